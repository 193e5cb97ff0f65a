package app.autopay.listener

import android.widget.CompoundButton
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayTermsAndConditionsView

class AutoBillPayTermsCheckListener (
        val view: AutoBillPayTermsAndConditionsView,
        // [mode] 0: forwards the change to the view's terms check handler
        // otherwise: enables the enrol button only while both boxes are checked
        val mode: Int
) : CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {

        when (mode){
            0 -> {
                AutoBillPayTermsAndConditionsView.onTermsCheckChanged(view, buttonView, checked)
            }
            else -> {
                // The enrol button is enabled only while this box and termsCheckBox are both
                // checked. termsCheckBox must be set before this runs.
                if( checked && view.termsCheckBox!!.isChecked)
                    view.hostActivity.enrolButton.setDisabled(false)
                else
                    view.hostActivity.enrolButton.setDisabled(true)
            }
        }

    }
}
