/*
 * Builds and refreshes the account home screen: a billing card, a lines card listing each phone
 * line, a raf card, a password reminder, CMS message cards and error web views. onCreateView
 * inflates the root layout and every card once, finds their child views, wires click listeners and
 * then calls presenter.populateScreen. The presenter calls back into the View methods, and most of
 * them swap a card or its error card into a container with removeAllViews followed by addView. All
 * views are kept in fields, and the whole tree is rebuilt only when rootView is null, the cache
 * flag for this class is false, or the temp repository requests a refresh. Line items may be built
 * through Observable.defer with the presenter's transformer, and navigation goes through
 * startActivity with a transition type or through the HomeScreenActivity host.
 */
package com.cyvivik.acctmgt.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.models.response.SubscriberListItem;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeScreenActivity;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.CricketWebViewClient;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Passive view for HomeFragmentPresenter: it decides nothing about account data and only shows
 * what the presenter pushes in, or forwards taps back to it.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {

    private static final String TAG = HomeFragment.class.getSimpleName();

    private final int MIN_SDK_API_LEVEL_FOR_DISPLAY_HTML = 18;

    /**
     * Each view field below is either found in the root layout or in a card inflated separately in
     * onCreateView. All of them stay null until the first build, so display callbacks depend on
     * onCreateView having run.
     */
    CricketCmsWebView wvSuspendedNoteBilling;
    CricketCmsWebView wvLinesSuspendedNote;
    LinearLayout usageGaugeTest;
    LinearLayout linesSuspendedNoteSec;
    CricketCmsWebView wvErrorMsg;
    LinearLayout passwordReminderCardContainer;
    ImageView close;
    TextView changePasswordText;
    LinearLayout homeCmsMessageContainer;
    View homeCmsMessageCard;
    View homeCmsMessageSpacing;
    LinearLayout billingCardContainer;
    View billingCard;
    View billingErrorCard;
    LinearLayout autoPayAction;
    LinearLayout autoPayDraftContainer;
    Button addFunds;
    TextView dueDate;
    Button payNow;
    TextView autoPaySelector;
    TextView signUpText;
    TextView manageAutoPayText;
    TextView amountDueDollars;
    TextView amountDueCents;
    TextView amountDollarSign;
    LinearLayout amountDueContainer;
    TextView autoPayAutoDraftText;
    TextView accountCredits;
    // Lines Section
    TextView linesText;
    TextView manageLines;
    LinearLayout manageLinesCardContainer;
    TextView yourLine;
    RelativeLayout addLineContainer;
    CricketButton addLine;
    LinearLayout linesCardContainer;
    LinearLayout phoneLineContainer;
    View linesCard;
    View linesErrorCard;
    /**
     * Kept between onCreateView calls so the same hierarchy and its filled-in cards are returned
     * when no rebuild is needed.
     */
    View rootView;
    // RAF section
    LinearLayout rafCardContainer;
    View rafCard;
    View rafErrorCard;
    TextView rafCardHeader;
    CricketButton startEarning;
    View passwordReminderCard;
    /**
     * Holds only the most recent line-item subscription; each deferred build in displayPrimaryLine
     * or displayNextLine overwrites it.
     */
    Subscription sub;

    /**
     * Set by displayDueDate and displayBridgePayDate and copied into every AccountHomeLineItem
     * built later, so items built before either call receive the empty string.
     */
    String formattedDate = "";

    /**
     * Captured from getContext() during a rebuild and used as the source for every Intent and line
     * item this fragment creates.
     */
    Context context;

    /**
     * Filled by CricketApplication.inject in onCreateView; it is null before that call.
     */
    @Inject
    HomeFragmentPresenter presenter;

    /**
     * Holds a flag per class simple name; this fragment sets its own entry to true once its view
     * is built so later onCreateView calls can skip rebuilding.
     */
    @Inject
    CacheStore cacheStore;

    @Inject
    TempDataRepository tempDataRepository;
    @Inject
    StringsRepository stringsRepository;
    @Inject
    EncryptionService encryptionService;
    /**
     * Set in onActivityCreated from the host, which is cast to BaseActivity.
     */
    ActionBar ab;
    private boolean accountSuspended;
    private View multilineServiceMsgCard;
    private LinearLayout multilineServiceMsgContainer;
    private View multilineServiceMsgSpacing;

    public HomeFragment() {
        // Required empty public constructor
        Log.d(TAG, "Creating Home Fragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("HOME_FRAGMENT", "entering onCreateView");

        // Injection must run first, since setPresenter and setView below would otherwise get a
        // null presenter.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);
        // Rebuild when there is no cached root, when the cache flag under this class name is
        // false, or when the temp repository asks for a refresh; otherwise the cached rootView is
        // returned unchanged.
        if (rootView == null || !cacheStore.getCacheStates().get(getClass().getSimpleName())||tempDataRepository.isRefreshHomeFragment()) {
            Log.d(TAG, "Creating view for Home Fragment");
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            context = getContext();
            billingCardContainer  = (LinearLayout) rootView.findViewById(R.id.account_home_billing_card_container);
            // Cards are inflated with container only to resolve layout parameters and are not
            // attached; display methods later add them to their LinearLayout containers, which is
            // why LinearLayout.LayoutParams with full width and wrapped height are set.
            billingCard = inflater.inflate(R.layout.view_home_billing_card, container, false);
            billingCard.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            passwordReminderCardContainer  = (LinearLayout) rootView.findViewById(R.id.password_reminder_container);
            passwordReminderCard = inflater.inflate(R.layout.view_password_reminder_card, container, false);
            passwordReminderCard.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            close = (ImageView) passwordReminderCard.findViewById(R.id.close_button);
            close.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // Closing the reminder goes through hidePasswordReminderSection, which also tells the
            // presenter before hiding the container.
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    hidePasswordReminderSection();
                }
            });
            changePasswordText = (TextView) passwordReminderCard.findViewById(R.id.change_password_text);
            // Replaces the spoken description of the link with a fixed string resource instead of
            // the visible text.
            changePasswordText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(getResources().getString(R.string.changepassword_link));
                }
            });
            changePasswordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChangePasswordActivity.class);
                    startActivity(intent, BaseActivity.TransitionType.FORWARD);
                }
            });
            payNow = (Button) billingCard.findViewById(R.id.account_home_pay_now_button );
            payNow.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // Pay Now and Add Funds both switch the host to its payments tab, so the host must be
            // a HomeScreenActivity or the cast fails.
            payNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
                    homeScreenActivity.selectPaymentsFragment();
                }
            });
            addFunds = (Button) billingCard.findViewById(R.id.account_home_add_funds_button);
            addFunds.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            addFunds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
                    homeScreenActivity.selectPaymentsFragment();
                }
            });

            dueDate = (TextView) billingCard.findViewById(R.id.account_home_due_date );

            amountDueContainer = (LinearLayout) billingCard.findViewById(R.id.account_home_amount_due_container );
            amountDollarSign = (TextView) billingCard.findViewById(R.id.tv_dollar_sign);
            amountDueDollars = (TextView) billingCard.findViewById(R.id.account_home_amount_due_dollars);
            amountDueCents = (TextView) billingCard.findViewById(R.id.account_home_amount_due_cents);
            autoPayDraftContainer = (LinearLayout) billingCard.findViewById(R.id.account_home_auto_draft_text_container);

            autoPayAction = (LinearLayout) billingCard.findViewById(R.id.account_home_billing_action_container);
            autoPayAction.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // The whole auto-pay action row is clickable and opens the auto-pay landing screen.
            autoPayAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchAutoPayLandingActivity();
                }
            });

            accountCredits =(TextView) billingCard.findViewById(R.id.account_credits_modal_link);

            signUpText = (TextView) billingCard.findViewById(R.id.account_home_sign_up_auto_pay);
            manageAutoPayText = (TextView) billingCard.findViewById(R.id.account_home_manage_auto_pay);
            autoPaySelector = (TextView) billingCard.findViewById(R.id.account_home_auto_pay_selector);
            autoPayAutoDraftText = (TextView) billingCard.findViewById(R.id.account_home_auto_draft_text);

            // The three error cards share one layout but are inflated separately, because a View
            // can have only one parent and each must be able to sit in its own container.
            billingErrorCard = inflater.inflate(R.layout.view_error_card, container, false);
            TextView billingCardErrorText = (TextView)billingErrorCard.findViewById(R.id.error_card_text);
            billingCardErrorText.setText(R.string.billingCardErrorText);

            homeCmsMessageContainer = (LinearLayout) rootView.findViewById(R.id.home_cms_message_card_container);
            homeCmsMessageCard = inflater.inflate(R.layout.view_cms_message_card, container, false);
            homeCmsMessageCard.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            homeCmsMessageSpacing = rootView.findViewById(R.id.home_cms_message_spacing);
            wvSuspendedNoteBilling = (CricketCmsWebView) billingCard.findViewById(R.id.wv_billing_sec_suspended_note);
            multilineServiceMsgContainer = (LinearLayout)rootView.findViewById(R.id.multiline_msg_container);
            multilineServiceMsgCard = inflater.inflate(R.layout.view_multiline_service_credits_msg_card, container, false);
            multilineServiceMsgSpacing = rootView.findViewById(R.id.multiline_msg_spacing);

            // The link text and its accessibility description both come from the same string
            // resource, so both change together.
            accountCredits.setText(getString(R.string.accountCreditsModalLink));
            accountCredits.setAccessibilityDelegate(new View.AccessibilityDelegate(){
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(getString(R.string.accountCreditsModalLink));
                }
            });

            accountCredits.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a modal keyed by the string "accountCredits" through the base
                    // fragment.
                    triggerDynamicModal("accountCredits");
                }
            });

            linesText = (TextView) rootView.findViewById(R.id.account_home_lines_text);
            linesCardContainer = (LinearLayout) rootView.findViewById(R.id.account_home_lines_card_container);
            linesCard = inflater.inflate(R.layout.view_home_lines_card, container, false);
            linesCard.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT

            ));
            manageLinesCardContainer = (LinearLayout) linesCard.findViewById(R.id.manage_lines_card_container );
            manageLines = (TextView) linesCard.findViewById(R.id.button_manage_lines);
            manageLines.setAccessibilityDelegate(new CricketAccessibilityDelegate("button"));
            // Shows the loading state first, then lets the presenter choose which screen comes
            // next; it answers through one of the launch methods below.
            manageLines.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoading();
                    presenter.determineNextScreen();
                }
            });
            manageLines.setEnabled(true);
            yourLine = (TextView) linesCard.findViewById(R.id.account_home_your_line);
            phoneLineContainer = (LinearLayout) linesCard.findViewById(R.id.account_home_line_item_container);
            addLineContainer = (RelativeLayout) linesCard.findViewById(R.id.account_home_add_line_container);
            addLine = (CricketButton) linesCard.findViewById(R.id.account_home_add_line_button);
            addLine.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // Logs an analytics event with content type "Add a Line", then opens the add-a-line
            // URL resource with an ACTION_VIEW intent.
            addLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Track analytics: Add a Line
                    Bundle params = new Bundle();
                    params.putString("content_type", "Add a Line");
                    trackBundleParameters("add_a_line", params);

                    String url = getResources().getString(R.string.addALineUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent, BaseActivity.TransitionType.NO_CODE);
                }
            });

            // The lines error card shows the lines error text in place of the lines card when
            // displayLineDetailsErrorCard is called.
            linesErrorCard = inflater.inflate(R.layout.view_error_card, container, false);
            TextView linesCardErrorText = (TextView)linesErrorCard.findViewById(R.id.error_card_text);
            linesCardErrorText.setText(R.string.linesCardErrorText);

            linesSuspendedNoteSec = (LinearLayout) linesCard.findViewById(R.id.lin_lay_lines_suspended_note);
            wvLinesSuspendedNote = (CricketCmsWebView) linesCard.findViewById(R.id.wv_lines_suspended_note);
            rafCardContainer = (LinearLayout) rootView.findViewById(R.id.account_home_raf_card_container);
            rafCard = inflater.inflate(R.layout.view_home_raf_card, container, false);
            rafCard.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            rafCardHeader = (TextView) rafCard.findViewById(R.id.account_home_cricket_raf_header);
            startEarning = (CricketButton) rafCard.findViewById(R.id.account_home_start_earning);
            startEarning.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // Asks the presenter for referral history; what opens next is decided from the
            // presenter's reply.
            startEarning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getReferralHistoryDetails();
                }
            });

            rafErrorCard = inflater.inflate(R.layout.view_error_card, container, false);
            TextView rafCardErrorText = (TextView)rafErrorCard.findViewById(R.id.error_card_text);
            rafCardErrorText.setText(R.string.rafCardErrorText);
            // Called only after every card and child view above is found, so presenter callbacks
            // made during population see non-null fields.
            presenter.populateScreen();

            wvErrorMsg = (CricketCmsWebView) rootView.findViewById(R.id.wv_error_msg_home);
            // Marks this class as built so the next onCreateView reuses rootView unless a refresh
            // is requested.
            cacheStore.getCacheStates().put(getClass().getSimpleName(),true);

        }

        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A fresh SimpleDaysLeftFragment is put in each time the view is created; replace rather
        // than add keeps only one child in the container.
        SimpleDaysLeftFragment daysLeftFragment = new
                SimpleDaysLeftFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragTran = childFragmentManager.beginTransaction();
        fragTran.replace(R.id.days_left_frag_container, daysLeftFragment).commit();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications are processed again on every resume, not only on the first display.
        presenter.processAllNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void launchPaymentAmountActivity() {
        Intent intent = new Intent(context, PaymentAmountActivity.class);
        startActivity(intent);
    }

    private void launchAutoPayLandingActivity() {
        Intent intent = new Intent(context, AutoPayLandingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the support action bar from the host, which must be a BaseActivity.
        ab = ((BaseActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Splits a formatted amount into dollars and the last three characters. For "45.67", length 5
     * gives dollars substring(0, 2) = "45", and removing that first match leaves cents ".67", so
     * the cents text keeps its decimal point. The accessibility description becomes "$45.67". The
     * input needs at least three characters or substring throws.
     */
    @Override
    public void displayAmountDue(String amountDue) {

        String dollars = amountDue.substring(0, amountDue.length() - 3);
        String cents = amountDue.replaceFirst(dollars, "");

        amountDueContainer.setContentDescription("$" + amountDue);
        amountDueDollars.setText(dollars);
        amountDueCents.setText(cents);
    }

    /**
     * When not due today, builds "<charge text> on D." for a date string D, leaving out "on " when
     * D equals the localized "today" string, and shows "<due> D". When due today, the amount,
     * dollar sign and due label turn warning red, and the red-line card background is applied only
     * on API 22 or newer.
     */
    @Override
    public void displayDueDate(String formattedDate, boolean isDueToday) {

        this.formattedDate = formattedDate;

        if(!isDueToday) {
            String autoPayAutoDraftTextStr = stringsRepository.getStringById(R.string.billingAutoPayChargeText) + " ";
            if(!stringsRepository.getStringById(R.string.today).equals(formattedDate)) {
                autoPayAutoDraftTextStr +=  "on ";
            }
            autoPayAutoDraftText.setText(autoPayAutoDraftTextStr + formattedDate + ".");
            String due = getResources().getString((R.string.due));
            dueDate.setText(due + " " + formattedDate);
        } else {

            Resources res = getResources();
            if (Build.VERSION.SDK_INT >= 22) {
                billingCard.setBackground(res.getDrawable(R.drawable.account_home_left_red_line_bg));
            }

            amountDollarSign.setTextColor(res.getColor(R.color.warningRed));
            amountDueDollars.setTextColor(res.getColor(R.color.warningRed));
            amountDueCents.setTextColor(res.getColor(R.color.warningRed));

            String due = getString(R.string.today);
            dueDate.setText(due);
            dueDate.setTextColor(res.getColor(R.color.warningRed));

        }
    }

    /**
     * Same auto-draft sentence and "<due> D" label as the not-due-today path of displayDueDate,
     * but the due date text is always shown in warning red.
     */
    @Override
    public void displayBridgePayDate(String formattedDate) {
        this.formattedDate = formattedDate;
       String autoPayAutoDraftTextStr = stringsRepository.getStringById(R.string.billingAutoPayChargeText) + " ";
        if(!stringsRepository.getStringById(R.string.today).equals(formattedDate)) {
            autoPayAutoDraftTextStr +=  "on ";
        }
        autoPayAutoDraftText.setText(autoPayAutoDraftTextStr + formattedDate + ".");

        String due = getResources().getString((R.string.due));

        dueDate.setText(due + " " + formattedDate);
        dueDate.setTextColor(getResources().getColor(R.color.warningRed));
    }

    /**
     * Puts the billing card back without changing which auto-pay elements are visible.
     */
    @Override
    public void displayBillingCardIfNotDisplayingAutoPay() {
        billingCardContainer.removeAllViews();
        billingCardContainer.addView(billingCard);
    }

    /**
     * With auto-pay on, the draft sentence and Add Funds show while the due date and Pay Now hide;
     * the card is then re-added to its container.
     */
    @Override
    public void displayAutoPayOnElements() {
        autoPaySelector.setText(stringsRepository.getStringById(R.string.on));
        autoPayDraftContainer.setVisibility(View.VISIBLE);
        dueDate.setVisibility(View.GONE);
        addFunds.setVisibility(View.VISIBLE);
        payNow.setVisibility(View.GONE);
        manageAutoPayText.setVisibility(View.VISIBLE);
        signUpText.setVisibility(View.GONE);

        billingCardContainer.removeAllViews();
        billingCardContainer.addView(billingCard);
    }

    /**
     * The reverse of displayAutoPayOnElements. When toDisplaySignUpAndSave is true, the sign-up
     * text is replaced with the sign-up-and-save string and its visibility is left as it is;
     * otherwise the sign-up view is made visible with its current text.
     */
    @Override
    public void displayAutoPayOffElements(boolean toDisplaySignUpAndSave) {
        autoPaySelector.setText(stringsRepository.getStringById(R.string.off));
        autoPayDraftContainer.setVisibility(View.GONE);
        dueDate.setVisibility(View.VISIBLE);
        addFunds.setVisibility(View.GONE);
        payNow.setVisibility(View.VISIBLE);
        manageAutoPayText.setVisibility(View.GONE);
        if(toDisplaySignUpAndSave)
            signUpText.setText(stringsRepository.getStringById(R.string.paymentsLandingAutoPaySignUpAndSave));
        else
            signUpText.setVisibility(View.VISIBLE);

        billingCardContainer.removeAllViews();
        billingCardContainer.addView(billingCard);
    }

    /**
     * Adds the first line at index 0 of phoneLineContainer so it stays on top even if later lines
     * arrive first. A reserved line gets a simple item added at once and disables Add Line. Other
     * lines get a full item built through the presenter's transformer, labeled "<plan> Plan" and
     * flagged unlimited when the plan name contains "Unlimited". A lost or stolen line hides the
     * Add Line container, and the lines card is then re-added.
     */
    @Override
    public void displayPrimaryLine(Subscriber subscriber, boolean isSuspended, float progressConsumed, float progressTotal, boolean isMultiline, boolean isNotificationIconEnable, String descriptionIcon, boolean futureDatedInd, boolean isMastEnabled) {

        boolean isReserved = subscriber.getLineStatus().isReserved();
        boolean isLost = subscriber.isLostOrStolen();

        if(isMastEnabled) enableManageLines();

        Log.d(TAG, "_TAG displayPrimaryLine: "+ descriptionIcon + subscriber.getCtn());

        if(!isReserved) {
            final boolean isTalkAndText = subscriber.isTalkAndTextPlan();
            final String phoneNumber = subscriber.getCtn();
            final String planName = subscriber.getPlanName();
            // Copied into final locals so the anonymous Func0 can capture them.
            final boolean displayCmsIcon = isNotificationIconEnable;
            final boolean pendingChange = futureDatedInd;

            // defer postpones building the item until subscription, so construction happens under
            // whatever scheduling getTransformer applies; an error is only printed, and no item is
            // added in that case.
            sub = Observable.defer(new Func0<Observable<AccountHomeLineItem>>() {
                @Override
                public Observable<AccountHomeLineItem> call() {

                    Log.d(TAG, "Thread is: " + Thread.currentThread().getName());

                    Log.d(TAG, "progressConsumed: " + progressConsumed);
                    Log.d(TAG, "progressTotal: " + progressTotal);

                    return Observable.just(new AccountHomeLineItem(context,
                            true, isMultiline, planName + " Plan", planName.contains("Unlimited"),
                            isTalkAndText, isSuspended, isLost, phoneNumber,  progressConsumed, progressTotal, formattedDate,
                            displayCmsIcon, descriptionIcon, pendingChange, isMastEnabled));
                }
            }).compose(presenter.getTransformer())
                    .subscribe(new Action1<AccountHomeLineItem>() {
                        @Override
                        public void call(AccountHomeLineItem accountHomeLineItem) {
                            Log.d(TAG, "Thread is: " + Thread.currentThread().getName());

                            phoneLineContainer.addView(accountHomeLineItem, 0);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });

        } else {
            AccountHomeLineItem accountHomeLineItem = new AccountHomeLineItem(context, subscriber.getCtn(), true, isMastEnabled);
            phoneLineContainer.addView(accountHomeLineItem, 0);
            disableAddLine();
        }

        if (isLost) {
            displayAddLineContainer(false);
        }

        linesCardContainer.removeAllViews();
        linesCardContainer.addView(linesCard);
    }

    /**
     * Treats the first list item as the primary line and all others as following lines, with
     * isMultiline true whenever the list holds more than one item. For three items,
     * displayPrimaryLine gets isMultiline true and displayNextLine runs twice. An empty list adds
     * nothing. isPrimary is passed on as the isMastEnabled flag of each line.
     */
    @Override
    public void populateAccountSummarySubscribersList(ArrayList<SubscriberListItem> listItems, boolean isPrimary) {

        if(isPrimary) enableManageLines();

        boolean isFirstItem = true;
        for (SubscriberListItem item : listItems) {

            boolean isSuspended = item.getSubscriber().getLineStatus().isSuspended();
            boolean isMultiline = listItems.size() > 1;
            if (isFirstItem) {
                isFirstItem = false;
                displayPrimaryLine(item.getSubscriber(), isSuspended, item.getProgressConsumed(), item.getProgressTotal(), isMultiline, item.isNotificationIconEnabled(), item.getNotificationIconDescription(), item.getSubscriber().isFutureDatedInd(), isPrimary);
                // Widget data is saved only for the first line's CTN and usage values.
                presenter.saveWidgetData(item.getSubscriber().getCtn(), item.getProgressConsumed(), item.getProgressTotal());
            } else {
                displayNextLine(item.getSubscriber(), isSuspended, item.getProgressConsumed(), item.getProgressTotal(), item.isNotificationIconEnabled(), item.getNotificationIconDescription(), item.getSubscriber().isFutureDatedInd(), isPrimary);
            }
        }
    }

    /**
     * Shows the Lines heading and Manage Lines area and hides the single "your line" label.
     */
    @Override
    public void enableManageLines() {
        linesText.setVisibility(View.VISIBLE);
        manageLinesCardContainer.setVisibility(View.VISIBLE);
        yourLine.setVisibility(View.GONE);
    }

    /**
     * Appends each further line to the end of phoneLineContainer. A non-reserved line is built
     * right away, while a reserved line is built through the deferred Observable and also disables
     * Add Line.
     */
    @Override
    public void displayNextLine(final Subscriber subscriber, final boolean isSuspended, final float progressConsumed,  final float progressTotal, final boolean isNotificationIconEnable, String descriptionIcon, boolean futureDatedInd, boolean isMastEnabled) {
        boolean isReserved = subscriber.getLineStatus().isReserved();
        boolean isLost = subscriber.isLostOrStolen();
        boolean isTalkAndText = subscriber.isTalkAndTextPlan();

        Log.d(TAG, "_TAG displayNextLine: "+ descriptionIcon + subscriber.getCtn());

        // Without the MAST flag, the label switches to the plural "your lines" string because more
        // than one line is listed.
        if(!isMastEnabled) {
            yourLine.setText(getString(R.string.accountHomeYourLines));
        }
        Log.d(TAG, "displayNextLine ");
        Log.d(TAG, "progressConsumed: " + progressConsumed);
        Log.d(TAG, "progressTotal: " + progressTotal);

        if (!isReserved) {

            String planName = subscriber.getPlanName();

            // The Talk & Text name is used only for the unlimited check, which is therefore false
            // for those plans.
            if(isTalkAndText) {
                planName = "Talk & Text";
            }

            final String finalPlanName = planName;

            Log.d(TAG, "displayNextLine: " + isNotificationIconEnable);

            final boolean displayCmsIcon = isNotificationIconEnable;
            AccountHomeLineItem accountHomeLineItem = new AccountHomeLineItem(context, finalPlanName.contains("Unlimited"),
                    isTalkAndText, isSuspended, isLost, subscriber.getCtn(), progressConsumed, progressTotal, formattedDate,
                    displayCmsIcon, descriptionIcon, futureDatedInd, isMastEnabled);
            phoneLineContainer.addView(accountHomeLineItem);

        } else {
            disableAddLine();

            sub = Observable.defer(new Func0<Observable<AccountHomeLineItem>>() {
                @Override
                public Observable<AccountHomeLineItem> call() {
                    return Observable.just(new AccountHomeLineItem(context, subscriber.getCtn(), true, isMastEnabled));
                }
            }).compose(presenter.getTransformer())
                    .subscribe(new Action1<AccountHomeLineItem>() {
                        @Override
                        public void call(AccountHomeLineItem accountHomeLineItem) {
                            phoneLineContainer.addView(accountHomeLineItem);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Goes through the non-CMS branch of displayPageError, so the message loads into this
     * fragment's own error web view.
     */
    @Override
    public void displayErrorMsg(String message) {
        displayPageError(message, false);
    }

    /**
     * The bridge-pay message is shown by the host activity rather than by this fragment's error
     * web view.
     */
    @Override
    public void displayBridgePayMessage() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        String message = stringsRepository.getStringById(R.string.accountHomeBridgePayMessage);
        baseActivity.displayPageError(message);
    }

    @Override
    public void displayAddLineContainer(boolean b) {
        if (b) {
            addLineContainer.setVisibility(View.VISIBLE);
        } else {
            addLineContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the notification icon on the host and fills the "_$creditAmount_" token in the
     * header's current text. Because it reads the already displayed text, a repeat call finds no
     * token and leaves the header as it is until the view is rebuilt.
     */
    @Override
    public void displayRafEarning(CloudCmsReferAFriendAmountsProperty referAFriendAmountsProperty) {
        HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
        homeScreenActivity.showNotificationIcon();

        String headerText = rafCardHeader.getText ().toString ();
        rafCardHeader.setText(headerText.replace ("_$creditAmount_", referAFriendAmountsProperty.getCreditAmount ()));
        rafCardContainer.removeAllViews();
        rafCardContainer.addView(rafCard);
    }

    /**
     * Each error-card method empties its container and puts the matching error card in place of
     * the normal card.
     */
    @Override
    public void displayBillingErrorCard() {
        billingCardContainer.removeAllViews();
        billingCardContainer.addView(billingErrorCard);
    }

    @Override
    public void displayLineDetailsErrorCard() {
        linesCardContainer.removeAllViews();
        linesCardContainer.addView(linesErrorCard);
    }

    @Override
    public void displayRafErrorCard() {
        rafCardContainer.removeAllViews();
        rafCardContainer.addView(rafErrorCard);
    }

    @Override
    public void displayPendingLineError() {
        String message = stringsRepository.getStringById(R.string.accountHomePendingLineError);
        displayPageError(message);
    }

    @Override
    public void displayBillerRunningError() {
        String message = stringsRepository.getStringById(R.string.billerRunningError);
        displayPageError(message);
    }

    /**
     * Picks the all-lines or fewer-than-all-lines lost message and shows it through the host
     * activity.
     */
    @Override
    public void displayLostOrStolenError(boolean isAllLinesError) {
        if (isAllLinesError) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.displayPageError(stringsRepository.getStringById(R.string.accountHomeAllLinesLostPageError));
        } else {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.displayPageError(stringsRepository.getStringById(R.string.accountHomeLessThanAllLinesLostPageError));
        }
    }

    /**
     * Resets the billing card to a plain white card; billingCard's root must be a CardView for the
     * cast.
     */
    @Override
    public void disableBillingErrorCard() {
        ((CardView) billingCard).setCardBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Applies the red-line background only when the encryption service reports an API level above
     * 20 and the device is on API 16 or newer.
     */
    @Override
    public void enableBillingErrorCard() {
        if (encryptionService.getApiLevel() > 20 && Build.VERSION.SDK_INT >= 16) {
            billingCard.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
        }
    }

    /**
     * Greys the Add Line button and disables it; nothing in this class enables it again.
     */
    @Override
    public void disableAddLine() {
        addLine.setBackgroundColor(getResources().getColor(R.color.gray));
        addLine.setEnabled(false);
    }

    @Override
    public void hideAutoPayBillingElements() {
        autoPayAction.setVisibility(View.GONE);
    }

    @Override
    public void showAutoPayBillingElements() {
        autoPayAction.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the container and its spacing together so no empty gap remains when the message is
     * hidden.
     */
    @Override
    public void showMultilineServiceCreditMsg(boolean showMsg) {
        if(showMsg) {
            multilineServiceMsgContainer.setVisibility(View.VISIBLE);
            multilineServiceMsgSpacing.setVisibility(View.VISIBLE);
        } else {
            multilineServiceMsgContainer.setVisibility(View.GONE);
            multilineServiceMsgSpacing.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the content as HTML with clickable links. A null or empty string hides only the card
     * and leaves the container's visibility unchanged.
     */
    @Override
    public void displayMultilineServiceCreditsMsg(String content) {
        if(content != null && !content.equals("")) {
            multilineServiceMsgCard.setVisibility(View.VISIBLE);
            multilineServiceMsgContainer.removeAllViews();
            TextView multilineServiceMsgView = (TextView) multilineServiceMsgCard.findViewById(R.id.msg_content);
            multilineServiceMsgView.setText(Html.fromHtml(content));
            multilineServiceMsgView.setMovementMethod(LinkMovementMethod.getInstance());
            multilineServiceMsgContainer.addView(multilineServiceMsgCard);
        } else {
            multilineServiceMsgCard.setVisibility(View.GONE);
        }
    }
    /**
     * Empties the multiline message container so any credits message shown earlier disappears.
     */
    @Override
    public void displayDiscountServiceError(String message) {
        multilineServiceMsgContainer.removeAllViews();
        return;
    }

    /**
     * A non-CMS error loads into this fragment's error web view with a client bound to this
     * fragment; a CMS error is handled by the base fragment.
     */
    @Override
    public void displayPageError(String pageError, boolean isCms) {
        if (!isCms) {
            CricketWebViewClient webViewClient = new CricketWebViewClient(this);
            wvErrorMsg.setWebViewClient(webViewClient);
            wvErrorMsg.loadHtmlFromCms(pageError);
            wvErrorMsg.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            wvErrorMsg.setVisibility(View.VISIBLE);
        } else {
            super.displayPageError(pageError, true);
        }
    }

    /**
     * Requires an alert stored under "suspendedAccountSummaryLines"; if it is missing, getMessage
     * is called on null and throws.
     */
    @Override
    public void createLinesSuspendedSection() {
        CloudCmsAppAlertProperty cloudCmsAppAlertProperty = tempDataRepository.getCmsAccountAlerts().get("suspendedAccountSummaryLines");

        String linesSuspendedNote = cloudCmsAppAlertProperty.getMessage();

        CricketWebViewClient webViewClient = new CricketWebViewClient(this);
        wvLinesSuspendedNote.setWebViewClient(webViewClient);
        wvLinesSuspendedNote.loadHtmlFromCms(linesSuspendedNote);
        linesSuspendedNoteSec.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        linesSuspendedNoteSec.setVisibility(View.VISIBLE);

    }

    /**
     * Loads the suspended-account note into the billing card's web view and makes it visible.
     */
    @Override
    public void createBillingSuspendedSection(String suspendedAccountNote) {

        CricketWebViewClient webViewClient = new CricketWebViewClient(this);
        wvSuspendedNoteBilling.setWebViewClient(webViewClient);
        wvSuspendedNoteBilling.loadHtmlFromCms(suspendedAccountNote);
        wvSuspendedNoteBilling.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        wvSuspendedNoteBilling.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the password reminder card with the given text as its body,
     * or hides the card when the text is empty.
     */
    @Override
    public void createPasswordReminderSection(String heading) {

        // A null heading is treated the same as an empty one. When shown, the label is bolded and
        // the change-password link is underlined by OR-ing the underline flag, which keeps the
        // existing paint flags. When hidden, only the card is hidden and the container's
        // visibility stays as it was.
        if(heading != null && !heading.equals("")) {
            passwordReminderCard.setVisibility(View.VISIBLE);
            passwordReminderCardContainer.setVisibility(View.VISIBLE);
            passwordReminderCardContainer.removeAllViews();
            TextView headingTextView = (TextView) passwordReminderCard.findViewById(R.id.headsup_text);
            headingTextView.setTypeface(headingTextView.getTypeface(), Typeface.BOLD);
            TextView bodyTextView = (TextView) passwordReminderCard.findViewById(R.id.cms_content_text);
            bodyTextView.setText(heading);
            changePasswordText.setPaintFlags(changePasswordText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            passwordReminderCardContainer.addView(passwordReminderCard);
        } else {
            passwordReminderCard.setVisibility(View.GONE);
        }
    }

    private int getApiLevel() {
        return Integer.valueOf(Build.VERSION.SDK);
    }

    /**
     * Returns the sp value converted with the display's scaled density, truncated to int; with a
     * scaled density of 2.0, 14 sp gives 28 px.
     */
    public int convertSpToPixels(float sp) {
        // Convert sp to px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        Log.d(TAG, "sp[" + sp + "] = " + px + "px");

        // Convert dp to px
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, getResources().getDisplayMetrics());
        Log.d(TAG, "dp[" + sp + "] = " + dp + "px");

        return px;
    }
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Null checks allow calls before the view has been built; only web views that are currently
     * shown are hidden.
     */
    public void hideWebViews() {
        if(wvErrorMsg != null && wvErrorMsg.isShown())
            wvErrorMsg.setVisibility(View.GONE);
        if(wvSuspendedNoteBilling != null && wvSuspendedNoteBilling.isShown())
            wvSuspendedNoteBilling.setVisibility(View.GONE);
        if(wvLinesSuspendedNote != null && wvLinesSuspendedNote.isShown())
            wvLinesSuspendedNote.setVisibility(View.GONE);
    }

    /**
     * Shows the web views again only when the host reports a suspended account; otherwise they
     * stay hidden.
     */
    public void showWebViews() {
        HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
        if(wvSuspendedNoteBilling != null && homeScreenActivity != null && homeScreenActivity.isSuspendedAccount()) {
            wvErrorMsg.setVisibility(View.VISIBLE);
            wvSuspendedNoteBilling.setVisibility(View.VISIBLE);
        }
        if(wvLinesSuspendedNote != null && homeScreenActivity != null && homeScreenActivity.isSuspendedAccount())
            wvLinesSuspendedNote.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the suspended state on the host activity and hides the auto-pay row while the account
     * is suspended.
     */
    @Override
    public void setSuspendedAccount(boolean accountSuspended) {
        HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
        homeScreenActivity.setSuspendedAccount(accountSuspended);
        if(accountSuspended)
            autoPayAction.setVisibility(View.GONE);
        else
            autoPayAction.setVisibility(View.VISIBLE);

    }

    /**
     * Replaces the CMS message card's content with the given HTML and shows the card together with
     * its spacing.
     */
    @Override
    public void showBusinessNotificationAccountSummaryContent(String content) {

        homeCmsMessageContainer.removeAllViews();
        CricketCmsWebView socNotificationContent = (CricketCmsWebView) homeCmsMessageCard.findViewById(R.id.cms_message_content);
        Log.d(TAG, "showSocNotificationAccountSummaryContent: " + content);

        CricketWebViewClient webViewClient = new CricketWebViewClient(this);
        socNotificationContent.setWebViewClient(webViewClient);
        socNotificationContent.loadHtmlFromCms(content);
        socNotificationContent.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        socNotificationContent.setVisibility(View.VISIBLE);
        homeCmsMessageContainer.addView(homeCmsMessageCard);
        homeCmsMessageContainer.setVisibility(View.VISIBLE);
        homeCmsMessageSpacing.setVisibility(View.VISIBLE);

    }

    @Override
    public void displayUnknownSuspendedStatus() {
        super.displayPageError(R.string.unknownSuspension);
    }

    @Override
    public void hideRafCard() {
        rafCardContainer.setVisibility(View.GONE);
    }

    /**
     * Clears the loading state set before the presenter call once the next screen has been
     * started.
     */
    @Override
    public void launchRafActivity() {
        startActivity(new Intent(context, ReferAFriendActivity.class), BaseActivity.TransitionType.FORWARD);
        finishedLoading();
    }

    @Override
    public void launchRafStatusActivity() {
        startActivity(new Intent(context, ReferralStatusActivity.class), BaseActivity.TransitionType.FORWARD);
        finishedLoading();
    }

    /**
     * Passes the next screen's class name as a string extra so the PIN screen can go on to it
     * afterwards. When a subscriber is given, it records the selected CTN in MastCheckoutCart and
     * adds the suspended, lost and pending-change flags.
     */
    @Override
    public void launchMastPinActivity(Class nextClass, String phoneNumber, Subscriber subscriber) {
        Intent intent = new Intent(context, MastPinSecurityActivity.class);
        intent.putExtra("nextClass", nextClass.getName());
        intent.putExtra("phoneNumber", phoneNumber);
        if(subscriber != null) {
            MastCheckoutCart.getInstance().setSelectedCTN(phoneNumber);
            intent.putExtra("suspended", subscriber.getLineStatus().isSuspended());
            intent.putExtra("lost", subscriber.isLostOrStolen());
            intent.putExtra("isPendingChange", subscriber.isFutureDatedInd());
        }
        startActivity(intent, BaseActivity.TransitionType.START);
    }

    @Override
    public void launchLinesListActivity() {
        Intent intent = new Intent(context, LinesListActivity.class);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    /**
     * The selected CTN is always recorded in MastCheckoutCart before launch; status extras are
     * added only when a subscriber is given.
     */
    @Override
    public void launchLineDetailsActivity(String phoneNumber, Subscriber subscriber) {
        Intent intent = new Intent(context, LineDetailsActivity.class);
        MastCheckoutCart.getInstance().setSelectedCTN(phoneNumber);
        intent.putExtra("phoneNumber", phoneNumber);
        if(subscriber != null) {
            intent.putExtra("suspended", subscriber.getLineStatus().isSuspended());
            intent.putExtra("lost", subscriber.isLostOrStolen());
            intent.putExtra("isPendingChange", subscriber.isFutureDatedInd());
            intent.putExtra("isMaxPlanChangesReached", subscriber.isChangePPLimitReached());
        }
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void hideBusinessNotificationAccountSummaryContent() {
        // Hides the CMS message container and its spacing together; the card's content is left in
        // place for the next show.
        homeCmsMessageContainer.setVisibility(View.GONE);
        homeCmsMessageSpacing.setVisibility(View.GONE);
    }

    @Override
    public void hidePasswordReminderSection() {
        // The presenter is told first so the reminder choice is saved, then the container is
        // hidden.
        presenter.updateRemindChangePassword();
        passwordReminderCardContainer.setVisibility(View.GONE);
    }

    @Override
    public Context getAppCtx() {
        // Returns null while the fragment is not attached to a context.
        return getContext();
    }

    /**
     * These three error methods pass string resource ids to the base fragment's displayPageError
     * instead of building the message here.
     */
    @Override
    public void displayExpiredSessionError() {
        displayPageError(R.string.expired_session);
    }

    @Override
    public void displayReferralSystemError() {
        displayPageError(R.string.referral_system_unavailable);
    }

    @Override
    public void displayUnauthorizedError() {
        displayPageError(R.string.unauthorized_error);
    }
}
