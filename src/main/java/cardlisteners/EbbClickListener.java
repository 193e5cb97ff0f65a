package cardlisteners;

import android.view.View;

import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;

/** The line card's discount program row: the program (ACP or EBB) handed to the card's action listener. */
public final class EbbClickListener implements View.OnClickListener {
    public final LineDetailCardView card;
    public final boolean isAcp;

    public EbbClickListener(LineDetailCardView card, boolean isAcp) {
        this.card = card;
        this.isAcp = isAcp;
    }

    @Override
    public void onClick(View view) {
        card.actionListener.onDiscountProgram(isAcp);
    }
}
