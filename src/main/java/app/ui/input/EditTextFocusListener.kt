package app.ui.input

import android.view.View
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitEditText
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitInputField

/**
 * Focus listener of one digit field: keeps the container's focus state in step and passes the
 * change on to the listener the container was given.
 */
class EditTextFocusListener(
    private val field: CricketSingleDigitInputField,
    private val editText: CricketSingleDigitEditText,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        field.setHasFocus(hasFocus)
        if (hasFocus) {
            // The cursor goes after the digit, so typing replaces nothing by accident.
            editText.setSelection(editText.text?.length ?: 0)
        }
        field.focusChangeListener?.onFocusChange(field, hasFocus)
    }
}
