/*
 * Callback that receives a NamedToken result together with a possible BraintreeException.
 */
package app.auth3;

import com.braintreepayments.api.BraintreeException;

public interface ResultCallback {
    void onResult(NamedToken namedToken, BraintreeException e);
}
