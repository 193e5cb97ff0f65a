package app.auth3;

import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalBrowserSwitchResultCallback;

/**
 * Receives the result of tokenizing the PayPal account after the browser switch and hands the
 * nonce, or the error, to the screen's callback.
 */
public final class ApiClient {
    public final PayPalBrowserSwitcher switcher;
    public final PayPalBrowserSwitchResultCallback callback;

    public ApiClient(PayPalBrowserSwitcher switcher, PayPalBrowserSwitchResultCallback callback) {
        this.switcher = switcher;
        this.callback = callback;
    }

    public void onResult(PayPalAccountNonce nonce, Exception error) {
        callback.onResult(nonce, error);
    }
}
