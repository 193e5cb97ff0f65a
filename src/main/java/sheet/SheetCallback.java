package sheet;

import android.view.View;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A sheet's state callback, picked by index. 2 (the rating sheet): once collapsed, a peek height of
 * 0 leaves no strip of the sheet on screen.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Object owner;
    public final int which;

    public SheetCallback(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (which == 2 && newState == BottomSheetBehavior.STATE_COLLAPSED) {
            ((RatingFragment) owner).sheetBehavior.setPeekHeight(0);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
