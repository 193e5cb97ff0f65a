package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import adapters.CallAdapter;
import analytics.SignalProvider;
import callbacks.ResultCallback;
import config.ConfigHandler;
import events.EventListener;
import functions.Consumer;
import handlers.RequestHandler;
import temporal.TemporalQuery;

/**
 * Resolves the authentication endpoints for the current project and environment.
 * Each endpoint can be overwritten in debug versions through an @EndPointOverWriter based class.
 */
public class AuthEndpointProvider implements EnvLogicEndPoint, ResultCallback, EventListener, CallAdapter,
        PluginMemeryUninstaller, com.google.gson.internal.p_2, SignalProvider, Consumer, retrofit2.g,
        RequestHandler, TemporalQuery, ConfigHandler {

    /**
     * Only MK_HALOE is accepted. CT, ST, DEV and PROD each map to one getter on the shared
     * endpoint holder, and DEV reads the DEV3 getter. Any other environment or project throws
     * IllegalArgumentException. Both selectors are read from JalleFenCommonCore at call time, and
     * nothing is cached.
     */
    @Override
    public String Endpoint4CertEapPassWDAuthentication() {
        String hostUrlS  = null;
        // Switching on a null mProjectId throws NullPointerException instead of reaching default.
        switch (JalleFenCommonCore.mProjectId){
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {

                    // This hint is logged on every call, before the lookup. It names the field an
                    // @EndPointOverWriter based class can declare to replace this endpoint.
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certEapAuth_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_CT();

                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certEapAuth_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_ST();

                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certEapAuth_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_DEV3();

                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certEapAuth_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_PROD();
                } else {
                    // A null xEnv also ends here, because equals(null) is false for each listed
                    // environment.
                    throw new IllegalArgumentException("invalid Environment in CertEapPassWDAuthentication");
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in CertEapPassWDAuthentication");
        }

        // The value comes straight from the holder getter, with no null or empty check.
        return hostUrlS;
    }

    /**
     * Unlike the other resolvers here, neither project branch ends in an else that throws. An
     * environment with no branch, such as PREPROD or IT under MK_HALOE, returns null. Callers must
     * therefore handle a null result as well as IllegalArgumentException for an unknown project.
     */
    @Override
    public String Endpoint4CertPassWDAuthentication() {
        String hostUrlS = null;
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certAuthsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_CT();

                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certAuthsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_ST();

                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certAuthsvc_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_DEV3();

                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_certAuthsvc_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_PROD();
                }
                break;

            // HALOC resolves DEV, PREPROD and IT from the holder. For CT and ST, only the hint is
            // logged, so the result stays null.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {

                    // no CT endpoint is resolved here, null is returned
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_authorize_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");


                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_authorize_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_authorize_DEV' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();

                } else if (XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_authorize_PREPROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();

                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_authorize_IT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
                }
                break;

            default:
                throw new IllegalArgumentException("invalid ProjectId in CertPassWDAuth");

        }
        // This may be null for the cases noted above. Only an unknown project is guaranteed to
        // throw.
        return hostUrlS;
    }

    @Override
    public String Endpoint4ChangePassword() {
        String hostUrlS = null;
        // the project is selected by its ordinal position
        int projectOrdinal = JalleFenCommonCore.mProjectId.ordinal();
        switch (projectOrdinal) {
            // Only CT leaves this branch, returning null early. Every other environment throws, so
            // this ordinal never produces an endpoint.
            case 1:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d("", "CT is invalid Environment in ChangePassword");
                    return null;
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("ST is invalid Environment in ChangePassword");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("IT is invalid Environment in ChangePassword");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("DEV is invalid Environment in ChangePassword");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("PROD is invalid Environment in ChangePassword");
                } else {
                    throw new IllegalArgumentException("invalid Environment in ChangePassword");
                }
            // This branch uses the same getters and the same environment rules as
            // Endpoint4ChangePasswordMKHaloE. Keep the two in step when an environment is added or
            // changed.
            case 4:

                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_CT();

                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    // IT always ends in a throw here, so no change-password endpoint is resolved
                    // for it under this project.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOE_changepwd_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid Environment in ChangePasswordMKHaloE");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_DEV3();

                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in ChangePasswordMKHaloE");
                }
                break;
            // CT, IT and PROD resolve an endpoint from the HALOFN getters. ST and DEV always end
            // in a throw, and any other environment throws IllegalArgumentException.
            case 5:

                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_ChangePassword_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_CT();

                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_ChangePassword_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in ChangePassword");

                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_ChangePassword_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_IT();

                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_ChangePassword_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalid Environment in ChangePassword");

                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_ChangePassword_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_PROD();

                } else {
                    throw new IllegalArgumentException("invalid Environment in ChangePassword");
                }
                break;
            // Any ordinal other than 1, 4 or 5 is rejected here.
            default:
                throw new IllegalArgumentException("invalid ProjectId in ChangePassword");

        }
        return hostUrlS;
    }


    /**
     * The project must be MK_HALOE. CT, ST, DEV and PROD resolve an endpoint, and DEV reads the
     * DEV3 getter. IT always ends in a throw, and any other environment or project throws
     * IllegalArgumentException.
     */
    @Override
    public  String Endpoint4ChangePasswordMKHaloE() {
        String hostUrlS  = null;
        switch (JalleFenCommonCore.mProjectId){
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_CT();

                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    // The thrown value ends this call, so the log hint above the throw is the only
                    // trace left for IT.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOE_changepwd_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid Environment in ChangePasswordMKHaloE");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_DEV3();

                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_changepwd_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in ChangePasswordMKHaloE");
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in ChangePasswordMKHaloE");
        }

        return hostUrlS;
    }

    /**
     * Only MK_HALOFN is accepted, and only CT and PROD resolve an endpoint. ST, IT and DEV always
     * end in a throw, and any other environment or project throws IllegalArgumentException.
     */
    @Override
    public  String Endpoint4Consent() {
        String hostUrlS  = null;

        switch (JalleFenCommonCore.mProjectId){
            case MK_HALOFN:

            // Of all the environments, only CT and PROD assign hostUrlS before the break.
            if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
            LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
            "please add a Field : 'private String HALOFN_Consent_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

            hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consent_CT();

            } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
            throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
            "please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
            "ST is invalide in EndPoint4Consent for ");
            } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
            throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
            "please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
            "IT is invalide in EndPoint4Consent for ");
            } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
            throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
            "please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
            "DEV is invalide in EndPoint4Consent for ");
            } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {

            LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
            "please add a Field : 'private String HALOFN_Consent_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

            hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consent_PROD();
            } else {
            // A null xEnv also reaches this throw, because none of the equals checks above match
            // it.
            throw new IllegalArgumentException("invalid Environment in Consent");
            }

            break;
            default:
            throw new IllegalArgumentException("invalid ProjectId in Consent");
        }

        return hostUrlS;
    }

}
