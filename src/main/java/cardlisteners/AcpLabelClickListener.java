package cardlisteners;

import android.view.View;

import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;

/** The line card's ACP label: the ACP handed to the card's action listener. */
public final class AcpLabelClickListener implements View.OnClickListener {
    public final LineDetailCardView card;

    public AcpLabelClickListener(LineDetailCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.actionListener.onDiscountProgram(true);
    }
}
