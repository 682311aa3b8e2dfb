/*
 * Creates a GenUniModulesTmxUiComponentsXTabsTabsItem bound to the given component instance,
 * matching the factory signature that also takes an optional parent string.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.ComponentInternalInstance

val TabsItemFactory: (instance: ComponentInternalInstance, parent: String?) -> GenUniModulesTmxUiComponentsXTabsTabsItem = { instance: ComponentInternalInstance, parent: String? ->
    GenUniModulesTmxUiComponentsXTabsTabsItem(instance)
}
