/*
 * Shows a user's referral status and lets them share their referral link. onCreate wires a
 * ReferralStatusPresenter from the ViewModelComponent and points it back at this activity. It
 * binds the status, progress, referee list and share views, then starts the referral history
 * request, whose ReferralHistoryCallback receives the presenter to report the results. It also
 * makes sure the refer-a-friend amounts are cached in the presenter's TempDataRepository and fills
 * the credit limit text from them. shareReferral later reads amounts from the activity's own
 * tempDataRepository field to build a share chooser.
 */
package com.cyvivik.acctmgt.feature.raf.status;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import accessibility.ContentDescriptionDelegate;

import app.referral.status.ReferralHistoryCallback;

import app.referral.status.ReferralStatusAccessibilityDelegate;

import app.referral.status.ReferralStatusClickListener;

import app.referral.status.ReferralStatusPresenter;

import session.SessionStore;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.ReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendBroadcast;

public class ReferralStatusActivity extends BaseActivity {

    public final ReferralStatusActivity activity = this;
    public ReferralStatusPresenter presenter;
    /**
     * Used as the PendingIntent request code in shareReferral. Combined with FLAG_UPDATE_CURRENT,
     * one fixed code means each share reuses and updates the same PendingIntent instead of
     * creating a new one.
     */
    public static final int defaultValue = 0;
    public TextView referralCountText, rewardText, termsLink, linkText, shareLink, creditLimitText;
    public ImageView infoIcon, shareIcon;
    public TextView closeIcon;
    public LinearLayout topLayout, contentLayout;
    public FrameLayout progressContainer;
    public RelativeLayout bottomLayout;
    public ImageView toolbarIcon, progressIcon;
    public LinearLayout refereeContainer, refereeListLayout, emptyRefereeLayout;
    public TextView progressText;
    public View progressCloseButton;
    /**
     * Set in onCreate from the same provider the presenter's repository fields come from, and read
     * by shareReferral for the credit amount.
     */
    public TempDataRepository tempDataRepository;

    @Override
    public final void onBackPressed() {
        // RESULT_OK is set before finishing, so the calling activity receives it when a back press
        // closes this screen.
        setResult(RESULT_OK);
        finishWithTransition(3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Referral Status");
        setContentView(R.layout.activity_referral_status);
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        // The constructor takes nine dependencies, including the temp data and strings
        // repositories, and the remaining services are assigned right after it. The rewards
        // service is cast from the provider's type and throws ClassCastException if the object
        // differs.
        presenter = new ReferralStatusPresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.stringsRepositoryProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.analyticsTrackerProvider.get(),
                (AccountRewardsService) component.accountRewardsServiceProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // setting both activity and view to same object
        presenter.activity = this;
        // The history request and the credit limit code at the end of onCreate both go through
        // presenter.activity, so this wiring has to come before them.
        presenter.view = this;
        setPaymentLifecycle(presenter);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.layout_custom_toolbar_title);

        toolbarIcon = (ImageView) findViewById(R.id.referral_help);
        FS.setAccessibilityDelegate(toolbarIcon, new ContentDescriptionDelegate());
        // Every clickable view shares ReferralStatusClickListener, and only the integer varies per
        // view, 0 to 6. ReferralStatusAccessibilityDelegate likewise varies only by its integer, 0
        // to 3.
        toolbarIcon.setOnClickListener(new ReferralStatusClickListener(this, 0));

        shareLink = (TextView) findViewById(R.id.referral_link);
        FS.setAccessibilityDelegate(shareLink, new ReferralStatusAccessibilityDelegate(this, 0));
        // creditLimitText starts with the layout's template text, and onCreate later replaces a
        // placeholder inside it.
        creditLimitText = (TextView) findViewById(R.id.valid_until);
        shareLink.setOnClickListener(new ReferralStatusClickListener(this, 1));
        topLayout = (LinearLayout) findViewById(R.id.linear_layout_top);
        bottomLayout = (RelativeLayout) findViewById(R.id.relative_layout_bottom);
        contentLayout = (LinearLayout) findViewById(R.id.linear_layout_content);
        progressContainer = (FrameLayout) findViewById(R.id.progress_container);
        progressIcon = (ImageView) findViewById(R.id.progress_icon);
        progressText = (TextView) findViewById(R.id.progress_text);
        progressCloseButton = findViewById(R.id.progress_close_button);
        refereeContainer = (LinearLayout) findViewById(R.id.referee_container);
        refereeListLayout = (LinearLayout) findViewById(R.id.referee_list_layout);
        emptyRefereeLayout = (LinearLayout) findViewById(R.id.empty_referee_layout);
        referralCountText = (TextView) findViewById(R.id.referral_count_text);
        rewardText = (TextView) findViewById(R.id.referral_reward_text);
        termsLink = (TextView) findViewById(R.id.referral_terms_text);
        FS.setAccessibilityDelegate(termsLink, new ReferralStatusAccessibilityDelegate(this, 1));
        termsLink.setOnClickListener(new ReferralStatusClickListener(this, 2));

        closeIcon = (TextView) findViewById(R.id.close_icon);
        infoIcon = (ImageView) findViewById(R.id.info_icon);
        linkText = (TextView) findViewById(R.id.referral_link_text);
        // The receipts button is kept only as a local, because nothing else in the activity refers
        // to it after its listener is set.
        TextView viewReceiptButton = (TextView) findViewById(R.id.view_receipts_button);
        viewReceiptButton.setOnClickListener(new ReferralStatusClickListener(this, 3));
        shareIcon = (ImageView) findViewById(R.id.share_icon);
        FS.setAccessibilityDelegate(shareIcon, new ContentDescriptionDelegate());
        shareIcon.setOnClickListener(new ReferralStatusClickListener(this, 4));

        ImageView facebook = (ImageView) findViewById(R.id.facebook);
        FS.setAccessibilityDelegate(facebook, new ReferralStatusAccessibilityDelegate(this, 2));
        facebook.setOnClickListener(new ReferralStatusClickListener(this, 5));

        ImageView twitter = (ImageView) findViewById(R.id.twitter);
        FS.setAccessibilityDelegate(twitter, new ReferralStatusAccessibilityDelegate(this, 3));
        twitter.setOnClickListener(new ReferralStatusClickListener(this, 6));

        // load the referral history
        presenter.activity.showProgress();
        // The progress indicator is shown just before this call. The request is enqueued rather
        // than executed in place, so onCreate carries on at once and ReferralHistoryCallback
        // handles the response later. Each request carries a fixed string and the token read from
        // sharedPreferencesRepository.
        presenter.accountRewards.getApi()
                .referralHistory("dalvizo-android", presenter.sharedPreferencesRepository.getHaloToken())
                .enqueue(new ReferralHistoryCallback(presenter));

        // fall back to the amounts kept in the remote config when none are cached
        TempDataRepository amountsRepository = presenter.tempData;
        // Parsing happens only when nothing is cached yet, and an already cached value is kept as
        // is. Gson maps the JSON string returned by the formatter onto the fields of
        // ReferAFriendAmountsProperty.
        if (amountsRepository.getReferAFriendAmounts() == null) {
            amountsRepository.setReferAFriendAmounts(new Gson()
                    .fromJson(presenter.formatter.getValue("variables_refer_a_friend"), ReferAFriendAmountsProperty.class));
        }
        ReferralStatusActivity statusActivity = presenter.activity;
        ReferAFriendAmountsProperty referAFriendAmounts = amountsRepository.getReferAFriendAmounts();
        // The layout text acts as the template. For example, with the text "Earn up to
        // _$creditAmountLimit_" and a limit of "$100", the replace gives "Earn up to $100".
        // Because the replaced text is written back, the placeholder is gone afterwards, and a
        // second replace on this view would change nothing.
        String creditLimitTemplate = statusActivity.creditLimitText.getText().toString();
        statusActivity.creditLimitText.setText(
                creditLimitTemplate.replace("_$creditAmountLimit_", referAFriendAmounts.getCreditAmountLimit()));
    }

    /**
     * Builds a plain-text share chooser for the given link and logs raf_share. The chooser gets
     * the IntentSender of a broadcast PendingIntent aimed at ReferAFriendBroadcast, which Android
     * sends once the user picks a share target.
     */
    public final void shareReferral(String link) {
        Intent intent = new Intent(this, ReferAFriendBroadcast.class);
        PendingIntent referAFriendPendingIntent;
        int sdkVersion = Build.VERSION.SDK_INT;
        // From Android 12 (API 31, S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE
        // is added on those versions. Older versions use FLAG_UPDATE_CURRENT alone.
        if (sdkVersion >= Build.VERSION_CODES.S) {
            referAFriendPendingIntent = PendingIntent.getBroadcast(this, defaultValue, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            referAFriendPendingIntent = PendingIntent.getBroadcast(this, defaultValue, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Subject and body both replace _$creditAmount_ with the cached credit amount. With "$25",
        // "Get _$creditAmount_" becomes "Get $25", and the body then gets a space and the link
        // appended.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.referralSubjectString).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.referralDefaultMessage).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()) + " " + link);
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Refer a Friend");
        startActivity(Intent.createChooser(sendIntent, "Refer a Friend", referAFriendPendingIntent.getIntentSender()));
        // The event is logged right after the chooser starts, so it counts opened choosers, not
        // completed shares.
        logEvent("raf_share", new Bundle());
    }

}
