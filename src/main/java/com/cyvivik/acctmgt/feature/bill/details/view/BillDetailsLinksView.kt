/*
 * Shows the two link rows under the bill details and sends their taps to
 * BillDetailsLinksClickListener, which receives this view and an int code. parentActivity is
 * public, so code holding this view can reach the activity. When fixedImages is true the footer
 * text is hidden.
 */
package com.cyvivik.acctmgt.feature.bill.details.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.cyvivik.acctmgt.R
import dralevia.BillDetailsLinksClickListener
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity

@StabilityInferred(parameters = 0)
class BillDetailsLinksView(
    context: BillDetailsActivity,
    layoutInflater: LayoutInflater,
    parentView: BillDetailsActivity,
    fixedImages: Boolean
) : LinearLayoutCompat(context) {

    private val primaryLink: LinearLayoutCompat?
    private val footerText: TextView?
    private val secondaryLink: LinearLayoutCompat?
    val parentActivity: BillDetailsActivity

    /**
     * This method is a constructor to create bill details for links view
     */
    init {
        // Assigned before inflation so the field is set before any listener built from this view
        // can run.
        parentActivity = parentView
        layoutInflater.inflate(R.layout.view_bill_details_links, this, true)

        primaryLink = findViewById(R.id.row_bill_details_pay)
        secondaryLink = findViewById(R.id.row_bill_details_history)
        footerText = findViewById(R.id.tv_bill_details_footer)

        // Both clicks go to BillDetailsLinksClickListener: 0 billing history, 1 purchase history.
        primaryLink?.setOnClickListener(BillDetailsLinksClickListener(this, 0))

        secondaryLink?.setOnClickListener(BillDetailsLinksClickListener(this, 1))

        if (fixedImages) {
            // The !! is evaluated only when fixedImages is true and throws if the layout lacks the
            // footer.
            footerText!!.visibility = View.GONE
        }
    }
}
