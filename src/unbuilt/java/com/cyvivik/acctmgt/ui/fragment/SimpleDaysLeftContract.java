/*
 * Pairs a view that shows days-left text, reacts to a font scale and sets an info icon size with
 * an actions interface that adds nothing.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.cyvivik.acctmgt.base.BaseContract;

public interface SimpleDaysLeftContract
{
  public static abstract interface View extends BaseContract.View
  {
    public abstract void populateDaysLeft(String daysLeft);

    public abstract void resizeScreenIfAppropriate(float fontScale);

    public abstract void setContentInfoIconSize(int size);
  }

  public static abstract interface Actions extends BaseContract.Actions
  {
  }
}
