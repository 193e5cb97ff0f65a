package formatting

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Cursor mapping for a phone number of up to 10 digits shown as "(XXX) XXX-XXXX": "(" comes before
 * the first digit, ") " after the third and "-" after the sixth. kind is the layout (3: phone number).
 */
class PhoneNumberOffsetMapping(val kind: Int) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 0 -> 0
        offset <= 3 -> offset + 1
        offset <= 6 -> offset + 3
        else -> minOf(offset, 10) + 4
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 1 -> 0
        offset <= 4 -> offset - 1
        offset <= 6 -> 3
        offset <= 9 -> offset - 3
        offset == 10 -> 6
        else -> minOf(offset - 4, 10)
    }
}
