/*
 * Shows the second sign-up screen, where the user enters a temporary password and a new one, and
 * hands the logic to SignUpStepTwoPresenter. onCreateView injects dependencies, binds the
 * presenter to this view, looks up the widgets and wires both the submit button and the new
 * password field's keyboard action to the same validate-then-change flow. The presenter calls back
 * through the View methods to show field or page errors, fill in the temporary password and switch
 * the submit button. The signingIn flag that updateSubmitButton sets stops a second request from
 * starting while one is running. setUserVisibleHint starts the presenter's temporary password
 * timer and sets up the action bar each time the page becomes visible.
 */
package com.cyvivik.acctmgt.signup.steptwo;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketInputField;
import com.cyvivik.acctmgt.util.ui.CricketPasswordInputField;
import com.cyvivik.acctmgt.woopra.WoopraEvent;

import javax.inject.Inject;

public class SignUpStepTwoFragment extends BaseFragment implements SignUpStepTwoContract.View {
    BaseFragmentActivity activity;
    CricketInputField temporaryPassword;
    CricketPasswordInputField newPassword;
    CheckBox keepMeSignedIn;
    CheckBox rememberMe;
    Button submitButton;
    LinearLayout loadingIndicator;
    /**
     * Mirrors the presenter's request state and is set only through updateSubmitButton; while it
     * is true, both submit paths do nothing.
     */
    private boolean signingIn = false;
    /**
     * Host activity, cast in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    @Inject
    StringsRepository stringsRepository;

    @Inject
    SignUpStepTwoPresenter presenter;

    public SignUpStepTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up_step_two, container, false);

        // Injection must come before setPresenter and setView, because presenter is null until
        // this call fills it.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // Used for page errors and the action bar; setUserVisibleHint relies on this assignment
        // having happened.
        activity = (BaseFragmentActivity) getActivity();

        // Initialize view items
        temporaryPassword = (CricketInputField) rootView.findViewById(R.id.sign_up_step_two_temporary_password_text);
        newPassword = (CricketPasswordInputField) rootView.findViewById(R.id.sign_up_step_two_new_password_text);

        // The keyboard action on the new password field runs the same flow as the submit button.
        // keepMeSignedIn and rememberMe are assigned further down, but the listener reads them
        // only when an action fires, which is after this method has finished.
        newPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!signingIn) {
                    String oldPasswordText = temporaryPassword.getText().toString();
                    String newPasswordText = newPassword.getText().toString();
                    Boolean keepMeSignedInValue = keepMeSignedIn.isChecked();
                    Boolean rememberMeValue = rememberMe.isChecked();

                    // Validate and send password change request if all validated
                    Boolean validateTempPassword = presenter.validateTemporaryPassword(oldPasswordText);
                    Boolean validateNewPassword = presenter.validateNewPassword(oldPasswordText, newPasswordText);
                    if (validateNewPassword && validateTempPassword) {
                        presenter.changePassword(oldPasswordText, newPasswordText, keepMeSignedInValue, rememberMeValue);
                    }
                }
                // Returning false leaves the action unconsumed, so the field's default handling of
                // the action still happens.
                return false;
            }
        });
        keepMeSignedIn = (CheckBox) rootView.findViewById(R.id.sign_up_step_two_keep_me_signed_in);
        rememberMe = (CheckBox) rootView.findViewById(R.id.sign_up_step_two_remember_me);
        submitButton = (Button) rootView.findViewById(R.id.sign_up_step_two_submit_button);
        loadingIndicator = (LinearLayout) rootView.findViewById(R.id.sign_up_step_two_temporary_password_loading_indicator);

        // Set submit button accessibility delegate
        submitButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

        // Set onClickListener for submit button
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard, reads and validation order as the keyboard action above.
                if (!signingIn) {
                    String oldPasswordText = temporaryPassword.getText().toString();
                    String newPasswordText = newPassword.getText().toString();
                    Boolean keepMeSignedInValue = keepMeSignedIn.isChecked();
                    Boolean rememberMeValue = rememberMe.isChecked();

                    // Validate and send password change request if all validated
                    Boolean validateTempPassword = presenter.validateTemporaryPassword(oldPasswordText);
                    Boolean validateNewPassword = presenter.validateNewPassword(oldPasswordText, newPasswordText);
                    if (validateNewPassword && validateTempPassword) {
                        presenter.changePassword(oldPasswordText, newPasswordText, keepMeSignedInValue, rememberMeValue);
                    }
                }
            }
        });

        // Runs after the checkboxes are looked up, because the presenter may hide keepMeSignedIn
        // and show rememberMe in its place.
        presenter.revertKeepMeSignedInIfNeeded();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnFragmentInteractionListener fails at attach time with a
        // RuntimeException that names the context.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Called on every visible hint; once the temporary password field has been filled, the
            // presenter's timer changes nothing.
            presenter.startTimer();

            ActionBar ab = activity.getSupportActionBar();

            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // The custom layout from actionbar_cancel supplies the title and cancel views that are
            // looked up below.
            ab.setCustomView(R.layout.actionbar_cancel);

            TextView title = ((TextView) ab.getCustomView()
                    .findViewById(R.id.actionbar_title));
            title.setText(getResources().getString(R.string.createAccountActionbarTitle));


            TextView done = ((TextView) ab.getCustomView().findViewById(R.id.actionbar_cancel));
            done.setFocusable(true);
            done.setAccessibilityDelegate(new CricketAccessibilityDelegate());

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Result code 0 is Activity.RESULT_CANCELED; the activity then closes with the
                    // END transition.
                    getActivity().setResult(0);
                    finish(BaseActivity.TransitionType.END);
                }
            });
        }
    }

    @Override
    public void displayAccountDisabledOrExpiredError() {
        // Account-level errors are shown by the host activity through displayPageError rather than
        // on a field.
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
    public void displayTemporaryPasswordFieldBlankError() {
        // The field takes focus first, so the message appears on the field the user has to fix.
        temporaryPassword.requestFocus();
        temporaryPassword.setError(stringsRepository.getStringById(R.string.create_pass_temp_blank));
    }

    @Override
    public void displayTemporaryPasswordIsIncorrectError() {
        temporaryPassword.requestFocus();
        temporaryPassword.setError(stringsRepository.getStringById(R.string.create_pass_temp_wrong));
    }

    @Override
    public void displayNewPasswordFieldBlankError() {
        newPassword.requestFocus();
        newPassword.setError(stringsRepository.getStringById(R.string.create_pass_new_blank));
    }

    @Override
    public void displayNewPasswordIncorrectFormatError() {
        newPassword.requestFocus();
        newPassword.setError(stringsRepository.getStringById(R.string.create_pass_new_format));
    }

    @Override
    public void displayNewPasswordIsSameAsTemporaryPassword() {
        newPassword.requestFocus();
        newPassword.setError(stringsRepository.getStringById(R.string.create_pass_new_old_same));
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
    public void displayConnectivityIssueError() {
        activity.displayPageError(R.string.signin_connectivity_issue);
    }

    @Override
    public void removeTemporaryPasswordError() {
        temporaryPassword.removeError();
    }

    @Override
    public void removeNewPasswordError() {
        newPassword.removeError();
    }

    @Override
    public int getApiLevel() {
        // Build.VERSION.SDK holds the API level as a string, so it is parsed here; the presenter
        // compares the result with 18.
        return Integer.valueOf(Build.VERSION.SDK);
    }

    @Override
    public void convertToRememberMe() {
        // Only swaps which checkbox is visible; the hidden keepMeSignedIn box is still read on
        // submit with its current checked state.
        keepMeSignedIn.setVisibility(View.GONE);
        rememberMe.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRememberMeState(boolean rememberMeState) {
        rememberMe.setChecked(rememberMeState);
    }

    @Override
    public void updateTempPassword(String tempPassword, Boolean editable) {
        // Replaces the loading indicator with the field once a value is known. With editable false
        // the field is locked; with true it is left as it was, so the empty value from the timer
        // can be typed over.
        loadingIndicator.setVisibility(View.GONE);
        temporaryPassword.setVisibility(View.VISIBLE);
        temporaryPassword.setText(tempPassword);
        if (!editable) {
            temporaryPassword.makeUneditable();
        }
    }

    @Override
    public void updateSubmitButton(boolean signingIn) {
        // Stored so the submit handlers can refuse new requests; the presenter sets it to true
        // before calling the auth service and back to false in both its success and error
        // callbacks.
        this.signingIn = signingIn;
        if (signingIn) {
            submitButton.setText(stringsRepository.getStringById(R.string.submitButtonLoadingText));
        } else {
            submitButton.setText(stringsRepository.getStringById(R.string.submitButtonText));
        }
    }

    @Override
    public void track() {
        // Builds the base tracking event from this class and sends it through the tracker that
        // BaseFragment_MembersInjector sets on the base class.
        WoopraEvent event = BaseActivity.getBaseTrackingEvent(this.getClass());
        tracker.trackEvent(event);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
