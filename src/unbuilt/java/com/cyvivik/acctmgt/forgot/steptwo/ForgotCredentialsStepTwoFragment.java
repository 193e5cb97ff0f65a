/*
 * Shows step two of the forgot-credentials flow: the user's security question and phone number,
 * plus an answer field that is checked and submitted through the injected presenter. onCreateView
 * injects dependencies, connects the presenter to this view and attaches the input listeners.
 * setUserVisibleHint then asks the presenter to fill in the question and number, and sets up the
 * action bar each time the page becomes visible. The presenter answers through the contract
 * methods. These either move the host's view pager to step three or show errors: page-level ones
 * through the host activity, field-level ones on the answer input.
 */
package com.cyvivik.acctmgt.forgot.steptwo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.forgot.ForgotCredentialsContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import javax.inject.Inject;

/**
 * Implements {@link BaseFragment} and {@link ForgotCredentialsStepTwoContract.View}
 * Forgot Username and Password Transaction Step Two Screen is responsible for displaying
 * the user's security question to them and passing the the user's input for verification.
 */
public class ForgotCredentialsStepTwoFragment extends BaseFragment implements ForgotCredentialsStepTwoContract.View {
    private static final String TAG = "ForgotCredentialsStepTwoFragment";

    @Inject ForgotCredentialsStepTwoPresenter presenter;
    @Inject StringsRepository stringsRepository;

    private OnFragmentInteractionListener mListener;
    TextView securityQuestion;
    TextView phoneNumber;
    CricketInputField securityQuestionAnswer;
    Button nextButton;
    BaseFragmentActivity activity;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so
     * dependencies arrive later by injection rather than as constructor parameters.
     */
    public ForgotCredentialsStepTwoFragment() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_forgot_credentials_step_two, container, false);
        // Injection must run before the presenter is used on the next two lines, since the
        // presenter field stays null until the injector assigns it.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);
        // Throws ClassCastException if the host is not a BaseFragmentActivity. The cast result is
        // kept for the error and action-bar methods below.
        activity = (BaseFragmentActivity) getActivity();
        securityQuestion = view.findViewById(R.id.step_two_security_question);
        phoneNumber = view.findViewById(R.id.step_two_phone_number);
        securityQuestionAnswer = (CricketInputField) view.findViewById(R.id.security_question_answer);
        securityQuestionAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Local check first; only an answer that passes it is sent for remote validation.
                // Returning false leaves the editor action unconsumed, so its default handling
                // still runs.
                if (presenter.validateSecurityQuestionAnswer(securityQuestionAnswer.getText().toString())) {
                    presenter.validateSecurityQuestion(securityQuestionAnswer.getText().toString());
                }
                return false;
            }
        });
        nextButton = (Button) view.findViewById(R.id.step_two_next_button);
        nextButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step gate as the keyboard action, so both submit paths behave alike.
                if (presenter.validateSecurityQuestionAnswer(securityQuestionAnswer.getText().toString())) {
                    presenter.validateSecurityQuestion(securityQuestionAnswer.getText().toString());
                }
            }
        });

        // Prefill the answer for builds configured to populate fields
        if (getResources().getBoolean(R.bool.populateFields)) {
            // A fixed answer is placed in the field only when the populateFields boolean resource
            // is true.
            securityQuestionAnswer.setText("Chops");
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener. Attaching to any other context
        // fails at once with a RuntimeException.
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
        // Cleared so the fragment keeps no reference to the activity after detaching.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to visible, so the question and number are requested again and the
        // action bar is rebuilt on each visit. It uses the activity and presenter set in
        // onCreateView, so the view must exist before the hint turns true.
        if(isVisibleToUser) {
            presenter.populateSecurityQuestion();
            presenter.populatePhoneNumber();
            final ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.actionbar_back_cancel);
            TextView actionBarTitle = actionBar.getCustomView().findViewById(R.id.actionbar_title);
            actionBarTitle.setText(getResources().getString(R.string.forgotActionbarTitle));
            backButton = actionBar.getCustomView().findViewById(R.id.actionbar_back);
            backButton.setFocusable(true);
            backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
            // Back and cancel do the same thing: report RESULT_OK to the activity's caller and
            // finish with the BACK transition.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().setResult(Activity.RESULT_OK);
                    finish(BaseActivity.TransitionType.BACK);
                }
            });

            cancel = actionBar.getCustomView().findViewById(R.id.actionbar_cancel);
            cancel.setFocusable(true);
            cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().setResult(Activity.RESULT_OK);
                    finish(BaseActivity.TransitionType.BACK);
                }
            });
        }
    }

    /**
     * Index 2 is the third page because pager items count from zero. The host must implement
     * ForgotCredentialsContract.View or the cast fails.
     */
    @Override
    public void launchStepThree() {
        ((ForgotCredentialsContract.View) (getActivity())).getViewPager().setCurrentItem(2);
    }

    @Override
    public void displayValidateSecurityQuestionError() {
        // Shares its message resource with displayGeneralSystemFailureError, so these two cases
        // look the same to the user.
        activity.displayPageError(R.string.forgot_ans_gen_error);
    }

    @Override
    public void displayTooManyTriesError() {
        activity.displayPageError(R.string.forgot_ans_many_tries);
    }

    @Override
    public void displayGeneralSystemFailureError() {
        activity.displayPageError(R.string.forgot_ans_gen_error);
    }

    @Override
    public void displayIncorrectSecurityQuestionAnswerError() {
        // Field-level errors go on the answer input rather than the page, with their text looked
        // up through the strings repository.
        securityQuestionAnswer.setError(stringsRepository.getStringById(R.string.forgot_ans_sec_wrong));
    }

    @Override
    public void displayBlankAnswerError(){
        securityQuestionAnswer.setError(stringsRepository.getStringById(R.string.forgot_ans_sec_blank));
    }

    @Override
    public void displayInvalidCtnError() {
        securityQuestionAnswer.setError(stringsRepository.getStringById(R.string.error1006));
    }

    @Override
    public void displayAccountTentativeError() {
        securityQuestionAnswer.setError(stringsRepository.getStringById(R.string.error1010));
    }

    @Override
    public void displayCancelledError() { securityQuestionAnswer.setError(stringsRepository.getStringById(R.string.error1009));}

    @Override
    public void displaySecurityQuestion(String question) {
        securityQuestion.setText(question);
    }

    @Override
    public void displayPhoneNumber(String number) {
        phoneNumber.setText(number);
    }

    @Override
    public void removeSecurityQuestionAnswerError() {
        // Clears whatever message any of the field-level error methods set.
        securityQuestionAnswer.removeError();
    }

}
