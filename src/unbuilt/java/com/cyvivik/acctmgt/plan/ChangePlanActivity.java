/*
 * Shows a screen that lets a user compare four plan tabs and pick a new plan for one phone number,
 * acting as the view side of a presenter contract. onCreate injects dependencies, links the
 * presenter, passes it the phone number from the launching intent, starts the loading state and
 * binds every view. The presenter then pushes data back through the populate, display and launch
 * callbacks, and showContent ends the loading state. Tab highlighting depends on two indexes, the
 * current plan and the selected plan, which selectPlan and unselectAllPlans keep in step. HTML
 * detail texts are split into plain text plus one button per link.
 */
package com.cyvivik.acctmgt.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.plan.amount.ChangePlanAmountDueActivity;
import com.cyvivik.acctmgt.plan.pin.ChangePlanPinActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's view callbacks. The presenter drives all data into this screen, and
 * this screen only reports user actions back, mainly the selected tab index.
 */
public class ChangePlanActivity extends BaseActivity implements ChangePlanContract.View {
    private static final String TAG = ChangePlanActivity.class.getSimpleName();

    @Inject
    ChangePlanPresenter presenter;
    @Inject
    StringsRepository stringsRepository;

    /**
     * Holds the activity itself, so it can be used as the context inside anonymous listeners
     * without qualifying the outer instance.
     */
    private Context context = this;

    /**
     * Phone number taken from the "phoneNumber" extra. It stays null when the launching intent has
     * no extras, and it is forwarded to the amount-due screen as-is.
     */
    private String ctn;

    private LinearLayout changePlanContainer;
    private LinearLayout changePlanBaseContainer;
    private CardView grandfatheredPlanContainer;
    private ImageView backButton;
    private TextView cancel;
    private TextView grandfatheredPlanTitle;
    private TextView grandfatheredPlanPrice;
    private TextView grandfatheredPlanDetails;
    private TextView talkTextNote;
    private TextView changePlanFooterText;
    TextView howMuchData;
    private CricketButton selectPlan;
    private TextView phoneNumberTextView;

    /**
     * These arrays are parallel: index 0 to 3 in each one refers to the same tab, in layout order
     * from tab one to tab four.
     */
    private TextView[] planHeaders;
    private TextView[] planNames;
    private TextView[] planMRCs;
    private LinearLayout[] planCostContainers;
    private View[] underTabSpacing;
    /**
     * Pixel margins for the strip under each tab. They are computed once from dp values in
     * setChangePlanLayout, and only the selected tab's strip uses them.
     */
    private int[] underTabSpacingLeftMargins;
    private int[] underTabSpacingRightMargins;
    private LinearLayout[] tabContainers;

    /**
     * True while the extra detail rows are expanded. It is flipped by the show-more link and reset
     * to false each time the layout is built.
     */
    private boolean showingMoreInfo;
    private TableRow dataAccessMoreInfo;
    private TableRow monthlyCreditMoreInfo;
    private TableRow unlimitedTalkTextMoreInfo;
    private TableRow unlimitedIntlTextMoreInfo;
    private TableRow dataAccessPlusMoreInfo;
    private TableRow groupSaveMoreInfo;

    private TextView dataAccessMoreInfoText;
    private TextView monthlyCreditMoreInfoText;
    private TextView unlimitedTalkTextMoreInfoText;
    private TextView unlimitedIntlTextMoreInfoText;
    private TextView dataAccessPlusMoreInfoText;
    private TextView groupSaveMoreInfoText;

    private TextView dataAccessValue;
    private TextView monthlyCreditValue;
    private ImageView unlimitedTalkTextValue;
    private ImageView unlimitedIntlTextValue;
    /**
     * Bound to the unlmtd_talk_text_text_value view. It is filled by
     * populateIntTalkTextContentValue, and its title and detail text come from the IntTalkText
     * populate methods as well.
     */
    private ImageView dataAccessPlusValue;
    private ImageView groupSaveValue;

    private TextView dataAccessTitle;
    private TextView monthlyCreditTitle;
    private TextView unlimitedTalkTextTitle;
    private TextView unlimitedIntlTextTitle;
    private TextView dataAccessPlusTitle;
    private TextView groupSaveTitle;

    private TableRow autoPayCreditRow;

    /**
     * Plans received from the presenter in tab order. setCurrentPlan reads this list, so
     * populatePlanHeaders must run first.
     */
    private List<Plan> plans;

    /**
     * Tab index of the user's existing plan, or -1 when no tab matches it. A tab at this index
     * keeps its "current" header background while other tabs are unselected.
     */
    private int currentPlanIndex = -1;
    /**
     * Last tab chosen through selectPlan. It starts at 0 and is the index handed to
     * presenter.determineNextScreen.
     */
    private int selectedPlanIndex;
    /**
     * Font used for the link buttons built from HTML content.
     */
    Typeface book;

    /**
     * Set by showAutoPayCredit. The show-more toggle reads it to decide whether the monthly credit
     * detail row takes part.
     */
    private boolean autoPayDiscount = false;

    /**
     * The order matters: injection fills presenter and stringsRepository, which the following
     * lines use at once, and the phone number reaches the presenter before any layout work begins.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CricketApplication.inject(this);

        super.setPresenter(presenter);
        presenter.setView(this);

        // With no extras, neither ctn nor the presenter's number is set here.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ctn = extras.getString("phoneNumber");
            presenter.setCtn(ctn);
        }

        // The font is loaded before the layout, because link buttons created later by populate
        // calls read this field.
        book = Typeface.createFromAsset(context.getAssets(), "fonts/CricketBook.ttf");

        // The loading state started here is ended by showContent, which both the normal path and
        // the error displays call.
        startLoading();

        setChangePlanLayout();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Inflates the layout, installs a custom action bar, looks up every view into its field or tab
     * array, and wires the click handlers. It must run before any presenter callback touches the
     * views.
     */
    private void setChangePlanLayout() {
        setContentView(R.layout.activity_change_plan);

        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_change_plan_with_up_arrow);

        backButton = (ImageView) findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        // Back returns RESULT_OK with the BACK transition, while cancel below returns
        // RESULT_CANCELED with the END transition.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ChangePlanActivity.this.setResult(Activity.RESULT_OK);
                ChangePlanActivity.this.finish(TransitionType.BACK);
            }
        });

        cancel = (TextView) findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ChangePlanActivity.this.setResult(Activity.RESULT_CANCELED);
                ChangePlanActivity.this.finish(TransitionType.END);
            }
        });

        grandfatheredPlanContainer = (CardView) findViewById(R.id.grandfathered_plan_container);
        grandfatheredPlanTitle = (TextView) findViewById(R.id.grandfathered_plan_title);
        grandfatheredPlanPrice = (TextView) findViewById(R.id.grandfathered_plan_price);
        grandfatheredPlanDetails = (TextView) findViewById(R.id.grandfathered_plan_details);
        talkTextNote = (TextView) findViewById(R.id.talk_text_note);

        changePlanContainer = (LinearLayout) findViewById(R.id.change_plan_container);
        changePlanFooterText = (TextView) findViewById(R.id.change_plan_footer_text);

        howMuchData = (TextView) findViewById(R.id.how_much_data_link);
        String howMuchDataHtml = "<b><u>"+stringsRepository.getStringById(R.string.changePlanHowMuchData)+"</u></b></a>";
        howMuchData.setText(Html.fromHtml(howMuchDataHtml));
        howMuchData.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Opens a fixed help page through an ACTION_VIEW intent, so the platform picks the app
        // that shows the page.
        howMuchData.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String url = "https://www.carrier.example/content/aio/en/support/plans-and-features/how-much-data-do-i-need/customer/how-much-data.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        selectPlan = (CricketButton) findViewById(R.id.change_plan_select_plan_button);
        selectPlan.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Shows the loading state, then lets the presenter decide the next screen from the
        // selected tab index. It does not wait for the presenter's answer.
        selectPlan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startLoading();
                presenter.determineNextScreen(selectedPlanIndex);
            }
        });
        phoneNumberTextView = (TextView) findViewById(R.id.change_plan_phone_number_text);

        // Each array lists tabs one to four in that order. selectPlan and unselectAllPlans index
        // them by position, so the order must match the tab containers.
        planHeaders = new TextView[] {
                (TextView) findViewById(R.id.change_plan_tab_one_header),
                (TextView) findViewById(R.id.change_plan_tab_two_header),
                (TextView) findViewById(R.id.change_plan_tab_three_header),
                (TextView) findViewById(R.id.change_plan_tab_four_header) };

        planNames = new TextView[] {
                (TextView) findViewById(R.id.change_plan_tab_one_plan_name),
                (TextView) findViewById(R.id.change_plan_tab_two_plan_name),
                (TextView) findViewById(R.id.change_plan_tab_three_plan_name),
                (TextView) findViewById(R.id.change_plan_tab_four_plan_name) };

        planMRCs = new TextView[] {
                (TextView) findViewById(R.id.change_plan_tab_one_plan_mrc),
                (TextView) findViewById(R.id.change_plan_tab_two_plan_mrc),
                (TextView) findViewById(R.id.change_plan_tab_three_plan_mrc),
                (TextView) findViewById(R.id.change_plan_tab_four_plan_mrc) };

        planCostContainers = new LinearLayout[] {
                (LinearLayout) findViewById(R.id.change_plan_tab_one_plan_container),
                (LinearLayout) findViewById(R.id.change_plan_tab_two_plan_container),
                (LinearLayout) findViewById(R.id.change_plan_tab_three_plan_container),
                (LinearLayout) findViewById(R.id.change_plan_tab_four_plan_container) };

        underTabSpacing = new View[] {
                findViewById(R.id.change_plan_under_tabs_spacing_one),
                findViewById(R.id.change_plan_under_tabs_spacing_two),
                findViewById(R.id.change_plan_under_tabs_spacing_three),
                findViewById(R.id.change_plan_under_tabs_spacing_four) };

        // Left and right dp margins are paired per tab and converted with convertToDp. For
        // example, tab two uses 13.5 dp on the left and 21.5 dp on the right, which on a
        // density-2.0 screen gives 27 and 43 pixels.
        underTabSpacingLeftMargins = new int[] {
                convertToDp(3.5f),
                convertToDp(13.5f),
                convertToDp(24f),
                convertToDp(33.5f) };

        underTabSpacingRightMargins = new int[] {
                convertToDp(31f),
                convertToDp(21.5f),
                convertToDp(12.5f),
                convertToDp(2.5f) };

        tabContainers = new LinearLayout[] {
                (LinearLayout) findViewById(R.id.change_plan_tab_one_container),
                (LinearLayout) findViewById(R.id.change_plan_tab_two_container),
                (LinearLayout) findViewById(R.id.change_plan_tab_three_container),
                (LinearLayout) findViewById(R.id.change_plan_tab_four_container) };

        // Each tab container passes its own fixed index to selectPlan.
        tabContainers[0].setAccessibilityDelegate(new CricketAccessibilityDelegate());
        tabContainers[0].setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                selectPlan(0);
            }
        });
        tabContainers[1].setAccessibilityDelegate(new CricketAccessibilityDelegate());
        tabContainers[1].setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                selectPlan(1);
            }
        });
        tabContainers[2].setAccessibilityDelegate(new CricketAccessibilityDelegate());
        tabContainers[2].setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                selectPlan(2);
            }
        });
        tabContainers[3].setAccessibilityDelegate(new CricketAccessibilityDelegate());
        tabContainers[3].setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                selectPlan(3);
            }
        });

        dataAccessMoreInfo = (TableRow) findViewById(R.id.change_plan_data_access_more_info);
        monthlyCreditMoreInfo = (TableRow) findViewById(R.id.change_plan_monthly_credit_more_info);
        unlimitedTalkTextMoreInfo = (TableRow) findViewById(R.id.change_plan_unlmtd_talk_text_more_info);
        unlimitedIntlTextMoreInfo = (TableRow) findViewById(R.id.change_plan_unlmtd_itl_text_more_info);
        dataAccessPlusMoreInfo = (TableRow) findViewById(R.id.change_plan_data_access_plus_more_info);
        groupSaveMoreInfo = (TableRow) findViewById(R.id.change_plan_group_save_more_info);

        dataAccessMoreInfoText = (TextView) findViewById(R.id.data_access_text);
        monthlyCreditMoreInfoText = (TextView) findViewById(R.id.autopay_credit_text);
        unlimitedTalkTextMoreInfoText = (TextView) findViewById(R.id.unlmtd_talk_text_text);
        unlimitedIntlTextMoreInfoText = (TextView) findViewById(R.id.unlmtd_itl_text_text);
        dataAccessPlusMoreInfoText = (TextView) findViewById(R.id.data_access_more_info_text);
        groupSaveMoreInfoText = (TextView) findViewById(R.id.group_save_text);

        dataAccessValue = (TextView) findViewById(R.id.change_plan_current_plan_high_speed_data_access);
        monthlyCreditValue = (TextView) findViewById(R.id.monthly_credit_value);
        unlimitedTalkTextValue = (ImageView) findViewById(R.id.na_talk_text_value);
        unlimitedIntlTextValue = (ImageView) findViewById(R.id.unlmtd_itl_text_text_value);
        dataAccessPlusValue = (ImageView) findViewById(R.id.unlmtd_talk_text_text_value);
        groupSaveValue = (ImageView) findViewById(R.id.group_save_text_value);

        dataAccessTitle = (TextView) findViewById(R.id.data_access_title);
        monthlyCreditTitle = (TextView) findViewById(R.id.monthly_credit_title);
        unlimitedTalkTextTitle = (TextView) findViewById(R.id.na_talk_text_title);
        unlimitedIntlTextTitle = (TextView) findViewById(R.id.unlmtd_itl_text_title);
        dataAccessPlusTitle = (TextView) findViewById(R.id.unlmtd_talk_text_title);
        groupSaveTitle = (TextView) findViewById(R.id.group_save_title);

        autoPayCreditRow = (TableRow) findViewById(R.id.autopay_credit_row);

        changePlanBaseContainer = (LinearLayout) findViewById(R.id.change_plan_base_container);

        // The detail rows are expected to start hidden, matching this false value. Rebuilding the
        // layout resets the flag along with the views.
        showingMoreInfo = false;

        final HtmlTextView showMoreInfo = (HtmlTextView) findViewById(R.id.change_plan_show_information_text);
        showMoreInfo.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Expanding shows and fades in every detail row. Collapsing starts a shared fade-out and
        // hides the rows only after it ends, so they stay visible while fading.
        showMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!showingMoreInfo) {
                    showMoreInfo.setText(stringsRepository.getStringById(R.string.changePlanShowLessInformation));
                    showMoreInfo.refresh();
                    dataAccessMoreInfo.setVisibility(View.VISIBLE);
                    dataAccessMoreInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    // Without an autopay discount, the credit detail row is left out of the
                    // toggle entirely.
                    if (autoPayDiscount) {
                        monthlyCreditMoreInfo.setVisibility(View.VISIBLE);
                        monthlyCreditMoreInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    }
                    unlimitedTalkTextMoreInfo.setVisibility(View.VISIBLE);
                    unlimitedTalkTextMoreInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    unlimitedIntlTextMoreInfo.setVisibility(View.VISIBLE);
                    unlimitedIntlTextMoreInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    dataAccessPlusMoreInfo.setVisibility(View.VISIBLE);
                    dataAccessPlusMoreInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    groupSaveMoreInfo.setVisibility(View.VISIBLE);
                    groupSaveMoreInfo.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    showingMoreInfo = true;
                } else {
                    showMoreInfo.setText(stringsRepository.getStringById(R.string.changePlanShowMoreInformation));
                    showMoreInfo.refresh();
                    // One Animation instance with one listener is started on all of the rows, and
                    // its end callback hides every row at once.
                    Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {
                        }

                        // The credit row is only hidden here when the discount flag is set.
                        // Without the discount, showAutoPayCredit has already hidden it.
                        @Override public void onAnimationEnd(Animation animation) {
                            dataAccessMoreInfo.setVisibility(View.GONE);
                            if (autoPayDiscount) {
                                monthlyCreditMoreInfo.setVisibility(View.GONE);
                            }
                            unlimitedTalkTextMoreInfo.setVisibility(View.GONE);
                            unlimitedIntlTextMoreInfo.setVisibility(View.GONE);
                            dataAccessPlusMoreInfo.setVisibility(View.GONE);
                            groupSaveMoreInfo.setVisibility(View.GONE);
                        }

                        @Override public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    dataAccessMoreInfo.startAnimation(fadeOut);
                    if (autoPayDiscount) {
                        monthlyCreditMoreInfo.startAnimation(fadeOut);
                    }
                    unlimitedTalkTextMoreInfo.startAnimation(fadeOut);
                    unlimitedIntlTextMoreInfo.startAnimation(fadeOut);
                    dataAccessPlusMoreInfo.startAnimation(fadeOut);
                    groupSaveMoreInfo.startAnimation(fadeOut);
                    // The flag flips right away, before the fade finishes, so another tap during
                    // the fade starts the expand branch.
                    showingMoreInfo = false;
                }
            }
        });
    }

    /**
     * Passes this class as the "nextClass" extra. Class is Serializable, so it travels through the
     * intent as a Serializable extra.
     */
    @Override public void launchSelectCtnActivity() {
        Intent intent = new Intent(context, SelectCtnActivity.class);
        intent.putExtra("nextClass", ChangePlanActivity.class);
        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Forwards the price details, the phone number from the ctn field and the changePlanFlow flag,
     * plus two lists of conflicting services, to the amount-due screen.
     */
    @Override
    public void launchChangePlanAmountDueActivity(float accountCredit, float dueToday, List<String> conflictingServices, List<String> conflictingServiceNames,
            String currentPlanName, String newPlanName, float newPlanCost, String serviceId) {
        Intent intent = new Intent(context, ChangePlanAmountDueActivity.class);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("changePlanFlow", true);
        intent.putExtra("accountCredit", accountCredit);
        intent.putExtra("dueToday", dueToday);
        intent.putExtra("currentPlanName", currentPlanName);
        intent.putExtra("newPlanName", newPlanName);
        intent.putExtra("newPlanCost", newPlanCost);
        intent.putExtra("serviceId", serviceId);
        // The casts require the presenter to pass ArrayList instances. Any other List type throws
        // ClassCastException at this point.
        intent.putStringArrayListExtra("conflictingServices", (ArrayList<String>) conflictingServices);
        intent.putStringArrayListExtra("conflictingServiceNames", (ArrayList<String>) conflictingServiceNames);
        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * The same hand-off as the overload above, without the conflicting-service lists.
     */
    @Override
    public void launchChangePlanAmountDueActivity(float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost,
            String serviceId) {
        Intent intent = new Intent(context, ChangePlanAmountDueActivity.class);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("changePlanFlow", true);
        intent.putExtra("accountCredit", accountCredit);
        intent.putExtra("dueToday", dueToday);
        intent.putExtra("currentPlanName", currentPlanName);
        intent.putExtra("newPlanName", newPlanName);
        intent.putExtra("newPlanCost", newPlanCost);
        intent.putExtra("serviceId", serviceId);
        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Clears every tab first, then highlights one. The header uses the "current" background and
     * the select button is hidden when the tab is the existing plan; otherwise the header uses the
     * "selected" background and the button is shown. Finally the presenter fills in that tab's
     * details.
     */
    private void selectPlan(int planIndex) {
        unselectAllPlans();
        tabContainers[planIndex].setAccessibilityDelegate(new CricketAccessibilityDelegate(". Button Selected."));
        selectedPlanIndex = planIndex;
        // When currentPlanIndex is -1, this never matches, so any chosen tab shows the select
        // button.
        if (planIndex == currentPlanIndex) {
            planHeaders[planIndex].setBackground(getResources().getDrawable(R.drawable.change_plan_tab_bg_current));
            selectPlan.setVisibility(View.GONE);
        } else {
            planHeaders[planIndex].setBackground(getResources().getDrawable(R.drawable.change_plan_tab_bg_selected));
            selectPlan.setVisibility(View.VISIBLE);
        }
        planCostContainers[planIndex].setBackground(getResources().getDrawable(R.drawable.change_plan_tab_plan_bg_current));
        // A selected cost box is 104 dp tall at minimum, compared with 100 dp for unselected ones.
        // On a density-3.0 screen that is 312 versus 300 pixels.
        float currentPlanCostContainerMinHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 104f,
                getResources().getDisplayMetrics());
        planCostContainers[planIndex].setMinimumHeight((int) currentPlanCostContainerMinHeight);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 0.25f;
        // Only the selected tab's strip gets margins and a light gray color, narrowing it to sit
        // under that tab. unselectAllPlans zeroes the margins and makes the strip transparent
        // again.
        params.setMargins(underTabSpacingLeftMargins[planIndex], 0, underTabSpacingRightMargins[planIndex], 0);
        underTabSpacing[planIndex].setLayoutParams(params);
        underTabSpacing[planIndex].setBackgroundColor(getResources().getColor(R.color.extraLightGray));
        // Called last, so the presenter fills the detail rows after the tab visuals have changed.
        presenter.populateSelectedPlan(planIndex);
    }

    /**
     * The loop bound is fixed at 4 and matches the four tab arrays. Each tab gets the plain
     * accessibility delegate back, the default cost box look and a transparent strip.
     */
    private void unselectAllPlans() {
        for (int planIndex = 0; planIndex < 4; planIndex++) {
            tabContainers[planIndex].setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // The current plan's header keeps its own background, so it stays marked even when
            // another tab is selected.
            if (planIndex != currentPlanIndex) {
                planHeaders[planIndex].setBackground(getResources().getDrawable(R.drawable.change_plan_tab_bg));
            }
            planCostContainers[planIndex].setBackground(getResources().getDrawable(R.drawable.change_plan_tab_plan_bg));
            float currentPlanCostContainerMinHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f,
                    getResources().getDisplayMetrics());
            planCostContainers[planIndex].setMinimumHeight((int) currentPlanCostContainerMinHeight);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 0.25f;
            params.setMargins(0, 0, 0, 0);
            underTabSpacing[planIndex].setLayoutParams(params);
            underTabSpacing[planIndex].setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Turns a dp value into whole pixels using the display density, dropping any fraction. For
     * example, 3.5 dp at density 1.5 is 5.25, which becomes 5.
     */
    private int convertToDp(float dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getResources().getDisplayMetrics());
    }

    @Override public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    /**
     * Reveals the main container and ends the loading state started in onCreate or by the select
     * button.
     */
    @Override public void showContent() {
        changePlanBaseContainer.setVisibility(View.VISIBLE);
        finishedLoading();
    }

    /**
     * Marks the tab whose plan name equals planName as the current plan and selects it, falling
     * back to the last tab. plans must already be set by populatePlanHeaders.
     */
    @Override public void setCurrentPlan(String planName) {
        changePlanContainer.setVisibility(View.VISIBLE);

        currentPlanIndex = -1;
        // The loop does not stop at the first match, so with duplicate names the last matching
        // index wins.
        for (int i = 0; i < plans.size(); i++) {
            if (planName.equals(plans.get(i).getPlanName())) {
                currentPlanIndex = i;
            }
        }

        try {
            // Names containing "KMO" are treated as having no current tab, and the fourth tab is
            // selected.
            if (planName.contains("KMO")) {
                currentPlanIndex = -1;
                selectPlan(3);
            } else {
                planHeaders[currentPlanIndex].setText(stringsRepository.getStringById(R.string.currentPlan));
                if (currentPlanIndex >= 0) {
                    selectPlan(currentPlanIndex);
                } else {
                    selectPlan(3);
                }
            }
        } catch (Exception e) {
            selectPlan(3);
            e.printStackTrace();
        }
    }

    /**
     * Fills the four tabs from the first four plans. The loop runs over planNames, so the list
     * needs at least four entries or get throws.
     */
    @Override public void populatePlanHeaders(List<Plan> plans) {
        this.plans = plans;

        for (int i = 0; i < planNames.length; i++) {
            String planName = plans.get(i).getPlanName();
            planNames[i].setText(planName);
            // The price is cast to int before display, so a price of 40.99 would show as "40".
            int planPrice = (int) plans.get(i).getEffecPlanMRC();
            planMRCs[i].setText(Integer.toString(planPrice));
        }
    }

    @Override
    public void launchChangePlanPinActivity(String ctn) {
        Intent intent = new Intent(context, ChangePlanPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Each error display hides the plan container, shows a page error and then calls showContent,
     * so the loading state ends and the error stays visible.
     */
    @Override public void displayConnectivityError() {
        changePlanContainer.setVisibility(View.GONE);
        displayPageError(R.string.signin_connectivity_issue);
        showContent();
    }

    @Override
    public void displayChangePlanLimitedReached() {
        changePlanContainer.setVisibility(View.GONE);
        displayPageError(R.string.error1026);
        showContent();
    }

    @Override
    public void displayChangePlanNotAllowedError() {
        changePlanContainer.setVisibility(View.GONE);
        displayPageError(R.string.error1027);
        showContent();
    }

    @Override public void displayCurrentTalkTextPlan() {
        grandfatheredPlanContainer.setVisibility(View.VISIBLE);
    }

    @Override public void removeCurrentTalkTextPlan() {
        grandfatheredPlanContainer.setVisibility(View.GONE);
    }

    /**
     * Only this detail row gets its own background. The other populate methods use the default
     * left-tab background from the two-argument helper.
     */
    @Override public void populateHighSpeedDataAccessContent(String highSpeedContentMobile) {
        convertAndPopulateAccessibleTextView(dataAccessMoreInfoText, Html.fromHtml(highSpeedContentMobile),
                getResources().getDrawable(R.drawable.change_plan_current_plan_info_data_access_bg));
    }

    /**
     * Stores the flag for the show-more toggle. When there is no discount, this hides both the
     * credit row and its detail row.
     */
    @Override public void showAutoPayCredit(boolean discountAvailable) {
        autoPayDiscount = discountAvailable;
        if(discountAvailable){
            autoPayCreditRow.setVisibility(View.VISIBLE);
        } else {
            autoPayCreditRow.setVisibility(View.GONE);
            monthlyCreditMoreInfo.setVisibility(View.GONE);
        }
    }

    @Override public void populateAutoPayContent(String autoPayContentMobile) {
        convertAndPopulateAccessibleTextView(monthlyCreditMoreInfoText, Html.fromHtml(autoPayContentMobile));
    }

    @Override public void populateIntTextingContent(String intTextingContentMobile) {
        convertAndPopulateAccessibleTextView(unlimitedIntlTextMoreInfoText, Html.fromHtml(intTextingContentMobile));
    }

    @Override public void populateNationwideTalkTextContent(String nationwideTalkTextContentMobile) {
        convertAndPopulateAccessibleTextView(unlimitedTalkTextMoreInfoText, Html.fromHtml(nationwideTalkTextContentMobile));
    }

    @Override public void populateGroupSaveContent(String groupSaveContentMobile) {
        convertAndPopulateAccessibleTextView(groupSaveMoreInfoText, Html.fromHtml(groupSaveContentMobile));
    }

    @Override
    public void populateIntTalkTextContent(String internationalTalkTextContentMobile) {
        convertAndPopulateAccessibleTextView(dataAccessPlusMoreInfoText, Html.fromHtml(internationalTalkTextContentMobile));
    }

    @Override public void showHighSpeedDataAccessRow() {
    }

    @Override public void populateHighSpeedDataAccessValue(String highSpeedDataValue) {
        dataAccessValue.setText(highSpeedDataValue);
    }

    /**
     * Builds the label by concatenation, so a credit of 10 shows as "$10/mo".
     */
    @Override
    public void populateAutoPayContentValue(int autoPayCreditPrice) {
        String price = "$" + autoPayCreditPrice + "/mo";
        monthlyCreditValue.setText(price);
    }

    /**
     * Each of these boolean value setters shows a check or an x icon and sets a matching content
     * description that is read aloud.
     */
    @Override
    public void populateIntTextingContentValue(boolean intTextValue) {
        Drawable image;
        String desc;
        if (intTextValue) {
            image = getResources().getDrawable(R.drawable.change_plan_check);
            desc = "Included in Plan";
        } else {
            image = getResources().getDrawable(R.drawable.change_plan_x);
            desc = "Not Included in Plan";
        }
        unlimitedIntlTextValue.setImageDrawable(image);
        unlimitedIntlTextValue.setContentDescription(desc);
    }

    @Override
    public void populateNationwideTalkTextContentValue(boolean nationwideTalkTextValue) {
        Drawable image;
        String desc;
        if (nationwideTalkTextValue) {
            image = getResources().getDrawable(R.drawable.change_plan_check);
            desc = "Included in Plan";
        } else {
            image = getResources().getDrawable(R.drawable.change_plan_x);
            desc = "Not Included in Plan";
        }
        unlimitedTalkTextValue.setImageDrawable(image);
        unlimitedTalkTextValue.setContentDescription(desc);
    }

    @Override
    public void populateGroupSaveContentValue(boolean groupSaveValue) {
        Drawable image;
        String desc;
        if (groupSaveValue) {
            image = getResources().getDrawable(R.drawable.change_plan_check);
            desc = "Included in Plan";
        } else {
            image = getResources().getDrawable(R.drawable.change_plan_x);
            desc = "Not Included in Plan";
        }
        this.groupSaveValue.setImageDrawable(image);
        this.groupSaveValue.setContentDescription(desc);
    }

    @Override
    public void populateIntTalkTextContentValue(boolean intTalkTextValue) {
        Drawable image;
        String desc;
        if (intTalkTextValue) {
            image = getResources().getDrawable(R.drawable.change_plan_check);
            desc = "Included in Plan";
        } else {
            image = getResources().getDrawable(R.drawable.change_plan_x);
            desc = "Not Included in Plan";
        }
        dataAccessPlusValue.setImageDrawable(image);
        dataAccessPlusValue.setContentDescription(desc);
    }

    @Override public void removeHighSpeedDataAccessRow() {
    }

    @Override public void populateHighSpeedDataAccessTitle(String title) {
        dataAccessTitle.setText(title);
    }

    @Override public void populateAutoPayContentTitle(String title) {
        monthlyCreditTitle.setText(title);
    }

    @Override
    public void populateIntTextingContentTitle(String title) {
        unlimitedIntlTextTitle.setText(title);
    }

    @Override public void populateNationwideTalkTextContentTitle(String title) {
        unlimitedTalkTextTitle.setText(title);
    }

    @Override public void populateIntTalkTextContentTitle(String title) {
        dataAccessPlusTitle.setText(title);
    }

    @Override public void populateGroupSaveContentTitle(String title) {
        groupSaveTitle.setText(title);
    }

    /**
     * The disabled look is only a gray background color. enableSelectPlan restores the dark blue
     * one.
     */
    @Override
    public void disableSelectPlan() {
        selectPlan.setEnabled(false);
        selectPlan.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    @Override
    public void enableSelectPlan() {
        selectPlan.setEnabled(true);
        selectPlan.setBackgroundColor(getResources().getColor(R.color.darkBlue));
    }

    /**
     * A null footer leaves the footer view untouched. Otherwise its HTML is split into plain text
     * plus one button per link inside a new vertical container.
     */
    @Override
    public void populateFooter(String footerContent) {
        if (footerContent != null) {
            // Setup Spanned after conversion
            Spanned spanned = Html.fromHtml(footerContent);
            // The helper only moves views when the footer's parent is a TableRow. The steps below
            // then do their own wrapping under whatever parent holds the footer.
            convertAndPopulateAccessibleTextView(changePlanFooterText, spanned);

            ViewGroup parent = (ViewGroup) changePlanFooterText.getParent();

            // Links are collected before the text view moves, because the spans, not the view,
            // carry the link targets.
            ClickableSpan spans[] = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
            String spannedText = spanned.toString();

            // The container takes over the text view's layout params, so it fills the slot the
            // text view held.
            LinearLayout newContainer = new LinearLayout(this);
            newContainer.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams newContainerParams = (LinearLayout.LayoutParams) changePlanFooterText.getLayoutParams();
            newContainerParams.setMargins(-1, -1, -1, -1);
            newContainer.setLayoutParams(newContainerParams);

            parent.removeView(changePlanFooterText);

            ViewGroup.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            changePlanFooterText.setLayoutParams(textViewLayoutParams);
            changePlanFooterText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            newContainer.addView(changePlanFooterText);
            // The container is inserted as the parent's first child, whatever position the text
            // view had before.
            parent.addView(newContainer, 0);

            // One button is created per link, in the order getSpans returns them, and each is
            // placed under the remaining text.
            for(final ClickableSpan span : spans) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);

                // Remove clickable string from spannedText - new buttons will be added in later
                String linkName = spanned.subSequence(start, end).toString();
                spannedText = spannedText.replace(linkName, "");

                Button linkButton = new Button(this);
                linkButton.setText(Html.fromHtml("<u>" + linkName + "</u>"));
                linkButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                linkButton.setAllCaps(false);
                linkButton.setTypeface(book);
                linkButton.setTextColor(getResources().getColor(R.color.darkBlue));
                linkButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linkButton.setLayoutParams(buttonParams);
                linkButton.setPadding(20, 0, 0, 0);

                linkButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

                linkButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        try {
                            // Non-URL spans fail this cast. The catch then falls back to the
                            // span's own onClick, which also handles any failure while starting
                            // the viewer.
                            URLSpan urlSpan = (URLSpan) span;
                            String url = urlSpan.getURL();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                            span.onClick(view);
                        }
                    }
                });

                // Add button to its current location in hierarchy
                newContainer.addView(linkButton);
            }

            // Remove excess newlines at end of spanned text
            spannedText = spannedText.replaceAll("\\n+$", "");

            // If the code above removed all the text, remove the text view
            if ("".equals(spannedText.trim())) {
                // With no plain text left, only the link buttons remain in the container.
                newContainer.removeView(changePlanFooterText);
            }

            // Finally, set adjusted spanned text in TextView
            changePlanFooterText.setText(spannedText);
        }
    }

    /**
     * Shows the existing plan's name, price and features in the card. Each feature, like the
     * title, is followed by a bullet separator, and an empty feature list leaves the details
     * empty.
     */
    @Override public void displayGrandfatheredPlan(Plan currentPlan) {
        String title = "Current Plan: " + currentPlan.getPlanName() + " \u2022 ";
        grandfatheredPlanTitle.setText(title);
        grandfatheredPlanPrice.setText(currentPlan.getEffecPlanMRC() + "/mo.");
        String details = "";
        // Each pass builds a new string by concatenation.
        for (String feature : currentPlan.getFeaturesList()) {
            details += feature + " \u2022 ";
        }
        grandfatheredPlanDetails.setText(details);
        grandfatheredPlanContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeTalkTextNote() {
        talkTextNote.setVisibility(View.GONE);
    }

    /**
     * Selects the fourth tab.
     */
    @Override
    public void setLastPlan() {
        selectPlan(3);
    }

    /**
     * Uses the default left-tab background for the wrapped container.
     */
    private void convertAndPopulateAccessibleTextView(TextView textView, Spanned spanned){
        Drawable defaultBackground = getResources().getDrawable(R.drawable.change_plan_current_plan_info_left_tab_bg);
        convertAndPopulateAccessibleTextView(textView, spanned, defaultBackground);
    }

    // Wraps a TableRow's text view in a vertical container and turns each link into its own button
    private void convertAndPopulateAccessibleTextView(TextView textView, Spanned spanned, Drawable background) {
        // Only text views whose parent is a TableRow are changed. Any other parent leaves the view
        // and its text as they were, and after one call the parent is a LinearLayout, so later
        // calls on the same view do nothing.
        ViewGroup parent = (ViewGroup) textView.getParent();

        // The links are taken from the spanned text, and the plain string is what remains after
        // removing their text.
        if (parent instanceof TableRow) {
            ClickableSpan spans[] = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
            String spannedText = spanned.toString();

            LinearLayout newContainer = new LinearLayout(this);
            newContainer.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams newContainerParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            newContainerParams.setMargins(-1, -1, -1, -1);
            newContainer.setLayoutParams(newContainerParams);

            // The text view must leave the row before it can be added to the new container, since
            // a view has only one parent.
            parent.removeView(textView);

            ViewGroup.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(textViewLayoutParams);
            textView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            newContainer.addView(textView);
            // The background moves to the container, and the text view is made transparent, so the
            // whole block, buttons included, shows one background.
            newContainer.setBackground(background);
            // Index 0 makes the container the row's first child.
            parent.addView(newContainer, 0);

            for(final ClickableSpan span : spans) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);

                // Remove clickable string from spannedText - new buttons will be added in later
                String linkName = spanned.subSequence(start, end).toString();
                // String.replace drops every occurrence of the link text from the plain string,
                // not just the span's own range.
                spannedText = spannedText.replace(linkName, "");

                Button linkButton = new Button(this);
                linkButton.setText(Html.fromHtml("<u>" + linkName + "</u>"));
                linkButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                linkButton.setAllCaps(false);
                linkButton.setTypeface(book);
                linkButton.setTextColor(getResources().getColor(R.color.darkBlue));
                linkButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linkButton.setLayoutParams(buttonParams);
                linkButton.setPadding(20, 0, 0, 0);

                linkButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

                // Tapping a button opens the link's URL in a new task through ACTION_VIEW.
                linkButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        try {
                            URLSpan urlSpan = (URLSpan) span;
                            String url = urlSpan.getURL();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                            span.onClick(view);
                        }
                    }
                });

                // Add button to its current location in hierarchy
                newContainer.addView(linkButton);
            }

            // Remove excess newlines at end of spanned text
            spannedText = spannedText.replaceAll("\\n+$", "");

            // If the code above removed all the text, remove the text view
            if ("".equals(spannedText.trim())) {
                // setText receives a plain String, so styling from the HTML, such as bold, is not
                // kept in the remaining text.
                newContainer.removeView(textView);
            }

            // Finally, set adjusted spanned text in TextView
            textView.setText(spannedText);
        }
    }
}
