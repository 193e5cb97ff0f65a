package tourpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourFragment;

import java.util.List;

/**
 * One page per tour slide plus a blank last page (null slide). Reaching the blank page ends the
 * tour (TourPageChangeListener).
 */
public final class TourPagerAdapter extends FragmentStatePagerAdapter {
    public final DynamicTourActivity activity;
    public List<TutorialSlide> slides;

    public TourPagerAdapter(DynamicTourActivity activity, FragmentManager fragmentManager, List<TutorialSlide> slides) {
        super(fragmentManager);
        this.activity = activity;
        this.slides = slides;
    }

    @Override
    public final int getCount() {
        return slides.size() + 1;
    }

    @Override
    public final Fragment getItem(int position) {
        DynamicTourFragment fragment = new DynamicTourFragment();
        fragment.slide = position < slides.size() ? slides.get(position) : null;
        fragment.context = activity;
        // 1-based page number out of the slide count, e.g. "page 2 of 5".
        fragment.slideIndex = position + 1;
        fragment.slideCount = activity.pageCount - 1;
        return fragment;
    }
}
