/*
 * Passes any string except the empty one, so whitespace-only strings pass.
 */
package uni.UNIFA742E9

internal object Rules6NotEmptyCheck : (String) -> Boolean {
  override fun invoke(value: String): Boolean {
    return value != "";
  }
}
