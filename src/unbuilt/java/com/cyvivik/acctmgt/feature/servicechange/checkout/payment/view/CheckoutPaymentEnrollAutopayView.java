/*
 * Holds the AutoPay enrollment block of the checkout payment screen: an AutoPay checkbox, a terms
 * checkbox with their labels, HTML terms text, a note and a status line. The two setters give each
 * checkbox a spoken description made from its label text and its selected state.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view;

import enrollautopay.AutoPayViewContract;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

import java.util.Locale;

public class CheckoutPaymentEnrollAutopayView extends LinearLayoutCompat {

  public AutoPayViewContract presenter;
  public TempDataRepository tempDataRepository;
  public LinearLayout autoPayContainer;
  public AppCompatCheckBox autoPayCheck;
  public AppCompatCheckBox autoPayTermsCheck;
  public TextView autoPayLabel;
  public TextView autoPayTermsLabel;
  public CricketHtmlTextView termsHtml;
  public TextView autoPayNote;
  public TextView autoPayStatus;
  public Locale locale;
  public Context context;

  public CheckoutPaymentEnrollAutopayView(Context context) {
    super(context);
  }

  /**
   * autoPayCheck and autoPayLabel must be set before this call, since the constructor leaves them
   * null. For example, a label "AutoPay" with true gives "AutoPay  is selected. Double tap to
   * unselect".
   */
  public void setAutoPayCheckContent(boolean selected) {
    if (selected) {
      autoPayCheck.setContentDescription(autoPayLabel.getText() + "  is selected. Double tap to unselect");
    }else {
      autoPayCheck.setContentDescription(autoPayLabel.getText() + "  is unselected. Double tap to select");
    }
  }

  /**
   * Same pattern for the terms checkbox, using autoPayTermsLabel. Call it again whenever the
   * checked state changes, because the description is only updated here.
   */
  public void setAutoPayTermsCheckContent(boolean selected) {
    if (selected){
      autoPayTermsCheck.setContentDescription(autoPayTermsLabel.getText() + "  is selected. Double tap to unselect");
    }else {
      autoPayTermsCheck.setContentDescription(autoPayTermsLabel.getText() + "  is unselected. Double tap to select");
    }
  }
}
