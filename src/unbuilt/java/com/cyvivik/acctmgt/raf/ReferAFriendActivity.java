/*
 * Runs the refer-a-friend screen. It pulls dependencies from the app component, builds the
 * presenter and attaches itself as the presenter's view, and can load referral history while the
 * content is hidden. Button taps go to code entry, the tour, or sharing. Sharing uses the
 * presenter's cached referral URL when there is one; otherwise the presenter's service fetches it.
 * The presenter calls back through showContent, showReferralLimits, openReferralStatus and
 * shareLink, and the share message templates take their credit and active-day values from
 * tempDataRepository.
 */
package com.cyvivik.acctmgt.raf;

import android.app.ActionBar;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity;

import app.support.shared.util.ViewUtils;
import app.account.core.base.tracking.AnalyticsTracker;
import app.account.core.injection.AppComponent;
import app.account.core.referral.ReferAFriendPresenter;
import app.account.core.referral.ReferAFriendView;
import app.account.core.referral.ReferralBaseActivity;
import app.account.core.referral.ReferralHistoryErrorHandler;
import app.account.core.referral.ReferralHistorySuccessHandler;
import app.account.core.referral.ReferralUrlErrorHandler;
import app.account.core.referral.ReferralUrlSuccessHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view contract so the presenter can drive this screen, while the referral base
 * class supplies loading, the close view and transition helpers.
 */
public class ReferAFriendActivity extends ReferralBaseActivity implements ReferAFriendView {

    public ReferAFriendPresenter presenter;
    public TextView haveCodeButton;
    public TextView referFriendsButton;
    public TextView howItWorksButton;
    public TextView creditLimitText;
    public TextView referralLimitText;
    public TempDataRepository tempDataRepository;

    public LinearLayout contentLayout;

    /**
     * Set to this activity so the anonymous listeners below can build intents with it; inside a
     * listener, a plain this would be the listener.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refer_a_friend);

        // Every dependency on this screen comes from this component, so the cast and all provider
        // lookups depend on it being set before the activity is created.
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;

        analyticsTracker = AnalyticsTracker.create(appComponent.analyticsModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        baseTempDataRepository = appComponent.tempDataRepositoryProvider.get();

        ReferAFriendPresenter presenter;
        // Constructor dependencies come first, then the fields below are assigned before
        // attachView, so the presenter has its collaborators before any view callback or request
        // can happen.
        presenter = new ReferAFriendPresenter(appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.tempDataRepositoryProvider.get(),
                appComponent.stringsRepositoryProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.usageServiceProvider.get(),
                appComponent.cmsServiceProvider.get());
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.presenterSupport = appComponent.presenterSupportProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.presenterHelper = appComponent.newPresenterHelper();

        // The local variable shadows the field, and storing it here is what lets the click
        // listeners reach it through ReferAFriendActivity.this.presenter.
        this.presenter = presenter;
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();

        this.presenter.attachView(this);

        // The base activity also keeps the presenter, separately from this class's own field.
        super.attachBasePresenter(presenter);

        contentLayout = (LinearLayout) findViewById(R.id.ll_content);

        // With no extras, or when the flag is missing (getBoolean returns false), no history
        // request is made and the content keeps the visibility the layout gives it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boolean checkReferralHistory = extras.getBoolean("checkReferralHistory");

            if (checkReferralHistory) {
                showLoading();
                // INVISIBLE keeps the layout's space while the loader shows, and showContent
                // reverses it. The subscription goes into the presenter's disposables, and its
                // success and error handlers receive the result.
                contentLayout.setVisibility(View.INVISIBLE);
                presenter.disposables.a(presenter.referralService.getReferralhistory()
                        .d(presenter.schedulerTransformer)
                        .i(new ReferralHistorySuccessHandler(presenter), new ReferralHistoryErrorHandler(presenter)));
            }
        }

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar_notitle);
        close = (ImageView)findViewById(R.id.closeToolbarButton);
        ViewUtils.styleCloseButton(close);
        // Closing reports RESULT_OK to the caller and uses the BACK transition.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        haveCodeButton = (TextView)findViewById(R.id.referFriendsHaveCodeButton);
        ViewUtils.styleLinkButton(haveCodeButton);
        haveCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button records the screen first and then logs its own event name.
                analyticsTracker.setCurrentScreen(ReferAFriendActivity.this, "Refer A Friend", null);
                analyticsTracker.logEvent("raf_haveCode", null);

                Intent intent= new Intent(context, ReferralCodeActivity.class);
                startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
            }
        });

        referFriendsButton = (TextView)findViewById(R.id.referFriendsButton);
        // The delegate replaces the announced description with the referlink string, so screen
        // readers read that text instead of the button's visible label.
        InstrumentInjector.setAccessibilityDelegate(referFriendsButton, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(getString(R.string.referlink));
            }
        });
        referFriendsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.setCurrentScreen(ReferAFriendActivity.this, "Refer A Friend", null);
                analyticsTracker.logEvent("raf_refer_friends", null);

                ReferAFriendPresenter currentPresenter = ReferAFriendActivity.this.presenter;
                // Reuse a cached referral link, otherwise fetch it first
                if (currentPresenter.referralCache.getReferralUrl() != null) {
                    // A cached URL is shared at once, with no network call and no loader.
                    currentPresenter.view.shareLink(currentPresenter.referralCache.getReferralUrl());
                } else {
                    // The loader shows until one of the URL handlers takes the result from the
                    // service call.
                    currentPresenter.view.showLoading();
                    currentPresenter.disposables.a(currentPresenter.referralService.getReferralUrl()
                            .d(currentPresenter.schedulerTransformer)
                            .i(new ReferralUrlSuccessHandler(currentPresenter),
                                    new ReferralUrlErrorHandler(currentPresenter)));
                }
            }
        });

        howItWorksButton = (TextView)findViewById(R.id.referFriendsHowItWorksButton);
        howItWorksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.setCurrentScreen(ReferAFriendActivity.this, "Refer A Friend", null);
                analyticsTracker.logEvent("raf_howitworks", null);

                Intent intent = new Intent(context, ReferAFriendTourActivity.class);

                // The tour opens with the START transition, while code entry uses FORWARD.
                startActivityWithTransition(intent, BaseActivity.ResultCode.START);
            }
        });

        // These views start with layout text that holds placeholders, which showReferralLimits
        // fills in later.
        creditLimitText = (TextView) findViewById(R.id.referFriendsLimitCreditLimit);
        referralLimitText = (TextView) findViewById(R.id.referFriendsTotalReferralLimit);
    }

    @Override
    public void shareLink(String referralLink) {
        int currentapiVersion = Build.VERSION.SDK_INT;

        removePIILogoutMessage();

        // On API 29 and above the base class's system chooser handles sharing, and everything
        // below is skipped, including the analytics event.
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            shareLinkWithSystemChooser(referralLink);
        } else {
            Resources resources = getResources();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            PackageManager pm = getPackageManager();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // The chooser reports the picked target through this broadcast on API 22 and above.
            // Request code 0 with FLAG_UPDATE_CURRENT means each share reuses the same
            // PendingIntent.
            Intent broadcastIntent = new Intent(ReferAFriendActivity.this, ReferAFriendBroadcast.class);
            PendingIntent pi = PendingIntent.getBroadcast(ReferAFriendActivity.this, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent chooser;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                chooser = Intent.createChooser(shareIntent, resources.getString(R.string.raf_share_via), pi.getIntentSender());
            } else {
                chooser = Intent.createChooser(shareIntent, resources.getString(R.string.raf_share_via));
            }

            // Every activity that accepts plain-text ACTION_SEND gets its own explicit intent with
            // text suited to it, and the loop adds one LabeledIntent for each.
            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
            String tagContentType = null;
            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                ApplicationInfo applicationInfo = ri.activityInfo.applicationInfo;
                String applicationName = applicationInfo.loadLabel(pm).toString();
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Matching uses substrings of the package name, and the branch order decides ties.
                // A name holding both "twitter" and "mms" takes the twitter branch, and
                // "com.android.mms" takes the SMS branch.
                if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("messaging") || packageName.contains("android.gm")) {
                    if (packageName.contains("twitter")) {
                        String messageBody = resources.getString(R.string.raf_share_twitter_content_body);
                        // The credit amount and the active days both go into the twitter body,
                        // followed by the link with its own type suffix.
                        messageBody = ViewUtils.replaceCreditAmount(tempDataRepository,
                                messageBody,
                                "_$creditAmount_");
                        messageBody = messageBody.replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                        intent.putExtra(Intent.EXTRA_TEXT, messageBody + " " + referralLink + "&type=twitter");
                        tagContentType = "twitter";
                    } else if (packageName.contains("facebook")) {
                        String messageBody = resources.getString(R.string.raf_share_facebook_content_body)
                                .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                        intent.putExtra(Intent.EXTRA_TEXT, referralLink + "&type=facebook");
                        tagContentType = "facebook";
                    } else if (packageName.contains("mms") || packageName.contains("messaging")) {
                        // getDefaultSmsPackage can return null; the explicit component set above
                        // still targets the resolved activity in that case.
                        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
                        String messageBody = resources.getString(R.string.raf_share_sms_content_body)
                                .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                        intent.putExtra(Intent.EXTRA_TEXT, messageBody + " " + referralLink + "&type=sms");
                        if (defaultSmsPackageName != null) {
                            intent.setPackage(defaultSmsPackageName);
                        }
                        tagContentType = "sms";
                    } else if (packageName.contains("android.gm")) {
                        // In the Gmail text the link replaces a placeholder inside the body,
                        // rather than being appended, and the subject gets the credit amount.
                        String messageBody = resources.getString(R.string.raf_share_gmail_content_body_shareable_url)
                                .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                        messageBody = ViewUtils.replaceCreditAmount(tempDataRepository,
                                messageBody,
                                "_$creditAmount_");
                        intent.putExtra(Intent.EXTRA_TEXT, messageBody.replace("_$referralLink_", referralLink + "&type=email"));
                        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.raf_share_gmail_content_subject)
                                .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                        // Setting message/rfc822 after the extras marks this intent as email
                        // content.
                        intent.setType("message/rfc822");
                        tagContentType = "gmail";
                    }
                } else {
                    // Mail apps outside the first group get the same email body and subject,
                    // pinned to their own package.
                    if (packageName.contains("android.email")) {
                        String messageBody = resources.getString(R.string.raf_share_email_content_body_shareable_url)
                                .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                        messageBody = ViewUtils.replaceCreditAmount(tempDataRepository,
                                messageBody,
                                "_$creditAmount_");
                        intent.putExtra(Intent.EXTRA_TEXT, messageBody.replace("_$referralLink_", referralLink + "&type=email"));
                        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.raf_share_gmail_content_subject)
                                .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                        intent.setType("message/rfc822"); //EMAIL
                        intent.setPackage(packageName);
                        tagContentType = "mail";
                    } else {
                        // Any other app gets only the link. Its tag is its lowercased label, or
                        // "other" when the label is empty; "Notes", for example, gives "notes".
                        tagContentType = applicationName.isEmpty() ? "other" : applicationName.toLowerCase();
                        intent.putExtra(Intent.EXTRA_TEXT, referralLink + "&type=other");
                    }
                }
                // The package name is the label's source package, and the resolve entry supplies
                // the display label and icon.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
            // The tag holds whatever the last resolved app set, not the app the user picks. If the
            // list ends with an email app, for example, "mail" is logged. It stays null only when
            // no app resolved, and then click_text is left out.
            Bundle shareBundle = ViewUtils.bundleOf("content_type", tagContentType);
            if( tagContentType != null )
            {
                shareBundle.putString("click_text", tagContentType);
            }
            analyticsTracker.logEvent("raf_share", shareBundle);
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

            // Initial intents put the tailored entries in the chooser alongside its targets.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

            startActivityWithTransition(chooser, BaseActivity.ResultCode.NO_CODE);
        }
    }

    /**
     * Gives "" instead of null, because String.replace throws NullPointerException on a null
     * replacement.
     */
    private String refereeActiveDaysOrEmpty() {
        String days = tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays();
        return days != null ? days : "";
    }

    @Override
    public void showReferralLimits(CloudCmsReferAFriendAmountsProperty amounts) {
        // The placeholder is replaced in the view's current text, so only the first call changes
        // anything. After that the placeholder is gone, and a later call leaves the text as it is.
        // A null amount value would throw in replace.
        String creditLimit = creditLimitText.getText().toString();
        creditLimit = creditLimit.replace(
                "_$creditAmountLimit_", amounts.getCreditAmountLimit());
        creditLimitText.setText(creditLimit);

        String referralLimit = referralLimitText.getText().toString();
        referralLimit = referralLimit.replace(
                "_$referralLimit_", amounts.getReferralLimit());
        referralLimitText.setText(referralLimit);
    }

    @Override
    public void showContent() {
        // Reverses the INVISIBLE state set while referral history loads.
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openReferralStatus() {
        // Finishing after the launch takes this screen out of the back stack, so Back from the
        // status screen does not return here.
        Intent i = new Intent(context, ReferralStatusActivity.class);
        startActivity(i);
        finish();
    }
}
