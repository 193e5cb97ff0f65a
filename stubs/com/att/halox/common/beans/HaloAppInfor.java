/* Stand-in for the sign-in SDK class com.att.halox.common.beans.HaloAppInfor (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class HaloAppInfor {
    private String client_id;
    private com.att.halox.common.conf.CCLanguage currentLanguage;
    private JalleFenErrorAction errorAction;

    public HaloAppInfor(String client_id, com.att.halox.common.conf.CCLanguage currentLanguage, JalleFenErrorAction errorAction) {
        this.client_id = client_id;
        this.currentLanguage = currentLanguage;
        this.errorAction = errorAction;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public com.att.halox.common.conf.CCLanguage getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(com.att.halox.common.conf.CCLanguage currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public JalleFenErrorAction getErrorAction() {
        return errorAction;
    }

    public void setErrorAction(JalleFenErrorAction errorAction) {
        this.errorAction = errorAction;
    }
}
