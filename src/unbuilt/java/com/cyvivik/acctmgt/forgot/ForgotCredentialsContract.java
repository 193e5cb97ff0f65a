/*
 * Holds four string keys, two of which step one uses for temporary data, plus a View contract that
 * exposes the pager of steps and an empty Actions contract.
 */
package com.cyvivik.acctmgt.forgot;

import androidx.viewpager.widget.ViewPager;

public interface ForgotCredentialsContract {

  String PHONE_NUMBER = "phoneNumber";
  String SECURITY_QUESTION = "securityQuestion";
  String TEMP_PASSWORD = "tempPassword";
  String USERNAME = "username";

  interface View {

    ViewPager getViewPager();
  }

  interface Actions {

  }
}
