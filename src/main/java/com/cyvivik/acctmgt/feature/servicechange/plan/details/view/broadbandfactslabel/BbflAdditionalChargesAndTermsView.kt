/*
 * Builds the one-time fees section during construction: after inflating its own layout, it adds
 * one row per fee, pairing the fee type with its amount in whole US dollars.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.FeesDetail
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class BbflAdditionalChargesAndTermsView(context: Context,
                                        val layoutInflater: LayoutInflater,
                                        feesDetails: ArrayList<FeesDetail>?) : LinearLayoutCompat(context) {
  
  /**
   * Runs before the container initializer below, which relies on this inflated layout; moving it
   * down makes findViewById return null and the !! throw.
   */
  init {
    layoutInflater.inflate(R.layout.layout_bbfl_additional_charges_and_terms_view, this, true)
  }
  
  val bbflOneTimeFeesContainer: LinearLayoutCompat = findViewById<LinearLayoutCompat>(R.id.bbflOneTimeFeesContainer)!!
  
  init {
    if (feesDetails != null && !feesDetails.isEmpty()) {
      val format = NumberFormat.getCurrencyInstance(Locale("en", "US"))
      // Drops cents, so an amount of 49.99 shows as $50 and 10.0 as $10.
      format.maximumFractionDigits = 0
      for (fees in feesDetails) {
        val oneTimeFeeView = layoutInflater.inflate(R.layout.layout_bbfl_discounts_item, this, false)
        oneTimeFeeView.findViewById<TextView>(R.id.bbflDiscountNameValue)!!.text = fees.feeType
        oneTimeFeeView.findViewById<TextView>(R.id.bbflDiscountAmountValue)!!.text =
            format.format(fees.amount)
        bbflOneTimeFeesContainer.addView(oneTimeFeeView)
      }
    }
  }
}
