/*
 * Inflates one label-and-price row of a bill line and shows both strings exactly as given. The
 * caller does any formatting, e.g. BillDetailsLineItemView passes a currency string such as
 * "$40.00". The row is laid out to fill its parent in both directions.
 */
package com.cyvivik.acctmgt.feature.bill.details.view

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity

@StabilityInferred(parameters = 0)
class BillDetailsLineDetailsItemView(
    context: BillDetailsActivity,
    inflater: LayoutInflater,
    detailItemNameLabelString: String,
    detailItemPriceLabelString: String
) : LinearLayoutCompat(context) {

    private val nameText: TextView?
    private val priceText: TextView?

    /**
     * This method is a constructor to create line details for bill details view
     * @param context
     * @param inflater
     * @param detailItemNameLabelString
     * @param detailItemPriceLabelString
     */
    init {
        inflater.inflate(R.layout.view_bill_details_line_details_item, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        nameText = findViewById(R.id.tv_bill_details_line_name)
        priceText = findViewById(R.id.tv_bill_details_line_item_price)
        findViewById<LinearLayoutCompat>(R.id.ll_bill_details_line_details)

        // A view missing from the layout is skipped, so the row simply lacks that text.
        if (nameText != null) {
            nameText.text = detailItemNameLabelString
        }
        if (priceText != null) {
            priceText.text = detailItemPriceLabelString
        }
    }
}
