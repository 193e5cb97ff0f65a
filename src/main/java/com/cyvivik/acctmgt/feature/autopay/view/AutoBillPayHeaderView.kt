/*
 * Inflates the AutoPay header layout into this view and fills its title and due-details text
 * depending on whether AutoPay is enabled. It then wires the details link to a ClickActionListener
 * built from this view. All the work happens once, in the constructor, and nothing is updated
 * afterwards.
 */
package com.cyvivik.acctmgt.feature.autopay.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.cyvivik.acctmgt.R
import app.clicks.ClickActionListener
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity

@StabilityInferred(parameters = 0)
class AutoBillPayHeaderView(
    layoutInflater: LayoutInflater,
    activity: AutoBillPayActivity,
    val host: AutoBillPayActivity,
    dueAmount: String,
    dueDate: String,
    isAutoPayEnabled: Boolean
) : LinearLayoutCompat(activity) {

    /**
     * Nullable because findViewById returns null when the layout lacks the id; every use below
     * goes through ?. so a missing view is skipped rather than throwing.
     */
    private val title: TextView?
    private val dueDetails: TextView?
    private val detailsLink: TextView?

    init {
        // Attaching to this view makes the layout's children its own, which is what lets the
        // findViewById calls below find them.
        layoutInflater.inflate(R.layout.view_auto_bill_pay_header, this, true)
        // Width fills the parent and height wraps the inflated content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )


        title = findViewById(R.id.tv_autobill_pay_title)
        dueDetails = findViewById(R.id.tv_autobill_pay_details)
        detailsLink = findViewById(R.id.tv_autobill_pay_details_link)

        // When enabled, the due string is formatted with dueAmount then dueDate, e.g. "$50.00" and
        // a date; when not enabled, fixed non-enrolled strings are shown and dueAmount and dueDate
        // are ignored.
        if (isAutoPayEnabled) {
            title?.text =
                activity.getString(R.string.autobill_pay_title)
            dueDetails?.text =
                activity.getString(
                    R.string.autobill_pay_details_due,
                    dueAmount,
                    dueDate
                )
        } else {
            title?.text =
                activity.getString(R.string.autobill_pay_title_non_enroll)
            dueDetails?.text = activity.getString(R.string.autobill_pay_details_non_enroll)
        }

        // The click goes to host, not to the activity argument (ClickActionListener case 24
        // opens the how-AutoPay-works modal on host).
        detailsLink?.setOnClickListener(ClickActionListener(this, 24))
    }
}
