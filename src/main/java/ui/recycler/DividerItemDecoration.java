/*
 * Draws a drawable divider between the items of a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves room before every item except the first and records the layout
 * orientation. onDraw reads that recorded orientation to paint the divider in the gap after each
 * visible child except the last.
 */
package ui.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {


  ////////////////
  // Properties //
  ////////////////
  public final Drawable divider;
  /**
   * Only getItemOffsets writes this, and only for an item past position 0; until then it holds 0,
   * the value of LinearLayoutManager.HORIZONTAL.
   */
  public int orientation;


  /////////////////
  // Constructor //
  /////////////////
  public DividerItemDecoration(Drawable dividerDrawable){
    super();

    divider = dividerDrawable;
  }


  ////////////
  // Events //
  ////////////
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    int position = parent.getChildAdapterPosition(view);
    if (position == 0) {
      return;
    }

    // The cast requires a LinearLayoutManager or a subclass of it; any other layout manager throws
    // ClassCastException.
    LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
    orientation = layoutManager.getOrientation();
    if (orientation == LinearLayoutManager.HORIZONTAL) {
      outRect.left = divider.getIntrinsicWidth();
    } else if (orientation == LinearLayoutManager.VERTICAL) {
      // Example: a divider 2 pixels tall in a vertical list gives each item after the first a
      // 2-pixel gap above it.
      outRect.top = divider.getIntrinsicHeight();
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (orientation == LinearLayoutManager.HORIZONTAL) {
      int top = parent.getPaddingTop();
      int bottom = parent.getHeight() - parent.getPaddingBottom();

      int childCount = parent.getChildCount();
      // childCount - 1 skips the last visible child, so no divider is drawn after it.
      for (int i = 0; i < childCount - 1; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin;
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    } else if (orientation == LinearLayoutManager.VERTICAL) {
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();

      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount - 1; i++) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The divider starts at the child's bottom margin edge, which lines up with the top gap
        // reserved for the next item.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }
  }
}
