package bringnumber;

import app.auth.ActivityCallbacks;

/** The bring-your-number screen: shows the number found eligible to transfer. */
public interface BringNumberView extends ActivityCallbacks {
    void showPortingNumber(String portingNumber);
}
