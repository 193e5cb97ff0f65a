/*
 * Shows the review screen for one phone line in a cart. The line number and monthly amount come
 * from the launching intent, and the plan, added services, charges and discount are pushed back by
 * the presenter. onCreate builds the presenter from the application's shared component, binds it
 * to this view, and wires the action bar and the remove-line and edit-plan controls. Only then
 * does it call verifyItemsInCart, which drives the show and navigation callbacks. lineNumber, read
 * from the "ctn" extra, is the key handed to the presenter and to every screen opened from here.
 */
package com.cyvivik.acctmgt.feature.mast.review;

import app.di2.ViewModelComponent;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.feature.mast.review.LineDetailsReviewPresenter.LineItem;

import da.AppConfig;

import session.SessionStore;

import viewutil.ViewInflater;

import java.util.List;

public class LineDetailsReviewActivity extends BaseActivity implements LineDetailsReviewView {
    public LineDetailsReviewPresenter presenter;
    /**
     * Holds this activity so the anonymous click listeners can use it as the Intent context, since
     * a bare this inside a listener refers to the listener.
     */
    public LineDetailsReviewActivity activity;

    public TextView ctnText;
    public TextView amountText;
    /**
     * Stays null when the activity starts without extras, and is then passed on as null to the
     * presenter and to the next screens.
     */
    public String lineNumber;
    public TextView planNameText;
    public TextView discountText;
    public TextView planPriceText;
    public LinearLayout servicesContainer;
    public LinearLayout chargesContainer;
    public LinearLayout usageChargesContainer;
    public ImageView discountIcon;
    /**
     * Only ever switches the best-deal container on. When false, the container keeps whatever
     * visibility the layout gives it.
     */
    public boolean hasDiscount = false;
    public LinearLayout removeLineButton;
    public View removeLineSection;
    public TextView actionBarTitle;
    public ImageView actionBarIcon;
    public TextView actionBarRightText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_details_review);
        // Reads a static field, so the application must have set the component before this screen
        // is created.
        ViewModelComponent component = CricketApplication.component;
        presenter = new LineDetailsReviewPresenter(component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(), component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get(),
                component.cmsServiceProvider.get(), component.tempDataRepositoryProvider.get());
        setPaymentLifecycle(presenter);

        // Must run before any presenter call that reports back to the view, including
        // verifyItemsInCart at the end of onCreate.
        presenter.setView(this);
        activity = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions(int) replaces the whole flag set, so after this call only the custom
        // layout set on the next line is displayed.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_with_title_layout);

        actionBarTitle = findViewById(R.id.title_text);
        actionBarTitle.setText("Review");

        actionBarIcon = findViewById(R.id.icon_image);
        ViewInflater.setupView(actionBarIcon);
        actionBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to whichever activity started this one for a result, then
                // closes with the shared transition.
                setResult(android.app.Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });

        actionBarRightText = findViewById(R.id.right_text);
        actionBarRightText.setVisibility(View.GONE);

        ctnText = findViewById(R.id.ctn_text);
        amountText = findViewById(R.id.ctn_amount_text);
        Bundle extras = getIntent().getExtras();
        // Without extras, the CTN and amount views are left as laid out and hasDiscount stays
        // false.
        if (extras != null) {
            String linetopass = extras.getString("ctn");
            lineNumber = linetopass;

            String formattedLine = extras.getString("formattedCtn");
            ctnText.setText(formattedLine);

            // Bundle.getInt returns 0 for an absent key, so a missing amount shows "$ 0/mo". An
            // amount of 45 shows "$ 45/mo".
            int amount = extras.getInt(" lineAmount");
            amountText.setText("$ " + amount + "/mo");

            hasDiscount = extras.getBoolean("hasDiscount", false);
        }

        if(hasDiscount){
            findViewById(R.id.bestDealContainer).setVisibility(View.VISIBLE);
        }

        planNameText = findViewById(R.id.planNameText);
        discountIcon = findViewById(R.id.bestDealImage);
        discountText = findViewById(R.id.bestDealText);
        planPriceText = findViewById(R.id.planPriceText);
        TextView servicesTitle = findViewById(R.id.servicesTitleText);

        servicesContainer = findViewById(R.id.additionalServicesReviewContainer);
        chargesContainer = findViewById(R.id.chargesContainer);
        usageChargesContainer = findViewById(R.id.usageChargesContainer);

        removeLineButton = findViewById(R.id.removeLineButton);
        removeLineButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removal and any follow-up navigation are left to the presenter, keyed by the
                // line number from the intent.
                presenter.removeLineFromCart(lineNumber);
            }
        });
        removeLineSection = findViewById(R.id.removeLineSection);

        LinearLayout managePlanSection = findViewById(R.id.editPlanSection);
        managePlanSection.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The line is stored globally and also sent under both "phoneNumber" and "CTN",
                // with the suspended and lost flags fixed to false.
                AppConfig.instance.ctn = lineNumber;
                Intent intent = new Intent(activity, MastManagePlanActivity.class);
                intent.putExtra("phoneNumber", lineNumber);
                intent.putExtra("CTN", lineNumber);
                intent.putExtra("suspended", false);
                intent.putExtra("lost", false);
                startActivityWithTransition(3, intent);
            }
        });

        // Starts the cart check; its results arrive through the show and go-to methods below.
        presenter.verifyItemsInCart(lineNumber);
    }

    @Override
    public void showPlanDetails(String planName, int planAmount) {
        planNameText.setText(planName);
        // A plan amount of 60 becomes "$60/mo". showDiscount later overwrites this same text.
        planPriceText.setText("$" + planAmount + "/mo");
    }

    @Override
    public void showAddedServices(List<LineItem> newServices) {
        // Clearing first means a repeated call replaces the list instead of appending to it.
        servicesContainer.removeAllViews();
        for (LineItem data : newServices) {
            LinearLayout child = (LinearLayout) View.inflate(this, R.layout.product_detail_layout, null);

            TextView serviceName = child.findViewById(R.id.prodName);
            serviceName.setText(data.name);

            TextView costText = child.findViewById(R.id.prodPrice);
            // Only the type "REC" is priced per month; any other value gets "/once". A null type
            // would throw a NullPointerException here.
            if (data.type.equals("REC")) {
                costText.setText("$" + String.valueOf(data.amount) + "/mo");
            } else {
                costText.setText("$" + String.valueOf(data.amount) + "/once");
            }

            servicesContainer.addView(child);
            // Visibility is set inside the loop, so an empty list leaves the container at its
            // layout default.
            servicesContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOneTimeCharges(List<LineItem> newCharges) {
        for (LineItem data : newCharges) {
            // Inflate and add item to UI
            LinearLayout child = (LinearLayout) View.inflate(this, R.layout.product_detail_layout, null);

            TextView chargeName = child.findViewById(R.id.prodName);
            chargeName.setText(data.name);

            TextView chargeCost = child.findViewById(R.id.prodPrice);
            // Here the monthly marker is "R". An amount of 12 with type "R" shows "$12/mo", and
            // anything else shows "/once".
            if (data.type.equals("R")) {
                chargeCost.setText("$" + String.valueOf(data.amount) + "/mo");
            } else {
                chargeCost.setText("$" + String.valueOf(data.amount) + "/once");
            }

            chargesContainer.addView(child);
            chargesContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUsageCharges(List<LineItem> newCharges) {
        for (LineItem data : newCharges) {
            // Inflate and add item to UI
            LinearLayout child = (LinearLayout) View.inflate(this, R.layout.product_detail_layout, null);

            TextView chargeName = child.findViewById(R.id.prodName);
            // Usage charges are shown in the primary green with a leading minus. For example, 5
            // with type "R" reads "- $5/mo".
            chargeName.setTextColor(getColor(R.color.colorPrimaryGreen));
            chargeName.setText(data.name);

            TextView chargeCost = child.findViewById(R.id.prodPrice);
            chargeCost.setTextColor(getColor(R.color.colorPrimaryGreen));
            if (data.type.equals("R")) {
                chargeCost.setText("- $" + String.valueOf(data.amount) + "/mo");
            } else {
                chargeCost.setText("- $" + String.valueOf(data.amount) + "/once");
            }

            usageChargesContainer.addView(child);
            usageChargesContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDiscount(String discountName, int discountAmount) {
        // Reveals the discount name and icon. The plan price is replaced by the discounted amount,
        // so this must follow showPlanDetails to keep the discounted value.
        discountText.setVisibility(View.VISIBLE);
        discountIcon.setVisibility(View.VISIBLE);

        discountText.setText(discountName);
        planPriceText.setText("$" + discountAmount + "/mo");
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        // Clearing the task leaves home as the only activity, and finish() also closes this screen
        // explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void showRemoveLineOption() {
        // Both the button and its surrounding section are shown together; nothing in this class
        // hides them again.
        removeLineButton.setVisibility(View.VISIBLE);
        removeLineSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToReview() {
        // Opens the multi-line review for the same line without finishing this screen, so back
        // returns here.
        Intent intent = new Intent(activity, MastReviewActivity.class);
        intent.putExtra("phoneNumber", lineNumber);
        intent.putExtra("suspended", false);
        intent.putExtra("lost", false);
        startActivityWithTransition(3, intent);
    }
}
