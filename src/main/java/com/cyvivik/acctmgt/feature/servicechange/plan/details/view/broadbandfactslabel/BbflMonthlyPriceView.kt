/*
 * Builds the monthly price section of a broadband facts label. It inflates its layout, hides both
 * price text views, and, when line pricing is present, adds one row per entry showing the line
 * count and its price in whole US dollars. The divider and legal note are shown only after at
 * least one row has been added; otherwise they keep the visibility set in the layout.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.LinePricing
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class BbflMonthlyPriceView(context: Context,
                           val layoutInflater: LayoutInflater,
                           amount: Double,
                           finalAmount: Double,
                           servicePeriodValue: Int?,
                           linePricing: ArrayList<LinePricing>?,
                           isMultiMonthPlan: Boolean?) : LinearLayoutCompat(context) {
  
  /**
   * Must precede the property initializers below, since they look up views in this inflated layout
   * and each !! would throw otherwise.
   */
  init {
    layoutInflater.inflate(R.layout.layout_bbfl_monthly_price_view, this, true)
  }
  
  val bbflMonthlyPriceValue: TextView = findViewById<TextView>(R.id.bbflMonthlyPriceValue)!!
  val bbflMultiMonthPriceValue: TextView = findViewById<TextView>(R.id.bbflMultiMonthPriceValue)!!
  val bbflLineDiscountsContainer: LinearLayoutCompat = findViewById<LinearLayoutCompat>(R.id.bbflLineDiscountContainer)!!
  val bbflLinePricingDivider: View = findViewById<View>(R.id.bbflLinePricingDivider)!!
  val bbflLinePricingLegal: TextView = findViewById<TextView>(R.id.bbflLinePricingLegal)!!
  
  init {
    val format = NumberFormat.getCurrencyInstance(Locale("en", "US"))
    format.maximumFractionDigits = 0
    
    // Both price views start hidden here, and nothing in this class makes them visible again.
    bbflMonthlyPriceValue.visibility = View.GONE
    bbflMultiMonthPriceValue.visibility = View.GONE

    if (linePricing != null && !linePricing.isEmpty()) {
      for (linePrice in linePricing) {
        val linePricingView = layoutInflater.inflate(R.layout.layout_bbfl_line_price_list_item, this,
            false)
        val linesValue: TextView = linePricingView.findViewById<TextView>(R.id.bbflLinesValue)!!
        val linesCost: TextView = linePricingView.findViewById<TextView>(R.id.bbflLinesCost)!!

        // Picks singular or plural: 1 gives "1 Line*", 3 gives "3 Lines*".
        if (linePrice?.noOfLines == 1) {
          linesValue.text = "${linePrice?.noOfLines} Line*"
        } else {
          linesValue.text = "${linePrice?.noOfLines} Lines*"
        }

        // With fractions dropped, an amount of 35.0 renders as $35.
        linesCost.text = "${format.format(linePrice.amount)}"
        bbflLineDiscountsContainer.addView(linePricingView)
      }
      bbflLinePricingDivider.visibility = View.VISIBLE
      bbflLinePricingLegal.visibility = View.VISIBLE
    }
  }
}
