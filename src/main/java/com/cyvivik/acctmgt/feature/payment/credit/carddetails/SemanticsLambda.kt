/*
 * Packs the card form's semantics setters, input formatters and validators into one function type
 * that picks its behaviour by index. Each companion instance fixes an index, and invoke casts its
 * argument to the type that branch expects, so a wrong argument type throws ClassCastException.
 * Formatters return a String, validators a Boolean and semantics branches Unit. The companion also
 * holds two visual transformations for the expiry and security code fields.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * The constructor is private, so the companion instances are the only ones; their index alone
 * chooses the branch.
 */
class SemanticsLambda private constructor(private val index: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                // Sets a fixed accessibility description listing the accepted card brands;
                // returning Unit satisfies the Any result.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription =
                    "Credit cards accepted: Visa, Mastercard, Discover, and American Express"
                Unit
            }

            1 -> {
                // Ignores the boolean value
                Unit
            }

            2 -> {
                // Keeps at most four digits, corrects the month, then adds a slash before any year
                // digits: "1326" becomes "12/26", "5" becomes "05" and "00" becomes "01".
                val currentText = p1 as String
                val digitsOnly = currentText.filter { it.isDigit() }.take(4)
                val monthPart = digitsOnly.take(2)

                // A lone 0 or 1 is kept because a second digit can still make a valid month; 2 to
                // 9 cannot start a two-digit month, so it gets a leading zero.
                val validMonth = when (monthPart.length) {
                    0 -> ""
                    1 -> when (monthPart[0]) {
                        '0' -> "0"
                        '1' -> "1"
                        else -> "0${monthPart[0]}"
                    }

                    else -> {
                        val month = monthPart.toIntOrNull() ?: 0
                        // An out-of-range month is replaced by choosing from its first digit: "00"
                        // becomes "01", "13" to "19" become "12", and a first digit of 2 to 9
                        // gives "02" to "09" with the second digit dropped, so "4527" becomes
                        // "04/27".
                        if (month in 1..12) monthPart else when (monthPart[0]) {
                            '0' -> "01"
                            '1' -> "12"
                            else -> "0${monthPart[0]}"
                        }
                    }
                }

                if (digitsOnly.length > 2) {
                    "$validMonth/${digitsOnly.substring(2)}"
                } else {
                    validMonth
                }
            }

            3 -> {
                val date = p1 as String
                isValidExpiryDate(date)
            }

            4 -> {
                val text = p1 as String
                text.isNotEmpty()
            }

            5 -> {
                val number = p1 as String
                isValidCreditCardNumber(number)
            }

            6 -> {
                val code = p1 as String
                // True only when the code has exactly five characters, digits or not.
                code.isNotEmpty() && code.length == 5
            }

            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.heading()
            }

            8 -> {
                // Same month correction and slash formatting as branch 2, so expiryFormatter and
                // expiryFormatter2 give the same output for the same input.
                val input = p1 as String
                val digitsOnly = input.filter { it.isDigit() }.take(4)
                val monthPart = digitsOnly.take(2)

                // Auto-correct invalid month starts
                val validMonth = when (monthPart.length) {
                    0 -> ""
                    1 -> {
                        when (monthPart[0]) {
                            '0' -> "0" // 0 only valid as "01"-"09"
                            '1' -> "1" // 1 only valid as "10"-"12"
                            else -> "0${monthPart[0]}" // 2-9 -> pad leading zero
                        }
                    }

                    else -> {
                        val monthNum = monthPart.toIntOrNull() ?: 0
                        if (monthNum in 1..12) {
                            monthPart
                        } else {
                            when (monthPart[0]) {
                                '0' -> "01" // Fallback for such as 00
                                '1' -> "12" // Fallback for such as 13-19
                                else -> "0${monthPart[0]}"
                            }
                        }
                    }
                }

                // Format with slash if we have a year part
                return if (digitsOnly.length > 2) {
                    "$validMonth/${digitsOnly.substring(2)}"
                } else {
                    validMonth
                }
            }

            9 -> {
                val text = p1 as String
                // Keeps only the first three digits, so "12a34" becomes "123".
                return text.filter { it.isDigit() }.take(3)
            }

            10 -> {
                // Removes every slash and puts one back after the first two characters, so "12/26"
                // and "1226" both reach isValidExpDate as "12/26".
                val date = (p1 as String).replace("/", "")
                isValidExpDate(date.take(2) + "/" + date.drop(2))
            }

            11 -> {
                val text = p1 as String

                // There is no upper bound: "1234" passes, while "12a" fails because only two
                // digits are counted.
                val digitsOnly = text.filter { it.isDigit() }

                // Validate: >=3 digits are present
                return digitsOnly.length >= 3
            }

            12 -> {
                val code = p1 as String
                return code.isNotEmpty()
            }

            13 -> {
                val number = p1 as String
                return isValidCardNumber(number)
            }

            else -> {
                // Reached by index 14, used by nonEmptyCheck3, and by any other unmatched index;
                // it needs a SemanticsPropertyReceiver and marks a heading, like branch 7.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.heading()
            }
        }
    }

    companion object {
        val cardTypesSemantics = SemanticsLambda(0)

        val booleanNoOp = SemanticsLambda(1)

        val expiryFormatter = SemanticsLambda(2)
        /**
         * cardNumberValidator runs branch 5, the card-number check. securityCodeValidator runs
         * branch 11, the minimum-digits check.
         */
        val cardNumberValidator = SemanticsLambda(5)

        val nonEmptyCheck = SemanticsLambda(4)
        val securityCodeValidator = SemanticsLambda(11)

        val fullLengthCheck = SemanticsLambda(6)

        val headingSemantics = SemanticsLambda(7)

        val expiryFormatter2 = SemanticsLambda(8)
        val cvvDigitsFormatter = SemanticsLambda(9)
        val termsFieldFormatter = SemanticsLambda(10)
        /**
         * Uses branch 11 like securityCodeValidator, so both return the same result.
         */
        val minLengthCheck = SemanticsLambda(11)
        val nonEmptyCheck2 = SemanticsLambda(12)
        val cardNumberCheck = SemanticsLambda(13)
        val nonEmptyCheck3 = SemanticsLambda(14)

        /** Shows stored expiry digits as MM/YY: "1226" is drawn as "12/26". */
        val expiryDateVisualTransformation = VisualTransformation { text ->
            val digits = text.text
            val shown = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
            TransformedText(AnnotatedString(shown), object : OffsetMapping {
                // Offsets past the slash shift by one: with "1226", original offset 3 maps to 4
                // and 4 maps to 5, while 0 to 2 stay put; the reverse map undoes this.
                override fun originalToTransformed(offset: Int): Int = if (offset > 2 && digits.length > 2) offset + 1 else offset
                override fun transformedToOriginal(offset: Int): Int = if (offset > 2 && digits.length > 2) offset - 1 else offset
            })
        }

        /** The security code is drawn masked. */
        val cvvDigitsVisualTransformation: VisualTransformation = PasswordVisualTransformation()
    }
}
