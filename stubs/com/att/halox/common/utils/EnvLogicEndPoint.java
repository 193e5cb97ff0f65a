/* Stand-in for the sign-in SDK class com.att.halox.common.utils.EnvLogicEndPoint (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;


public interface EnvLogicEndPoint {
    String EndPoint4CommonLogging();

    String EndPoint4ConsentedAppList();

    String Endpoint4ChangePasswordMKHaloE();

    String EndPoint4PendingPush();

    String EndPoint4RegisterSFDevice();

    String EndPoint4SecretKey();

    String EndPoint4SelfApprovalPush();

    String EndPoint4SelfPushPolling();

    String EndPoint4SnapApi();

    String EndPoint4UpdateDeviceInfo();

    String Endpoint4AAIDPassWDAuthentication();

    String Endpoint4CertEapPassWDAuthentication();

    String Endpoint4CertPassWDAuthentication();

    String Endpoint4ChangePassword();

    String Endpoint4CredentialVerifiIdentity();

    String Endpoint4DeviceAuthentication();

    String Endpoint4FNForgotPwdApplyChange();

    String Endpoint4FNForgotPwdSendVerifyOTP();

    String Endpoint4FirstNetRevoke();

    String Endpoint4FirstNetRevokeAccessToken();

    String Endpoint4LoadAccessTokenByCertCode();

    String Endpoint4LogOut();

    String Endpoint4RequestToken();

    String Endpoint4UpdatePin();

    String Endpoint4UpdatelPin();

    String Endpoint4UserRegistration();

    String Endpoint4loadAccessTokenByIPW();

    String Endpoint4loadAccessTokenByRefreshToken();

    String Endpoint4loadAuthorizationCodeByAccessToken();

    String Endpoint4loadFirstNet_IDPs();

    String Endpoint4loadUserInfor();

    String Endpoint4Consent();

    String Endpoint4XIDPinAuthentication();
}
