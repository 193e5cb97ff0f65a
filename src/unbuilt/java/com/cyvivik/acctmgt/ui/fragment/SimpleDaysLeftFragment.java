/*
 * Shows the days-left text next to an info icon that opens a modal, and scales that icon with the
 * system font scale. onCreateView injects dependencies, links the presenter and view both ways,
 * inflates the layout, and wires the icon's accessibility text and click handler. populateDaysLeft
 * and the resize methods rely on the views found there. onResume enlarges the icon whenever the
 * font scale exceeds 1.
 */
package com.cyvivik.acctmgt.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

import javax.inject.Inject;

public class SimpleDaysLeftFragment extends BaseFragment
  implements SimpleDaysLeftContract.View
{
  private final String TAG = SimpleDaysLeftFragment.class.getSimpleName();
  private ImageView imgInfoLink;
  private LinearLayout linLayCatoContainer;

  @Inject
  SimpleDaysLeftPresenter presenter;
  private View rootView;

  @Inject
  TempDataRepository tempDataRepository;
  private TextView tvDaysLeft;

  public void onAttach(Context context)
  {
    super.onAttach(context);
  }

  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Injection must come first, because presenter is an injected field and stays null until this
    // call fills it.
    CricketApplication.inject(this);
    super.setPresenter(this.presenter);
    this.presenter.setView(this);
    this.rootView = inflater.inflate(R.layout.view_days_left_simple, container, false);
    this.tvDaysLeft = ((TextView)this.rootView.findViewById(R.id.tv_days_left));
    this.imgInfoLink = ((ImageView)this.rootView.findViewById(R.id.img_info_link));
    this.linLayCatoContainer = ((LinearLayout)this.rootView.findViewById(R.id.days_left_cato_container));
    this.imgInfoLink.setAccessibilityDelegate(new View.AccessibilityDelegate()
    {
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
      {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(SimpleDaysLeftFragment.this.getResources().getString(R.string.cato_days_left_more_info));
      }
    });
    this.imgInfoLink.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        SimpleDaysLeftFragment.this.triggerDynamicModal("daysLeft");
      }
    });
    return this.rootView;
  }

  public void onDetach()
  {
    super.onDetach();
  }

  public void onResume()
  {
    super.onResume();
    resizeScreenIfAppropriate(getFontScale());
  }

  public void populateDaysLeft(final String daysLeft)
  {
    this.tvDaysLeft.setText(daysLeft);
    // Built once per call and captured by the delegate, so each call replaces the container's
    // spoken description with the new text followed by the localized remaining-days phrase.
    final String daysLeftDescription = daysLeft + " " + getResources().getString(R.string.cato_days_remainig);
    this.linLayCatoContainer.setAccessibilityDelegate(new View.AccessibilityDelegate()
    {
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
      {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(daysLeftDescription);
      }
    });
  }

  public void resizeScreenIfAppropriate(float fontScale)
  {
    int iconSize = getResources().getDimensionPixelSize(R.dimen.simple_days_left_icon_dimen);
    // Only ever enlarges: a scale of 1 or less keeps the dimension resource size. Example: a
    // 24-pixel icon at scale 1.3 becomes (int) 31.2 = 31.
    if (fontScale > 1.0D)
      iconSize = (int)(iconSize * fontScale);
    setContentInfoIconSize(iconSize);
  }

  public void setContentInfoIconSize(int size)
  {
    this.imgInfoLink.getLayoutParams().height = size;
    this.imgInfoLink.getLayoutParams().width = size;
    // Changing the layout params in place does not start a new layout pass by itself, so
    // requestLayout applies the new size.
    this.imgInfoLink.requestLayout();
  }
}
