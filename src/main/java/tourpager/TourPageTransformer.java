package tourpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyvivik.acctmgt.R;

/**
 * While a page scrolls, its frame stays in place and its title and centre image slide with the
 * scroll offset. A page at or beyond one page away sits at its own place.
 */
public final class TourPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setTranslationX(0);
            return;
        }
        int pageWidth = page.getWidth();
        page.setTranslationX(pageWidth * -position);
        View title = page.findViewById(R.id.text_view_title);
        if (title != null) {
            title.setTranslationX(pageWidth * position);
        }
        View image = page.findViewById(R.id.image_view_center);
        if (image != null) {
            image.setTranslationX(pageWidth * position);
        }
    }
}
