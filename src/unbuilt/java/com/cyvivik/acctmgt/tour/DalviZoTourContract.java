/*
 * Pairs empty View and Actions interfaces extending those of BaseContract.
 */
package com.cyvivik.acctmgt.tour;

import com.cyvivik.acctmgt.base.BaseContract;

public interface DalviZoTourContract extends BaseContract {

  interface View extends BaseContract.View {

  }

  interface Actions extends BaseContract.Actions {

  }
}
