/*
 * Shows the new-password sign-up step and relays the user's input to the presenter. onCreateView
 * inflates the layout, injects dependencies and binds the presenter in both directions. It then
 * wires a text watcher that validates on every edit and toggles the update button, and a click
 * handler that logs an analytics event and submits the password if it still validates. The display
 * methods show problems reported by the presenter either inline on the password field or as a page
 * error on the host activity. launchConfirmationScreen advances the host's pager.
 */
package com.cyvivik.acctmgt.signup.newpassword;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.signup.SignUpContract;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelPasswordInputField;

import javax.inject.Inject;

public class SignUpStepThreeFragment extends BaseFragment implements SignUpStepThreeContract.View {
    /**
     * Looked up in onCreateView and null until that runs, so every view callback below that
     * touches these widgets relies on onCreateView having finished.
     */
    CricketButton updatePasswordBtn;
    CricketFloatingLabelPasswordInputField newPassword;
    /**
     * Host activity, cast once in onCreateView; the host must be a BaseFragmentActivity or the
     * cast throws ClassCastException.
     */
    BaseFragmentActivity activity;
    /**
     * Filled by CricketApplication.inject inside onCreateView, not by the constructor, so it is
     * null before then.
     */
    @Inject SignUpStepThreePresenter presenter;
    @Inject StringsRepository stringsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_step_three, container, false);
        activity = (BaseFragmentActivity) getActivity();
        // Injection must come before the next two lines, which use the injected presenter; calling
        // them first would pass null.
        CricketApplication.inject(this);
        setPresenter(presenter);
        // Gives the presenter this fragment as its View, which validateNewPassword needs before
        // the first keystroke triggers it.
        presenter.setView(this);

        newPassword = (CricketFloatingLabelPasswordInputField)view.findViewById(R.id.new_password_input);
        newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke refreshes the inline error through the
                // presenter and enables the button only while the text passes all local checks.
                // For example, typing "abc12" keeps the button disabled and shows the
                // minimum-length error; adding "3" gives "abc123", which enables it unless it
                // equals the stored temporary password.
                boolean passwordIsValid = presenter.validateNewPassword(newPassword.getText().toString());
                newPassword.hasError(!passwordIsValid);
                enableContinueBtn(passwordIsValid);
            }
        });

        updatePasswordBtn = (CricketButton)view.findViewById(R.id.update_password_button);
        updatePasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPasswordString = newPassword.getText().toString();
                Bundle bundle = new Bundle();
                // The analytics event is logged on every tap before validation, so taps with an
                // invalid password are counted too.
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "step3_new_password");
                trackBundleParameters(FirebaseAnalytics.Event.SIGN_UP, bundle);
                // A failing check here shows its error and skips the request; changePassword then
                // validates the same text once more by itself.
                if(presenter.validateNewPassword(newPasswordString)){
                    presenter.changePassword(newPasswordString);
                }
            }
        });

        return view;
    }

    /**
     * Does nothing in this view, so the presenter's calls around the request have no visible
     * effect here.
     */
    @Override
    public void updateSubmitButton(boolean show) {

    }

    @Override
    public void displayAccountDisabledOrExpiredError() {
        // Each display method is guarded by isVisible(), so an error reported while the fragment
        // is hidden or detached, such as when a request finishes late, is dropped rather than
        // shown.
        if (isVisible()) {
            activity.displayPageError(R.string.signin_account_disabled);
        }
    }

    @Override
    public void displayAccountCancelledError() {
        if (isVisible()) {
            activity.displayPageError(R.string.register_phone_canceled);
        }
    }

    @Override
    public void displayActivateSingleLineError() {
        if (isVisible()) {
            activity.displayPageError(R.string.register_error_general);
        }
    }

    @Override
    public void displayNewPasswordFieldBlankError() {
        if (isVisible()) {
            // Rule errors about the typed text go inline on the input through setError. Account
            // and server errors go to the activity's page-level error area.
            newPassword.setError(stringsRepository.getStringById(R.string.create_pass_new_blank));
        }
    }

    @Override
    public void displayNewPasswordIncorrectFormatError() {
        if (isVisible()) {
            activity.displayPageError(stringsRepository.getStringById(R.string.create_pass_new_format));
        }
    }

    @Override
    public void displayNewPasswordIsSameAsTemporaryPassword() {
        if (isVisible()) {
            activity.displayPageError(stringsRepository.getStringById(R.string.create_pass_new_old_same));
        }
    }

    @Override
    public void displayNewPasswordIsSameAsUserId() {
        if (isVisible()) {
            activity.displayPageError(stringsRepository.getStringById(R.string.create_pass_new_userid_same));
        }
    }

    @Override
    public void displayNewPasswordIsSameAsServiceName() {
        if (isVisible()) {
            activity.displayPageError(stringsRepository.getStringById(R.string.create_pass_new_servicename_same));
        }
    }

    @Override
    public void displayNewPasswordIsSameAsCtn() {
        if (isVisible()) {
            activity.displayPageError(stringsRepository.getStringById(R.string.create_pass_new_ctn_same));
        }
    }

    @Override
    public void displayNewPasswordTempPasswordExpiry() {
        if (isVisible()) {
            activity.displayPageError(stringsRepository.getStringById(R.string.create_pass_temp_expiry));
        }
    }

    @Override
    public void displayNewPasswordError24CharLimit() {
        if (isVisible()) {
            newPassword.setError(stringsRepository.getStringById(R.string.max_length_psw_validation));
        }
    }

    @Override
    public void displayNewPasswordError6CharLimit() {
        if (isVisible()) {
            newPassword.setError(stringsRepository.getStringById(R.string.min_length_psw_validation));
        }
    }

    @Override
    public void displayNewPasswordMissingNumberError() {
        if (isVisible()) {
            newPassword.setError(stringsRepository.getStringById(R.string.missing_number_validation));
        }
    }

    @Override
    public void displayNewPasswordMissingCharError() {
        if (isVisible()) {
            newPassword.setError(stringsRepository.getStringById(R.string.missing_lowercase_validation));
        }
    }

    @Override
    public void displayAccountLockedError() {
        if (isVisible()) {
            activity.displayPageError(R.string.signin_too_many_tries);
        }
    }

    @Override
    public void displayAccountAwaitingActivationError() {
        if (isVisible()) {
            activity.displayPageError(R.string.error1010);
        }
    }

    @Override
    public void displayConnectivityIssueError() {
        if (isVisible()) {
            activity.displayPageError(R.string.signin_connectivity_issue);
        }
    }

    @Override
    public void removeNewPasswordError() {
        // Unlike the display methods, this has no isVisible() guard, so it only requires
        // newPassword to have been set by onCreateView.
        newPassword.removeError();
    }

    /**
     * Moves the host's pager to index 3, the fourth page. The host must also implement
     * SignUpContract.View, or the cast throws ClassCastException.
     */
    @Override
    public void launchConfirmationScreen() {
        ((SignUpContract.View)getActivity()).getViewPager().setCurrentItem(3);
    }

    @Override
    public void enableContinueBtn(boolean show) { updatePasswordBtn.setEnabled(show); }

    /**
     * Parses the string Build.VERSION.SDK into an int, so "23" becomes 23.
     */
    @Override
    public int getApiLevel () {
        return Integer.valueOf(Build.VERSION.SDK);
    }
}
