/*
 * Pairs an Actions interface, which adds a single request to load login help content, with a View
 * interface. The View receives the troubleshoot list, opens the follow-up screens and reports a
 * version name.
 */
package com.cyvivik.acctmgt.login.support;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.Troubleshoot;

import java.util.List;

/**
 * Defines the interaction of the Login support with the View and Presenter.
 */
public interface LoginSupportContract extends BaseContract {

  interface Actions extends BaseContract.Actions {
    void loadCMSLoginHelpData();
  }

  interface View extends BaseContract.View {

    void setTroubleShootList(List<Troubleshoot> troubleshootList);

    void startSignUpActivity();

    void startVisitWeb();

    void startModalActivityQuestion(String howToVisitWeb, String howTo);

    void startResetPswActivity();

    String getVersionName();

    void startUsernameSupportActivity();
  }
}
