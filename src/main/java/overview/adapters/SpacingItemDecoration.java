package overview.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the cards of the horizontal promotion carousel (PromoCarouselView): each card
 * gets the spacing on both sides, the first and last card the full spacing at the outer edge.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing = 5;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? spacing : spacing / 2;
        outRect.right = position == count - 1 ? spacing : spacing / 2;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
