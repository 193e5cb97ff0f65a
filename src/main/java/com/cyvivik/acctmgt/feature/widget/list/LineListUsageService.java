/*
 * Supplies Android's remote collection widget framework with the factory that builds this list's
 * row views.
 */
package com.cyvivik.acctmgt.feature.widget.list;

import android.content.Intent;
import android.widget.RemoteViewsService;

import lineusage.LineListUsageFactory;

public class LineListUsageService extends RemoteViewsService {

  @Override
  public final RemoteViewsFactory onGetViewFactory(Intent intent) {
    // Each request gets a new factory, given the application context and the binding intent.
    return new LineListUsageFactory(getApplicationContext(), intent);
  }
}
