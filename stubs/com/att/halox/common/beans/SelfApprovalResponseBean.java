/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SelfApprovalResponseBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SelfApprovalResponseBean {
    private String status;
    private String emsgId;

    public SelfApprovalResponseBean(String status, String emsgId) {
        this.status = status;
        this.emsgId = emsgId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmsgId() {
        return emsgId;
    }

    public void setEmsgId(String emsgId) {
        this.emsgId = emsgId;
    }
}
