/*
 * Shows the first sign-up screen, with phone number and username fields, a continue button and a
 * help link, and shows the presenter's results on it. On continue or an editor action, both fields
 * are read and validated through the presenter and, when both pass, sent to selfRegister. The
 * presenter then calls back into the display methods here: they show or clear field errors, show
 * page errors through the hosting activity, or turn the host's view pager to step two. The host
 * activity must implement the listener interface and be both a BaseFragmentActivity and a
 * SignUpContract.View.
 */
package com.cyvivik.acctmgt.signup.stepone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.signup.SignUpContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketInputField;
import com.cyvivik.acctmgt.woopra.WoopraEvent;

import javax.inject.Inject;

/**
 * Activities that contain this fragment must implement the
 * {@link SignUpStepOneFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class SignUpStepOneFragment extends BaseFragment implements SignUpStepOneContract.View{

    private static final String TAG = SignUpStepOneFragment.class.getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Filled by the injection call in onCreateView, so it is null before the view is created.
     */
    @Inject
    SignUpStepOnePresenter presenter;
    @Inject
    StringsRepository stringsRepository;

    /**
     * These four are assigned in onCreateView and are unset before it runs.
     */
    Button continueButton;
    CricketInputField phoneNumber;
    CricketInputField username;
    BaseFragmentActivity activity;

    public SignUpStepOneFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The third argument, false, leaves adding the view to the container to the fragment
        // manager.
        final View rootView = inflater.inflate(R.layout.fragment_sign_up_step_one, container, false);

        // Injection must come before the next two lines, which read the injected presenter.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        // The view is attached before any listener can fire, because validation calls back into
        // this fragment's display methods.
        presenter.setView(this);

        // Throws ClassCastException if the host is not a BaseFragmentActivity; the page-error
        // methods need this reference.
        activity = (BaseFragmentActivity) getActivity();
        continueButton = (Button) rootView.findViewById(R.id.continue_button);
        phoneNumber = (CricketInputField) rootView.findViewById(R.id.phone_number_text);
        // The watcher adds separators while the user types, so each submit path strips them before
        // validating.
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        username = (CricketInputField) rootView.findViewById(R.id.username_text);

        // Submitting from the keyboard follows the same path as the continue button.
        username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // stripSeparators keeps digits and dial characters such as '+'. For example,
                // "555-010-0123" becomes "5550100123", but "+1 555..." keeps the '+' and fails the
                // digits-only check.
                String phoneNumberString = PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString());
                // Both results are computed before the && so that both fields show their errors at
                // once, not just the first one that fails.
                Boolean validatePhoneNumber = presenter.validatePhoneNumber(phoneNumberString);
                Boolean validateUsername = presenter.validateUsername(username.getText().toString());

                if(validatePhoneNumber && validateUsername) {
                    presenter.selfRegister(phoneNumberString, username.getText().toString());
                }

                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        continueButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumberString = PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString());
                Boolean validatePhoneNumber = presenter.validatePhoneNumber(phoneNumberString);
                Boolean validateUsername = presenter.validateUsername(username.getText().toString());

                if(validatePhoneNumber && validateUsername) {
                    presenter.selfRegister(phoneNumberString, username.getText().toString());
                }

            }
        });
        // Opens the help page through ACTION_VIEW, which lets the system choose an app to view the
        // address.
        TextView simLink = (TextView) rootView.findViewById(R.id.insert_sim_link);
        simLink.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        simLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.carrier.example/support/apps-and-services/sim-cards/customer/sim-cards.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // When this boolean resource is true, both fields start out filled with the same value.
        boolean DEBUG = getResources().getBoolean(R.bool.populateFields);
        if (DEBUG) {
            username.setText("5550100123");
            phoneNumber.setText("5550100123");
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void launchStepTwo() {
        ((SignUpContract.View) getActivity()).getViewPager().setCurrentItem(1);
    }

    /**
     * Field errors are set on the input fields with text looked up by id in the strings
     * repository. Account-exists and duplicate-username errors go on the username field.
     */
    @Override
    public void displayPhoneNumberBlankError() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.register_phone_blank));
    }

    @Override
    public void displayInvalidPhoneNumber() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.register_phone_format));
    }

    @Override
    public void displayUsernameBlankError() {
        username.setError(stringsRepository.getStringById(R.string.register_username_blank));
    }

    @Override
    public void displayInvalidUsername() {
        username.setError(stringsRepository.getStringById(R.string.register_username_format));
    }

    @Override
    public void displayPhoneNumberIsNotACricketNumber() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.register_phone_not_aio));
    }

    @Override
    public void displayAccountAlreadyExistsError() {
        username.setError(stringsRepository.getStringById(R.string.register_username_already_reg));
    }

    @Override
    public void displayDuplicateUsernameError() {
        username.setError(stringsRepository.getStringById(R.string.register_username_taken));
    }

    /**
     * Page errors go through the host activity, which takes the resource id directly rather than
     * resolved text.
     */
    @Override
    public void displayConnectivityIssueError() {
      activity.displayPageError(R.string.register_error_general);
    }

    @Override
    public void displayAccountCanceledError() {
      activity.displayPageError(R.string.error1009);
    }

    @Override
    public void displayAccountAwaitingActivationError() {
        activity.displayPageError(R.string.error1010);
    }

    /**
     * Called by the presenter only after a field passes validation.
     */
    @Override
    public void removePhoneNumberError() {
        phoneNumber.removeError();
    }

    @Override
    public void removeUsernameError() {
        username.removeError();
    }

    @Override
    public void track() {
        WoopraEvent event = BaseActivity.getBaseTrackingEvent(this.getClass());
        tracker.trackEvent(event);
    }
}
