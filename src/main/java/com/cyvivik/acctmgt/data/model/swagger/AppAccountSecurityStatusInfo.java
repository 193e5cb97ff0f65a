package com.cyvivik.acctmgt.data.model.swagger;

import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecurity;

/**
 * Body of the account security status call: its data holds the SIM swap lock flag.
 */
public class AppAccountSecurityStatusInfo {
    private AppAccountSecurity data;

    public AppAccountSecurity getData() {
        return data;
    }
}
