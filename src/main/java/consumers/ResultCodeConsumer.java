package consumers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Small callbacks, one per caller, chosen by the number the caller passes.
 * 15: CricketLightToolbar's insets listener, which keeps the toolbar below the status bar.
 */
public final class ResultCodeConsumer implements OnApplyWindowInsetsListener {
    public final int type;

    public ResultCodeConsumer(int type) {
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            case 15: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
                return insets;
            }
            default:
                return insets;
        }
    }
}
