package dialogs;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog of the payment sheets (a Material BottomSheetDialog). The fields hold
 * what its touch-outside and insets listeners use: whether touches cancel it, the themed
 * cancel-on-touch-outside value once resolved, the sheet's behavior and container, and the
 * insets callback currently registered on the behavior.
 */
public class TouchOutsideDialog extends BottomSheetDialog {
    public boolean touchEnabled = true;
    public boolean touchOutsideResolved;
    public boolean cancelOnTouchOutside = true;
    public InsetsSheetCallback insetsCallback;
    public FrameLayout container;
    public final BottomSheetBehavior behavior;

    public TouchOutsideDialog(Context context) {
        super(context);
        behavior = getBehavior();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        touchEnabled = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnTouchOutside = cancel;
        touchOutsideResolved = true;
    }
}
