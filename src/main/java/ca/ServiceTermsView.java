package ca;

import android.os.Bundle;

/** The service-change terms screen as its presenter knows it. */
public interface ServiceTermsView {
    void navigateToCheckoutReview();

    void navigateToAutoPayOff();

    void logScreenEvent(Bundle params, String eventKey, String screenName);
}
