/*
 * Draws a horizontal, snapping carousel of three fixed banners with a row of dot indicators
 * beneath it. The constructor inflates the layout into this view and builds the banner list. It
 * configures a BannerAdapter whose item width is set from the display width, then attaches a
 * linear layout manager, snap helper and scroll listener to the RecyclerView. It creates one dot
 * per banner, so dot i lines up with banner i. The first dot uses the large drawable to match
 * INITIAL_POSITION 0. The scroll listener receives this view, and the dots list is public.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import carousel.BannerAdapter;

import carousellistener.BannerScrollListener;

import carouselmodel.BannerItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

import java.util.ArrayList;

public class AutopayBannerCarouselView extends ConstraintLayout {
    public final BannerAdapter bannerAdapter;
    public final LinearLayout dotContainer;
    public final ArrayList<ImageView> dots = new ArrayList();
    public static final int INITIAL_POSITION = 0;

    public AutopayBannerCarouselView(Context context) {
        super(context);
        ArrayList<BannerItem> bannerContentData = new ArrayList();
        BannerScrollListener bannerScrollListener = new BannerScrollListener(this);
        // Inflating into this view attaches the layout's children, so the findViewById calls that
        // follow can find them.
        inflate(this.getContext(), R.layout.autopay_banner_carousel, (ViewGroup)this);
        RecyclerView bannerCarousel = (RecyclerView)this.findViewById(R.id.autopayBannerRecyclerView);
        this.dotContainer = (LinearLayout)this.findViewById(R.id.autopayBannerDotLayout);
        // Each banner takes a title, a subtitle and a footnote, and an empty string means no
        // footnote.
        BannerItem firstBanner = new BannerItem("Hey You!", "Craving for some savings? \nSwipe to Learn More", "");
        BannerItem secondBanner = new BannerItem("Save $60/year*", "Enroll in Auto Pay and never miss a payment", "*$5/mo Auto Pay credit only available on qualifying Cricket plans (starting at $40/mo). Credit not available with Group Save discounts or select promotional offers.");
        BannerItem thirdBanner = new BannerItem("We Serve Up the Savings, Just to See You Smile", "Let's Get Started", "");

        bannerContentData.add(firstBanner);
        bannerContentData.add(secondBanner);
        bannerContentData.add(thirdBanner);

        Context adapterContext = this.getContext();
        BannerAdapter adapter = new BannerAdapter();
        new ArrayList<>();
        // itemWidth starts at zero and is replaced two lines down. On a display 1080 pixels wide,
        // 1080 × 0.9067 = 979.2, and the int cast truncates that to 979.
        adapter.itemWidth = 0;
        adapter.items = bannerContentData;
        adapter.context = adapterContext;
        // each banner takes a fixed fraction of the screen width
        adapter.itemWidth = (int) (adapterContext.getResources().getDisplayMetrics().widthPixels * 0.9067);
        this.bannerAdapter = adapter;
        // Orientation 0 is horizontal, and false keeps items in normal left-to-right order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
        bannerCarousel.setHasFixedSize(true);
        bannerCarousel.setLayoutManager(layoutManager);
        bannerCarousel.setAdapter(this.bannerAdapter);
        (new LinearSnapHelper()).attachToRecyclerView(bannerCarousel);
        bannerCarousel.setOnScrollListener(bannerScrollListener);
        // The dot count is taken from the banner list, so adding a banner also adds a dot.
        int bannerItemsCount = bannerContentData.size();

        for(int i = 0; i < bannerItemsCount; ++i) {
            ImageView indicatorImage = new ImageView(this.getContext(), (AttributeSet)null);
            // -2 is WRAP_CONTENT for width and height, and the margins are 10 pixels on each side.
            LayoutParams indicatorParams = new LayoutParams(-2, -2);
            indicatorParams.setMargins(10, 0, 10, 0);
            indicatorImage.setLayoutParams(indicatorParams);
            // Only index 0 gets the large dot, matching the carousel's starting position.
            if (i == 0) {
                indicatorImage.setImageDrawable(FS.Resources_getDrawable(this.getResources(), R.drawable.banner_dot_big));
            } else {
                indicatorImage.setImageDrawable(FS.Resources_getDrawable(this.getResources(), R.drawable.banner_dot));
            }

            // Keeping each dot in the list lets other code reach it by banner position after it is
            // added to the container.
            this.dots.add(indicatorImage);
            this.dotContainer.addView(indicatorImage);
        }

    }
}
