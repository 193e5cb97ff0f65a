/*
 * Renders an account's list of lines as tappable cards and a list of phone numbers. onCreate pulls
 * each dependency from the application component, builds a LinesListPresenter, registers it and
 * attaches this activity as its LinesListView. The view methods build the screen: clearLines and
 * addLineItem assemble the cards, showStatus and hideStatus swap a status panel, and
 * displaySubscribers fills the number list. Tapping a card stores its number in the shared
 * CheckoutSession selection and opens line details, while goToReview copies the presenter's promo
 * data into that selection and opens the review screen.
 */
package com.cyvivik.acctmgt.mast.lineslist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.LineListItem;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;

import app.common.view.helpers.ViewUtils;
import app.core.main.accessibility.AccessibilityDelegate;
import app.core.main.analytics.tracking.AnalyticsTracker;
import app.core.main.di.AppComponent;
import app.core.main.di.session.SessionStore;
import app.core.main.mast.checkout.CheckoutSession;
import app.core.main.mast.lineslist.LinesListPresenter;
import app.core.main.mast.lineslist.LinesListView;
import app.core.main.mast.lineslist.SubscriberClickListener;
import app.core.main.ui.status.StatusView;
import app.core.main.util.PhoneNumberFormatter;

import java.util.ArrayList;

/**
 * Shows the lines on an account with their plan, cost and status. Tapping a line opens its
 * details.
 */
public class LinesListActivity extends BaseActivity implements LinesListView,
        StatusView.Listener {

    /**
     * Set once in onCreate and also registered with the base activity; goToReview reads its
     * promoData.
     */
    public LinesListPresenter presenter;

    /**
     * Used as the Context for colors, intents and the status view, including inside click
     * listeners created for each card.
     */
    public Context context = this;

    /**
     * Page-level views found in onCreate; linesContainer holds the line cards and statusContainer
     * holds the single StatusView.
     */
    public LinearLayout linesContainer;
    public LinearLayout subscriberListContainer;
    public LinearLayout subscriberList;
    public LinearLayout contentLayout;
    public LinearLayout statusContainer;

    /**
     * Set to true once displaySubscribers has filled the number list; it is not reset to false
     * anywhere in this class.
     */
    public boolean subscribersLoaded;

    /**
     * Overwritten by every addLineItem call, so after a batch it holds the formatted number of the
     * last card added.
     */
    public String displayedCtn;
    /**
     * Controls spacer placement so a divider goes only between cards; clearLines sets it back to
     * true for a fresh batch.
     */
    public boolean isFirstLine = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lines_list);
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The constructor gets the services, then four fields are set directly; tempDataRepository
        // and cmsService are fetched from their providers a second time for these assignments.
        LinesListPresenter linesListPresenter = new LinesListPresenter(authService, encryptionService,
                tempDataRepository, stringsRepository, preferencesRepository, sessionStore, usageService,
                cmsService);
        linesListPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        linesListPresenter.errorHandler = component.errorHandlerProvider.get();
        linesListPresenter.cmsService = component.cmsServiceProvider.get();
        linesListPresenter.schedulers = component.newSchedulers();
        presenter = linesListPresenter;
        // Registering with the base activity and attaching this view happen before the action bar
        // is set up and the layout views are looked up.
        super.registerPresenter(linesListPresenter);
        presenter.attachView(this);
        setupActionBar();

        contentLayout = findViewById(R.id.lines_list_content_layout);
        linesContainer = findViewById(R.id.lines_list_lines_container);
        subscriberListContainer = findViewById(R.id.lines_list_subscribers_layout);
        statusContainer = findViewById(R.id.lines_list_status_container);
        subscriberList = findViewById(R.id.subscribers_list);
    }

    @Override
    public void clearLines() {
        // Resetting the flag with the view removal means the next addLineItem adds no leading
        // divider.
        linesContainer.removeAllViews();
        isFirstLine = true;
    }

    @Override
    public void addLineItem(final LineListItem lineItem) {
        // Every flag is read from the subscriber now and stored in final locals so the card's
        // click listener keeps the values from when the card was built.
        final String ctn = lineItem.getSubscriber().getCtn();
        final boolean isLost = lineItem.getSubscriber()
                .isLostOrStolen();
        final boolean isFutureDated = lineItem.getSubscriber()
                .isFutureDatedInd();
        final boolean isSuspended = lineItem.getSubscriber()
                .getLineStatus().isSuspended();
        final boolean isReserved = lineItem.getSubscriber()
                .getLineStatus().isReserved();
        final boolean isTalkAndText = lineItem.getSubscriber()
                .isTalkAndTextPlan();
        final boolean isMaxChanges = lineItem.getSubscriber()
                .isChangePPLimitReached();

        // With three lines added after clearLines, this adds two 8-pixel spacers: one before the
        // second card and one before the third.
        if (!isFirstLine) {
            // add divider
            View spacer = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8);
            spacer.setLayoutParams(lp);
            linesContainer.addView(spacer);
        }

        LinearLayout lineForInflating = (LinearLayout) getLayoutInflater().inflate(R.layout.mast_line_item, null);
        LinearLayout statusContainer = lineForInflating.findViewById(R.id.subscriber_status_container);
        RelativeLayout talkAndTextContainer = lineForInflating.findViewById(R.id.talk_and_text_line_container);
        TextView statusText = lineForInflating.findViewById(R.id.line_status);
        ImageView statusIcon = lineForInflating.findViewById(R.id.exclamation_point);
        TextView lineCost = lineForInflating.findViewById(R.id.line_cost_text);
        // The amount is cast to int, so a total of 45.99 is shown as "$45/mo".
        lineCost.setText("$" + String.valueOf((int) lineItem.getTotalAmount()) + "/mo");
        TextView planDescText = lineForInflating.findViewById(R.id.plan_description);
        planDescText.setText(lineItem.getPlanDescription());
        TextView llFeatureCount = lineForInflating.findViewById(R.id.add_on_text);
        llFeatureCount.setText(lineItem.getFeatureCount() + " Add-On Feature(s)");
        Typeface typeface = ResourcesCompat.getFont(this, R.font.inter_semibold);

        statusText.setTextColor(getResources().getColor(R.color.gray_71));
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusText.setTypeface(typeface, Typeface.BOLD_ITALIC);

        TextView phoneNumberView = lineForInflating.findViewById(R.id.phone_number);
        // An empty number is displayed as empty text; any other number goes through
        // PhoneNumberFormatter.
        if (!ctn.isEmpty()) {
            displayedCtn = PhoneNumberFormatter.format(ctn);
        } else {
            displayedCtn = "";
        }

        phoneNumberView.setText(displayedCtn);

        // The status checks run in sequence and each overwrites the status text and icon tint, so
        // the last matching one wins; a line that is both suspended and lost shows the lost/stolen
        // text.
        if (isFutureDated) {
            statusText.setText(R.string.pending_line_changes);
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(context, R.color.yellow_high));
            statusContainer.setVisibility(View.VISIBLE);
        }

        if (isMaxChanges) {
            statusText.setText(R.string.max_plan_changes_reached_text);
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(context, R.color.yellow_high));
            statusContainer.setVisibility(View.VISIBLE);
        }

        // Suspended, lost and reserved lines also turn the phone number red, while pending or
        // max-change states tint the icon yellow only.
        if (isSuspended) {
            phoneNumberView.setTextColor(ContextCompat.getColor(context, R.color.alert_red));
            statusText.setText(R.string.suspended);
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(context, R.color.alert_red));
            statusContainer.setVisibility(View.VISIBLE);
            // The qualified this.statusContainer is the page-level status panel, not the card's
            // local container with the same name, so a suspended line also hides the page status.
            this.statusContainer.setVisibility(View.GONE);
        }

        if (isLost) {
            phoneNumberView.setTextColor(ContextCompat.getColor(context, R.color.alert_red));
            statusText.setText(R.string.lost_stolen);
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(context, R.color.alert_red));
            statusContainer.setVisibility(View.VISIBLE);
        }
        // A reserved line drops its plan block, add-on count and cost, and instead shows the
        // activate and learn-more buttons with a separator between them.
        if (isReserved) {
            // hide the plan container and Add-On Features
            talkAndTextContainer.setVisibility(View.GONE);
            llFeatureCount.setVisibility(View.GONE);

            // remove line cost
            lineCost.setVisibility(View.GONE);
            // find the learn more button
            TextView learnMoreButton = lineForInflating.findViewById(R.id.learn_more_for_tnt);
            View separator = lineForInflating.findViewById(R.id.vertical_separator);

            // find the activate line button
            TextView activateLineButton = lineForInflating.findViewById(R.id.activate_line_for_tnt);
            activateLineButton.setVisibility(View.VISIBLE);
            phoneNumberView.setTextColor(ContextCompat.getColor(context, R.color.alert_red));
            statusText.setText(R.string.line_reserved_text);
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(context, R.color.alert_red));
            statusContainer.setVisibility(View.VISIBLE);
            learnMoreButton.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);

            InstrumentInjector.setAccessibilityDelegate(activateLineButton, new AccessibilityDelegate());
            // The activate button opens a fixed web page through an ACTION_VIEW intent started
            // from the activity context.
            activateLineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/activate.html"));
                    context.startActivity(browserIntent);
                }
            });
        }
        isFirstLine = false;
        // The card click forwards the captured number and flags, but not the reserved flag, to
        // goToModifyLine.
        lineForInflating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToModifyLine(ctn, isLost, isFutureDated, isSuspended, isMaxChanges);
            }
        });


        // Marking the card important and focusable lets accessibility services treat the whole
        // card as one item.
        lineForInflating.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        lineForInflating.setFocusable(true);
        linesContainer.addView(lineForInflating);

    }

    @Override
    public void showStatus(String message, String subTitle, String icon) {
        // Old content is removed first, so at most one StatusView sits in the panel at a time;
        // this activity is passed as its listener.
        statusContainer.removeAllViews();
        StatusView view = new StatusView(context, LinesListActivity.this, message, subTitle, icon);
        statusContainer.addView(view);
        statusContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatus() {
        statusContainer.setVisibility(View.GONE);
    }


    @Override
    public void displaySubscribers(ArrayList<Subscriber> subscribers) {
        // Shows the content, dismisses the progress indicator and hides the status panel before
        // rebuilding the list from scratch.
        contentLayout.setVisibility(View.VISIBLE);
        dismissProgress();
        statusContainer.setVisibility(View.GONE);
        subscriberList.removeAllViews();
        subscriberListContainer.setVisibility(View.VISIBLE);
        subscribersLoaded = true;
        int i = 0;
        // Each pass inserts a 2-pixel gray spacer at index 0 of the list, then appends that
        // subscriber's row at the end.
        for (Subscriber s : subscribers) {
            if (i < subscribers.size()) {
                View spacer = new View(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                spacer.setLayoutParams(lp);
                spacer.setBackgroundColor(getResources().getColor(R.color.gray_ee));
                subscriberList.addView(spacer, 0);
            }

            LinearLayout newLine = (LinearLayout) getLayoutInflater().inflate(R.layout.subscriber_list_item, null);
            TextView phone = newLine.findViewById(R.id.text);
            String phoneText = PhoneNumberFormatter.format(s.getCtn());
            phone.setText(phoneText);
            // Each row gets a SubscriberClickListener holding the raw, unformatted number, not the
            // formatted text shown.
            newLine.setOnClickListener(new SubscriberClickListener(this, s.getCtn()));
            subscriberList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            newLine.setFocusable(true);
            subscriberList.addView(newLine);
            i++;
        }
        // Called only after every row has been added, to tell the base activity the content is
        // ready.
        onContentLoaded();
    }

    private void goToModifyLine(String ctn, boolean isLost, boolean isFutureDated,
            boolean isSuspended, boolean isMaxChanges) {
        Intent intent = new Intent(context, LineDetailsActivity.class);
        // The number is kept both in the static checkout selection and as an intent extra, so
        // later checkout screens can read it from the session.
        CheckoutSession.selection.phoneNumber = ctn;
        intent.putExtra("suspended", isSuspended);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("lost", isLost);
        intent.putExtra("isPendingChange", isFutureDated);
        intent.putExtra("isMaxPlanChangesReached", isMaxChanges);
        // The FORWARD result code picks the forward screen transition in the base activity.
        startActivityWithTransition(intent, ResultCode.FORWARD);

    }

    @Override
    public void goToReview() {
        // The promo is copied into the checkout selection before the review screen starts, and
        // hasAccountPromo is always sent as true.
        CheckoutSession.selection.setPromo(presenter.promoData);
        Intent intent = new Intent(context, MastReviewActivity.class);
        intent.putExtra("hasAccountPromo", true);
        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // With only DISPLAY_SHOW_CUSTOM set, the custom layout replaces the default title, so the
        // title and back button below are looked up only after setCustomView inflates them.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.simple_actionbar_back_only);
        TextView title = findViewById(R.id.actionbar_title);
        title.setText(R.string.lines_list_title);
        title.setPadding(12, 0, 0, 0);
        backButton = findViewById(R.id.actionbar_back);
        ViewUtils.setupBackButton(backButton);

        // Back reports RESULT_OK to the caller and then finishes with the BACK transition.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
    }
}
