package task;

import android.view.View;

import com.cyvivik.acctmgt.feature.usage.views.UsageCardView;

/**
 * Taps on a UsageCardView (kind 0 the gauge panel, kind 1 the close button), handed to the screen
 * that built the card (its ComposeClickHandler): the gauge panel explains the days left, the close
 * button hides the card.
 */
public final class CardClickListener implements View.OnClickListener {
    public final UsageCardView card;
    public final int kind;

    public CardClickListener(UsageCardView card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ComposeClickHandler handler = (ComposeClickHandler) card.fragment;
        if (kind == 0) {
            handler.onDaysLeftClick();
        } else {
            card.setVisibility(View.GONE);
            handler.onDismiss();
        }
    }
}
