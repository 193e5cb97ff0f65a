package app.view;

import android.view.View;
import android.widget.ScrollView;

public final class ViewContentMeasurer {
  public boolean enabled;
  public View view;
  public int maxHeight;

  /**
   * Height in pixels, 0 when GONE. For a ScrollView it is the full content height, which can
   * exceed the view's own height. Needs a prior measure pass.
   */
  public final int measureContentHeight() {
    View v = this.view;
    if (v.getVisibility() == View.GONE) {
      return 0;
    }
    if (v instanceof ScrollView) {
      // A scroll view's full content height is its padding plus its single child's height.
      ScrollView sv = (ScrollView) v;
      int i =
          sv.getPaddingBottom()
              + sv.getPaddingTop()
              + sv.getChildAt(0).getMeasuredHeight();
      return i;
    }
    return v.getMeasuredHeight();
  }
}
