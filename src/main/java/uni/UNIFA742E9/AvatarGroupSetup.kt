/*
 * Sets up the avatar group component: props are turned into cached computed values through
 * provider objects, and the list provider also gets the image check, letter map and background
 * colour. On mount the root element's width is measured once by a selector query. A resize
 * observer then measures it again after each resize, and both paths feed calcColumn, which writes
 * the cols, gutterCols and lastCols refs. The returned closure passes all of this state, plus the
 * click handlers, to XAvatarGroupRender on every render.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniResizeObserver
import io.dcloud.uniapp.runtime.UniResizeObserverEntry
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf

/**
 * Must run during component setup, since getCurrentInstance() is force-unwrapped and throws when
 * no instance is active.
 */
internal object AvatarGroupSetup : (GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup) -> Any {
    override operator fun invoke(__props: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup
        val _cache = __ins.renderCache
        val props = __props

        fun emits(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }

        val xAvatarGroup = ref<UniElement?>(null)
        var resizeObserver: UniResizeObserver? = null
        // Pending timer id, shared by the observer callback and onUnmounted so that a queued
        // recalculation can be cancelled.
        var tid: Number = 0
        val isFileImg = fun(src: String): Boolean {
            return IsFileImgChecker(src)
        }
        val randomBgColor = computed(fun(): Boolean {
            return RandomBgColorProvider(props)()
        }
        )
        val bgColor = computed(fun(): String {
            return BgColorProvider(props)()
        }
        )
        // Each inner pair becomes one map entry, for example "q" to "Q"; only the 26 ASCII letters
        // are covered.
        val abc = utsArrayOf(
            utsArrayOf("a", "A"),
            utsArrayOf("b", "B"),
            utsArrayOf("c", "C"),
            utsArrayOf("d", "D"),
            utsArrayOf("e", "E"),
            utsArrayOf("f", "F"),
            utsArrayOf("g", "G"),
            utsArrayOf("h", "H"),
            utsArrayOf("i", "I"),
            utsArrayOf("j", "J"),
            utsArrayOf("k", "K"),
            utsArrayOf("l", "L"),
            utsArrayOf("m", "M"),
            utsArrayOf("n", "N"),
            utsArrayOf("o", "O"),
            utsArrayOf("p", "P"),
            utsArrayOf("q", "Q"),
            utsArrayOf("r", "R"),
            utsArrayOf("s", "S"),
            utsArrayOf("t", "T"),
            utsArrayOf("u", "U"),
            utsArrayOf("v", "V"),
            utsArrayOf("w", "W"),
            utsArrayOf("x", "X"),
            utsArrayOf("y", "Y"),
            utsArrayOf("z", "Z")
        )
        // Lowercase letter to uppercase letter lookup
        val abcMap = Map<String, String>(abc)
        // Recomputes whenever the props it reads or bgColor change, so the list stays in step with
        // the colour settings.
        val listComputed = computed(fun(): UTSArray<XAVATARGROUPITEMTYPE> {
            return ListProvider(props, isFileImg, abcMap, bgColor)()
        }
        )
        val sizeComputed = computed(fun(): String {
            return SizeProvider(props)()
        }
        )
        val sizeBypxComputed = computed(fun(): Number {
            return SizeBypxProvider(props)()
        }
        )
        val showCountComputed = computed(fun(): Boolean {
            return ShowCountProvider(props)()
        }
        )
        val roundComputed = computed(fun(): String {
            return RoundProvider(props)()
        }
        )
        val flatComputed = computed(fun(): Boolean {
            return FlatProvider(props)()
        }
        )
        val gutterComputed = computed(fun(): String {
            return GutterProvider(props)()
        }
        )
        val gutterBypxComputed = computed(fun(): Number {
            return GutterBypxProvider(props)()
        }
        )
        val countComputed = computed(fun(): Number {
            return CountProvider(props)()
        }
        )
        // These three refs are written only through calcColumn and read by the render function;
        // gutterCols starts at 1, not 0.
        val cols = ref<Number>(0)
        val gutterCols = ref<Number>(1)
        val lastCols = ref<Number>(0)
        // Takes a width in px, so both the query result and getBoundingClientRect().width can be
        // passed straight in.
        val calcColumn = CalcColumnHandler(cols, sizeBypxComputed, gutterCols, gutterBypxComputed, props, listComputed, lastCols)
        val getNodeinfo = fun(): Unit {
            // The query is scoped to this instance so that only its own .xAvatarGroup node is
            // matched; width is force-unwrapped and assumes the node was found.
            createSelectorQuery().`in`(getCurrentInstance()?.proxy).select(".xAvatarGroup").boundingClientRect(fun(res: Any) {
                calcColumn((res as NodeInfo).width!!)
            }
            ).exec()
        }
        val createrObr = fun(): Unit {
            // Does nothing until the template ref is bound; the observer is created once and
            // reused on later calls.
            val el = xAvatarGroup.value ?: return
            if (resizeObserver == null) {
                // Recalculate the columns after the element has been resized
                resizeObserver = UniResizeObserver(fun(_: UTSArray<UniResizeObserverEntry>) {
                    // Clearing the previous timer merges a burst of resize notifications into one
                    // calcColumn call on the next tick.
                    clearTimeout(tid)
                    tid = setTimeout(fun() {
                        calcColumn(el.getBoundingClientRect().width)
                    }, 0)
                }
                )
            }
            resizeObserver!!.observe(el)
        }
        val removeObr = fun(): Unit {
            // Does nothing when no observer was ever created, for example when the ref was still
            // null at mount.
            resizeObserver?.disconnect()
        }
        val itemClick = fun(item: XAVATARGROUPITEMTYPE, index: Number) {
            emits("click", item.name, index)
        }
        val moreClick = fun() {
            emits("moreClick")
        }
        // The query gives the first measurement, and the observer then covers later size changes.
        onMounted(fun() { getNodeinfo(); createrObr() })
        onUnmounted(fun() {
            // Cancels a queued recalculation so that calcColumn does not run after the component
            // is gone.
            clearTimeout(tid)
            removeObr()
        }
        )
        // Called by the framework on each render, so a new XAvatarGroupRender is built each time
        // from the current refs.
        return fun(): Any? {
            return XAvatarGroupRender(
                flatComputed,
                xAvatarGroup,
                listComputed,
                _ctx,
                sizeComputed,
                roundComputed,
                gutterCols,
                showCountComputed,
                gutterComputed,
                lastCols,
                props,
                randomBgColor,
                itemClick,
                moreClick,
                bgColor,
                countComputed
            )()
        }
        
    }
}
