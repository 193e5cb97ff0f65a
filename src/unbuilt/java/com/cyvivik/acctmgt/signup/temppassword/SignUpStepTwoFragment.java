/*
 * Hosts the temporary-password page of sign-up: a message naming the new phone number, a
 * temporary-password field and a submit button whose tap goes to the presenter. The presenter is
 * injected in onCreateView and then calls back through the View methods to fill the field, swap
 * the button label, show field or page errors and, on success, move the host's pager on. The host
 * activity must be a BaseFragmentActivity for page errors, a SignUpContract.View for paging, and
 * an OnFragmentInteractionListener, or attaching fails.
 */
package com.cyvivik.acctmgt.signup.temppassword;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.signup.SignUpContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import javax.inject.Inject;

public class SignUpStepTwoFragment extends BaseFragment
        implements SignUpStepTwoContract.View {

    @Inject
    SignUpStepTwoPresenter presenter;

    BaseFragmentActivity activity;

    @Inject
    StringsRepository stringsRepository;

    CricketFloatingLabelInputField temporaryPassword;

    TextView temporaryPasswordContent;

    Button submitButton;

    private OnFragmentInteractionListener mListener;

    /**
     * Mirrors the last value passed to updateSubmitButton.
     */
    private boolean signingIn = false;

    public SignUpStepTwoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up_step_two,
                container, false);

        // Injection must run before the next two lines, which use the injected presenter; it also
        // fills stringsRepository, which the error and button methods read.
        CricketApplication.inject(this);

        super.setPresenter(presenter);
        presenter.setView(this);

        // Page-level errors go through this cast reference, so a host that is not a
        // BaseFragmentActivity fails here with ClassCastException.
        activity = (BaseFragmentActivity) getActivity();

        temporaryPassword = (CricketFloatingLabelInputField) rootView.findViewById(R.id.temporary_password_input);
        temporaryPasswordContent = (TextView) rootView.findViewById(R.id.signup_temporary_password_content);
        submitButton = (Button) rootView.findViewById(R.id.sign_up_step_two_submit_button);
        submitButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs a Firebase sign-up event tagged with this step's content type, then hands
                // the typed text to the presenter, which decides whether it is blank or needs the
                // remote check.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "step2_temp_passcode");
                trackBundleParameters(FirebaseAnalytics.Event.SIGN_UP, bundle);
                presenter.validateTemporaryPassword(temporaryPassword.getText().toString());
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching throw.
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Refreshes the phone number text each time the menu is made visible; hiding it does
        // nothing.
        if (menuVisible) {
            presenter.updateContent();
        }
    }

    @Override
    public void showPhoneNumber(String phoneNumber){
        Log.d("", "showPhoneNumber: "+ phoneNumber);
        // A null number leaves the text as it was; otherwise each occurrence of the literal
        // placeholder in the resource string is replaced by the number.
        if (phoneNumber != null) {
            String temporaryPasswordString = getResources().getString(R.string.temporaryPasswordContent).replace("<xxx-xxx-xxxx>", phoneNumber);
            Log.d("", "showPhoneNumber: "+ temporaryPasswordString);
            temporaryPasswordContent.setText(temporaryPasswordString);
        }
    }

    @Override
    public void convertToRememberMe(){
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void displayAccountDisabledOrExpiredError() {
        activity.displayPageError(R.string.signin_account_disabled);
    }

    @Override
    public void displayAccountCancelledError() {
        activity.displayPageError(R.string.register_phone_canceled);
    }

    @Override
    public void displayActivateSingleLineError() {
        activity.displayPageError(R.string.register_error_general);
    }

    @Override
    public void trackApiError(int responseCode, String endpoint, String body){
    }

    @Override
    public void setRememberMeState(boolean rememberMe) {
    }

    /**
     * Field-level errors are set on the input itself after it takes focus, while account and
     * connectivity errors go to the host's page-level display.
     */
    @Override
    public void displayTemporaryPasswordFieldBlankError() {
        temporaryPassword.requestFocus();
        temporaryPassword.setError(stringsRepository.getStringById(R.string.create_pass_temp_blank));
    }

    @Override
    public void displayTemporaryPasswordIsIncorrectError() {
        temporaryPassword.requestFocus();
        temporaryPassword.setError(stringsRepository.getStringById(R.string.create_pass_temp_wrong));
    }

    /**
     * This fragment holds no new-password field, so the new-password error methods do nothing.
     */
    @Override
    public void displayNewPasswordFieldBlankError() {
        //do nothing
    }

    @Override
    public void displayNewPasswordIncorrectFormatError() {
        //do nothing
    }

    @Override
    public void displayNewPasswordIsSameAsTemporaryPassword() {
        //do nothing
    }

    @Override
    public void displayAccountLockedError() {
        activity.displayPageError(R.string.signin_too_many_tries);
    }

    @Override
    public void displayAccountAwaitingActivationError() {
        activity.displayPageError(R.string.error1010);
    }

    @Override
    public void displayConnectivityIssueError(){
        activity.displayPageError(R.string.signin_connectivity_issue);
    }

    @Override
    public void removeTemporaryPasswordError() {
        temporaryPassword.removeError();
    }

    @Override
    public void removeNewPasswordError() {
        //do nothing
    }

    @Override
    public int getApiLevel() {
        // Parses the platform's string form of the SDK level into an int for the presenter's
        // API-level check.
        return Integer.valueOf(Build.VERSION.SDK);
    }

    /**
     * editable is unboxed, so it must not be null; false locks the field after the text is set,
     * true leaves it editable.
     */
    @Override
    public void updateTempPassword(String password, Boolean editable) {
        temporaryPassword.setVisibility(View.VISIBLE);
        temporaryPassword.setText(password);
        if (!editable)
            temporaryPassword.makeUneditable();
    }

    @Override
    public void updateSubmitButton(boolean isSigninIn) {
        signingIn = isSigninIn;
        // The label switches to the loading text while a check runs and back when the presenter
        // passes false.
        if (isSigninIn)
            submitButton.setText(stringsRepository.getStringById(R.string.submitButtonLoadingText));
        else
            submitButton.setText(stringsRepository.getStringById(R.string.submitButtonText));
    }

    /**
     * Moves the host's pager to page index 2, the third page; the host must implement
     * SignUpContract.View.
     */
    @Override
    public void launchNewPasswordScreen() {
        ((SignUpContract.View) getActivity()).getViewPager().setCurrentItem(2);
    }
}
