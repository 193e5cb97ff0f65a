/* Stand-in for the sign-in SDK class com.att.halox.common.X509CertUtils.WebResponseCallBack (not served by any registry), written from its callers in the app. */
package com.att.halox.common.X509CertUtils;

import com.att.halox.common.beans.CertEapErrorResponseBean;

public interface WebResponseCallBack {
    void onSuccess(Object response);

    void onFailure(CertEapErrorResponseBean error);
}
