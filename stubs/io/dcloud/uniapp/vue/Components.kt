// Stand-in for the uni-app x host (io.dcloud.uniapp.vue): components and instances — VNode and its factories,
// CreateVueComponent / VueComponentOptions, VueComponent (`$props`, `$refs`, `$slots`, `$`), ComponentInternalInstance
// (proxy, renderCache, emit, hooks), getCurrentInstance, VueApp, onMounted/onUnmounted, slots and small render helpers.
// The renderer that turns vnodes into the in-memory element tree is in Render.kt.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import io.dcloud.uts.Map as UTSMap

/** The tag of a fragment vnode (children without an element of their own). */
const val Fragment: String = "#fragment"
const val fragment: String = Fragment
internal const val TEXT = "#text"
internal const val COMMENT = "#comment"

/** A virtual node: an element (type is a tag), a component (type is a CreateVueComponent), text, comment or fragment. */
open class VNode(
    val type: Any,
    val props: kotlin.collections.Map<String, Any?>?,
    val children: Any?,
    val patchFlag: Number = 0,
    val dynamicProps: UTSArray<String>? = null,
) {
    val key: Any? get() = props?.get("key")
    /** The element this vnode became (for a component: its host element). */
    var el: UniElement? = null
    var component: ComponentInternalInstance? = null
    internal var normalizedChildren: List<VNode>? = null
    /** The instance whose render created this vnode (owner of string refs). */
    var owner: ComponentInternalInstance? = currentRenderingInstance
    override fun toString(): String = "VNode(${(type as? CreateVueComponent)?.name ?: type})"
}

fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    when (type) {
        null -> VNode(COMMENT, null, "null component")
        is VNode -> type
        else -> VNode(type, props, children, patchFlag, dynamicProps)
    }

fun createElementVNode(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)

fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = VNode(COMMENT, null, text)

fun createTextVNode(text: String = " ", flag: Number = 0): VNode = VNode(TEXT, null, text)

/** A component's options (what a `…ComponentOptions` function returns); any field may be left out. */
open class VueComponentOptions(
    var name: String = "",
    var type: String = "component",
    var inject: Any? = null,
    var props: Any? = null,
    var propsNeedCastKeys: Any? = null,
    var emits: Any? = null,
    var inheritAttrs: Boolean = true,
    var components: Any? = null,
    var styles: Any? = null,
)

/**
 * A component type. [options] may be null: then the class's companion fields (props, emits, inheritAttrs,
 * components, styles, inject, propsNeedCastKeys) are read. `setup` is always read from the companion.
 */
open class CreateVueComponent(
    val clazz: Class<*>,
    private val optionsFn: (() -> VueComponentOptions)?,
    val factory: (ComponentInternalInstance, String?) -> VueComponent,
) {
    constructor(clazz: Class<*>, factory: (ComponentInternalInstance, String?) -> VueComponent) : this(clazz, null, factory)

    val options: VueComponentOptions by lazy {
        optionsFn?.invoke() ?: VueComponentOptions(
            name = "", type = "component",
            inject = companionField("inject"), props = companionField("props"),
            propsNeedCastKeys = companionField("propsNeedCastKeys"), emits = companionField("emits"),
            inheritAttrs = companionField("inheritAttrs") as? Boolean ?: true,
            components = companionField("components"), styles = companionField("styles"),
        )
    }
    /** The tag it was resolved under (set by resolveEasyComponent), else the class name. */
    var name: String = clazz.simpleName

    /** The companion's `setup` (a function of the proxy), or null. */
    val setup: Function1<Any?, Any?>? by lazy {
        @Suppress("UNCHECKED_CAST")
        companionField("setup") as? Function1<Any?, Any?>
    }

    /** Declared props: camelCase name → options map (type, default, required). */
    val propsOptions: kotlin.collections.Map<String, Any?> by lazy {
        @Suppress("UNCHECKED_CAST")
        (options.props as? kotlin.collections.Map<String, Any?>)?.mapKeys { camelize(it.key) } ?: emptyMap()
    }
    val emitNames: Set<String> by lazy {
        when (val e = options.emits) {
            is kotlin.collections.Map<*, *> -> e.keys.map { camelize(it.toString()) }.toSet()
            is Iterable<*> -> e.map { camelize(it.toString()) }.toSet()
            else -> emptySet()
        }
    }

    internal fun companionField(name: String): Any? {
        var c: Class<*>? = clazz
        while (c != null && c != Any::class.java) {
            val k = c.kotlin
            val comp = try { k.companionObject } catch (e: Throwable) { null }
            if (comp != null) {
                val p = comp.memberProperties.firstOrNull { it.name == name }
                if (p != null) {
                    p.isAccessible = true
                    return p.getter.call(k.companionObjectInstance)
                }
            }
            c = c.superclass
        }
        return null
    }
}

/** The app component type (GenApp). */
open class CreateVueAppComponent(clazz: Class<*>, optionsFn: (() -> VueComponentOptions)?, appFactory: (ComponentInternalInstance) -> VueComponent) :
    CreateVueComponent(clazz, optionsFn, { ins, _ -> appFactory(ins) })

/** The app created by createSSRApp; mount is implemented by the framework (io.dcloud.uniapp.framework). */
open class VueApp(val rootComponent: CreateVueComponent) {
    val config = UTSJSONObject()
    val globalProperties = UTSJSONObject()
    private val installed = ArrayList<Any?>()
    fun use(plugin: Any?, vararg options: Any?): VueApp {
        installed.add(plugin)
        @Suppress("UNCHECKED_CAST")
        (plugin as? (VueApp) -> Any?)?.invoke(this)
        return this
    }
    fun mount(app: Any?, uniApp: Any?): Any? = mountHook?.invoke(this, app, uniApp)

    companion object {
        /** Set by the framework: what mount does (creates the app instance, launches, opens the entry page). */
        var mountHook: ((VueApp, Any?, Any?) -> Any?)? = null
    }
}

/** The public face of a component instance; app classes extend it (pages through Page). */
open class VueComponent(val `$`: ComponentInternalInstance) {
    /** Declared props (defaults applied); read and written by `by \`$props\`` delegates. */
    val `$props`: MutableMap<String, Any?> get() = `$`.props
    val `$attrs`: kotlin.collections.Map<String, Any?> get() = `$`.attrs
    val `$slots`: kotlin.collections.Map<String, Any?> get() = `$`.slots
    val `$refs`: UTSMap<String, Any?> get() = `$`.refs
    val `$el`: UniElement? get() = `$`.hostElement
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    /** Used when the companion has no setup (or setup returned no render function). */
    open fun `$render`(): Any? = null
}

/** The per-instance internals: props, attrs, slots, refs, hooks, render cache, and the renderer's state. */
open class ComponentInternalInstance(val type: CreateVueComponent, val parent: ComponentInternalInstance?) {
    var proxy: VueComponent? = null
    val renderCache: UTSMap<Int, Function<Any>> = UTSMap()
    val props: PropsMap = PropsMap()
    var attrs: kotlin.collections.Map<String, Any?> = emptyMap()
    var slots: kotlin.collections.Map<String, Any?> = emptyMap()
    val refs: UTSMap<String, Any?> = UTSMap()
    /** Hook name → registered functions (Vue hooks and the framework's page/app hooks). */
    val hooks: MutableMap<String, MutableList<Any>> = LinkedHashMap()
    /** The vnode that created this instance (its raw props hold the parent's listeners). */
    var vnode: VNode? = null
    var hostElement: UniElement? = null
    var subTree: VNode? = null
    var render: (() -> Any?)? = null
    var effect: ReactiveEffect? = null
    var isMounted = false
    var isUnmounted = false
    /** Framework data: the page this instance belongs to, set by the page manager. */
    var page: Any? = null
    val provides: MutableMap<String, Any?> = HashMap(parent?.provides ?: emptyMap())

    /** Calls the parent's `onXxx` listener for [event] with [args]. */
    fun emit(event: String, vararg args: Any?) {
        val raw = vnode?.props ?: return
        val name = toHandlerKey(camelize(event))
        val handler = raw[name] ?: raw[toHandlerKey(event)] ?: return
        invokeHandler(handler, *args)
    }

    fun addHook(name: String, fn: Any) {
        hooks.getOrPut(name) { ArrayList() }.add(fn)
    }

    /** Calls every [name] hook with [args] (hooks of arity 0 get none); returns the last result. */
    fun callHook(name: String, vararg args: Any?): Any? {
        var r: Any? = null
        for (h in hooks[name]?.toList() ?: emptyList()) r = invokeHandler(h, *args)
        return r
    }
}

/** `$props`: one Ref per key, so a render that reads a prop re-runs when the parent passes a new value. */
class PropsMap : AbstractMutableMap<String, Any?>() {
    private val refs = LinkedHashMap<String, Ref<Any?>>()
    private val keysRef = Ref(0)
    override fun get(key: String): Any? = refs[key]?.value
    override fun containsKey(key: String): Boolean = refs.containsKey(key)
    override fun put(key: String, value: Any?): Any? {
        val r = refs[key]
        if (r == null) {
            refs[key] = Ref(value)
            keysRef.value = keysRef.value + 1
            return null
        }
        val old = r.value
        r.value = value
        return old
    }
    override fun remove(key: String): Any? = refs.remove(key)?.value.also { keysRef.value = keysRef.value + 1 }
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() {
            keysRef.value
            return refs.entries.associateTo(LinkedHashMap()) { it.key to it.value.value }.entries
        }
}

// ---- current instance ----

internal var currentInstanceField: ComponentInternalInstance? = null
internal var currentRenderingInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstanceField

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("mounted", hook) }
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("unmounted", hook) }
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("beforeUnmount", hook) }

fun provide(key: String, value: Any?) { getCurrentInstance()?.provides?.put(key, value) }
fun <T> inject(key: String, defaultValue: T? = null): T? {
    @Suppress("UNCHECKED_CAST")
    return (getCurrentInstance()?.parent?.provides?.get(key) ?: defaultValue) as T?
}

// ---- props ----

/** Props declaration of a companion: returned as given, names camelized (declarations are maps of type/default/required). */
@Suppress("UNCHECKED_CAST")
fun normalizePropsOptions(raw: kotlin.collections.Map<String, Any?>): UTSMap<String, UTSMap<String, Any?>> {
    val m = UTSMap<String, Any?>()
    for ((k, v) in raw) m[camelize(k)] = v
    return m as UTSMap<String, UTSMap<String, Any?>>
}

internal fun camelize(s: String): String = if ('-' !in s) s else s.split('-').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercaseChar() } }.joinToString("")
internal fun toHandlerKey(event: String): String = "on" + event.replaceFirstChar { it.uppercaseChar() }

/** Calls a Kotlin function value with as many of [args] as it takes (a handler of arity 0 gets none). */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(handler: Any?, vararg args: Any?): Any? = when (handler) {
    null -> null
    is kotlin.collections.List<*> -> handler.map { invokeHandler(it, *args) }.lastOrNull()
    is Function0<*> -> handler()
    is Function1<*, *> -> (handler as Function1<Any?, Any?>)(convertArg(handler, 0, args.getOrNull(0)))
    is Function2<*, *, *> -> (handler as Function2<Any?, Any?, Any?>)(args.getOrNull(0), args.getOrNull(1))
    is Function3<*, *, *, *> -> (handler as Function3<Any?, Any?, Any?, Any?>)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
    else -> throw IllegalArgumentException("not a function: $handler")
}

/** For a scoped slot or handler whose parameter is an app class: turns a props map into that class. */
private fun convertArg(fn: Any, index: Int, arg: Any?): Any? {
    if (arg !is kotlin.collections.Map<*, *>) return arg
    val m = fn.javaClass.methods.firstOrNull { it.name == "invoke" && !it.isBridge && it.parameterCount > index && it.parameterTypes[index] != Any::class.java }
        ?: return arg
    val target = m.parameterTypes[index]
    if (target.isInstance(arg)) return arg
    if (UTSJSONObject::class.java == target) return UTSJSONObject(arg.mapKeys { it.key.toString() })
    return mapToObject(arg, target) ?: arg
}

internal fun mapToObject(map: kotlin.collections.Map<*, *>, target: Class<*>): Any? {
    val k = target.kotlin
    val ctor = k.primaryConstructor ?: k.constructors.firstOrNull() ?: return null
    return try {
        val args = ctor.parameters.filter { map.containsKey(it.name) || !it.isOptional }.associateWith { map[it.name] }
        val obj = ctor.callBy(args)
        for (p in k.memberProperties) {
            if (p is kotlin.reflect.KMutableProperty1<*, *> && map.containsKey(p.name) && ctor.parameters.none { it.name == p.name }) {
                @Suppress("UNCHECKED_CAST")
                (p as kotlin.reflect.KMutableProperty1<Any, Any?>).set(obj!!, map[p.name])
            }
        }
        obj
    } catch (e: Exception) { null }
}

// ---- slots ----

fun withSlotCtx(fn: () -> Any?, ctx: Any? = null): () -> Any? = SlotFn0(fn, currentRenderingInstance)
fun withSlotCtx(ctx: Any? = null, fn: () -> Any?): () -> Any? = withSlotCtx(fn, ctx)
fun <P> withScopedSlotCtx(fn: (P) -> Any?, ctx: Any? = null): (P) -> Any? = SlotFn1(fn, currentRenderingInstance)

/** The vnodes of slot [name] called with [props] (scoped slots get them converted to their parameter type); else [fallback]'s. */
/** Slot props given as a JSON object (x-avatar-group's render) are the same as a map of them. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: io.dcloud.uts.UTSJSONObject, fallback: (() -> Any?)? = null): VNode =
    renderSlot(slots, name, props.keys().associateWith { props[it] }, fallback)
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: kotlin.collections.Map<String, Any?> = UTSMap(), fallback: (() -> Any?)? = null): VNode {
    val slot = slots[name]
    val content = when (slot) {
        null -> fallback?.invoke()
        else -> invokeHandler(slot, props.filterKeys { it != "key" })
    }
    return VNode(Fragment, props["key"]?.let { mapOf("key" to it) }, content ?: UTSArray<Any?>())
}

// ---- small render helpers ----

/** Returns the component; records the tag it was used under (its name in the element tree). */
fun resolveEasyComponent(name: String, comp: CreateVueComponent): CreateVueComponent {
    if (comp.name == comp.clazz.simpleName) comp.name = name
    return comp
}
fun resolveComponent(name: String): Any = name

object RenderHelpers {
    /** v-for over an array, a number (1..n) or a map (value, key, index). Typed items come reactive, as in a reactive array. */
    @Suppress("UNCHECKED_CAST")
    fun <T> renderList(source: Iterable<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.forEachIndexed { i, item -> out.add(renderItem(reactive(item), i, i, null)) }
        return out
    }
    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }
    fun <V> renderList(source: kotlin.collections.Map<String, V>, renderItem: (V, String, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.entries.forEachIndexed { i, e -> out.add(renderItem(e.value, e.key, i, null)) }
        return out
    }
}

/** Template interpolation: null ⇒ "", numbers as JavaScript prints them, arrays and objects as JSON. */
fun toDisplayString(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> jsNumberToString(value)
    is Boolean, is Char -> value.toString()
    is Ref<*> -> toDisplayString(value.value)
    is ComputedRefImpl<*> -> toDisplayString(value.value)
    is Iterable<*>, is kotlin.collections.Map<*, *>, is UTSJSONObject -> JSON.stringify(value)
    else -> if (value.javaClass.isAnnotationPresent(Metadata::class.java) && value.toString().contains('@')) JSON.stringify(value) else value.toString()
}

internal fun jsNumberToString(n: Number): String {
    if (n is Int || n is Long || n is Short || n is Byte) return n.toString()
    val d = n.toDouble()
    return when {
        d.isNaN() -> "NaN"
        d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
        d == Math.rint(d) && Math.abs(d) < 1e21 -> java.math.BigDecimal(d).toPlainString()
        else -> {
            val abs = Math.abs(d)
            if (abs >= 1e-6 && abs < 1e21) java.math.BigDecimal(d.toString()).toPlainString()
            else d.toString().replace("E", "e").let { s -> if (s.contains("e-")) s else s.replace("e", "e+") }.replace(".0e", "e")
        }
    }
}

fun <T> toTypedArray(list: Collection<T>): kotlin.Array<Any?> = list.toTypedArray<Any?>()

// ---- styles ----

/** Merges style tables; [appStyles] first, the component's own over them (class → selector scope → properties). */
@Suppress("UNCHECKED_CAST")
fun <V> normalizeCssStyles(styles: UTSArray<out kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, V>>>>, appStyles: UTSArray<out kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, V>>>>? = null): UTSMap<String, UTSMap<String, UTSMap<String, V>>> {
    val out = UTSMap<String, UTSMap<String, UTSMap<String, V>>>()
    for (table in (appStyles ?: UTSArray()) + styles) {
        for ((cls, scopes) in table) {
            val o = out.getOrPut(cls) { UTSMap() }
            for ((scope, decl) in scopes) o.getOrPut(scope) { UTSMap() }.putAll(decl)
        }
    }
    return out
}

/** A class's declarations without a selector scope. */
fun <V> padStyleMapOf(style: kotlin.collections.Map<String, V>): UTSMap<String, UTSMap<String, V>> {
    val inner = UTSMap<String, V>()
    inner.putAll(style)
    val m = UTSMap<String, UTSMap<String, V>>()
    m[""] = inner
    return m
}
