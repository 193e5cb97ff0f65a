package consumers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.PersonalizationResult;

import io.reactivex.functions.Consumer;

/**
 * Small callbacks, one per caller, chosen by the number the caller passes.
 * 15: CricketLightToolbar's insets listener, which keeps the toolbar below the status bar.
 * 16: ends CricketApplication's remote-config defaults chain once the defaults are stored.
 * 1, 2, 3, 4, 10, 12, 13: error sinks of the cart database calls (feature details, plans, plan
 * details); the error is printed.
 */
public final class ResultCodeConsumer implements OnApplyWindowInsetsListener, SuccessContinuation<PersonalizationResult, Void>,
        Consumer<Throwable> {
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

    @Override
    public Task<Void> then(PersonalizationResult result) {
        return Tasks.forResult(null);
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
