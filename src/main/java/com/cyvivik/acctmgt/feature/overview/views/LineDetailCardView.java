/*
 * Builds a card that summarises one line of an account: plan name and monthly price, add-on
 * features, discounts, a status banner, an HTML disclaimer and three action buttons. All the work
 * happens in the constructor. It inflates the card layout and stores its child views in public
 * fields. It then fills them in a fixed order: plan text, disclaimer, status, add-on rows,
 * discount rows, expand toggle, click listeners and finally the total price. applyStatus maps a
 * status string to banner text, icon tint and disabled actions through disablePrimaryAction and
 * disableSecondaryActions. Every click listener is given the card itself.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.ButtonRoleAccessibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.CustomerDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import accessibility.DisclaimerAccessibilityDelegate;
import clicklisteners.SecondaryActionClickListener;
import clicklisteners.TertiaryActionClickListener;
import cardactions.CardActionListener;
import cardlisteners.AcpLabelClickListener;
import cardlisteners.EbbClickListener;
import cardlisteners.ExpandClickListener;
import cardlisteners.PrimaryActionClickListener;
import webclients.DisclaimerWebViewClient;

/**
 * A CardView whose child views and source data are public fields, all assigned while the
 * constructor runs.
 */
public class LineDetailCardView extends CardView
{
    public FragmentActivity activity;
    /**
     * Starts at zero in the constructor and is raised by the add-on loop; the price shown is built
     * from a separate local float sum instead.
     */
    public int addOnTotal;
    public float planPrice;
    public Context context;
    public LayoutInflater inflater;
    public CardActionListener actionListener;
    public TextView expandToggle;
    public LinearLayout detailsContainer;
    public CricketCmsWebView disclaimerView;
    /**
     * Holds the string "collapse" or "expand"; it starts as collapse and becomes expand only when
     * the toggle is shown while the details container is not visible.
     */
    public String cardState;
    public LinearLayout statusContainer;
    public TextView statusText;
    public ImageView statusIcon;
    public LinearLayout addOnContainer;
    public View addOnHeader;
    public View sectionDivider;
    public LinearLayout addOnSection;
    public LinearLayout discountContainer;
    public LinearLayout discountSection;
    public TextView primaryAction;
    public TextView secondaryAction;
    public TextView tertiaryAction;
    public boolean isLocked;
    public boolean isActive;
    public boolean isDisabled;
    public TextView acpLabel;
    public TextView addOnCountText;

    public String productName;
    public String status;
    public String accountStatus;
    public String planName;
    public float groupSaveAmount;
    /**
     * Raw-typed copy of the services passed in. The add-on loop removes and re-adds entries in it,
     * so after construction it holds the list as rendered rather than as received.
     */
    public ArrayList addOnServices;
    public String disclaimer;
    public HashMap<String, CloudCmsFeatureProperty> featureProperties;
    /**
     * Number of add-ons in the count label: it starts as the list size and drops by one for a
     * merged protection pair and by one for a removed defense service.
     */
    public int addOnCount;
    public CustomerDetailsResponse customerDetails;

    public LineDetailCardView(@NonNull Context context, CardActionListener actionListener, FragmentActivity activity,
        String status, String accountStatus, String planName, float planPrice, String disclaimer, String productName, float groupSaveAmount,
        List<Service> addOnServices, HashMap<String, CloudCmsFeatureProperty> featureProperties, CustomerDetailsResponse customerDetails,  boolean isLocked,
        boolean isActive, boolean isDisabled) {
        super(context);
        cardState = "collapse";
        addOnTotal = 0;
        this.context = context;
        this.actionListener = actionListener;
        this.activity = activity;
        this.status = status;
        this.accountStatus = accountStatus;
        this.planName = planName;
        this.planPrice = planPrice;
        this.disclaimer = disclaimer;
        this.productName = productName;
        this.groupSaveAmount = groupSaveAmount;
        // A new list is made so the removals below leave the caller's list unchanged. The copy is
        // shallow, so the setAmount on the merged entry is also seen by any other holder of that
        // Service object.
        this.addOnServices = new ArrayList<>(addOnServices);
        this.featureProperties = featureProperties;
        this.customerDetails = customerDetails;
        this.isLocked = isLocked;
        this.isActive = isActive;
        this.isDisabled = isDisabled;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The medium margin dimension, rounded to whole pixels, is used both for all four outer
        // margins and for the corner radius.
        int margin = Math.round(this.context.getResources().getDimension(R.dimen.margin_medium));
        params.setMargins(margin, margin, margin, margin);
        this.setLayoutParams(params);
        this.setRadius((float) margin);

        inflater = LayoutInflater.from(this.context);
        // Attaching to this card is what lets the findViewById calls below resolve the layout's
        // children.
        inflater.inflate(R.layout.line_details_card, this, true);

        expandToggle = findViewById(R.id.tv_expand);
        disclaimerView = findViewById(R.id.wv_disclaimer);

        statusContainer = findViewById(R.id.ll_status);
        statusText = findViewById(R.id.status_text);
        statusIcon = findViewById(R.id.status_icon);

        addOnContainer = findViewById(R.id.ll_addon);
        discountContainer = findViewById(R.id.ll_discount);
        detailsContainer = findViewById(R.id.ll_details);

        addOnHeader = findViewById(R.id.addon_header);
        sectionDivider = findViewById(R.id.bottom_divider);
        addOnSection = findViewById(R.id.bottom_addon_section);
        discountSection = findViewById(R.id.discount_header);

        acpLabel = findViewById(R.id.acp_label);
        TextView planNameView = findViewById(R.id.line_plan_name);

        TextView planNamePrc = findViewById(R.id.line_plan_price_alt);
        TextView planPriceView = findViewById(R.id.line_plan_price);

        addOnCountText = findViewById(R.id.addon_count);
        // addOnCount keeps its default of zero when no list is held.
        if (this.addOnServices != null) {
            addOnCount = this.addOnServices.size();
        }

        // Initial label from the full service count; it is rewritten below each time a service is
        // merged or dropped.
        addOnCountText.setText((addOnCount) + " Add-On Feature(s)");

        TextView productNameView = findViewById(R.id.line_prod_name);
        productNameView.setText(productName);

        // productName must be non-null here. The product label is hidden only for that one exact
        // name; every other value is shown.
        if (productName.equals("Cricket Phone")) {
            productNameView.setVisibility(GONE);
        } else {
            productNameView.setVisibility(VISIBLE);
        }

        RelativeLayout priceWrapper = findViewById(R.id.price_layout);

        // Plan names containing Unlimited get an asterisk, so "Unlimited Plus" becomes "Unlimited
        // Plus*"; a null name is passed through as is. The main and alternate name views get the
        // same text.
        planNameView.setText(planName != null && planName.contains("Unlimited") ? planName + "*" : planName);
        planNamePrc.setText(planName != null && planName.contains("Unlimited") ? planName + "*" : planName);

        // The cast drops cents, so 45.99 gives "$45/mo". A price of zero or less hides the view
        // but keeps its space. This text is replaced by the total at the end of the constructor,
        // and the INVISIBLE setting stays.
        String price = "$" + (int) planPrice + "/mo";
        if (planPrice <= 0) {
            planPriceView.setVisibility(INVISIBLE);
        }
        planPriceView.setText(price);

        // Null and empty disclaimers skip the web view setup entirely. Otherwise the text is
        // wrapped in a div with a fixed class before loading. The client is built with the card's
        // action listener, and FS installs it along with an accessibility delegate.
        if (disclaimer != null && !disclaimer.isEmpty()) {
            DisclaimerWebViewClient client = new DisclaimerWebViewClient(this.actionListener);

            String disclaimerHtml = "<div class=\"plan-disclaimer\">" + disclaimer + "</div>";

            disclaimerView.loadHtml(disclaimerHtml);
            FS.setWebViewClient(disclaimerView, client);
            FS.setAccessibilityDelegate(disclaimerView, new DisclaimerAccessibilityDelegate());
        }

        RelativeLayout actionWrapper = findViewById(R.id.action_layout);

        primaryAction = findViewById(R.id.primary_action);
        secondaryAction = findViewById(R.id.secondary_action);
        tertiaryAction = findViewById(R.id.tertiary_action);

        // accountStatus must be non-null. The four blocks below are independent, so more than one
        // applyStatus call can run. Later calls overwrite the banner, while disabled actions stay
        // disabled. For example, account-fraud with line status suspended first hides the banner
        // and disables all actions, then shows the suspended banner.
        if (!accountStatus.isEmpty() )
        {
            // Fraud on both levels shows the line's own fraud banner; account fraud alone applies
            // the account case, which hides the banner.
            if(accountStatus.equals("account-fraud") && status.equals("fraud")){
                this.applyStatus(status);
            }else if(accountStatus.equals("account-fraud") && !status.equals("fraud")){

                this.applyStatus(accountStatus);
            }

            // Here a matching suspended line still applies the account status, so the banner stays
            // hidden. A suspended line under any other non-empty account status shows its own
            // banner, and it is the only line status applied when the account status matches none
            // of the four values.
            if(accountStatus.equals("account-suspended") && status.equals("suspended")){
                this.applyStatus(accountStatus);
            }else if(accountStatus.equals("account-suspended") && !status.equals("suspended")){

                this.applyStatus(accountStatus);
            }else if(!accountStatus.equals("account-suspended") && status.equals("suspended")){
                this.applyStatus(status);
            }

            // A line marked lost-stolen shows its own banner; any other line under a lost or
            // stolen account gets the account case, which hides the banner.
            if(accountStatus.equals("account-lostOrStolen") && status.equals("lost-stolen")){
                this.applyStatus(status);
            }else if(accountStatus.equals("account-lostOrStolen") && !status.equals("lost-stolen")){
                this.applyStatus(accountStatus);
            }

            // Same pattern for pending lines: a pending line shows the pending banner, otherwise
            // the account case hides it and disables all actions.
            if(accountStatus.equals("account-pending-line") && status.equals("pending-line")){
                this.applyStatus(status);
            }else if(accountStatus.equals("account-pending-line") && !status.equals("pending-line")){
                this.applyStatus(accountStatus);
            }

        }else {
            // With an empty account status only the line status decides the banner.
            this.applyStatus(status);
        }



        // Runs after the status logic, so a locked line loses the primary action whatever its
        // status.
        if (isLocked) disablePrimaryAction();

        ArrayList<Service> featureServices = this.addOnServices;
        float addOnSum = 0;
        // Cleared first so only the rows built below are shown.
        this.addOnContainer.removeAllViews();

        if (featureServices != null && featureServices.size() > 0)
        {
            Service exprtService = null;
            Service protectService = null;
            Service defenseService = null;
            // Each id is compared without case, and only the last match of each is kept.
            for (int i = 0; i < featureServices.size(); i++)
            {
                Service service = featureServices.get(i);

                if(service.getServiceId().equalsIgnoreCase("CPMYEXPRT")){
                    exprtService = service;
                }
                if(service.getServiceId().equalsIgnoreCase("CPROTECT")){
                    protectService = service;
                }
                if(service.getServiceId().equalsIgnoreCase("CRKCLDEF")){
                    defenseService = service;
                }
            }

            // Both protection services are shown as one combined add-on
            if(exprtService != null && protectService!= null) {

                // The expert entry carries the summed amount and moves to the end of the list, and
                // the count drops by one: three services including both protection ids read "2
                // Add-On Feature(s)". The summed amount is not what is displayed or totalled,
                // since expert entries are fixed at $10 below.
                float protectServiceAmount = protectService.getAmount();
                float combinedAmt = protectServiceAmount + exprtService.getAmount();
                featureServices.remove(exprtService);
                featureServices.remove(protectService);
                exprtService.setAmount(combinedAmt);
                featureServices.add(exprtService);

                addOnCount--;
                addOnCountText.setText(addOnCount + " Add-On Feature(s)");

            }
            // The defense service is dropped from rows and count whatever else is present. A list
            // holding only it reads 0 add-ons and builds no rows, while the header stays because
            // the list was non-empty when checked.
            if(defenseService!= null){
                featureServices.remove(defenseService);
                addOnCount--;
                addOnCountText.setText(addOnCount + " Add-On Feature(s)");
            }
                int counter = 0;
            for (Service featureService : featureServices)
            {

                // Each row comes from the feature layout inflated without a parent; it is attached
                // by the addView at the end of the loop.
                LinearLayout featureDetailBox =
                    (LinearLayout) inflater.inflate(R.layout.line_feature_detail, null);

                TextView featureName = featureDetailBox.findViewById(R.id.line_feature_name);
                String featureNameTxt;
                featureNameTxt = featureService.getServiceName();
                // A display name from featureProperties, keyed by service id, replaces the
                // service's own name only when that property and its name are both non-null.
                if(featureProperties != null && featureProperties.get(featureService.getServiceId())!= null && featureProperties.get(featureService.getServiceId()).getName() != null)
                {
                    featureNameTxt = featureProperties.get(featureService.getServiceId()).getName();
                }


                featureName.setText(featureNameTxt);

                TextView featureCost = featureDetailBox.findViewById(R.id.line_feature_cost);
                // getTypeIndicator must be non-null. REC marks a monthly charge shown from the
                // amount alone. Any other value is a one-off charge of amount times instances, so
                // 25 × 2 gives "$50/once", with cents dropped by the cast.
                if (featureService.getTypeIndicator().equals("REC")) {
                    String recurrCharges = "$" + (int) featureService.getAmount() + "/mo";
                    featureCost.setText(recurrCharges);
                }
                else {
                    String nonrecurrCharges = "$" + (int) (featureService.getAmount() * featureService.getNumberOfInstances()) + "/once";
                    featureCost.setText(nonrecurrCharges);
                }


                // Expert entries always show $10/mo, overriding the text just set, whether or not
                // they were merged.
                if(featureService.getServiceId().equalsIgnoreCase("CPMYEXPRT")){
                    featureCost.setText("$10/mo");
                }

                // They also add exactly 10 to both totals, ignoring their stored amount.
                if(featureService.getServiceId().equalsIgnoreCase("CPMYEXPRT")){
                    addOnTotal += 10;
                    addOnSum += 10;
                }
                else
                {
                    float tempAmt;
                    // Zero instances counts the amount once rather than zero times; otherwise a
                    // monthly add-on of 5 with two instances adds 10.
                    if (featureService.getNumberOfInstances() == 0) {
                        tempAmt = featureService.getAmount();
                    } else {
                        tempAmt = featureService.getAmount() * featureService.getNumberOfInstances();
                    }
                    // addOnTotal is an int, so each compound add truncates it; the total below
                    // uses addOnSum, which keeps the cents.
                    addOnTotal += tempAmt;
                    addOnSum += tempAmt;
                }


                // The counter is raised before the parity test, so the 1st, 3rd and 5th rows get
                // the white_two background.
                counter++;
                if(counter % 2 != 0) {
                    featureDetailBox.setBackgroundColor(getResources().getColor(R.color.white_two));
                }

                addOnContainer.addView(featureDetailBox);
            }
        }else{
            // With no add-ons the header, section and container are all hidden.
            addOnHeader.setVisibility(GONE);
            addOnSection.setVisibility(GONE);
            addOnContainer.setVisibility(GONE);
        }

        discountContainer.removeAllViews();

        // Counts discount rows; it drives their shading and whether the discount section is shown
        // at all.
        int discountCounter = 0;
        // A Group Save row is added only for a positive amount. It is shown as a negative monthly
        // charge with cents dropped, so 5.50 reads "- $5/mo". Being the first row, it is always
        // shaded.
        if(groupSaveAmount > 0){
            LinearLayout discountDetailBox =
                    (LinearLayout) inflater.inflate(R.layout.line_feature_detail, null);
            TextView discountText = discountDetailBox.findViewById(R.id.line_feature_name);
            String groupSave = "Group Save";
            discountText.setText(groupSave);
            TextView discountCost = discountDetailBox.findViewById(R.id.line_feature_cost);
            String recurrCharges = "- $" + (int) groupSaveAmount + "/mo";
            discountCost.setText(recurrCharges);
            discountCost.setTextColor(getResources().getColor(R.color.warm_grey_three));
            discountDetailBox.setBackgroundColor(getResources().getColor(R.color.white_two));

            discountContainer.addView(discountDetailBox);
            discountCounter++;

        }


        if (customerDetails != null)
        {
                // getAccountDetails must be non-null here. The benefit row is added only for
                // status ENROLLED or ACPENROLLED.
                if (customerDetails.getAccountDetails().getEbbEnrollmentDetails()!=null && (customerDetails.getAccountDetails().getEbbEnrollmentDetails().getEbbEnrollmentStatus().equals("ENROLLED") ||customerDetails.getAccountDetails().getEbbEnrollmentDetails().getEbbEnrollmentStatus().equals("ACPENROLLED")))
                {
                    // Counting before the parity test means this row is shaded when it is the only
                    // discount and unshaded when a Group Save row precedes it.
                    discountCounter++;

                    boolean isACPEnrolled = customerDetails.getAccountDetails().getEbbEnrollmentDetails().getEbbEnrollmentStatus().equals("ACPENROLLED");

                    // The ACP label is shown only for the ACPENROLLED status and hidden for
                    // ENROLLED.
                    if (isACPEnrolled)
                    {
                        this.acpLabel.setVisibility(View.VISIBLE);
                    }
                    else {
                        this.acpLabel.setVisibility(View.GONE);
                    }

                    LinearLayout discountDetailBox = (LinearLayout) inflater.inflate(R.layout.line_feature_detail, null);
                    TextView discountText = discountDetailBox.findViewById(R.id.line_feature_name);
                    discountText.setText(isACPEnrolled ? "Affordable Connectivity Program (ACP)" : "Emergency Broadband Benefit");
                    discountText.setTextColor(getResources().getColor(R.color.robins_egg_blue));
                    // The name text is the clickable part, and its listener is told which of the
                    // two enrollments applies.
                    discountText.setOnClickListener(new EbbClickListener(this, isACPEnrolled));

                    TextView discountCost = discountDetailBox.findViewById(R.id.line_feature_cost);

                    // The credit amount is concatenated as returned, with no rounding or cast.
                    String recurringCharges = "- $" + customerDetails.getAccountDetails().getEbbEnrollmentDetails().getEbbCreditAmount() + "/mo";
                    discountCost.setText(recurringCharges);
                    discountCost.setTextColor(getResources().getColor(R.color.warm_grey_three));

                    if (discountCounter % 2 != 0) {
                        discountDetailBox.setBackgroundColor(getResources().getColor(R.color.white_two));
                    }

                    discountContainer.addView(discountDetailBox);
                }
            }

        // With no Group Save row and no benefit row, the divider and the whole discount section
        // are hidden.
        if(discountCounter == 0){
            sectionDivider.setVisibility(GONE);
            discountSection.setVisibility(GONE);
            discountContainer.setVisibility(GONE);
        }

        boolean showToggle = true;

        String disText = "";


        if(disclaimer != null){
             disText = disclaimer;
        }

        // The toggle is hidden only when no add-ons remain after merging, Group Save is not
        // positive and there is no disclaimer text; disText makes null and empty count the same.
        // Whenever one of the three is present, an inner branch makes it visible. The benefit
        // discount row plays no part here.
        if(!(addOnCount <= 0 && groupSaveAmount <= 0 && disText.equalsIgnoreCase(""))){
            if((addOnCount > 0 && groupSaveAmount > 0)){
                expandToggle.setVisibility(VISIBLE);
            }else if(groupSaveAmount > 0 && addOnCount <= 0){
                expandToggle.setVisibility(VISIBLE);
            }else if(addOnCount > 0 && groupSaveAmount <= 0) {
                expandToggle.setVisibility(VISIBLE);
            }else if((addOnCount <= 0 && groupSaveAmount <= 0 && !disText.equalsIgnoreCase(""))) {
                expandToggle.setVisibility(VISIBLE);
            }else{
                showToggle = false;
            }
        }else{
            showToggle = false;
            expandToggle.setVisibility(GONE);
        }

        // The state flips to expand only when the toggle is shown and the details container is not
        // already visible in the inflated layout.
        if(showToggle && detailsContainer.getVisibility()!= VISIBLE){
            cardState = "expand";
        }


        // Each tappable view is announced as a button for accessibility before its listener is
        // set, and every listener is given this card.
        ButtonRoleAccessibility.announceAsButton(expandToggle);

        expandToggle.setOnClickListener(new ExpandClickListener(this));

        ButtonRoleAccessibility.announceAsButton(primaryAction);

        primaryAction.setOnClickListener(new PrimaryActionClickListener(this));

        ButtonRoleAccessibility.announceAsButton(acpLabel);
        acpLabel.setOnClickListener(new AcpLabelClickListener(this));

        ButtonRoleAccessibility.announceAsButton(secondaryAction);

        secondaryAction.setOnClickListener(new SecondaryActionClickListener(this, 3));

        ButtonRoleAccessibility.announceAsButton(tertiaryAction);

        tertiaryAction.setOnClickListener(new TertiaryActionClickListener(this, 3));

        // The total is plan price plus the float add-on sum, truncated once: 40.00 plus 15.50
        // gives "$55/mo". Discounts are listed above but not subtracted here, and this text
        // replaces the plan-only price set earlier.
        int totalPrice = (int)(planPrice + addOnSum);
        String priceTxt = "$" + totalPrice + "/mo";
        planPriceView.setText(priceTxt);
    }

    /**
     * status must be non-null, since switching on a null String throws NullPointerException.
     * Banner cases set text and tint the icon orange or black. Account cases hide the banner but
     * still disable actions. max-plan-reached disables nothing, and lost-stolen,
     * account-lostOrStolen and account-suspended disable only the primary action.
     */
    public final void applyStatus(String status)
    {
        switch(status)
        {
            case "fraud":
                statusText.setText("Voluntary Suspend / Fraud");

                // mutate gives this icon its own drawable state, so the tint does not spread to
                // other views sharing the same drawable resource.
                Drawable iconD = statusIcon.getDrawable().mutate();
                int colorF = ContextCompat.getColor(this.context, R.color.orange);
                DrawableCompat.setTint(iconD, colorF);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "lost-stolen":
                statusText.setText(R.string.lost_or_stolen_title);

                Drawable iconLs = statusIcon.getDrawable().mutate();
                int colorLs = ContextCompat.getColor(this.context, R.color.black);
                DrawableCompat.setTint(iconLs, colorLs);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();

                break;
            case "suspended":
                statusText.setText(R.string.suspended_title);

                Drawable iconS = statusIcon.getDrawable().mutate();
                int colorS = ContextCompat.getColor(this.context, R.color.black);
                DrawableCompat.setTint(iconS, colorS);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "max-plan-reached":
                statusText.setText(R.string.max_plan_reached_title);

                Drawable iconMp = statusIcon.getDrawable().mutate();
                int colorMp = ContextCompat.getColor(this.context, R.color.orange);
                DrawableCompat.setTint(iconMp, colorMp);

                statusContainer.setVisibility(VISIBLE);

                break;
            case "biller-running":
                statusText.setText("Biller Running");

                Drawable iconBr = statusIcon.getDrawable().mutate();
                int colorBr = ContextCompat.getColor(this.context, R.color.black);
                DrawableCompat.setTint(iconBr, colorBr);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "pending-line":
                statusText.setText(R.string.line_status_jeopardy);

                // Reuses the icon and color variables declared in the biller-running case; all
                // cases share one switch scope.
                iconBr = statusIcon.getDrawable().mutate();
                colorBr = ContextCompat.getColor(this.context, R.color.orange);
                DrawableCompat.setTint(iconBr, colorBr);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "account-lostOrStolen":
                statusContainer.setVisibility(GONE);
                this.disablePrimaryAction();
                break;
            case "account-suspended":
                statusContainer.setVisibility(GONE);
                this.disablePrimaryAction();
                break;
            case "bridge-pay":
                statusText.setText("Bridge Pay");

                iconBr = statusIcon.getDrawable().mutate();
                colorBr = ContextCompat.getColor(this.context, R.color.black);
                DrawableCompat.setTint(iconBr, colorBr);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "pending-order":
                statusText.setText("Order Pending");

                iconBr = statusIcon.getDrawable().mutate();
                colorBr = ContextCompat.getColor(this.context, R.color.orange);
                DrawableCompat.setTint(iconBr, colorBr);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "account-fraud":
                statusContainer.setVisibility(GONE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            case "future-dated-pending":
                statusText.setText(R.string.future_dated_pending_title);

                iconBr = statusIcon.getDrawable().mutate();
                colorBr = ContextCompat.getColor(this.context, R.color.orange);
                DrawableCompat.setTint(iconBr, colorBr);

                statusContainer.setVisibility(VISIBLE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;

            case "account-pending-line":
                statusContainer.setVisibility(GONE);
                this.disablePrimaryAction();
                this.disableSecondaryActions();

                break;
            // Unknown statuses, including an empty string, hide the banner and disable nothing.
            default:
                statusContainer.setVisibility(GONE);
                break;

        }
    }

    /**
     * Disabling stops the view's click handling, and the silver color marks it as unavailable.
     * Nothing in this class re-enables it, so repeated calls only keep it off.
     */
    public final void disablePrimaryAction()
    {
        primaryAction.setEnabled(false);
        primaryAction.setTextColor(getResources().getColor(R.color.silver));
    }

    /**
     * Gives the secondary and tertiary actions the same disabled state and color together; the
     * primary action is left as it is.
     */
    public final void disableSecondaryActions()
    {
        secondaryAction.setEnabled(false);
        secondaryAction.setTextColor(getResources().getColor(R.color.silver));

        tertiaryAction.setEnabled(false);
        tertiaryAction.setTextColor(getResources().getColor(R.color.silver));
    }
}
