/*
 * Normalizes an input string by a type keyword, then checks the result against that type's rule,
 * returning the normalized text with a validity flag.
 */
package validation

import android.util.Patterns
import com.cyvivik.acctmgt.design.compose.utils.ValidationResult
import java.util.Locale

class InputValidator(val type: String, val maxLength: Int) {

    /**
     * Same fields, with the arguments in the other order.
     */
    constructor(maxLength: Int, type: String) : this(type, maxLength)

    fun validate(input: String): ValidationResult {
        // Only "digits" and "textUpperCase" change characters, and every type is cut to maxLength.
        val formattedData = when (type) {
            "digits" -> input.filter { it.isDigit() }.take(maxLength)
            "textUpperCase" -> {
                input.uppercase(Locale.ROOT).take(maxLength)
            }

            else -> {
                input.take(maxLength)
            }
        }
        // Matches only ASCII letters, digits, space, dot and hyphen, and rejects empty text.
        val specialCharsRegex = Regex("^[a-zA-Z0-9 .-]+$")

        // Any unlisted type is invalid, and "digits" needs exactly maxLength digits: with
        // maxLength 4, "12a3" becomes "123", which is invalid.
        val valid = when (type) {
            "textAddress" -> specialCharsRegex.matches(formattedData)
            "password" -> formattedData.length >= 8
            "email" -> Patterns.EMAIL_ADDRESS.matcher(formattedData).matches()
            "digits" -> formattedData.length == maxLength
            "text" -> formattedData.isNotEmpty()
            "textUpperCase" -> formattedData.isNotEmpty()
            else -> false
        }
        return ValidationResult(formattedData, valid)
    }
}
