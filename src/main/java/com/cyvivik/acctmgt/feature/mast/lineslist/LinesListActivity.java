/*
 * Shows a customer's lines as rows built in code, one row per line item, each with a price, plan,
 * add-on count, phone number and a status banner. onCreate builds a LinesListPresenter from the
 * application component, links the presenter back to this activity as its view, and sets up a
 * custom action bar with a back button. addLine and clearLines from LinesListView fill and empty
 * the linesLl container, so onCreate must run before either. Tapping a row records its number as
 * the selected line and opens the line details screen with the row's status flags.
 */
package com.cyvivik.acctmgt.feature.mast.lineslist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.LineListItem;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.linedetails.LineDetailsActivity;

import accessibility.AccessibilityDelegate;
import android.util.TypedValue;

import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import q9.LinesListView;
import q9.LinesListPresenter;

import session.SessionStore;

import viewutil.ViewInflater;

public class LinesListActivity extends BaseActivity implements LinesListView {

    /**
     * Assigned in onCreate; the row click listener reads presenter.tempDataRepository, so rows
     * depend on this being set.
     */
    public LinesListPresenter presenter;
    /**
     * Overwritten by every addLine call, so it holds only the number of the most recently added
     * row.
     */
    public String formattedCtn;
    /**
     * True before the first row and again after clearLines; addLine uses it to decide whether a
     * spacer goes before the new row.
     */
    public boolean isFirstItem = true;
    /**
     * Used as the Context inside the lambdas below.
     */
    public LinesListActivity activity = this;
    /**
     * Receives spacers and rows in order; it stays null until onCreate runs, so calling addLine or
     * clearLines earlier would throw NullPointerException.
     */
    public LinearLayout linesLl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mast_lines_list_container);

        // Dependencies are wired by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        // These two fields are not declared in this class, so they are inherited.
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        SharedPreferencesRepository prefsRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore dataManager = component.sessionStoreProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The presenter takes all nine collaborators through its constructor.
        LinesListPresenter linesListPresenter = new LinesListPresenter(onlineAuthenticationService, authService,
                encryptionService, tempDataRepository, stringsRepository, prefsRepository, dataManager,
                usageService, cmsService);
        // Both fields are then reassigned from fresh get() calls; the row click listener later
        // reads tempDataRepository through this field.
        linesListPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        linesListPresenter.cmsService = component.cmsServiceProvider.get();
        presenter = linesListPresenter;
        // The presenter gets its view and activity references after setPaymentLifecycle.
        setPaymentLifecycle(linesListPresenter);
        presenter.view = this;
        ((BasePaymentPresenter) presenter).view = this;
        presenter.activity = this;

        // The theme must supply an action bar, because the result is used with no null check.
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(R.layout.toolbarlayout);

        // This view comes from the custom toolbar layout, so it can only be found after
        // setCustomView. The 12 in the padding call is in pixels.
        TextView mTitleTextView = findViewById(R.id.image);
        mTitleTextView.setText(R.string.title_activity_lines);
        mTitleTextView.setPadding(12, 0, 0, 0);

        ImageView backIcon = findViewById(R.id.back_button);
        ViewInflater.setupView(backIcon);
        // Back always reports RESULT_OK to the caller before finishing with transition 3.
        backIcon.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finishWithTransition(3);
        });

        LinearLayout lineHeaderListLl = findViewById(R.id.lines_header_ll);
        linesLl = findViewById(R.id.lines_list_ll);
        LinearLayout NoLinesListLayoutll = findViewById(R.id.lines_list_layout_ll);
        LinearLayout lineListTopLl = findViewById(R.id.line_list_top_ll);
        LinearLayout LineListMainllLayout = findViewById(R.id.line_list_main_ll_layout);

    }

    @Override
    public final void addLine(LineListItem lineListItem) {
        // Six flags are read from the subscriber up front, so getSubscriber() and getLineStatus()
        // must not return null.
        final boolean suspended = lineListItem.getSubscriber().getLineStatus().isSuspended();
        final boolean lostOrStolen = lineListItem.getSubscriber().isLostOrStolen();
        final boolean isPendingChange = lineListItem.getSubscriber().isFutureDatedInd();
        final boolean seq = lineListItem.getSubscriber().getLineStatus().isReserved();
        boolean isT_T_plan = lineListItem.getSubscriber().isTalkAndTextPlan();
        final boolean isMaxPlanChanged = lineListItem.getSubscriber().isChangePPLimitReached();

        // Only rows after the first get the spacer. Its height of 8 is in pixels, and it is
        // appended to the container just before the row.
        if (!isFirstItem) {
            View view = new View(LinesListActivity.this);
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8);
            view.setLayoutParams(params);
            linesLl.addView(view);
        }

        // Inflating with a null parent means the row's root layout_ attributes from XML are not
        // applied; addView later gives it the container's default params.
        LinearLayout linesRow = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.mast_lines_list_row, null);

        final LinearLayout lineErrorStatusLl = linesRow.findViewById(R.id.line_error_status_ll);
        final RelativeLayout lineListBottomll = linesRow.findViewById(R.id.line_listbottom_ll);
        final TextView lineErrorStatusTv = linesRow.findViewById(R.id.line_error_status_txt);
        final ImageView mLineErrorIconIv = linesRow.findViewById(R.id.line_error_status_image);
        final TextView lineListPriceTxt = linesRow.findViewById(R.id.line_list_price_txt);
        // The cast to int drops the fraction rather than rounding, so a total of 39.99 shows as
        // "$39/mo".
        lineListPriceTxt.setText((String.valueOf("$") + String
                .valueOf((int) (lineListItem.getTotalAmount())) + "/mo"));
        final TextView lineListPlanDescTv = linesRow.findViewById(R.id.line_list_plan_desc_tv);
        lineListPlanDescTv.setText(lineListItem.getPlanDescription());
        final TextView lineListFeatureCountTv = linesRow
                .findViewById(R.id.line_list_feature_count_tv);
        // A feature count of 3 gives "3 Add-On Feature(s)".
        lineListFeatureCountTv
                .setText(lineListItem.getFeatureCount() + " " + "Add-On Feature(s)");
        Typeface font = ResourcesCompat.getFont(this, R.font.avenir_heavy);
        // The status text gets this colour, size and font whatever the status is; the branches
        // below tint only the icon and sometimes the number.
        lineErrorStatusTv.setTextColor(this.getResources().getColor(R.color.Honey));
        // This sets 14sp.
        lineErrorStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        lineErrorStatusTv.setTypeface(font, Typeface.BOLD_ITALIC);

        final TextView lineCtn = linesRow.findViewById(R.id.lines_ctn);
        String ctn = lineListItem.getSubscriber().getCtn();
        // ctn must not be null here; an empty ctn skips formatting, and the row shows it as is.
        if (!ctn.isEmpty()) {
            formattedCtn = BasePaymentPresenter.formatPhoneNumber(ctn);
        } else {
            formattedCtn = ctn;
        }
        // The row shows the formatted number, while the click listener and extras use the raw ctn.
        lineCtn.setText(formattedCtn);

        // These status checks are not exclusive and run in order, so a later true flag overwrites
        // the text and tint. The order of precedence is reserved, then lost or stolen, then
        // suspended, then plan limit, then pending. For example, a line that is both suspended and
        // pending shows the suspended text with the RCA tint.
        if (isPendingChange) {
            lineErrorStatusTv.setText(R.string.line_pending_changes);
            DrawableCompat.setTint(mLineErrorIconIv.getDrawable(), ContextCompat
                    .getColor(activity, R.color.OrangeAndroid));
            lineErrorStatusLl.setVisibility(View.VISIBLE);
        }

        if (isMaxPlanChanged) {
            lineErrorStatusTv.setText(R.string.limit_reached);
            DrawableCompat.setTint(mLineErrorIconIv.getDrawable(), ContextCompat
                    .getColor(activity, R.color.OrangeAndroid));
            lineErrorStatusLl.setVisibility(View.VISIBLE);
        }

        if (suspended) {
            // Suspended, lost or stolen, and reserved lines also recolour the number. Pending and
            // plan-limit lines leave the number's colour as it is.
            lineCtn.setTextColor(ContextCompat.getColor(activity, R.color.RCA));
            lineErrorStatusTv.setText(R.string.line_suspended);
            DrawableCompat.setTint(mLineErrorIconIv.getDrawable(), ContextCompat
                    .getColor(activity, R.color.RCA));
            lineErrorStatusLl.setVisibility(View.VISIBLE);
        }

        if (lostOrStolen == true) {

            lineCtn.setTextColor(ContextCompat.getColor(activity, R.color.RCA));
            lineErrorStatusTv.setText(R.string.line_lost_stolen);
            DrawableCompat.setTint(mLineErrorIconIv.getDrawable(), ContextCompat
                    .getColor(activity, R.color.RCA));
            lineErrorStatusLl.setVisibility(View.VISIBLE);
        }

        // Reserved lines are not activated yet: hide plan details and offer activation
        if (seq) {
            // The bottom section, add-on count and price are hidden, and the activate text, button
            // and separator dot are shown.
            lineListBottomll.setVisibility(View.GONE);
            lineListFeatureCountTv.setVisibility(View.GONE);
            lineListPriceTxt.setVisibility(View.GONE);
            TextView btn = linesRow.findViewById(R.id.btn_activate_phone);
            View separatorDotTv = linesRow.findViewById(R.id.separator_dot_tv);
            final TextView mActivateBtnTv = linesRow.findViewById(R.id.txtActivatePhone);
            mActivateBtnTv.setVisibility(View.VISIBLE);
            lineCtn.setTextColor(ContextCompat.getColor(activity, R.color.RCA));
            lineErrorStatusTv.setText(R.string.line_not_activated);
            DrawableCompat.setTint(mLineErrorIconIv.getDrawable(), ContextCompat
                    .getColor(activity, R.color.RCA));
            lineErrorStatusLl.setVisibility(View.VISIBLE);
            btn.setVisibility(View.VISIBLE);
            separatorDotTv.setVisibility(View.VISIBLE);

            FS.setAccessibilityDelegate(mActivateBtnTv, new AccessibilityDelegate());
            // The link opens through an implicit ACTION_VIEW intent; if no app can handle it,
            // startActivity throws ActivityNotFoundException. Because the activate view has its
            // own click listener, a tap on it does not reach the row listener.
            mActivateBtnTv.setOnClickListener(v -> {
                Intent mActivatePhoneBtnClick = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.carrier.example/activate.html"));
                activity.startActivity(mActivatePhoneBtnClick);
            });
        }

        // This is cleared only after the row is built, so the next addLine call adds a spacer
        // first.
        isFirstItem = false;
        // The lambda captures this call's ctn and flags, so each row opens details for its own
        // line even though formattedCtn keeps changing.
        linesRow.setOnClickListener(v -> {
            Intent lineDetailsIntent = new Intent(activity, LineDetailsActivity.class);
            // The line becomes the selected line before the details screen starts, alongside the
            // extras.
            presenter.tempDataRepository.setSelectedCtn(ctn);
            // The extras carry the unformatted number and four status flags; the reserved flag is
            // not among them.
            lineDetailsIntent.putExtra("suspended", suspended);
            lineDetailsIntent.putExtra("phoneNumber", ctn);
            lineDetailsIntent.putExtra("lost", lostOrStolen);
            lineDetailsIntent.putExtra("isPendingChange", isPendingChange);
            lineDetailsIntent.putExtra("isMaxPlanChangesReached", isMaxPlanChanged);
            // The details screen starts with transition 1.
            startActivityWithTransition(1, lineDetailsIntent);
        });

        // The row is made focusable and important for accessibility, so a screen reader treats the
        // whole row as one item.
        linesRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        linesRow.setFocusable(true);

        // The row goes in after its spacer, so the container holds row, spacer, row, spacer, row.
        linesLl.addView(linesRow);

    }

    @Override
    public final void clearLines() {
        // Removing all views clears rows and spacers alike; isFirstItem is reset here.
        linesLl.removeAllViews();
        isFirstItem = true;
    }
}
