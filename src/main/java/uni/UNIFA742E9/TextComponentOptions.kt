/*
 * Builds the Vue component options for the text component from the companion data of
 * GenUniModulesTmxUiComponentsXTextXText, giving the framework its injects, props, emits, child
 * components and styles in one object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.VueComponentOptions

val TextComponentOptions: () -> VueComponentOptions = fun(): VueComponentOptions {
    // The name is an empty string and the type is fixed to component; every other field is read
    // from the companion, so changes belong there.
    return VueComponentOptions(name = "", type = "component", inject = GenUniModulesTmxUiComponentsXTextXText.Companion.inject, props = GenUniModulesTmxUiComponentsXTextXText.Companion.props, propsNeedCastKeys = GenUniModulesTmxUiComponentsXTextXText.Companion.propsNeedCastKeys, emits = GenUniModulesTmxUiComponentsXTextXText.Companion.emits, inheritAttrs = GenUniModulesTmxUiComponentsXTextXText.Companion.inheritAttrs, components = GenUniModulesTmxUiComponentsXTextXText.Companion.components, styles = GenUniModulesTmxUiComponentsXTextXText.Companion.styles)
}
