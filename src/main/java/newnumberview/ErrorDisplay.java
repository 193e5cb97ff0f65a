package newnumberview;

import newnumber.PaymentCallback;

/** A screen that shows the presenter's errors in its own message line. */
public interface ErrorDisplay extends PaymentCallback {
    @Override
    void displayErrorMessage(String errorMessage);
}
