/*
 * Extends MicroServiceResponse with the shopCsrfToken and shopJwt strings returned by their
 * getters; the constructor passes only the inherited notifications and success up.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class ShopTokenResponse extends MicroServiceResponse {
    private String shopCsrfToken;
    private String shopJwt;

    public ShopTokenResponse(Notifications notifications, boolean success) {
        super(notifications, success);
    }

    public String getShopCsrfToken() {
        return shopCsrfToken;
    }

    public String getShopJwt() {
        return shopJwt;
    }
}
