/*
 * Runs one of four deferred steps on the account information screen, chosen by index. Index 0
 * moves accessibility focus to the save button and announces it, and 1 moves focus to the
 * toolbar's back view. Index 2 announces the save and sends the language update request. Any other
 * index announces success and hides the button. The click listener posts index 2 after a 900 ms
 * delay.
 */
package app.accountinfo;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CustomerInfo;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CustomerInfoRequest;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;

public final class AccountInfoTask implements Runnable {
public final AccountInformationActivity activity;
public final int index;

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                AccountInformationActivity activity = this.activity;
                // A hidden save button is left alone.
                if (activity.submitContainer.getVisibility() == View.VISIBLE) {
                    // A view must be focusable in touch mode for requestFocus to succeed while the
                    // user is touching the screen.
                    activity.submitContainer.setFocusableInTouchMode(true);
                    activity.submitContainer.setFocusable(true);
                    activity.submitContainer.requestFocus();
                    // Accessibility services move to the button.
                    activity.submitContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    View view = activity.submitContainer;
                    view.announceForAccessibility("null checked Double Tap to Select" + activity.actionButton.getText().toString() + " Button.");
                    return;
                }
                return;
            }
            case 1: {
                AccountInformationActivity activity = this.activity;
                // Focus is requested and the focus event is sent on the same back view, so the
                // screen reader lands where the input focus is.
                activity.toolbar.getBack().requestFocus();
                activity.toolbar.getBack().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            }
            case 2: {
                AccountInformationActivity activity = this.activity;
                activity.submitContainer.announceForAccessibility("Saving changes");
                AccountInfoPresenter accountInfoPresenter = activity.presenter;
                TempDataRepository tempDataRepository = accountInfoPresenter.repository;
                // The request carries the first and last name from the cached customer info
                // together with presenter.selectedLanguage, so the cached account details and
                // customer info must be non-null here. enqueue sends the request asynchronously,
                // and LanguageUpdateCallback handles the reply.
                accountInfoPresenter.service.getApi().appAccountCommunicationLanguagePreference("YOUR_APP_ID", accountInfoPresenter.sharedPreferencesRepository.getHaloToken(), new CustomerInfoRequest(new CustomerInfo(tempDataRepository.getAppAccountDetails().getAccountDetails().getCustomerInfo().getFirstName(), tempDataRepository.getAppAccountDetails().getAccountDetails().getCustomerInfo().getLastName(), accountInfoPresenter.selectedLanguage))).enqueue(new LanguageUpdateCallback(accountInfoPresenter));
                return;
            }
            default: {
                AccountInformationActivity activity = this.activity;
                activity.submitContainer.announceForAccessibility("Changes saved successfully");
                // The button is hidden once the save succeeds.
                activity.submitContainer.setVisibility(View.GONE);
                return;
            }
        }
    }

    public AccountInfoTask(AccountInformationActivity accountInformationActivity, int index) {
        this.index = index;
        this.activity = accountInformationActivity;
    }
}
