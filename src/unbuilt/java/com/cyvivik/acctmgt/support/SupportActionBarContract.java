/*
 * Defines the view actions for starting a chat or a care call from support screens.
 */
package com.cyvivik.acctmgt.support;

import com.cyvivik.acctmgt.base.BaseContract;

public interface SupportActionBarContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchChatBot();

        void launchCallToCare();
    }
}
