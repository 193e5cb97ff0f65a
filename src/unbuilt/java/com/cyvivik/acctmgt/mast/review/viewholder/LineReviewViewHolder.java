/*
 * Looks up the eight child views of a line review row once, when the holder is created, so binding
 * code can set text, icons and state on the public fields without searching the layout again for
 * each row.
 */
package com.cyvivik.acctmgt.mast.review.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public class LineReviewViewHolder extends RecyclerView.ViewHolder {

    public CardView lineItemCard;
    public LinearLayout lineStateContainer;
    public ImageView lineStateIcon;
    public TextView lineStateLabel;
    public TextView lineCtn;
    public TextView planSmallDescription;
    public TextView featureSmallDescription;
    public TextView lineTotalAmount;


    /**
     * findViewById returns null for an id that is not in the inflated layout, and a cast fails
     * with ClassCastException if the view has a different type.
     */
    public LineReviewViewHolder(View itemView) {
        super(itemView);
        lineItemCard = (CardView)itemView.findViewById(R.id.lineItemCard);
        lineStateContainer = (LinearLayout)itemView.findViewById(R.id.lineStateContainer);
        lineStateIcon = (ImageView) itemView.findViewById(R.id.lineStateIcon);
        lineStateLabel = (TextView)itemView.findViewById(R.id.lineStateLabel);
        lineCtn = (TextView)itemView.findViewById(R.id.lineCtn);
        planSmallDescription = (TextView)itemView.findViewById(R.id.planSmallDescription);
        featureSmallDescription = (TextView)itemView.findViewById(R.id.featureSmallDescription);
        lineTotalAmount = (TextView)itemView.findViewById(R.id.lineTotalAmount);
    }

}
