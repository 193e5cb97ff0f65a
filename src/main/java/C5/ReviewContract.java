package C5;

import app.auth.ActivityCallbacks;

/** The shop's order review screen as its presenter drives it. */
public interface ReviewContract extends ActivityCallbacks {
    void displayErrorMessage(String message);
}
