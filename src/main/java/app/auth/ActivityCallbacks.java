package app.auth;

import android.content.Intent;

import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;

/**
 * What a presenter, a fragment or a link may ask of the screen it belongs to. BaseActivity,
 * BaseFragmentActivity, BaseFragment and BaseBottomFragment implement it (22 methods each); the
 * fragments forward most calls to their host activity.
 */
public interface ActivityCallbacks {

    float getFontScale();

    void showProgress();

    void hideProgress();

    void showDefaultError();

    void navigateToLogin();

    void openReferAFriend();

    /** A "payment" native link: home, on the payments tab. */
    void openPayment();

    /** Clears the signed-in session on the device once the presenter has logged out. */
    void onLogout();

    void showMessage(String message);

    void showErrorMessage(String message);

    void showError(String message);

    void openUrl(String url);

    void launchExternalWebBrowser(String url);

    /** Shows the CMS modal of that name in a bottom sheet. */
    void openModal(String modalName);

    void showErrorById(int stringId);

    void startActivityWithTransition(int transition, Intent intent);

    void showDynamicModal(String title, String message);

    void logApiError(String errorCode, String errorMessage, String apiCall);

    void trackFullStoryApiError(String endpoint, String errorMessage, String conversationId);

    void logErrorCode(int errorCode, String errorMessage, String apiCall);

    void showPaymentConfirmation(AlternativePayResponse response, String paymentMethod);

    void showPaymentResult(String title, String message, String url, String buttonTitle);
}
