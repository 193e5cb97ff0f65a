/*
 * Declares a view contract whose views can also open a days-left info modal.
 */
package com.cyvivik.acctmgt.usage.contracts;

import com.cyvivik.acctmgt.base.BaseContract;

public interface UsageCardViewContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchDaysLeftInfoModal();
    }
}
