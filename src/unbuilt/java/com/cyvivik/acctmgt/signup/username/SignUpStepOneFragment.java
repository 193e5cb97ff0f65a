/*
 * Shows the first sign-up form, with a phone number and a username, and leaves every check and the
 * registration call to SignUpStepOnePresenter. onCreateView injects dependencies, links the
 * presenter and this view both ways, and wires the listeners. The username is revalidated on every
 * edit and whenever it loses focus, while the continue button or the keyboard action validates
 * both fields and registers if both pass. The presenter answers through the View methods, which
 * set field errors from StringsRepository or page errors on the host activity. The host must be a
 * BaseFragmentActivity and an OnFragmentInteractionListener, and launchStepTwo also casts it to
 * SignUpContract.View.
 */
package com.cyvivik.acctmgt.signup.username;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.signup.SignUpContract;
import com.cyvivik.acctmgt.signup.response.AccountCreationResponseActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import javax.inject.Inject;

public class SignUpStepOneFragment extends BaseFragment implements SignUpStepOneContract.View {
    private static final String TAG = "SignUpStepOneFragment";

    /**
     * Host activity cast in onCreateView and used to show page-level errors, so those error
     * methods must not run before onCreateView.
     */
    BaseFragmentActivity activity;
    TextView defaultContent;
    LinearLayout deletedUserContainer;
    TextView deletedUserContent;
    /**
     * Read from the fragment arguments in onCreateView and applied in onResume to choose between
     * the default content and the deleted-user content.
     */
    boolean isDeletedUser = false;

    public SignUpStepOneFragment() {
        // Required empty public constructor
    }

    /**
     * Both are set by CricketApplication.inject in onCreateView and are null until then; the
     * listeners and the field-error methods rely on them.
     */
    @Inject SignUpStepOnePresenter presenter;
    @Inject StringsRepository stringsRepository;

    // UI references.
    CricketFloatingLabelInputField username, phoneNumber;
    Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_step_one, container, false);
        // Injection must come before the two calls below, because they pass the injected
        // presenter; setView lets the presenter call back into this fragment.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);
        // Throws ClassCastException if the host is not a BaseFragmentActivity.
        activity = (BaseFragmentActivity) getActivity();

        defaultContent = (TextView) view.findViewById(R.id.default_content);
        deletedUserContainer = (LinearLayout) view.findViewById(R.id.deleted_user_container);
        deletedUserContent = (TextView) view.findViewById(R.id.deleted_user_content);

        // Set up the sign-up form.
        continueButton = (Button) view.findViewById(R.id.continue_button);
        phoneNumber = (CricketFloatingLabelInputField) view.findViewById(R.id.phone_number_text);
        // The formatter inserts separators as the user types, which is why every read of this
        // field strips them before validation.
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());


        username = (CricketFloatingLabelInputField) view.findViewById(R.id.username_text);
        // The keyboard action on the username field submits the form the same way the continue
        // button does, but without the analytics event.
        username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // For example, a formatted entry of (555) 123-4567 is stripped to 5551234567,
                // which passes the presenter's ten-digit check.
                String phonenumber = PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString());
                Boolean allValidationsPassed;

                //Make sure everything is valid
                Boolean phoneNumberValid = presenter.validatePhoneNumber(phonenumber);
                // Both validations run before their results are combined, so errors appear on both
                // fields at once instead of stopping at the phone number.
                Boolean usernameValid = presenter.validateUsername(username.getText().toString());

                if (phoneNumberValid && usernameValid) {
                    allValidationsPassed = true;
                } else {
                    allValidationsPassed = false;
                }
                // If all validations passed, call the method as the user has pressed enter and we have a valid state
                if (allValidationsPassed) {
                    presenter.selfRegister(phonenumber, username.getText().toString());
                }
                //Return false so the keyboard doesn't hide
                return false;
            }
        });
        // When the field loses focus the username is checked again, so its error marker and the
        // continue button match the final text.
        username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    Boolean validationResult = presenter.validateUsername(username.getText().toString());
                    username.hasError(!validationResult);
                    enableContinueBtn(validationResult);
                }
            }
        });
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. An empty field fails as blank, so clearing the text
                // disables continue and flags the field.
                Boolean validationResult = presenter.validateUsername(username.getText().toString());
                username.hasError(!validationResult);
                enableContinueBtn(validationResult);
            }
        });

        continueButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Only the username result drives the button's enabled state; the phone number is checked
        // only when the button is pressed.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign_up event is reported on each press before validation, so it is sent
                // even when a field fails.
                trackBundleParameters("sign_up", null);
                String phonenumber = PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString());
                Boolean allValidationsPassed;

                //Make sure everything is valid
                Boolean phoneNumberValid = presenter.validatePhoneNumber(phonenumber);
                Boolean usernameValid = presenter.validateUsername(username.getText().toString());

                if (phoneNumberValid && usernameValid) {
                    allValidationsPassed = true;
                } else {
                    allValidationsPassed = false;
                }

                // If all validations passed, call the method as the user has pressed continue and we have a valid state
                if (allValidationsPassed) {
                    // selfRegister gets the stripped phone number but the raw username, which the
                    // presenter trims.
                    presenter.selfRegister(phonenumber, username.getText().toString());
                }
            }
        });

        TextView insertSimLink = (TextView) view.findViewById(R.id.insert_sim_link);
        insertSimLink.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Opens the SIM-card help page in whatever app handles ACTION_VIEW for web links;
        // startActivity throws ActivityNotFoundException if no such app exists.
        insertSimLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.carrier.example/support/apps-and-services/sim-cards/customer/sim-cards.html"));
                startActivity(i);

            }
        });

        //If we should prepopulate the fields
        if (getResources().getBoolean(R.bool.populateFields)) {
            // setText on the username runs its TextWatcher, so the prefilled value is validated at
            // once and the continue button follows that result.
            username.setText("5550100100");
            phoneNumber.setText("5550100100");
        }

        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle; a missing key reads as false.
        isDeletedUser = getArguments().getBoolean("isDeletedUser");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied again on each resume, so the visible content matches isDeletedUser.
        if (isDeletedUser) {
            defaultContent.setVisibility(View.GONE);
            deletedUserContainer.setVisibility(View.VISIBLE);
        } else {
            defaultContent.setVisibility(View.VISIBLE);
            deletedUserContainer.setVisibility(View.GONE);
        }

        phoneNumber.clearFocus();
    }

    /*
         *****************************************************************************
         ***                      Lifecycle Methods
         *****************************************************************************
         */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, otherwise attaching fails with a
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
        // Dropping the listener on detach stops the fragment from holding a reference to its
        // former host activity.
        mListener = null;
    }

    /**
     * *****************************************************************************
     * ***                      Interface Methods
     * ****************************************************************************
     */

    @Override
    public void launchStepTwo() {
        // Switch tab to step 2
        ((SignUpContract.View)getActivity()).getViewPager().setCurrentItem(1);
    }

    /**
     * Field-level messages for the phone number come from StringsRepository and are shown on the
     * input itself.
     */
    @Override
    public void displayPhoneNumberBlankError() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.register_phone_blank));
    }

    @Override
    public void displayInvalidPhoneNumber() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.register_phone_format));
    }

    /**
     * The username display methods below follow the same pattern, with one string resource for
     * each failed rule.
     */
    @Override
    public void displayUsernameBlankError() {
        username.setError(stringsRepository.getStringById(R.string.register_username_blank));
    }

    @Override
    public void displayInvalidUsername() {
        username.setError(stringsRepository.getStringById(R.string.register_username_format));
    }

    @Override
    public void displayInvalidUsernameLength() {
        username.setError(stringsRepository.getStringById(R.string.register_username_lenght_error));
    }

    @Override
    public void displayInvalidUsernameMaxLength() {
        username.setError(stringsRepository.getStringById(R.string.register_username_max_lenght_error));
    }

    @Override
    public void displayInvalidUsernameNoLetters() {
        username.setError(stringsRepository.getStringById(R.string.register_username_no_letters_error));
    }

    @Override
    public void displayInvalidUsernameSpecialCharacters() {
        username.setError(stringsRepository.getStringById(R.string.register_username_special_chars_error));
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
     * Connectivity, canceled and awaiting-activation failures apply to the whole page, so they go
     * to the host activity's displayPageError as a string resource id instead of to a field.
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

    @Override
    public void removePhoneNumberError() {
        phoneNumber.removeError();
    }

    @Override
    public void removeUsernameError() {
        username.removeError();
    }

    /**
     * Unlike the field errors, this message is read with getString and passed to
     * displayHtmlPageError, not looked up in StringsRepository.
     */
    @Override
    public void displayAmazonCustomerError() {
        displayHtmlPageError(getString(R.string.login_failed_amazon_customer));
    }

    @Override
    public void displayInvalidUsernameSpace() {
        username.setError(stringsRepository.getStringById(R.string.register_username_space_error));
    }

    /**
     * Called from the username focus and text listeners with the latest validation result.
     */
    @Override
    public void enableContinueBtn(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    @Override
    public void launchAccountCreationResponse(String response) {
        Intent intent = new Intent(getActivity(), AccountCreationResponseActivity.class);
        startActivity(intent);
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

    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
}
