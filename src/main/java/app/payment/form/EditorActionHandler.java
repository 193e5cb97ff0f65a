/*
 * Handles the soft keyboard's action key for two screens chosen by mode: mode 0 serves a
 * CheckoutCreditCardView and any other mode a SupportSearchActivity. Each branch hides the
 * keyboard, acts, and returns true to consume the action; any other action id returns false, so
 * the default handling runs.
 */
package app.payment.form;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cyvivik.acctmgt.data.model.response.cms.support.yext.CmsSupportYextSearch;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import analytics.SessionHandler;
import analytics.SupportCallbacks;
import android.view.inputmethod.EditorInfo;
import app.screens.handlers.ScreenInitializer;
import rx.Observable;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final KeyEvent.Callback host;

    /**
     * host must match mode, a CheckoutCreditCardView for 0 and a SupportSearchActivity otherwise,
     * or the cast in onEditorAction throws ClassCastException.
     */
    public EditorActionHandler(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.host = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                // Next on the card form closes the keyboard with the name field's window token and
                // validates all inputs; returning true keeps the default focus move from
                // happening.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    CheckoutCreditCardView checkoutCreditCardView = (CheckoutCreditCardView) this.host;
                    Context context = checkoutCreditCardView.activity;
                    ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(checkoutCreditCardView.nameOnCardField.getWindowToken(), 0);
                    checkoutCreditCardView.validateInputs();
                    return true;
                }
                return false;
            default:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SupportSearchActivity supportSearchActivity = (SupportSearchActivity) this.host;
                    ((InputMethodManager) supportSearchActivity.getSystemService("input_method")).hideSoftInputFromWindow(supportSearchActivity.searchInput.getWindowToken(), 0);
                    // Queries of three or more characters start a search: progress is shown, the
                    // CMS search observable passes through the presenter's defaultTransformer, and
                    // its subscription joins disposables with kind-3 result and error handlers.
                    // Shorter queries only close the keyboard and drop focus.
                    if (supportSearchActivity.searchInput.getText().length() > 2) {
                        ScreenInitializer screenInitializer = supportSearchActivity.presenter;
                        String query = String.valueOf(supportSearchActivity.searchInput.getText());
                        ((SupportSearchActivity) screenInitializer.target).showProgress();
                        ((SupportSearchActivity) screenInitializer.target).showProgress();
                        Observable<CmsSupportYextSearch> supportYextMetaData = ((CmsService) screenInitializer.extra).getSupportYextMetaData(query);
                        screenInitializer.disposables.add(screenInitializer.defaultTransformer.call(supportYextMetaData).subscribe(new SessionHandler(screenInitializer, 3), new SupportCallbacks(screenInitializer, 3)));
                    }
                    // Focus is cleared whether or not a search started.
                    supportSearchActivity.searchInput.clearFocus();
                    return true;
                }
                return false;
        }
    }
}
