package checkoutreview;

import app.auth.ActivityCallbacks;

/** The service-change checkout review as its presenter and callbacks know it. */
public interface CheckoutReviewView extends ActivityCallbacks {
    void setupToolbar();

    void hideBackButton();

    void openCheckoutConfirmation();

    void openHome();

    void submitOneTimePayment();
}
