/*
 * Assembles a complete broadband facts label as a vertical stack of sections built from a nullable
 * PlanLabel: a bold title header, monthly and per-line pricing, one-time fees, a fixed discounts
 * notice, speeds, data allowance, network management links and customer support. Sections are
 * added in that order, which is the order they appear on screen. Missing label data falls back to
 * empty text, 0.0 amounts or null values that the section views treat as empty, so every section
 * is still added. All content is set once in the constructor; showing another label needs a new
 * instance.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.auth.ActivityCallbacks
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel
import text.links.ClickableLinkMovement

class BroadbandFactsLabelBaseView(context: Context,
                                  activityCallbacks: ActivityCallbacks?,
                                  layoutInflater: LayoutInflater,
                                  label: PlanLabel?,
                                  hideLegal: Boolean) : LinearLayoutCompat(context) {
  
  init {
    orientation = LinearLayoutCompat.VERTICAL
    // Sets this view's own layout params: full parent width, wrapped height and the 24 spacing
    // margin on every side, used when a parent adds it without params of its own.
    val layoutParams = LinearLayoutCompat.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    
    layoutParams.setMargins(
        resources.getDimensionPixelSize(R.dimen.size_spacing_24),
        resources.getDimensionPixelSize(R.dimen.size_spacing_24),
        resources.getDimensionPixelSize(R.dimen.size_spacing_24),
        resources.getDimensionPixelSize(R.dimen.size_spacing_24)
    )
    
    this.layoutParams = layoutParams
    
    // A missing display name still yields a header, containing just an empty bold tag.
    val title = "<b>${label?.labelDetails?.displayName ?: ""}</b>"
    // BbflHeaderView gets its content by having the header layout inflated into it here and the
    // title set from inside apply.
    addView(BbflHeaderView(context).apply {
      layoutInflater.inflate(R.layout.layout_bbfl_header_view, this, true)
      findViewById<TextView>(R.id.bbflTitleView)!!.text = Html.fromHtml(title)
    })
    
    // Absent pricing becomes 0.0 so the non-null Double parameters can be passed.
    val amount = label?.labelDetails?.servicePricing?.amount ?: 0.0
    val finalAmount = label?.labelDetails?.servicePricing?.finalAmount ?: 0.0
    val servicePeriodValue = label?.labelDetails?.servicePricing?.servicePeriod?.value
    val linePricing = label?.labelDetails?.linePricing
    val isMultiMonthPlan = label?.isMultiMonthPlan
    
    addView(BbflMonthlyPriceView(context, layoutInflater, amount, finalAmount, servicePeriodValue,
        linePricing,
        isMultiMonthPlan))
    
    val feesDetails = label?.labelDetails?.feesDetails
    addView(BbflAdditionalChargesAndTermsView(context, layoutInflater, feesDetails))
    
    // The discounts text is fixed and does not depend on the label; the link color is set and a
    // movement method attached so the link renders as a tappable link.
    addView(BbflDiscountsAndBundlesView(context).apply {
      layoutInflater.inflate(R.layout.layout_bbfl_discounts_and_bundles_view, this, true)
      discountsHtmlView = findViewById(R.id.bbflDiscountHtmlText)
      discountsText = "Visit <b><a href='https://carrier.example/discounts-and-savings'>" +
              "carrier.example/discounts-and-savings</a></b> for available " +
              "billing discounts and pricing options for broadband service bundled " +
              "with other services like video, phone, and wireless service and use of " +
              "your own equipment like modems and routers."
      discountsHtmlView.setLinkTextColor(resources.getColor(R.color.cobaltBlue))
      discountsHtmlView.text = Html.fromHtml(discountsText,
          Html.FROM_HTML_MODE_COMPACT)
      discountsHtmlView.movementMethod = ClickableLinkMovement(activityCallbacks)
    })
    
    val speedAttributes = label?.labelDetails?.speedAttributes
    addView(BbflSpeedsView(context, activityCallbacks, layoutInflater, speedAttributes))
    
    val serviceDataAttributes = label?.labelDetails?.serviceDataAttributes
    // Null data attributes leave both text views with null text, which shows as empty.
    addView(BbflServiceAttributesView(context).apply {
      layoutInflater.inflate(R.layout.layout_bbfl_service_attributes_view, this, true)
      serviceAttributeNameView = findViewById(R.id.bbflDataIncludedValue)
      serviceAttributeValueView = findViewById(R.id.bbflDataChargesValue)
      serviceAttributeNoteView = findViewById(R.id.bbflDataChargesNote)
      
      serviceAttributeNameView.text = serviceDataAttributes?.dataIncluded
      serviceAttributeValueView.text = serviceDataAttributes?.additionalDataCharge
      // hideLegal hides only this note; the other legal texts in this label are shown regardless.
      serviceAttributeNoteView.visibility = if (hideLegal) View.GONE else View.VISIBLE
    })
    
    addView(BbflNetworkManagementView(context).apply {
      layoutInflater.inflate(R.layout.layout_bbfl_network_management_view, this, true)
      networkManagementTitleView = findViewById(R.id.bbflNetworkManagementTitleView)
      networkManagementDescriptionView = findViewById(R.id.bbflNetworkManagementDescriptionView)
      
      networkManagementTitleView.movementMethod = ClickableLinkMovement(activityCallbacks) // Make
      // our HTML link clickable
      networkManagementTitleView.text = Html.fromHtml("<a href='https://carrier" +
              ".example/mobilebroadband'>carrier.example/mobilebroadband</a>",
          Html.FROM_HTML_MODE_COMPACT)
      
      networkManagementDescriptionView.movementMethod = ClickableLinkMovement(activityCallbacks) // Make our HTML link clickable
      networkManagementDescriptionView.text = Html.fromHtml("<a " +
              "href='https://carrier.example/privacy'>carrier.example/privacy</a>",
          Html.FROM_HTML_MODE_COMPACT)
    })
    
    addView(BbflCustomerSupportView(context).apply {
      layoutInflater.inflate(R.layout.layout_bbfl_customer_support_view, this, true)
      supportPhoneView = findViewById(R.id.bbflSupportPhoneNumber)
      supportHoursView = findViewById(R.id.bbflSupportHours)
      supportWebsiteView = findViewById(R.id.bbflSupportWebsite)
      
      // The support phone view shows the label's fccId, or empty text when the label or id is
      // null.
      supportPhoneView.text = "${label?.fccId ?: ""}"
      
      // Link color and movement method together make the anchor visible and tappable; without a
      // movement method a TextView does not react to link taps.
      supportHoursView.setLinkTextColor(resources.getColor(R.color.cobaltBlue))
      supportHoursView.text = Html.fromHtml("Contact Us: <b><a href=" +
              "'https://carrier" +
              ".example/contact'>carrier.example/contactus</a></b> | (800) 555-0100",
          Html.FROM_HTML_MODE_COMPACT)
      supportHoursView.movementMethod = ClickableLinkMovement(activityCallbacks)
      
      supportWebsiteView.setLinkTextColor(resources.getColor(R.color.cobaltBlue))
      // The website view carries a fixed explanatory sentence with a link, independent of the
      // label.
      supportWebsiteView.text = Html.fromHtml("Learn more about the terms used on this label by " +
              "visiting the Federal Communications Commission’s " +
              "Consumer Resource Center. <b><a " +
              "href=\'https://fcc.gov/consumer\'>fcc.gov/consumer</a></b>",
          Html.FROM_HTML_MODE_COMPACT)
      supportWebsiteView.movementMethod = ClickableLinkMovement(activityCallbacks)
    })
  }
}
