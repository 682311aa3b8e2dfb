/*
 * Returns true for null or for any value that is not a RowInterface.
 */
package uni.UNIFA742E9

internal val IsNotRowInterface = fun (o: Any?): kotlin.Boolean {
  return o !is RowInterface
}
