/*
 * Defines how a forgotten username is found or a temporary password is requested. Callers pass
 * plain field values to the two outer methods, and an implementation sends request models through
 * the nested LoginApi. Each LoginApi method is bound by l_2 to one of the two path constants. The
 * LoginApi behind these calls can be read or replaced through getApi and setApi.
 */
package com.cyvivik.acctmgt.data.services;

import com.cyvivik.acctmgt.data.models.request.ForgotPswRequest;
import com.cyvivik.acctmgt.data.models.request.ForgotUsernameRequest;
import com.cyvivik.acctmgt.data.models.response.ForgotPswResponse;
import com.cyvivik.acctmgt.data.models.response.ForgotUsernameResponse;

import l.m0.a;
import l.m0.l_2;

import m.e_2;

public interface LoginSupportService {

    String findUsername = "/selfservice/rest/user/forgot/username/";
    String getTemporaryPsw = "/selfservice/rest/user/forgot/password/";

    e_2<ForgotUsernameResponse> findUsername(String accountValue, String ban, String msisdn);

    e_2<ForgotPswResponse> getTemporaryPsw(String msisdn, String pin, String accountValue, String userName);

    LoginApi getApi();

    void setApi(LoginApi api);

    interface LoginApi {

        @l_2(findUsername)
        e_2<ForgotUsernameResponse> findUsername(@a ForgotUsernameRequest request);

        @l_2(getTemporaryPsw)
        e_2<ForgotPswResponse> getTemporaryPsw(@a ForgotPswRequest request);
    }
}
