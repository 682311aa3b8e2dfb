/*
 * Returns true when the value, null included, is not a UTSJSONObject.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSJSONObject

internal val IsNotJsonObject = fun (o: Any?): kotlin.Boolean {
  return o !is UTSJSONObject
}
