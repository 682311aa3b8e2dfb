/*
 * Holds the validation rule lists for the householderPhone and houseNo form fields.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SimpleFormVerifyInterface(
  @JsonNotNull
  open var householderPhone: UTSArray<FORM_RULE>,
  @JsonNotNull
  open var houseNo: UTSArray<FORM_RULE>
) : UTSObject() {
}
