/*
 * Binds add-on feature rows, pairing each AddonItem's AddonSoc (price plan code and description)
 * with its CloudCmsFeatureProperty (name, SKU, description, image). onCreateViewHolder inflates
 * one of two layouts by view type. onBindViewHolder then enables or greys the action button from
 * the shared subscriptionStatus, fills title and subtitle, picks an icon and tint, and attaches an
 * AddonActionListener for the row. The public fields items, activity and subscriptionStatus are
 * dereferenced while binding without null checks, so they must be set before the list first binds.
 */
package overview.adapters;

import android.view.LayoutInflater;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

import app.torteto.ClickableLinkSpan;
import overview.models.AddonItem;

import java.util.ArrayList;

public final class AddonAdapter extends RecyclerView.Adapter {
    public OverviewFragment overviewFragment;
    /**
     * Holds AddonItem entries: onBindViewHolder casts each position to AddonItem, and its size is
     * the item count.
     */
    public ArrayList items;
    public Activity activity;
    /**
     * Joined directly in front of the CMS feature image path to form the Glide URL, with no
     * separator added, so the base must already end where the path begins.
     */
    public String imageBaseUrl;
    /**
     * Compared case-insensitively against the nine blocked states in onBindViewHolder, so it must
     * be non-null before any row binds.
     */
    public String subscriptionStatus;
    public OverviewFragment fragment;

    /**
     * View type 2 inflates the flipper layout and returns an AddonFlipperViewHolder; any other
     * type inflates item_addon inside an AddonViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In the flipper branch the holder is the click listener for both the decrease and
        // increase buttons, and it keeps the ViewFlipper so it can react to those taps.
        if (viewType == 2) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addon_flipper, parent, false);
            AddonFlipperViewHolder flipperViewHolder = new AddonFlipperViewHolder(view);

            TextView featureTitle = view.findViewById(R.id.feature_title);
            ImageView icon = view.findViewById(R.id.costTypeIcon);

            (flipperViewHolder.decreaseButton = view.findViewById(R.id.decreaseButton)).setOnClickListener(flipperViewHolder);
            (flipperViewHolder.increaseButton = view.findViewById(R.id.increaseButton)).setOnClickListener(flipperViewHolder);

            flipperViewHolder.flipper = view.findViewById(R.id.featureViewFlipper);
            TextView price = view.findViewById(R.id.oneTimeFeePrice);
            Button action = view.findViewById(R.id.actionButton);

            return flipperViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addon, parent, false);
            return new AddonViewHolder(view);
        }
    }

    /**
     * Every bound holder is treated as an AddonViewHolder; the item at the position supplies both
     * the SOC data and the CMS properties used below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddonSoc addonSoc = ((AddonItem) this.items.get(position)).addonSoc;
        CloudCmsFeatureProperty cmsFeatureProperty = ((AddonItem) this.items.get(position)).featureProperty;
        AddonViewHolder viewHolder = (AddonViewHolder) holder;
        // Lines in any of these states cannot add features
        if (!this.subscriptionStatus.equalsIgnoreCase("suspended") &&
                !this.subscriptionStatus.equalsIgnoreCase("future-dated-pending") &&
                !this.subscriptionStatus.equalsIgnoreCase("pending-line") &&
                !this.subscriptionStatus.equalsIgnoreCase("pending-order") &&
                !this.subscriptionStatus.equalsIgnoreCase("bridge-pay") &&
                !this.subscriptionStatus.equalsIgnoreCase("fraud") &&
                !this.subscriptionStatus.equalsIgnoreCase("biller-running") &&
                !this.subscriptionStatus.equalsIgnoreCase("account-fraud") &&
                !this.subscriptionStatus.equalsIgnoreCase("account-pending-line")) {
            // Each branch sets both the enabled state and the background, so a recycled holder
            // from a blocked row does not keep a grey, disabled button on an allowed row.
            viewHolder.actionButton.setEnabled(true);
            Drawable keySubdueButton= FS.Resources_getDrawable(activity.getResources(),R.drawable.primary_button_bg);
            viewHolder.actionButton.setBackground(keySubdueButton);
        } else {
            viewHolder.actionButton.setEnabled(false);
            Drawable keySubdueButton = FS.Resources_getDrawable(activity.getResources(), R.drawable.grey_button_bg);
            viewHolder.actionButton.setBackground(keySubdueButton);
        }
        // The code "place" marks a placeholder row that has no real CMS feature behind it.
        String pricePlanSocCode = addonSoc.getPricePlanSocCode();
        if (pricePlanSocCode.equals("place")) {
            // The placeholder row uses fixed string and icon resources, and its listener is built
            // with 0 where real add-ons pass 1.
            viewHolder.headerView.setText(R.string.addon_placeholder_title);
            FS.Resources_setImageResource(viewHolder.iconView, R.drawable.ic_addon_placeholder);
            viewHolder.titleView.setText(R.string.addon_placeholder_title);
            viewHolder.subtitleView.setText(R.string.addon_placeholder_subtitle);
            viewHolder.actionButton
                    .setOnClickListener(new AddonActionListener(this, position, 0));
        } else {
            // Header and title both show the CMS feature name.
            viewHolder.titleView.setText(cmsFeatureProperty.getName());
            viewHolder.headerView.setText(cmsFeatureProperty.getName());

            // Starts empty so the last branch of the chain below can tell whether any SKU rule has
            // already set it.
            String subtitle = "";

            // SKU tests lowercase both sides, so each is a case-insensitive substring match. This
            // check stands apart from the chain below: for SKU "ild5mrc" it sets the international
            // 5 text, nothing in the chain matches, and the final branch sees a non-empty
            // subtitle, so the description is not used.
            if (cmsFeatureProperty.getSku().toLowerCase().contains("ILD5MRC".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("INT5RC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_international_5);
            }

            // The first matching branch wins. "10MHSOTCL" is tested before "10MHSOTC", and
            // "5MHSOTCL" before "5MHSOTC", because a contains test for the shorter code also
            // matches the LTE one; a SKU "10mhsotcl" therefore gets the LTE hotspot text.
            if (cmsFeatureProperty.getSku().toLowerCase().contains("INT15MRC".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("INT15RC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_international_15);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("CPROTECT".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("CPROTECTP".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PROTECTON".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PRTLW".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_protection);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("CPMYEXPRT".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PROTECTPL".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PRTHG".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_protection_plus);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("5DATOTC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_5gb_data_once);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("10DATOTC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_10gb_data_once);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("5MHSOTCL".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_5gb_hotspot_once_lte);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("10MHSOTCL".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_10gb_hotspot_once_lte);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("10MHSMRC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_10gb_hotspot_monthly);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("5MHSOTC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_5gb_hotspot_once);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("10MHSOTC".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_10gb_hotspot_once);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("GIG".toLowerCase())) {
                subtitle = this.activity.getString(R.string.addon_subtitle_gig);
            } else if (cmsFeatureProperty.getSku().toLowerCase().contains("10MRCDAT".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("10OTCDAT".toLowerCase())
            ) {
                subtitle = this.activity.getString(R.string.addon_subtitle_10gb_data);
            } else if (subtitle.isEmpty()) {
                subtitle = cmsFeatureProperty.getDescription() != null ? cmsFeatureProperty.getDescription() : "";
            }
            // Wrapped in a SpannableString so that a clickable span can be attached before the
            // text is set.
            SpannableString subtitle2 = new SpannableString(subtitle);
            // Protection SKUs get a tappable span over characters 45 to 55 with flag
            // SPAN_EXCLUSIVE_EXCLUSIVE. The subtitle must be at least 55 characters long, or
            // setSpan throws IndexOutOfBoundsException.
            if (cmsFeatureProperty.getSku().toLowerCase().contains("CPROTECT".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("CPROTECTP".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PROTECTON".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PRTLW".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("CPMYEXPRT".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PROTECTPL".toLowerCase())
                    || cmsFeatureProperty.getSku().toLowerCase().contains("PRTHG".toLowerCase()))
                subtitle2.setSpan(new ClickableLinkSpan(this, 2),
                        45, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((AddonViewHolder) holder).subtitleView.setText(subtitle2);
            ((AddonViewHolder) holder).subtitleView
                    .setMovementMethod(
                            LinkMovementMethod.getInstance());
            // Real add-ons get a listener built with the row position and 1.
            viewHolder.actionButton.setOnClickListener(new AddonActionListener(this, position, 1));
            // A local drawable is used for MUS codes, or whenever the CMS gives no image. MUS is
            // tested first, so it wins even when an image exists.
            if (addonSoc.getPricePlanSocCode().contains("MUS")
                    || cmsFeatureProperty.getFeatureImage() == null) {

                // Clearing Glide cancels any pending load on this recycled ImageView, so a late
                // remote image cannot replace the local icon set next.
                Glide.with(this.activity).clear(viewHolder.iconView);
                if (addonSoc.getPricePlanSocCode().contains("MUS")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.change_icon_dzr);
                } else if (addonSoc.getPricePlanSocCode().contains("GIG")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.change_icon_cp);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Guatemala")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_guatemala);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Costa Rica")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_costa_rica);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Vietnam")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_vietnam);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Jamaica")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_jamaica);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Honduras")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_honduras);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Philippines")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_philippines);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Cuba")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_cuba);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Haiti")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_haiti);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Colombia")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_colombia);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Dominican Republic")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_dominican_republic);
                } else if (addonSoc.getPricePlanSocCodeDescription().contains("Nicaragua")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.flag_nicaragua);
                } else if (addonSoc.getPricePlanSocCode().contains("ILD")) {
                        FS.Resources_setImageResource(viewHolder.iconView,
                                R.drawable.change_icon_ild);
                } else {
                    // Data and hotspot codes get their own icons; any other code falls back to the
                    // ILD icon.
                    if (addonSoc.getPricePlanSocCode().contains("5DATOTC")) {
                            FS.Resources_setImageResource(viewHolder.iconView,
                                    R.drawable.ic_addon_data_5gb);
                    } else if (addonSoc.getPricePlanSocCode().contains("10DATOTC")) {
                            FS.Resources_setImageResource(viewHolder.iconView,
                                    R.drawable.ic_addon_data_10gb);
                    } else if (addonSoc.getPricePlanSocCode().contains("MHOTSPOT") || addonSoc.getPricePlanSocCode().contains("MHS")) {
                            FS.Resources_setImageResource(viewHolder.iconView,
                                    R.drawable.change_icon_mht);
                    } else {
                            FS.Resources_setImageResource(viewHolder.iconView,
                                    R.drawable.change_icon_ild);
                    }
                }
            } else {
                // The remote image URL is the base plus the CMS image path.
                Glide.with(this.activity).load(imageBaseUrl + cmsFeatureProperty.getFeatureImage()).into(viewHolder.iconView);
            }

            // Tint applies to codes containing any of these case-sensitive substrings, so any code
            // containing "INT" is tinted. The else branch clears the tint so a recycled holder
            // does not carry it to other rows.
            if (addonSoc.getPricePlanSocCode().contains("CPROTECT")
                    || addonSoc.getPricePlanSocCode().contains("CPROTECTP")
                    || addonSoc.getPricePlanSocCode().contains("CPMYEXPRT")
                    || addonSoc.getPricePlanSocCode().contains("INT")
                    || addonSoc.getPricePlanSocCode().contains("PRTHG")
                    || addonSoc.getPricePlanSocCode().contains("PRTLW"))
                viewHolder.iconView
                        .setImageTintList(
                                ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.raf_card_background)));
            else
                viewHolder.iconView.setImageTintList(null);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null before the RecyclerView asks for a count.
        return this.items.size();
    }
}
