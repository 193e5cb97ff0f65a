/*
 * Hosts the third forgot-credentials screen, where the user enters a temporary password and a new
 * one and chooses whether to stay signed in or be remembered. onCreateView injects dependencies
 * and binds the presenter to this view. It also wires the submit button and the new-password
 * keyboard action, which both validate through the presenter and then ask it to change the
 * password. The presenter calls back into the display and remove methods to show field errors,
 * switch the submit label and fill the temporary password. The signingIn flag is set only through
 * updateSubmitButton and is read by both submit paths to block repeat requests.
 */
package com.cyvivik.acctmgt.forgot.stepthree;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketPasswordInputField;

import javax.inject.Inject;

public class ForgotCredentialsStepThreeFragment extends BaseFragment implements ForgotCredentialsStepThreeContract.View {

    @Inject
    ForgotCredentialsStepThreePresenter presenter;

    @Inject
    StringsRepository stringsRepository;

    private static final String TAG = "ForgotCredentialsStepThreeFragment";

    private OnFragmentInteractionListener mListener;
    BaseFragmentActivity activity;
    TextView usernameText;
    CricketPasswordInputField temporaryPassword;
    CricketPasswordInputField newPassword;
    CheckBox keepMeSignedIn;
    private boolean signingIn = false;
    CheckBox rememberMe;
    Button submitButton;
    LinearLayout loadingIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_forgot_credentials_step_three, container, false);
        // Injection must come before the presenter is handed to the base class and given this
        // view, because presenter is still null until then.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        this.presenter.setView(this);

        // Stored for setUserVisibleHint, which reads the action bar from it, so that method
        // expects this view creation to have already run.
        activity = (BaseFragmentActivity) getActivity();
        usernameText = (TextView)view.findViewById(R.id.username_value);
        temporaryPassword = (CricketPasswordInputField)view.findViewById(R.id.temporary_password_text);
        newPassword = (CricketPasswordInputField)view.findViewById(R.id.new_password_text);
        // The keyboard action on the new-password field submits like the button, after validating
        // both passwords. Returning false leaves the event unconsumed, so
        // the default editor handling still runs.
        newPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The checkboxes are looked up further down, but this listener reads them only
                // when an event arrives, which is after onCreateView has finished.
                if (!signingIn) {
                    String tempPassword = temporaryPassword.getText().toString();
                    String nPassword = newPassword.getText().toString();
                    Boolean keepSignedIn = keepMeSignedIn.isChecked();
                    Boolean remeberTheName = rememberMe.isChecked();
                    // The temporary password is validated into a variable before the condition, so
                    // both checks always run and both errors can show at once; placed inline after
                    // the && it would be skipped whenever the new password fails. With both fields
                    // blank, the temporary field takes focus first and the new-password check then
                    // takes it, so focus ends on the new field.
                    Boolean validTempPassword = presenter.validateTemporaryPassword(tempPassword);
                    if (presenter.validateNewPassword(tempPassword, nPassword) && validTempPassword) {
                        presenter.changePassword(tempPassword, nPassword, keepSignedIn, remeberTheName);
                    }
                }
                return false;
            }
        });

        keepMeSignedIn = (CheckBox)view.findViewById(R.id.step_three_keep_me_signed_in);

        rememberMe = (CheckBox)view.findViewById(R.id.step_three_remember_me);


        submitButton = (Button)view.findViewById(R.id.step_three_submit_button);

        loadingIndicator = (LinearLayout) view.findViewById(R.id.temporary_password_loading_indicator);

        submitButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signingIn is true while a change request is in flight, so taps during that time
                // do nothing.
                if (!signingIn) {
                    String tempPassword = temporaryPassword.getText().toString();
                    String nPassword = newPassword.getText().toString();
                    Boolean keepSignedIn = keepMeSignedIn.isChecked();
                    Boolean remeberTheName = rememberMe.isChecked();

                    // Same order as the editor action: both validations run before the request is
                    // sent.
                    Boolean validTempPassword = presenter.validateTemporaryPassword(tempPassword);
                    if (presenter.validateNewPassword(tempPassword, nPassword) && validTempPassword) {
                        presenter.changePassword(tempPassword, nPassword, keepSignedIn, remeberTheName);
                    }
                }
            }
        });

        // Runs after the checkboxes are bound, since the presenter may swap them and set
        // remember-me from stored preferences.
        presenter.revertKeepMeSignedInIfNeeded();


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails at attach with a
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the username is refreshed from temp data and the
        // action bar is rebuilt with the custom cancel layout.
        if (isVisibleToUser) {
            presenter.updateUsername();

            // Set up the header
            ActionBar actionBar = activity.getSupportActionBar();

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.actionbar_cancel);

            // Set the title bar
            TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_title);
            titleTextView.setText(this.getResources().getString(R.string.forgotActionbarTitle));


            // Set the cancel button
            TextView cancelButton = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_cancel);
            cancelButton.setFocusable(true);
            cancelButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result is set on the hosting activity before finish, so cancelling still
                    // reports RESULT_OK.
                    ForgotCredentialsStepThreeFragment.this.getActivity().setResult(Activity.RESULT_OK);
                    ForgotCredentialsStepThreeFragment.this.finish(BaseActivity.TransitionType.BACK);
                }
            });
        }
    }

    @Override
    public void displayUsername(String u) {
        usernameText.setText(u);
    }

    public int getApiLevel(){
        // Build.VERSION.SDK holds the API level as a string, for example "17", which is parsed to
        // 17; the presenter compares it with 18.
        return Integer.valueOf(Build.VERSION.SDK);
    }

    public void convertToRememberMe() {
        // Hides keep-me-signed-in and shows remember-me in its place; the presenter calls this
        // only below API level 18.
        keepMeSignedIn.setVisibility(View.GONE);
        rememberMe.setVisibility(View.VISIBLE);
    }

    public void setRememberMeState(boolean state) {
        rememberMe.setChecked(state);
    }

    @Override
    public void updateTempPassword(String temporaryPasswordText, Boolean enabled) {
        // Replaces the loading indicator with the filled field. With enabled false the field is
        // made uneditable; with true nothing about editability changes, so a field locked earlier
        // stays locked.
        loadingIndicator.setVisibility(View.GONE);
        temporaryPassword.setVisibility(View.VISIBLE);
        temporaryPassword.setText(temporaryPasswordText);
        if (!enabled) {
            this.temporaryPassword.makeUneditable();
        }
    }

    @Override
    public void displayTemporaryPasswordFieldBlankError() {
        temporaryPassword.requestFocus();
        // Each field error first requests focus on its field and then sets the text, so the last
        // error shown holds the focus.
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
    public void removeTemporaryPasswordError() {
        temporaryPassword.removeError();
    }

    @Override
    public void removeNewPasswordError() {
        newPassword.removeError();
    }

    @Override
    public void updateSubmitButton(boolean signingIn) {
        // Stored for both submit paths, which do nothing while it is true; the label switches
        // between loading and normal text from the strings repository.
        this.signingIn = signingIn;
        if (signingIn) {
            submitButton.setText(stringsRepository.getStringById(R.string.submitButtonLoadingText));
        } else {
            submitButton.setText(stringsRepository.getStringById(R.string.submitButtonText));
        }
    }

    @Override
    public void displayAccountLockedError(){
        // Shown as a page-level error through the base fragment rather than on a field.
        displayPageError(R.string.signin_too_many_tries);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
