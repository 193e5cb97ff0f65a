/*
 * Inflates one service-change row into itself, shows the given title, and keeps the plan, number,
 * label and header flag as public properties for its click handling. Taps on the content container
 * are forwarded to the private onClick.
 */
package com.cyvivik.acctmgt.feature.overview.views.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.overview.OverviewFragment

/**
 *  Represents a wearable service change row
 */
internal class DeviceInfoServiceChangesView(
    context: Context,
    inflater: LayoutInflater,
    parentView: OverviewFragment,
    val title: String,
    val hasHeader: Boolean,
    val planSku: String,
    val ctn: String,
    val protectEligibleOrUpgradeLink: String
) :
    LinearLayoutCompat(context) {

    val overviewFragment: OverviewFragment = parentView

    init {
        inflater.inflate(R.layout.device_service_changes_row, this, true)
        // The !! throws during construction if the row layout lacks this id.
        val titleView = findViewById<TextView>(R.id.wearableServiceChange)!!
        titleView.text = title
        val viewParent = findViewById<LinearLayoutCompat>(R.id.wearableServiceContent)
        // A missing container id means no click listener is attached at all.
        viewParent?.setOnClickListener {
            onClick(it)
        }
    }

    private fun onClick(v: View) {
    }
}
