/*
 * Keeps a wearable carousel's page indicators in step with its scrolling. onScrolled records that
 * the list actually moved. When scrolling then settles, onScrollStateChanged clears that flag and
 * highlights the indicator whose index matches the first fully visible item.
 */
package wearable.carousel;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.feature.overview.views.wearables.WearableCarouselView;

public final class CarouselScrollListener
   extends RecyclerView.OnScrollListener
{
   public final WearableCarouselView carousel;
   public boolean scrolled = false;

   public CarouselScrollListener(WearableCarouselView carousel)
   {
      this.carousel = carousel;
   }

   @Override
   public void onScrollStateChanged(
      final RecyclerView recyclerView,
      final int newState)
   {
      super.onScrollStateChanged(recyclerView, newState);

      // The flag skips idle events that had no movement before them, so the indicators are redrawn
      // only after real motion.
      if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled)
      {
         scrolled = false;
         final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

         if (manager != null)
         {
            final int firstVisibleItemIndex = manager
               .findFirstCompletelyVisibleItemPosition();

            // The position is -1 when no item is fully visible, and the indicators then stay as
            // they were.
            if (firstVisibleItemIndex >= 0)
            {
               // Highlight only the indicator of the first fully visible item
               for (int pos = 0; pos < carousel.indicatorLayout.getChildCount(); pos++)
               {
                  final ImageView imageView = (ImageView) carousel.indicatorLayout
                     .getChildAt(pos);
                  imageView.setImageDrawable(
                     FS.Resources_getDrawable(carousel.getResources(), 2131231319));

                  // Indicators are matched to item positions by index. After settling on item 2,
                  // for example, the third indicator gets the highlighted drawable and every other
                  // one gets the plain drawable.
                  if (pos == firstVisibleItemIndex)
                  {
                     imageView.setImageDrawable(
                        FS.Resources_getDrawable(carousel.getResources(), 2131231318));
                  }
               }
            }
         }
      }
   }

   @Override
   public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
   {
      // Callbacks with zero movement leave the flag unchanged.
      if (dx != 0 || dy != 0)
      {
         scrolled = true;
      }
   }
}
