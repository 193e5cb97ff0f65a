/*
 * Inflates a broadband facts label section that shows Yes or No for whether any eligible program
 * has code ACP. Below it, an HTML paragraph is displayed whose link taps go to a
 * LinkMovementHandler built with the parent view.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.ParentView
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.EligibleProgramDetail
import links.LinkMovementHandler

class BbflAcpView(context: Context, private val parentView: ParentView, layoutInflater: LayoutInflater, eligibilityList: ArrayList<EligibleProgramDetail>?) : LinearLayoutCompat(context) {
    private var bbflAcpEligibleValue: TextView
    private var bbflAcpHtmlText: TextView

    init {
        layoutInflater.inflate(R.layout.view_bbfl_acp_section, this, true)

        bbflAcpEligibleValue = findViewById(R.id.bbfl_acp_eligible_value)
        bbflAcpHtmlText = findViewById(R.id.bbfl_acp_html_text)
        // No is the default, and it stays when the list is null, empty, or has no ACP entry.
        bbflAcpEligibleValue.text = "No"

        eligibilityList?.let {
            var acpFound = false
            for (detail in it) {
                // The match is exact and case-sensitive, so "acp" does not count. The scan stops
                // at the first match, so duplicates change nothing.
                if (detail.code.equals("ACP")) {
                    acpFound = true
                    break
                }
            }

            if (acpFound) {
                bbflAcpEligibleValue.text = "Yes"
            }
        }
        // Without a movement method, the anchor in the HTML text would not respond to taps.
        bbflAcpHtmlText.movementMethod = LinkMovementHandler(parentView)
        bbflAcpHtmlText.setLinkTextColor(resources.getColor(R.color.cricket_royal_blue))
        // FROM_HTML_MODE_COMPACT turns the bold and anchor tags into styled, clickable spans.
        bbflAcpHtmlText.text = Html.fromHtml("The ACP is a government program to help lower the monthly cost of internet service. To learn more about the ACP, including to find out whether you qualify, visit <b><a href='https://getinternet.gov'>getinternet.gov</a></b>", Html.FROM_HTML_MODE_COMPACT)
    }
}
