/*
 * Shows a spinner of subscriber lines under an optional welcome heading, and keeps a favorite line
 * in shared preferences. The constructor configures a CtnSpinnerAdapter, disables the spinner when
 * there is exactly one line, and preselects the stored favorite. The adapter holds this layout in
 * its layout field and calls onFavClick or onCtnClick to change the selection. A favorite tap also
 * updates the preferences and the adapter.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import overview.adapters.CtnSpinnerAdapter;
import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;

import java.util.ArrayList;

public class CtnSpinnerLayout extends LinearLayout implements CtnSpinnerAdapter.CtnSpinnerFavClick {
    public final Spinner ctnSpinner;
    public final CtnSpinnerAdapter adapter;
    public final BaseFragment fragment;
    public final SharedPreferencesRepository preferences;

    public CtnSpinnerLayout(
            Activity activity,
            ArrayList<SubscriberDetails> items,
            boolean isNewUser,
            boolean showWelcome,
            SharedPreferencesRepository preferences, ActivityCallbacks listener
    ) {
        super(activity);
        // The listener must be a BaseFragment; otherwise this cast throws ClassCastException.
        fragment = (BaseFragment) listener;
        View.inflate(getContext(), R.layout.cont_overview_spinner, this);
        TextView welcome = findViewById(R.id.welcome);
        if (showWelcome) {
            // The heading text depends on isNewUser and appears only when showWelcome is set.
            welcome.setText(isNewUser ? "Welcome" : "Welcome Back!");
        } else {
            welcome.setVisibility(View.GONE);
        }
        this.preferences = preferences;
        ImageView arrow = findViewById(R.id.spinnerArrow);
        ctnSpinner = findViewById(R.id.acctSpinner);

        adapter = new CtnSpinnerAdapter();
        adapter.items = new ArrayList<>();
        adapter.enabled = true;
        adapter.inflater = LayoutInflater.from(activity);
        adapter.layout = this;
        // This replaces the empty list assigned above, so the adapter refers to the caller's list
        // object itself.
        adapter.items = items;
        adapter.preferences = preferences;

        // Only a single line disables the spinner; an empty list takes the enabled branch. The
        // arrow is hidden in both branches.
        if (items.size() == 1) {
            arrow.setVisibility(View.GONE);
            adapter.enabled = false;
            ctnSpinner.setEnabled(false);
            ctnSpinner.setClickable(false);
        } else {
            arrow.setVisibility(View.GONE);
            adapter.enabled = true;
            ctnSpinner.setEnabled(true);
            ctnSpinner.setClickable(true);
        }
        ctnSpinner.setAdapter(adapter);
        int defaultIndex = 0;
        // The stored favorite must be non-null because equals is called on it. If no line matches,
        // index 0 is selected.
        String ctnFav = preferences.getCtnSpinnerFav();
        for (int i = 0, j = items.size(); i < j; i++) {
            SubscriberDetails subscriber = items.get(i);
            // If duplicate numbers match, the last match wins because the loop keeps overwriting
            // defaultIndex.
            if (ctnFav.equals(subscriber.getCtn())) {
                defaultIndex = i;
            }
        }
        ctnSpinner.setSelection(defaultIndex);
    }

    public Spinner getmCTNSpinner() {
        return this.ctnSpinner;
    }

    /** A dropdown star: the line becomes the favorite and the selected one. */
    public void onFavClick(SubscriberDetails sub, int ctnPos) {
        // The favorite is saved first, then the adapter is told, and only then does the selection
        // change.
        preferences.setCtnSpinnerFav(sub.getCtn());
        adapter.setFavCtn(sub.getCtn());
        ctnSpinner.setSelection(ctnPos);
        ctnSpinner.announceForAccessibility("Favorite Selected");
    }

    /** A dropdown row: the spinner selects it, which its item-selected listener hears. */
    public void onCtnClick(SubscriberDetails sub, int ctnPos) {
        ctnSpinner.setSelection(ctnPos);
        ctnSpinner.announceForAccessibility("Selected");
    }
}
