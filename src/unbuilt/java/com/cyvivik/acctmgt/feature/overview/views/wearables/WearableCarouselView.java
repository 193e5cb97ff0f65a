/*
 * Builds a carousel from the constructor's items. A RecyclerView shows them through a
 * DeviceInfoAdapter that is given the items, context, fragment and activity, and a
 * LinearSnapHelper makes scrolling settle on an item. A CarouselScrollListener created with this
 * view is attached to the recycler. One indicator image per item is added to indicatorLayout, and
 * the first uses a different drawable from the rest.
 */
package com.cyvivik.acctmgt.feature.overview.views.wearables;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

import overview.adapters.DeviceInfoAdapter;

import wearable.carousel.CarouselScrollListener;

import java.util.ArrayList;

public class WearableCarouselView extends ConstraintLayout {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Holds the indicator images, one per item, added in the constructor.
     */
    public final LinearLayout indicatorLayout;

    public WearableCarouselView(Activity context, OverviewFragment fragment, FragmentActivity ref, ArrayList items) {
        super(context);
        new ArrayList<>();
        CarouselScrollListener scrollListener = new CarouselScrollListener(this);
        // The layout must be inflated into this view before findViewById can return the recycler
        // and the indicator layout.
        inflate(this.getContext(), 2131558875, this);
        RecyclerView recycler = this.findViewById(2131363906);
        this.indicatorLayout = (LinearLayout) this.findViewById(2131362488);
        Context adapterContext = this.getContext();
        DeviceInfoAdapter adapter = new DeviceInfoAdapter();
        ArrayList importedDetails = new ArrayList();
        adapter.details = items;
        adapter.context = adapterContext;
        adapter.overviewFragment = fragment;
        adapter.activity = ref;
        recycler.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        recycler.setAdapter(adapter);
        (new LinearSnapHelper()).attachToRecyclerView(recycler);
        recycler.setOnScrollListener(scrollListener);
        int i = 0;
        // An empty item list adds no indicators. Each indicator gets 8-pixel left and right
        // margins, since setMargins takes pixels. Only index DEFAULT_PAGE, the first, gets the
        // first drawable.
        for (int sz = items.size(); i < sz; ++i) {
            final Context indicatorContext = this.getContext();
            ImageView indicator = new ImageView(indicatorContext, null);
            LayoutParams linlayparams = new LayoutParams(-2, -2);
            linlayparams.setMargins(8, 0, 8, 0);
            indicator.setLayoutParams(linlayparams);
            if (i == DEFAULT_PAGE) {
                indicator.setImageDrawable(FS.Resources_getDrawable(this.getResources(), 2131231318));
            } else {
                indicator.setImageDrawable(FS.Resources_getDrawable(this.getResources(), 2131231319));
            }

            LinearLayout linearLayout = this.indicatorLayout;
            linearLayout.addView(indicator);
        }

        return;
    }

}
