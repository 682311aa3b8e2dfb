/*
 * Builds the Vue component options for the tabs component from the companion data of
 * GenUniModulesTmxUiComponentsXTabsXTabs, giving the framework its injects, props, emits, child
 * components and styles in one object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.VueComponentOptions

val XTabsComponentOptions: () -> VueComponentOptions = fun(): VueComponentOptions {
    // The name is an empty string and the type is fixed to component; every other field is read
    // from the companion, so changes belong there.
    return VueComponentOptions(name = "", type = "component", inject = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.inject, props = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.props, propsNeedCastKeys = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.propsNeedCastKeys, emits = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.emits, inheritAttrs = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.inheritAttrs, components = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.components, styles = GenUniModulesTmxUiComponentsXTabsXTabs.Companion.styles)
}
