/*
 * Shows a PIN entry screen that must be passed before the user reaches auto-pay details or setup.
 * In onCreateView, dependencies are pulled from the static app component into the fragment and a
 * freshly built AutoPayPinPresenter before the view is attached to it. After that, a text watcher
 * shows or hides the continue button based on input length. The continue button sends the PIN to
 * the auth service through the presenter. The presenter later calls navigateOnPinSuccess on this
 * view, which picks a destination from the fragment arguments. navigateOnAutoPayCheck instead
 * branches on the auto-pay details held in the shared TempDataRepository.
 */
package com.cyvivik.acctmgt.autopay.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CustomEditableTextField;

import app.account.core.di.AppComponent;
import app.account.core.features.autopay.AnalyticsTracker;
import app.account.core.features.autopay.AutoPayDetailsDirections;
import app.account.core.features.autopay.AutoPayPinDirections;
import app.account.core.features.autopay.AutoPayPinFragmentArgs;
import app.account.core.features.autopay.DiscardCancelClickListener;
import app.account.core.features.autopay.DiscardConfirmClickListener;
import app.account.core.features.autopay.presenters.AutoPayPinPresenter;
import app.account.core.features.autopay.presenters.BaseAutoPayFragment;
import app.account.core.features.autopay.presenters.PinAuthFailureHandler;
import app.account.core.features.autopay.presenters.PinAuthSuccessHandler;
import app.account.core.features.autopay.views.PinFragmentView;

public class AutoPayPinFragment extends BaseAutoPayFragment implements PinFragmentView {

    /**
     * Stays null until onCreateView runs, and the click and navigation paths dereference it.
     */
    public AutoPayPinPresenter presenter;
    public TempDataRepository tempDataRepository;

    public TextView pinErrorText;
    public Button continueButton;
    public CustomEditableTextField pinInput;

    /**
     * Goes to the details screen only when details are present and report that auto-pay exists. A
     * null details object or a false flag both fall through to the fixed action id.
     */
    public void navigateOnAutoPayCheck() {

        NavDirections action = null;
        // The null check must come first because getAutoPayDetails is called a second time to read
        // the flag.
        if (tempDataRepository.getAutoPayDetails() != null
                && tempDataRepository.getAutoPayDetails().getAutoPayExists())
            action = new AutoPayDetailsDirections(null);
        else
            action = new ActionOnlyNavDirections(2131361899);

        // The nav controller is looked up from continueButton, so this works only after
        // onCreateView has inflated and assigned it.
        Navigation.findNavController(continueButton).navigate(action);
    }

    @Override
    public void navigateOnPinSuccess() {
        Bundle args = getArguments();
        // fromBundle reads the next-action id passed in by the previous screen, so the fragment
        // must have been opened with these arguments.
        int nextActionId = AutoPayPinFragmentArgs.fromBundle(args).getNextActionId();

        NavDirections action = null;
        // Only this one id leads to the details screen with the turn-off flag; any other id takes
        // the pin directions.
        if (nextActionId == 2131362138) {
            AutoPayDetailsDirections detailsAction = new AutoPayDetailsDirections(null);
            action = detailsAction;
            // The flag is put after assignment, which still works because action and detailsAction
            // are the same object passed to navigate.
            detailsAction.arguments.put("shouldTurnOff", Boolean.TRUE);
        } else
            action = new AutoPayPinDirections(null);

        Navigation.findNavController(continueButton).navigate(action);
    }

    @Override
    public void showMessage(String message) {
        ((AutoPayActivity) getActivity()).showMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every dependency comes from the static app component, so the application must have set
        // it up before this fragment is created.
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        analytics = AnalyticsTracker.getInstance(appComponent.context);
        daggerProviders = f.c.a.a(appComponent.application);

        presenter = new AutoPayPinPresenter(appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get(),
                appComponent.shopServiceProvider.get(),
                appComponent.tempDataRepositoryProvider.get());
        // These presenter fields are assigned directly after construction and before attachView,
        // so the request handlers can already see them.
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.accountRepository = appComponent.accountRepositoryProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.scheduler = appComponent.getMainScheduler();

        // The view is inflated with attachToRoot false because the fragment returns it for the
        // framework to attach.
        View rootView = inflater.inflate(2131558589, container, false);
        // The base class gets the presenter before the presenter gets this view. The continue
        // click later relies on presenter.view being set.
        super.attachPresenter(presenter);
        this.presenter.attachView(this);

        pinInput = (CustomEditableTextField) rootView.findViewById(2131363463);
        continueButton = (Button) rootView.findViewById(2131363265);
        pinErrorText = (TextView) rootView.findViewById(2131362549);

        rootView.findViewById(2131363745).setVisibility(View.GONE);
        // Modify shopping toolbar
        AutoPayActivity activity = (AutoPayActivity) getActivity();
        // The activity-level toolbar is switched into its shopping form: back visible, close
        // hidden, and trailing text showing a discard dialog.
        activity.showMainToolbar(false);
        activity.binding.shoppingToolbar.getBack().setVisibility(View.VISIBLE);
        activity.binding.shoppingToolbar.getShoppingToolbarCloseButton().setVisibility(View.GONE);
        activity.binding.shoppingToolbar.trailingText.setVisibility(View.VISIBLE);
        activity.binding.shoppingToolbar.trailingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setPositiveButton("Yes", new DiscardConfirmClickListener(AutoPayPinFragment.this));
                builder.setNegativeButton("Cancel", new DiscardCancelClickListener(AutoPayPinFragment.this));
                builder.setMessage("All unsaved changes will be lost.");
                builder.setTitle("Discard Changes?");
                // create and display the alert dialog
                AlertDialog alert = builder.create();
                // Touch-outside and back dismissal are both disabled, so the dialog closes only
                // through Yes or Cancel.
                alert.setCanceledOnTouchOutside(false);
                alert.setCancelable(false);
                alert.show();
            }
        });

        pinInput.setDefaultBackground(2131231032);
        pinInput.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly four characters count as complete. Typing the fourth digit hides
                // the keyboard, slides the button in and clears the error. Deleting one digit
                // (back to 3) slides it out.
                if (editable.length() == 4) {

                    ((InputMethodManager) getActivity().getSystemService("input_method"))
                            .hideSoftInputFromWindow(pinInput.getWindowToken(), 0);

                    // make button slide up
                    if (continueButton.getVisibility() == View.GONE) {
                        // The visibility check stops the slide-in animation from replaying when
                        // the text changes again at length four.
                        Animation animation = AnimationUtils.loadAnimation(context, 2130772021);
                        continueButton.startAnimation(animation);
                        continueButton.setVisibility(View.VISIBLE);
                        continueButton.requestFocus();
                    }

                    pinErrorText.setVisibility(View.GONE);
                } else {

                    // make button slide down
                    if (continueButton.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(context, 2130772013);
                        continueButton.startAnimation(animation);
                        continueButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This handler can only be reached at length four, since the button is hidden at
                // every other length.
                String pin = pinInput.getEditText();

                // Loading is shown before the request starts. The success handler gets both the
                // presenter and the entered PIN, while the failure handler gets only the
                // presenter.
                presenter.view.showLoading();
                presenter.disposables.a(presenter.authService.verifyPinAuth(pin).d(presenter.observeOnScheduler)
                        .i(new PinAuthSuccessHandler(presenter, pin), new PinAuthFailureHandler(presenter)));

                // clear display
                pinErrorText.setVisibility(View.GONE);
            }
        });

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
    }
}
