/*
 * Shows the meter replacement records for one device as a list of cards, with a placeholder shown
 * while loading, when there is no data and on error. On load, setup reads the "devname" page
 * option, which defaults to "1" when absent. It fetches the records and sets the title to the
 * electricity or water meter record text: "1" picks electricity and any other value picks water.
 * Each fetched record is reshaped before it is stored: two photo entries are added, the time is
 * reformatted, and the record is converted to RowsInterface. The render function then chooses
 * between the placeholder and the card list from the shared reactive emptyData.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.JSON
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesInformationInformationTableIndex : Page {
	/**
	 * Registers this page's lifecycle hooks on the instance. Show, hide, ready and resize are each
	 * rebroadcast as global events with a no-op callback. The scroll offset is copied to
	 * xProvitae.scrollTop on every scroll, and xProvitae.pageReady is set once the page is ready.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(e){
			xProvitae.scrollTop = e.scrollTop;
		}, __ins);
		onResize(fun(_){
			uni__emit("onResize", fun(){});
		}, __ins);
		// Left empty on purpose, because the data loading runs in the onLoad hook that setup
		// registers.
		onLoad(fun(_){
		}, __ins);
		onPageHide(fun(){
			uni__emit("onHide", fun(){});
		}, __ins);
		onReady(fun(){
			uni__emit("onReady", fun(){});
			xProvitae.pageReady = true;
		}, __ins);
		onPageShow(fun(){
			uni__emit("onShow", fun(){});
		}, __ins);
	}
	companion object {
		/**
		 * Runs once per page instance. It creates the reactive state and the fetch helper,
		 * registers the load hook, and returns the render function that reads that state.
		 */
		var setup: (__props: GenPagesInformationInformationTableIndex) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesInformationInformationTableIndex;
			val _cache = __ins.renderCache;
			val lineHeight = "1.5";
			// Mutates the reactive emptyData in place so the render function re-runs. Omitted text
			// and image become empty strings.
			fun alterEmpty(data: EmptyDataInterface5, show: Boolean, text: String = "", image: String = ""){
				data.show = show;
				data.text = text;
				data.image = image;
			}
			// Starts visible with the loading text and image, so the placeholder covers the page
			// until the first fetch settles.
			val emptyData = reactive<EmptyDataInterface5>(EmptyDataInterface5(show = true, text = "加载中", image = "/static/img/load.png"));
			val row = ref<UTSArray<RowsInterface>>(UTSArray());
			// Sends {devname} to the request and reads its "data" array, using an empty array when
			// the key is missing. On success it either shows the "no data" placeholder or hides
			// the placeholder and replaces row.value with the mapped records. A thrown UTSError
			// shows its message with the "error" image and leaves row untouched.
			fun acquireReplaceTableRecord(devname: String): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					try {
						val _data = await(acquireReplaceTableRecordRequest(UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf(
							"devname",
							devname
						)))))) as UTSJSONObject;
						val data = _data.getArray("data", UTSArray<Any?>()) as UTSArray<UTSJSONObject>;
						// Returning here skips the assignment to row.value, so row keeps its
						// earlier contents, which is an empty array on first load.
						if (numberEquals(data.length, 0)) {
							alterEmpty(emptyData, true, "暂无数据", "search");
							return@w;
						}
						alterEmpty(emptyData, false, "", "");
						row.value = data.map(fun(item): RowsInterface {
							// Gives x-image-group a two-entry list, old photo first and new photo
							// second. Each url is BASE_URL joined with the picture field turned
							// into a string.
							item["imgs"] = utsArrayOf<UTSJSONObject>(
								object : UTSJSONObject() {
									var url: String = getApp().globalData.BASE_URL + item["pictureOld"].toString_number_nullable(10)
									var label: String = "旧表照片"
								},
								object : UTSJSONObject() {
									var url: String = getApp().globalData.BASE_URL + item["pictureNew"].toString_number_nullable(10)
									var label: String = "新表照片"
								}
							);
							// Overwrites the raw createTime with the formatted text, so later code
							// sees only the formatted value.
							item["createTime"] = dayjs(item["createTime"] as String).format("YYYY年MM月DD日 AAHH时mm分");
							// Stringifying and parsing turns the mutated UTSJSONObject, including
							// the added imgs and the reformatted createTime, into a typed
							// RowsInterface. The !! throws if the parse yields null.
							return JSON.parse<RowsInterface>(JSON.stringify(item))!!;
						});
						console.log(row.value);
					} catch (e: UTSError) {
						alterEmpty(emptyData, true, e.message, "error");
						console.log(e, "获取换表记录错误");
					}
				})
			}
			// A houseno that does not match three dash-separated digit groups passes through
			// unchanged. If room or houseno is null, the trailing !! throws.
			val roomNumber = computed<String>(fun(): String {
				// Turns a house number such as "1-2-301" into building, unit and room text
				return userRoomState.value.room?.houseno?.replace(UTSRegExp("^(\\d+)-(\\d+)-(\\d+)\$", ""), "$1号楼$2单元$3室")!!;
			}
			);
			// The fetch is not awaited, so the title is set at once while the records are still
			// loading.
			onLoad(fun(option){
				acquireReplaceTableRecord(option.get("devname") ?: "1");
				setNavigationBarTitle(SetNavigationBarTitleOptions(title = if ((option.get("devname") ?: "1") == "1") {
					"电表换表记录";
				} else {
					"水表换表记录";
				}));
			}
			);
			// Resolves the four child components on each render and builds one of two root nodes.
			// The keys 0 and 1 make a switch between the branches replace the node instead of
			// patching it.
			return fun(): Any? {
				val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass);
				val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
				val _component_x_image_group = resolveEasyComponent("x-image-group", GenUniModulesTmxUiComponentsXImageGroupXImageGroupClass);
				val _component_x_card = resolveEasyComponent("x-card", GenUniModulesTmxUiComponentsXCardXCardClass);
				// Only show decides the branch, so the card list appears only after a fetch has
				// returned at least one record.
				if (isTrue(unref(emptyData).show)) {
					return createVNode(_component_l_empty, utsMapOf("key" to 0, "image" to unref(emptyData).image, "style" to normalizeStyle(utsMapOf("flex" to "1")), "description" to unref(emptyData).text), null, 8, utsArrayOf(
						"image",
						"style",
						"description"
					));
				} else {
					return createElementVNode("scroll-view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
						createElementVNode(Fragment, null, RenderHelpers.renderList(unref(row), fun(item, __key, __index, _cached): Any {
							// Every card gets the same title, because roomNumber comes from the
							// user's room state rather than from the item. Cards are keyed by
							// item.id so the keyed list can reuse them.
							return createVNode(_component_x_card, utsMapOf("round" to "5px", "class" to "mx-16 card", "title" to unref(roomNumber), "statusIcon" to "", "key" to item.id), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
								return utsArrayOf(
									createVNode(_component_x_text, utsMapOf("_style" to "font-weight: bold;", "lineHeight" to lineHeight, "fontSize" to "12px", "label" to "更换时间" + item.createTime + "更换时余额" + item.balance + "元"), null, 8, utsArrayOf(
										"label"
									)),
									createElementVNode("view", utsMapOf("class" to "item", "style" to normalizeStyle(utsMapOf("margin-top" to "8px"))), utsArrayOf(
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "旧表号: " + item.oldDevid), null, 8, utsArrayOf(
											"label"
										)),
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "新表号: " + item.newDevid), null, 8, utsArrayOf(
											"label"
										))
									), 4 /* STYLE */),
									createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "旧表类型: " + item.oldType), null, 8, utsArrayOf(
											"label"
										)),
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "新表类型: " + item.newType), null, 8, utsArrayOf(
											"label"
										))
									)),
									createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "旧表读数: " + item.oldData), null, 8, utsArrayOf(
											"label"
										)),
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "新表读数: " + item.newData), null, 8, utsArrayOf(
											"label"
										))
									)),
									createElementVNode("view", utsMapOf("class" to "item"), utsArrayOf(
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "操作人员: " + item.createBy), null, 8, utsArrayOf(
											"label"
										)),
										createVNode(_component_x_text, utsMapOf("_style" to "flex:1;", "fontSize" to "12px", "label" to "更换原因: " + item.createBy), null, 8, utsArrayOf(
											"label"
										))
									)),
									createVNode(_component_x_image_group, utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "2px", "margin-bottom" to "8px")), "round" to "6", "width" to "50%", "list" to item.imgs, "preview" to true), null, 8, utsArrayOf(
										"style",
										"list"
									)),
									createVNode(_component_x_text, utsMapOf("lineHeight" to lineHeight, "fontSize" to "12px", "label" to item.remark), null, 8, utsArrayOf(
										"label"
									))
								);
							}), "_" to 2), 1032 /* DYNAMIC_SLOTS, PROPS */, utsArrayOf(
								"title"
							));
						}
						), 128 /* KEYED_FRAGMENT */)
					), 4);
				}
			}
		}
		/**
		 * Built lazily on first access by merging this page's styles0 with the app-wide
		 * GenApp.styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(
					styles0
				), utsArrayOf(
					GenApp.styles
				))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The "item" rules apply only inside a ".card " ancestor. They lay out each pair
				// of old/new labels as a row pushed to both edges.
				return utsMapOf("card" to padStyleMapOf(utsMapOf("marginTop" to "10rpx", "marginBottom" to "10rpx")), "item" to utsMapOf(".card " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")));
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits = utsMapOf<String, Any?>()
		/**
		 * The page declares no props, so there is nothing to normalise or cast.
		 */
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys = utsArrayOf<String>()
		var components = utsMapOf<String, CreateVueComponent>()
	}
}
