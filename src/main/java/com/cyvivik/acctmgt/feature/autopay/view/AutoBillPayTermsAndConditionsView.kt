/*
 * Builds the AutoPay terms section: two HTML texts with tappable links, two check boxes and a
 * monthly total line. Both boxes share onTermsCheckChanged, which scrolls the activity's
 * scrollView when a box is ticked. The same handler enables the activity's enrollButton only while
 * both boxes are checked and refreshes the terms box's spoken description. The view reaches
 * scrollView and enrollButton through the parentView argument, not through context.
 */
package com.cyvivik.acctmgt.feature.autopay.view

import android.text.Html
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity
import text.links.ClickableLinkMovement

@StabilityInferred(parameters = 0)
class AutoBillPayTermsAndConditionsView(
    context: AutoBillPayActivity,
    layoutInflater: LayoutInflater,
    parentView: AutoBillPayActivity,
    monthlyTotal: String
) : LinearLayoutCompat(context) {

    private val termsHtml: CricketHtmlTextView?
    private val termsCheckBox: AppCompatCheckBox?
    private val totalText: TextView?
    private val authorizationText: CricketHtmlTextView?
    private val confirmCheckBox: AppCompatCheckBox?

    private val activity: AutoBillPayActivity

    /**
     * This class creates a auto bill pay terms/conditions view
     * @param context
     * @param layoutInflater
     * @param parentView
     * @param monthlyTotal
     */
    init {
        // The stored activity is parentView, not context; onTermsCheckChanged uses this field to
        // reach the scroll view and enroll button.
        this.activity = parentView
        layoutInflater.inflate(R.layout.view_auto_bill_pay_terms, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        termsHtml = findViewById(R.id.tv_autobill_pay_terms_text)
        termsCheckBox = findViewById(R.id.chkbox_autobill_pay_terms)
        confirmCheckBox = findViewById(R.id.chkbox_autobill_pay_confirm)
        authorizationText = findViewById(R.id.tv_terms_authorization)
        totalText = findViewById(R.id.tv_autobill_pay_total)

        // Passes this view so the static handler in the companion can read the private check boxes
        // and texts.
        termsCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckChanged(this, buttonView, isChecked)
        }
        // The !! throws during construction if the layout lacks the terms text;
        // ClickableLinkMovement, built with parentView, handles taps on the links inside the HTML.
        termsHtml!!.movementMethod = ClickableLinkMovement(parentView)
        termsHtml.text = Html.fromHtml(resources.getString(R.string.autobill_pay_terms),
            Html.FROM_HTML_MODE_COMPACT)

        confirmCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckChanged(this, buttonView, isChecked)
        }
        authorizationText!!.movementMethod = ClickableLinkMovement(parentView)
        authorizationText.text = Html.fromHtml(resources.getString(R.string.autobill_pay_authorization),
            Html.FROM_HTML_MODE_COMPACT)

        // Label and monthlyTotal are concatenated directly, so any spacing must be in the label
        // resource.
        totalText!!.text = context.getString(R.string.autobill_pay_total_label) + monthlyTotal
    }

    /**
     * This method is called when a check box is checked and it will anounce the statement and verbalize it
     */
    private fun setAutoPayTermsCheckContent(boolean: Boolean) {
        // Sets only the terms box's description to the terms text followed by a selected or
        // unselected hint; the confirm box's description is left unchanged.
        if (boolean) {
            if (termsCheckBox != null) {
                termsCheckBox.contentDescription =
                    termsHtml?.text.toString() +
                            "  is selected. Double tap to unselect"
            }
        } else {
            if (termsCheckBox != null) {
                termsCheckBox.contentDescription =
                    termsHtml?.text.toString() +
                            "  is unselected. Double tap to select"
            }
        }
    }

    companion object {


        /**
         * A tick scrolls down, then the button is enabled only when both boxes are checked, and
         * any untick disables it. For example, ticking terms alone leaves it disabled, ticking
         * confirm next enables it, and unticking either disables it again.
         */
        @JvmStatic
        fun onTermsCheckChanged(view: AutoBillPayTermsAndConditionsView, buttonView: CompoundButton, isChecked: Boolean) {
            val parentView = view.activity

            //If checked scroll down to last box
            if (isChecked) {
                // bottom is measured in authorizationText's parent coordinates, and 500 extra
                // pixels push the scroll further down.
                parentView.scrollView.smoothScrollTo(
                    0,
                    view.authorizationText!!.bottom + 500
                )
            }

            if (isChecked) {
                // A missing terms box counts as unchecked, while a missing confirm box makes the
                // !! throw.
                if (view.termsCheckBox?.isChecked == true && view.confirmCheckBox!!.isChecked) {
                    parentView.enrollButton.setDisabled(false)
                } else {
                    parentView.enrollButton.setDisabled(true)
                }
            } else {
                parentView.enrollButton.setDisabled(true)
            }
            // Runs on every change, so the spoken description follows the terms box's checked state.
            view.setAutoPayTermsCheckContent(view.termsCheckBox?.isChecked == true)
        }
    }
}
