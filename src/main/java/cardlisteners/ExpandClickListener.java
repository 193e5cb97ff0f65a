package cardlisteners;

import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;

/**
 * The line card's toggle: "expand" shows the details (add-ons, discounts, disclaimer), "collapse"
 * hides them; the card's state and the toggle's word then name the other way.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final LineDetailCardView card;

    public ExpandClickListener(LineDetailCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        boolean expand = "expand".equals(card.cardState);
        card.detailsContainer.setVisibility(expand ? View.VISIBLE : View.GONE);
        card.expandToggle.setText(expand ? R.string.line_card_hide_details : R.string.line_card_show_details);
        card.cardState = expand ? "collapse" : "expand";
    }
}
