/*
 * Dispatches clicks on the auto pay screen by the action code given at construction: 0 goes back,
 * 1 returns to the home screen, 2 asks for confirmation before turning auto pay off, and any other
 * code sends an enrollment request. The enrollment path reads the card and selected CTN from the
 * presenter's temp repository and shows progress on the activity. It then enqueues the call with
 * an AutoPayEnrollCallback, which hides progress again on every outcome.
 */
package app.autopay.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.auth.DialogListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayRequest;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

public final class AutoBillPayClickListener implements View.OnClickListener {
    // Selects which button of the auto pay screen this listener serves
    public final int action;
    public final AutoBillPayActivity activity;

    public AutoBillPayClickListener(AutoBillPayActivity autoBillPayActivity, int action) {
        this.action = action;
        this.activity = autoBillPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AutoBillPayActivity.callSuperOnBackPressed(this.activity);
                return;
            case 1:
                AutoBillPayActivity autoBillPayActivity = this.activity;
                int i = AutoBillPayActivity.DEFAULT_VALUE;
                autoBillPayActivity.getClass();
                Intent intent = new Intent(autoBillPayActivity, HomeActivityNew.class);
                // CLEAR_TASK together with NEW_TASK empties the current task before home starts,
                // so back cannot return to this screen; finish() below also ends this activity
                // explicitly.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("fragmentSelectionKey", 0);
                autoBillPayActivity.startActivity(intent);
                autoBillPayActivity.finish();
                return;
            case 2:
                AutoBillPayActivity autoBillPayActivity2 = this.activity;
                int i2 = AutoBillPayActivity.DEFAULT_VALUE;
                autoBillPayActivity2.trackAutoPayEvent("manage_auto_pay", "Turn Off Auto Pay", "Settings/Auto Pay");
                // The builder takes the activity's self field as its context.
                AlertDialog.Builder builder = new AlertDialog.Builder(autoBillPayActivity2.self);
                // Nothing is sent while the dialog is open: Continue hands off to DialogListener
                // with code 4 on this activity, and Cancel closes the dialog without acting.
                builder.setPositiveButton("Continue", new DialogListener(autoBillPayActivity2, 4));
                builder.setNegativeButton("Cancel", new NoOpDialogClickListener());
                builder.setTitle(R.string.autopay_turn_off_dialog_title);
                builder.setMessage(R.string.autopay_turn_off_dialog_message);
                builder.show();
                return;
            default:
                AutoBillPayPresenter autoBillPayPresenter = this.activity.viewModel;
                TempDataRepository tempDataRepository = autoBillPayPresenter.tempDataRepository24;
                // Card and CTN are read at click time, so they reflect whatever the temp
                // repository holds when the button is pressed.
                CreditCardInformation autoPayCreditCardInformation = tempDataRepository.getAutoPayCreditCardInformation();
                String selectedCtn = tempDataRepository.getSelectedCtn();
                autoBillPayPresenter.activity.showProgress();
                // The auth header comes from getHaloToken in shared preferences; the callback
                // keeps the same card object so it can build masked display details on success
                // without reading the response body.
                autoBillPayPresenter.autoPayService.getApi().enrollAutoPay(autoBillPayPresenter.sharedPreferencesRepository.getHaloToken(), new AutoPayRequest(autoPayCreditCardInformation, selectedCtn)).enqueue(new AutoPayEnrollCallback(autoBillPayPresenter, autoPayCreditCardInformation));
                return;
        }
    }
}
