/*
 * Builds a horizontal promotion carousel. It combines a RecyclerView using CenterZoomLayoutManager
 * for the center zoom, a LinearSnapHelper that settles a card in place after a fling, and a row of
 * dot indicators, one per experiment. The PromotionAdapter gets the experiments and a card width
 * derived from the screen width. PromoCarouselScrollListener reads indicatorContainer and context
 * from this view to move the selected dot as the user scrolls.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import overview.adapters.PromotionAdapter;
import overview.adapters.SpacingItemDecoration;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.overview.adapters.CenterZoomLayoutManager;

import java.util.ArrayList;

public class PromoCarouselView extends ConstraintLayout {
    public static final int DEFAULT_POSITION = 0;
    public final Context context;
    /**
     * This holds the same ImageViews added to indicatorContainer, in the same order.
     */
    public final ArrayList<ImageView> indicatorViews = new ArrayList<>();

    public final PromotionAdapter adapter;

    public final LinearLayout indicatorContainer;

    public PromoCarouselView(Context context, ArrayList experiments) {
        super(context);
        this.context = context;

        View.inflate(getContext(), R.layout.promotion_carousel, this);

        RecyclerView recyclerView = findViewById(R.id.rvPromotions);
        indicatorContainer = findViewById(R.id.indicatorContainer);

        Context adapterContext = getContext();
        adapter = new PromotionAdapter();
        // This value is overwritten a few lines below once the screen width is known.
        adapter.itemWidth = 0;
        adapter.experiments = experiments;
        adapter.context = adapterContext;
        // Each promotion card takes about 90% of the screen width
        adapter.itemWidth = (int) (adapterContext.getResources().getDisplayMetrics().widthPixels * 0.9067);
        CenterZoomLayoutManager layoutManager =
                new CenterZoomLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        recyclerView.setAdapter(adapter);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        PromoCarouselScrollListener scrollListener = new PromoCarouselScrollListener(this);
        // setOnScrollListener replaces any previously set listener rather than adding one.
        recyclerView.setOnScrollListener(scrollListener);

        // Experiment i gets indicator child i. The first dot starts selected to match the initial
        // position 0.
        for (int i = 0, j = experiments.size(); i < j; i++) {
            ImageView indicator = new ImageView(getContext(), null);
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp, so the dot spacing changes with screen
            // density.
            lp.setMargins(10, 0, 10, 0);
            indicator.setLayoutParams(lp);
            if (i == 0) {
                indicator.setImageDrawable(FS.Resources_getDrawable(this.context.getResources(),
                        R.drawable.ic_indicator_circle_selected));
            } else {
                indicator.setImageDrawable(FS.Resources_getDrawable(this.context.getResources(),
                        R.drawable.ic_indicator_circle));
            }
            indicatorViews.add(indicator);
            indicatorContainer.addView(indicator);
        }
    }
}
