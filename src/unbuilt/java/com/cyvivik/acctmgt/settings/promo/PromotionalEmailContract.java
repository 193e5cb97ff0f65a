/*
 * Sets what the promotional email screen and its presenter provide to each other.
 */
package com.cyvivik.acctmgt.settings.promo;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface PromotionalEmailContract extends BaseContract {

  interface View extends BaseContract.View {
    void displaySubscribeToPromotionalEmailsError();
    
    /**
     * subscribed is true after a successful subscribe and false after a successful unsubscribe.
     */
    void startPromotionalEmailConfirmationActivity(boolean subscribed);
  }

  interface Actions extends BaseContract.Actions {

    void subscribeToPromotionalEmails();

    void unsubscribeFromPromotionalEmails();

  }
}
