/*
 * One listener class serves three controls of PhoneUnlockActivity, chosen by the action code given
 * at construction. Code 0 goes back. Code 1 starts a device unlock task through the activity's
 * presenter. Any other code asks for the phone state permission.
 */
package app.unlock.actions;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.unlock.PhoneUnlockPresenter;
import app.unlock.RsuUnlockTask;
import app.unlock.SsuUnlockTask;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.samsung.ssu.service.DeviceUnlockClient;

public final class PhoneUnlockClickListener implements View.OnClickListener {
   public final PhoneUnlockActivity activity;
   public final int action;

   public PhoneUnlockClickListener(PhoneUnlockActivity activity,int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      PhoneUnlockActivity unlockActivity = this.activity;
      switch(this.action) {
         case 0:
            unlockActivity.onBackPressed();
            return;
         case 1:
            PhoneUnlockPresenter presenter = unlockActivity.presenter;
            PhoneUnlockActivity context = unlockActivity.activity;
            SharedPreferencesRepository repository = (SharedPreferencesRepository)presenter.sharedPreferencesRepository2;
            // For firmware type "SSU", the DeviceUnlockClient instance is stored on the presenter
            // before the task starts; any other stored value is rewritten as "RSU" and the RSU
            // task runs instead.
            if (repository.getUnlockFirmwareType().equals("SSU"))
            {
               presenter.unlockClient = DeviceUnlockClient.getInstance(context);
               new SsuUnlockTask(presenter, 0).execute(new String[0]);
            } else {
               repository.setUnlockFirmwareType("RSU");
               new RsuUnlockTask(presenter).execute(new String[0]);
            }
            return;
         default:
            int defaultValue = PhoneUnlockActivity.DEFAULT_VALUE;
            // Request code 10 identifies this request when the permission result comes back to the
            // activity.
            ActivityCompat.requestPermissions(unlockActivity, new String[]{"android.permission.READ_PHONE_STATE"}, 10);
            return;
      }
   }
}
