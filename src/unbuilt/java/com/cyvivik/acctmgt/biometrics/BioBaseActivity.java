/*
 * Activity base whose onPause cancels the shared alertDialog field, but only when a subclass has
 * set it and it is currently showing.
 */
package com.cyvivik.acctmgt.biometrics;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.base.BaseActivity;

public class BioBaseActivity extends BaseActivity {

  public AlertDialog alertDialog;

  @Override
  public void onPause() {
    super.onPause();
    if (null != this.alertDialog && this.alertDialog.isShowing()) this.alertDialog.cancel();
  }
}
