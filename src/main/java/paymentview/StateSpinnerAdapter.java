package paymentview;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The states to pick from; the list's last entry is the spinner's prompt, not a state, so it is not counted. */
public final class StateSpinnerAdapter extends ArrayAdapter<String> {
    public StateSpinnerAdapter(Context context, int resource, String[] states) {
        super(context, resource, states);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count > 0 ? count - 1 : count;
    }
}
