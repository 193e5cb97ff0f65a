/*
 * Builds the overview's device card from one DeviceInfoDetails, all at once in init. It inflates
 * the card layout into itself, then adds views to deviceContent in a fixed order: a header, a
 * device details block with number, model and remote image, and up to three service-change rows.
 * hasHeader picks the header kind: a WearableHeaderView, or a DeviceHeaderView plus an optional
 * notice card. Eligibility flags and the activity collections decide whether the ribbon shows,
 * which rows appear, and the status label that every row receives.
 */
package com.cyvivik.acctmgt.feature.overview.views.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.swagger.DeviceInfoDetails
import com.cyvivik.acctmgt.design.cardview.NoticeCardView
import com.cyvivik.acctmgt.design.custom.CricketFoldedRibbon
import com.cyvivik.acctmgt.feature.overview.OverviewFragment
import com.cyvivik.acctmgt.feature.overview.views.wearables.WearableHeaderView
import com.squareup.picasso.Picasso

/**
 * This view represents a DeviceInfocard
 */
class DeviceInfoCardView(
    context: Context,
    parentView: OverviewFragment,
    fragmentActivity: FragmentActivity,
    deviceInfoDetails: DeviceInfoDetails,
    view: NoticeCardView?,
    hasHeader: Boolean,
    hideTitle: Boolean
) : LinearLayoutCompat(context) {

    /**
     * Child views looked up after inflation. They are nullable because findViewById returns null
     * when the layout lacks the id, so later uses go through safe calls.
     */
    private val title: TextView?
    private val notice: LinearLayoutCompat?
    private val deviceContent: LinearLayoutCompat?
    private val flRibbon: LinearLayoutCompat?
    private val flFrame: FrameLayout?
    private var statusLabel: String = "Upgrade-Ready"
    private val ribbon: CricketFoldedRibbon

    init {

        // Inflation must come before the lookups below, or every findViewById returns null.
        LayoutInflater.from(context)?.inflate(R.layout.wearable_card_info, this, true)
        this.title = findViewById(R.id.wearableCardTitle)
        notice = findViewById<LinearLayoutCompat>(R.id.notice)
        deviceContent = findViewById(R.id.deviceContent)
        flRibbon = findViewById(R.id.flRibbon)
        flFrame = findViewById(R.id.flFrame)
        // The final statusLabel value is passed to every service-change row built further down.
        if (deviceInfoDetails.isProtectEligible)
            statusLabel = "Protect Eligible"

        if (flRibbon != null) {
            // force the ribbon view to the front
            flRibbon.bringToFront()
        }

        val inflater: LayoutInflater = fragmentActivity.layoutInflater

        val ribbonColor = if (deviceInfoDetails.isProtectEligible) "GREEN" else "YELLOW"
        val ribbonText = if (deviceInfoDetails.isProtectEligible) "Protect Eligible" else "Upgrade-Ready"
        // The ribbon is always built, but it is attached only when protect eligible or when the
        // activity list contains UPGRADE; otherwise flRibbon stays empty.
        ribbon = CricketFoldedRibbon(context, inflater, ribbonColor, ribbonText)
        val eligibleActivities = deviceInfoDetails.eligibileActivites
        if (deviceInfoDetails.isProtectEligible || eligibleActivities?.contains("UPGRADE") == true) {
            flRibbon?.addView(ribbon)
        }

        if (hasHeader) {
            if (!hideTitle) {
                setDeviceInfoTitle(context.getString(R.string.wearables))
            }
            // With hideTitle the title is GONE and no text is set.
            this.title?.visibility = if (hideTitle) View.GONE else View.VISIBLE
            val hInflater: LayoutInflater = fragmentActivity.layoutInflater
            // A null activity list counts as not upgradable, which keeps the header title GONE.
            val canUpgradeDevice = (deviceInfoDetails.eligibileActivites
                    != null && deviceInfoDetails.eligibileActivites!!.contains("UPGRADE"))

            val deviceInfoHeaderView = WearableHeaderView(context)
            hInflater.inflate(R.layout.wearable_header, deviceInfoHeaderView, true)
            deviceInfoHeaderView.overviewFragment = parentView
            deviceInfoHeaderView.titleView = deviceInfoHeaderView.findViewById(R.id.wearableDeviceName)
            deviceInfoHeaderView.titleView?.setOnClickListener {
                deviceInfoHeaderView.onClick(it)
            }

            if (canUpgradeDevice) {
                deviceInfoHeaderView.titleView?.visibility = View.VISIBLE
            } else {
                deviceInfoHeaderView.titleView?.visibility = View.GONE
            }
            deviceContent?.addView(deviceInfoHeaderView)
        } else {

            setDeviceInfoTitle(context.getString(R.string.header_device_information))

            // The notice container becomes visible only when a notice card was passed in.
            if (view != null) {
                notice?.addView(view)
                notice?.visibility = View.VISIBLE
            }
            val hInflater: LayoutInflater = fragmentActivity.layoutInflater
            val canUpgradeDevice = (deviceInfoDetails.eligibileActivites
                    != null && deviceInfoDetails.eligibileActivites!!.contains("UPGRADE"))

            val deviceInfoHeaderView = DeviceHeaderView(context)
            hInflater.inflate(R.layout.device_header, deviceInfoHeaderView, true)
            // The header starts expanded exactly when the device can be upgraded.
            deviceInfoHeaderView.expanded = canUpgradeDevice
            deviceInfoHeaderView.overviewFragment = parentView
            deviceInfoHeaderView.titleView = deviceInfoHeaderView.findViewById(R.id.deviceNameText)

            deviceInfoHeaderView.titleView?.setOnClickListener {
                deviceInfoHeaderView.onClick(it)
            }

            if (canUpgradeDevice) {
                deviceInfoHeaderView.titleView?.visibility = View.VISIBLE
            } else {
                deviceInfoHeaderView.titleView?.visibility = View.GONE
            }
            deviceContent?.addView(deviceInfoHeaderView)
        }

        // inflate the content for the device detail
        val deviceDetailsInflater: LayoutInflater = fragmentActivity.layoutInflater
        val deviceNumber: String = deviceInfoDetails.ctn
        val deviceDescription: String = deviceInfoDetails.model
        val deviceView = DeviceDetailsView(context)
        deviceDetailsInflater.inflate(R.layout.device_details, deviceView, true)
        deviceView.titleView = deviceView.findViewById(R.id.deviceNumber)
        deviceView.subtitleView = deviceView.findViewById(R.id.deviceDescription)
        deviceView.deviceImage = deviceView.findViewById(R.id.cv_image)

        val modelParam = deviceDescription.replace(" ", "-")
        // The image name uses the model text with spaces turned into hyphens, e.g. "Model X 2"
        // loads device-Model-X-2.png. A failed load shows the bundled default image.
        Picasso.get()
            .load("https://www.mobile-carrier.example/uiassets/device-" + modelParam + ".png")
            .error(R.drawable.device_default_mug200x221)
            .into(deviceView.deviceImage)

        // The !! calls throw during construction if device_details lacks these ids.
        deviceView.subtitleView!!.text = deviceDescription
        // Only the displayed number goes through CtnFormat.toDisplay; the rows below still get the raw ctn.
        val ctnValue = CtnFormat.toDisplay(deviceNumber)
        deviceView.titleView!!.text = ctnValue
        deviceContent?.addView(deviceView)

        val inflaterServiceChanges: LayoutInflater = fragmentActivity.layoutInflater

        // The plan details row is always added right after the device details, so it is the first
        // service row.
        val planDetailsView = DeviceInfoServiceChangesView(
            context, inflaterServiceChanges, parentView,
            "Plan Details",
            hasHeader, deviceInfoDetails.planSku,
            deviceInfoDetails.ctn,
            statusLabel
        )
        deviceContent?.addView(planDetailsView)

        //Change plan row
        if (!hasHeader && !deviceInfoDetails.isMultiMonthSubscriber &&
            deviceInfoDetails.inEligibleActivities?.get("CHANGESERVICES") != "990008395" &&
            deviceInfoDetails.inEligibleActivities?.containsKey("CHANGEPLAN") == false
        ) {

            // The enclosing condition needs no header, no multi-month subscription, a
            // CHANGESERVICES entry other than that code, and a non-null ineligible map without
            // CHANGEPLAN. A null map hides the row, because null == false is false.
            val addPlanView = DeviceInfoServiceChangesView(
                context, inflaterServiceChanges, parentView,
                "Change Plan",
                false, deviceInfoDetails.planSku,
                deviceInfoDetails.ctn,
                statusLabel
            )
            deviceContent?.addView(addPlanView)
        }

        // A null ineligible map hides this row as well; otherwise the row appears only when
        // neither ADDFEATURES nor REMOVEFEATURES is listed.
        if (deviceInfoDetails.inEligibleActivities?.containsKey("ADDFEATURES") == false &&
            deviceInfoDetails.inEligibleActivities?.containsKey("REMOVEFEATURES") == false
        ) {

            //Add features & remove features
            val manageFeaturesLabel =
                if (deviceInfoDetails.isHasAddedFeatures) "Manage Features" else "Add Features"

            val addServicesView = DeviceInfoServiceChangesView(
                context,
                inflaterServiceChanges,
                parentView,
                manageFeaturesLabel,
                hasHeader,
                deviceInfoDetails.planSku,
                deviceInfoDetails.ctn,
                statusLabel

            )

            deviceContent?.addView(addServicesView)
        }

        if (!hideTitle) {
            // apply the card margins to the frame
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // The dimension is in pixels and is rounded to an Int, e.g. 7.5 becomes 8, then
            // applied to all four sides. With hideTitle the frame keeps its inflated layout
            // params.
            val margin = Math.round(context.resources.getDimension(R.dimen.card_view_margin))
            layoutParams.setMargins(margin, margin, margin, margin)
            flFrame?.layoutParams = layoutParams
        }
    }

    /**
     * Sets the device information title
     * @param title to set
     */
    private fun setDeviceInfoTitle(title: String) {
        this.title?.text = title
    }
}
