package app.ui.input

import android.text.Editable
import android.text.TextWatcher
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitInputField

/**
 * Watches the digit field at [index] of a [CricketSingleDigitInputField]: a typed digit moves focus
 * to the next field, a deleted one back to the previous field. Once all six digits are there the
 * listener gets onReset (the code is complete); every other change reports onDone.
 */
class OtpTextWatcher(private val field: CricketSingleDigitInputField, private val index: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val fields = field.cricketEditTextFields
        if (!s.isNullOrEmpty()) {
            if (index < fields.size - 1) {
                fields[index + 1]?.requestFocus()
            }
        } else if (index > 0) {
            fields[index - 1]?.requestFocus()
        }
        val listener = field.inputValidListener ?: return
        if (field.getText().length == fields.size) {
            listener.onReset()
        } else {
            listener.onDone()
        }
    }
}
