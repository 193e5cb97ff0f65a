/*
 * Builds the speeds section of a broadband facts label. For each speed attribute it inflates a row
 * whose name is derived from the category and whose value lists every min-max range with its unit
 * and speed type, one per line. After the rows, it always fills the legal note with an HTML link
 * made tappable through ClickableLinkMovement and the given callbacks.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.auth.ActivityCallbacks
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.SpeedAttribute
import java.util.ArrayList
import text.links.ClickableLinkMovement

class BbflSpeedsView(context: Context,
                     val activityCallbacks: ActivityCallbacks?,
                     val layoutInflater: LayoutInflater,
                     speedAttributes: ArrayList<SpeedAttribute>?) : LinearLayoutCompat(context) {
  
  /**
   * Runs before the view properties below so their findViewById lookups find the inflated
   * children.
   */
  init {
    layoutInflater.inflate(R.layout.layout_bbfl_speeds_view, this, true)
  }
  
  val bbflSpeedAttributesContainer: LinearLayoutCompat = findViewById<LinearLayoutCompat>(R.id.bbflSpeedAttributesContainer)!!
  val bbflSpeedsHtmlLegal: TextView = findViewById<TextView>(R.id.bbflSpeedsHtmlLegal)!!
  
  init {
    if (speedAttributes != null && !speedAttributes.isEmpty()) {
      for (speedAttribute in speedAttributes) {
        val speedAttributeView = layoutInflater.inflate(R.layout.layout_bbfl_speed_attribute_item, this,
            false)
        val speedAttributeNameView: TextView = speedAttributeView.findViewById<TextView>(R.id
                .bbflSpeedAttributeNameView)!!
        val speedAttributeValuesView: TextView = speedAttributeView.findViewById<TextView>(R.id
                .bbflSpeedAttributeValuesView)!!

        // Avoids doubling the prefix: "Download" becomes "Typical Download", while a category
        // already starting with "Typical" is kept as is.
        val startingText = if (speedAttribute.category.startsWith("Typical")) "" else "Typical "

        // Only an exact "Latency" category skips the " Speed" suffix, so "Upload" ends as "Typical
        // Upload Speed" and "Latency" as "Typical Latency".
        if (speedAttribute.category == "Latency") {
          speedAttributeNameView.text = "${startingText}${speedAttribute.category}"
        } else {
          speedAttributeNameView.text = "${startingText}${speedAttribute.category} Speed"
        }

        var speedValuesText = ""
        // Each range adds a line such as "10 - 50 Mbps (Download)\n", keeping a trailing newline;
        // null values leave the text empty.
        speedAttribute.values?.forEach {
          speedValuesText += "${it.min} - ${it.max} ${it.unitOfMeasurement} (${it.speedType})\n"
        }
        speedAttributeValuesView.text = "$speedValuesText"
        bbflSpeedAttributesContainer.addView(speedAttributeView)
      }
    }
    
    bbflSpeedsHtmlLegal.movementMethod = ClickableLinkMovement(activityCallbacks)
    bbflSpeedsHtmlLegal.setLinkTextColor(resources.getColor(R.color.cobaltBlue))
    val speedsLegalText = " Performance varies. See coverage at <b><a href=\'https://carrier.example/coverage\'>carrier.example/coverage</a></b>"
    bbflSpeedsHtmlLegal.text = Html.fromHtml(speedsLegalText,
        Html.FROM_HTML_MODE_COMPACT);
  }
}
