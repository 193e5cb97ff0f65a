/*
 * Binds CMS promotion entries to carousel cards, each sized to 80% of the screen width. Each
 * card's image loads through Glide, and the card gets a screen-reader description built from its
 * slide position, title and subtitle. Taps on a card go to the OnCarouselClick registered with
 * setOnEntryClickListener, which must be set before any card can be tapped.
 */
package com.cyvivik.acctmgt.overview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;

import java.util.ArrayList;
import java.util.List;

public class PromoCarouselAdapter<OverviewPromoModel> extends RecyclerView.Adapter<PromoCarouselAdapter.PromoCarouselViewHolder> {

    Context mContext;
    OnCarouselClick mListener;
    List<CloudCmsPromotionsResponse.PromotionExperiment> promoList = new ArrayList<>();
    /**
     * Computed once in the constructor, so a later change in screen width does not resize new
     * cards.
     */
    int viewWidth = 0;

    public PromoCarouselAdapter(List<CloudCmsPromotionsResponse.PromotionExperiment> promos, Context context) {
        promoList = promos;
        mContext = context;
        viewWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Truncates to an int, e.g. a 1080 px wide screen gives 864 px per card.
        viewWidth = (int) ((double) viewWidth * .8);
    }

    @NonNull
    @Override
    public PromoCarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promo_carousel, parent, false);
        // Overrides the inflated width so neighbouring cards peek in from the side. The layout
        // params exist because inflate was given the parent.
        view.getLayoutParams().width = viewWidth;
        return new PromoCarouselViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PromoCarouselViewHolder holder, final int position) {
        final CloudCmsPromotionsResponse.PromotionExperiment model = promoList.get(position);
        holder.promoHeader.setText(model.getTitle());
        holder.promoDescription.setText(model.getSubtitle());
        Glide.with(mContext)
                .load(model.getImage())
                .into(holder.promoImage);

        // Builds the text with a one-based position, e.g. position 0 of 3 gives "Slide number 1
        // out of 3 ,Title,Subtitle".
        String description = String.format("Slide number %d out of %d ,%s,%s", (position + 1), getItemCount(), model.getTitle(), model.getSubtitle());
        holder.promoContainer.setContentDescription(description);
        holder.promoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time and must be non-null by then.
                mListener.onPromoClick(model);
            }
        });
        holder.legal.setText(model.getLegal());
    }

    @Override
    public int getItemCount() {
        return promoList.size();
    }

    public void setOnEntryClickListener(final OnCarouselClick listener) {
        mListener = listener;
    }

    /**
     * Looks up every view once, so binding only fills in text, the image and the click handler.
     */
    public static class PromoCarouselViewHolder extends RecyclerView.ViewHolder {

        TextView promoDescription;
        TextView promoHeader;
        ImageView promoImage;
        ConstraintLayout promoContainer;
        TextView legal;
        CardView cardView;

        public PromoCarouselViewHolder(@NonNull View itemView) {
            super(itemView);
            promoDescription = itemView.findViewById(R.id.item_promo_carousel_description_text);
            promoHeader = itemView.findViewById(R.id.item_promo_carousel_header_text);
            promoImage = itemView.findViewById(R.id.item_promo_carousel_promo_image);
            promoContainer = itemView.findViewById(R.id.item_promo_carousel_container);
            legal = itemView.findViewById(R.id.item_promo_carousel_legal_text);
            cardView = itemView.findViewById(R.id.item_promo_card_container);
        }
    }

    public interface OnCarouselClick {
        void onPromoClick(CloudCmsPromotionsResponse.PromotionExperiment model);
    }


}
