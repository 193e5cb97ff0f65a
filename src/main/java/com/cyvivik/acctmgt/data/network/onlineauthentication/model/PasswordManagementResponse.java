/*
 * Response carrying PasswordManagementData, the same payload type used by ChangePasswordResponse,
 * ResetPswdResp and ValidateTempPswdResp; notifications and the success flag are passed to
 * MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.model.response.util.PasswordManagementData;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class PasswordManagementResponse extends MicroServiceResponse {


    private final PasswordManagementData data;

    public PasswordManagementResponse(Notifications notifications, boolean success, PasswordManagementData data) {
        super(notifications, success);
        this.data = data;
    }

    public PasswordManagementData getData() {
        return data;
    }
}
