/*
 * Predicate that returns true for any value, null included, that does not implement
 * OrderRowInterface.
 */
package uni.UNIFA742E9

object NotOrderRow : (Any?) -> Boolean {
  override fun invoke(row: Any?): Boolean {
    return !(row is OrderRowInterface)
  }
}
