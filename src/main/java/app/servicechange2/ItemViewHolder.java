/*
 * Keeps the four views of a feature card row, found once when the row is inflated: the checkable
 * card, icon, title and subtitle. FeatureAdapter fills them on each bind and sets the card's
 * selected and current states.
 */
package app.servicechange2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView subtitleText;
    public final ImageView icon;
    public final TextView titleText;
    public final CricketGroupCheckableCardView card;

    public ItemViewHolder(View view) {
        super(view);
        this.card = (CricketGroupCheckableCardView)view.findViewById(R.id.card);
        this.icon = (ImageView)view.findViewById(R.id.icon);
        this.titleText = (TextView)view.findViewById(R.id.title_text);
        this.subtitleText = (TextView)view.findViewById(R.id.subtitle_text);
    }
}
