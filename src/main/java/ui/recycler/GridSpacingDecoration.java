/*
 * Adds fixed spacing around the items of a two-column RecyclerView grid: 25 pixels between rows
 * and columns, and 5 pixels below each item. The column is derived from the adapter position, and
 * items at the edges get no outer space.
 */
package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

  ////////////////
  // Properties //
  ////////////////

  public final int spacing = 25;
  public final int columns = 2;
  public final boolean hasBottomSpacing = true;
  /**
   * firstInRow persists from one call to the next, so the middle-column branches depend on the
   * order in which items are measured.
   */
  public boolean firstInRow = false;


  ////////////
  // Events //
  ////////////
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    //Custom decorator to add spacing around each view
    float totalSpacing = (columns - 1) * spacing;
    float adjustedSpacing = parent.getWidth() - totalSpacing;
    // Example: a parent width of 1000 gives totalSpacing 25, an itemWidth of 975 / 2 truncated to
    // 487, and an indent of 500 - 487 = 13, so position 0 gets right 13 and position 1 gets left
    // 13.
    int itemWidth = (int) (adjustedSpacing / columns);
    int indent = parent.getWidth() / columns - itemWidth;

    int position = ((RecyclerView.LayoutParams) view.getLayoutParams())
      .getViewAdapterPosition();

    // The first row, positions 0 and 1, gets no top space; every later row gets spacing.
    if (position < columns) {
      outRect.top = 0;
    } else {
      outRect.top = spacing;
    }

    if (position % columns == 0) {
      // first column
      outRect.left = 0;
      outRect.right = indent;
      firstInRow = true;
    } else if ((position + 1) % columns == 0) {
      // last column
      firstInRow = false;
      outRect.right = 0;
      outRect.left = indent;
    } else if (firstInRow) {
      firstInRow = false;
      outRect.left = spacing - indent;
      if ((position + 2) % columns == 0) {
        // second to last column
        outRect.right = outRect.left;
      } else {
        // middle column
        outRect.right = spacing / 2;
      }

    } else if ((position + 2) % columns == 0) {
      // second to last column
      firstInRow = false;
      outRect.left = spacing / 2;
      outRect.right = spacing - indent;
    } else {
      // middle column
      firstInRow = false;
      outRect.right = outRect.left = spacing / 2;
    }


    if (hasBottomSpacing) {
      outRect.bottom = 5;
    } else {
      outRect.bottom = 0;
    }
  }
}
