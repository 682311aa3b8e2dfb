/*
 * Builds the Vue component options for the tag component from the companion data of
 * GenUniModulesTmxUiComponentsXTagXTag, giving the framework its injects, props, emits, child
 * components and styles in one object.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.VueComponentOptions

val TagComponentOptions: () -> VueComponentOptions = fun(): VueComponentOptions {
    // The name is an empty string and the type is fixed to component; every other field is read
    // from the companion, so changes belong there.
    return VueComponentOptions(name = "", type = "component", inject = GenUniModulesTmxUiComponentsXTagXTag.Companion.inject, props = GenUniModulesTmxUiComponentsXTagXTag.Companion.props, propsNeedCastKeys = GenUniModulesTmxUiComponentsXTagXTag.Companion.propsNeedCastKeys, emits = GenUniModulesTmxUiComponentsXTagXTag.Companion.emits, inheritAttrs = GenUniModulesTmxUiComponentsXTagXTag.Companion.inheritAttrs, components = GenUniModulesTmxUiComponentsXTagXTag.Companion.components, styles = GenUniModulesTmxUiComponentsXTagXTag.Companion.styles)
}
