/*
 * Turns each raw TextFieldValue into a formatted one, writes it to textFieldValueState with a
 * caret position and reports the text through onValueChanged. Currency mode rebuilds a two-decimal
 * amount from the digits and validates it. Otherwise the first enabled formatter regroups the
 * digits and keeps the caret after the same number of digits it followed before; if no formatter
 * is enabled, the optional inputTransformer is applied. Both paths cut the result to maxLength,
 * which must not be negative because take throws on a negative count.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class TextValueFormatter(
    private val isCurrency: Boolean,
    private val maxLength: Int,
    private val validationMethods: List<Pair<(String) -> Boolean, String>>,
    private val onValueChanged: (String) -> Unit,
    private val enablePhoneFormatting: Boolean,
    private val enableCreditCardFormatting: Boolean,
    private val enableExpirationFormatting: Boolean,
    private val enableServiceCardFormatting: Boolean,
    private val inputTransformer: ((String) -> String)?,
    private val error: MutableState<String?>,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        if (isCurrency) {
            val digits = newValue.text.filter { it.isDigit() }
            // Digits count as cents: "1234" gives "12.34", "5" gives "0.05", and "0012" gives
            // "0.12" because leading zeros of the integer part are trimmed.
            var formatted = when {
                digits.isEmpty() -> "0.00"
                digits.length == 1 -> "0.0" + digits
                digits.length == 2 -> "0." + digits
                else -> {
                    val intPart = digits.take((digits.length - 2).coerceAtLeast(0))
                    val decPart = digits.takeLast(2)
                    intPart.trimStart('0').ifEmpty { "0" } + "." + decPart
                }
            }
            // The cut happens after formatting, so a small maxLength drops decimal digits; the
            // caret is then placed at the end.
            if (formatted.length > maxLength) formatted = formatted.take(maxLength)
            error.value = validationMethods.firstOrNull { !it.first(formatted) }?.second
            textFieldValueState.value = TextFieldValue(formatted, TextRange(formatted.length))
            onValueChanged(formatted)
        } else {
            val original = newValue.text
            // selection.end is the caret, or the end of a selection; the digits before it are
            // counted so the caret can be restored after reformatting.
            val cursor = newValue.selection.end

            // The first enabled flag in this order wins, so if several formatting flags are set,
            // only the earliest one applies.
            val (formatted, newCursorPos) = when {
                enablePhoneFormatting -> {
                    val digitsOnly = original.filter { it.isDigit() }
                    val cursorDigits = original.substring(0, cursor).filter { it.isDigit() }.length

                    // For example, "5551234567" becomes "(555) 123-4567"; ") " appears only once a
                    // fourth digit exists, and digits past the tenth are appended without a
                    // separator.
                    val formatted = buildString {
                        digitsOnly.forEachIndexed { i, char ->
                            if (i == 0) append("(")
                            else if (i == 3) append(") ")
                            else if (i == 6) append("-")
                            append(char)
                        }
                    }

                    val cursorPos = cursorDigitToFormattedIndex(formatted, cursorDigits)
                    formatted to cursorPos
                }
                enableCreditCardFormatting -> {
                    val digitsOnly = original.filter { it.isDigit() }
                    val cursorDigits = original.substring(0, cursor).filter { it.isDigit() }.length

                    // Starts with 34 or 37 → 4 6 5; all others 4 4 4 4
                    val groupSizes = if (digitsOnly.startsWith("34") || digitsOnly.startsWith("37")) {
                        listOf(4, 6, 5)
                    } else {
                        listOf(4, 4, 4, 4)
                    }

                    val formatted = digitsOnly.formatWithGroups(groupSizes)
                    val cursorPos = cursorDigitToFormattedIndex(formatted, cursorDigits)
                    formatted to cursorPos
                }
                enableExpirationFormatting -> {
                    // Up to 4 digits with a slash after the first two
                    val digitsOnly = original.filter { it.isDigit() }.take(4)
                    // The caret digit count uses the untrimmed text, so it can be larger than the
                    // four kept digits; in that case the caret goes to the end.
                    val cursorDigits = original.substring(0, cursor).filter { it.isDigit() }.length

                    val formatted = buildString {
                        digitsOnly.forEachIndexed { i, char ->
                            if (i == 2) append("/")
                            append(char)
                        }
                    }

                    val cursorPos = cursorDigitToFormattedIndex(formatted, cursorDigits)
                    formatted to cursorPos
                }
                enableServiceCardFormatting -> {
                    // Groups of 5, 5, 6 digits
                    val digitsOnly = original.filter { it.isDigit() }
                    val cursorDigits = original.substring(0, cursor).filter { it.isDigit() }.length

                    val formatted = digitsOnly.formatWithGroups(listOf(5, 5, 6))
                    val cursorPos = cursorDigitToFormattedIndex(formatted, cursorDigits)
                    formatted to cursorPos
                }
                else                    -> {
                    // Text passes through inputTransformer when one is given, and the caret moves
                    // to the end wherever it was before.
                    val transformed = inputTransformer?.invoke(original) ?: original

                    transformed to transformed.length
                }
            }

            // No validation runs in this branch, so error keeps whatever value it last held.
            val finalText = formatted.take(maxLength)

            // The caret is placed at the computed position, limited to the end of the kept text.
            textFieldValueState.value =
                TextFieldValue(finalText, TextRange(newCursorPos.coerceAtMost(finalText.length)))

            onValueChanged(finalText)
        }
    }
    /**
     * A space starts each new group once the current group reaches its size; characters past the
     * last size form one more group with no limit, e.g. sizes [4, 4] on "1234567890" give "1234
     * 5678 90".
     */
    private fun String.formatWithGroups(sizes: List<Int>): String {
        val sb = StringBuilder()
        var group = 0
        var idx = 0
        forEach { c ->
            if (group < sizes.size && idx == sizes[group]) { sb.append(' '); group++; idx = 0 }
            sb.append(c)
            idx++
        }
        return sb.toString()
    }

    /** Returns the index in [formatted] right after the [nth] digit (1-based). */
    private fun cursorDigitToFormattedIndex(formatted: String, nth: Int): Int {
        // With no digits before the caret, it goes to index 0, ahead of any leading "(" in phone
        // mode.
        if (nth == 0) return 0
        var digitCount = 0
        // Because && short-circuits, only digits increment digitCount; e.g. nth 4 in "(555) 123"
        // matches '1' at index 6, so 7 is returned.
        val index = formatted.indexOfFirst { char ->
            char.isDigit() && ++digitCount == nth
        }
        // indexOfFirst returns -1 when not found (e.g. nth > total digits) — treat as end of string
        return if (index < 0) formatted.length else index + 1
    }
}
