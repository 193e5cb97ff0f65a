package ratingui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;

/**
 * The rating sheet's five links, picked by index: 0 submit and 4 rate open the app's store page and
 * stop further prompts, 1 close and 2 later only close the sheet (it may be shown again), 3 no
 * thanks stops further prompts.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final RatingFragment fragment;
    public final int which;

    public RatingClickListener(RatingFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0:
            case 4:
                rateInStore();
                disable();
                fragment.dismiss();
                break;
            case 3:
                disable();
                fragment.dismiss();
                break;
            default:
                fragment.dismiss();
                break;
        }
    }

    private void rateInStore() {
        // The store app's scheme first; its web page when no app handles that.
        try {
            fragment.startActivity(RatingFragment.buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(RatingFragment.buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    /** The flag showRatingDialog reads; commit writes it before the sheet closes. */
    private void disable() {
        fragment.requireContext().getSharedPreferences("DalviZo", Context.MODE_PRIVATE)
                .edit().putBoolean("DISABLED", true).commit();
    }
}
