/* Stand-in for the sign-in SDK class com.att.halox.common.oauth.OAuthContext (not served by any registry), written from its callers in the app. */
package com.att.halox.common.oauth;

import android.app.Activity;
import android.content.Context;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.beans.*;
import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.GlobalSessionListener;
import com.att.halox.common.conf.RemoteTimeProvider;
import com.att.halox.common.core.*;
import com.att.halox.common.datastore.HaloEncryptedSharedPrefs;
import com.att.halox.common.jwt.HaloJwtVerifier;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.att.halox.common.rsa.HaloXRSA;
import com.att.halox.common.utils.BiometricUtility;
import com.att.halox.common.utils.CorePINHelper;
import com.att.jallefen.common.beans.AccessTokenByRTBean;
import com.att.jallefen.common.beans.AppConsentInfoBean;
import com.att.jallefen.common.beans.AppConsentPermissionBean;

import java.util.Map;

public interface OAuthContext {

    /** The sign-in logic a request runs; BaseAuthsvcLogic picks its endpoint by it. */
    enum LOGIC_PART {
        AAIDPassWDAuthentication, XID_PinAuthentication, DeviceAuthentication
    }

    void getJsonWebKeySetProperties(Context context, String provider_url, JwksPublicKeyResponseListener jwksLoadResponseListener);

    void getJsonWebKeySetProperties(Context context, String provider_url, JwksPublicKeyResponseListener jwksLoadResponseListener, Map<String, String> extraHeaders);

    CorePINHelper getPINHelper(Context context, String namespace);

    void loadFirstNet_IDPs(String azp, IDPsResponse iDPsResponse);

    FirstNetRevoker loadFN_Revoker();

    void JalleFenUniversalEventLogging(Context context, String eventName, String usecase, Map<String, String> datas);

    void JalleFenResponseTimeLogging(Context context, String eventName, String usecase, String userName, long responseTime);

    void destroyOAuthContext();

    void loadAuthorizationCode(String access_token, ClientAppInforBean appInforBean, AuthorizeResponse authorizeResponse);

    void runPlugin(Context context, String pluginID, String event, Object eventData);

    void loadAuthorizationCode(String access_token, ClientAppInforBean appInforBean, AuthorizeResponse authorizeResponse, Map<String, String> extraHeaders);

    void loadAccessTokenByCode(Context context, String mobile_type, ClientAppInforBean appInforBean, AccessTokenResponse accessTokenResponse);

    void loadAccessTokenByCode(Context context, String mobile_type, ClientAppInforBean appInforBean, AccessTokenResponse accessTokenResponse, Map<String, String> extraHeaders);

    void loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean acrByRTbean, AccessTokenResponse accessTokenResponse);

    void loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean acrByRTbean, AccessTokenResponse accessTokenResponse, Map<String, String> extraHeaders);

    void loadAccessTokenByIPW(String userID, String passwd, String mobile_type, String redirectURI, AccessTokenResponse accessTokenResponse);

    void loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean certOAuthInfo, WebViewResponseListener webViewResponseListener);

    void loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean certOAuthInfo, WebViewResponseListener webViewResponseListener, Map<String, String> extraHeaders);

    void loadAccessTokenByCodeCertOAuthNoWV(Activity activity, CertOAuthInfoBean certOAuthInfo, WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders);

    void loadCodebyTokenauthenticator(Context context, String custom_id, String device_access_token, AaidPwdAuthsvcRequestBean aaidPwdBean, AuthsvcRequestListener authsvcRequestListener);

    void loadCodebyTokenauthenticator(Context context, String custom_id, String device_access_token, AaidPwdAuthsvcRequestBean aaidPwdBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders);

    void XID_PassWordAuthentication(Context context, AaidPwdAuthsvcRequestBean aaidPwdBean, AuthsvcRequestListener authsvcRequestListener);

    void XID_PassWordAuthentication(Context context, AaidPwdAuthsvcRequestBean aaidPwdBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders);

    void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean xidPinAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener);

    void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean xidPinAuthsvcRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders);

    void EapAkaDeviceAuthentication(Context context,DeviceAuthsvcRequestBean deviceAuthBean, AuthsvcRequestListener authsvcRequestListener);

    void EapAkaDeviceAuthentication(Context context,DeviceAuthsvcRequestBean deviceAuthBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders);

    void loadUserInfor(String access_token, UserInforResponse userInforResponse);

    void LogOut(String access_token);

    void LogOut(String access_token, Map<String, String> extraHeaders);

    void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean);

    void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean, Map<String, String> extraHeaders);

    void UserRegistration(UserRegistrationBean userRegistrationBean, UserRegistrationListener userRegistrationListener);

    void UserRegistrationMKE(UserRegistrationMKBean userRegistrationMKBean, UserRegistrationListener userRegistrationListener);

    void loadEapAkaToken(Context context, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String number, String serviceProvider);

    void loadEapAkaToken(Context context, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String number, String serviceProvider, String[] bundleIds, int pollTimeInMillis);

    boolean isCarrierSupport(Context context, String imsi);

    boolean isDeviceSupport(Context context, String appName);

    BiometricUtility getBiometricUtility(Activity context, BiometricResponseListener response);

    void registerSFDeviceAPI(String encodedData, RegisterSFDeviceListener registerSFDeviceListener);

    void registerPushNotificationListener(Context context, FireBaseNotificationListener fireBaseNotificationListener);

    void certIDPwdAuthenticationHaloE(Activity activity, CertPasswordAuthBean certPwdAuthsvcRequestBean, WebViewResponseListener webViewResponseListener);

    void certEapIdPwdAuthHaloE(Activity activity, CertEapPasswordAuthBean eapPwdBean, WebViewResponseListener certEapErrorResponseListener);

    void loadAccessTokenByRTCertOAuth(Activity activity, CertOAuthATforRTBean certOAuthInfo, WebViewResponseListener webViewResponseListener);

    void loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean, WebResponseCallBack webResponseCallBack);

    void loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean, WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders);

    void certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean, WebResponseCallBack webResponseCallBack);

    void certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean, WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders);

    void certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean certPasswordAuthBean, WebResponseCallBack webResponseCallBack);

    void certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean certPasswordAuthBean, WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders);

    HaloXRSA getSecurityProvider(Context context);

    HaloJwtVerifier getHaloJwtVerifier(Context context);

    void getSnapToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener);

    void getSnapToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders);

    void getMSPToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean, AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders);

    void getMCC_MNC(Context context, String subscription, ResponseListener listener);

    void ChangePasswordFN(ChangePwdBean changePwdBean, FNChangePasswordListener fnChangePasswordListener);

    void ChangePasswordMKHaloE(ChangePwdMKHaloE changePwdMKHaloE, MKeChangePasswordListener mKeChangePasswordListener);

    void ForgetPwdFNSendOTP(SendOTPBean sendOTPBean, FNOTPListener tfNOTPListener);

    void ForgetPwdFNApplyChange(ForgotPasswordBean forgotPasswordBean, ForgotPasswordListener forgotPasswordListener);

    void checkConsent(Context context, AppConsentInfoBean appConsentInfoBean, ConsentInfoResponseListener consentInfoResponse);

    void consentRequestPermissionResponse(Context context, AppConsentPermissionBean appConsentPermissionBean, ConsentPermissionResponseListener consentPermissionResponse);

    void consentedAppPermissionList(Context context, String accessToken, ConsentedAppResponseListener consentedAppResponseListener);

    void removeConsentedApp(Context context, RemoveAppConsentBean removeAppConsentBean, RemoveConsentResponseListener removeConsentResponseListener);

    void getSecret(Context context, SecretKeyBean secretKeyBean, SecretKeyListener secretKeyListener);

    void getTOTP(Context context, TotpBean totpBean, TotpListener totpListener);

    void updateDeviceInfo(Context context, UpdateInfoBean updateInfoBean, UpdateInfoApiListener updateInfoApiListener);

    void UpdatePinFirstNetMK(UpdatePinRequestBean updatePinRequestBean, FNUpdatePinListener fNupdatePinListener);

    void loadHaloELogic(Activity activity, API4HaloE haloEBean);

    void getPendingPushData(Context context, String access_token, String mobile_type, PendingPushListener pendingPushListener, Map<String, String> extraHeaders);

    void sendPushResponse(Context context, PushDataBean pushDataBean, WebViewResponseListener webViewResponseListener);

    void sendPushPolling(Context context, SelfApprovalPollingBean selfApprovalPollingBean, SelfApprovalPollingListener selfApprovalPollingListener);

    void selfPushApproval(Context context, SelfApprovalPushBean selfApprovalPushBean, SelfApprovalPushListener selfApprovalPushListener);

    void CredentialVerifiIdentity(VerifiIdentityRequestBean verifiIdentityReqBean, VerifiIdentityListener verifiIdentityListener);

    void UpdatePin(UpdatePinRequestBean updatePinRequestBean, UpdatePinMKListener updatePinListener);

    HaloXRemoteConfig getJalleFenRemoteConfig(Context context);

    HaloEncryptedSharedPrefs getHaloDataStore(Context context, String namespace);

    void loadGlobalJalleFenSessions(Context context, String accessToken, GlobalSessionListener globalSessionListener);

    RemoteTimeProvider getRemoteTimeProvider(Context context);
}
