/* Not an androidx class: the sign-in SDK's push request error listener, which R8 merged into a class parked under this
 * library name (src/unbuilt androidx/core/view/inputmethod/DispatchingCallback.kt, onError); written from its callers
 * (app/dispatch2/MultiTaskHandler.run, unnamed/BarcodeAnalyzer) with only that role. */
package androidx.core.view.inputmethod;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import network.HttpErrorListener;

/**
 * kind 8: the pending-push request failed, the PendingPushListener (target) gets the message;
 * any other kind (9): the push acknowledgement failed, the WebViewResponseListener (target) gets
 * the error.
 */
public class a_2 implements HttpErrorListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onError(YesHttpError error) {
        if (kind == 8) {
            JalleFenCommonCore.yeslog.e(">>> error in getPendingPush: " + error.getMessage());
            ((PendingPushListener) target).onFailure(error.getMessage());
            return;
        }
        JalleFenCommonCore.yeslog.e(">>> error in sendPushAcknowledgement: " + error.getMessage());
        ((WebViewResponseListener) target).onFailure(error.getMessage());
    }
}
