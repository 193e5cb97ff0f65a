/*
 * Shows the customer's lines as a table of tappable rows, highlights the one tapped, and then
 * opens the activity whose class arrives in the "nextClass" intent extra, passing the chosen
 * number along. onCreate injects and attaches the presenter, which later calls displaySubscribers
 * to fill the table. A row tap goes to presenter.selectCtn and then to handleVisibility, which
 * restyles every row and calls proceedToNextScreen with the presenter's stored ctn. ctnRows, keyed
 * by ctn string, links a selection back to its row.
 */
package com.cyvivik.acctmgt.util.select;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;

import app.account.core.usage.UsageFragment2;
import app.account.core.util.AccessibilityDelegate;
import app.account.core.util.select.SelectCtnPresenter;
import app.account.core.util.select.SelectCtnView;
import app.account.core.util.ui.CtnRowView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Select Ctn allows a user to select from a list of ctn and perform the action they selected before selecting
 */

public class SelectCtnActivity extends BaseActivity implements SelectCtnView {

    public static final String TAG = SelectCtnActivity.class.getSimpleName();
    @Inject public SelectCtnPresenter presenter;
    public TableLayout ctnTable;
    public Context context = this;
    @Inject
    public CacheStore cacheStore;
    /**
     * Maps each ctn string to the row built for it, so handleVisibility can restyle rows by
     * number; a repeated ctn keeps only its last row here.
     */
    public HashMap<String, TableRow> ctnRows;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_ctn_select);
        // Injection has to come before the two presenter calls below, or presenter would still be
        // null.
        CricketApplication.getAppComponent().inject(this);
        super.setPresenter(presenter);

        presenter.attach(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_layout);
        // Assigns the inherited titleView from the custom action bar layout set just above.
        titleView = actionBar.getCustomView().findViewById(R.id.ab_title);

        // Without the "forChat" extra nothing is changed, so the chat container keeps whatever
        // visibility the layout gives it.
        if (getIntent().getBooleanExtra("forChat", false)) {
            findViewById(R.id.chat_now_container).setVisibility(View.VISIBLE);
        }

        ImageView backButton = actionBar.getCustomView().findViewById(R.id.ab_back);
        backButton.setAccessibilityDelegate(new AccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller receives RESULT_OK even when the user leaves with the back button.
                setResult(RESULT_OK);
                navigate(ResultCode.BACK);
            }
        });


        // Copied onto the presenter after attach, with false when the extra is absent.
        presenter.enforceValidCtn = getIntent().getBooleanExtra("enforceValidCtn", false);

        ctnTable = findViewById(R.id.list_ctn_view);

        ctnRows = new HashMap<>();
    }

    @Override
    public void displaySubscribers(List<Subscriber> subscribers, boolean enabled) {
        // Clears the old rows so that repeated calls rebuild the table instead of appending to it.
        ctnTable.removeAllViews();

        for (int i = 0; i < subscribers.size(); i++) {
            String ctn = subscribers.get(i).getCtn();
            // When enabled is false the row gets a null plan name.
            String planName = enabled ? subscribers.get(i).getPlanName() : null;

            CtnRowView ctnRowView = new CtnRowView(context, ctn, i, planName);
            ctnRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.selectCtn(ctn);
                    handleVisibility(ctn);
                }
            });

            if (subscribers.get(i).isFutureDatedInd()) {
                ctnRowView.setEnabled(false);
                ctnRowView.markDisabled();
            }

            // A suspended line stays selectable only when it is lost or stolen. For example,
            // suspended plus lost/stolen leaves the row enabled, while suspended alone disables
            // it. A future-dated row that is also suspended gets disabled by both checks.
            if (subscribers.get(i).getLineStatus().isSuspended() && !subscribers.get(i).isLostOrStolen()) {
                ctnRowView.setEnabled(false);
                ctnRowView.markDisabled();
            }
            ctnTable.addView(ctnRowView);
            ctnRows.put(ctn, ctnRowView);
        }
    }

    /**
     * Gives every other row the regular font and a gray border, and gives the chosen row the
     * medium font and a red border. It then moves on; selectedCtn must be a key of ctnRows.
     */
    void handleVisibility(String selectedCtn) {
        hideKeyboard();

        for (String ctn : ctnRows.keySet()) {
            if (!selectedCtn.equals(ctn)) {
                CtnRowView row = (CtnRowView) ctnRows.get(ctn);
                TextView ctnView = row.findViewById(R.id.ctn_row_ctn_view);
                Typeface typeface = ResourcesCompat.getFont(row.context, R.font.roboto);
                ctnView.setTypeface(typeface);
                row.setBackground(row.getResources().getDrawable(R.drawable.border_gray));
            }
        }
        CtnRowView row = (CtnRowView) ctnRows.get(selectedCtn);
        TextView ctnView = row.findViewById(R.id.ctn_row_ctn_view);
        Typeface typeface = ResourcesCompat.getFont(row.context, R.font.roboto_medium);
        ctnView.setTypeface(typeface);
        row.setBackground(row.getResources().getDrawable(R.drawable.border_red));

        // Goes through the presenter's view, which is this activity after attach, and uses
        // presenter.ctn, which selectCtn is expected to have set.
        presenter.view.proceedToNextScreen(presenter.ctn);
    }
    @Override
    public void proceedToNextScreen(String ctn) {
        hideKeyboard();
        // create the intent using the class that was passed by the extra
        Class nextClass = (Class) getIntent().getSerializableExtra("nextClass");
        // With no "nextClass" extra the screen stays put and only an error is logged.
        if (nextClass != null) {
            Intent intent = new Intent(this, nextClass);
            if(nextClass == HomeActivityNew.class){
                // For the home screen, stores false under the UsageFragment2 cache key and adds a
                // fragmentSelectionKey extra of 2.
                cacheStore.getCacheStates().put(UsageFragment2.class.getSimpleName(), false);
                intent.putExtra("fragmentSelectionKey", 2);
            }
            intent.putExtra("usageCtnRefresh", ctn);
            intent.putExtra("phoneNumber", ctn);
            // Runs after the puts above, so every incoming extra, "nextClass" included, is copied
            // across. An incoming "phoneNumber" or "usageCtnRefresh" would replace the ctn just
            // set.
            intent.putExtras(getIntent());
            startActivityWithTransition(intent, ResultCode.FORWARD);
        } else {
            InstrumentInjector.log_e(TAG, "nextClass extra is not found");
        }
    }
}
