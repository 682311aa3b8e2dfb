/*
 * Lists the downloaded files stored in the h_file table for one category, with buttons to delete
 * or share each file. A picker chooses the category, and its confirm event re-runs the query. The
 * query fills the reactive fileRow list and the emptyData state, and the render function reads
 * both to show either the empty placeholder or one card per file. Deleting a file first unlinks it
 * through the file system manager, then removes its database row, then queries again so the list
 * and the empty state stay in step with the table. Page lifecycle hooks are re-emitted as plain
 * events.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xShareS.xShare
import uts.sdk.modules.xSqliteS.SQLiteResult

/**
 * The constructor only registers lifecycle hooks; all state and rendering live in the companion's
 * setup.
 */
open class GenPagesFileFileFolderIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Each scroll event stores the latest scrollTop in xProvitae.scrollTop, overwriting the
        // value from the previous event.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop;
        }, __ins);
        // Resize, hide, ready and show are each re-emitted under a name with an "on" prefix and an
        // empty callback, for listeners outside this page.
        onResize(fun(___arg: OnResizeOptions){
            `$emit`("onResize", fun(){});
        }, __ins);
        onLoad(fun(___arg: OnLoadOptions) {}, __ins);
        onPageHide(fun(){
            `$emit`("onHide", fun(){});
        }, __ins);
        onReady(fun(){
            `$emit`("onReady", fun(){});
            // pageReady is set only after the onReady event has been emitted, so code running
            // during that emit still sees the previous value.
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun(){
            `$emit`("onShow", fun(){});
        }, __ins);
    }
    companion object {
        var inheritAttrs = true;
                var inject:Map<String, Map<String, Any>> = utsMapOf();
                var emits:Map<String, Any> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
            var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
                            var components:Map<String, CreateVueComponent> = utsMapOf();
                /**
                 * This getter builds a new map on every access; the lazy styles below read it once
                 * and merge it with the app-wide GenApp.styles.
                 */
                val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("card" to padStyleMapOf(utsMapOf("marginTop" to "10rpx")))
            }
            val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
                normalizeCssStyles(utsArrayOf(
                        styles0
                    ), utsArrayOf(
                        GenApp.styles
                    ))
            }
        
        /**
         * Runs once per page instance; the state created here is captured by the closures below
         * and by the render function it returns.
         */
        var setup: (GenPagesFileFileFolderIndex) -> Any = fun(__props: GenPagesFileFileFolderIndex): Any {
            var __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesFileFileFolderIndex;
            val _cache = __ins.renderCache;
            val file = getFileSystemManager();
            // emptyData starts hidden, so nothing shows as empty until inquire has run.
            val emptyData:EmptyDataInterface7 = reactive<EmptyDataInterface7>(EmptyDataInterface7(false, "没有数据", "search"));
            // The picker starts closed with a two-entry value and an empty display string; inquire
            // filters on index 1 of this value array.
            val pickerData:PlckeInterface = reactive(PlckeInterface(false, utsArrayOf(
                "合同",
                "取暖"
            ), ""));
            // fileRow holds the rows of the current category; replacing its value makes the list
            // render again.
            val fileRow:Ref<UTSArray<FileInterface>> = ref(utsArrayOf<FileInterface>());
            // 设置空状态的显示、提示文字和图片
            fun alterEmpty(edi: EmptyDataInterface7, show: Boolean, text: String = "", image: String = "") {
                // Callers that omit text or image get empty strings, which clears whatever the
                // previous call set.
                edi.show = show;
                edi.text = text;
                edi.image = image;
            }
            val inquire = fun(){
                //查询下载的文件
                try {
                    // With the initial picker value, index 1 is the second entry, so the query
                    // runs with mold equal to that string until the picker changes the value.
                    val dbData:SQLiteResult? = (database?.db?.query("SELECT * FROM h_file WHERE  mold = ?", utsArrayOf(
                        pickerData.value[1]
                    )));
                    // Rows arrive as maps; mapToObject turns them into JSON objects, and the
                    // stringify/parse round trip then turns those into FileInterface values.
                    val data:UTSArray<UTSJSONObject> = (database?.mapToObject(dbData!!.maps as UTSArray<Map<String, Any>>) as UTSArray<UTSJSONObject>);
                    fileRow.value = JSON.parse<UTSArray<FileInterface>>(JSON.stringify(data)) as UTSArray<FileInterface>;
                    // A category with no rows shows the placeholder, whose text includes the
                    // category name; any rows hide it and clear its text and image.
                    if (numberEquals(fileRow.value.length, 0)) {
                        alterEmpty(emptyData, true, "暂无下载的" + pickerData.value[1] + "文件", "search");
                    }
                    else {
                        alterEmpty(emptyData, false, "", "");
                    }
                }
                catch (e: UTSError) {
                    // A failed query shows the error image instead of the list, and fileRow keeps
                    // whatever it held before.
                    alterEmpty(emptyData, true, "查询错误", "error");
                    console.log(e);
                }
            }
            
            // This first query runs during setup, before the first render, so the first frame
            // already shows either rows or the placeholder.
            inquire();
            //删除文件
            val removeFile = fun(item: FileInterface){
                // Nothing happens unless the user confirms; cancelling leaves both the file and
                // its row in place.
                showModal(ShowModalOptions(title = "删除文件", content = "确认删除" + item.fileName + "吗", cancelText = "取消", confirmText = "确定", success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        // The file on disk is removed first, and the database row is deleted only
                        // in this success callback.
                        file.unlink(UnLinkOptions(filePath = item.filePath, success = fun(_res: FileManagerSuccessResult){
                            try {
                                val delData:SQLiteResult? = database?.db?.delete("h_file", "id = ?", utsArrayOf(
                                    item.id
                                ));
                                // A delete result that carries an error is turned into a thrown
                                // UTSError, so it takes the same failure toast as other errors in
                                // this block.
                                if (delData?.error != null) {
                                    throw (UTSError("删除失败"));
                                }
                                // The list is queried again rather than edited locally, so it
                                // shows the table as it is after the delete.
                                inquire();
                                showToast(ShowToastOptions(title = "删除成功"));
                            }
                            catch (e: UTSError) {
                                console.log(e);
                                showToast(ShowToastOptions(title = "删除失败", icon = "error"));
                            }
                        }, fail = fun(_res: IFileSystemManagerFail){
                            // If unlink fails, the database row is kept and the list is not
                            // refreshed.
                            showToast(ShowToastOptions(title = "删除失败", icon = "error"));
                        }))
                    }
                }));
            }
            //分享功能
            val share = fun(item: FileInterface){
                xShare(item.fileName, "*/plain", null, item.filePath);
            }
            // The returned function is the render function and runs again whenever any reactive
            // value it reads changes.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
                val _component_l_empty = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass);
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
                val _component_x_card = resolveEasyComponent("x-card", GenUniModulesTmxUiComponentsXCardXCardClass);
                val _component_x_picker = resolveEasyComponent("x-picker", GenUniModulesTmxUiComponentsXPickerXPickerClass);
                // The root fragment has three children: the navbar, then either the empty
                // placeholder or the file list, then the picker.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_x_navbar, utsMapOf("bgColor" to "#fff", "showNavBack" to true), utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_text, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    toDisplayString(unref(pickerData).str)
                                )
                            }), "_" to 1))
                        )
                    }), "right" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_x_icon, utsMapOf("onClick" to fun(){
                                // Tapping the right-side icon only opens the picker; the query
                                // waits for the picker's confirm event.
                                unref(pickerData).show = true;
                            }, "style" to normalizeStyle(utsMapOf("margin-right" to "25rpx")), "name" to "layout-masonry-fill", "fontSize" to "40rpx"), null, 8, utsArrayOf(
                                "onClick",
                                "style"
                            ))
                        )
                    }), "_" to 1)),
                    if (isTrue(unref(emptyData).show)) {
                        // emptyData.show picks the branch, and keys 0 and 1 let the renderer tell
                        // the placeholder apart from the scroll view when it switches.
                        createVNode(_component_l_empty, utsMapOf("key" to 0, "description" to unref(emptyData).text, "image" to unref(emptyData).image, "style" to normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#fff"))), null, 8, utsArrayOf(
                            "description",
                            "image",
                            "style"
                        ))
                    }
                    else 
                    {
                        createElementVNode("scroll-view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(fileRow), fun(item: FileInterface, __key: Number, __index: Number?, _cached: Any?): Any {
                                // Title and subtitle come from the row's fileName and downTime,
                                // and the trailing list names these as props that can change on
                                // update.
                                return createVNode(_component_x_card, utsMapOf("key" to item.id, "class" to "mx-16 mb-8 card", "title" to item.fileName, "subtitle" to item.downTime, "round" to "5", "shadow" to "0"), utsMapOf("footer" to withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                            createVNode(_component_x_button, utsMapOf("width" to "60", "height" to "30", "style" to normalizeStyle(utsMapOf("margin" to "0 10rpx 0 auto")), "size" to "mini", "onClick" to fun(){
                                                // The handler captures this card's item, so the
                                                // dialog and the unlink act on that row's path and
                                                // id.
                                                removeFile(item);
                                            }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    "删除"
                                                )
                                            }), "_" to 2), 1032, utsArrayOf(
                                                "style",
                                                "onClick"
                                            )),
                                            createVNode(_component_x_button, utsMapOf("width" to "60", "height" to "30", "size" to "mini", "onClick" to fun(){
                                                // Sharing reads only the item's name and path and
                                                // changes no state.
                                                share(item);
                                            }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return utsArrayOf(
                                                    "分享"
                                                )
                                            }), "_" to 2), 1032, utsArrayOf(
                                                "onClick"
                                            ))
                                        ), 4)
                                    )
                                }), "_" to 2), 1032, utsArrayOf(
                                    "title",
                                    "subtitle"
                                ))
                            }), 128)
                        ), 4)
                    },
                    createVNode(_component_x_picker, utsMapOf("modelShow" to unref(pickerData).show, "onUpdate:modelShow" to fun(`$event`: Boolean){
                        unref(pickerData).show = `$event`;
                    }, "modelValue" to unref(pickerData).value, "onUpdate:modelValue" to fun(`$event`: UTSArray<String>){
                        unref(pickerData).value = `$event`;
                    }, "model-str" to unref(pickerData).str, "onUpdate:modelStr" to fun(`$event`: String){
                        unref(pickerData).str = `$event`;
                    }, "list" to unref(data1), "onConfirm" to inquire), null, 8, utsArrayOf(
                        "modelShow",
                        "onUpdate:modelShow",
                        "modelValue",
                        "onUpdate:modelValue",
                        "model-str",
                        "onUpdate:modelStr",
                        "list"
                    ))
                ), 64);
            }
        }
    }
}
