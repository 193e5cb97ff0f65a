/*
 * Defines the screen calls the rewards presenter drives: show an error, add one card, clear all
 * cards. Actions adds nothing.
 */
package com.cyvivik.acctmgt.rewards;

import com.cyvivik.acctmgt.base.BaseContract;

public interface RewardsContract extends BaseContract {
    interface View extends BaseContract.View {
        void displayGetRewardsError();
        void addRewardsItem(String ctn, boolean isEnrolled, String points, String url);
        void clearRewardsContainer();
    }

    interface Actions extends BaseContract.Actions {

    }
}
