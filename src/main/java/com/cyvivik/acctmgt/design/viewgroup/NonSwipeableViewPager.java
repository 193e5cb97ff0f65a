/*
 * A ViewPager that ignores all touch input, so its pages change only from code.
 */
package com.cyvivik.acctmgt.design.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager{
    public NonSwipeableViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    //disable swipe gesture
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event){
        // Returning false here and in onTouchEvent means drags are neither taken from child views
        // nor handled by the pager.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event){
        return false;
    }
}
