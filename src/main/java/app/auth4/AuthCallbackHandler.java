/*
 * Adapts startup presenter callbacks to the RxJava action and Play services task listener
 * interfaces. The caseId given at construction steers only call: 0 stores a downloaded
 * server-errors map, and any other id treats the item as a failure. Both call paths then continue
 * with checkForceUpdate, so a failed download does not stop startup. onSuccess turns an age-check
 * result into a screen choice, and onFailure sends the user to the under-age screen.
 */
package app.auth4;

import agecheck.AgeCheckResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import rx.functions.Action1;

import java.util.HashMap;

import retrofit2.HttpException;

/**
 * Callbacks of the startup presenter: cases 0 and 1 handle the server errors download,
 * the age check result goes to onSuccess and onFailure.
 */
public final class AuthCallbackHandler implements Action1, OnSuccessListener, OnFailureListener {
    public final int caseId;
    public final StartupPresenter presenter;

    public AuthCallbackHandler(StartupPresenter presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public void call(Object item) {
        Throwable exception;
        switch (this.caseId) {
            case 0:
                // The item for case 0 must be a HashMap; any other type throws ClassCastException
                // before the repository is touched.
                HashMap map = (HashMap) item;

                this.presenter.tempDataRepository.setServerErrors(map);
                this.presenter.checkForceUpdate();
                return;
            default:
                exception = (Throwable) item;
                StartupPresenter presenter = this.presenter;
                // Non-HTTP failures are reported as "Unknown", while an HttpException reports its
                // status code as text, so a 404 reply gives "404".
                String errorCode = "Unknown";

                if (exception instanceof HttpException) {
                    retrofit2.HttpException httpException = (retrofit2.HttpException) exception;
                    errorCode = httpException.code() + "";
                }
                exception.printStackTrace();
                presenter.richMediaBridge.trackFullStoryApiError("/cloudassets/cms/dalviZo/serverErrors", errorCode, "");
                presenter.checkForceUpdate();
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is not inspected, so any failed age-check task, including the ones
        // StartupPresenter fails at once when the Play Store connector or version is unusable,
        // leads to the under-age screen.
        this.presenter.richMediaBridge.launchAgeRestrictionUnderAgeActivity();
    }

    @Override
    public void onSuccess(Object item) {
        AgeCheckResult response = (AgeCheckResult) item;
        StartupPresenter presenter = this.presenter;

        // A null result returns without navigating, so no screen is launched.
        if (response == null) {
            return;
        }

        switch (response.userStatus) {
            case 0:
                presenter.routeNextScreen();
                break;
            case 1:
                // Status 1 passes only when the reported lower age bound is at least 18: ageLower
                // 18 routes onward, while 17 opens the under-age screen.
                if (response.ageLower >= 18) {
                    presenter.routeNextScreen();
                } else {
                    presenter.richMediaBridge.launchAgeRestrictionUnderAgeActivity();
                }
                break;
            case 2:
            case 3:
                presenter.richMediaBridge.launchAgeRestrictionUnderAgeActivity();
                break;
            case 4:
                presenter.richMediaBridge.launchAgeRestrictionVerifyAgeActivity();
                break;
            // Any status outside 0 to 4 takes the normal route.
            default:
                presenter.routeNextScreen();
                break;

        }

    }
}
