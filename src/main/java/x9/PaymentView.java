package x9;

import app.auth.ActivityCallbacks;

/** The service-change card form as its presenter knows it: field checks and the way on. */
public interface PaymentView extends ActivityCallbacks {
    Boolean isNameEmpty();

    Boolean isCardNumberEmpty();

    void showExpiryInvalidError();

    void showExpiryEmptyError();

    void clearExpiryError();

    void showCvvEmptyError();

    void showCvvInvalidError();

    void clearCvvError();

    void showZipEmptyError();

    void showZipInvalidError();

    void clearZipError();

    void openServiceTerms();
}
