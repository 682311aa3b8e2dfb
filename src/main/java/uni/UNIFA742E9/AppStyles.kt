/*
 * Supplies the app-wide style map by returning GenApp.styles on every call.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Map

internal object AppStyles : () -> Map<String, Map<String, Map<String, Any>>> {
  override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
    return GenApp.styles;
  }
}
