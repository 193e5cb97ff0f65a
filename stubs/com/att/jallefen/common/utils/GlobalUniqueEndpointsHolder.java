/* Stand-in for the sign-in SDK's endpoint table (not served by any registry), written from its callers: one getter per
   endpoint key, read by AuthEndpointProvider by project and environment. Every address points at the local backend
   stand-in (stubs/backend); the Halo C authorize/token/revoke ones at its HaloAuthHandler. EndPointObject2BeanCopy can
   overwrite a field by name with a value an endpoint plugin supplies. */
package com.att.jallefen.common.utils;

public final class GlobalUniqueEndpointsHolder {
    private static final GlobalUniqueEndpointsHolder HOLDER = new GlobalUniqueEndpointsHolder();

    private String CCID_FQDN_credential_Pin_CT = "http://127.0.0.1:18080/halo/ccid/FQDN_credential_Pin";
    private String CCID_FQDN_credential_Pin_IT = "http://127.0.0.1:18080/halo/ccid/FQDN_credential_Pin";
    private String CCID_FQDN_credential_VerifiIdentity_CT = "http://127.0.0.1:18080/halo/ccid/FQDN_credential_VerifiIdentity";
    private String CCID_FQDN_credential_VerifiIdentity_IT = "http://127.0.0.1:18080/halo/ccid/FQDN_credential_VerifiIdentity";
    private String CCID_FQDN_registration_CT = "http://127.0.0.1:18080/halo/ccid/FQDN_registration";
    private String CCID_FQDN_registration_IT = "http://127.0.0.1:18080/halo/ccid/FQDN_registration";
    private String CCID_authorize_IT = "http://127.0.0.1:18080/halo/ccid/authorize";
    private String CCID_authsvc_CT = "http://127.0.0.1:18080/halo/ccid/authsvc";
    private String CCID_authsvc_IT = "http://127.0.0.1:18080/halo/ccid/authsvc";
    private String CCID_authsvc_PROD = "http://127.0.0.1:18080/halo/ccid/authsvc";
    private String CCID_logout_CT = "http://127.0.0.1:18080/halo/ccid/logout";
    private String CCID_logout_POC = "http://127.0.0.1:18080/halo/ccid/logout_POC";
    private String CCID_token_CT = "http://127.0.0.1:18080/halo/ccid/token";
    private String CCID_token_IT = "http://127.0.0.1:18080/halo/ccid/token";
    private String CCID_token_ST = "http://127.0.0.1:18080/halo/ccid/token";
    private String CCID_userinfo_IT = "http://127.0.0.1:18080/halo/ccid/userinfo";
    private String HALOC_authorize_CT = "http://127.0.0.1:18080/halo/oauth2/authorize";
    private String HALOC_authorize_DEV = "http://127.0.0.1:18080/halo/oauth2/authorize";
    private String HALOC_authorize_IT = "http://127.0.0.1:18080/halo/oauth2/authorize";
    private String HALOC_authorize_PREPROD = "http://127.0.0.1:18080/halo/oauth2/authorize";
    private String HALOC_authorize_PROD = "http://127.0.0.1:18080/halo/oauth2/authorize";
    private String HALOC_revoke_CT = "http://127.0.0.1:18080/halo/oauth2/revoke";
    private String HALOC_revoke_DEV = "http://127.0.0.1:18080/halo/oauth2/revoke";
    private String HALOC_revoke_IT = "http://127.0.0.1:18080/halo/oauth2/revoke";
    private String HALOC_revoke_PREPROD = "http://127.0.0.1:18080/halo/oauth2/revoke";
    private String HALOC_revoke_PROD = "http://127.0.0.1:18080/halo/oauth2/revoke";
    private String HALOC_token_CT = "http://127.0.0.1:18080/halo/oauth2/token";
    private String HALOC_token_DEV = "http://127.0.0.1:18080/halo/oauth2/token";
    private String HALOC_token_PREPROD = "http://127.0.0.1:18080/halo/oauth2/token";
    private String HALOC_token_PROD = "http://127.0.0.1:18080/halo/oauth2/token";
    private String HALOC_token_ST = "http://127.0.0.1:18080/halo/oauth2/token";
    private String HALOE_authorize_CT = "http://127.0.0.1:18080/halo/haloe/authorize";
    private String HALOE_authorize_DEV3 = "http://127.0.0.1:18080/halo/haloe/authorize";
    private String HALOE_authorize_PROD = "http://127.0.0.1:18080/halo/haloe/authorize";
    private String HALOE_authorize_ST = "http://127.0.0.1:18080/halo/haloe/authorize";
    private String HALOE_authsvc_CT = "http://127.0.0.1:18080/halo/haloe/authsvc";
    private String HALOE_authsvc_DEV3 = "http://127.0.0.1:18080/halo/haloe/authsvc";
    private String HALOE_authsvc_PROD = "http://127.0.0.1:18080/halo/haloe/authsvc";
    private String HALOE_certAuthAccessToken_CT = "http://127.0.0.1:18080/halo/haloe/certAuthAccessToken";
    private String HALOE_certAuthAccessToken_DEV3 = "http://127.0.0.1:18080/halo/haloe/certAuthAccessToken";
    private String HALOE_certAuthAccessToken_PROD = "http://127.0.0.1:18080/halo/haloe/certAuthAccessToken";
    private String HALOE_certAuthAccessToken_ST = "http://127.0.0.1:18080/halo/haloe/certAuthAccessToken";
    private String HALOE_certAuth_CT = "http://127.0.0.1:18080/halo/haloe/certAuth";
    private String HALOE_certAuth_DEV3 = "http://127.0.0.1:18080/halo/haloe/certAuth";
    private String HALOE_certAuth_PROD = "http://127.0.0.1:18080/halo/haloe/certAuth";
    private String HALOE_certAuth_ST = "http://127.0.0.1:18080/halo/haloe/certAuth";
    private String HALOE_certEapAuth_CT = "http://127.0.0.1:18080/halo/haloe/certEapAuth";
    private String HALOE_certEapAuth_DEV3 = "http://127.0.0.1:18080/halo/haloe/certEapAuth";
    private String HALOE_certEapAuth_PROD = "http://127.0.0.1:18080/halo/haloe/certEapAuth";
    private String HALOE_certEapAuth_ST = "http://127.0.0.1:18080/halo/haloe/certEapAuth";
    private String HALOE_changepwd_CT = "http://127.0.0.1:18080/halo/haloe/changepwd";
    private String HALOE_changepwd_DEV3 = "http://127.0.0.1:18080/halo/haloe/changepwd";
    private String HALOE_changepwd_PROD = "http://127.0.0.1:18080/halo/haloe/changepwd";
    private String HALOE_changepwd_ST = "http://127.0.0.1:18080/halo/haloe/changepwd";
    private String HALOE_commonLogging_CT = "http://127.0.0.1:18080/halo/haloe/commonLogging";
    private String HALOE_commonLogging_DEV3 = "http://127.0.0.1:18080/halo/haloe/commonLogging";
    private String HALOE_commonLogging_PROD = "http://127.0.0.1:18080/halo/haloe/commonLogging";
    private String HALOE_commonLogging_ST = "http://127.0.0.1:18080/halo/haloe/commonLogging";
    private String HALOE_pendingPush_CT = "http://127.0.0.1:18080/halo/haloe/pendingPush";
    private String HALOE_pendingPush_DEV3 = "http://127.0.0.1:18080/halo/haloe/pendingPush";
    private String HALOE_pendingPush_PROD = "http://127.0.0.1:18080/halo/haloe/pendingPush";
    private String HALOE_pendingPush_ST = "http://127.0.0.1:18080/halo/haloe/pendingPush";
    private String HALOE_registration_CT = "http://127.0.0.1:18080/halo/haloe/registration";
    private String HALOE_registration_DEV3 = "http://127.0.0.1:18080/halo/haloe/registration";
    private String HALOE_registration_PROD = "http://127.0.0.1:18080/halo/haloe/registration";
    private String HALOE_registration_ST = "http://127.0.0.1:18080/halo/haloe/registration";
    private String HALOE_secretKey_CT = "http://127.0.0.1:18080/halo/haloe/secretKey";
    private String HALOE_secretKey_DEV3 = "http://127.0.0.1:18080/halo/haloe/secretKey";
    private String HALOE_secretKey_PROD = "http://127.0.0.1:18080/halo/haloe/secretKey";
    private String HALOE_secretKey_ST = "http://127.0.0.1:18080/halo/haloe/secretKey";
    private String HALOE_selfApprovalPush_CT = "http://127.0.0.1:18080/halo/haloe/selfApprovalPush";
    private String HALOE_selfApprovalPush_DEV3 = "http://127.0.0.1:18080/halo/haloe/selfApprovalPush";
    private String HALOE_selfApprovalPush_PROD = "http://127.0.0.1:18080/halo/haloe/selfApprovalPush";
    private String HALOE_selfApprovalPush_ST = "http://127.0.0.1:18080/halo/haloe/selfApprovalPush";
    private String HALOE_selfPushPolling_CT = "http://127.0.0.1:18080/halo/haloe/selfPushPolling";
    private String HALOE_selfPushPolling_DEV3 = "http://127.0.0.1:18080/halo/haloe/selfPushPolling";
    private String HALOE_selfPushPolling_PROD = "http://127.0.0.1:18080/halo/haloe/selfPushPolling";
    private String HALOE_selfPushPolling_ST = "http://127.0.0.1:18080/halo/haloe/selfPushPolling";
    private String HALOE_token_CT = "http://127.0.0.1:18080/halo/haloe/token";
    private String HALOE_token_DEV3 = "http://127.0.0.1:18080/halo/haloe/token";
    private String HALOE_token_PROD = "http://127.0.0.1:18080/halo/haloe/token";
    private String HALOE_token_ST = "http://127.0.0.1:18080/halo/haloe/token";
    private String HALOE_updateDeviceInfo_CT = "http://127.0.0.1:18080/halo/haloe/updateDeviceInfo";
    private String HALOE_updateDeviceInfo_DEV3 = "http://127.0.0.1:18080/halo/haloe/updateDeviceInfo";
    private String HALOE_updateDeviceInfo_PROD = "http://127.0.0.1:18080/halo/haloe/updateDeviceInfo";
    private String HALOE_updateDeviceInfo_ST = "http://127.0.0.1:18080/halo/haloe/updateDeviceInfo";
    private String HALOE_updatePin_CT = "http://127.0.0.1:18080/halo/haloe/updatePin";
    private String HALOE_updatePin_PROD = "http://127.0.0.1:18080/halo/haloe/updatePin";
    private String HALOE_updatePin_ST = "http://127.0.0.1:18080/halo/haloe/updatePin";
    private String HALOFN_ChangePassword_CT = "http://127.0.0.1:18080/halo/halofn/ChangePassword";
    private String HALOFN_ChangePassword_IT = "http://127.0.0.1:18080/halo/halofn/ChangePassword";
    private String HALOFN_ChangePassword_PROD = "http://127.0.0.1:18080/halo/halofn/ChangePassword";
    private String HALOFN_Consent_CT = "http://127.0.0.1:18080/halo/halofn/Consent";
    private String HALOFN_Consent_PROD = "http://127.0.0.1:18080/halo/halofn/Consent";
    private String HALOFN_Consented_APP_CT = "http://127.0.0.1:18080/halo/halofn/Consented_APP";
    private String HALOFN_Consented_APP_PROD = "http://127.0.0.1:18080/halo/halofn/Consented_APP";
    private String HALOFN_ForgetPasswordApplyChange_CT = "http://127.0.0.1:18080/halo/halofn/ForgetPasswordApplyChange";
    private String HALOFN_ForgetPasswordApplyChange_IT = "http://127.0.0.1:18080/halo/halofn/ForgetPasswordApplyChange";
    private String HALOFN_ForgetPasswordApplyChange_PROD = "http://127.0.0.1:18080/halo/halofn/ForgetPasswordApplyChange";
    private String HALOFN_ForgetPasswordOTP_CT = "http://127.0.0.1:18080/halo/halofn/ForgetPasswordOTP";
    private String HALOFN_ForgetPasswordOTP_IT = "http://127.0.0.1:18080/halo/halofn/ForgetPasswordOTP";
    private String HALOFN_ForgetPasswordOTP_PROD = "http://127.0.0.1:18080/halo/halofn/ForgetPasswordOTP";
    private String HALOFN_IDPs_GetConfig_CT = "http://127.0.0.1:18080/halo/halofn/IDPs_GetConfig";
    private String HALOFN_IDPs_GetConfig_IT = "http://127.0.0.1:18080/halo/halofn/IDPs_GetConfig";
    private String HALOFN_IDPs_GetConfig_PROD = "http://127.0.0.1:18080/halo/halofn/IDPs_GetConfig";
    private String HALOFN_LogOut_CT = "http://127.0.0.1:18080/halo/halofn/LogOut";
    private String HALOFN_LogOut_IT = "http://127.0.0.1:18080/halo/halofn/LogOut";
    private String HALOFN_LogOut_PROD = "http://127.0.0.1:18080/halo/halofn/LogOut";
    private String HALOFN_UpdatePin_CT = "http://127.0.0.1:18080/halo/halofn/UpdatePin";
    private String HALOFN_UpdatePin_IT = "http://127.0.0.1:18080/halo/halofn/UpdatePin";
    private String HALOFN_UpdatePin_PROD = "http://127.0.0.1:18080/halo/halofn/UpdatePin";
    private String HALOFN_authorize_CT = "http://127.0.0.1:18080/halo/halofn/authorize";
    private String HALOFN_authorize_IT = "http://127.0.0.1:18080/halo/halofn/authorize";
    private String HALOFN_authorize_PROD = "http://127.0.0.1:18080/halo/halofn/authorize";
    private String HALOFN_authsvc_CT = "http://127.0.0.1:18080/halo/halofn/authsvc";
    private String HALOFN_authsvc_IT = "http://127.0.0.1:18080/halo/halofn/authsvc";
    private String HALOFN_authsvc_PROD = "http://127.0.0.1:18080/halo/halofn/authsvc";
    private String HALOFN_commonLogging_CT = "http://127.0.0.1:18080/halo/halofn/commonLogging";
    private String HALOFN_commonLogging_PROD = "http://127.0.0.1:18080/halo/halofn/commonLogging";
    private String HALOFN_registerSFDevice_CT = "http://127.0.0.1:18080/halo/halofn/registerSFDevice";
    private String HALOFN_registerSFDevice_PROD = "http://127.0.0.1:18080/halo/halofn/registerSFDevice";
    private String HALOFN_registration_CT = "http://127.0.0.1:18080/halo/halofn/registration";
    private String HALOFN_registration_IT = "http://127.0.0.1:18080/halo/halofn/registration";
    private String HALOFN_registration_PROD = "http://127.0.0.1:18080/halo/halofn/registration";
    private String HALOFN_revoke_AT_CT = "http://127.0.0.1:18080/halo/halofn/revoke_AT";
    private String HALOFN_revoke_AT_IT = "http://127.0.0.1:18080/halo/halofn/revoke_AT";
    private String HALOFN_revoke_AT_PROD = "http://127.0.0.1:18080/halo/halofn/revoke_AT";
    private String HALOFN_revoke_CT = "http://127.0.0.1:18080/halo/halofn/revoke";
    private String HALOFN_revoke_IT = "http://127.0.0.1:18080/halo/halofn/revoke";
    private String HALOFN_revoke_PROD = "http://127.0.0.1:18080/halo/halofn/revoke";
    private String HALOFN_token_CT = "http://127.0.0.1:18080/halo/halofn/token";
    private String HALOFN_token_IT = "http://127.0.0.1:18080/halo/halofn/token";
    private String HALOFN_token_PROD = "http://127.0.0.1:18080/halo/halofn/token";
    private String HALOFN_updateDeviceInfo_CT = "http://127.0.0.1:18080/halo/halofn/updateDeviceInfo";
    private String HALOFN_updateDeviceInfo_DEV3 = "http://127.0.0.1:18080/halo/halofn/updateDeviceInfo";
    private String HALOFN_updateDeviceInfo_PROD = "http://127.0.0.1:18080/halo/halofn/updateDeviceInfo";
    private String HALOFN_updateDeviceInfo_ST = "http://127.0.0.1:18080/halo/halofn/updateDeviceInfo";
    private String HALOFN_userinfo_CT = "http://127.0.0.1:18080/halo/halofn/userinfo";
    private String HALOFN_userinfo_IT = "http://127.0.0.1:18080/halo/halofn/userinfo";
    private String HALOFN_userinfo_PROD = "http://127.0.0.1:18080/halo/halofn/userinfo";
    private String _SnapApi_CT = "http://127.0.0.1:18080/halo/snap";
    private String _SnapApi_PROD = "http://127.0.0.1:18080/halo/snap";

    private GlobalUniqueEndpointsHolder() {
    }

    public static GlobalUniqueEndpointsHolder getEndpointHolder() {
        return HOLDER;
    }

    public String getCCID_FQDN_credential_Pin_CT() {
        return CCID_FQDN_credential_Pin_CT;
    }

    public String getCCID_FQDN_credential_Pin_IT() {
        return CCID_FQDN_credential_Pin_IT;
    }

    public String getCCID_FQDN_credential_VerifiIdentity_CT() {
        return CCID_FQDN_credential_VerifiIdentity_CT;
    }

    public String getCCID_FQDN_credential_VerifiIdentity_IT() {
        return CCID_FQDN_credential_VerifiIdentity_IT;
    }

    public String getCCID_FQDN_registration_CT() {
        return CCID_FQDN_registration_CT;
    }

    public String getCCID_FQDN_registration_IT() {
        return CCID_FQDN_registration_IT;
    }

    public String getCCID_authorize_IT() {
        return CCID_authorize_IT;
    }

    public String getCCID_authsvc_CT() {
        return CCID_authsvc_CT;
    }

    public String getCCID_authsvc_IT() {
        return CCID_authsvc_IT;
    }

    public String getCCID_authsvc_PROD() {
        return CCID_authsvc_PROD;
    }

    public String getCCID_logout_CT() {
        return CCID_logout_CT;
    }

    public String getCCID_logout_POC() {
        return CCID_logout_POC;
    }

    public String getCCID_token_CT() {
        return CCID_token_CT;
    }

    public String getCCID_token_IT() {
        return CCID_token_IT;
    }

    public String getCCID_token_ST() {
        return CCID_token_ST;
    }

    public String getCCID_userinfo_IT() {
        return CCID_userinfo_IT;
    }

    public String getHALOC_authorize_CT() {
        return HALOC_authorize_CT;
    }

    public String getHALOC_authorize_DEV() {
        return HALOC_authorize_DEV;
    }

    public String getHALOC_authorize_IT() {
        return HALOC_authorize_IT;
    }

    public String getHALOC_authorize_PREPROD() {
        return HALOC_authorize_PREPROD;
    }

    public String getHALOC_authorize_PROD() {
        return HALOC_authorize_PROD;
    }

    public String getHALOC_revoke_CT() {
        return HALOC_revoke_CT;
    }

    public String getHALOC_revoke_DEV() {
        return HALOC_revoke_DEV;
    }

    public String getHALOC_revoke_IT() {
        return HALOC_revoke_IT;
    }

    public String getHALOC_revoke_PREPROD() {
        return HALOC_revoke_PREPROD;
    }

    public String getHALOC_revoke_PROD() {
        return HALOC_revoke_PROD;
    }

    public String getHALOC_token_CT() {
        return HALOC_token_CT;
    }

    public String getHALOC_token_DEV() {
        return HALOC_token_DEV;
    }

    public String getHALOC_token_PREPROD() {
        return HALOC_token_PREPROD;
    }

    public String getHALOC_token_PROD() {
        return HALOC_token_PROD;
    }

    public String getHALOC_token_ST() {
        return HALOC_token_ST;
    }

    public String getHALOE_authorize_CT() {
        return HALOE_authorize_CT;
    }

    public String getHALOE_authorize_DEV3() {
        return HALOE_authorize_DEV3;
    }

    public String getHALOE_authorize_PROD() {
        return HALOE_authorize_PROD;
    }

    public String getHALOE_authorize_ST() {
        return HALOE_authorize_ST;
    }

    public String getHALOE_authsvc_CT() {
        return HALOE_authsvc_CT;
    }

    public String getHALOE_authsvc_DEV3() {
        return HALOE_authsvc_DEV3;
    }

    public String getHALOE_authsvc_PROD() {
        return HALOE_authsvc_PROD;
    }

    public String getHALOE_certAuthAccessToken_CT() {
        return HALOE_certAuthAccessToken_CT;
    }

    public String getHALOE_certAuthAccessToken_DEV3() {
        return HALOE_certAuthAccessToken_DEV3;
    }

    public String getHALOE_certAuthAccessToken_PROD() {
        return HALOE_certAuthAccessToken_PROD;
    }

    public String getHALOE_certAuthAccessToken_ST() {
        return HALOE_certAuthAccessToken_ST;
    }

    public String getHALOE_certAuth_CT() {
        return HALOE_certAuth_CT;
    }

    public String getHALOE_certAuth_DEV3() {
        return HALOE_certAuth_DEV3;
    }

    public String getHALOE_certAuth_PROD() {
        return HALOE_certAuth_PROD;
    }

    public String getHALOE_certAuth_ST() {
        return HALOE_certAuth_ST;
    }

    public String getHALOE_certEapAuth_CT() {
        return HALOE_certEapAuth_CT;
    }

    public String getHALOE_certEapAuth_DEV3() {
        return HALOE_certEapAuth_DEV3;
    }

    public String getHALOE_certEapAuth_PROD() {
        return HALOE_certEapAuth_PROD;
    }

    public String getHALOE_certEapAuth_ST() {
        return HALOE_certEapAuth_ST;
    }

    public String getHALOE_changepwd_CT() {
        return HALOE_changepwd_CT;
    }

    public String getHALOE_changepwd_DEV3() {
        return HALOE_changepwd_DEV3;
    }

    public String getHALOE_changepwd_PROD() {
        return HALOE_changepwd_PROD;
    }

    public String getHALOE_changepwd_ST() {
        return HALOE_changepwd_ST;
    }

    public String getHALOE_commonLogging_CT() {
        return HALOE_commonLogging_CT;
    }

    public String getHALOE_commonLogging_DEV3() {
        return HALOE_commonLogging_DEV3;
    }

    public String getHALOE_commonLogging_PROD() {
        return HALOE_commonLogging_PROD;
    }

    public String getHALOE_commonLogging_ST() {
        return HALOE_commonLogging_ST;
    }

    public String getHALOE_pendingPush_CT() {
        return HALOE_pendingPush_CT;
    }

    public String getHALOE_pendingPush_DEV3() {
        return HALOE_pendingPush_DEV3;
    }

    public String getHALOE_pendingPush_PROD() {
        return HALOE_pendingPush_PROD;
    }

    public String getHALOE_pendingPush_ST() {
        return HALOE_pendingPush_ST;
    }

    public String getHALOE_registration_CT() {
        return HALOE_registration_CT;
    }

    public String getHALOE_registration_DEV3() {
        return HALOE_registration_DEV3;
    }

    public String getHALOE_registration_PROD() {
        return HALOE_registration_PROD;
    }

    public String getHALOE_registration_ST() {
        return HALOE_registration_ST;
    }

    public String getHALOE_secretKey_CT() {
        return HALOE_secretKey_CT;
    }

    public String getHALOE_secretKey_DEV3() {
        return HALOE_secretKey_DEV3;
    }

    public String getHALOE_secretKey_PROD() {
        return HALOE_secretKey_PROD;
    }

    public String getHALOE_secretKey_ST() {
        return HALOE_secretKey_ST;
    }

    public String getHALOE_selfApprovalPush_CT() {
        return HALOE_selfApprovalPush_CT;
    }

    public String getHALOE_selfApprovalPush_DEV3() {
        return HALOE_selfApprovalPush_DEV3;
    }

    public String getHALOE_selfApprovalPush_PROD() {
        return HALOE_selfApprovalPush_PROD;
    }

    public String getHALOE_selfApprovalPush_ST() {
        return HALOE_selfApprovalPush_ST;
    }

    public String getHALOE_selfPushPolling_CT() {
        return HALOE_selfPushPolling_CT;
    }

    public String getHALOE_selfPushPolling_DEV3() {
        return HALOE_selfPushPolling_DEV3;
    }

    public String getHALOE_selfPushPolling_PROD() {
        return HALOE_selfPushPolling_PROD;
    }

    public String getHALOE_selfPushPolling_ST() {
        return HALOE_selfPushPolling_ST;
    }

    public String getHALOE_token_CT() {
        return HALOE_token_CT;
    }

    public String getHALOE_token_DEV3() {
        return HALOE_token_DEV3;
    }

    public String getHALOE_token_PROD() {
        return HALOE_token_PROD;
    }

    public String getHALOE_token_ST() {
        return HALOE_token_ST;
    }

    public String getHALOE_updateDeviceInfo_CT() {
        return HALOE_updateDeviceInfo_CT;
    }

    public String getHALOE_updateDeviceInfo_DEV3() {
        return HALOE_updateDeviceInfo_DEV3;
    }

    public String getHALOE_updateDeviceInfo_PROD() {
        return HALOE_updateDeviceInfo_PROD;
    }

    public String getHALOE_updateDeviceInfo_ST() {
        return HALOE_updateDeviceInfo_ST;
    }

    public String getHALOE_updatePin_CT() {
        return HALOE_updatePin_CT;
    }

    public String getHALOE_updatePin_PROD() {
        return HALOE_updatePin_PROD;
    }

    public String getHALOE_updatePin_ST() {
        return HALOE_updatePin_ST;
    }

    public String getHALOFN_ChangePassword_CT() {
        return HALOFN_ChangePassword_CT;
    }

    public String getHALOFN_ChangePassword_IT() {
        return HALOFN_ChangePassword_IT;
    }

    public String getHALOFN_ChangePassword_PROD() {
        return HALOFN_ChangePassword_PROD;
    }

    public String getHALOFN_Consent_CT() {
        return HALOFN_Consent_CT;
    }

    public String getHALOFN_Consent_PROD() {
        return HALOFN_Consent_PROD;
    }

    public String getHALOFN_Consented_APP_CT() {
        return HALOFN_Consented_APP_CT;
    }

    public String getHALOFN_Consented_APP_PROD() {
        return HALOFN_Consented_APP_PROD;
    }

    public String getHALOFN_ForgetPasswordApplyChange_CT() {
        return HALOFN_ForgetPasswordApplyChange_CT;
    }

    public String getHALOFN_ForgetPasswordApplyChange_IT() {
        return HALOFN_ForgetPasswordApplyChange_IT;
    }

    public String getHALOFN_ForgetPasswordApplyChange_PROD() {
        return HALOFN_ForgetPasswordApplyChange_PROD;
    }

    public String getHALOFN_ForgetPasswordOTP_CT() {
        return HALOFN_ForgetPasswordOTP_CT;
    }

    public String getHALOFN_ForgetPasswordOTP_IT() {
        return HALOFN_ForgetPasswordOTP_IT;
    }

    public String getHALOFN_ForgetPasswordOTP_PROD() {
        return HALOFN_ForgetPasswordOTP_PROD;
    }

    public String getHALOFN_IDPs_GetConfig_CT() {
        return HALOFN_IDPs_GetConfig_CT;
    }

    public String getHALOFN_IDPs_GetConfig_IT() {
        return HALOFN_IDPs_GetConfig_IT;
    }

    public String getHALOFN_IDPs_GetConfig_PROD() {
        return HALOFN_IDPs_GetConfig_PROD;
    }

    public String getHALOFN_LogOut_CT() {
        return HALOFN_LogOut_CT;
    }

    public String getHALOFN_LogOut_IT() {
        return HALOFN_LogOut_IT;
    }

    public String getHALOFN_LogOut_PROD() {
        return HALOFN_LogOut_PROD;
    }

    public String getHALOFN_UpdatePin_CT() {
        return HALOFN_UpdatePin_CT;
    }

    public String getHALOFN_UpdatePin_IT() {
        return HALOFN_UpdatePin_IT;
    }

    public String getHALOFN_UpdatePin_PROD() {
        return HALOFN_UpdatePin_PROD;
    }

    public String getHALOFN_authorize_CT() {
        return HALOFN_authorize_CT;
    }

    public String getHALOFN_authorize_IT() {
        return HALOFN_authorize_IT;
    }

    public String getHALOFN_authorize_PROD() {
        return HALOFN_authorize_PROD;
    }

    public String getHALOFN_authsvc_CT() {
        return HALOFN_authsvc_CT;
    }

    public String getHALOFN_authsvc_IT() {
        return HALOFN_authsvc_IT;
    }

    public String getHALOFN_authsvc_PROD() {
        return HALOFN_authsvc_PROD;
    }

    public String getHALOFN_commonLogging_CT() {
        return HALOFN_commonLogging_CT;
    }

    public String getHALOFN_commonLogging_PROD() {
        return HALOFN_commonLogging_PROD;
    }

    public String getHALOFN_registerSFDevice_CT() {
        return HALOFN_registerSFDevice_CT;
    }

    public String getHALOFN_registerSFDevice_PROD() {
        return HALOFN_registerSFDevice_PROD;
    }

    public String getHALOFN_registration_CT() {
        return HALOFN_registration_CT;
    }

    public String getHALOFN_registration_IT() {
        return HALOFN_registration_IT;
    }

    public String getHALOFN_registration_PROD() {
        return HALOFN_registration_PROD;
    }

    public String getHALOFN_revoke_AT_CT() {
        return HALOFN_revoke_AT_CT;
    }

    public String getHALOFN_revoke_AT_IT() {
        return HALOFN_revoke_AT_IT;
    }

    public String getHALOFN_revoke_AT_PROD() {
        return HALOFN_revoke_AT_PROD;
    }

    public String getHALOFN_revoke_CT() {
        return HALOFN_revoke_CT;
    }

    public String getHALOFN_revoke_IT() {
        return HALOFN_revoke_IT;
    }

    public String getHALOFN_revoke_PROD() {
        return HALOFN_revoke_PROD;
    }

    public String getHALOFN_token_CT() {
        return HALOFN_token_CT;
    }

    public String getHALOFN_token_IT() {
        return HALOFN_token_IT;
    }

    public String getHALOFN_token_PROD() {
        return HALOFN_token_PROD;
    }

    public String getHALOFN_updateDeviceInfo_CT() {
        return HALOFN_updateDeviceInfo_CT;
    }

    public String getHALOFN_updateDeviceInfo_DEV3() {
        return HALOFN_updateDeviceInfo_DEV3;
    }

    public String getHALOFN_updateDeviceInfo_PROD() {
        return HALOFN_updateDeviceInfo_PROD;
    }

    public String getHALOFN_updateDeviceInfo_ST() {
        return HALOFN_updateDeviceInfo_ST;
    }

    public String getHALOFN_userinfo_CT() {
        return HALOFN_userinfo_CT;
    }

    public String getHALOFN_userinfo_IT() {
        return HALOFN_userinfo_IT;
    }

    public String getHALOFN_userinfo_PROD() {
        return HALOFN_userinfo_PROD;
    }

    public String get_SnapApi_CT() {
        return _SnapApi_CT;
    }

    public String get_SnapApi_PROD() {
        return _SnapApi_PROD;
    }
}
