/*
 * Builds, in code, the card for one phone line on an account home screen, as a vertical
 * LinearLayout holding nested containers. The full constructor stores the status flags, formats
 * the number and injects the repository. It then picks one of three builders: awaiting activation,
 * reported lost, or the regular usage card. The builders keep references to the phone number text,
 * progress bar and labels so the public setters can change them later. A regular card ends with at
 * most one notice chosen from plan and usage, using content from the repository, and every builder
 * closes the card with a separator.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsQualityOfServiceProperty;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * Works as a ViewGroup in a list of lines. Only the constructors that take status arguments build
 * any content; the two short constructors leave the view empty, with no injection and no fonts.
 */
public class AccountHomeLineItem extends LinearLayout {

    private boolean multiLineAccount;
    /**
     * Chooses the primary layout, which shows a home icon and the plan text under the number; in
     * the lost card it also decides whether a spacer goes above the bar.
     */
    private boolean isPrimary;
    private String cricketPlan;
    private boolean isUnlimited;
    private boolean isTalkAndText;
    private boolean isSuspended;
    private boolean isLost;
    private boolean isPending;
    private boolean hasPendingChange;
    /**
     * When true, the phone number rows get no right arrow and are disabled. The flag is also
     * passed to the pending changes screen as "isMastFlow".
     */
    private boolean statusForMast;
    /**
     * Adds a message icon above the card; the phone number containers then trade their top padding
     * for left padding to make room for it.
     */
    private boolean displayCmsIcon;
    private String cmsIconContentDescription;
    /**
     * Display form made by formatNumber; the raw digits are kept in ctn for intents.
     */
    private String phoneNumber;
    /**
     * Not shown on the card; it only travels as an extra to the add-more-data screen.
     */
    private String formattedDate;
    /**
     * Used amount, shown with a "GB" suffix. For unlimited plans it is also compared with the data
     * limit from the quality-of-service content.
     */
    private float progressConsumed;
    private float progressTotal;
    Typeface demi;
    Typeface bold;
    /**
     * Raw, unformatted number set by setPhoneNumber and sent as the "ctn" and "phoneNumber" intent
     * extras; stays null when the constructor got an empty number.
     */
    private String ctn;
    /**
     * These view fields are assigned only while a builder runs and stay null until then;
     * setProgress and setDataTypeText use them without a null check.
     */
    private TextView phoneNumberTextView;
    private TextView cricketPlanTextView;
    private TextView dataProgressTextView;
    private ProgressBar dataProgress;
    private TextView dataTypeTextView;
    /**
     * Percentages of the quality-of-service data limit: at 75 the warning text is shown, and at
     * 100 the applied text is shown.
     */
    public static final float UNL_PLAN_THRESHOLD_WARNING = 75;
    public static final float UNL_PLAN_THRESHOLD_THROTTLE = 100;
    Context context;

    /**
     * Set by CricketApplication.inject in the full constructor, before any builder runs; the
     * notice methods read it and would fail if it were still null.
     */
    @Inject
    TempDataRepository tempDataRepository;

    /**
     * Text sizes in scaled pixels; DATA_TYPE_SIZE is applied to the data label, the usage text and
     * the suspended label.
     */
    private final static float DATA_TYPE_SIZE = 12, SUBHEADING_TEXT_SIZE = 18, ACTION_RIGHT_ARROW_SIZE = 20,
            CARD_CONTAINER_PADDING = 16;

    private static final String TAG = "AccountHomeLineItem";

    /**
     * Chains to the two-argument constructor, so only the context is stored and no child views are
     * created.
     */
    public AccountHomeLineItem(Context context) {
        this(context, null);
    }

    /**
     * Stores the context that every builder uses to create and inflate views; the full constructor
     * calls this one first.
     */
    public AccountHomeLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * @param phoneNumber : ctn
     */
    public AccountHomeLineItem(Context context, String phoneNumber, boolean isPending, boolean statusForMast) {
        // Sets every usage flag to false and both amounts to zero, so isPending alone decides
        // whether the activation builder runs.
        this(context, false, false, "", false, false, false, false, phoneNumber,
                0.0f, 0.0f, isPending, "", false, "",false, statusForMast);
    }

    public AccountHomeLineItem(Context context, boolean isUnlimited, boolean isTalkAndText, boolean isSuspended,
                               boolean isLost, String phoneNumber, float progressConsumed, float progressTotal,
                               String formattedDate, boolean displayCmsIcon, String cmsIconContentDescription,
                               boolean hasPendingChange, boolean statusForMast) {
        // Passes isPrimary false and an empty plan, so the card uses the non-primary phone row,
        // then forwards with isPending false.
        this(context, false, false, "", isUnlimited, isTalkAndText, isSuspended, isLost, phoneNumber,
                progressConsumed, progressTotal, formattedDate, displayCmsIcon, cmsIconContentDescription, hasPendingChange, statusForMast);
    }

    public AccountHomeLineItem(Context context, boolean isPrimary, boolean multiLineAccount, String cricketPlan,
                               boolean isUnlimited, boolean isTalkAndText, boolean isSuspended,
                               boolean isLost, String phoneNumber, float progressConsumed, float progressTotal,
                               String formattedDate, boolean displayCmsIcon, String cmsIconContentDescription,
                               boolean hasPendingChange, boolean statusForMast) {
        // Forwards with isPending false, so the lost or regular builder is used, depending on
        // isLost.
        this(context, isPrimary, multiLineAccount, cricketPlan, isUnlimited, isTalkAndText, isSuspended, isLost, phoneNumber,
                progressConsumed, progressTotal, false, formattedDate, displayCmsIcon, cmsIconContentDescription, hasPendingChange, statusForMast);
    }

    public AccountHomeLineItem(Context context, boolean isPrimary, boolean multiLineAccount, String cricketPlan,
                               boolean isUnlimited, boolean isTalkAndText, boolean isSuspended,
                               boolean isLost, String phoneNumber, float progressConsumed, float progressTotal,
                               boolean isPending, String formattedDate, boolean displayCmsIcon,
                               String cmsIconContentDescription, boolean hasPendingChange, boolean statusForMast) {

        // The steps run in a fixed order. The fields are set first, the repository is injected and
        // the fonts are loaded, and only then does a builder run, because every builder reads
        // these.
        this(context, null);
        this.isPrimary = isPrimary;
        this.multiLineAccount = multiLineAccount;
        this.cricketPlan = cricketPlan;
        this.isUnlimited = isUnlimited;
        this.isTalkAndText = isTalkAndText;
        this.isSuspended = isSuspended;
        this.isLost = isLost;
        this.isPending = isPending;
        this.hasPendingChange = hasPendingChange;
        this.statusForMast = statusForMast;
        Log.d(TAG, "statusForMast : " + this.statusForMast);
        this.displayCmsIcon = displayCmsIcon;
        this.cmsIconContentDescription = cmsIconContentDescription;
        this.formattedDate = formattedDate;

        // An empty number skips formatting and leaves phoneNumber and ctn null. A shorter
        // non-empty one fails inside formatNumber.
        if (!phoneNumber.isEmpty())
            setPhoneNumber(phoneNumber);

        this.progressConsumed = progressConsumed;
        this.progressTotal = progressTotal;

        // Injection has to happen before the builder call below, because the quality-of-service
        // and pending-change notices read tempDataRepository.
        CricketApplication.inject(this);

        demi = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Demibold.ttf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Bold.ttf");

        // Precedence is pending, then lost, then regular; a line flagged both pending and lost
        // gets the awaiting-activation card.
        if (isPending)
            initializePendingActivation();
        else if (isLost)
            initializeLostStyles();
        else
            initializeStyles();
    }

    /**
     * Builds the reported-lost card: a red-line background, a "reported lost" heading above the
     * number, optional plan text and usage bar, a more-info block and a separator.
     */
    private void initializeLostStyles() {
        //Main container
        isSuspended = true;
        // isSuspended was forced true just above, so createDataProgress picks the gray bar and
        // createInfoContainer uses gray text for the rest of this build. The flag also stays set
        // for later setters.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        // View.setBackground exists only from API 16, so on older devices the card keeps its
        // default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
        }

        //Card main container
        LinearLayout cardContainer = new LinearLayout(context);
        // The same dimension is read again below as cardContainerPadding; both give the card's
        // inner padding.
        int containerPadding = (int) getDimenResource(R.dimen.card_container_padding);
        cardContainer.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        cardContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cardContainer.setOrientation(VERTICAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            cardContainer.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg_lost));
        }

        //Phone number and cricket plan container
        LinearLayout dataLinesContainer = new LinearLayout(context);
        dataLinesContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dataLinesContainer.setOrientation(VERTICAL);

        //Phone number and cricket plan section
        LinearLayout phoneNumberCricketPlanContainer = new LinearLayout(context);
        int cardContainerPadding = (int) getDimenResource(R.dimen.card_container_padding);
        phoneNumberCricketPlanContainer.setPadding(0, cardContainerPadding, 0, 0);
        phoneNumberCricketPlanContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        phoneNumberCricketPlanContainer.setOrientation(HORIZONTAL);
        // The home icon sits to the left of the values column, and only a primary line gets it.
        if (isPrimary) {
            ImageView primaryIcon = (ImageView) inflate(context, R.layout.view_account_home_primary_cricket_home, null);
            phoneNumberCricketPlanContainer.addView(primaryIcon);
        }

        LinearLayout phoneNumberCricketPlanValuesContainer = new LinearLayout(context);
        LayoutParams phoneNumberCricketPlanValuesContainerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        phoneNumberCricketPlanValuesContainerParams.setMargins(cardContainerPadding, 0, 0, 0);
        phoneNumberCricketPlanValuesContainer.setLayoutParams(phoneNumberCricketPlanValuesContainerParams);
        phoneNumberCricketPlanValuesContainer.setOrientation(VERTICAL);

        //Reported lost heading
        TextView reportedLostHeadingText = (TextView) inflate(context, R.layout.view_account_home_reported_heading_text, null);
        reportedLostHeadingText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        phoneNumberCricketPlanValuesContainer.addView(reportedLostHeadingText);

        //Phone number section
        RelativeLayout phoneNumberContainer = new RelativeLayout(context);
        phoneNumberContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        phoneNumberTextView = (TextView) inflate(context, R.layout.view_account_home_data_primary_line_text_lost, null);
        RelativeLayout.LayoutParams phoneNumberTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        phoneNumberTextView.setLayoutParams(phoneNumberTextViewLayoutParams);
        phoneNumberTextView.setText(phoneNumber);
        phoneNumberContainer.addView(phoneNumberTextView);
        // The right arrow appears only outside the flow marked by statusForMast; unlike the
        // regular rows, this container is not disabled in that case.
        if (!statusForMast) {
            TextView rightScrollRedArrowTextView = (TextView) inflate(context, R.layout.view_account_home_main_line_right_arrow, null);
            RelativeLayout.LayoutParams rightScrollRedArrowTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rightScrollRedArrowTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightScrollRedArrowTextView.setLayoutParams(rightScrollRedArrowTextViewParams);
            phoneNumberContainer.addView(rightScrollRedArrowTextView);
        }
        phoneNumberCricketPlanValuesContainer.addView(phoneNumberContainer);

        //Cricket plan section
        if (isPrimary) {
            // Plan text gets default padding above and card padding below, the same spacing as in
            // createPrimaryNumberContainer.
            cricketPlanTextView = (TextView) inflate(context, R.layout.view_account_home_data_cricket_plan, null);
            RelativeLayout.LayoutParams cricketPlanTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int p = (int) getDimenResource(R.dimen.default_padding);
            int bp = (int) getDimenResource(R.dimen.card_container_padding);
            cricketPlanTextView.setPadding(0, p, 0, bp);
            cricketPlanTextView.setLayoutParams(cricketPlanTextViewLayoutParams);
            cricketPlanTextView.setText(cricketPlan);
            phoneNumberCricketPlanValuesContainer.addView(cricketPlanTextView);
        }

        phoneNumberCricketPlanContainer.addView(phoneNumberCricketPlanValuesContainer);

        dataLinesContainer.addView(phoneNumberCricketPlanContainer);

        cardContainer.addView(dataLinesContainer);

        //Progress bar and info link section
        if (!isTalkAndText && progressTotal != 0) {
            // The bar and info row are built only when the line has data and a non-zero total,
            // which keeps createDataProgress from dividing by zero here.
            dataProgress = createDataProgress();

            View emptyView = new View(context);
            ViewGroup.LayoutParams emptyViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getDimenResource(R.dimen.card_container_padding));
            // A spacer of card-padding height goes above the bar only for a non-primary line,
            // where no plan row sits above it.
            if (!isPrimary) {
                emptyView.setLayoutParams(emptyViewParams);
                cardContainer.addView(emptyView);
            }
            cardContainer.addView(dataProgress);
            cardContainer.addView(createInfoContainer());
        } else {
            // With isSuspended forced true above, this label appears whenever the total is zero,
            // for example on a talk-and-text line with no data bucket.
            if (progressTotal == 0 && isSuspended) {
                dataTypeTextView = new TextView(context);
                RelativeLayout.LayoutParams dataTypeTextViewParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                dataTypeTextView.setLayoutParams(dataTypeTextViewParams2);
                dataTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
                dataTypeTextView.setTypeface(demi);
                dataTypeTextView.setTextColor(getColorResource(R.color.mediumGray));
                dataTypeTextView.setText("SUSPENDED");
                cardContainer.addView(dataTypeTextView);
            }
        }

        this.addView(cardContainer);

        // The more-info block is a sibling of the card, so it sits outside the card padding and
        // background.
        LinearLayout moreInfoLayout = (LinearLayout) inflate(context, R.layout.view_account_home_lost_more_info, null);
        this.addView(moreInfoLayout);

        //Separator view
        this.addView(createSeparator());
    }

    /**
     * Builds the awaiting-activation card: heading, number, an info block with an activate button,
     * and a separator. It shows no usage or notices.
     */
    private void initializePendingActivation() {
        //Main container
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
        }

        //Card main container
        LinearLayout cardContainer = new LinearLayout(context);
        int containerPadding = (int) getDimenResource(R.dimen.card_container_padding);
        cardContainer.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        cardContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cardContainer.setOrientation(VERTICAL);

        TextView awaitingActivationHeadingText = (TextView) inflate(context, R.layout.view_account_home_awaiting_activation_heading_text, null);
        awaitingActivationHeadingText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cardContainer.addView(awaitingActivationHeadingText);

        phoneNumberTextView = (TextView) inflate(context, R.layout.view_account_home_line_awaiting_activation_phone_number, null);
        RelativeLayout.LayoutParams phoneNumberTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        phoneNumberTextView.setLayoutParams(phoneNumberTextViewLayoutParams);
        phoneNumberTextView.setText(phoneNumber);
        cardContainer.addView(phoneNumberTextView);

        LinearLayout lineAwaitingActivationInfoLayout = (LinearLayout) inflate(context, R.layout.view_account_home_line_awaiting_activation_info, null);
        int cardContainerPadding = (int) getDimenResource(R.dimen.card_container_padding);
        lineAwaitingActivationInfoLayout.setPadding(0, cardContainerPadding, 0, cardContainerPadding);
        lineAwaitingActivationInfoLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The button must exist in the inflated info layout under this id, or the calls below
        // throw a NullPointerException.
        Button activateLineBtn = (Button) lineAwaitingActivationInfoLayout.findViewById(R.id.account_home_activate_line_button);
        activateLineBtn.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        activateLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the activation page through whichever app handles ACTION_VIEW for that
                // address. The context starts it directly, so no extras are passed.
                Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                linkIntent.setData(Uri.parse("https://www.cricketwireless.com/activate.html"));
                context.startActivity(linkIntent);
            }
        });
        cardContainer.addView(lineAwaitingActivationInfoLayout);
        this.addView(cardContainer);

        //Separator view
        this.addView(createSeparator());
    }

    /**
     * Only switching to unlimited has an effect: usage is set to 100 and the data label is
     * rewritten. This needs dataTypeTextView to exist already, and the bar and usage text are not
     * rebuilt.
     */
    public void setUnlimited(boolean isUnlimited){
        this.isUnlimited = isUnlimited;
        if(isUnlimited){
            this.progressConsumed = 100;
            setDataTypeText();
        }
    }

    /**
     * Only stores the value; cricketPlanTextView and the accessibility text built earlier keep the
     * old plan.
     */
    public void setCricketPlan(String plan){
        this.cricketPlan = plan;
    }

    /**
     * Only the background changes now. The bar color, label text and text colors chosen at build
     * time stay as they were.
     */
    public void setSuspended(boolean isSuspended){
        this.isSuspended = isSuspended;
        if(isSuspended) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
            }
        }
    }

    /**
     * Builds the regular card. It holds an optional message icon, then the card with the number
     * row (or the primary block), then the usage bar and info row unless the line is
     * talk-and-text. After that comes at most one notice, then the separator.
     */
    private void initializeStyles() {
        //Main container
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);

        if (displayCmsIcon) {
            ImageView cmsMessageIconView = (ImageView) inflate(context, R.layout.view_cms_message_icon, null);
            LayoutParams cmsMessageIconViewParams = new LayoutParams((int) getDimenResource(R.dimen.cms_message_icon_height), (int) getDimenResource(R.dimen.cms_message_icon_height));
            // The negative bottom margin equals the icon height, so the icon takes no vertical
            // space and the card that follows starts level with the icon's top edge.
            cmsMessageIconViewParams.setMargins(0, 0, 0, (int) getDimenResource(R.dimen.cms_message_icon_height) * -1);
            cmsMessageIconView.setLayoutParams(cmsMessageIconViewParams);
            cmsMessageIconView.setContentDescription(cmsIconContentDescription);
            this.addView(cmsMessageIconView);
        }

        //Card main container
        LinearLayout cardContainer = new LinearLayout(context);
        int containerPadding = (int) getDimenResource(R.dimen.card_container_padding);
        cardContainer.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        cardContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cardContainer.setOrientation(VERTICAL);

        // Collects what the card shows into one sentence-like string, so a screen reader reads the
        // focusable card as a single item.
        String contentDescriptionString = "";
        Log.d(TAG, "statusForMastIN INITIALIZE : " + statusForMast);

        // A non-primary line is described by its number only; a primary line adds the plan text.
        if (!isPrimary) {
            RelativeLayout phoneNumberContainer = createPhoneNumberContainer();
            contentDescriptionString = phoneNumber + ". ";
            cardContainer.addView(phoneNumberContainer);
        } else {
            LinearLayout primaryNumberContainer = createPrimaryNumberContainer();
            contentDescriptionString = phoneNumber + ". " + cricketPlan + ". ";
            cardContainer.addView(primaryNumberContainer);
        }

        // Usage as a percent of total; for example 3.8 of 5 gives 76. Unlimited plans are treated
        // as 100, and the value feeds both the description and the notice threshold below.
        float currentProgress = 100;
        if (!this.isUnlimited) {
            currentProgress = (progressConsumed / progressTotal) * 100f;
        }

        // For data lines the description adds the truncated percent (76.9 is read as 76), the data
        // label and the usage text, in that order.
        if (!isTalkAndText) {
            dataProgress = createDataProgress();
            contentDescriptionString = contentDescriptionString + (int) currentProgress + "%" + ". " + getDataTypeText() + ". " + getProgressText() + ". ";
            cardContainer.addView(dataProgress);
            cardContainer.addView(createInfoContainer());
        } else {
            // A talk-and-text line with a zero total and the suspended flag shows only the
            // suspended label, and also gets the red-line background.
            if (progressTotal == 0 && isSuspended) {
                dataTypeTextView = new TextView(context);
                RelativeLayout.LayoutParams dataTypeTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                dataTypeTextView.setLayoutParams(dataTypeTextViewParams);
                dataTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
                dataTypeTextView.setTypeface(demi);
                dataTypeTextView.setTextColor(getColorResource(R.color.mediumGray));
                dataTypeTextView.setText(context.getString(R.string.suspended_status));
                contentDescriptionString = contentDescriptionString + context.getString(R.string.suspended_status) + ". ";
                cardContainer.addView(dataTypeTextView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    this.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
                }
            }
        }

        // Copied into an effectively final local so the anonymous delegate below can capture it.
        String contentDescriptionStringFinal = contentDescriptionString;
        // Replaces the node's content description with the assembled string, so the child text
        // views are not read one by one.
        cardContainer.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(contentDescriptionStringFinal + ", ");
            }
        });
        // Marking the card important and focusable lets accessibility services stop on it as one
        // unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            cardContainer.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        cardContainer.setFocusable(true);

        this.addView(cardContainer);

        Log.d(TAG, "isUnlimited: " + isUnlimited);
        // Only one notice is added. Unlimited plans go to the quality-of-service logic, which can
        // itself fall back to the pending-change notice; limited plans show a pending change
        // before the add-more-data prompt.
        if (isUnlimited) {
            executeQoSNoticeLogic();
        } else if (hasPendingChange) {
            includePendingChangeNotice();
        } else {
            // The prompt appears from 74.5 percent, the same cut-off at which the bar turns gold.
            // For a talk-and-text line with a zero total, 0/0 is NaN, so this test is false and no
            // prompt is added.
            if(currentProgress >= 74.5 && !isUnlimited && !isSuspended){
                LinearLayout addMoreDataDialog = addAddMoreDataDialog();
                this.addView(addMoreDataDialog);
            }
        }

        //Separator view
        this.addView(createSeparator());
    }

    /**
     * Builds the non-primary number row, with the formatted number on the left and an optional
     * arrow aligned to the right.
     */
    private RelativeLayout createPhoneNumberContainer() {
        RelativeLayout phoneNumberContainer = new RelativeLayout(context);
        phoneNumberContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // With the message icon present, top padding is dropped and left padding added, so the
        // number clears the icon that overlaps the card's top.
        if (displayCmsIcon) {
            phoneNumberContainer.setPadding((int) getDimenResource(R.dimen.card_container_padding), 0, 0, (int) getDimenResource(R.dimen.account_home_line_margin_top));
        } else {
            phoneNumberContainer.setPadding(0, (int) getDimenResource(R.dimen.account_home_line_margin_top), 0, (int) getDimenResource(R.dimen.account_home_line_margin_top));
        }
        phoneNumberTextView = (TextView) inflate(context, R.layout.view_account_home_line_phone_number, null);
        RelativeLayout.LayoutParams phoneNumberTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        phoneNumberTextView.setLayoutParams(phoneNumberTextViewLayoutParams);
        phoneNumberTextView.setText(phoneNumber);
        phoneNumberContainer.addView(phoneNumberTextView);
        // In the statusForMast flow the row shows no arrow and is set non-clickable and disabled.
        if (!statusForMast) {
            TextView rightScrollRedArrowTextView = (TextView) inflate(context, R.layout.view_account_home_main_line_right_arrow, null);
            RelativeLayout.LayoutParams rightScrollRedArrowTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rightScrollRedArrowTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightScrollRedArrowTextView.setLayoutParams(rightScrollRedArrowTextViewParams);
            phoneNumberContainer.addView(rightScrollRedArrowTextView);
        } else {
            phoneNumberContainer.setClickable(false);
            phoneNumberContainer.setEnabled(false);
        }
        return phoneNumberContainer;
    }

    /**
     * Picks the bar style from status and usage, then sets it to the truncated percent. The result
     * is also stored in dataProgress for setProgress.
     */
    private ProgressBar createDataProgress() {
        // Divides by progressTotal, so callers must have a non-zero total unless the plan is
        // unlimited; the lost builder checks this before calling.
        float currentProgress = (progressConsumed / progressTotal) * 100f;
        if (!isSuspended) {
            if (isUnlimited) {
                dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress, null);
                currentProgress = 100f;
            } else {
                // Limited plans above 99 percent get the red bar, from 74.5 percent the gold bar,
                // and otherwise the standard bar; for example 99.5 is red and 99.0 is gold.
                if (currentProgress > 99) {
                    dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_red, null);
                } else if (currentProgress >= 74.5) {
                    dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gold, null);
                } else {
                    dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress, null);
                }
            }
        } else {
            // A suspended line always gets the gray bar and the red-line background, whatever its
            // usage; unlimited still shows full.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
            }
            dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gray, null);
            currentProgress = isUnlimited ? 100f : currentProgress;
        }
        // The bar height comes from a dimension resource, with card padding above to separate it
        // from the number row.
        RelativeLayout.LayoutParams dataProgressLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getDimenResource(R.dimen.account_home_progressbar_height));
        dataProgressLayoutParams.setMargins(0, (int) getDimenResource(R.dimen.card_container_padding), 0, 0);
        dataProgress.setLayoutParams(dataProgressLayoutParams);
        // The int cast truncates the percent, so 74.9 percent shows as 74 even though it already
        // counts as gold above.
        dataProgress.setProgress((int) currentProgress);
        return dataProgress;
    }

    /**
     * Builds the row under the bar, with the data label on the left and the usage text aligned to
     * the right. Both get gray text when suspended and black otherwise.
     */
    private RelativeLayout createInfoContainer() {
        RelativeLayout dataUsageInfoContainer = new RelativeLayout(context);
        dataUsageInfoContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        dataUsageInfoContainer.setPadding(0, (int) getDimenResource(R.dimen.default_padding), 0, (int) getDimenResource(R.dimen.default_padding));

        // Assigning the fields here is what lets setDataTypeText and setProgress update these
        // labels later.
        dataTypeTextView = new TextView(context);
        RelativeLayout.LayoutParams dataTypeTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dataTypeTextView.setLayoutParams(dataTypeTextViewParams);
        dataTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        dataTypeTextView.setTypeface(demi);
        if (!isSuspended)
            dataTypeTextView.setTextColor(getColorResource(R.color.black));
        else
            dataTypeTextView.setTextColor(getColorResource(R.color.mediumGray));

        dataTypeTextView.setText(getDataTypeText());
        dataUsageInfoContainer.addView(dataTypeTextView);

        dataProgressTextView = new TextView(context);
        RelativeLayout.LayoutParams dataProgressTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dataProgressTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dataProgressTextView.setLayoutParams(dataProgressTextViewParams);
        dataProgressTextView.setText(getProgressText());
        if (!isSuspended)
            dataProgressTextView.setTextColor(getColorResource(R.color.black));
        else
            dataProgressTextView.setTextColor(getColorResource(R.color.mediumGray));
        dataProgressTextView.setTypeface(demi);
        dataProgressTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        dataUsageInfoContainer.addView(dataProgressTextView);
        return dataUsageInfoContainer;
    }

    /**
     * Builds the thin gray line that ends every card; the height of 1 set first is replaced by the
     * separator_height dimension.
     */
    private View createSeparator() {
        View separatorView = new View(context);
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        viewParams.height = (int) getDimenResource(R.dimen.separator_height);
        separatorView.setLayoutParams(viewParams);
        separatorView.setBackgroundColor(getColorResource(R.color.gray));
        return separatorView;
    }

    /**
     * Builds the primary block: home icon, then a column with the number row and the plan text. A
     * suspended line also gets the red-line background here.
     */
    private LinearLayout createPrimaryNumberContainer() {
        LinearLayout dataLinesContainer = new LinearLayout(context);
        dataLinesContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dataLinesContainer.setOrientation(VERTICAL);

        if (displayCmsIcon) {
            dataLinesContainer.setPadding((int) getDimenResource(R.dimen.card_container_padding), 0, 0, 0);
        }

        if (isSuspended) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.setBackground(getResources().getDrawable(R.drawable.account_home_left_red_line_bg));
            }
        }

        LinearLayout phoneNumberCricketPlanContainer = new LinearLayout(context);
        int cardContainerPadding = (int) getDimenResource(R.dimen.card_container_padding);

        // With the message icon present, the top padding is removed and the outer container adds
        // left padding instead, matching createPhoneNumberContainer.
        if (displayCmsIcon) {
            phoneNumberCricketPlanContainer.setPadding(0, 0, 0, 0);
        } else {
            phoneNumberCricketPlanContainer.setPadding(0, cardContainerPadding, 0, 0);
        }

        phoneNumberCricketPlanContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        phoneNumberCricketPlanContainer.setOrientation(HORIZONTAL);

        // Unlike the lost card, the home icon is always added here, because this method runs only
        // for primary lines.
        ImageView primaryIcon = (ImageView) inflate(context, R.layout.view_account_home_primary_cricket_home, null);
        phoneNumberCricketPlanContainer.addView(primaryIcon);

        LinearLayout phoneNumberCricketPlanValuesContainer = new LinearLayout(context);
        LayoutParams phoneNumberCricketPlanValuesContainerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        phoneNumberCricketPlanValuesContainerParams.setMargins((int) getDimenResource(R.dimen.card_container_padding), 0, 0, 0);
        phoneNumberCricketPlanValuesContainer.setLayoutParams(phoneNumberCricketPlanValuesContainerParams);
        phoneNumberCricketPlanValuesContainer.setOrientation(VERTICAL);

        RelativeLayout phoneNumberContainer = new RelativeLayout(context);
        phoneNumberContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        phoneNumberTextView = (TextView) inflate(context, R.layout.view_account_home_data_primary_line_text, null);
        RelativeLayout.LayoutParams phoneNumberTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        phoneNumberTextView.setLayoutParams(phoneNumberTextViewLayoutParams);
        phoneNumberTextView.setText(phoneNumber);
        phoneNumberContainer.addView(phoneNumberTextView);
        if (!statusForMast) {
            TextView rightScrollRedArrowTextView = (TextView) inflate(context, R.layout.view_account_home_main_line_right_arrow, null);
            RelativeLayout.LayoutParams rightScrollRedArrowTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rightScrollRedArrowTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightScrollRedArrowTextView.setLayoutParams(rightScrollRedArrowTextViewParams);
            phoneNumberContainer.addView(rightScrollRedArrowTextView);
        } else {
            phoneNumberContainer.setClickable(false);
            phoneNumberContainer.setEnabled(false);
        }
        phoneNumberCricketPlanValuesContainer.addView(phoneNumberContainer);

        // The plan text gets default padding above and card padding below it, which spaces it from
        // the usage bar that follows.
        cricketPlanTextView = (TextView) inflate(context, R.layout.view_account_home_data_cricket_plan, null);
        RelativeLayout.LayoutParams cricketPlanTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int p = (int) getDimenResource(R.dimen.default_padding);
        int bp = (int) getDimenResource(R.dimen.card_container_padding);
        cricketPlanTextView.setPadding(0, p, 0, bp);
        cricketPlanTextView.setLayoutParams(cricketPlanTextViewLayoutParams);
        cricketPlanTextView.setText(cricketPlan);
        phoneNumberCricketPlanValuesContainer.addView(cricketPlanTextView);
        phoneNumberCricketPlanContainer.addView(phoneNumberCricketPlanValuesContainer);
        dataLinesContainer.addView(phoneNumberCricketPlanContainer);

        return dataLinesContainer;
    }

    /**
     * Inflates the gold prompt, then swaps in the red one above 99 percent. Either layout must
     * contain the add-more-data button id.
     */
    private LinearLayout addAddMoreDataDialog(){
        LinearLayout addMoreDataDialog = (LinearLayout) inflate(context, R.layout.view_account_home_add_more_data_dialog_gold, null);
        float currentProgress = (progressConsumed / progressTotal) * 100f;
        // Uses the same cut-off as the red bar; for example 5 of 5 is 100 percent and shows the
        // red prompt.
        if (currentProgress > 99) {
            addMoreDataDialog = (LinearLayout) inflate(context, R.layout.view_account_home_add_more_data_dialog_red, null);
        }
        CricketButton addMoreData = (CricketButton) addMoreDataDialog.findViewById(R.id.account_home_add_more_data);
        addMoreData.setAccessibilityDelegate(new CricketAccessibilityDelegate());

        // Opens the lines list with the raw number and the date string as extras; ctn is null if
        // the constructor got an empty number.
        addMoreData.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openAddMoreDataActivity = new Intent(context, LinesListActivity.class);
                openAddMoreDataActivity.putExtra("ctn", ctn);
                openAddMoreDataActivity.putExtra("formattedDate", formattedDate);
                context.startActivity(openAddMoreDataActivity);
            }
        });

        return addMoreDataDialog;
    }

    /**
     * Adds the pending-change block. Its message comes from the repository's "notifications" entry
     * when future-dated changes are loaded, and otherwise keeps the layout's default text.
     */
    private void includePendingChangeNotice() {
        LinearLayout pendingChangeLayout = (LinearLayout) inflate(context, R.layout.view_line_details_pending_change, null);
        TextView pendingChangeMessageTextView = (TextView) pendingChangeLayout.findViewById(R.id.tv_pending_change_msg);
        TextView pendingChangeLinkTextView = (TextView) pendingChangeLayout.findViewById(R.id.tv_pending_change_link);

        // The entry under "notifications" is cast to CloudCmsFutureDatedChangesProperty; its
        // account summary becomes the message.
        if (tempDataRepository.getCmsFutureDateChanges() != null) {
            CloudCmsFutureDatedChangesProperty futureDatedChangesProperty =
                    (CloudCmsFutureDatedChangesProperty) tempDataRepository.getCmsFutureDateChanges().get("notifications");
            pendingChangeMessageTextView.setText(futureDatedChangesProperty.getAccountSummary());
        }

        pendingChangeLinkTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting the context to BaseActivity means this card must live inside a
                // BaseActivity, or the tap throws a ClassCastException.
                Intent startPendingChangesActivity = new Intent(context, ManagePendingChangesActivity.class);
                startPendingChangesActivity.putExtra("phoneNumber", ctn);
                startPendingChangesActivity.putExtra("isMastFlow", statusForMast);
                ((BaseActivity)context)
                        .startActivity(startPendingChangesActivity, BaseActivity.TransitionType.START);
            }
        });

        // The whole block is made focusable as one accessibility item, like the card above it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            pendingChangeLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        pendingChangeLayout.setFocusable(true);
        this.addView(pendingChangeLayout);
    }

    /**
     * Displays the qos notice if necessary.
     */
    private void executeQoSNoticeLogic() {

        // With no quality-of-service content in the repository, nothing is added here, not even
        // the pending-change notice.
        if (tempDataRepository.getQoSUnlimitedNotice() != null) {
            CloudCmsQualityOfServiceProperty qos = (CloudCmsQualityOfServiceProperty) tempDataRepository.getQoSUnlimitedNotice()
                    .get("qualityOfService");


            // The data limit arrives as a string and is parsed; non-numeric text throws
            // NumberFormatException. Usage is then taken as a percent of this limit, not of
            // progressTotal.
            final float dataLimit = Float.parseFloat(qos.getDataLimit());
            // For example 17 used against a limit of 22 gives about 77.3, which reaches the
            // warning level but not the throttle level.
            float percentageConsumed = (progressConsumed/dataLimit) * 100f;

            Log.d(TAG, "progressConsumed: " + progressConsumed);
            Log.d(TAG, "percentageConsumed: " + percentageConsumed);
            // Below 75 percent no notice is built here, and the pending-change notice is shown if
            // there is one.
            if(percentageConsumed >= UNL_PLAN_THRESHOLD_WARNING){
                String notice = "";
                String unit = context.getString(R.string.gb_unit);
                String unlimitedDataMbThresholdThrottleParam = context.getString(R.string.unl_threshold_throttle_param);
                String unlimitedCurrentUsageParam = context.getString(R.string.unl_current_usg_param);
                DecimalFormat form = new DecimalFormat("0.0");

                LinearLayout noticeLayout = (LinearLayout) inflate(context, R.layout.view_quality_service_notice, null);
                TextView qosNoticeText = (TextView) noticeLayout.findViewById(R.id.tv_qos_notice_txt);
                TextView whatIsQosPriorLinkText = (TextView) noticeLayout.findViewById(R.id.tv_what_is_qos_prior_link);

                if(percentageConsumed < UNL_PLAN_THRESHOLD_THROTTLE){
                    // 75 percent of the limit, for example 16.5 for a limit of 22; it is only
                    // logged, and the text below uses the full limit.
                    float dataThresholdWarningGB = (UNL_PLAN_THRESHOLD_WARNING * dataLimit)/100f;
                    //Quality Of Service Notice Section - When usage < 100% threshold
                    String contentComing = qos.getWarningContent();
                    Log.d(TAG, "dataThresholdWarning: " + dataThresholdWarningGB);
                    Log.d(TAG, "currentUsageParam: " + unlimitedCurrentUsageParam);
                    Log.d(TAG, "substitute: " + String.valueOf(dataThresholdWarningGB) + " " + unit);
                    Log.d(TAG, "notice: " + contentComing.replaceAll(unlimitedCurrentUsageParam,
                            form.format(progressConsumed) + " " + unit));
                    // The warning text gets current usage with one decimal and the unit, and then
                    // the limit plus unit; above 100 percent the applied text only gets the limit.
                    // replaceAll treats the resource placeholders as regular expressions.
                    notice = contentComing.replaceAll(unlimitedCurrentUsageParam,
                            form.format(progressConsumed) + " " + unit)
                            .replaceAll(unlimitedDataMbThresholdThrottleParam,
                                    String.valueOf(dataLimit) + " " + unit);
                } else if (percentageConsumed >= UNL_PLAN_THRESHOLD_THROTTLE){
                    //Quality Of Service Notice Section - When usage >= 100% threshold
                    notice = qos.getAppliedContent()
                            .replaceAll(unlimitedDataMbThresholdThrottleParam, String.valueOf(dataLimit) + " " + unit);
                }

                // The link asks the hosting BaseActivity to open the modal keyed
                // "qualityOfService".
                whatIsQosPriorLinkText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity)context).triggerDynamicModal("qualityOfService");
                    }
                });

                // The notice is always set, because any percentage from 75 upward meets one of the
                // two branches above.
                qosNoticeText.setText(notice);
                final String noticeFinal = notice;

                // Screen readers hear the notice header string, a period and newline, then the
                // built notice text.
                noticeLayout.setAccessibilityDelegate(new AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setContentDescription(context.getString(R.string.qos_notice_header) + ".\n " + noticeFinal);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    noticeLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
                noticeLayout.setFocusable(true);
                this.addView(noticeLayout);
            } else if (hasPendingChange) {
                includePendingChangeNotice();
            }
        }
    }

    /**
     * Both amounts are shown with one decimal: an unlimited line with 12 used shows "12.0 GB", and
     * 2.5 of 5 shows "2.5 GB OF 5.0 GB".
     */
    private String getProgressText() {
        DecimalFormat form = new DecimalFormat("0.0");
        if (isUnlimited)
            return form.format(progressConsumed) + " GB";
        else
            return form.format(progressConsumed) + " GB OF " + form.format(progressTotal) + " GB";
    }

    /**
     * Returns the dimension in pixels for the current display; callers cast it to int, which drops
     * the fraction.
     */
    private float getDimenResource(int resource) {
        return getResources().getDimension(resource);
    }

    private int getColorResource(int resource) {
        return getResources().getColor(resource);
    }

    /**
     * Keeps the raw digits in ctn for intents and the formatted form in phoneNumber for display.
     * It does not update phoneNumberTextView.
     */
    public void setPhoneNumber(String ctn) {
        this.ctn = ctn;
        this.phoneNumber = formatNumber(ctn);
    }

    /**
     * Groups the first three and next three characters, for example 1234567890 becomes (123)
     * 456-7890. Input shorter than six characters throws StringIndexOutOfBoundsException.
     */
    private String formatNumber(String number) {
        String formattedPhoneNumber = "(" + number.substring(0, 3) + ") " + number.substring(3, 6) + "-" + number.substring(6, number.length());
        return formattedPhoneNumber;
    }

    /**
     * Updates the bar and usage text in place, for example 3 of 4 sets the bar to 75. The bar
     * color, data label and notices from build time are kept, and both views must already exist.
     */
    public void setProgress(int consumed, int total) {
        this.progressConsumed = consumed;
        this.progressTotal = total;
        dataProgress.setProgress((int) ((progressConsumed / progressTotal) * 100f));
        dataProgressTextView.setText(getProgressText());
    }


    /**
     * Picks the label from two flags: suspended lines get the "USAGE SUSPENDED" variants, and
     * unlimited lines add the "UNLIMITED" prefix.
     */
    private String getDataTypeText() {
        if (!isSuspended) {
            if (isUnlimited) {
                return "UNLIMITED HIGH-SPEED DATA";
            } else {
                return "HIGH-SPEED DATA";
            }
        } else {
            if (isUnlimited) {
                return "UNLIMITED USAGE SUSPENDED";
            } else {
                return "USAGE SUSPENDED";
            }
        }
    }

    /**
     * Needs dataTypeTextView to exist, which holds only after createInfoContainer or the
     * suspended-label path has run.
     */
    private void setDataTypeText() {
        dataTypeTextView.setText(getDataTypeText());
    }

}
