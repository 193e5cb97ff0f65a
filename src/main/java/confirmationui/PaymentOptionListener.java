package confirmationui;

import app.auth.ActivityCallbacks;

/** The shop's order confirmation screen as its presenter drives it. */
public interface PaymentOptionListener extends ActivityCallbacks {
}
