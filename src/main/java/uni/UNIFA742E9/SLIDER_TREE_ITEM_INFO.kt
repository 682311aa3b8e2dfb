/*
 * Describes one slider tree node: required id and title, plus optional nested children, a disabled
 * flag and selected strings, all null by default.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

public open class SLIDER_TREE_ITEM_INFO(
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var title: String,
  open var children: UTSArray<SLIDER_TREE_ITEM_INFO>? = null,
  open var disabled: Boolean? = null,
  open var selected: UTSArray<String>? = null
) : UTSObject()
