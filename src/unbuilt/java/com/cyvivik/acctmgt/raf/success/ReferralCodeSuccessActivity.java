/*
 * Shows the confirmation screen after a referral code is redeemed and builds the referral share
 * flow. onCreate must inflate the layout and inject the repository and presenter before binding
 * the presenter. It then sets a custom toolbar whose back button opens the referral status screen,
 * logs a redeem-success event and shows the days left from the launching intent. The share button
 * hands off to the presenter; shareReferralLink receives the URL. On API 29 and above that method
 * defers to showShareSheet. Below that it builds a chooser with one tailored intent per app that
 * accepts text/plain, filling placeholder tokens from tempDataRepository's referral amounts.
 */
package com.cyvivik.acctmgt.raf.success;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.ReferAFriendBroadcast;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;

import app.mobile.account.di.AppComponent;
import app.mobile.account.referral.ReferralBaseActivity;
import app.mobile.account.referral.success.ReferralCodeSuccessPresenter;
import app.mobile.account.referral.success.ReferralCodeSuccessView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReferralCodeSuccessActivity extends ReferralBaseActivity implements ReferralCodeSuccessView
{

    public View backButton;
    /**
     * Holds the activity itself so the anonymous click listener below can build intents without a
     * qualified this.
     */
    public Context context = this;
    public TextView shareButton;
    public TextView daysLeftText;
    public TextView creditAmountText;
    public TextView refereeDaysText;

    @Inject
    public TempDataRepository tempDataRepository;

    @Inject
    public ReferralCodeSuccessPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_referral_code_success);

        ((AppComponent) CricketApplication.getApplicationGraph())
                .inject(this);

        // The injection above must run first; until then presenter is null and binding or
        // attaching it would throw.
        super.bindPresenter(presenter);
        presenter.attachView(this);

        // Dereferenced without a check, so the theme must supply a support action bar; the custom
        // abs_layout view supplies tvToolbarHeader and toolbarBackBtn looked up below.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.abs_layout);

        TextView header = findViewById(R.id.tvToolbarHeader);
        header.setText(R.string.code_redeemed);

        backButton = findViewById(R.id.toolbarBackBtn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Back goes forward to the status screen rather than finishing, tagged with
                // ResultCode.BACK.
                Intent resultIntent = new Intent(context, ReferralStatusActivity.class);
                launchActivity(resultIntent, BaseActivity.ResultCode.BACK);
            }
        });

        // Runs on every onCreate, so a recreated activity, for example after rotation, logs the
        // redeem event again.
        Bundle params = new Bundle();
        params.putString("content_type", "Redeem Code Status");
        params.putLong("success", 1);
        analytics.logEvent("raf_redeemCode", params);

        shareButton = findViewById(R.id.activity_referral_code_success_button);
        // The delegate sets the share description each time accessibility node info is built.
        InstrumentInjector.setAccessibilityDelegate(shareButton, new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info){
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setContentDescription(getString(R.string.raf_description_share));
            }
        });
        creditAmountText = findViewById(R.id.activity_referral_code_success_body_text);
        refereeDaysText = findViewById(R.id.activity_referral_code_success_body_limbo_text);
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                presenter.shareReferral();
            }
        });

        daysLeftText = findViewById(R.id.activity_referral_code_success_body_time_left);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // getInt returns 0 when the key is absent, so extras without daysLeftToPayout show
            // "0"; with no extras at all the layout's own text stays.
            int daysLeft = bundle.getInt("daysLeftToPayout");
            // Concatenating with "" makes a String; passing the int directly would make setText
            // treat it as a resource id.
            daysLeftText.setText(daysLeft + "");
        }
    }

    @Override
    public void shareReferralLink(String referralUrl) {
        int sdkVer = android.os.Build.VERSION.SDK_INT;

        hideProgress();
        // API 29 and above skip the hand-built chooser below entirely.
        if (sdkVer >= 29) {
            showShareSheet(referralUrl);
        } else {
            Resources res = getResources();

            Intent shareIntent = new Intent();

            shareIntent.setAction(Intent.ACTION_SEND);

            PackageManager manager = getPackageManager();
            PackageManager pm = manager;
            Intent openInChooser = null;
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // The broadcast to ReferAFriendBroadcast uses request code 0 with FLAG_UPDATE_CURRENT,
            // so repeated shares reuse and refresh one PendingIntent.
            Intent broadcastIntent = new Intent(this, ReferAFriendBroadcast.class);

            PendingIntent callBackIntent = PendingIntent.getBroadcast(this, 0,
                    broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Only API 22 and above accept an IntentSender, which lets the chooser report the
            // picked component to that broadcast.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                openInChooser = Intent.createChooser(shareIntent, res.getString(R.string.intent_share), callBackIntent.getIntentSender());

            } else {
                openInChooser = Intent.createChooser(shareIntent, res.getString(R.string.intent_share));

            }
            String share_type = null;
            // Each activity that handles plain-text ACTION_SEND gets its own explicit intent, set
            // by ComponentName, with text built for its app.
            List<ResolveInfo> resInfo = pm.queryIntentActivities(i, 0);
            for (int j = 0; j < resInfo.size(); j++) {
                ResolveInfo ri = resInfo.get(j);
                String packageName = ri.activityInfo.packageName;
                CharSequence appName = ri.activityInfo.applicationInfo.loadLabel(pm);
                String source = appName.toString();
                Intent newIntent = new Intent();
                newIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                newIntent.setAction(Intent.ACTION_SEND);
                newIntent.setType("text/plain");
                // Branches match by substring of the package name and the first match wins, so a
                // package containing both "twitter" and "mail" is treated as twitter.
                if (packageName.contains("twitter")) {
                    String text = res.getString(R.string.twitter_share_message);
                    text = text
                            .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    text = text
                            .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                    // The link gets "&type=twitter" appended, which only forms a query parameter
                    // if referralUrl already carries a "?" query.
                    text = text + " " + referralUrl + "&type=twitter";
                    newIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                    share_type = "twitter";

                } else if (packageName.contains("facebook")) {
                    String text = res.getString(R.string.facebook_share);
                    text = text
                            .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    text = referralUrl + "&type=facebook";
                    newIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                    share_type = "facebook";

                } else if (packageName.contains("mms") || packageName.contains("messaging")) {

                    // May return null when no default SMS app is set; the intent is then left
                    // unpinned.
                    String defaultAppPackage = Telephony.Sms.getDefaultSmsPackage(this);
                    String text = res.getString(R.string.message_share);
                    text = text
                            .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    text = text + " " + referralUrl + "&type=sms";
                    newIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                    if (defaultAppPackage != null) {
                        newIntent.setPackage(defaultAppPackage);
                    }
                    share_type = "sms";

                } else if (packageName.contains("android.gm")) {
                    String text = res.getString(R.string.gmail_share);
                    text = text
                            .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                    text = text
                            .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    text = text
                            .replace("_$referralLink_", referralUrl + "&type=email");

                    newIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                    newIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            res.getString(R.string.email_share_subject)
                                    .replace("_$creditAmount_", tempDataRepository
                                            .getReferAFriendAmounts().getCreditAmount())
                    );
                    // Replaces text/plain so email clients treat the extras as a message with a
                    // subject.
                    newIntent.setType("message/rfc822");
                    share_type = "gmail";

                } else if (packageName.contains("android.email")) {
                    String text = res.getString(R.string.email_share);
                    text = text
                            .replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty());
                    text = text
                            .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    text = text
                            .replace("_$referralLink_", referralUrl + "&type=email");

                    newIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                    newIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            res.getString(R.string.email_share_subject)
                                    .replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount())
                    );
                    newIntent.setType("message/rfc822");
                    // Pins the intent to the matched email app's own package.
                    newIntent.setPackage(packageName);
                    share_type = "mail";
                } else {
                    // Unknown apps are tagged by their lowercased label, for example "Notes"
                    // becomes "notes"; an empty label gives "other".
                    if (!source.isEmpty()) {
                        share_type = source.toLowerCase();
                    } else {
                        share_type = "other";
                    }
                    newIntent.putExtra(android.content.Intent.EXTRA_TEXT, referralUrl + "&type=other");
                }

                // Wraps the intent with the activity's label and icon so the chooser shows the
                // resolved app.
                intentList.add(new LabeledIntent(newIntent, packageName, ri.loadLabel(pm), ri.icon));
            }
            // share_type holds the value set for the last app in resInfo, and stays null when no
            // activity handles text/plain.
            Bundle bundle = new Bundle();
            bundle.putString("content_type", share_type);
            analytics.logEvent("raf_share", bundle);

            // EXTRA_INITIAL_INTENTS places the labeled intents ahead of the chooser's own targets.
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
            launchActivity(openInChooser, BaseActivity.ResultCode.NO_CODE);
        }
    }

    /**
     * String.replace throws on a null replacement, so a null active-days value becomes "" before
     * it is substituted.
     */
    private String refereeActiveDaysOrEmpty() {
        String days = tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays();
        return days != null ? days : "";
    }

    /**
     * Fills the placeholders in the texts already shown. A second call finds no tokens left, so
     * only the first set of amounts is applied.
     */
    @Override
    public void showReferralAmounts(CloudCmsReferAFriendAmountsProperty referralAmounts)
    {
        String creditAmount = creditAmountText.getText().toString();
        creditAmount = creditAmount.replace("_$creditAmount_", referralAmounts.getCreditAmount());
        creditAmountText.setText(creditAmount);
        String refereeDays = refereeDaysText.getText().toString();
        refereeDays = refereeDays.replace("_$refereeActiveDays_", referralAmounts.getRefereeActiveDays() != null ? referralAmounts.getRefereeActiveDays() : "");
        refereeDaysText.setText(refereeDays);
    }
}
