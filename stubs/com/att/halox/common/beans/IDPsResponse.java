/* Stand-in for the sign-in SDK class com.att.halox.common.beans.IDPsResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import java.util.List;

public interface IDPsResponse {
    void onIDPsSuccess(List idps);

    void onIDPsError(List errors);
}
