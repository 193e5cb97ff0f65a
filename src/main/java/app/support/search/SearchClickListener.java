package app.support.search;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

/**
 * Click listener of the support search action bar: action 0 clears the query (the empty text
 * hides the clear button and restores the hint), action 1 closes the screen.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SupportSearchActivity activity;
    public final int action;

    public SearchClickListener(SupportSearchActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.searchInput.setText("");
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finishAfterTransition();
        }
    }
}
