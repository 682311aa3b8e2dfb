/*
 * Calls the login form's rule functions directly, with no app or server, pairing each input with
 * the Boolean it must return.
 */
package uni.UNIFA742E9

import org.junit.Assert.assertEquals
import org.junit.Test

/** The login form's checkers: which phone numbers and field values pass. */
class LoginRulesTest {
    @Test fun phoneRuleTakesElevenDigitMobileNumbersWithAKnownPrefix() {
        val cases = mapOf(
            "13812345678" to true, "19912345678" to true, "14512345678" to true,
            "12812345678" to false, "14412345678" to false, "1381234567" to false,
            "138123456789" to false, "1381234567a" to false, "" to false,
        )
        // The phone is the assertion message, so a failing case names its own input.
        cases.forEach { (phone, valid) -> assertEquals(phone, valid, IndexRulePhone(phone)) }
    }

    @Test fun notEmptyRuleRefusesOnlyTheEmptyString() {
        assertEquals(false, IndexRuleNotEmpty(""))
        // A lone space passes, so this rule does not trim.
        assertEquals(true, IndexRuleNotEmpty(" "))
        assertEquals(true, IndexRuleNotEmpty("123456"))
    }
}
