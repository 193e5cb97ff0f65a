/*
 * Exposes get and set access to an UnlockApi, which declares no methods.
 */
package com.cyvivik.acctmgt.data.services;

public interface UnlockService {

    UnlockApi getApi();

    void setApi(UnlockApi api);

    interface UnlockApi {
    }

}
