package clicklisteners;

import android.view.View;

import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;

/** The line card's secondary action (kind 3): handed to the card's action listener. */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final LineDetailCardView card;
    public final int kind;

    public SecondaryActionClickListener(LineDetailCardView card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        card.actionListener.onSecondaryAction();
    }
}
