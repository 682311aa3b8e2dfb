// Stand-in for the uni-app x host (io.dcloud.uniapp.vue): the renderer. It turns vnodes into the in-memory
// UniElement tree and keeps it in step: a component's render runs inside a ReactiveEffect, and when something it read
// changes the component is re-rendered and the new vnodes are patched onto the old elements (matched by key, else by
// position and type), so child component instances keep their state. Updates run at once, except that while a
// patch or a batch (an event handler, a page mount) is running they are queued and run when it ends.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray

/**
 * VueRenderer mounts components, re-renders them and drains the update queue. It shares one depth
 * counter between batch and flushJobs, so that a flush or any open batch holds updates back.
 * flushJobs takes one queued instance at a time and runs postFlush jobs, such as mounted hooks,
 * only once the queue is empty. Unlike Vue 3, whose scheduler flushes queued updates
 * asynchronously in a microtask, an update triggered here with no batch open finishes before the
 * triggering write returns.
 */
object VueRenderer {
    private val queue = LinkedHashSet<ComponentInternalInstance>()
    private val postFlush = ArrayList<() -> Unit>()
    private var depth = 0

    /** Runs [block] with updates deferred; they (and mounted hooks) run when the outermost batch ends. */
    fun <T> batch(block: () -> T): T {
        depth++
        try {
            return block()
        } finally {
            depth--
            if (depth == 0) flushJobs()
        }
    }

    internal fun queueUpdate(inst: ComponentInternalInstance) {
        queue.add(inst)
        if (depth == 0) flushJobs()
    }

    fun flushJobs() {
        if (depth > 0) return
        depth++
        try {
            var guard = 0
            while (queue.isNotEmpty() || postFlush.isNotEmpty()) {
                if (++guard > 10000) throw IllegalStateException("render loop: a render keeps changing what it reads")
                if (queue.isNotEmpty()) {
                    val i = queue.first()
                    queue.remove(i)
                    if (i.isMounted && !i.isUnmounted) updateComponent(i)
                } else {
                    val jobs = postFlush.toList()
                    postFlush.clear()
                    for (j in jobs) j()
                }
            }
        } finally {
            depth--
        }
    }

    // ---- components ----

    /** Creates the instance for a component vnode, runs its constructor (proxy) and setup; does not render. */
    fun createComponent(vnode: VNode, parent: ComponentInternalInstance?, renderer: String? = null, beforeSetup: ((ComponentInternalInstance) -> Unit)? = null): ComponentInternalInstance {
        val comp = vnode.type as CreateVueComponent
        val inst = ComponentInternalInstance(comp, parent)
        inst.vnode = vnode
        vnode.component = inst
        val host = UniElement(comp.name)
        host.componentName = comp.name
        host.component = inst
        inst.hostElement = host
        vnode.el = host
        resolveProps(inst, vnode)
        applyAttrs(inst)
        beforeSetup?.invoke(inst)
        val prev = currentInstanceField
        currentInstanceField = inst
        try {
            val proxy = comp.factory(inst, renderer)
            inst.proxy = proxy
            val r = comp.setup?.invoke(proxy)
            inst.render = if (r is Function0<*>) r else { { proxy.`$render`() } }
        } finally {
            currentInstanceField = prev
        }
        return inst
    }

    /** First render of a created instance: builds its element subtree under its host element. */
    fun mountComponent(inst: ComponentInternalInstance) {
        val effect = ReactiveEffect({ renderRoot(inst) }) { if (inst.isMounted && !inst.isUnmounted) queueUpdate(inst) }
        inst.effect = effect
        val tree = effect.run() as VNode
        inst.subTree = tree
        val el = batch { mount(tree, inst) }
        setChildren(inst.hostElement!!, listOf(el))
        inst.isMounted = true
        postFlush.add { inst.callHook("mounted") }
        if (depth == 0) flushJobs()
    }

    fun unmountComponent(inst: ComponentInternalInstance) {
        if (inst.isUnmounted) return
        inst.callHook("beforeUnmount")
        inst.effect?.stop()
        inst.subTree?.let { unmount(it) }
        inst.isUnmounted = true
        queue.remove(inst)
        inst.callHook("unmounted")
    }

    private fun renderRoot(inst: ComponentInternalInstance): VNode {
        val prevR = currentRenderingInstance
        val prevI = currentInstanceField
        currentRenderingInstance = inst
        currentInstanceField = inst
        try {
            return normalizeChild(inst.render?.invoke())
        } finally {
            currentRenderingInstance = prevR
            currentInstanceField = prevI
        }
    }

    private fun updateComponent(inst: ComponentInternalInstance) {
        queue.remove(inst)
        val next = inst.effect!!.run() as VNode
        val prev = inst.subTree
        inst.subTree = next
        val el = batch { if (prev != null && sameVNode(prev, next)) patch(prev, next, inst) else { prev?.let { unmount(it) }; mount(next, inst) } }
        setChildren(inst.hostElement!!, listOf(el))
    }

    private fun resolveProps(inst: ComponentInternalInstance, vnode: VNode) {
        val comp = inst.type
        val declared = comp.propsOptions
        val given = HashMap<String, Any?>()
        val attrs = LinkedHashMap<String, Any?>()
        for ((k, v) in vnode.props ?: emptyMap()) {
            if (k == "key" || k == "ref" || k == "ref_key" || k == "ref_for") continue
            val ck = camelize(k)
            when {
                declared.containsKey(ck) -> given[ck] = v
                isEmitListener(comp, k) -> {}
                else -> attrs[k] = v
            }
        }
        for ((name, opt) in declared) {
            val o = opt as? kotlin.collections.Map<*, *>
            val isBool = isType(o?.get("type"), "Boolean")
            var v = if (given.containsKey(name)) given[name] else defaultOf(o)
            if (isBool && v == null && !given.containsKey(name) && o?.containsKey("default") != true) v = false
            // Vue 3 casts a Boolean prop to true for an empty string only when String is not
            // listed before Boolean, and also when the value equals the prop's hyphenated name.
            // This stub casts only the empty string, whatever other types are listed.
            if (isBool && v == "") v = true
            inst.props[name] = v
        }
        inst.attrs = attrs
        inst.slots = normalizeSlots(vnode.children)
    }

    private fun isType(t: Any?, name: String): Boolean = when (t) {
        is String -> t == name
        is Iterable<*> -> t.any { it == name }
        else -> false
    }

    private fun defaultOf(o: kotlin.collections.Map<*, *>?): Any? {
        if (o == null || !o.containsKey("default")) return null
        val d = o["default"]
        return if (d is Function0<*> && !isType(o["type"], "Function")) d() else d
    }

    private fun isEmitListener(comp: CreateVueComponent, key: String): Boolean {
        if (key.length < 3 || !key.startsWith("on") || !key[2].isUpperCase()) return false
        val ev = key.substring(2).replaceFirstChar { it.lowercaseChar() }
        return camelize(ev) in comp.emitNames || ev in comp.emitNames
    }

    private fun normalizeSlots(children: Any?): kotlin.collections.Map<String, Any?> = when (children) {
        null -> emptyMap()
        is kotlin.collections.Map<*, *> -> children.entries.filter { it.key != "_" }.associate { it.key.toString() to it.value }
        is Function<*> -> mapOf("default" to children)
        else -> mapOf("default" to { children })
    }

    private fun applyAttrs(inst: ComponentInternalInstance) {
        val host = inst.hostElement!!
        // With inheritAttrs false, this stub still puts on-prefixed listeners on the host element,
        // whereas Vue 3 then falls through no attributes at all, listeners included.
        val props = if (inst.type.options.inheritAttrs) inst.attrs else inst.attrs.filterKeys { it.startsWith("on") }
        patchProps(host, props, null, null)
    }

    // ---- vnodes ----

    internal fun normalizeChild(c: Any?): VNode = when (c) {
        is VNode -> if (c.el != null) VNode(c.type, c.props, c.children, c.patchFlag, c.dynamicProps).also { it.owner = c.owner } else c
        null, is Boolean, is Unit -> VNode(COMMENT, null, "")
        is String -> VNode(TEXT, null, c)
        is Number -> VNode(TEXT, null, toDisplayString(c))
        is kotlin.collections.List<*> -> VNode(Fragment, null, c)
        else -> VNode(TEXT, null, toDisplayString(c))
    }

    private fun childVNodes(v: VNode): List<VNode> = v.normalizedChildren ?: normalizeChildren(v).also { v.normalizedChildren = it }

    private fun normalizeChildren(v: VNode): List<VNode> = when (val c = v.children) {
        is kotlin.collections.List<*> -> c.map { normalizeChild(it) }
        is String -> if (v.type == Fragment) listOf(VNode(TEXT, null, c)) else emptyList()
        null -> emptyList()
        else -> listOf(normalizeChild(c))
    }

    private fun sameVNode(a: VNode, b: VNode): Boolean = a.type == b.type && a.key == b.key

    private fun mount(v: VNode, parent: ComponentInternalInstance?): UniElement {
        val type = v.type
        val el: UniElement
        when {
            type is CreateVueComponent -> {
                val inst = createComponent(v, parent)
                mountComponent(inst)
                el = inst.hostElement!!
                setRef(v, inst.proxy)
                return el
            }
            type == TEXT -> { el = UniElement(TEXT); el.text = v.children?.toString() ?: "" }
            type == COMMENT -> el = UniElement(COMMENT)
            else -> {
                val tag = type.toString()
                el = if (tag == "web-view") io.dcloud.uniapp.runtime.UniWebViewElement(tag) else io.dcloud.uts.component.UTSComponent.createElement(tag) ?: UniElement(tag)
                patchProps(el, v.props, null, v)
                if (v.children is String && type != Fragment) el.text = v.children
                else setChildren(el, childVNodes(v).map { mount(it, parent) })
                io.dcloud.uts.component.UTSComponent.mounted(el)
            }
        }
        v.el = el
        setRef(v, el)
        return el
    }

    private fun patch(old: VNode, v: VNode, parent: ComponentInternalInstance?): UniElement {
        val el = old.el!!
        v.el = el
        val type = v.type
        when {
            type is CreateVueComponent -> {
                val inst = old.component!!
                v.component = inst
                inst.vnode = v
                resolveProps(inst, v)
                applyAttrs(inst)
                if (old.props?.get("ref") != v.props?.get("ref")) setRef(v, inst.proxy)
                updateComponent(inst)
            }
            type == TEXT -> el.text = v.children?.toString() ?: ""
            type == COMMENT -> {}
            else -> {
                patchProps(el, v.props, old.props, v)
                (el.component as? io.dcloud.uts.component.UTSComponent<*>)?.setProps(el.attributes)
                if (v.children is String && type != Fragment) {
                    childVNodes(old).forEach { unmount(it) }
                    setChildren(el, emptyList())
                    el.text = v.children
                } else {
                    el.text = null
                    setChildren(el, patchChildren(childVNodes(old), childVNodes(v), parent))
                }
                if (old.props?.get("ref") != v.props?.get("ref")) setRef(v, el)
            }
        }
        return el
    }

    private fun patchChildren(old: List<VNode>, new: List<VNode>, parent: ComponentInternalInstance?): List<UniElement> {
        val byKey = HashMap<Any, VNode>()
        for (o in old) o.key?.let { byKey[it] = o }
        val used = java.util.IdentityHashMap<VNode, Boolean>()
        val out = ArrayList<UniElement>()
        new.forEachIndexed { i, n ->
            val cand = if (n.key != null) byKey[n.key] else old.getOrNull(i)?.takeIf { it.key == null }
            out.add(if (cand != null && used[cand] == null && sameVNode(cand, n)) {
                used[cand] = true
                patch(cand, n, parent)
            } else mount(n, parent))
        }
        for (o in old) if (used[o] == null) unmount(o)
        return out
    }

    private fun unmount(v: VNode) {
        val inst = v.component
        if (inst != null) {
            setRef(v, null)
            unmountComponent(inst)
            return
        }
        setRef(v, null)
        if (v.type != TEXT && v.type != COMMENT) childVNodes(v).forEach { if (it.el != null || it.component != null) unmount(it) }
        v.el?.let { io.dcloud.uts.component.UTSComponent.unmounted(it); it.parentElement?.children?.remove(it); it.parentElement = null }
    }

    private fun setChildren(el: UniElement, kids: List<UniElement>) {
        for (k in el.children) if (k !in kids) k.parentElement = null
        el.children.clear()
        for (k in kids) {
            k.parentElement = el
            el.children.add(k)
        }
    }

    /** A "ref" prop: a string names an entry of the owner's `$refs`; a Ref gets the element (or component proxy). */
    private fun setRef(v: VNode, value: Any?) {
        val ref = v.props?.get("ref") ?: return
        when (ref) {
            is String -> {
                val refs = v.owner?.refs ?: return
                if (value != null) refs[ref] = value
                else if (refs[ref] === v.el || refs[ref] === v.component?.proxy) refs.remove(ref)
            }
            is Ref<*> -> trySetRefValue(ref, value)
            is Function1<*, *> -> invokeHandler(ref, value)
        }
        val key = v.props?.get("ref_key") as? String
        if (key != null && value != null) v.owner?.refs?.set(key, value)
    }

    private fun patchProps(el: UniElement, props: kotlin.collections.Map<String, Any?>?, old: kotlin.collections.Map<String, Any?>?, v: VNode?) {
        el.attributes.clear()
        el.listeners.clear()
        el.classList = emptyList()
        el.style = LinkedHashMap()
        for ((k, value) in props ?: emptyMap()) {
            when {
                k == "key" || k == "ref" || k == "ref_key" || k == "ref_for" -> {}
                k == "class" -> el.classList = normalizeClass(value).split(' ').filter { it.isNotEmpty() }
                k == "style" -> el.style = LinkedHashMap(styleMap(value))
                k == "id" -> el.id = value?.toString()
                k.length > 2 && k.startsWith("on") && (k[2].isUpperCase()) -> el.listeners[k] = value
                else -> el.attributes[k] = value
            }
        }
        (el as? io.dcloud.uniapp.runtime.UniWebViewElement)?.load()
        if (el.tagName == "input" || el.tagName == "textarea") {
            val bound = if (props?.containsKey("value") == true) props["value"] else props?.get("modelValue")
            val oldBound = if (old?.containsKey("value") == true) old["value"] else old?.get("modelValue")
            if (old == null || bound != oldBound) el.value = bound?.let { toDisplayString(it) } ?: el.value
        }
    }

    private fun styleMap(v: Any?): kotlin.collections.Map<String, Any?> = when (val s = normalizeStyle(v)) {
        is kotlin.collections.Map<*, *> -> s
        else -> emptyMap()
    }
}

/** Slot functions that run with the instance whose render created them as owner (for string refs). */
internal class SlotFn0(private val fn: () -> Any?, private val owner: ComponentInternalInstance?) : () -> Any? {
    override fun invoke(): Any? = withOwner(owner) { fn() }
}
internal class SlotFn1(private val fn: Function1<*, *>, private val owner: ComponentInternalInstance?) : (Any?) -> Any? {
    /** Props given as a map are converted to the slot function's parameter class. */
    override fun invoke(p: Any?): Any? = withOwner(owner) { invokeHandler(fn, p) }
}
private fun withOwner(owner: ComponentInternalInstance?, block: () -> Any?): Any? {
    val prev = currentRenderingInstance
    currentRenderingInstance = owner ?: prev
    try { return block() } finally { currentRenderingInstance = prev }
}
