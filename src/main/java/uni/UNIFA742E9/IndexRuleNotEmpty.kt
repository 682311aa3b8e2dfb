/*
 * Accepts any non-empty String. Input that is null or not a String makes the cast throw.
 */
package uni.UNIFA742E9

internal object IndexRuleNotEmpty : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value as String != ""
    }
}
