package shoppin;

import app.auth.ActivityCallbacks;

/** The shop's PIN screen as its presenter sees it. */
public interface ShopPinView extends ActivityCallbacks {
    void displayErrorMessage(String message);
}
