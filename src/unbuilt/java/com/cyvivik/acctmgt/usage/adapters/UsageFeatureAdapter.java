/*
 * Shows one usage card per OverviewFeatureModel in a RecyclerView. Each model supplies three
 * parts: a Service for the icon choice, a CloudCmsFeatureProperty for the title and image path,
 * and a LimitedService for the gauge and unit text. onBindViewHolder turns consumed over total
 * into a percentage. That percentage sets the gauge colors through
 * updateGuageColorBasedOnPercentage and decides which warning views appear. Taps are passed to the
 * LineUsageContract.View given to the constructor, which opens usage details or plan management.
 */
package com.cyvivik.acctmgt.usage.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.usage.LineUsageContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketGauge;

import java.util.ArrayList;
import java.util.List;

public class UsageFeatureAdapter <T> extends RecyclerView.Adapter<UsageFeatureAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list, which is kept by reference, so the caller
     * must not change that list without telling the adapter.
     */
    private List<OverviewFeatureModel> mFeatureList = new ArrayList<>();
    private LineUsageContract.View parentView;
    /**
     * Used for Glide loads and, on API 23 and up, for resolving gauge colors.
     */
    private Context context;
    /**
     * Base that is prefixed to each feature image path exactly as given, with no separator added
     * between them.
     */
    private String url;

    public UsageFeatureAdapter(@NonNull Context context, LineUsageContract.View parentView, List<OverviewFeatureModel> listFeatures, String url) {
        this.url = url;
        this.context = context;
        this.parentView = parentView;
        this.mFeatureList = listFeatures;
    }

    /**
     * Looks up every view of usage_features_card once per holder, so each bind only sets values on
     * views it already has.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mImage;
        public ImageView marrow;

        //usage detail views //
        public CricketGauge mGuage;
        public TextView serviceType;
        public TextView consumedUnits;
        public TextView totalUnits;
        public LinearLayout llWarning;
        public TextView warningType;
        public TextView warningMessage;
        View usageLineView;
        public TextView usageLink;

        private ViewHolder(View image) {
            super(image);
            mTitle = image.findViewById(R.id.usage_feature_item_title);
            mImage = image.findViewById(R.id.usage_feature_item_image);
            marrow = image.findViewById(R.id.usage_feature_item_arrow);

            mGuage = image.findViewById(R.id.usage_feature_guage);
            serviceType = image.findViewById(R.id.service_type);
            consumedUnits = image.findViewById(R.id.consumed);
            totalUnits = image.findViewById(R.id.available);
            llWarning = image.findViewById(R.id.layout_warning);
            warningType = image.findViewById(R.id.warning_type);
            warningMessage = image.findViewById(R.id.warning_message);
            usageLineView = image.findViewById(R.id.usage_line_view);
            usageLink = image.findViewById(R.id.usage_link);
        }

    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; passing parent
        // still gives the layout params of the root.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.usage_features_card, parent, false);
        return new ViewHolder(item);
    }

    /*
     * chooses the appropriate image for a given service
     * */
    private int getImageRes(Service selectedService) {
        // Checks run in order and the first match wins. ID checks for "MUS" and "GIG" come before
        // the country-name checks, and "ILD" and the hotspot IDs only after them. A service that
        // matches nothing gets ic_intl_ild.
        if (selectedService.getServiceId().contains("MUS"))
            return R.drawable.ic_dzr;
        else if (selectedService.getServiceId().contains("GIG"))
            return R.drawable.ic_cp;
        else if (selectedService.getServiceName().contains("Guatemala"))
            return R.drawable.guatemala;
        else if (selectedService.getServiceName().contains("Costa Rica"))
            return R.drawable.costa_rica;
        else if (selectedService.getServiceName().contains("Vietnam"))
            return R.drawable.vietnam;
        else if (selectedService.getServiceName().contains("Jamaica"))
            return R.drawable.jamaica;
        else if (selectedService.getServiceName().contains("Honduras"))
            return R.drawable.honduras;
        else if (selectedService.getServiceName().contains("Philippines"))
            return R.drawable.philippines;
        else if (selectedService.getServiceName().contains("Cuba"))
            return R.drawable.cuba;
        else if (selectedService.getServiceName().contains("Haiti"))
            return R.drawable.haiti;
        else if (selectedService.getServiceName().contains("Colombia"))
            return R.drawable.globe;
        else if (selectedService.getServiceName().contains("Dominican Republic"))
            return R.drawable.dominican_republic;
        else if (selectedService.getServiceName().contains("Nicaragua"))
            return R.drawable.nicaragua;
        else if (selectedService.getServiceId().contains("ILD"))
            return R.drawable.ic_intl_ild;
        else if (selectedService.getServiceId().contains("MHOTSPOT") || selectedService.getServiceId().contains("MHS"))
            return R.drawable.mobile_hotspot;
        else return R.drawable.ic_intl_ild;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // All three parts come from the same model at this position.
        Service mService = mFeatureList.get(position).getService();
        CloudCmsFeatureProperty featureProperty = mFeatureList.get(position).getProperty();

        LimitedService line = mFeatureList.get(position).getLimitedService();
        // Must not be null, since equals is called on it below. A code other than "T", "D", "V" or
        // "S" leaves the unit texts as the recycled holder last had them.
        String mServiceType = line.getServiceType();
        holder.mGuage.setEndValue(line.getTotalAllowance());
        holder.mGuage.setValue(line.getRemainingAllowance());
        // Stays 0 when total is 0, which avoids the division and gives a green gauge with no
        // warning. Example: 3072 consumed of 4096 gives 307200 / 4096 = 75.0, so the gauge turns
        // yellow.
        float unitsPercentage = 0;
        if (line.getTotalAllowance() != 0) {
            unitsPercentage = (float) (line.getConsumedAllowance() * 100) / line.getTotalAllowance();
        }

        updateGuageColorBasedOnPercentage(unitsPercentage, holder);
        // Holders are reused, so warning, divider, link and arrow are hidden on every bind.
        // Without this, a row could keep the warning shown for an earlier item.
        holder.llWarning.setVisibility(View.GONE);
        holder.usageLineView.setVisibility(View.GONE);
        holder.usageLink.setVisibility(View.GONE);
        holder.marrow.setVisibility(View.GONE);

        if (mServiceType.equals("T")) {
            // With uom "MB", 2048 becomes 2.0 and shows as "2.0 GB". Any other uom shows 0.0.
            float total = getProgressInGB(line.getTotalAllowance(), line.getUom());
            float consumed = getProgressInGB(line.getConsumedAllowance(), line.getUom());
            holder.serviceType.setText("Mobile Hotspot Data");
            holder.consumedUnits.setText(consumed + " GB");
            holder.totalUnits.setText("of " + total + "GB used");
            // Also true above 100 percent, so the arrow and link stay visible once the limit is
            // used up.
            if (unitsPercentage >= 75) {
                holder.llWarning.setVisibility(View.VISIBLE);
                holder.usageLineView.setVisibility(View.VISIBLE);
                holder.usageLink.setVisibility(View.VISIBLE);

                holder.marrow.setVisibility(View.VISIBLE);
                holder.marrow.setAccessibilityDelegate(new CricketAccessibilityDelegate());
                // Only the hotspot branch gives the arrow a click action, which opens the usage
                // details screen.
                holder.marrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parentView.launchUsageDetailsFragment();
                    }
                });
            }
            // Below 100 percent the notice warns of nearing the limit. At 100 percent and above
            // the throttling message replaces it.
            if (unitsPercentage >= 75 && unitsPercentage < 100)
                holder.warningMessage.setText(R.string.mht_warning_message);
            else if (unitsPercentage >= 100)
                holder.warningMessage.setText(R.string.mht_data_throttling_message);
        } else if (mServiceType.equals("D")) {
            float total = getProgressInGB(line.getTotalAllowance(), line.getUom());
            float consumed = getProgressInGB(line.getConsumedAllowance(), line.getUom());
            holder.serviceType.setText("Data");
            holder.consumedUnits.setText(consumed + " GB");
            holder.totalUnits.setText("of " + total + "GB used");
        } else if (mServiceType.equals("V")) {
            holder.serviceType.setText("Talk");
            holder.consumedUnits.setText(line.getConsumedAllowance() + " minutes");
            holder.totalUnits.setText("of " + line.getTotalAllowance() + " minutes used");
            // For talk, the warning appears only from 75 through 100 percent inclusive; past 100
            // it stays hidden.
            if (unitsPercentage >= 75 && unitsPercentage <= 100) {
                holder.llWarning.setVisibility(View.VISIBLE);
                holder.warningMessage.setText(R.string.need_more_minutes_notice);
                holder.usageLineView.setVisibility(View.VISIBLE);
                holder.usageLink.setVisibility(View.VISIBLE);
                holder.usageLink.setText(R.string.need_more_minutes);
            }

        } else if (mServiceType.equals("S")) {
            holder.serviceType.setText("Text");
            holder.consumedUnits.setText(line.getConsumedAllowance() + " messages");
            holder.totalUnits.setText("of " + line.getTotalAllowance() + " messages used");
        }
        // The listener is set on every bind whether or not the link is visible. A tap records
        // "usage_feature" before opening plan management.
        holder.usageLink.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        holder.usageLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentView.trackClickEvent("usage_feature");
                parentView.launchManagePlanActivity();
            }
        });

        holder.mTitle.setText(featureProperty.getName());
        // "MUS" services and features with no image path use a bundled drawable. All others are
        // loaded from the remote url with Glide.
        if (mService.getServiceId().contains("MUS") || featureProperty.getFeatureImage() == null) {
            holder.mImage.setImageResource(getImageRes(mService));
        } else {
            String iconUrl = url + featureProperty.getFeatureImage();
            Glide.with(context).load(iconUrl).into(holder.mImage);
        }
    }

    @Override
    public int getItemCount() {
        return mFeatureList.size();
    }

    /**
     * Divides by 1024 only when uom is "MB" and returns 0 for any other unit, for example 1536 MB
     * gives 1.5.
     */
    private float getProgressInGB(int quantity, String uom) {
        if (uom.equals("MB"))
            return quantity / 1024f;
        return 0;
    }

    /**
     * The three ranges do not overlap, so exactly one color pair applies: green below 75, yellow
     * from 75 up to but not including 100, and red from 100 up. Context.getColor requires API 23,
     * so on older devices the gauge keeps whatever colors it already had.
     */
    private void updateGuageColorBasedOnPercentage(float percentage, ViewHolder holder){
        if (percentage < 75) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mGuage.setPointStartColor(context.getColor(R.color.startGreen));
                holder.mGuage.setPointEndColor(context.getColor(R.color.endGreen));
            }

        }
        if (percentage >= 75 && percentage < 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mGuage.setPointStartColor(context.getColor(R.color.startYellow));
                holder.mGuage.setPointEndColor(context.getColor(R.color.endYellow));
            }
        }
        if (percentage >= 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mGuage.setPointStartColor(context.getColor(R.color.startRed));
                holder.mGuage.setPointEndColor(context.getColor(R.color.endRed));
            }
        }
    }
}
