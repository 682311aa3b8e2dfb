/*
 * Holds one record as thirteen non-null fields (a numeric id, many strings and an array of JSON
 * objects) and hands out a RowsInterfaceReactiveObject wrapper around itself when the reactive
 * runtime asks for one.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RowsInterface(
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var createBy: String,
  @JsonNotNull
  open var createTime: String,
  @JsonNotNull
  open var devname: String,
  @JsonNotNull
  open var oldType: String,
  @JsonNotNull
  open var newType: String,
  @JsonNotNull
  open var oldData: String,
  @JsonNotNull
  open var newData: String,
  @JsonNotNull
  open var balance: String,
  @JsonNotNull
  open var oldDevid: String,
  @JsonNotNull
  open var newDevid: String,
  @JsonNotNull
  open var remark: String,
  @JsonNotNull
  open var imgs: UTSArray<UTSJSONObject>
) : UTSReactiveObject() {
  /**
   * Wraps this same instance rather than a copy, so writes made through the wrapper land on these
   * fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
	return RowsInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
