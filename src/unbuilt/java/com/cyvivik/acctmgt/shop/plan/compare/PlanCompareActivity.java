/*
 * Shows a side-by-side comparison chart of plans in a web view and returns the plan the user picks
 * to the calling activity. onCreate wires the presenter and the views. The presenter later hands
 * the plans to showPlans, which builds one HTML table row per plan with feature cards and loads
 * the whole page as raw HTML. The toolbar arrow buttons call a script function defined in that
 * page to scroll the table sideways. Each row's Select button calls back into
 * PlanSelectionInterface, which puts the chosen SKU into the result intent and finishes. showPlans
 * depends on onCreate having already assigned cmsWebView and registered the script interface.
 */
package com.cyvivik.acctmgt.shop.plan.compare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.Shop.PlanListData;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import e.k.a.b.b.AnalyticsTracker;
import e.k.a.h0.CmsWebViewClient;
import e.k.a.j.AppComponent;
import e.k.a.z.n.a.PlanComparePresenter;
import e.k.a.z.n.a.PlanCompareView;

import java.util.List;

/**
 * Acts as the view side of the plan-compare presenter: the presenter supplies data through
 * showPlans, and this activity turns it into markup and reports the user's selection back as an
 * activity result.
 */
public class PlanCompareActivity extends BaseActivity implements PlanCompareView {

    /**
     * Hosts the generated comparison page; onCreate enables JavaScript on it and exposes
     * PlanSelectionInterface to it.
     */
    public CricketCmsWebView cmsWebView;
    /**
     * Shopping toolbar from the layout; it supplies the close button instead of that button being
     * looked up by id.
     */
    public ShoppingToolbar toolbar;
    public ImageView closeButton;
    /**
     * Arrow buttons that shift the chart horizontally by calling scrollHorizontal inside the
     * loaded page.
     */
    public ImageView scrollLeftButton;
    public ImageView scrollRightButton;

    /**
     * Built and attached in onCreate; it calls back into showPlans once it has plan data.
     */
    public PlanComparePresenter presenter;

    /**
     * Builds the dependencies and the presenter, then finds and wires every view. The content view
     * has to be set first, because each findViewById call below searches that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_compare_activity);

        // Application-wide dependency graph; every provider used in this method comes from it.
        AppComponent appComponent = (AppComponent) CricketApplication.h;

        // activity dependencies
        this.analytics = AnalyticsTracker.create(appComponent.analyticsProvider);
        // Repository used by the base activity; the presenter receives its own instance from the
        // same provider below.
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        this.dependency = f.c.a.a(appComponent.dependencyProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);

        // class dependencies
        this.presenter = new PlanComparePresenter(
                appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get(),
                appComponent.tempDataRepositoryProvider.get());
        // These presenter fields are assigned straight after construction and before registration
        // or attachment, so they are already set when the presenter first talks to this view.
        this.presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.presenter.presenterService = appComponent.presenterServiceProvider.get();
        this.presenter.cmsService = appComponent.cmsServiceProvider.get();
        this.presenter.presenterDependency = appComponent.presenterDependency();

        // Registering with the base activity comes before attachView, so the presenter is known to
        // the base class before it can call back into this view.
        super.registerPresenter(this.presenter);

        // From here on the presenter can call showPlans on this activity.
        this.presenter.attachView(this);

        toolbar = findViewById(R.id.plan_compare_toolbar);
        // The close control belongs to the toolbar view and is not a separate view in the layout.
        closeButton = toolbar.getShoppingToolbarCloseButton();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sends RESULT_OK with no intent data. That is how the caller tells this
                // path apart from a plan selection, which returns result code 1 with a SKU extra.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        cmsWebView = findViewById(R.id.plan_compare_cms_web_view);
        // A custom client handles this page's navigation and loading in place of the WebView
        // default.
        cmsWebView.setWebViewClient(new CmsWebViewClient(PlanCompareActivity.this));
        // Scripting must be on, or neither the Select buttons' onclick handlers nor the
        // scrollHorizontal calls from the arrow buttons would run.
        cmsWebView.getSettings().setJavaScriptEnabled(true);
        // The name passed here must match the object the generated markup calls,
        // ComparisonChartWebViewInterface.selectPlan(...), or Select does nothing.
        cmsWebView.addJavascriptInterface(new PlanSelectionInterface(), "ComparisonChartWebViewInterface");

        scrollLeftButton = findViewById(R.id.plan_compare_scroll_left_button);
        scrollRightButton = findViewById(R.id.plan_compare_scroll_right_button);

        // Loading a javascript: URL runs the snippet in the current page. It relies on showPlans
        // having already loaded markup that defines scrollHorizontal.
        scrollLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Negative amount: window.scrollBy(-100, 0) moves the view 100 CSS pixels left.
                // The price column stays fixed because its cells are sticky.
                cmsWebView.loadUrl("javascript:scrollHorizontal(-100)");
            }
        });

        scrollRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positive amount: scrolls 100 CSS pixels right, toward the later feature columns
                // and the Select button.
                cmsWebView.loadUrl("javascript:scrollHorizontal(100)");
            }
        });
    }

    /**
     * Builds the full comparison page from the presenter's plan list and loads it into the web
     * view. Each plan adds one table row, and the rows are inserted into a fixed page holding
     * styles, the scroll script and the header row. An empty list yields a page with only the
     * header.
     */
    @Override
    public void showPlans(List<PlanListData> plans) {
        // Row markup grows by string concatenation, one <tr> per plan, in list order.
        String rows = "";
        // 1-based row counter, used only to decide whether a row gets the evenRow shading.
        int planNum = 0;

        for (PlanListData plan : plans) {
            planNum++;
            // Every cell below reads from this per-plan details object, which is fetched once per
            // row.
            CloudCmsPlanDetailsProperty cloudCmsPlan = plan.getCloudCmsPlanDetailsProperty();
            // Escaped once and reused in every aria-label and heading of the row.
            // TextUtils.htmlEncode turns characters such as <, &, and quotes into entities, so a
            // name containing a quote cannot end an attribute early.
            String salesPitch = escapeHtml(cloudCmsPlan.getSalesPitch());

// (Speed, AutoPay, International Calling, Mobile Hotspot)
            String speedCardContent;
            // Each of the four card variables gets a value on every branch below, so each row
            // always has exactly one cell per feature column.
            String autoPayCardContent;
            String internationalCardContent;
            String mobileHotspotCardContent;

            // Speed
            if (cloudCmsPlan.getSpeed() != null) {

                // Java string switches compare with equals, and a null would throw, which is why
                // the null check comes first. Values that match no case, such as an unlisted
                // speed, fall through to an empty cell.
                switch (cloudCmsPlan.getSpeed()){
                    // Full Speed uses its own icon and label; the aria-label carries the spoken
                    // text, while the icon and heading are hidden from screen readers.
                    case "Full Speed":
                        speedCardContent = "                       <td class=\"borderBottom\">" +
                                "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                                  " plan includes full data speed\">" +
                                "                               <img src=\"file:///android_asset/shop/images/ic_full_speed.svg\" width=\"40\" aria-hidden=\"true\"/>" +
                                "                               <h5 aria-hidden=\"true\">Full Speed</h5>" +
                                "                           </div>" +
                                "                       </td>";
                        break;
                    // Both spellings, "8 Mpbs" and "8 Mbps", lead to the same 8 Mbps card.
                    case "8 Mpbs":
                    case "8 Mbps":
                        speedCardContent = "                       <td class=\"borderBottom\">" +
                                "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                                        " plan includes 8 Mbps data speed\">" +
                                "                               <img src=\"file:///android_asset/shop/images/ic_8mbps.svg\" width=\"40\" aria-hidden=\"true\"/>" +
                                "                               <h5 aria-hidden=\"true\">8 Mbps</h5>" +
                                "                           </div>" +
                                "                       </td>";
                        break;
                    // Both spellings, "3 Mpbs" and "3 Mbps", lead to the same 3 Mbps card, as with
                    // 8 Mbps above.
                    case "3 Mpbs":
                    case "3 Mbps":
                        speedCardContent = "                       <td class=\"borderBottom\">" +
                                "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                                        " plan includes 3 Mbps data speed\">" +
                                "                               <img src=\"file:///android_asset/shop/images/ic_3mbps.svg\" width=\"40\" aria-hidden=\"true\"/>" +
                                "                               <h5 aria-hidden=\"true\">3 Mbps</h5>" +
                                "                           </div>" +
                                "                       </td>";
                        break;
                    default:
                        // Unknown speed text: the cell keeps its bottom border but is left blank,
                        // so the columns stay aligned.
                        speedCardContent = "                       <td class=\"borderBottom\"></td>";
                }
            } else {
                // A missing speed renders the same blank cell as an unrecognised one.
                speedCardContent = "                       <td class=\"borderBottom\"></td>";
            }


            // The flag is a boxed Boolean, so the null check guards against a NullPointerException
            // on unboxing; a null is treated the same as false.
            if (cloudCmsPlan.appliesForAutoPayDiscount() != null && cloudCmsPlan.appliesForAutoPayDiscount()) {
                // The discounted price is the plan price minus 5, cut to a whole number by the int
                // cast. Example: a price of 40.0 gives 35, and 42.99 gives 37.99, which truncates
                // to 37.
                int autoPayPrice = (int) (plan.getPrice() - 5.0);
                // The eligible card shows a green check and repeats the discounted monthly price
                // both visibly and in the aria-label.
                autoPayCardContent = "                           <td class=\"borderBottom\">" +
                        "                               <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                          " plan includes $5 Auto Pay discount, $" + autoPayPrice + " per month with Auto Pay discount\">" +
                        "                                   <img src=\"file:///android_asset/shop/images/ic_check_green.svg\" width=\"16\" aria-hidden=\"true\"/>" +
                        "                                   <h5 aria-hidden=\"true\">Eligible</h5>" +
                        "                                   <label aria-hidden=\"true\">$" + autoPayPrice + " /mo with Auto Pay</label>" +
                        "                               </div>" +
                        "                           </td>";
            } else {
                // The ineligible card shows a gray check and no price line.
                autoPayCardContent = "                           <td class=\"borderBottom\">" +
                        "                               <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                          " plan does not include $5 Auto Pay discount\">" +
                        "                                   <img src=\"file:///android_asset/shop/images/ic_check_gray.svg\" width=\"16\" aria-hidden=\"true\"/>" +
                        "                                  <h5 aria-hidden=\"true\">Ineligible</h5>" +
                        "                               </div>" +
                        "                           </td>";
            }

            // Same null-as-false rule as Auto Pay: only an explicit true gives the green Included
            // card.
            if (cloudCmsPlan.hasInternationalData() != null && cloudCmsPlan.hasInternationalData()) {

                internationalCardContent = "                       <td class=\"borderBottom\">" +
                        "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                          " plan includes unlimited international calls from and to Mexico and Canada\">" +
                        "                               <img src=\"file:///android_asset/shop/images/ic_check_green.svg\" width=\"16\" aria-hidden=\"true\"/>" +
                        "                               <h5 aria-hidden=\"true\">Included</h5>" +
                        "                           </div>" +
                        "                       </td>";
            } else {

                internationalCardContent = "                       <td class=\"borderBottom\">" +
                        "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                          " plan does not include unlimited international calls from and to Mexico and Canada\">" +
                        "                               <img src=\"file:///android_asset/shop/images/ic_check_gray.svg\" width=\"16\" aria-hidden=\"true\"/>" +
                        "                               <h5 aria-hidden=\"true\">Not Included</h5>" +
                        "                           </div>" +
                        "                       </td>";
            }

            // The hotspot card follows the same pattern, with only an explicit true counted as
            // included.
            if (cloudCmsPlan.hasMobileHotspot() != null && cloudCmsPlan.hasMobileHotspot()) {

                mobileHotspotCardContent = "                       <td class=\"borderBottom\">" +
                        "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                          " plan includes 15GB of Mobile Hotspot\">" +
                        "                               <img src=\"file:///android_asset/shop/images/ic_check_green.svg\" width=\"16\" aria-hidden=\"true\"/>" +
                        "                               <h5 aria-hidden=\"true\">Included</h5>" +
                        "                           </div>" +
                        "                       </td>";
            } else {

                mobileHotspotCardContent = "                       <td class=\"borderBottom\">" +
                        "                           <div class=\"floatingCard\" aria-label=\"" + salesPitch +
                                          " plan does not include 15GB of Mobile Hotspot\">" +
                        "                               <img src=\"file:///android_asset/shop/images/ic_check_gray.svg\" width=\"16\" aria-hidden=\"true\"/>" +
                        "                               <h5 aria-hidden=\"true\">Not Included</h5>" +
                        "                           </div>" +
                        "                       </td>";
            }

            // tag alternating rows and include in <tr> class
            rows += "                   <tr class=\"" + ((planNum % 2 == 0) ? "evenRow" : "") + "\">" +
                    "                       <td class=\"stickyRow borderBottom borderRight " + ((planNum % 2 == 0) ? "evenRow" : "") + "\">" +
                    "                           <div class=\"planIconContainer\">" +
                    "                            <div class=\"planIcon\" aria-label=\"" + salesPitch + " plan " +
                                                        escapeHtml(cloudCmsPlan.getIconLabel()) + " per month\">" +
                    "                                <h1 aria-hidden=\"true\">" + escapeHtml(cloudCmsPlan.getIconLabel()) + "</h1>" +
                    "                                <h4 aria-hidden=\"true\">" + escapeHtml(cloudCmsPlan.getIconUnit()) + "</h4>" +
                    "                            </div>" +
                    "                           </div>" +
                    "                       </td>" +
                    "                       <td class=\"borderBottom\">" +
                    "                            <div class=\"planInfo\" aria-label=\"" + salesPitch + " plan, " +
                                                    escapeHtml(cloudCmsPlan.getDescriptionShort()) + "\">" +
                    "                                <h2 aria-hidden=\"true\">" + salesPitch + "</h2>" +
                    "                                <div class=\"description\" aria-hidden=\"true\">" + escapeHtml(cloudCmsPlan.getDescriptionShort()) + "</div>" +
                    "                            </div>" +
                    "                            <div class=\"legal\">" + cloudCmsPlan.getLegalShort() + "</div>" +
                    "                       </td>" +
                    speedCardContent +
                    autoPayCardContent +
                    internationalCardContent +
                    mobileHotspotCardContent +

                    "                       <td class=\"borderBottom\">" +
                    "                           <button type=\"button\" class=\"selectButton\" onclick=\"ComparisonChartWebViewInterface.selectPlan(this.getAttribute('data-sku'))\" data-sku=\"" +
                    escapeHtml(plan.getSkuId()) + "\" aria-label=\"Select " + salesPitch + " plan\">Select</button>" +
                    "                       </td>" +


                    "                   </tr>";
        }

        String html = "<!DOCTYPE html><html>" +
                "   <head>" +
                "       <meta charset=\"utf-8\">" +
                "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>" +
                "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">" +
                "       <style type='text/css'>" +
                "/* --- START GLOBAL STYLES --- */" +
                "           @font-face {" +
                "               font-family: CricketBook;" +
                "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\")" +
                "            }" +
                "           @font-face {" +
                "               font-family: CricketDemi;" +
                "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")" +
                "           }" +
                "           @font-face {" +
                "               font-family: CricketBold;" +
                "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")" +
                "           }" +

                "           body{" +
                "               margin: 0;" +
                "               padding: 0;" +
                "               font-family: CricketBook;" +
                "               font-size: 15px;" +
                "               color: #000000;" +
                "               line-height: 17px;" +
                "           }" +

                "           .plan-legal{" +
                "               background-color: #FAFAFA !important;" +
                "               font-size: 10px !important;" +
                "           }" +

                "           .plan-list-legal{" +
                "               background-color: #FFFFFF !important;" +
                "               font-size: 6px !important;" +
                "               color: #6E6F72 !important;" +
                "           }" +

                "           .gray-background{" +
                "               background-color: #FAFAFA !important;" +
                "           }" +

                "           .one-time-payments-legal{" +
                "               background-color: #FFFFFF !important;" +
                "                padding-top: 10px;" +
                "               padding-bottom: 10px;" +
                "           }" +

                "           .plan-includes-legal{" +
                "               background-color: #FFFFFF !important;" +
                "               padding-bottom: 10px;" +
                "           }" +

                "           .plan-disclaimer{" +
                "               color: #6E6F72 !important;" +
                "               font-size: 10px !important;" +
                "               background-color: #FFFFFF !important;" +
                "               padding-bottom: 5px;" +
                "               font-family: CricketBook !important;" +
                "           }" +

                "           .unl-plan-disclaimer{" +
                "               color: #6E6F72 !important;" +
                "               font-size: 10px !important;" +
                "               font-family: CricketBook !important;" +
                "               padding: 0;" +
                "           }" +

                "           .text-center{" +
                "               text-align: center !important;" +
                "           }" +

                "           a:link{" +
                "               color: #1B75BB;" +
                "           }" +

                "           h1, h2, h3, h4, h5, h6{" +
                "               font-family: CricketDemi;" +
                "           }" +

                "           .padding-5{" +
                "               padding: 5px;" +
                "           }" +

                "           .padding-10{" +
                "               padding: 10px;" +
                "           }" +

                "           .padding-top-5{" +
                "               padding-top: 5px;" +
                "           }" +

                "           .padding-top-10{" +
                "               padding-top: 10px;" +
                "           }" +

                "           .padding-right-10{" +
                "               padding-right: 10px;" +
                "           }" +

                "           .padding-bottom-10{" +
                "               padding-bottom: 10px;" +
                "           }" +

                "           .padding-left-10{" +
                "               padding-left: 10px;" +
                "           }" +

                "           .padding-left-right-10{" +
                "               padding-left: 10px;" +
                "               padding-right: 10px;" +
                "           }" +

                "           .padding-20{" +
                "               padding: 20px;" +
                "           }" +

                "           .padding-top-20{" +
                "               padding-top: 20px;" +
                "           }" +

                "           .padding-right-20{" +
                "               padding-right: 20px;" +
                "           }" +

                "           .padding-bottom-20{" +
                "               padding-bottom: 20px;" +
                "           }" +

                "           .padding-left-20{" +
                "               padding-left: 20px;" +
                "           }" +

                "           .margin-10{" +
                "               margin: 10px;" +
                "           }" +

                "           .margin-top-10{" +
                "               margin-top: 10px;" +
                "           }" +

                "           .margin-right-10{" +
                "               margin-right: 10px;" +
                "           }" +

                "           .margin-bottom-10{" +
                "               margin-bottom: 10px;" +
                "           }" +

                "           .margin-left-10{" +
                "               margin-left: 10px;" +
                "           }" +

                "           .margin-20{" +
                "               margin: 20px;" +
                "           }" +

                "           .margin-top-20{" +
                "               margin-top: 20px;" +
                "           }" +

                "           .margin-right-20{" +
                "               margin-right: 20px;" +
                "           }" +

                "           .margin-bottom-20{" +
                "               margin-bottom: 20px;" +
                "           }" +

                "           .margin-left-20{" +
                "               margin-left: 20px;" +
                "           }" +
                "/* --- END GLOBAL STYLES --- */" +

                "/* --- START COMPARISON CHART STYLES --- */" +
                "           .tableFixHead thead th { font-family: CricketBold; font-size: 11px; padding: 0px; }" +
                "           table  { width: 100%; height: 100%; }" +
                "           th, td { width: 100%; height: 100%; }" +
                "           .stickyBoth {" +
                "                background-color: #fff;" +
                "               position: sticky;" +
                "                top: 0;" +
                "                left: 0;" +
                "                z-index: 3;" +
                "           }" +
                "           .stickyRow {" +
                "                background-color: #fff;" +
                "               position: sticky;" +
                "               left: 0;" +
                "                z-index: 1;" +
                "           }" +
                "           .stickyColumn {" +
                "                background-color: #fff;" +
                "               position: sticky;" +
                "               top: 0;" +
                "                z-index: 2;" +
                "           }" +
                "           .planIconContainer {" +
                "               padding: 10px;" +
                "               height: 100%;" +
                "               width: 100%;" +
                "           }" +
                "           .planIcon {" +
                "               width: 80px;" +
                "               height: 55px;" +
                "               background-color: #fff;" +
                "               border-radius: 80px;" +
                "               border: 2px solid #60A630;" +
                "               padding-top: 25px;" +
                "               text-align: center;" +
                "           }" +
                "           .planIcon h1, .planIcon h4 {" +
                "               font-family: CricketBold;" +
                "               margin: 0;" +
                "               padding: 0;" +
                "           }" +
                "           .planIcon h1 {" +
                "               font-size: 24px;" +
                "           }" +
                "           .planIcon h4 {" +
                "               font-size: 9px;" +
                "           }" +
                "           .planInfo {" +
                "               width: 250px;" +
                "               padding: 10px;" +
                "           }" +
                "           .planInfo h2 {" +
                "               font-family: CricketBook;" +
                "               font-weight:normal;" +
                "               font-size: 18px;" +
                "           }" +
                "           .description {" +
                "               font-size: 10px;" +
                "               line-height: 100%;" +
                "           }" +
                "           .legal {" +
                "               padding-left: 10px;" +
                "               font-family: CricketBook !important;" +
                "               color: #6E6F72 !important;" +
                "               padding-bottom: 4px;" +
                "               font-weight: bold;  !important;" +
                "               font-size: 6px; !important;" +
                "               line-height: 100%; !important;" +
                "           }" +
                "           .floatingCard {" +
                "               width: 100px;" +
                "               margin: 10px;" +
                "               padding: 10px;" +
                "               background-color: #fff;" +
                "               border-radius: 5px;" +
                "               box-shadow: 0px 2px 5px #e5e5e5;" +
                "               text-align: center;" +
                "           }" +
                "           .floatingCard label {" +
                "               line-height: 100%;" +
                "               font-size: 8px;" +
                "               font-family: CricketBook;" +
                "           }" +
                "           .floatingCard h5 {" +
                "               margin: 5px 0 5px 0;" +
                "               padding: 0px;" +
                "           }" +
                "           .selectButton {" +
                "               margin: 0 10px;" +
                "               padding: 15px 30px;" +
                "               background-color: #1B75BB;" +
                "               color: #fff;" +
                "               font-family: CricketDemi;" +
                "               font-size: 16px;" +
                "               border: 0px;" +
                "               border-radius: 5px;" +
                "               box-shadow: 0px 2px 5px #e5e5e5;" +
                "           }" +
                "           .evenRow {" +
                "               background-color: #F6F6F6; !important;" +
                "           }" +
                "           .catoContainer {" +
                "               display: none;" +
                "           }" +
                "           .borderBottom {" +
                "               border-bottom: 1px solid #BBBDC0;" +
                "           }" +
                "           .borderRight {" +
                "               border-right: 1px solid #BBBDC0;" +
                "           }" +
                "/* --- END COMPARISON CHART STYLES --- */" +
                "       </style>" +
                "   </head>" +
                "   <body>" +
                "       <script type=\"text/javascript\">" +
                "           function scrollHorizontal(amount) {" +
                "               window.scrollBy(amount, 0);" +
                "           }" +
                "       </script>" +
                "       <div class=\"tableFixHead\">" +
                "           <table cellpadding=\"0\" cellspacing=\"0\">" +
                "               <thead>" +
                "                   <tr>" +
                "                       <th class=\"stickyBoth borderBottom\">" +
                "                               Price" +
                "                       </th>" +
                "                       <th class=\"stickyColumn borderBottom\">Plan</th>" +
                "                       <th class=\"stickyColumn borderBottom\">Speed</th>" +
                "                       <th class=\"stickyColumn borderBottom\">Auto Pay</th>" +
                "                       <th class=\"stickyColumn borderBottom\">Mexico & Canada</th>" +
                "                       <th class=\"stickyColumn borderBottom\">Mobile Hotspot</th>" +
                "                       <th class=\"stickyColumn borderBottom\"><!-- Actions Row --></th>" +
                "                   </tr>" +
                "               </thead>" +
                "               <tbody>" +
                rows +
                "               </tbody>" +
                "           </table>" +
                "       </div>" +
                "   </body>" +
                "</html>";
        // Replaces whatever the web view showed before; each call to showPlans redraws the whole
        // chart from scratch.
        cmsWebView.loadRawHtml(html);
    }

    /**
     * Turns any value into HTML-safe text. String.valueOf maps null to the text "null", so a
     * missing field shows up as that word instead of throwing.
     */
    private static String escapeHtml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Inner class, so its callback can set the activity's result and finish it. Each row's Select
     * button calls it with the SKU read from that button's data-sku attribute. The escaping used
     * when the attribute was written is undone by the browser when the attribute is read, so the
     * raw SKU arrives here.
     */
    public class PlanSelectionInterface {
        /**
         * Only methods with this annotation can be called from page script. WebView runs these
         * calls on its own background thread, not the UI thread.
         */
        @JavascriptInterface
        public void selectPlan(String planSku) {
            Intent data = new Intent();
            // The caller reads the chosen plan under the key "selectedPlanIdKey"; a null SKU is
            // passed through as a null extra.
            data.putExtra("selectedPlanIdKey", planSku);
            // Result code 1 equals Activity.RESULT_FIRST_USER, which keeps a selection apart from
            // the RESULT_OK that the close button sends without data.
            setResult(1, data);
            // The result is set before finishing so that it is the one delivered to the caller.
            finishWith(ResultCode.BACK);
        }
    }
}
