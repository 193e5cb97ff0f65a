/*
 * Shows one phone line's details screen as four cards (usage, plan, features and rewards) and
 * serves as the view side of a presenter pair. onCreate injects dependencies, wires the presenter,
 * inflates each card off-screen, and reads the line number plus the suspended, lost and
 * talk-and-text flags from the launching intent. Each onResume asks the presenter to
 * populateScreen. The public View methods here fill tables, attach cards and toggle buttons and
 * texts. onPause resets the per-zone header map and the presenter's rendered flags. Change-plan
 * and manage-features taps go to the presenter, and the launch methods open those screens under
 * the same phoneNumber extra key that onCreate reads.
 */
package com.cyvivik.acctmgt.line;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.ManageFeaturesActivity;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.plan.ChangePlanActivity;
import com.cyvivik.acctmgt.plan.pin.ChangePlanPinActivity;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.LineDetailsData;
import com.cyvivik.acctmgt.util.ui.LineDetailsInterTalkText;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements LineDetailsContract.View. BaseActivity supplies ab, displayPageError, startLoading
 * and the transition-aware startActivity and finish overloads used below.
 */
public class LineDetailsActivity extends BaseActivity implements LineDetailsContract.View {

    @Inject
    LineDetailsPresenter presenter;
    @Inject
    CacheStore cacheStore;
    @Inject
    StringsRepository stringsRepository;

    /**
     * View references are looked up once in onCreate. Those under the four cards come from card
     * layouts inflated there, not from the activity layout.
     */
    TextView phoneNumberTextView;
    TextView planName;
    TableLayout planTable;
    View planCard;
    View usageCard;
    LinearLayout dataUsageContainer;
    LinearLayout planCardContainer;
    LinearLayout usageCardContainer;
    Button changePlan;
    Button howPlansWork;
    LinearLayout monthlyFeaturesContainer;
    LinearLayout oneTimeFeaturesContainer;
    LinearLayout enhanceYourServiceContainer;
    LinearLayout featuresCardContainer;

    TextView talkTextProtectNote;
    TextView talkTextEligibleForProtect;

    TableLayout oneTimeTable;
    TableLayout monthlyTable;
    View featuresCard;
    Button manageFeatures;

    View rewardsCard;
    LinearLayout rewardsCardContainer;

    TextView joinTodayHeader;
    LinearLayout pointsContainer;
    LinearLayout joinNowContainer;
    LinearLayout managePointsContainer;
    Button joinNowButton;
    Button managePointsButton;
    TextView points;
    /**
     * Copied from the intent extras in onCreate and checked on every onResume. When both are true,
     * both page errors are raised, the lost one last.
     */
    private boolean lineLost;
    private boolean lineSuspended;
    /**
     * Records which international zones already have a header view in dataUsageContainer, so talk
     * and SMS usage for one zone share a single header. Only onPause replaces it with an empty
     * map.
     */
    private HashMap<String, Boolean> hasIntlHeader = new HashMap<>();

    /**
     * Lets anonymous listeners and view constructors use the activity as their Context.
     */
    Context context = this;
    /**
     * Set only by populateCtn. displayDataUsage passes it to each data usage view, so those views
     * get an empty number if usage is reported before populateCtn runs.
     */
    String ctn = "";
    /**
     * Stays false when the intent has no extras. It picks the modal text and forces Manage
     * Features off in showFeaturesCard.
     */
    private boolean talkAndText = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_details);

        // Injection has to run before the two presenter calls below, because the presenter field
        // is null until the injector fills it.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // The default title is replaced by a custom action-bar layout.
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        View customAb = getLayoutInflater().inflate(R.layout.actionbar_line_details, null);
        // Inflated with no parent, so the layout params are set here explicitly to fill the action
        // bar.
        customAb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ab.setCustomView(customAb);

        // After setCustomView the custom view sits inside the Toolbar. Zeroing its content insets
        // lets the custom layout reach both edges.
        Toolbar parent = (Toolbar) customAb.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        ImageView back = (ImageView) findViewById(R.id.actionbar_back);
        back.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to the starting activity before closing with the back
                // transition.
                setResult(RESULT_OK);
                finish(TransitionType.BACK);
            }
        });

        ImageView settings = (ImageView) findViewById(R.id.line_details_settings);
        settings.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SettingsActivity.class);
                startActivity(intent);
            }
        });

        phoneNumberTextView = (TextView) findViewById(R.id.line_details_phone_number_text);

        // Each card is inflated once with no parent and kept in a field. It stays off-screen until
        // the matching show*Card method attaches it, so its child views are found through the card
        // rather than through the activity.
        usageCardContainer = (LinearLayout) findViewById(R.id.line_details_usage_card_container);
        usageCard = getLayoutInflater().inflate(R.layout.view_line_details_usage_card, null);
        usageCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dataUsageContainer = (LinearLayout) usageCard.findViewById(R.id.line_details_data);

        planCardContainer = (LinearLayout) findViewById(R.id.line_details_plan_card_container);
        planCard = getLayoutInflater().inflate(R.layout.view_line_details_plan_card, null);
        planCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        planName = (TextView) planCard.findViewById(R.id.line_details_plan_name);
        planTable = (TableLayout) planCard.findViewById(R.id.line_details_plan_table);
        changePlan = (CricketButton) planCard.findViewById(R.id.line_details_change_plan_button);
        changePlan.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        changePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is chosen by the presenter. The launch methods further down open
                // either the PIN or the plan screen.
                presenter.determineNextChangePlanScreen();
            }
        });
        howPlansWork = (Button) planCard.findViewById(R.id.how_plans_work_button);
        howPlansWork.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        howPlansWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at tap time, so it uses the talkAndText value loaded from the
                // extras.
                startHowPlansWorkModal(talkAndText);
            }
        });


        featuresCardContainer = (LinearLayout) findViewById(R.id.line_details_features_card_container);
        featuresCard = getLayoutInflater().inflate(R.layout.view_line_details_features_card, null);
        featuresCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        oneTimeTable = (TableLayout) featuresCard.findViewById(R.id.line_details_OT_table);
        monthlyTable = (TableLayout) featuresCard.findViewById(R.id.line_details_REC_table);
        manageFeatures = (CricketButton) featuresCard.findViewById(R.id.line_details_manage_features_button);
        manageFeatures.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        manageFeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.determineNextManageFeaturesScreen();
            }
        });

        talkTextProtectNote = (TextView) featuresCard.findViewById(R.id.monthly_features_talk_text_protect_note);
        talkTextEligibleForProtect = (TextView) featuresCard.findViewById(R.id.talk_text_eligible_for_cricket_protect);

        rewardsCardContainer = (LinearLayout) findViewById(R.id.line_details_rewards_card_container);
        rewardsCard = getLayoutInflater().inflate(R.layout.view_line_details_rewards_card, null);
        rewardsCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        joinTodayHeader = (TextView) rewardsCard.findViewById(R.id.line_details_join_today_heading);
        pointsContainer = (LinearLayout) rewardsCard.findViewById(R.id.line_details_points_container);
        joinNowContainer = (LinearLayout) rewardsCard.findViewById(R.id.line_details_join_now_container);
        managePointsContainer = (LinearLayout) rewardsCard.findViewById(R.id.line_details_manage_points_container);
        joinNowButton = (CricketButton) rewardsCard.findViewById(R.id.line_details_join_now_button);
        managePointsButton = (CricketButton) rewardsCard.findViewById(R.id.line_details_manage_points_button);
        points = (TextView) rewardsCard.findViewById(R.id.line_details_points);

        // The one-time and monthly containers are only ever set to GONE in this class, and
        // enhanceYourServiceContainer only to VISIBLE. Each change therefore lasts as long as this
        // inflated features card.
        enhanceYourServiceContainer = (LinearLayout) featuresCard.findViewById(R.id.enhance_your_service_container);
        oneTimeFeaturesContainer = (LinearLayout) featuresCard.findViewById(R.id.one_time_features_container);
        monthlyFeaturesContainer = (LinearLayout) featuresCard.findViewById(R.id.monthly_features_container);

        // With no extras, setCtn and setTalkAndText are never called and all three flags stay
        // false. Keys missing from a present bundle read as null or false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // This local shadows the ctn field. The field itself is filled later through
            // populateCtn.
            String ctn = extras.getString("phoneNumber");
            presenter.setCtn(ctn);

            lineSuspended = extras.getBoolean("suspended");
            lineLost = extras.getBoolean("lost");

            talkAndText = extras.getBoolean("talkAndText");
            presenter.setTalkAndText(talkAndText);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first. Loading is started before the
        // presenter repopulates the cards.
        startLoading();
        presenter.populateScreen();

        // The line-state errors are raised after populateScreen returns. The two checks are
        // independent, so a line that is both suspended and lost gets both calls, the lost message
        // last.
        if(lineSuspended) {
            displayPageError(stringsRepository.getStringById(R.string.accountHomeAccountSuspendedPageError));
        }
        if(lineLost) {
            displayPageError(stringsRepository.getStringById(R.string.accountHomeLessThanAllLinesLostPageError));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the zone map and the four rendered flags means the next onResume starts with no
        // zone headers recorded and every card marked unrendered. These are the same flags the
        // show*Card methods set to true.
        hasIntlHeader = new HashMap<>();
        presenter.setUsageRendered(false);
        presenter.setFeaturesRendered(false);
        presenter.setPlansRendered(false);
        presenter.setRewardsRendered(false);
    }

    /**
     * The flag only picks the body text. The title and the displayCharacter extra are the same for
     * both kinds of plan, and the modal opens with BaseActivity's START transition.
     */
    private void startHowPlansWorkModal(boolean talkAndText) {
        Intent intent = new Intent(context, ModalActivity.class);
        intent.putExtra("title", stringsRepository.getStringById(R.string.howCricketPlansWorkText));
        if (talkAndText) {
            intent.putExtra("content", stringsRepository.getStringById(R.string.howCricketPlansWorksTalkTextContent));
        } else {
            intent.putExtra("content", stringsRepository.getStringById(R.string.howCricketPlansWorksContent));
        }
        intent.putExtra("displayCharacter", true);
        startActivity(intent, BaseActivity.TransitionType.START);
    }

    /**
     * super is not called, so results from screens started here are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Empty intentionally
    }

    @Override
    public void displayPlanInfo(String planName, List<String> includedServices, int planMRC) {
        // Example: planName "Basic" and planMRC 40 give "Basic Plan • $40/mo.".
        String display = planName + " Plan • $" + planMRC + "/mo.";
        this.planName.setText(display);

        // Each service becomes a two-cell row, bullet then text, appended to planTable. Nothing
        // here empties the table; only clearAllViews does, so two calls without it leave both sets
        // of rows.
        for (String service : includedServices) {
            // A fixed marker substring is cut from the name before display. replace removes every
            // occurrence, not only the first.
            if (service.contains("ATT")) {
                service = service.replace("ATT", "");
            }

            TableRow featureRow = new TableRow(context);

            TextView bullet = (TextView) getLayoutInflater().inflate(R.layout.view_line_details_bullet, null);
            featureRow.addView(bullet);

            TextView feature = (TextView) getLayoutInflater().inflate(R.layout.view_line_details_bulleted_item, null);
            // The dimension is read in pixels and truncated to int. Padding goes on the left, top
            // and right, with none at the bottom.
            int padding = (int) getResources().getDimension(R.dimen.line_details_features_padding);
            feature.setPadding(padding, padding, padding, 0);

            // Wrap-content params are set in code because the item was inflated without a parent.
            // setSingleLine(false) lets long names wrap.
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            feature.setLayoutParams(params);
            feature.setGravity(Gravity.START);
            feature.setSingleLine(false);
            feature.setText(service);
            featureRow.addView(feature);

            planTable.addView(featureRow);
        }
    }

    @Override
    public void addRecurringFeature(String serviceName, String amount) {
        // Builds the same bullet-and-text row as displayPlanInfo but appends it to monthlyTable.
        TableRow featureRow = new TableRow(context);

        TextView bullet = (TextView) getLayoutInflater().inflate(R.layout.view_line_details_bullet, null);
        featureRow.addView(bullet);

        TextView feature = (TextView) getLayoutInflater().inflate(R.layout.view_line_details_bulleted_item, null);
        int padding = (int) getResources().getDimension(R.dimen.line_details_features_padding);
        feature.setPadding(padding, padding, padding, 0);

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        feature.setLayoutParams(params);
        feature.setGravity(Gravity.START);
        feature.setSingleLine(false);
        // Example: serviceName "Hotspot" and amount "10" give "Hotspot (10/mo)". The amount is
        // shown as given, with no currency sign added.
        String text = serviceName + " (" + amount + "/mo)";
        feature.setText(text);
        featureRow.addView(feature);

        monthlyTable.addView(featureRow);
    }

    @Override
    public void addOneTimeFeature(String serviceName) {
        // Same row shape again, with only the name, added to oneTimeTable.
        TableRow featureRow = new TableRow(context);

        TextView bullet = (TextView) getLayoutInflater().inflate(R.layout.view_line_details_bullet, null);
        featureRow.addView(bullet);

        TextView feature = (TextView) getLayoutInflater().inflate(R.layout.view_line_details_bulleted_item, null);
        int padding = (int) getResources().getDimension(R.dimen.line_details_features_padding);
        feature.setPadding(padding, padding, padding, 0);

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        feature.setLayoutParams(params);
        feature.setGravity(Gravity.START);
        feature.setSingleLine(false);
        feature.setText(serviceName);
        featureRow.addView(feature);

        oneTimeTable.addView(featureRow);
    }

    @Override
    public void populateCtn(String ctn) {
        // Shows the number and also stores it for later data usage views, so it must run before
        // displayDataUsage for those views to receive it.
        phoneNumberTextView.setText(ctn);
        this.ctn = ctn;
    }

    @Override
    public void displayDataUsage(boolean isUnlimited, boolean isSuspended, float progressConsumed, float progressTotal) {
        // Each call appends a new view. The ctn field and the presenter's formatted date are read
        // at the moment of the call.
        LineDetailsData dataUsageView = new LineDetailsData(context, isUnlimited, isSuspended, progressConsumed, progressTotal, true, ctn, presenter.getFormattedDate());
        dataUsageContainer.addView(dataUsageView);
    }

    @Override
    public void displayRewardsEnrolled(String points, final String pointsUrl) {
        // These four visibility changes switch the rewards card to its enrolled state.
        // displayRewards sets the exact opposite, so whichever runs last decides what shows.
        joinTodayHeader.setVisibility(View.GONE);
        joinNowContainer.setVisibility(View.GONE);
        pointsContainer.setVisibility(View.VISIBLE);
        managePointsContainer.setVisibility(View.VISIBLE);
        managePointsButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Each call replaces the earlier listener. The captured URL is parsed and handed to the
        // system's ACTION_VIEW handler on tap.
        managePointsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(pointsUrl));
                startActivity(intent);
            }
        });
        this.points.setText(points);
    }

    @Override
    public void displayRewards(final String enrollmentURL) {
        joinTodayHeader.setVisibility(View.VISIBLE);
        joinNowContainer.setVisibility(View.VISIBLE);
        pointsContainer.setVisibility(View.GONE);
        managePointsContainer.setVisibility(View.GONE);
        // Same pattern as the manage-points button, using the enrollment URL instead.
        joinNowButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        joinNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(enrollmentURL));
                startActivity(intent);
            }
        });
    }

    @Override
    public void displayIntlTalkUsage(int consumedAllowance, int totalAllowance, String zone, boolean isSuspended) {
        // A zone gets its header only on the first talk or SMS call for it since the map was last
        // reset. Example: talk for zone "A", SMS for "A", then talk for "B" adds header A, a talk
        // view, an SMS view, header B, then a talk view.
        if(!hasIntlHeader.containsKey(zone) || !hasIntlHeader.get(zone)) {
            dataUsageContainer.addView(new LineDetailsInterTalkText(context, true, zone));
            hasIntlHeader.put(zone, true);
        }
        // The SMS slots are passed as zero, so this view carries only talk figures.
        LineDetailsInterTalkText view = new LineDetailsInterTalkText(context, consumedAllowance, totalAllowance, 0, 0, isSuspended);
        dataUsageContainer.addView(view);
    }

    @Override
    public void displayIntlSmsUsage(int consumedAllowance, int totalAllowance, String zone, boolean isSuspended) {
        if(!hasIntlHeader.containsKey(zone) || !hasIntlHeader.get(zone)) {
            dataUsageContainer.addView(new LineDetailsInterTalkText(context, true, zone));
            hasIntlHeader.put(zone, true);
        }
        // Mirror of displayIntlTalkUsage: the talk slots are zero and only the SMS figures are
        // set.
        LineDetailsInterTalkText view = new LineDetailsInterTalkText(context, 0, 0, consumedAllowance, totalAllowance, isSuspended);
        dataUsageContainer.addView(view);
    }

    @Override
    public void launchChangePlanPinActivity(String ctn) {
        // The phoneNumber key matches the one onCreate reads, so the next screen receives the line
        // the same way. Plan screens open with the default transition.
        Intent intent = new Intent(context, ChangePlanPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent);
    }

    @Override
    public void launchChangePlanActivity(String ctn) {
        Intent intent = new Intent(context, ChangePlanActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent);
    }

    @Override
    public void launchManageFeaturesPinActivity(String ctn) {
        // Feature screens open with the FORWARD transition, unlike the plan screens above.
        Intent intent = new Intent(context, ManageFeaturesPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchManageFeaturesActivity(String ctn) {
        Intent intent = new Intent(context, ManageFeaturesActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void displayBridgePayMessage() {
        displayPageError(stringsRepository.getStringById(R.string.accountHomeBridgePayMessage));
    }

    @Override
    public void displayBillerRunningError() {
        displayPageError(stringsRepository.getStringById(R.string.billerRunningError));
    }

    @Override
    public void displayChangePlanLimitedReached() {
        // The button is disabled before the error is shown, and only enableChangePlan turns it
        // back on. These two paths pass a string resource id rather than a resolved string.
        disableChangePlan();
        displayPageError(R.string.error1026);
    }

    @Override
    public void displayChangePlanNotAllowedError() {
        disableChangePlan();
        displayPageError(R.string.error1027);
    }

    @Override
    public void displayTalkTextCricketProtectFeatureNote() {
        // Sets the note text without changing its visibility, and turns Manage Features off.
        talkTextProtectNote.setText(stringsRepository.getStringById(R.string.lineDetailsMonthlyFeaturesTalkTextWithCricketProtectNote));
        disableManageFeatures();
    }

    @Override
    public void displayTalkTextEligibleForCricketProtect() {
        // Both eligibility methods hide the one-time and monthly lists. They differ in the label
        // text and in whether Manage Features ends up enabled; the eligible case keeps the label's
        // text from the layout.
        talkTextEligibleForProtect.setVisibility(View.VISIBLE);
        oneTimeFeaturesContainer.setVisibility(View.GONE);
        monthlyFeaturesContainer.setVisibility(View.GONE);
        enableManageFeatures();
    }

    @Override
    public void displayTalkTextNotEligibleForCricketProtect() {
        talkTextEligibleForProtect.setVisibility(View.VISIBLE);
        talkTextEligibleForProtect.setText(stringsRepository.getStringById(R.string.talkTextNotEligibleForProtect));
        oneTimeFeaturesContainer.setVisibility(View.GONE);
        monthlyFeaturesContainer.setVisibility(View.GONE);
        disableManageFeatures();
    }

    @Override
    public void clearAllViews() {
        // Empties the usage container and the three tables so they can be refilled. hasIntlHeader
        // and container visibility are left as they are.
        dataUsageContainer.removeAllViews();
        planTable.removeAllViews();
        monthlyTable.removeAllViews();
        oneTimeTable.removeAllViews();
    }

    @Override
    public void disableUsageCard() {
        // Hides or shows the whole usage container. showUsageCard is what puts the card inside it.
        usageCardContainer.setVisibility(View.GONE);
    }


    @Override
    public void enableUsageCard() {
        usageCardContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUsageCard() {
        // The container is emptied first because the card view is reused between calls, and a view
        // can have only one parent, so adding it while still attached would throw. The presenter
        // is then told the card is rendered.
        usageCardContainer.removeAllViews();
        usageCardContainer.addView(usageCard);
        presenter.setUsageRendered(true);
    }

    @Override
    public void showPlanCard() {
        planCardContainer.removeAllViews();
        planCardContainer.addView(planCard);
        presenter.setPlansRendered(true);
    }

    @Override
    public void showFeaturesCard() {
        featuresCardContainer.removeAllViews();
        featuresCardContainer.addView(featuresCard);
        // Forces Manage Features off for talk-and-text lines each time the card is shown. A later
        // enableManageFeatures call, such as from displayTalkTextEligibleForCricketProtect, still
        // overrides it.
        if (talkAndText) {
            disableManageFeatures();
        }
        presenter.setFeaturesRendered(true);
    }

    @Override
    public void showRewardsCard() {
        rewardsCardContainer.removeAllViews();
        rewardsCardContainer.addView(rewardsCard);
        presenter.setRewardsRendered(true);
    }

    @Override
    public void showRewardsErrorCard() {
        rewardsCardContainer.removeAllViews();
        // A freshly inflated error card takes the rewards card's place. The rewards flag is still
        // set to true, so the presenter sees rewards as rendered in both outcomes.
        View errorCard = getLayoutInflater().inflate(R.layout.view_error_card, null);
        errorCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) errorCard.findViewById(R.id.error_card_text)).setText(R.string.rewardsCardErrorText);
        rewardsCardContainer.addView(errorCard);
        presenter.setRewardsRendered(true);
    }

    @Override
    public void disableChangePlan() {
        // Enabled state and background color change together, gray for disabled and dark blue for
        // enabled, in all four enable and disable methods.
        changePlan.setEnabled(false);
        changePlan.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    @Override
    public void enableChangePlan() {
        changePlan.setEnabled(true);
        changePlan.setBackgroundColor(getResources().getColor(R.color.darkBlue));
    }

    @Override
    public void disableManageFeatures() {
        manageFeatures.setEnabled(false);
        manageFeatures.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    @Override
    public void enableManageFeatures() {
        manageFeatures.setEnabled(true);
        manageFeatures.setBackgroundColor(getResources().getColor(R.color.darkBlue));
    }

    @Override
    public void removeRecurringFeatureText() {
        // Nothing in this class shows this container again once it is hidden.
        monthlyFeaturesContainer.setVisibility(View.GONE);
    }

    @Override
    public void removeOneTimeFeatureText() {
        oneTimeFeaturesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAltFeatureText() {
        // Hides both feature lists and reveals the alternative text block in their place.
        monthlyFeaturesContainer.setVisibility(View.GONE);
        oneTimeFeaturesContainer.setVisibility(View.GONE);
        enhanceYourServiceContainer.setVisibility(View.VISIBLE);
    }
}
