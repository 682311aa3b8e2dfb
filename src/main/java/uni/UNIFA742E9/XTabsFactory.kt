/*
 * Creates a GenUniModulesTmxUiComponentsXTabsXTabs bound to the given component instance, matching
 * the factory signature that also takes an optional parent string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance

val XTabsFactory: (instance: ComponentInternalInstance, parent: String?) -> GenUniModulesTmxUiComponentsXTabsXTabs = { instance: ComponentInternalInstance, parent: String? ->
    GenUniModulesTmxUiComponentsXTabsXTabs(instance)
}
