/*
 * Show listener that, when a dialog appears, finds its design_bottom_sheet container and sets the
 * attached BottomSheetBehavior to expanded. The type field picks a switch branch, but every branch
 * makes the same call.
 */
package app.servicechange.featuredetails;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvivik.acctmgt.R;

/**
 * The dialog must be a BottomSheetDialog whose sheet container is a FrameLayout, or the casts throw.
 * BottomSheetBehavior.STATE_EXPANDED opens the sheet fully.
 */
public final class BottomSheetShowListener
implements DialogInterface.OnShowListener {
    /**
     * Selects the switch branch in onShow; any int works because no branch behaves differently.
     */
    public final int type;

    public BottomSheetShowListener(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Every variant expands the bottom sheet once the dialog is shown
        switch (this.type) {
            default: {
                // Although default is listed first, Java matches case labels regardless of order,
                // so this branch runs only for values outside 0 to 3.
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            case 3: {
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            case 2: {
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            case 1: {
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            // case 0 has no body and falls out of the switch to the identical call that follows
            // it.
            case 0: 
        }
        BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
