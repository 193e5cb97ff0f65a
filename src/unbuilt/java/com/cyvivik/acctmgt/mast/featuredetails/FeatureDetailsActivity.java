/*
 * Shows one add-on feature, described entirely by intent extras, and does all its work in
 * onCreate. It wires a FeatureDetailsPresenter from the application's component and builds a
 * custom toolbar titled with the feature name. It then fills the screen: the price rewritten as
 * whole dollars per month, the name, HTML info in a web view, and an overlay when the feature is
 * marked incompatible. Three exact feature codes show a fixed data amount in place of the image.
 * Any other code gets an image, with a bundled icon picked by code substring when that image
 * reports an error.
 */
package com.cyvivik.acctmgt.mast.featuredetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import appcode.account.core.analytics.tracking.AnalyticsTracker;
import appcode.account.core.di.AppComponent;
import appcode.account.core.shop.details.FeatureDetailsPresenter;
import appcode.account.core.shop.details.FeatureDetailsView;
import appcode.account.core.web.CmsWebViewClient;
import appcode.common.util.helpers.ViewUtils;
import e.n.a.e_2;
import e.n.a.u;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class FeatureDetailsActivity extends BaseActivity implements FeatureDetailsView {

    public FeatureDetailsPresenter presenter;
    /**
     * Fixing en-US makes the currency format use "$" and two decimals on any device, which is what
     * lets the price string be parsed back and rebuilt below.
     */
    public Locale locale = new Locale("en", "US");

    public LinearLayout featureLayout;
    public LinearLayout incompatibleLayout;
    public ImageView featureImage;
    public TextView dataText;
    public TextView unitText;
    public TextView priceText;
    public TextView nameText;
    public TextView incompatibleText;
    public CricketCmsWebView infoWebView;

    /**
     * These defaults apply only when the intent has no extras at all. With extras, a missing
     * string key gives null, and featureCode in particular must be present because the code checks
     * below call equals on it. A missing featurePrice becomes 0 and shows as $0/mo.
     */
    public String featureCode = "NONE";
    public String featureName = "";
    public String featureInfo = "";
    public String featureImageUrl = "";
    public int featurePrice = 0;
    public boolean featureIncompatible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_feature_details);

        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(appComponent.analyticsTrackerProvider);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        planRepository = f.c.a.a(appComponent.planRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);

        presenter = new FeatureDetailsPresenter(appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get());

        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.cart = appComponent.cartProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.navigator = appComponent.navigator();

        this.setBasePresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflating with a null root drops the layout's own root parameters, so match-parent
        // params are set on the view explicitly next.
        View toolbarView = layoutInflater.inflate(R.layout.view_toolbar_left_square_x, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        toolbarView.setLayoutParams(layoutParams);

        ImageView closeButton = toolbarView.findViewById(2131361953);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is set before finishWith(ResultCode.BACK), matching the close button
                // on the add-on list screen.
                setResult(RESULT_OK);
                finishWith(ResultCode.BACK);
            }
        });

        TextView titleText = toolbarView.findViewById(R.id.toolbar_title_tv);
        titleText.setText(R.string.nav_upgradeplan_addfeatures);

        actionBar.setCustomView(toolbarView);
        // After setCustomView the view sits inside the action bar's Toolbar, and zeroing that
        // Toolbar's content insets removes the start and end padding around the custom view. The
        // cast assumes the parent is a Toolbar.
        Toolbar parent = (Toolbar) toolbarView.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null){
            featureCode = bundle.getString("featureCode");
            featurePrice = bundle.getInt("featurePrice");
            featureImageUrl = bundle.getString("featureImage");
            featureName = bundle.getString("featureName");
            featureInfo = bundle.getString("featureInfo");
            featureIncompatible = bundle.getBoolean("featureIncompatible");

            // Whenever extras exist, the feature name replaces the string resource title set just
            // above.
            titleText.setText(featureName);
        }

        featureLayout = findViewById(R.id.specific_feature_lay);
        incompatibleLayout = findViewById(R.id.specific_feature_black_overlay_lay);
        featureImage = findViewById(R.id.specific_feature_image);
        priceText = findViewById(R.id.specific_feature_prc);
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);

        // Format the price, then rebuild it as whole dollars per month
        String priceString = currencyFormat.format(featurePrice);
        try {
            // Example: featurePrice 10 formats as $10.00, parses back to 10 and becomes $10/mo.
            // intValue would drop cents, but an int input has none. If parsing fails, the
            // formatted $10.00 stays as the text.
            priceString = "$" + currencyFormat.parse(priceString).intValue() + "/mo";
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        priceText.setText(priceString);
        nameText = findViewById(R.id.specific_feature_name);
        nameText.setText(featureName);
        incompatibleText = findViewById(R.id.specific_feature_virtual_prc);
        infoWebView = findViewById(R.id.specific_feature_info);

        // Incompatible features get the light background, the overlay and its label, and priceText
        // keeps the visibility given by the layout; compatible ones make the price visible.
        if (featureIncompatible) {
            featureLayout.setBackground(getDrawable(R.drawable.plan_container_background_light));
            incompatibleLayout.setVisibility(View.VISIBLE);
            incompatibleText.setText("Incompatible...");
        } else {
            priceText.setVisibility(View.VISIBLE);
        }

        infoWebView.setWebViewClient(new CmsWebViewClient(this));
        // featureInfo is wrapped in a div of class feature-details before loading. A null
        // featureInfo is appended by StringBuilder as the text null.
        infoWebView.loadStyledHtml(ViewUtils.stringBuilderOf("<div class=\"feature-details\">").append(featureInfo).append("</div>").toString());

        dataText = findViewById(R.id.specific_feature_data_number);
        unitText = findViewById(R.id.specific_feature_data_units);

        // Exact matches show a fixed amount instead of the image: 10DATOTC shows 5 GB, 5DATOTC
        // shows 2 GB, and 10OTCDAT or 10MRCDAT show 15 GB. The image view is hidden only in these
        // branches.
        if (featureCode.equals("10DATOTC")) {
            dataText.setText("5");
            unitText.setText("GB");
            featureImage.setVisibility(View.GONE);
            dataText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        } else if (featureCode.equals("5DATOTC")) {
            dataText.setText("2");
            unitText.setText("GB");
            featureImage.setVisibility(View.GONE);
            dataText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        } else if (featureCode.equals("10OTCDAT") || featureCode.equals("10MRCDAT")) {
            dataText.setText("15");
            unitText.setText("GB");
            featureImage.setVisibility(View.GONE);
            dataText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        } else {
            // Any other code hands on the image URL together with featureImage and a callback. An
            // empty or missing URL is passed as null rather than as an empty string.
            u.d().e(featureImageUrl == null || featureImageUrl.isEmpty() ? null : featureImageUrl).a(featureImage, new e_2() {
                @Override
                public void onSuccess() {
                }

                // Fall back to a bundled icon chosen by the feature code
                @Override
                public void onError(Exception e) {
                    e.getMessage();

                    // Checks run in order and the first substring hit wins, so a code containing
                    // both INT and GIG gets the international icon. GIG codes and codes that match
                    // none of the checks share the data icon.
                    if (featureCode.contains("INT") || featureCode.contains("ILD")){
                        featureImage.setImageDrawable(FeatureDetailsActivity.this.getDrawable(R.drawable.ic_shop_service_inter));
                    } else if (featureCode.contains("GIG")) {
                        featureImage.setImageDrawable(FeatureDetailsActivity.this.getDrawable(R.drawable.ic_shop_service_data));
                    } else if (featureCode.contains("CPR")) {
                        featureImage.setImageDrawable(FeatureDetailsActivity.this.getDrawable(R.drawable.ic_shop_service_cprot));
                    } else if (featureCode.contains("MUS")) {
                        featureImage.setImageDrawable(FeatureDetailsActivity.this.getDrawable(R.drawable.ic_shop_service_music));
                    } else if (featureCode.contains("MHO")) {
                        featureImage.setImageDrawable(FeatureDetailsActivity.this.getDrawable(R.drawable.ic_shop_service_mobile_hotspot));
                    } else {
                        featureImage.setImageDrawable(FeatureDetailsActivity.this.getDrawable(R.drawable.ic_shop_service_data));
                    }
                }
            });
        }
    }
}
