/*
 * Shows the details of one add-on feature, all taken from intent extras: name, price, HTML
 * description, icon and whether it is incompatible. onCreate builds the presenter and sets up a
 * custom action bar, whose title it replaces with the feature name. It formats the price as a
 * whole-dollar monthly amount, chooses between the price view and an incompatible header, and
 * loads the description into a web view. Three fixed feature codes show a quantity and unit
 * instead of an icon. All other codes load the icon image and fall back to a bundled drawable,
 * chosen by code substring, when loading fails.
 */
package com.cyvivik.acctmgt.feature.mast.featuredetails;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.FS;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import o9.FeatureDetailsPresenter;

import com.cyvivik.acctmgt.util.CricketWebViewClient;

import app.di2.ViewModelComponent;

import session.SessionStore;

public class FeatureDetailsActivity extends BaseActivity {

    public FeatureDetailsPresenter presenter;

    /**
     * Fixed to US English so the currency format below uses the dollar format that the parse step
     * expects.
     */
    public Locale locale = new Locale("en", "US");

    public ImageView featureIcon;

    public TextView quantityText;
    public TextView unitText;
    public TextView priceView;
    public TextView incompatibleText;

    public LinearLayout containerLayout;
    public LinearLayout incompatibleLayout;


    public CricketCmsWebView webView;

    /**
     * These defaults stay in place when the activity starts without any extras.
     */
    public String featureCode = "NONE";
    public String featureName = "";
    public String featureInfo = "";
    public String featureImage = "";
    public int featurePrice = 0;
    public boolean featureIncompatible = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_feature_details);

        ViewModelComponent appComponent = CricketApplication.component;

        // inject the base activity dependencies
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();

        // build the presenter and inject its dependencies
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        presenter = new FeatureDetailsPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, appSettings, cmsService);
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();

        setPaymentLifecycle(presenter);
        presenter.view = this;
        // The returned title starts as the add-services string and is replaced by the feature name
        // only when extras exist.
        TextView titleView = initializeActionBar();

        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            featureCode = intent.getString("featureCode");
            // getInt returns 0 when the key is missing, which shows as "$0/mo".
            featurePrice = intent.getInt("featurePrice");
            featureImage = intent.getString("featureImage");
            featureName = intent.getString("featureName");
            featureInfo = intent.getString("featureInfo");
            featureIncompatible = intent.getBoolean("featureIncompatible");

            titleView.setText(featureName);
        }

        containerLayout = findViewById(R.id.feature_details_main_container);
        incompatibleLayout = findViewById(R.id.feature_incompatible_header);
        priceView = findViewById(R.id.feature_price_view);
        final NumberFormat numFormat = NumberFormat.getCurrencyInstance(locale);
        // Formatting yields text such as "$25.00" for a price of 25.
        String priceString = numFormat.format(featurePrice);
        try {
            // Parsing the formatted text back keeps only the whole dollars: "$25.00" parses to 25
            // and becomes "$25/mo". If parsing fails, the "$25.00" text is shown unchanged.
            priceString = "$" + (numFormat.parse(priceString).intValue()) + "/mo";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        priceView.setText(priceString);

        final TextView scrollTitle = findViewById(R.id.feature_name_textview);
        scrollTitle.setText(featureName);

        incompatibleText = findViewById(R.id.text_feature_incompatible);
        webView = findViewById(R.id.feature_webview);

        // An incompatible feature gets the white background and the header. The price view is made
        // visible only in the other branch, so here it keeps the visibility the layout gives it.
        if (featureIncompatible) {
            containerLayout.setBackground(FS.Resources_getDrawable(this, R.drawable.feature_details_white_background));
            incompatibleLayout.setVisibility(View.VISIBLE);
            incompatibleText.setText("Incompatible...");
        } else {
            priceView.setVisibility(View.VISIBLE);
        }

        // The client is set before loading, so it applies to the first page load.
        FS.setWebViewClient(webView, new CricketWebViewClient(this));
        // The description is wrapped in a div with the "feature-details" class before it is
        // loaded.
        webView.loadHtml("<div class=\"feature-details\">" + featureInfo + "</div>");
        featureIcon = findViewById(R.id.feature_iv_icon);
        quantityText = findViewById(R.id.feature_quantity_textview);
        unitText = findViewById(R.id.feature_quantity_unit_textview);
        // These exact codes show a fixed quantity and unit in place of the icon: "10DATOTC" gives
        // 5 GB, "5DATOTC" gives 2 GB, and "10OTCDAT" or "10MRCDAT" give 15 GB. Matching here is
        // exact, unlike the substring checks in the error fallback.
        if (featureCode.equals("10DATOTC")) {
            quantityText.setText("5");
            unitText.setText("GB");
            featureIcon.setVisibility(View.GONE);
            quantityText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        } else if (featureCode.equals("5DATOTC")) {
            quantityText.setText("2");
            unitText.setText("GB");
            featureIcon.setVisibility(View.GONE);
            quantityText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        } else if (featureCode.equals("10OTCDAT") || featureCode.equals("10MRCDAT")) {
            quantityText.setText("15");
            unitText.setText("GB");
            featureIcon.setVisibility(View.GONE);
            quantityText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        } else {
            // A null or empty image URL is passed as null, since Picasso rejects an empty path
            // string.
            Picasso.get()
                    .load(featureImage == null || featureImage.isEmpty() ? null : featureImage)
                    .into(featureIcon, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            e.getMessage();
                            // The checks run in order and the first substring hit wins. For
                            // example, a code containing both "INT" and "GIG" gets the map
                            // drawable. Codes that match none of them get the same drawable as the
                            // "GIG" case.
                            if (featureCode.contains("INT") || featureCode.contains("ILD")) {
                                featureIcon.setImageDrawable(FS.Resources_getDrawable(FeatureDetailsActivity.this, R.drawable.mdpi_mto_11390_4_plumbus_map));
                            } else if (featureCode.contains("GIG")) {
                                featureIcon.setImageDrawable(FS.Resources_getDrawable(FeatureDetailsActivity.this, R.drawable.ic_data_gig_addon_details));
                            } else if (featureCode.contains("CPR")) {
                                featureIcon.setImageDrawable(FS.Resources_getDrawable(FeatureDetailsActivity.this, R.drawable.ic_pro_care_minutes_addon_details));
                            } else if (featureCode.contains("MUS")) {
                                featureIcon.setImageDrawable(FS.Resources_getDrawable(FeatureDetailsActivity.this, R.drawable.ic_music_unlmtd_addon_details));
                            } else if (featureCode.contains("MHO")) {
                                featureIcon.setImageDrawable(FS.Resources_getDrawable(FeatureDetailsActivity.this, R.drawable.ic_mobiledash_addon_details));
                            } else {
                                featureIcon.setImageDrawable(FS.Resources_getDrawable(FeatureDetailsActivity.this, R.drawable.ic_data_gig_addon_details));
                            }
                        }
                    });
        }
    }

    private TextView initializeActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflated with no parent, so match-parent layout params are set by hand before it becomes
        // the action bar's custom view.
        View customTitle = getLayoutInflater().inflate(R.layout.action_bar_jump, null);
        customTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ImageView backBtn = customTitle.findViewById(R.id.jump_back_img_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaving by this button always reports RESULT_OK to the caller.
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });
        TextView title = customTitle.findViewById(R.id.jump_title);
        title.setText(R.string.add_services_title);
        actionBar.setCustomView(customTitle);
        // The view has a parent only after setCustomView, so the insets can be cleared only after
        // that call. Zero insets let the custom view reach the toolbar's edges.
        Toolbar parent = (Toolbar) customTitle.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        // Returned so onCreate can put the feature name in place of the default title.
        return title;
    }
}
