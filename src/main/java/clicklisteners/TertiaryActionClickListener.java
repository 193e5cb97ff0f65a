package clicklisteners;

import android.view.View;

import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;

/** The line card's tertiary action (the card passes its merged case, 3, as kind): handed to the card's action listener. */
public final class TertiaryActionClickListener implements View.OnClickListener {
    public final LineDetailCardView card;

    public TertiaryActionClickListener(LineDetailCardView card, int kind) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.actionListener.onTertiaryAction();
    }
}
