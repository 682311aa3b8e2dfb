// Stand-in for the uni-app x host (io.dcloud.uniapp.UniSDKEngine): the registry of native (UTS) components by tag.
package io.dcloud.uniapp

object UniSDKEngine {
    /** Tag → (component class, element class). */
    val components = LinkedHashMap<String, Pair<Class<*>, Class<*>>>()
    fun registerUniComponent(name: String, component: Class<*>, element: Class<*>) {
        components[name] = component to element
    }
}
