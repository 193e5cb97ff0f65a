package cardlisteners;

import android.view.View;

import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;

/** The line card's primary action: handed to the card's action listener. */
public final class PrimaryActionClickListener implements View.OnClickListener {
    public final LineDetailCardView card;

    public PrimaryActionClickListener(LineDetailCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.actionListener.onPrimaryAction();
    }
}
