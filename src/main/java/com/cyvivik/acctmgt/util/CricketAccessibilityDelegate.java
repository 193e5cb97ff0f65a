/*
 * Rewrites a view's spoken description as its accessibility node is built. For a ViewGroup host,
 * it walks the subtree breadth first and joins the text of each descendant, each followed by ". ".
 * It sets that joined text plus appendedValue as the node's content description. A Button host
 * keeps what the superclass set, and any other host gets its own text, or else its content
 * description, with appendedValue added.
 */
package com.cyvivik.acctmgt.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public class CricketAccessibilityDelegate extends View.AccessibilityDelegate {

  private static final String TAG = "CricketAccessibilityDelegate";
  /**
   * Suffix added after the gathered text. The no-argument constructor makes it empty, and
   * setAppendedValue changes it for nodes built afterwards.
   */
  private String appendedValue;

  public CricketAccessibilityDelegate(String appendedValue) {
    this.appendedValue = appendedValue;
  }

  public CricketAccessibilityDelegate() {
    appendedValue = "";
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);

    CharSequence text = info.getText();
    CharSequence contentDescription = info.getContentDescription();

    if (host instanceof ViewGroup) {
      // Breadth-first walk over the view tree, collecting the text of every child once
      Queue<View> viewsToProcess = new LinkedList<>();
      // A child is marked when it is first queued, so no view is read or queued twice even if it
      // turns up again.
      Set<View> elementsProcessed = new HashSet<>();
      String speakString = "";

      viewsToProcess.add(host);
      try {
        while (!viewsToProcess.isEmpty()) {
          View currentView = viewsToProcess.remove();
          if (currentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) currentView;
            for (int j = 0; j < viewGroup.getChildCount(); j++) {
              View childView = viewGroup.getChildAt(j);
              // Example: a layout holding TextViews "Data" and "5 GB", with appendedValue "used",
              // ends as "Data. 5 GB. used". A nested group adds its own content description, then
              // its children in a later round.
              String viewText = getNodeDescriptionText(childView);
              if (!elementsProcessed.contains(childView)) {
                if (viewText != null) {
                  speakString += viewText + ". ";
                }
                viewsToProcess.add(childView);
                elementsProcessed.add(childView);
              }
            }
          } else {
            if (!elementsProcessed.contains(currentView)) {
              String viewText = getNodeDescriptionText(currentView);
              if (viewText != null) {
                speakString += viewText + ". ";
              }
              viewsToProcess.add(currentView);
              elementsProcessed.add(currentView);
            }
          }
        }
        // Reached only if the walk finished; if anything threw, the description set by the
        // superclass stays.
        info.setContentDescription(speakString + appendedValue);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if ((host instanceof Button)) {
      //leave button as is
    } else {
      if (text != null) {
        info.setContentDescription(text + appendedValue);
      } else if (contentDescription != null) {
        info.setContentDescription(contentDescription + appendedValue);
      }
    }
  }

  private String getNodeDescriptionText(View view) {

    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    } else {
      CharSequence contentDescription = view.getContentDescription();
      return contentDescription == null ? null : contentDescription.toString();
    }
  }

  public void setAppendedValue(String value) {
    appendedValue = value;
  }

}
