/* Stand-in for the sign-in SDK class com.att.halox.common.conf.XConfig (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;

import android.content.Context;

import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.core.XLogger;
import com.att.jallefen.common.beans.XEnv;

public interface XConfig {
    Context ConfigContext();

    ProjectId ConfigProjectId();

    XEnv ConfigXEnv();

    XLogger ConfigXLogger();

    HaloAppInfor appInformation();

    void RcvJalleFenCommonAPIVersion(APIVersion apiVersion);
}
