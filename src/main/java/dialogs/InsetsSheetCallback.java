package dialogs;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet's content below the status bar: once the sheet reaches the top of the
 * window, its top padding grows by the part of the status bar inset it covers.
 */
public final class InsetsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View bottomSheet;
    private final WindowInsetsCompat insets;
    private final int initialPaddingTop;
    private Window window;

    public InsetsSheetCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        this.initialPaddingTop = bottomSheet == null ? 0 : bottomSheet.getPaddingTop();
    }

    public void applyToWindow(Window window) {
        this.window = window;
        update();
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        update();
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
        update();
    }

    private void update() {
        if (bottomSheet == null || window == null) {
            return;
        }
        int statusBarTop = insets.getSystemWindowInsetTop();
        int covered = Math.max(0, statusBarTop - bottomSheet.getTop());
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), initialPaddingTop + covered,
                bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
