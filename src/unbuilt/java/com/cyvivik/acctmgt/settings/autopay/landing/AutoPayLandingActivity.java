/*
 * Runs the autopay settings screen as the view side of AutoPayLandingPresenter. onCreate builds
 * the presenter from app-component services, attaches it in both directions, binds views and then
 * calls loadAutoPayStatus. The AutoPayLandingView methods record state and update views. Two flags
 * gate behavior: active decides whether card text, icon and header updates apply, and listening
 * decides whether flipping the switch opens the pin check, turn-on or turn-off screens.
 * showAutoPayCard swaps in an enrolled or a not-enrolled card, and the later setters read their
 * views from that card.
 */
package com.cyvivik.acctmgt.settings.autopay.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.pin.AutoPayPinCheckActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import app.core.common.analytics.provider.AnalyticsFactory;
import app.core.common.di.AppComponent;
import app.core.common.network.RequestHandlers;
import app.core.common.settings.autopay.landing.AutoPayLandingPresenter;
import app.core.common.settings.autopay.landing.AutoPayLandingView;
import app.core.common.settings.autopay.landing.HomeLoadedConsumer;
import app.core.common.ui.AccessibilityButtonDelegate;
import app.core.common.ui.CmsWebViewClient;
import app.core.common.ui.CreditCardType;

public class AutoPayLandingActivity extends BaseActivity implements AutoPayLandingView {
    public final String tag = AutoPayLandingActivity.class.getSimpleName();
    public TextView statusText;
    public Switch autoPaySwitch;
    /**
     * Read on switch and edit taps for pinRequired, which picks the pin check over the information
     * screen. The not-enrolled link also uses its request config and disposables directly.
     */
    public AutoPayLandingPresenter presenter;
    /**
     * Set only through setActive. When false, the card setters and header description do nothing,
     * and unchecking the switch opens no confirm screen.
     */
    public boolean active;
    public LinearLayout contentContainer;
    /**
     * Holds the card inflated by the latest showAutoPayCard. setDetailText, setStatusIcon and
     * setDescription look up views in it, so a card must be shown before those run with active
     * true.
     */
    public View currentView;
    /**
     * Gates the switch listener so that changes only launch flows while it is true.
     * onActivityResult clears it when a started screen returns RESULT_CANCELED.
     */
    public boolean listening;
    public RelativeLayout switchContainer;
    public StringsRepository stringsRepository;
    public CricketCmsWebView bodyWebView;
    public CricketCmsWebView footerWebView;

    /**
     * Both this method and openPinCheck log the same screen name and event. They pass edition_mode
     * false from the switch and true from the enrolled card's edit button.
     */
    public void openTurnOnInformation(boolean fromPinView) {
        analyticsTracker.setCurrentScreen(this, "AutoPay Enabled", null);
        analyticsTracker.trackEvent("autoPay_on", null);
        Intent intent = new Intent(this, AutoPayTurnOnInformationActivity.class);
        intent.putExtra("edition_mode", fromPinView);
        startActivity(intent);
    }

    public void openPinCheck(boolean fromPinView) {
        analyticsTracker.setCurrentScreen(this, "AutoPay Enabled", null);
        analyticsTracker.trackEvent("autoPay_on", null);
        Intent intent = new Intent(this, AutoPayPinCheckActivity.class);
        intent.putExtra("edition_mode", fromPinView);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_pay_landing);

        AppComponent app = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsFactory.provideAnalyticsTracker(app.analyticsModule);
        sharedPreferencesRepository = app.sharedPreferencesRepositoryProvider.get();
        // The two results of this call are not both kept; only the first is stored.
        lazyStringsRepository = f.c.a.a(app.stringsRepositoryProvider);
        f.c.a.a(app.tempDataRepositoryProvider);
        // The constructor receives the services, and the four assignments below then set further
        // presenter fields. All of these must be set before attachView and the status load use the
        // presenter.
        AutoPayLandingPresenter landingPresenter = new AutoPayLandingPresenter(
                app.authServiceProvider.get(),
                app.encryptionServiceProvider.get(),
                app.sharedPreferencesRepositoryProvider.get(),
                app.sessionStoreProvider.get(),
                app.tempDataRepositoryProvider.get(),
                app.paymentsServiceProvider.get(),
                app.cmsServiceProvider.get());
        landingPresenter.tempDataRepository = app.tempDataRepositoryProvider.get();
        landingPresenter.baseService = app.baseServiceProvider.get();
        landingPresenter.cmsService = app.cmsServiceProvider.get();
        landingPresenter.baseHelper = app.provideBaseHelper();
        presenter = landingPresenter;
        stringsRepository = app.stringsRepositoryProvider.get();
        // The presenter is attached to the base activity first and then given this activity as its
        // view.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_auto_pay);

        // The cancel icon finishes exactly like onBackPressed, with RESULT_OK and BACK.
        ImageView tv = findViewById(R.id.tv_action_cancel);
        InstrumentInjector.setAccessibilityDelegate(tv, new AccessibilityButtonDelegate(""));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithResult(ResultCode.BACK);
            }
        });
        TextView titleText = findViewById(R.id.tv_action_title);
        titleText.setVisibility(View.GONE);


        autoPaySwitch = findViewById(R.id.auto_pay_switch);
        statusText = findViewById(R.id.info_status_subtext);
        contentContainer = findViewById(R.id.activity_autopay_content_container);
        switchContainer = findViewById(R.id.auto_pay_toggle_container);
        // The row toggles the switch only while touch exploration is on, so a screen-reader double
        // tap on the row flips it. In every other case the click returns without changing
        // anything.
        switchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AccessibilityManager accessibilityManager =
                        (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (!accessibilityManager.isEnabled() ||
                        !accessibilityManager.isTouchExplorationEnabled()) {
                    return;
                }
                autoPaySwitch.toggle();
            }
        });

        // Called last, because the view methods it can lead to use the switch, status text,
        // container and presenter fields bound above.
        loadAutoPayStatus();
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setHeaderText(String summaryText) {
        if (active) {
            TextView summaryTextView = findViewById(R.id.info_summary);
            summaryTextView.setText(summaryText);
        }
    }

    @Override
    public void resetView() {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public Context getContext() {
        // Returns the application context rather than this activity, so callers cannot use it for
        // activity-scoped work.
        return this.getApplicationContext();
    }

    /**
     * The checked state is applied before the new listener is attached, and every call replaces
     * the previous listener. Example: with listening true, active false and pinRequired true,
     * checking the switch opens AutoPayPinCheckActivity with edition_mode false. Unchecking it
     * while active logs the disabled screen and opens the turn-off confirmation.
     */
    @Override
    public void setSwitchChecked(boolean checked) {
        autoPaySwitch.setChecked(checked);
        autoPaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listening) {
                    if (isChecked) {
                        if (!active) {
                            if (presenter.pinRequired) {
                                openPinCheck(false);
                            } else {
                                openTurnOnInformation(false);
                            }
                        }
                    } else {
                        if (active) {
                            analyticsTracker.setCurrentScreen(AutoPayLandingActivity.this, "Autopay Disabled", null);
                            analyticsTracker.trackEvent("autoPay_off", null);
                            startActivity(new Intent(AutoPayLandingActivity.this, AutoPayTurnOffConfirmActivity.class));

                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates card_auto_enrolled when isCardActive is true and card_auto_not_enrolled otherwise.
     * It then replaces whatever the container held, shows it and calls refreshContentState.
     */
    @Override
    public void showAutoPayCard(Boolean isCardActive, String cardInfoBody, String cardTermsBody, String accountMysubBlurb, String userMysubBlurb) {
        TextView upgradeButton;
        if (isCardActive) {
            // Add active card view
            currentView = getLayoutInflater().inflate(R.layout.card_auto_enrolled, getContainer(), false);
            upgradeButton = currentView.findViewById(R.id.change_payment_method_btn);
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The repository string is parsed as a URI and opened with ACTION_VIEW.
                    // NO_CODE is passed as the request code, so any result reaches
                    // onActivityResult.
                    String appPackageName = stringsRepository.getStringById(R.string.google_play_link);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse(appPackageName));
                    startActivityForResult(goToMarket, ResultCode.NO_CODE);
                }
            });
            Button editBtn = (CricketButton) currentView.findViewById(R.id.edit_auto_pay_btn);
            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter.pinRequired) {
                        openPinCheck(true);
                    } else {
                        openTurnOnInformation(true);
                    }
                }
            });
            editBtn.setVisibility(View.VISIBLE);
        } else {
            // Add inactive card view
            currentView = getLayoutInflater().inflate(R.layout.card_auto_not_enrolled, getContainer(), false);

            // Update body description
            CmsWebViewClient webViewClient = new CmsWebViewClient(this);
            bodyWebView = currentView.findViewById(R.id.body_web_view);
            InstrumentInjector.setWebViewClient(bodyWebView, webViewClient);
            bodyWebView.loadStyledHtml(cardInfoBody);

            TextView linkToUsageText = currentView.findViewById(R.id.link_to_usage_text);
            // Renders the autopay menu title as underlined bold text, so it reads as a link.
            linkToUsageText.setText(Html.fromHtml(new StringBuilder()
                    .append("<u><b>")
                    .append(getResources().getString(R.string.menu_auto_pay))
                    .append("</b></u>")
                    .toString()));
            InstrumentInjector.setAccessibilityDelegate(linkToUsageText, new AccessibilityButtonDelegate());
            linkToUsageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Points the presenter's shared request config at the home path with refresh
                    // on, then loads home data for the presenter's account. The subscription goes
                    // into the presenter's disposables, and HomeLoadedConsumer handles the result.
                    AutoPayLandingPresenter landingPresenter = presenter;
                    RequestHandlers.RequestConfig requestConfig = landingPresenter.requestConfig;
                    requestConfig.path = "/selfservice/rest/authentication/home/";
                    requestConfig.refresh = Boolean.TRUE;
                    landingPresenter.disposables.add(landingPresenter.homeService.getHome().forAccount(landingPresenter.accountNumber).subscribe(new HomeLoadedConsumer(landingPresenter), landingPresenter.requestConfig));
                }
            });

            // Update footer description
            footerWebView = currentView.findViewById(R.id.footer_web_view);
            InstrumentInjector.setWebViewClient(footerWebView, webViewClient);
            footerWebView.loadStyledHtml(cardTermsBody);

            // Update button
            upgradeButton = (CricketButton) currentView.findViewById(R.id.turn_on_autopay_btn);
            AccessibilityButtonDelegate buttonDelegate = new AccessibilityButtonDelegate();
            InstrumentInjector.setAccessibilityDelegate(upgradeButton, buttonDelegate);
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the home screen with fragmentSelectionKey 1 instead of starting the
                    // turn-on flow directly.
                    Intent intent = new Intent(AutoPayLandingActivity.this, HomeActivityNew.class);
                    intent.putExtra("fragmentSelectionKey", 1);
                    startActivity(intent);
                }
            });
        }
        contentContainer.removeAllViews();
        contentContainer.addView(currentView);
        contentContainer.setVisibility(View.VISIBLE);
        refreshContentState();
    }

    @Override
    public void setSwitchContentDescription(final String description) {
        // Replaces any earlier delegate on the row, so only the latest description is announced.
        InstrumentInjector.setAccessibilityDelegate(switchContainer, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(description);
            }
        });
    }

    @Override
    public void setDetailText(String cardDetailText) {
        if (active) {
            // info_detail_text is looked up inside currentView, not the activity layout.
            TextView autoPayCardBody = currentView.findViewById(R.id.info_detail_text);
            autoPayCardBody.setText(cardDetailText);
        }
    }

    @Override
    public void setStatusText(boolean isOn) {
        if (isOn) {
            statusText.setText(getString(R.string.autopay_on_status_text));
        } else {
            statusText.setText(getString(R.string.autopay_off_status_text));
        }
    }

    @Override
    public void openHowAutoPayWorks(String mrc, String billCycleDate) {
        Intent intent = new Intent(this, HowAutoPayWorksActivity.class);
        intent.putExtra("mrc", mrc);
        intent.putExtra("billCycleDate", billCycleDate);

        // The extras keys must match the ones HowAutoPayWorksActivity reads. It returns RESULT_OK,
        // so listening stays as it was.
        startActivityForResult(intent, ResultCode.START);
    }

    @Override
    public void setStatusIcon(CreditCardType creditCardType) {
        if (active) {
            // The icon is set on the view with id info_legal_text inside the current card.
            ImageView cardType = currentView.findViewById(R.id.info_legal_text);
            Drawable drawable;
            // Switches on the enum's ordinal position, not its names: positions 1, 2, 3 and 5 get
            // specific icons and every other position gets the generic card icon. Reordering
            // CreditCardType's constants would change which icon appears.
            switch (creditCardType.ordinal()) {
                case 1:
                    drawable = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_mastercard_24dp);
                    break;
                case 2:
                    drawable = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_amex_24dp);
                    break;
                case 3:
                    drawable = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_discover_24dp);
                    break;
                case 5:
                    drawable = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_visa_24dp);
                    break;
                default:
                    drawable = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_24dp);
            }

            cardType.setImageDrawable(drawable);
        }
    }

    @Override
    public void setSwitchEnabled(boolean enableIt) {
        autoPaySwitch.setEnabled(enableIt ? true : false);
    }

    @Override
    public void setListening(boolean listening) {
        this.listening = listening;
    }

    @Override
    public void setDescription(String summary) {
        if (active) {
            // This local lookup in currentView shadows the statusText field, which holds the
            // separate status subtext view.
            TextView statusText = currentView.findViewById(R.id.info_status_text);
            statusText.setText(summary);
        }
    }

    @Override
    public void setHeaderContentDescription(final String description) {
        if (active) {
            // Unlike the card setters, this searches the activity layout for header_layout, but it
            // still applies only while active.
            LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
            InstrumentInjector.setAccessibilityDelegate(headerLayout, new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(description);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result clears listening; every other result code leaves it unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            listening = false;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        // Back finishes with RESULT_OK and BACK, the same as the cancel icon in the action bar.
        finishWithResult(ResultCode.BACK);
    }


}
