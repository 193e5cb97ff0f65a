/*
 * Runs one of two device-unlock client calls off the main thread, chosen by kind. Kind 0 unlocks
 * for a PhoneUnlockPresenter and maps the returned code onto the unlock screen. Any other kind
 * reads the unlock status for a LoginPresenter and updates the login screen's unlock entry. Each
 * background call connects, calls and disconnects, then hands an Integer to onPostExecute. The
 * owner must match the kind, since every branch casts it.
 */
package app.unlock;

import app.auth.BasePaymentPresenter;

import app.login.LoginPresenter;

import android.os.AsyncTask;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.samsung.ssu.service.DeviceUnlockClient;

public final class SsuUnlockTask extends AsyncTask {
    /**
     * 0 selects the unlock path; any other value selects the login status check.
     */
    public final int kind;
    public final BasePaymentPresenter owner;

    public SsuUnlockTask(BasePaymentPresenter basePaymentPresenter, int kind) {
        super();
        this.kind = kind;
        this.owner = basePaymentPresenter;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            case 0:
                String[] strArr = (String[]) objArr;
                PhoneUnlockPresenter phoneUnlockPresenter = (PhoneUnlockPresenter) this.owner;
                ((DeviceUnlockClient) phoneUnlockPresenter.unlockClient).connect();
                // The connect call above isn't covered by this finally, so disconnect runs only
                // after a successful connect; exceptions from either call aren't caught here and
                // end the task.
                try {
                    return Integer.valueOf(((DeviceUnlockClient) phoneUnlockPresenter.unlockClient).unlock());
                } finally {
                    ((DeviceUnlockClient) phoneUnlockPresenter.unlockClient).disconnect();
                }
            default:
                String[] strArr2 = (String[]) objArr;
                LoginPresenter loginPresenter = (LoginPresenter) this.owner;
                DeviceUnlockClient deviceUnlockClient = loginPresenter.deviceUnlockClient;
                // -1 stands for a missing client or a failed call; onPostExecute acts on neither,
                // since it checks only 0 and 1.
                int status = -1;
                if (deviceUnlockClient != null) {
                    try {
                        deviceUnlockClient.connect();
                        try {
                            status = loginPresenter.deviceUnlockClient.getStatus();
                        } finally {
                            loginPresenter.deviceUnlockClient.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Integer.valueOf(status);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) result;
                super.onPostExecute(num);
                PhoneUnlockPresenter phoneUnlockPresenter = (PhoneUnlockPresenter) this.owner;
                ((PhoneUnlockActivity) phoneUnlockPresenter.activity).hideProgress();
                TempDataRepository tempDataRepository = phoneUnlockPresenter.tempDataRepository2;
                // Example: 1 shows the success title, 2 to 5 each show the generic "Exception"
                // text, 255 shows the ineligible title, and any other code such as 0 only leaves
                // progress hidden. Every code, success included, is tracked afterwards.
                switch (num.intValue()) {
                    case 1:
                        ((PhoneUnlockActivity) phoneUnlockPresenter.activity).showSuccessState(tempDataRepository.getAppBaseUnlockContent().getTitleUnlockSuccess());
                        break;
                    case 2:
                        ((PhoneUnlockActivity) phoneUnlockPresenter.activity).showErrorMessage("Exception");
                        break;
                    case 3:
                        ((PhoneUnlockActivity) phoneUnlockPresenter.activity).showErrorMessage("Exception");
                        break;
                    case 4:
                        ((PhoneUnlockActivity) phoneUnlockPresenter.activity).showErrorMessage("Exception");
                        break;
                    case 5:
                        ((PhoneUnlockActivity) phoneUnlockPresenter.activity).showErrorMessage("Exception");
                        break;
                    case 255:
                        ((PhoneUnlockActivity) phoneUnlockPresenter.activity).showErrorState(tempDataRepository.getAppBaseUnlockContent().getTitleUnlockIneligible());
                        break;
                }
                ((PhoneUnlockActivity) phoneUnlockPresenter.activity).trackFullStoryApiError("SSU_UnlockRequest", num + "", "");
                return;
            default:
                Integer status = (Integer) result;
                super.onPostExecute(status);
                LoginPresenter loginPresenter = (LoginPresenter) this.owner;
                // Status 0 records the firmware type and shows the unlock entry; 1 shows it disabled.
                // The two checks are separate, but a value can match only one of them.
                if (status.intValue() == 0) {
                    loginPresenter.sharedPreferencesRepository.setUnlockFirmwareType("SSU");
                    loginPresenter.loginActivity.updateDeviceUnlockState(false);
                }
                if (status.intValue() == 1) {
                    loginPresenter.loginActivity.updateDeviceUnlockState(true);
                    return;
                } else {
                    loginPresenter.getClass();
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.kind) {
            case 0:
                // Only the unlock kind shows progress; the status check runs with no UI change.
                super.onPreExecute();
                ((PhoneUnlockActivity) ((PhoneUnlockPresenter) this.owner).activity).showProgress();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
