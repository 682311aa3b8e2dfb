// Stand-in for the uni-app x host (io.dcloud.uniapp.ui.component): the data a native (UTS) component is created with.
package io.dcloud.uniapp.ui.component

interface IComponentData {
    val tagName: String
    val attributes: Map<String, Any?>
}
