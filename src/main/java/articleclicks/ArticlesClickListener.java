package articleclicks;

import android.view.View;

import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;

/**
 * Taps on the article screen (written from its caller, ArticlesActivity): kind 0 is the back
 * button, which leaves the article as the system back does; kind 1 is the "helpful" (like) row,
 * which is marked as chosen and takes no further taps.
 */
public final class ArticlesClickListener implements View.OnClickListener {
    public final ArticlesActivity activity;
    public final int kind;

    public ArticlesClickListener(ArticlesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            view.setSelected(true);
            view.setEnabled(false);
        }
    }
}
