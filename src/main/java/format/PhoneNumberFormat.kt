package format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a phone number's digits as (123) 456-7890 while the field keeps the digits alone.
 * maxGroups is how many groups the caller allows for; the number has three.
 */
class PhoneNumberFormat(private val maxGroups: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = StringBuilder()
        val map = IntArray(digits.length + 1)
        for (i in digits.indices) {
            if (i == 0) out.append('(')
            if (i == 3) out.append(") ")
            if (i == 6) out.append('-')
            map[i] = out.length
            out.append(digits[i])
        }
        map[digits.length] = out.length
        val back = IntArray(out.length + 1)
        var d = 0
        for (o in 0..out.length) {
            while (d < digits.length && map[d] < o) d++
            back[o] = d
        }
        return TransformedText(AnnotatedString(out.toString()), object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = map[offset.coerceIn(0, digits.length)]
            override fun transformedToOriginal(offset: Int) = back[offset.coerceIn(0, out.length)]
        })
    }
}
