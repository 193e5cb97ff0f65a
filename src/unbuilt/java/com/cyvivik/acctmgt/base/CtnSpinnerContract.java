/*
 * Extends the base contract with a view that receives a Subscriber list with a showCTN flag and
 * reports a selection by index; the actions add nothing.
 */
package com.cyvivik.acctmgt.base;

import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

import java.util.List;

public interface CtnSpinnerContract extends BaseContract {

    interface Actions extends BaseContract.Actions {

    }

    interface View extends BaseContract.View{
        void loadCtnSpinner(List<Subscriber> response,boolean showCTN);
        void onItemSelected(int selected);
    }
}
