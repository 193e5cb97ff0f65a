/*
 * Shows the first step of credential recovery: a phone-number field and a Next button.
 * onCreateView injects dependencies and ties the presenter to this view. On each Next click it
 * strips formatting from the typed number, asks the presenter to validate it, and only then
 * requests the security question. The presenter calls back into the display methods here, which
 * put errors on the field or the host activity, fill the field, or turn the host's ViewPager to
 * the second page. The host must implement OnFragmentInteractionListener and, for page changes,
 * ForgotCredentialsContract.View.
 */
package com.cyvivik.acctmgt.forgot.stepone;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.forgot.ForgotCredentialsContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import javax.inject.Inject;

public class ForgotCredentialsStepOneFragment extends BaseFragment implements
        ForgotCredentialsStepOneContract.View {
    private static final int READ_PHONE_STATE_PERMISSION = 1;
    private static final String TAG = ForgotCredentialsStepOneFragment.class.getSimpleName();
    private static final int ANDROID_M_API_LEVEL = 23;

    /**
     * Assigned by the members injector during the inject call in onCreateView and null before it;
     * package-private so that injector can write it directly.
     */
    @Inject
    ForgotCredentialsStepOnePresenter presenter;
    @Inject
    StringsRepository stringsRepository;

    private OnFragmentInteractionListener mListener;


    Button nextButton;
    CricketInputField phoneNumber;
    /**
     * Host activity cast in onCreateView; displayGetSecurityQuestionError reports through it, so
     * it is null if that runs before the view is created.
     */
    BaseFragmentActivity activity;

    public ForgotCredentialsStepOneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_forgot_credentials_step_one, container, false);
        // Injection must come before the two presenter calls below, because presenter stays null
        // until this runs.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        // The presenter reports validation and request results through this view, and its methods
        // need it set before the first click.
        presenter.setView(this);

        // Throws ClassCastException if the host is not a BaseFragmentActivity.
        activity = (BaseFragmentActivity) getActivity();

        nextButton = (Button) view.findViewById(R.id.step_one_next_button);
        phoneNumber = (CricketInputField) view.findViewById(R.id.phone_number_text);

        nextButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The formatting watcher inserts separators while typing, so they are removed
                // first, e.g. "123-456-7890" becomes "1234567890", which then passes the ten-digit
                // check.
                String strippedNumber =
                        PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString());
                // Validation shows its own field errors, and the network request is sent only when
                // it returns true.
                if (presenter.validatePhoneNumber(strippedNumber)) {
                    presenter.getSecurityQuestion(strippedNumber);
                }

            }
        });

        // Regroups the digits as the user types, using the default country rules of the device
        // locale.
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // When the populateFields resource flag is true, the field starts with a fixed ten-digit
        // number that passes validation.
        if (getResources().getBoolean(R.bool.populateFields)) {
            phoneNumber.setText("5555550100");
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any context that lacks the listener throws at once, so hosts must implement
        // it.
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
        // Cleared on detach so the fragment keeps no reference to the old host.
        mListener = null;
    }

    private String cleanUpPhoneNumber(String phoneNumber) {
        if (phoneNumber.matches("[0-9]+") && phoneNumber.length() > 10) {
            phoneNumber = phoneNumber.substring(phoneNumber.length() - 10, phoneNumber.length());
        }
        return phoneNumber;
    }

    @Override
    public void launchStepTwo(String securityQuestion) {
        // The cast assumes the host also implements ForgotCredentialsContract.View; page index 1
        // is the second step, and the presenter stores the question under SECURITY_QUESTION before
        // calling this.
        ForgotCredentialsContract.View theActivity =
                (ForgotCredentialsContract.View) getActivity();

        ViewPager vp = theActivity.getViewPager();
        vp.setCurrentItem(1);
    }

    @Override
    public void displayPhoneNumberBlankError() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.forgot_phone_blank));
    }

    @Override
    public void displayPhoneNumberIsNotACricketNumber() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.forgot_phone_notaio));
    }

    @Override
    public void displayInvalidPhoneNumber() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.forgot_phone_format));
    }

    @Override
    public void displayPhoneNumberNotRegisteredError() {
        phoneNumber.setError(stringsRepository.getStringById(R.string.forgot_phone_notregistered));
    }

    @Override
    public void displayGetSecurityQuestionError() {
        // Unlike the field errors above, this one is shown at page level by the host activity and
        // takes a resource id rather than a looked-up string.
        activity.displayPageError(R.string.forgot_ans_gen_error);
    }

    @Override
    public void removePhoneNumberError() {
        phoneNumber.removeError();
    }

    @Override
    public int getApiLevel() {
        // Parses the platform's SDK level string into an int, e.g. "23" gives 23.
        return Integer.valueOf(Build.VERSION.SDK);
    }

    @Override
    public void displayPhoneNumber(String number) {
        // Formats the stored digits before showing them, so the field gets separators that the
        // Next click strips again.
        phoneNumber.setText(PhoneNumberUtils.formatNumber(number));
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Callback the host activity must provide; onAttach rejects any context without it.
         */
        void onFragmentInteraction(Uri uri);
    }
}
