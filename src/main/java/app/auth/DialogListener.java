package app.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.autopay.ui.AutoBillPayPresenter;
import app.autopay.ui.AutoPayDeleteCallback;
import app.payment4.AutoPayDeclineListener;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;


/**
 * The positive buttons of several confirmation dialogs, merged into one listener; kind picks the
 * button (written from the callers):
 * 0: the offline dialog's OK on any screen: only closes the dialog;
 * 2: account information, "leave without saving": the screen closes with RESULT_OK;
 * 4: AutoPay, "turn off": the enrollment is deleted (AutoPayDeleteCallback takes the response);
 * 5 and 6: the biometrics dialogs shown when no fingerprint is enrolled: the system security
 * settings open, where one can be enrolled;
 * 7: payment review, "decline AutoPay": AutoPay is left off and the flow goes to its last step.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int kind;

    public DialogListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 2: {
                Activity activity = (Activity) host;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 4: {
                AutoBillPayActivity activity = (AutoBillPayActivity) host;
                AutoBillPayPresenter presenter = activity.viewModel;
                activity.showProgress();
                presenter.autoPayService.getApi()
                        .deleteAutoPay(presenter.sharedPreferencesRepository.getHaloToken())
                        .enqueue(new AutoPayDeleteCallback(presenter));
                return;
            }
            case 5:
            case 6:
                ((Activity) host).startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                return;
            default: {
                PaymentReviewActivity activity = ((AutoPayDeclineListener) host).activity;
                TempDataRepository repository = activity.presenter.tempDataRepository;
                repository.setString("createAutoPay", "no");
                repository.setString("autoPayment", "no");
                repository.setString("autoPaymentStatus", "no");
                activity.setResult(Activity.RESULT_OK);
                // The step after setResult(RESULT_OK) (pay 02:14).
                activity.finishWithTransition(4);
            }
        }
    }
}
