/*
 * Handles the tappable actions of the line settings screen, with actionType fixed at construction:
 * 0 closes the screen with an OK result, 1 opens video management, and any other value opens call
 * defense. Both launch paths log a screen event and pass the activity's CTN as phoneNumber. They
 * also pass status flags read from the presenter at click time, so the flags reflect the latest
 * callbacks, and they open the new screen with a modal animation.
 */
package line.settings;

import android.app.Activity;
import com.cyvivik.acctmgt.R;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.line.LineSettingsHomeActivity;
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity;
import com.cyvivik.acctmgt.feature.settings.videopt.abr.VideoOptimizationABRActivity;

public final class LineSettingsClickListener
   implements View.OnClickListener
{
   public final LineSettingsHomeActivity activity;
   public final int actionType;

   public LineSettingsClickListener(LineSettingsHomeActivity activity, int actionType)
   {
      this.actionType = actionType;
      this.activity = activity;
   }

   @Override
   public void onClick(View view)
   {
      switch (actionType)
      {
         case 0:
         {
            LineSettingsHomeActivity activity = this.activity;
            // It is set before closing so the caller receives it.
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
            break;
         }
         case 1:
         {
            this.activity.logScreenEvent(null, "line_settings_video_management", "Line Settings");
            final Intent intent = new Intent(this.activity.self, VideoOptimizationABRActivity.class);
            intent.putExtra("phoneNumber", this.activity.ctn);
            // abrEnabled starts true, and only an "F" status from updateAbrStatus sets it false.
            intent.putExtra("abrStatus", this.activity.presenter.abrStatus);
            intent.putExtra("abrAllowedToChange", this.activity.presenter.abrEnabled);
            this.activity.startActivity(intent);
            // This must follow startActivity so that it replaces the default transition for this
            // launch.
            this.activity.overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
            break;
         }
         default:
         {
            this.activity.logScreenEvent(null, "line_settings_call_defense", "Line Settings");
            final Intent callDefenseIntent = new Intent(this.activity.self, RoboCallActivity.class);
            callDefenseIntent.putExtra("phoneNumber", this.activity.ctn);
            // These are the values EligibilityCallback last stored; they stay false unless an
            // eligible response has been handled.
            callDefenseIntent.putExtra("rbStatus", this.activity.presenter.enrolled);
            callDefenseIntent.putExtra("rbEligible", this.activity.presenter.eligible);
            this.activity.startActivity(callDefenseIntent);
            this.activity.overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
            break;
         }
      }
   }
}
