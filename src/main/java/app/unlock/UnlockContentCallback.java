/*
 * Stores fetched unlock content and renders the unlock screen, or hides progress and reports the
 * failure, for the request made in PhoneUnlockPresenter.onStart.
 */
package app.unlock;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppBaseUnlockProperty;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;

import rx.functions.Action1;

import java.util.HashMap;

/**
 * One class serves as both callbacks of the unlock-content request. Kind 0 receives the response
 * map, and any other kind receives the Throwable. Casting value assumes that pairing.
 */
public final class UnlockContentCallback implements Action1 {
    public final int kind;
    public final PhoneUnlockPresenter presenter;

    public UnlockContentCallback(PhoneUnlockPresenter phoneUnlockPresenter, int kind) {
        this.kind = kind;
        this.presenter = phoneUnlockPresenter;
    }

    @Override
    public final void call(Object value) {
        switch (this.kind) {
            case 0:
                HashMap map = (HashMap) value;
                PhoneUnlockPresenter phoneUnlockPresenter = this.presenter;
                phoneUnlockPresenter.getClass();
                // A missing "androidAppBaseUnlock" key stores null, and showImei then throws when
                // it reads the title.
                CloudCmsAppBaseUnlockProperty cloudCmsAppBaseUnlockProperty = (CloudCmsAppBaseUnlockProperty) map.get("androidAppBaseUnlock");
                TempDataRepository tempDataRepository = phoneUnlockPresenter.tempDataRepository2;
                // Must come before showImei, which reads the stored content.
                tempDataRepository.setAppBaseUnlockContent(cloudCmsAppBaseUnlockProperty);
                PhoneUnlockActivity unlockActivity = (PhoneUnlockActivity) phoneUnlockPresenter.activity;
                unlockActivity.presenter.showImei(unlockActivity);
                ((PhoneUnlockActivity) phoneUnlockPresenter.activity).loadUrlInWebView("<div class=\"text-center\">" + tempDataRepository.getAppBaseUnlockContent().getDescriptionUnlock() + "</div>");
                ((PhoneUnlockActivity) phoneUnlockPresenter.activity).hideProgress();
                return;
            default:
                Throwable th = (Throwable) value;
                PhoneUnlockPresenter phoneUnlockPresenter2 = this.presenter;
                phoneUnlockPresenter2.getClass();
                th.printStackTrace();
                ((PhoneUnlockActivity) phoneUnlockPresenter2.activity).hideProgress();
                try {
                    // showError throws for a null or non-numeric message, such as a plain network
                    // error text, or when no server error entry matches; the catch then shows the
                    // generic unlock-content string instead.
                    phoneUnlockPresenter2.showError(th.getMessage());
                    return;
                } catch (Exception unused) {
                    PhoneUnlockActivity phoneUnlockActivity = (PhoneUnlockActivity) phoneUnlockPresenter2.activity;
                    phoneUnlockActivity.getClass();
                    phoneUnlockActivity.showMessage(phoneUnlockActivity.getString(R.string.unlock_content_error));
                    return;
                }
        }
    }
}
