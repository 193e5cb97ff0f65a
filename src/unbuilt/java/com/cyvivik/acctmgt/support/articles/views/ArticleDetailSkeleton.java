package com.cyvivik.acctmgt.support.articles.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cyvivik.acctmgt.R;

/**
 * The skeleton screen view to show when the details view of articles is loading.
 */
public class ArticleDetailSkeleton extends LinearLayout {

  private Context context;

  /**
   * Instantiates a new Article detail skeleton.
   *
   * @param context the context
   */
  public ArticleDetailSkeleton(@NonNull Context context) {
    super(context);
    // The field is set before the two calls below because both read it.
    this.context = context;
    configureLayout();
    inflateLayout();
  }

  private void configureLayout() {
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
        .LayoutParams.MATCH_PARENT);
    // getDimension returns pixels as a float, and rounding gives whole pixels, so 10.5 becomes 11.
    int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
    params.setMargins(margin, margin, margin, margin);
    setLayoutParams(params);
  }

  private void inflateLayout() {
    // Passing this view with attach set to true adds the inflated layout as a child of this
    // LinearLayout.
    LayoutInflater.from(context).inflate(R.layout.article_skeleton_details_layout,
        this, true);
  }
}
