/*
 * Click handler for a modal's action button that builds one of three intents and passes it to the
 * ModalActivity's startActivityWithAnimation. With no dialUri, it opens dialerClass inside the app
 * and passes phoneNumber as an extra. With both a dialUri and a viewUri it views viewUri, and with
 * only a dialUri it opens the system dialer.
 */
package app.screens.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.feature.modal.ModalActivity;

/**
 * Defines the action for the modal button.
 */
public final class ModalActionClickListener implements View.OnClickListener {

    public final ModalActivity activity;
    public final Uri dialUri;
    public final Class dialerClass;
    public final String phoneNumber;
    public final Uri viewUri;

    public ModalActionClickListener(ModalActivity activity, Uri actionUri, Class dialerClass,
                             String phoneNumber, Uri viewUri) {
        this.activity = activity;
        this.dialUri = actionUri;
        this.dialerClass = dialerClass;
        this.phoneNumber = phoneNumber;
        this.viewUri = viewUri;
    }

    @Override
    public final void onClick(View view) {
        // dialUri is checked first, so viewUri is ignored whenever dialUri is null.
        if (dialUri == null) {
            Intent dialIntent = new Intent(activity.selfRef, dialerClass);
            dialIntent.putExtra("phoneNumber", phoneNumber);
            // The in-app dialer passes 1 to startActivityWithAnimation, while both system intents
            // pass 5.
            activity.startActivityWithAnimation(1, dialIntent);
        } else if (viewUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(viewUri);
            activity.startActivityWithAnimation(5, intent);
        } else {
            activity.startActivityWithAnimation(5,
                    new Intent(Intent.ACTION_DIAL, dialUri));
        }
    }
}
