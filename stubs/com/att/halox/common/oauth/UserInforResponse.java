/* Stand-in for the sign-in SDK class com.att.halox.common.oauth.UserInforResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.oauth;

import com.att.halox.common.beans.UserInfor;
import com.att.halox.common.utils.MyError;

public interface UserInforResponse {
    void onUserInforSuccess(UserInfor userInfor);

    void onUserInforFailed(MyError error);
}
