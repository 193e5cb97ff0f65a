/*
 * Builds a view that inflates a layout into itself, then adds one text label for each string in
 * the given list to the features container, in list order.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;

import java.util.ArrayList;
import java.util.List;

public class FeatureCompatibilityView extends LinearLayoutCompat {

  public final Context context;
  public final LinearLayoutCompat featuresContainer;
  public List items;

  public FeatureCompatibilityView(Context context, LayoutInflater layoutInflater, ArrayList stringList) {
    super(context);
    this.context = context;

    // Attaching to this view makes the inflated layout its child, so the lookup below can find the
    // container.
    layoutInflater.inflate(2131558848, this, true);
    featuresContainer = findViewById(R.id.features_list_container);

    // An element that is not a String throws ClassCastException here.
    for (String item : (ArrayList<String>) stringList) {
      TextView itemText = createIncompatibleFeatureItem(item);
      featuresContainer.addView(itemText);
    }
  }

  @NonNull
  private TextView createIncompatibleFeatureItem(String title) {
    TextView itemText = new TextView(context);
    itemText.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
    itemText.setText(title);
    return itemText;
  }
}
