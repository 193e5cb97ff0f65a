/*
 * Builds one phone line's block in the bill details. The top holds the icon, the line label and
 * the line total. Below, a details container is filled in order with a plan row, an optional promo
 * row and one row per feature, each a BillDetailsLineDetailsItemView. All amounts pass through one
 * US-locale currency formatter, and a feature's label comes from featureNames keyed by its sku,
 * falling back to the sku itself.
 */
package com.cyvivik.acctmgt.feature.bill.details.view

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.Features
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

@StabilityInferred(parameters = 0)
class BillDetailsLineItemView(
    context: BillDetailsActivity,
    layoutInflater: LayoutInflater,
    fixedImages: Boolean,
    ctnLabelString: String,
    totalPrice: Double,
    planSku: String,
    planPrice: Double,
    linePromoPrice: Double,
    features: List<Features>?,
    featureNames: HashMap<String, CloudCmsFeatureProperty>?,
    linesCount: Int
) : LinearLayoutCompat(context) {

    private val iconView: ImageView?
    private val ctnText: TextView?
    private val priceText: TextView?
    private val detailsContainer: LinearLayoutCompat?

    private val features: List<Features>?
    private val featureNames: HashMap<String, CloudCmsFeatureProperty>?
    var numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)


    /**
     * This method is a constructor to create line items
     * @param context
     * @param layoutInflater
     * @param fixedImages
     * @param ctnLabelString
     * @param totalPrice
     * @param planSku
     * @param planPrice
     * @param linePromoPrice
     * @param features
     * @param featureNames
     * @param linesCount
     */
    init {
        this.features = features
        this.featureNames = featureNames
        layoutInflater.inflate(R.layout.view_bill_details_line_item, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        iconView = findViewById(R.id.iv_bill_details_line_icon)
        ctnText = findViewById(R.id.tv_bill_details_line_ctn)
        priceText = findViewById(R.id.tv_bill_details_line_price)
        detailsContainer = findViewById(R.id.ll_bill_details_line_details)

        // Set the icon
        if (fixedImages && iconView != null) {
            // Without fixedImages no icon is set here and the layout's own image stays.
            FS.Resources_setImageResource(iconView, R.drawable.ic_phone)
        }
        if (ctnText != null) {
            ctnText.text = ctnLabelString
        }

        // Set the line total.
        if (priceText != null) {
            // The total is formatted as given, with no sign handling added.
            priceText.text = numberFormat.format(totalPrice)
        }

        // Set the plan description and price.
        if (detailsContainer != null) {
            // The plan row is always added first, whatever the other amounts are.
            detailsContainer.addView(
                BillDetailsLineDetailsItemView(
                    context,
                    LayoutInflater.from(context),
                    planSku,
                    numberFormat.format(planPrice)
                )
            )
        }

        // Set promo price
        if (linePromoPrice > 0) {
            // Added only for a positive linePromoPrice. The label is single-line for one line and
            // multi-line when linesCount > 1, and the amount gets a "-" prefix, e.g. 10.0 shows as
            // "-$10.00".
            var promoDesc = context.getString(R.string.bill_details_promo_single_line)
            if (linesCount > 1) {
                promoDesc = context.getString(R.string.bill_details_promo)
            }
            if (detailsContainer != null) {
                detailsContainer.addView(
                    BillDetailsLineDetailsItemView(
                        context,
                        LayoutInflater.from(context),
                        promoDesc, "-" + numberFormat.format(linePromoPrice)
                    )
                )
            }
        }

        // A null list adds no feature rows. Each feature's label is looked up by sku, e.g. an
        // entry for sku "X" named "Y" shows "Y", and with no entry the sku is used; name!! throws
        // if the chosen name is null.
        features?.let { upgradeList ->
            // Add features
            for (features in upgradeList) {
                if (features == null) {
                    continue
                }
                if (detailsContainer != null) {
                    var name = features.sku
                    val property = featureNames?.get(name)
                    if (property != null) {
                        name = property.name
                    }
                    detailsContainer.addView(
                        BillDetailsLineDetailsItemView(
                            context,
                            LayoutInflater.from(context),
                            name!!,
                            numberFormat.format(features.price)
                        )
                    )
                }
            }
        }
    }
}
