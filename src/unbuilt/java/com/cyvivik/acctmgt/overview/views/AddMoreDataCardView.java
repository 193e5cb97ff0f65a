/*
 * Builds the overview card that prompts the user for more data. It chooses its heading and body
 * text from the plan type, the percentage of data used, a promo state and optional CMS text, with
 * bundled strings as fallbacks. A tap records where the card was shown, then asks the host
 * `Contract` for a PIN check before the add-feature or change-plan action. All of the setup runs
 * once in the constructor.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.util.PromoUtil;

public class AddMoreDataCardView extends CardView  {

    private Context context;
    private Contract parentView;
    private boolean isDataOnlyPlan;
    private float usedPercentage;
    private boolean fromUsage;
    /**
     * Defaults to `ADD_GIG` for the six-argument constructor. The seven-argument one replaces it,
     * and a null passed there skips all text selection.
     */
    private PromoUtil.AddGigEnum promoState = PromoUtil.AddGigEnum.ADD_GIG;
    /**
     * May be null, and each text falls back to its bundled string when it is.
     */
    private CloudCmsAddMoreDataProperty cloudCmsAddMoreDataProperty;

    public AddMoreDataCardView(@NonNull Context context, Contract parentView, boolean isDataOnlyPlan,
                               float usedPercentage, boolean fromUsage, CloudCmsAddMoreDataProperty cloudCmsAddMoreDataProperty) {
        super(context);

        this.context = context;
        this.parentView = parentView;
        this.isDataOnlyPlan = isDataOnlyPlan;
        this.usedPercentage = usedPercentage;
        this.fromUsage = fromUsage;
        this.cloudCmsAddMoreDataProperty = cloudCmsAddMoreDataProperty;

        configureLayout();
        inflateLayout();
    }

    public AddMoreDataCardView(Context context, Contract parentView, boolean isDataOnlyPlan,
                               float usedPercentage, boolean fromUsage,
                               PromoUtil.AddGigEnum promoState,
                               CloudCmsAddMoreDataProperty cloudCmsAddMoreDataProperty) {
        super(context);

        this.context = context;
        this.parentView = parentView;
        this.isDataOnlyPlan = isDataOnlyPlan;
        this.usedPercentage = usedPercentage;
        this.fromUsage = fromUsage;
        this.promoState = promoState;
        this.cloudCmsAddMoreDataProperty = cloudCmsAddMoreDataProperty;

        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(margin, margin, margin, 0);

        // The corner radius reuses the margin's pixel value, so corners and spacing match.
        setRadius(margin);
        setLayoutParams(layoutParams);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.overview_add_more_data_layout, this, true);

        TextView needMoreData = (TextView) findViewById(R.id.need_more_data);
        TextView needMoreDataContent = (TextView) findViewById(R.id.need_more_data_content);

        // Cloud CMS values, falling back to the bundled strings
        String addDataTitle = (cloudCmsAddMoreDataProperty != null &&
                !cloudCmsAddMoreDataProperty.getAddMoreDataHeader().isEmpty()) ?
                cloudCmsAddMoreDataProperty.getAddMoreDataHeader() : context.getString(R.string.add_data_title);

        String addDataContent = (cloudCmsAddMoreDataProperty != null &&
                !cloudCmsAddMoreDataProperty.getAddMoreDataDescription().isEmpty()) ?
                cloudCmsAddMoreDataProperty.getAddMoreDataDescription() : context.getString(R.string.get_more_data_content);

        String outOfDataTitle = (cloudCmsAddMoreDataProperty != null &&
                !cloudCmsAddMoreDataProperty.getUpgradePlanHeader().isEmpty()) ?
                cloudCmsAddMoreDataProperty.getUpgradePlanHeader() : context.getString(R.string.out_of_data_title);

        String outOfDataContent = (cloudCmsAddMoreDataProperty != null &&
                !cloudCmsAddMoreDataProperty.getUpgradePlanDescription().isEmpty()) ?
                cloudCmsAddMoreDataProperty.getUpgradePlanDescription() : context.getString(R.string.out_of_data_content);

        // For data-only plans the heading depends on usage. At 100% or more it shows the maximum
        // message, and from 75% it shows the regular one. Below 75%, for example 60%, the heading
        // keeps whatever the layout defines, but the body is still set.
        if(promoState == PromoUtil.AddGigEnum.ADD_GIG) {
            if (isDataOnlyPlan) {
                if (usedPercentage >= 100) {
                    needMoreData.setText(R.string.need_more_data_only_plan_max);
                } else if (usedPercentage >= 75) {
                    needMoreData.setText(R.string.need_more_data_only_plan);
                }
                needMoreDataContent.setText(R.string.need_more_data_only_plan_content);
            } else {
                needMoreData.setText(addDataTitle);
                needMoreDataContent.setText(addDataContent);
            }
        } else if(promoState == PromoUtil.AddGigEnum.UPGRADE_PLAN) {
            needMoreData.setText(outOfDataTitle);
            needMoreDataContent.setText(outOfDataContent);
        }

        LinearLayout container = (LinearLayout) findViewById(R.id.addMoreDataContainer);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracked event name only tells the usage screen apart from the overview, so
                // the same card can be told apart in analytics.
                if(fromUsage) {
                    parentView.trackClickEventType("addMoreData_usage");
                } else {
                    parentView.trackClickEventType("addMoreData_overview");
                }

                // Every tap goes through the PIN check first. A null or `UPGRADE_PLAN` state
                // requests `CHANGE_PLAN`, `ADD_GIG` requests `ADD_FEATURE`, and any other state
                // tracks the tap but makes no request.
                if(promoState == null) {
                    parentView.checkForPinSecurity("CHANGE_PLAN");
                } else if(promoState == PromoUtil.AddGigEnum.ADD_GIG) {
                    parentView.checkForPinSecurity("ADD_FEATURE");
                } else if(promoState == PromoUtil.AddGigEnum.UPGRADE_PLAN) {
                    parentView.checkForPinSecurity("CHANGE_PLAN");
                }
            }
        });
    }

    /**
     * Callbacks the hosting screen implements. This card only calls `trackClickEventType` and
     * `checkForPinSecurity`.
     */
    public interface Contract {
        void trackClickEvent(String action);

        void trackClickEventType(String variableEvent);
        void checkForPinSecurity(String secureAction);
        void launchFeatureAddon();

        void launchManagePlanActivity();
    }
}
