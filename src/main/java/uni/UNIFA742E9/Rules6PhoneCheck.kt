/*
 * Accepts 11-digit numbers that start with 1 and an allowed prefix pair, so 13812345678 passes.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSRegExp

internal object Rules6PhoneCheck : (String) -> Boolean {
  override fun invoke(value: String): Boolean {
    val rex = UTSRegExp("^1((3[\\d])|(4[5-9])|(5[0-3,5-9])|(6[2,5,6,7])|(7[0-8])|(8[\\d])|(9[1,8,9]))\\d{8}\$", "");
    return rex.test(value);
  }
}
