package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;

/**
 * Resolves auth endpoints from the project id and environment held in JalleFenCommonCore's static
 * fields. Both are read on every call, so changing either takes effect on the next call. Every
 * returned value comes from GlobalUniqueEndpointsHolder.getEndpointHolder(). A supported
 * combination logs a debug hint naming the field that overrides it; an unsupported combination
 * throws.
 */
public class AuthEndpointProvider implements EnvLogicEndPoint, tasks.ResultSink, events.EventHook, streams.StreamStep,
        PluginMemeryUninstaller, com.google.gson.internal.p_2, lifecycle.LifecycleHook, callbacks.CompletionCallback,
        retrofit2.g, storage.StorageCallback, work.WorkListener, images.LoadListener {

    /**
     * Registration endpoint. HALOFN supports CT, IT and PROD. CCID supports CT and IT only. HALOE
     * supports CT, ST, DEV and PROD but not IT.
     */
    @Override
    public String Endpoint4UserRegistration() {
        // The case labels are enum constants, so a null mProjectId makes the switch throw
        // NullPointerException. A project id with no case throws IllegalArgumentException from
        // default.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN: {
                // The constant is on the left of equals, so a null xEnv matches no branch and
                // reaches the final else, which throws IllegalArgumentException.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // The value from a_2.f is thrown, so this combination never returns. It
                    // carries the override hint and the reason that ST is rejected here.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in UserRegistration");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in UserRegistration");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in UserRegistration");
                }
            }
            case CCID: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_registration_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in UserRegistration");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_registration_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in UserRegistration");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    // CCID rejects PROD, unlike HALOFN and HALOE, which both return a PROD
                    // registration endpoint.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in UserRegistration");
                } else {
                    throw new IllegalArgumentException("invalid Environment in UserRegistration");
                }
            }
            case MK_HALOE: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    // IT is the only environment HALOE rejects for registration.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String HALOE_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in UserRegistration");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in UserRegistration");
                }
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
        }
    }

    /**
     * PIN endpoint for HALOFN and CCID only. HALOFN supports CT, IT and PROD, and CCID supports CT
     * and IT. MK_HALOE has no case here and falls to default. Every error names CredentialPin
     * rather than this method.
     */
    @Override
    public String Endpoint4UpdatelPin() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_UpdatePin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_UpdatePin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in CredentialPin");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_UpdatePin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_UpdatePin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in CredentialPin");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_UpdatePin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in CredentialPin");
                }
            }
            // CCID returns only its CT and IT credential-PIN endpoints. ST, DEV and PROD all
            // throw.
            case CCID: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_Pin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_Pin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in CredentialPin");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_Pin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_Pin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in CredentialPin");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_Pin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in CredentialPin");
                } else {
                    throw new IllegalArgumentException("invalid Environment in CredentialPin");
                }
            }
            // MK_HALOE also lands here. Its PIN endpoint is resolved by Endpoint4UpdatePin
            // instead.
            default:
                throw new IllegalArgumentException("invalid ProjectId in CredentialPin");
        }
    }

    /**
     * PIN endpoint for MK_HALOE only. CT, ST and PROD return values from the holder. DEV returns
     * null. IT has no branch, so it falls to the final else and throws.
     */
    @Override
    public String Endpoint4UpdatePin() {
        switch (JalleFenCommonCore.mProjectId) {
            // only MK_HALOE has an updatePin endpoint
            case MK_HALOE: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_ST();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    // This is the only path in the class that returns null instead of throwing, so
                    // callers must check the result before use.
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // no DEV endpoint is provided by the holder
                    return null;
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_PROD();
                } else {
                    // Reached by IT as well as by a null or unrecognised environment.
                    throw new IllegalArgumentException("invalid Environment in Endpoint4UpdatePin");
                }
            }
            // HALOFN and CCID throw here, even though Endpoint4UpdatelPin serves both of them.
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4UpdatePin");
        }
    }
}
