/* Stand-in for the sign-in SDK class com.att.halox.common.conf.API4HaloE (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;

import com.att.halox.common.beans.HaloEuserInfor;

public interface API4HaloE {
    void isCertificateInstalled(boolean installed);

    void isCertificateValid(boolean valid);

    void loadUserInforFromCert(HaloEuserInfor userInfor);
}
