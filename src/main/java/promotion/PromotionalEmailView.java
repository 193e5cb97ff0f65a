package promotion;

import android.content.Context;
import android.content.Intent;

import app.auth.ActivityCallbacks;

/**
 * What PromotionalEmailPresenter reaches on its screen: the base callbacks (progress, errors), the
 * context its intents are built with, and the screen's way of starting the next one.
 */
public interface PromotionalEmailView extends ActivityCallbacks {

    Context getApplicationContext();

    void startActivityWithTransition(int transition, Intent intent);
}
