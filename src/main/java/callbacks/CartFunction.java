package callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cyvivik.acctmgt.data.services.AuthService;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import rx.functions.Func1;

/**
 * Small callbacks merged into one class; the number the caller passes picks the branch each
 * method runs (written from the callers):
 * 7, 23, 24, 28: error handlers of the cart database calls (cart dialog, features confirm dialog,
 * features and child features cart counts);
 * 8: BaseActivity's insets listener for the wrapped page content;
 * 9, 10, 11: the new-password rules of the change-password card (length 8 to 24, one letter, one
 * number, as the create-password card's rules);
 * 12, 13: the confirm-user card's rules (a valid phone number; a user name that is not empty);
 * 22: the verification-code rule;
 * 25: maps the cart items read from the database to their count.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CartFunction implements OnApplyWindowInsetsListener, Func1, Function, Consumer {
    public final int type;

    public CartFunction(int type) {
        this.type = type;
    }

    /** Keeps the page content clear of the navigation bar and the display cut-outs at the sides. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, view.getPaddingTop(), bars.right, bars.bottom);
        return insets;
    }

    /** Field rules: called with the field's text, answers whether it passes. */
    @Override
    public Object call(Object value) {
        String s = (String) value;
        switch (type) {
            case 9:
                // Both bounds are inclusive: 8 and 24 characters pass, 7 and 25 fail.
                return s.length() >= 8 && s.length() <= 24;
            case 10:
                return s.matches(".*[a-zA-Z]+.*");
            case 11:
                return s.matches(".*[0-9]+.*");
            case 12:
                return AuthService.isValidPhoneNumber(s);
            default:
                // 13 and 22: any entered name or code goes on to the server, which checks it.
                return s.length() > 0;
        }
    }

    /** 25: the number of cart items, shown on the cart icon. */
    @Override
    public Object apply(Object items) {
        return ((List) items).size();
    }

    /** Error handlers: a failed cart read or delete leaves the screen as it is. */
    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
