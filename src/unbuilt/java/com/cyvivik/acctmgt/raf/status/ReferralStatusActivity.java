/*
 * Shows the referrer's referral status: how many referrals are completed and pending, one row per
 * referral, a status banner, and controls to share a referral link. onCreate builds a
 * ReferralStatusPresenter from the application component, attaches this activity as its
 * ReferralStatusView, and binds all views and click handlers. Share taps are forwarded to the
 * presenter, and shareLink is the view callback that receives the link to send. The other view
 * methods update the screen: showLoading and showContent swap the loading panel and the content,
 * and addStatusItem appends rows with spacers between them. mTempDataRepository is shared state.
 * It supplies the amounts and active-day text used in share messages, and it holds the flag that
 * decides whether the earned banner appears.
 */
package com.cyvivik.acctmgt.raf.status;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendBroadcast;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity;

import app.base.util.view.ViewUtils;
import app.core.common.analytics.provider.AnalyticsFactory;
import app.core.common.di.AppComponent;
import app.core.common.di.support.PresenterHelper;
import app.core.common.refer.ReferralBaseActivity;
import app.core.common.refer.status.ReferralStatusPresenter;
import app.core.common.refer.status.ReferralStatusView;
import lib.inject.DaggerProviders;

import java.util.ArrayList;
import java.util.List;

public class ReferralStatusActivity
    extends ReferralBaseActivity
    implements ReferralStatusView {

    public static final String TAG = ReferralStatusActivity.class.getSimpleName();

    public ReferralStatusPresenter mPresenter;
    /**
     * Kept apart from the presenter. It is read for share-message amounts and the earned-banner
     * flag, and written when the banner is closed.
     */
    public TempDataRepository mTempDataRepository;

    public Context mContext = this;
    /**
     * Stays true until the first addStatusItem call, so no separator is placed above the first
     * row.
     */
    public boolean firstItem = true;

    public TextView mShareBonusButtonAccount;
    public TextView learnMoreButton;
    public TextView creditLimitRule;
    public TextView successfulReferralsTextView;
    public TextView pendingReferralsTextView;
    public TextView activitiesCount;
    public TextView statusBannerHeader;
    public ImageView statusBannerImage;
    public ImageView statusBannerCloseButton;
    public TextView rafLinkButton;
    public LinearLayout mReferrerReferralStatusContent;
    public RelativeLayout mReferrerReferralStatusLoading;
    public LinearLayout mStatusItemsLayout;
    public FrameLayout statusBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raf_status);

        AppComponent appComponent = ((AppComponent) CricketApplication
            .appComponent);

        // Inject the base activity dependencies
        analyticsTracker = AnalyticsFactory.create(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesProvider.get();
        lazyStringsRepository = DaggerProviders.lazy(appComponent.stringsProvider);
        DaggerProviders.lazy(appComponent.tempDataProvider);
        tempDataRepository = appComponent.tempDataProvider.get();

        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        TempDataRepository tempData = appComponent.tempDataProvider.get();
        StringsRepository strings = appComponent.stringsProvider.get();
        SharedPreferencesRepository sharedPreferences = appComponent.sharedPreferencesProvider.get();
        PresenterHelper presenterHelper = appComponent.presenterHelperProvider.get();
        UsageService usageService = appComponent.usageServiceProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        // The presenter gets eight collaborators through its constructor. The fields set right
        // after are filled before the view is attached.
        ReferralStatusPresenter presenter = new ReferralStatusPresenter(authService, encryptionService, tempData,
            strings, sharedPreferences, presenterHelper, usageService, cmsService);
        presenter.tempDataRepository = appComponent.tempDataProvider.get();
        presenter.presenterSupport = appComponent.presenterSupportProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.presenterSettings = appComponent.presenterSettings();
        mPresenter = presenter;
        mTempDataRepository = appComponent.tempDataProvider.get();
        mPresenter.attachView(this);
        setPresenter(mPresenter);

        // Set up the actionbar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_toolbar_image_layout);
        // The close icon in the custom toolbar is stored in the inherited backButton field and
        // acts as the back control.
        backButton = findViewById(R.id.actionbar_close_button);

        ViewUtils.setupCloseButton(backButton);
        // Sets RESULT_OK before finishing with BACK, the same as onBackPressed, so the caller gets
        // OK from either exit.
        backButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finishFlow(BaseActivity.ResultCode.BACK);
        });

        mShareBonusButtonAccount = findViewById(R.id.share_referral_button_account);

        // Replaces only the content description that accessibility services announce for the share
        // button. The rest of the node info comes from the super call.
        InstrumentInjector.setAccessibilityDelegate(mShareBonusButtonAccount,
            new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(getString(R.string.raf_share_button_caption));
                }
            });

        successfulReferralsTextView = findViewById(R.id.successful_referrals_text_view);

        // Share taps are not handled here. The presenter decides what follows.
        mShareBonusButtonAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onShareClicked();
            }
        });

        mReferrerReferralStatusContent = findViewById(R.id.raf_referrer_status_content);
        mReferrerReferralStatusLoading = findViewById(R.id.raf_referrer_status_loading);
        mStatusItemsLayout = findViewById(R.id.refer_a_friend_status_items_layout);
        statusBanner = findViewById(R.id.status_banner);

        pendingReferralsTextView = findViewById(R.id.number_of_pending_referrals_text_view);
        activitiesCount = findViewById(R.id.number_of_successful_referrals_text_view);
        statusBannerHeader = findViewById(R.id.status_banner_header);
        learnMoreButton = findViewById(R.id.learn_more_button);
        creditLimitRule = findViewById(R.id.credit_limit_rule);
        rafLinkButton = findViewById(R.id.raf_share_link);

        InstrumentInjector.setAccessibilityDelegate(rafLinkButton,
            new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(getString(R.string.raf_link_button_content_desc));
                }
            });
        // The link button triggers the same presenter call as the share button, so both lead to
        // the same share flow.
        rafLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onShareClicked();
            }
        });

        statusBannerImage = findViewById(R.id.status_banner_image);

        // Opens the referral tour screen moving forward in the flow.
        learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReferAFriendTourActivity.class);
                navigate(intent, BaseActivity.ResultCode.FORWARD);
            }
        });

        statusBannerCloseButton = findViewById(R.id.status_banner_close_button);
        ViewUtils.setupCloseButton(statusBannerCloseButton);
        // Besides hiding the banner, this clears the flag in temp data. While that flag stays
        // false, showEarnedStatusBanner does nothing.
        statusBannerCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusBanner.setVisibility(View.GONE);
                mTempDataRepository.setShowRefereeEarnedStatus(false);
            }
        });

        // Both info icons behave the same way: they open the inherited info dialog and report
        // "referralStatus" to the presenter.
        ImageView closeButton1 = findViewById(R.id.active_plan_info_icon);
        InstrumentInjector.setAccessibilityDelegate(closeButton1, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(getResources().getString(R.string.content_description_click_for_info));
            }
        });
        closeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
                mPresenter.onInfoClicked("referralStatus");
            }
        });

        // Second info icon, wired the same way as the first one.
        ImageView closeButton2 = findViewById(R.id.active_plan_info_icon2);
        InstrumentInjector.setAccessibilityDelegate(closeButton2, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(getResources().getString(R.string.content_description_click_for_info));
            }
        });
        closeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
                mPresenter.onInfoClicked("referralStatus");
            }
        });
    }

    @Override
    public void shareLink(String link) {
        int apiLevel = Build.VERSION.SDK_INT;
        // prepareShare runs on every API level, before either sharing path.
        prepareShare();

        // From API 29 on, sharing goes through shareWithChooser. The per-app intent list below is
        // built only on older versions.
        if (apiLevel >= 29) {
            shareWithChooser(link);
        } else {
            Resources resources = getResources();
            // This base intent for the chooser has an action but no type or text. The real content
            // travels in the per-app intents passed as initial intents.
            Intent mainIntent = new Intent();
            mainIntent.setAction(Intent.ACTION_SEND);

            PackageManager pm = getPackageManager();
            // Used only to ask the package manager which activities accept plain text.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // On API 22 and up, the IntentSender of this PendingIntent is given to createChooser,
            // so ReferAFriendBroadcast is notified of the chosen target. Below 22 the chooser has
            // no such callback. FLAG_UPDATE_CURRENT reuses a matching pending intent with request
            // code 0 and replaces its extras.
            Intent promptIntent = new Intent(this, ReferAFriendBroadcast.class);
            PendingIntent pi = PendingIntent.getBroadcast(this, 0,
                promptIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent chooserIntent;

            if (Build.VERSION.SDK_INT >= 22) {
                chooserIntent = Intent.createChooser(mainIntent,
                    resources.getString(R.string.raf_chooser_title),
                    pi.getIntentSender());
            } else {
                chooserIntent = Intent.createChooser(mainIntent, resources.getString(R.string.raf_chooser_title));
            }
            // With no matching activities the list is empty, and the chooser opens with no initial
            // intents.
            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
            List<LabeledIntent> intentList = new ArrayList<>();
            String shareType = null;

            // Build a labeled share intent for every app that handles plain text
            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                String label = ri.activityInfo.applicationInfo.loadLabel(pm).toString();
                String actualLink;
                Intent shareIntent = new Intent();
                shareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                if (packageName.contains("twitter")) {
                    // The message template gets its credit amount and active days filled in, and
                    // then the link is appended after a space. Every branch appends "&type=..." to
                    // the link, so the link must already carry a query string: "...?c=1" becomes
                    // "...?c=1&type=twitter".
                    String shareMsg = ViewUtils.replaceCreditAmount(mTempDataRepository, resources.getString(R.string.raf_invitation_body_twitter), "_$creditAmount_");
                    shareMsg = shareMsg.replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                    actualLink = shareMsg + " " + link + "&type=twitter";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, actualLink);
                    shareType = "twitter";
                } else if (packageName.contains("facebook")) {
                    // Facebook receives only the tagged link, with no message text.
                    actualLink = link + "&type=facebook";
                    resources.getString(R.string.raf_invitation_body_facebook).replace("_$creditAmount_",
                        mTempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    shareIntent.putExtra(Intent.EXTRA_TEXT, actualLink);
                    shareType = "facebook";
                } else if (packageName.contains("mms") || packageName.contains("messaging")) {
                    // The SMS text is the filled template, a space, and the link tagged
                    // "&type=sms". If the device reports a default SMS app, that app's package is
                    // also set on the intent.
                    String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
                    actualLink = resources.getString(R.string.raf_invitation_body_sms)
                        .replace("_$creditAmount_", mTempDataRepository.getReferAFriendAmounts().getCreditAmount());

                    shareIntent.putExtra(Intent.EXTRA_TEXT, actualLink + " " + link + "&type=sms");
                    shareType = "sms";

                    if (defaultSmsPackageName != null) {
                        shareIntent.setPackage(defaultSmsPackageName);
                    }

                } else if (packageName.contains("android.gm")) {
                    // Active days are substituted first and the credit amount second. The tagged
                    // link then replaces the "_$referralLink_" placeholder inside the body, rather
                    // than being appended. The subject gets its own credit substitution, and the
                    // MIME type becomes message/rfc822 for mail apps.
                    String refereeBody = resources.getString(R.string.raf_invitation_body_gmail)
                        .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                    refereeBody = ViewUtils.replaceCreditAmount(mTempDataRepository, refereeBody, "_$creditAmount_");
                    String emailSubject = resources.getString(R.string.raf_invite_email_subject);
                    emailSubject = ViewUtils.replaceCreditAmount(mTempDataRepository, emailSubject, "_$creditAmount_");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, refereeBody.replace("_$referralLink_", link + "&type=email"));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                    shareIntent.setType("message/rfc822");
                    shareType = "gmail";
                } else if (packageName.contains("android.email")) {
                    // Builds the same body and subject as the Gmail branch. It reports "mail"
                    // instead and also pins the intent to this package.
                    String refereeBody = resources.getString(R.string.raf_invitation_body_email)
                        .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                    refereeBody = ViewUtils.replaceCreditAmount(mTempDataRepository, refereeBody, "_$creditAmount_");
                    String emailSubject = resources.getString(R.string.raf_invite_email_subject);
                    emailSubject = ViewUtils.replaceCreditAmount(mTempDataRepository, emailSubject, "_$creditAmount_");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, refereeBody.replace("_$referralLink_", link + "&type=email"));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                    shareIntent.setType("message/rfc822");
                    shareType = "mail";
                    shareIntent.setPackage(packageName);
                } else {
                    // Any other app gets the bare tagged link. Its share type is its lowercased
                    // label, or "other" when the label is empty.
                    shareType = !label.isEmpty() ? label.toLowerCase() : "other";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link + "&type=other");
                }

                // packageName is given as the source package, so the label and icon are resolved
                // from that app's resources.
                intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
            }

            // Logged once for each shareLink call, before the chooser is shown.
            Bundle params = ViewUtils.bundleOf("content_type", shareType);
            analyticsTracker.logEvent("raf_share", params);

            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            // NO_CODE is passed because the chooser is not a step in the referral flow.
            navigate(chooserIntent, BaseActivity.ResultCode.NO_CODE);
        }
    }

    /**
     * Falls back to an empty string because String.replace throws NullPointerException on a null
     * replacement.
     */
    private String refereeActiveDaysOrEmpty() {
        String days = mTempDataRepository.getReferAFriendAmounts().getRefereeActiveDays();
        return days != null ? days : "";
    }

    @Override
    public void openReferAFriend() {
        Intent intent = new Intent(mContext, ReferAFriendActivity.class);
        navigate(intent, BaseActivity.ResultCode.FORWARD);
    }

    @Override
    public void showStatusBanner(String message) {
        // The close button is hidden, so this banner, unlike the earned banner, cannot be
        // dismissed from the screen. getColor(int) on Context exists only from API 23, which is
        // why the tint is skipped on older versions.
        statusBannerCloseButton.setVisibility(View.GONE);
        statusBanner.setVisibility(View.VISIBLE);
        statusBannerHeader.setText(message);
        statusBannerImage.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_checkmark_green_old));
        if (Build.VERSION.SDK_INT >= 23) {
            statusBannerImage.setColorFilter(getColor(R.color.mtn_30f));
        }
    }

    @Override
    public void setReferralCounts(int referralsCompleted, int referralsPending) {
        // A negative value leaves that field unchanged. For example, setReferralCounts(3, -1)
        // updates only the completed count, to "3".
        if (referralsPending >= 0) {
            pendingReferralsTextView.setText(String.valueOf(referralsPending));
        }
        if (referralsCompleted >= 0) {
            activitiesCount.setText(String.valueOf(referralsCompleted));
        }
    }

    @Override
    public void showReferralLimits(CloudCmsReferAFriendAmountsProperty referAFriendAmounts) {
        // Fills the placeholder in the view's current text. After the first call the placeholder
        // is gone, so a later call leaves the text as it is.
        String rule = successfulReferralsTextView.getText().toString();
        rule = rule.replace("_$creditAmountLimit_", referAFriendAmounts.getCreditAmountLimit());
        successfulReferralsTextView.setText(rule);
    }

    @Override
    public void hideStatusBanner() {
        statusBanner.setVisibility(View.GONE);
    }

    @Override
    public void addStatusItem(int referralCodeCount, String referralStatus, int referralNumber) {
        // The separator is 8 pixels tall, since LayoutParams sizes are in pixels, and full width.
        // It is added before the row it separates.
        if (!firstItem) {
            View separator = new View(this);
            separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8));
            mStatusItemsLayout.addView(separator);
        }

        // Only "CodeRetrieved", "Associated" and "Earned" add a row. A null or any other status
        // adds nothing, but it still clears firstItem, so the next row gets a separator.
        if (referralStatus != null) {
            LayoutInflater inflater = getLayoutInflater();

            if (referralStatus.equals("CodeRetrieved")) {
                // Inflating with a null parent means the root's XML layout params are ignored, and
                // mStatusItemsLayout gives the row default params in addView.
                LinearLayout codeRetrieved = (LinearLayout) inflater.inflate(R.layout.item_status_code_received, null);
                TextView description = codeRetrieved.findViewById(R.id.description_code_received);
                description.setText("Friend " + referralNumber);
                mStatusItemsLayout.addView(codeRetrieved);
            } else if (referralStatus.equals("Associated")) {
                LinearLayout associated = (LinearLayout) inflater.inflate(R.layout.item_status_associated, null);
                TextView friendName = associated.findViewById(R.id.friend_name_associated);
                TextView remainingDays = associated.findViewById(R.id.remaining_days_associated);
                friendName.setText("Friend " + referralNumber);
                // referralCodeCount is shown as the days left: 1 gives "1 day", and any other
                // value, such as 0 or 5, gives "0 days" or "5 days".
                remainingDays.setText(referralCodeCount + " days");
                if (referralCodeCount == 1) {
                    remainingDays.setText(referralCodeCount + " day");
                }


                mStatusItemsLayout.addView(associated);
            } else if (referralStatus.equals("Earned")) {
                LinearLayout earned = (LinearLayout) inflater.inflate(R.layout.item_status_earned, null);
                TextView earnedText = earned.findViewById(R.id.description_earned);
                earnedText.setText("Friend " + referralNumber);
                mStatusItemsLayout.addView(earned);
            }
        }

        firstItem = false;
    }

    @Override
    public void showLoading() {
        mReferrerReferralStatusContent.setVisibility(View.GONE);
        mReferrerReferralStatusLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishFlow(BaseActivity.ResultCode.BACK);
    }

    @Override
    public void showEarnedStatusBanner() {
        // Shows the banner only while the temp-data flag is true. Closing the banner sets the flag
        // to false, which keeps it hidden on later calls.
        if (mTempDataRepository.getShowRefereeEarnedStatus()) {
            statusBanner.setVisibility(View.VISIBLE);
            statusBannerHeader.setText(getString(R.string.referreal_status_banner_text));
            statusBannerImage.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_checkmark_yellow_old));
        }
    }

    @Override
    public void setHtmlText(String htmlText) {
        creditLimitRule.setText(Html.fromHtml(htmlText));
    }

    @Override
    public void showContent() {
        // Clears the existing rows so that status items can be added again from scratch.
        mStatusItemsLayout.removeAllViews();
        mReferrerReferralStatusContent.setVisibility(View.VISIBLE);
        mReferrerReferralStatusLoading.setVisibility(View.GONE);
    }
}
