/*
 * Handles taps on the legal documents screen, with kind choosing one of four actions. Kind 0
 * closes the screen with RESULT_OK using animation 4. Kinds 1 and 2 open fixed web pages for the
 * auto-pay authorization terms and the payment terms through a VIEW intent. Any other kind opens
 * ThirdPartyNoticesActivity. The three launches all use animation 5.
 */
package app.legal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.feature.more.legal.LegalDocumentsActivity;
import com.cyvivik.acctmgt.feature.more.legal.thirdparty.ThirdPartyNoticesActivity;

public final class LegalDocumentsClickListener implements View.OnClickListener {
    public final int kind;
    
    public final LegalDocumentsActivity activity;

    public LegalDocumentsClickListener(final LegalDocumentsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final LegalDocumentsActivity activity = this.activity;
                // The result is reported to the caller before the screen closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithAnimation(4);
                return;
            }
            case 1: {
                // An implicit VIEW intent, so the system picks the app that opens the page.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.carrier.example/legal-info/auto-pay-authorization-terms.html"));
                this.activity.startActivityWithAnimation(5, intent);
                return;
            }
            case 2: {
                // The same as kind 1 except for the page address.
                final Intent paymentTermsIntent = new Intent("android.intent.action.VIEW");
                paymentTermsIntent.setData(Uri.parse("https://www.carrier.example/legal-info/payment-terms.html"));
                this.activity.startActivityWithAnimation(5, paymentTermsIntent);
                return;
            }
            // Any kind other than 0, 1 or 2, negative values included, lands here.
            default: {
                final LegalDocumentsActivity activity = this.activity;
                // activity.self serves as the Context for this explicit intent.
                activity.startActivityWithAnimation(5, new Intent(activity.self, ThirdPartyNoticesActivity.class));
                return;
            }
        }
    }
}
