/*
 * Handles clicks for three different screens; the action code chooses the behaviour, and the
 * stored activity is cast to the matching class. Action 0 expects a VideosActivity, 1 expects a
 * ReferralStatusModalActivity, and any other value expects a DynamicTourActivity. If an action is
 * paired with the wrong activity type, the cast throws ClassCastException. The first two branches
 * return RESULT_OK and close their screen. The tour branch logs a skip event, records the tutorial
 * flags and ends the tour.
 */
package app.navigation2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusModalActivity;
import com.cyvivik.acctmgt.feature.support.videos.VideosActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

public final class ActivityActionListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int action;

    public ActivityActionListener(AppCompatActivity appCompatActivity, int n) {
        this.action = n;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        DynamicTourActivity dynamicTourActivity;
        switch (action) {

            case 0:
                VideosActivity videosActivity = (VideosActivity)this.activity;
                // The result is set before finish so that the launching screen receives RESULT_OK.
                videosActivity.setResult(Activity.RESULT_OK);
                videosActivity.finish();
                break;
            case 1:
                ReferralStatusModalActivity referralStatusModalActivity = (ReferralStatusModalActivity)this.activity;
                referralStatusModalActivity.setResult(Activity.RESULT_OK);
                referralStatusModalActivity.finishWithAnimation(4);
                break;
            default:
                dynamicTourActivity = (DynamicTourActivity)this.activity;
                // firstTimeUser picks the analytics labels: false logs "Return User Tutorial" with
                // "returnTutorial_skip", and true logs "New User Tutorial" with
                // "newTutorial_skip". In both cases the screen is set before the event is logged.
                if (!dynamicTourActivity.firstTimeUser) {
                    dynamicTourActivity.analytics.setCurrentScreen(dynamicTourActivity, "Return User Tutorial", null);
                    dynamicTourActivity.analytics.logEvent("returnTutorial_skip", null);

                } else {
                    dynamicTourActivity.analytics.setCurrentScreen(dynamicTourActivity, "New User Tutorial", null);
                    dynamicTourActivity.analytics.logEvent("newTutorial_skip", null);
                }
                // Both preference flags are written whichever user type was logged, and this
                // happens before finishTour closes the tour.
                dynamicTourActivity.preferencesRepository.setOnboardingViewed();
                dynamicTourActivity.preferencesRepository.setFeatureTutorialViewed();
                dynamicTourActivity.finishTour();
        }
    }
}
