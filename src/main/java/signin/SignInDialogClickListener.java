package signin;

import android.content.DialogInterface;

import com.cyvivik.acctmgt.base.BaseActivity;

/**
 * Positive button of a confirm dialog that leads to a signed-in web page: only a press opens the
 * signed URL, in the screen's web tab.
 */
public final class SignInDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final String signedUrl;
    /** The caller's selector; the settings screen passes 2. */
    public final int mode;

    public SignInDialogClickListener(BaseActivity activity, String signedUrl, int mode) {
        this.activity = activity;
        this.signedUrl = signedUrl;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openUrl(signedUrl);
    }
}
