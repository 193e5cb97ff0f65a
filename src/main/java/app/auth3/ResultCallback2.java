/*
 * Callback for a configuration fetch that failed, taking the unavailable configuration and the
 * error.
 */
package app.auth3;

import com.braintreepayments.api.Configuration;

public interface ResultCallback2 {

     void onError(Configuration unavailable, Exception error);
}
