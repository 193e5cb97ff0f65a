/*
 * Builds a green rounded card that promotes referring a friend. It fills in a title, subtitle,
 * legal text and an image loaded with Glide from the promotion model. Tapping the container hands
 * off to the parent view's status check. Margins, radius and color are set first, then the layout
 * is inflated and populated.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.ReferAFriendPromotion;
import com.cyvivik.acctmgt.overview.OverviewContract;

public class ReferAFriendCardView extends CardView {
    private Context context;
    private OverviewContract.View parentView;
    private ReferAFriendPromotion referAFriendPromotion;

    /**
     * The parent view is stored here and used later by the click handler, so it must be non-null
     * by the time the card is tapped.
     */
    public ReferAFriendCardView(@NonNull Context context, OverviewContract.View parentView, ReferAFriendPromotion referAFriendPromotion) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.referAFriendPromotion = referAFriendPromotion;
        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        // Card
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int cardMarginAll = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        cardParams.setMargins(cardMarginAll, cardMarginAll, cardMarginAll, 0);
        // The same rounded pixel value serves as both the margin and the corner radius.
        setRadius(cardMarginAll);
        setCardBackgroundColor(context.getResources().getColor(R.color.cricketGreen));
        setLayoutParams(cardParams);
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.overview_refer_a_friend_layout, this, true);
        TextView title = findViewById(R.id.refer_a_friend_title);
        TextView content = findViewById(R.id.refer_a_friend_content);
        TextView legal = findViewById(R.id.refer_a_friend_legal_content);
        ImageView referAFriendImage = findViewById(R.id.refer_a_friend_image);

        // With a null promotion, the texts keep their layout defaults and no image is requested,
        // but the click listener below is still attached.
        if(referAFriendPromotion != null) {
            title.setText(referAFriendPromotion.getTitle());
            content.setText(referAFriendPromotion.getSubtitle());
            legal.setText(referAFriendPromotion.getLegal());
            // Glide loads the image asynchronously, and the request is tied to the given context.
            Glide.with(context).load(referAFriendPromotion.getImage()).into(referAFriendImage);
        }
        LinearLayout container = findViewById(R.id.referAFriendContainer);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping does nothing more here; the parent view decides what happens next.
                parentView.referAFriendStatusCheck();
            }
        });
    }
}
