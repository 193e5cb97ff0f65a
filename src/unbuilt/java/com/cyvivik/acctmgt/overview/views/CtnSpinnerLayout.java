/*
 * Header widget that lets the user pick one of the account's subscriber lines (CTNs) from a
 * spinner and mark one as the favourite. The favourite is persisted through
 * `SharedPreferencesRepository` and picked as the spinner's initial item. Taps reported by
 * `CTNSpinnerAdapter` through this class's callbacks are forwarded to the
 * `CtnSpinnerContract.View` as a selected position.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.CtnSpinnerContract;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.overview.adapters.CTNSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CtnSpinnerLayout extends LinearLayout implements CTNSpinnerAdapter.CtnSpinnerFavClick {

    CtnSpinnerContract.View view;
    SharedPreferencesRepository mspRepository;

    /**
     * The empty list is replaced by the caller's list in the constructor, so the adapter and this
     * layout share that list.
     */
    List<Subscriber> mCtnList = new ArrayList<Subscriber>();
    Spinner mCTNSpinner;
    CTNSpinnerAdapter mAdapter;
    ImageView dropdownArrow;

    public CtnSpinnerLayout(Context context, List<Subscriber> ctnList, boolean isNewUser,
                            boolean showHeader, SharedPreferencesRepository mspRepository,
                            CtnSpinnerContract.View view) {
        super(context);

        this.view = view;

        inflate(getContext(), R.layout.ctn_spinner, this);

        TextView headerWelcome = (TextView) findViewById(R.id.headerWelcome);
        // A new user sees "Welcome" and a returning user sees "Welcome Back!". Without the header
        // flag the text view is removed from layout entirely.
        if(showHeader) {
            String welcomeString = "Welcome";
            if (!isNewUser) {
                welcomeString += " Back!";
            }
            headerWelcome.setText(welcomeString);
        } else {
            headerWelcome.setVisibility(GONE);
        }

        this.mspRepository = mspRepository;

        mCtnList = ctnList;
        dropdownArrow = (ImageView) findViewById(R.id.dropdownArrow);

        // Setup CTN Spinner
        mCTNSpinner = (Spinner) findViewById(R.id.home_activity_ctn_spinner);
        mAdapter = new CTNSpinnerAdapter(context, mCtnList, mspRepository, this);
        // With exactly one line, the spinner stays visible but cannot be opened and the arrow is
        // hidden. An empty list takes the else branch and stays enabled.
        if (mCtnList.size() == 1) {
            dropdownArrow.setVisibility(GONE);
            mCTNSpinner.setEnabled(false);
            mCTNSpinner.setClickable(false);
        } else {
            dropdownArrow.setVisibility(VISIBLE);
            mCTNSpinner.setEnabled(true);
            mCTNSpinner.setClickable(true);
        }
        // The adapter must be set before `setSelection`, because the selection indexes into the
        // adapter's items.
        mCTNSpinner.setAdapter(mAdapter);

        //Set favorite CTN
        String favCtn = mspRepository.getCtnSpinnerFav();
        // Finds the stored favourite's position in the list, and the spinner opens on it.
        int favPos = CTNSpinnerAdapter.getFavSubPos(mCtnList, favCtn);
        mCTNSpinner.setSelection(favPos);
    }

    /**
     * Unlike the constructor, this hides the spinner itself, not just the arrow, when there are
     * fewer than two lines, including an empty list.
     */
    public void showSpinner() {
        if (mCtnList.size() > 1) {
            mCTNSpinner.setVisibility(VISIBLE);
            dropdownArrow.setVisibility(VISIBLE);
        } else {
            mCTNSpinner.setVisibility(GONE);
            dropdownArrow.setVisibility(GONE);
        }
    }

    public Spinner getmCTNSpinner() {
        return mCTNSpinner;
    }

    /**
     * Persists the favourite, then updates the adapter so its favourite marker moves. Choosing a
     * favourite also selects that line, and the change is announced for screen readers.
     */
    @Override
    public void onFavClick(Subscriber sub, int ctnPos) {
        mspRepository.setCtnSpinnerFav(sub.getCtn());
        mAdapter.setFavCtn(sub.getCtn());
        view.onItemSelected(ctnPos);
        mCTNSpinner.announceForAccessibility("Favorite Selected");
    }

    /**
     * Selects without changing the stored favourite.
     */
    @Override
    public void onCtnClick(Subscriber sub, int ctnPos) {
        view.onItemSelected(ctnPos);
        mCTNSpinner.announceForAccessibility("Selected");
    }

    /**
     * Not an override of any interface here. It only moves the spinner to the given position.
     */
    public void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long id) {
        mCTNSpinner.setSelection(position);
    }
}
