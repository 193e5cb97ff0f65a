/*
 * Defines the billing details screen's contracts. View adds hide, display and tax zero-check
 * operations to the base view, and Actions adds nothing beyond the base actions.
 */
package com.cyvivik.acctmgt.billing.details;

import com.cyvivik.acctmgt.base.BaseContract;

public interface BillingDetailsContract {

    public interface View extends BaseContract.View {
        void hideE911ServiceFee();
        void hideSurchargesTax();
        void hideStateLocalTax();
        boolean checkZeroValueForTax(String tax);
        void displayAmount(String amount);
        void displayBillingDetailError();
    }

    public interface Actions extends BaseContract.Actions {

    }

}
