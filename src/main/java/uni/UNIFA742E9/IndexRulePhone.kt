/*
 * Checks a String against an eleven-digit pattern that begins with 1.
 */
package uni.UNIFA742E9

import io.dcloud.uts.UTSRegExp

internal object IndexRulePhone : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        // For example, "13812345678" passes: 1, then 38 through 3[\d], then eight digits.
        var reg = UTSRegExp("^1((3[\\d])|(4[5-9])|(5[0-3,5-9])|(6[2,5,6,7])|(7[0-8])|(8[\\d])|(9[1,8,9]))\\d{8}$",  "")
        return reg.test(value as String)
    }
}
