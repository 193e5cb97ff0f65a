/*
 * Lists the account's phone numbers as table rows the user can pick from. onCreate draws services
 * from the application component, builds a presenter partly by constructor and partly by field
 * assignment, points the presenter back at this activity, and sets up a custom action bar from
 * intent flags. populateCtnList clears and refills ctnTable from subscriber details, formatting
 * each number, writing its accessibility text and disabling rows with future activity or a non-ST
 * suspension. ctnTable and rowsByCtn are created in onCreate, so rows can only be built after it
 * runs.
 */
package com.cyvivik.acctmgt.feature.select;

import app.billing.ViewClickListener;

import selectctn.SelectCtnPresenter;

import analytics.AnalyticsTracker;

import accessibility.ContentDescriptionDelegate;

import app.listener.ClickDispatcher;

import dependency.DependencyProvider;

import session.SessionStore;

import app.di2.ViewModelComponent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.viewgroup.SelectCtnTableRow;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.HashMap;
import java.util.List;

public class SelectCtnActivity extends BaseActivity {

    /**
     * Built in onCreate; its activity and view fields point back at this instance.
     */
    public SelectCtnPresenter presenter;
    public StringsRepository stringsRepository;
    public final SelectCtnActivity activity = this;
    public TableLayout ctnTable;
    /**
     * Maps each raw, unformatted number to its row; a number listed twice keeps only the later
     * row.
     */
    public HashMap<String, SelectCtnTableRow> rowsByCtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Select Phone Number");
        setContentView(R.layout.activity_select_phone_number);

        // Dependency injection
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService =
                component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences =
                component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Six services go through the constructor; the rest are assigned to the presenter's public
        // fields right after, before this method hands it on.
        SelectCtnPresenter selectCtnPresenter = new SelectCtnPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, sessionStore, tempDataRepository);
        selectCtnPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        selectCtnPresenter.cmsService = component.cmsServiceProvider.get();
        selectCtnPresenter.paymentsService = component.paymentsServiceProvider.get();
        selectCtnPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        selectCtnPresenter.applicationIdentifierService =
                component.applicationIdentifierServiceProvider.get();
        selectCtnPresenter.applicationIdentifierV2Service =
                component.applicationIdentifierV2ServiceProvider.get();
        selectCtnPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = selectCtnPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(presenter);

        // The back-references are set only after construction, so the presenter has no view while
        // its constructor runs.
        presenter.activity = this;
        presenter.view = this;

        // getSupportActionBar returns null when the theme has no action bar, and the calls below
        // would then throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // This layout supplies the title view and close button looked up below.
        actionBar.setCustomView(R.layout.actionbar_select_ctn);

        titleView = (TextView) actionBar.getCustomView().findViewById(R.id.screenTitle);

        // Opened for chat: show the chat button
        if (getIntent().getBooleanExtra("forChat", false)) {
            findViewById(R.id.liveChatButton).setVisibility(View.VISIBLE);
        }

        ImageView close = (ImageView) actionBar.getCustomView().findViewById(R.id.closeButton);
        FS.setAccessibilityDelegate(close, new ContentDescriptionDelegate(0));
        close.setOnClickListener(new ClickDispatcher(this, 3));

        presenter.enforceValidCtn = getIntent().getBooleanExtra("enforceValidCtn", false);
        ctnTable = (TableLayout) findViewById(R.id.ctn_table);
        // Created here and filled by populateCtnList, which therefore must not run before
        // onCreate.
        rowsByCtn = new HashMap<>();
    }

    /**
     * Empties the table and adds one row per subscriber in list order, so an empty list leaves an
     * empty table. Each entry's number, rate plan and future activity info are dereferenced and
     * must be non-null.
     */
    public final void populateCtnList(List<SubscriberDetails> ctns) {
        ctnTable.removeAllViews();
        for (int i = 0; i < ctns.size(); i++) {

            String ctn = ctns.get(i).getCtn();
            // Only the plan description may be null; it decides whether the row shows a plan label
            // and which accessibility text it gets.
            String planName = ctns.get(i).getRatePlan().getPricePlanSocCodeDescription();

            Context context = activity;
            // The row starts without attributes, then the row layout is inflated into it, so its
            // ctn and planName views become children it can look up.
            final SelectCtnTableRow row = new SelectCtnTableRow(context, null);
            row.getContext();
            row.context = context;
            View.inflate(context, R.layout.view_select_ctn_row, row);

            // For i from 1 to 9 the id is select_ctn_row_i; for example i = 3, the fourth row,
            // gets select_ctn_row_3.
            row.setId(getNextID(i));

            TextView textView = (TextView) row.findViewById(R.id.ctn);
            textView.setText(formatCtn(ctn));

            if (planName != null) {
                TextView planNameTextView = (TextView) row.findViewById(R.id.planName);
                planNameTextView.setText(planName);
                planNameTextView.setVisibility(View.VISIBLE);

                // For number 5551234567 on plan Basic the text is (555) 123-4567, a period, a line
                // break and a space, then Basic, a space and the plan suffix, then the same
                // period-break-space and the row hint.
                row.setContentDescription(formatCtn(ctn).concat(".\n ")
                                                  .concat(planName)
                        .concat(" ")
                        .concat(getString(R.string.select_ctn_row_plan_suffix)
                        .concat(".\n ")
                        .concat(getString(R.string.select_ctn_row_hint))));
            } else {
                // Without a plan the text is the formatted number, a period, a line break with no
                // following space, and the hint.
                row.setContentDescription(formatCtn(ctn).concat(".\n")
                                                  .concat(getString(R.string.select_ctn_row_hint)));
            }

            // The listener gets the raw number, not the formatted one.
            row.setOnClickListener(new ViewClickListener(1, this, ctn));

            // A disabled row does not call its click listener, so a number with pending future
            // activity shows in the status color but cannot be chosen.
            if (ctns.get(i).getFutureActivityInfo().isFutureActivityIndicator()) {
                row.setEnabled(false);
                textView.setTextColor(row.getResources().getColor(R.color.active_card_status_color));
            }

            // All four parts must hold: status and reason present, reason not ST in any case,
            // status suspended in any case. A number suspended with reason st stays enabled, as
            // does one with no reason code.
            if (ctns.get(i).getCtnStatus() != null
                             && ctns.get(i).getSubscriberStatusReasonCode() != null
                             && !ctns.get(i).getSubscriberStatusReasonCode().
                                equalsIgnoreCase("ST")
                             && ctns.get(i).getCtnStatus().equalsIgnoreCase("suspended")) {
                row.setEnabled(false);
                textView.setTextColor(row.getResources().getColor(R.color.active_card_status_color));
            }
            ctnTable.addView(row);
            rowsByCtn.put(ctn, row);
        }
    }

    // The first row and rows past the tenth share the default id
    private int getNextID(int position) {

        int nextID;
        switch (position) {
            case 1:
                nextID = R.id.select_ctn_row_1;
                break;
            case 2:
                nextID = R.id.select_ctn_row_2;
                break;
            case 3:
                nextID = R.id.select_ctn_row_3;
                break;
            case 4:
                nextID = R.id.select_ctn_row_4;
                break;
            case 5:
                nextID = R.id.select_ctn_row_5;
                break;
            case 6:
                nextID = R.id.select_ctn_row_6;
                break;
            case 7:
                nextID = R.id.select_ctn_row_7;
                break;
            case 8:
                nextID = R.id.select_ctn_row_8;
                break;
            case 9:
                nextID = R.id.select_ctn_row_9;
                break;
            default:
                nextID = R.id.select_ctn_row_10;
                break;
        }
        return nextID;
    }

    /**
     * Splits into three, three and the rest: 5551234567 gives (555) 123-4567. Fewer than six
     * characters throws StringIndexOutOfBoundsException; exactly six gives (555) 123- with nothing
     * after the dash, and extra digits all land after the dash.
     */
    private String formatCtn(String ctn) {
        String areaCode = ctn.substring(0, 3);
        String prefix = ctn.substring(3, 6);
        String suffix = ctn.substring(6);
        String formattedCtn = "(" + areaCode + ") ";

        formattedCtn += prefix + "-";
        formattedCtn += suffix;

        return formattedCtn;
    }
}
