package app.auth;

import android.content.Intent;

import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;

/**
 * What a presenter, a fragment or a link may ask of the screen it belongs to. BaseActivity,
 * BaseFragmentActivity, BaseFragment and BaseBottomFragment implement it; the fragments forward
 * most calls to their host activity.
 */
public interface ActivityCallbacks {

    float getFontScale();

    void showProgress();

    void hideProgress();

    void startActivityWithTransition(int transition, Intent intent);

    void logApiError(String errorCode, String errorMessage, String apiCall);

    void logErrorCode(int errorCode, String errorMessage, String apiCall);

    void trackFullStoryApiError(String endpoint, String errorMessage, String conversationId);

    void showDynamicModal(String title, String message);

    void showMessage(String message);

    void showErrorMessage(String message);

    void showDefaultError();

    void showErrorById(int stringId);

    void handleToken(String token);

    void navigateToLogin();

    void closeView();

    void showPaymentResult(String resultCode, String message, String totalAmount, String confirmationNumber);

    void resetState();

    void refreshView();

    void openCustomTab(String url);

    void launchExternalWebBrowser(String url);

    void showBottomSheetModal(String message);

    void showPaymentConfirmation(AlternativePayResponse response, String paymentMethod);

    // Links in CMS text (ClickableLinkMovement, WebWrapperViewClient)

    void openModal(String modalName);

    void openPayment();

    void openReferAFriend();

    void openUrl(String url);
}
