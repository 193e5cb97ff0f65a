/*
 * Shows the account-created confirmation screen. Tapping its button records an analytics event,
 * starts the loading state and asks the presenter to log in. The presenter answers through
 * startHomeScreenActivity, startTour or displayConnectivityError. The fragment turns each of these
 * into an activity launch or a page error.
 */
package com.cyvivik.acctmgt.signup.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import javax.inject.Inject;

public class SignUpConfirmationFragment extends BaseFragment implements SignUpConfirmationContract.View{

    @Inject
    SignUpConfirmationPresenter presenter;

    @Inject
    StringsRepository stringsRepository;

    BaseFragmentActivity activity;

    CricketButton gotToAccountBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_confirmation, container, false);
        // Must run before setPresenter and setView, because presenter is only assigned by
        // injection and would be null otherwise.
        CricketApplication.inject(this);
        setPresenter(presenter);
        // Attaching the view before the click listener exists ensures the presenter's login
        // callbacks always have a view to call.
        presenter.setView(this);

        gotToAccountBtn = (CricketButton) view.findViewById(R.id.btn_goToAccount);
        gotToAccountBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Tags the event as the fourth sign-up step so it can be told apart from earlier
                // sign_up events.
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "step4_account_created");
                trackBundleParameters("sign_up",bundle);
                startLoading();
                // Login runs asynchronously; navigation or an error message arrives later through
                // this fragment's view methods.
                presenter.login();
            }
        });

        return view;
    }


    @Override
    public void startHomeScreenActivity() {
        Intent intent = new Intent(getActivity(), HomeActivityNew.class);
        startActivity(intent);
    }

    @Override
    public void displayConnectivityError(){
        displayPageError(R.string.signin_connectivity_issue);
    }

    @Override
    public void startTour() {
        Intent intent = new Intent(getActivity(), DynamicTourActivity.class);
        // Set to true because this method is reached only from the presenter's successful-login
        // branch.
        intent.putExtra("isAfterLogin", true);
        startActivity(intent);
    }
}
