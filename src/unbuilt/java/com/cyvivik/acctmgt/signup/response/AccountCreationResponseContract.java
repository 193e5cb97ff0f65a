package com.cyvivik.acctmgt.signup.response;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Used to handle actions completed on the view.
 */
public interface AccountCreationResponseContract extends BaseContract {

    /**
     * Provides an empty interface that extends {@link com.cyvivik.acctmgt.base.BaseContract.View}.
     * By using {@code BaseContract.View} as the interface cast, all methods provided by the
     * {@code BaseContract.View} will be used / exposed.
     */
    interface View extends BaseContract.View {
        //empty
    }

    /**
     * Provides an empty interface that extends {@link com.cyvivik.acctmgt.base.BaseContract.Actions}.
     * By using {@code BaseContract.Actions} as the interface cast, all methods provided by the
     * {@code BaseContract.Actions} will be used / exposed.
     */
    interface Actions extends BaseContract.Actions {
        //empty
    }

}
