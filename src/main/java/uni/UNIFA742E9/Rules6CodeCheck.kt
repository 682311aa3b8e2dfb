/*
 * Accepts exactly four digits, so "1234" passes and "12345" fails.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSRegExp

internal object Rules6CodeCheck : (String) -> Boolean {
  override fun invoke(value: String): Boolean {
    val rex = UTSRegExp("^[0-9]{4}\$", "");
    return rex.test(value);
  }
}
