/*
 * Declares View and Actions sub-interfaces that add no methods to BaseContract.
 */
package com.cyvivik.acctmgt.raf.tour;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ReferAFriendTourContract extends BaseContract {
  interface View extends BaseContract.View {}

  interface Actions extends BaseContract.Actions {}
}
