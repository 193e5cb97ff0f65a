package promotion;

import android.view.View;

import com.cyvivik.acctmgt.feature.settings.promo.PromotionalEmailActivity;

/** The promotional email screen's confirm button, with the flag the screen read from its intent. */
public final class ReceiveEmailsClickListener implements View.OnClickListener {
    public final PromotionalEmailActivity activity;
    public final boolean receiveEmails;

    public ReceiveEmailsClickListener(PromotionalEmailActivity activity, boolean receiveEmails) {
        this.activity = activity;
        this.receiveEmails = receiveEmails;
    }

    @Override
    public final void onClick(View view) {
        activity.presenter.updatePromotionalEmails(receiveEmails);
    }
}
