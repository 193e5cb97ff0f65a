/*
 * Item decoration that draws one line per keyline over a RecyclerView, whose layout manager must
 * be a CarouselLayoutManager. Each line spans the parent bounds reported by the manager's b
 * helper. It runs from top to bottom when a() is true and from left to right otherwise.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final List keylines;
    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // The 5px stroke set here is replaced on every draw by the keyline width dimension.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        List<Keyline> list = this.keylines;
        float lineOffset = 0.0f;
        for (Keyline keyline : list) {
            // throws if an entry is null
            keyline.getClass();
            // blendARGB with a ratio of 0.0 returns the first color unchanged, so every line keeps
            // the color the constructor set.
            paint.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0f));
            // The cast throws ClassCastException if the RecyclerView uses any other layout
            // manager.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).a()) {
                canvas.drawLine(lineOffset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.parentTop(), lineOffset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.parentBottom(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).b.parentLeft(), lineOffset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.parentRight(), lineOffset, paint);
            }
        }
    }
}
