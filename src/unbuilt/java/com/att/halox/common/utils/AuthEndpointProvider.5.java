package com.att.halox.common.utils;

import adapter.CallAdapter;
import analytics.SignalProvider;
import callback.ResultSink;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import config.ConfigHandler;
import function.Consumer;
import listener.StateListener;
import support.ActionHandler;
import temporal.TemporalQuery;

/**
 * Resolves endpoint strings from two globals, JalleFenCommonCore.mProjectId and JalleFenCommonCore.xEnv.
 * Both are read on every call, so a change to either takes effect on the next lookup. This class
 * keeps no state of its own, and every value comes from
 * GlobalUniqueEndpointsHolder.getEndpointHolder().
 */
public class AuthEndpointProvider implements EnvLogicEndPoint, TemporalQuery, ResultSink, CallAdapter, PluginMemeryUninstaller
        , com.google.gson.internal.p_2, ActionHandler, Consumer, retrofit2.g, StateListener, SignalProvider, ConfigHandler {

    /**
     * endpoints of FirstNet
     */
    @Override
    public String Endpoint4FirstNetRevoke() {
        // Left unassigned so that Java's definite-assignment rule forces every branch to either
        // set it or throw. A new environment branch that does neither will not compile.
        String endpoint;
        // Supported environments differ per project. MK_HALOFN accepts CT, IT and PROD, while
        // MK_HALOC also accepts DEV and PREPROD. Any other project id ends in
        // IllegalArgumentException.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN:
                // The constant sits on the left of equals, so a null xEnv matches no branch and
                // ends in the final else rather than failing here.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    // The message names the field an @EndPointOverWriter based class would declare
                    // to replace this endpoint in debug builds. LogUtils.d is called on every
                    // lookup, not only when such a field is absent.
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // ST is not served for MK_HALOFN: this branch always throws, so no endpoint is
                    // returned.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in FirstNetRevoke");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in FirstNetRevoke");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
                // Required, because without it control would fall into the MK_HALOC case and
                // either overwrite endpoint with a HALOC value or throw.
                break;
            // MK_HALOC serves two more environments than MK_HALOFN, DEV and PREPROD, and rejects
            // only ST and unknown values.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOC_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in FirstNetRevoke");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_DEV();
                } else if (XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_revoke_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PREPROD();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
                // Stops fall-through into default, which would throw even though an endpoint was
                // found.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4FirstNetRevoke");
        }

        return endpoint;
    }

    @Override
    public String Endpoint4FirstNetRevokeAccessToken() {
        String endpoint;
        // Only MK_HALOFN has a revoke-access-token endpoint; every other project reaches default
        // and throws. Within it, CT, IT and PROD resolve, and ST, DEV or any other value throws.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_AT_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_AT_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_AT_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_AT_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_AT_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevokeAccessToken");
                // Required so a resolved MK_HALOFN value is not lost to the throwing default case.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in FirstNetRevokeAccessToken");
        }
        return endpoint;
    }

    @Override
    public String Endpoint4LoadAccessTokenByCertCode() {
        // Starts as null, and the environment chain below has no final else. So for MK_HALOE under
        // IT, PREPROD, a null xEnv or any other value, this method returns null instead of
        // throwing, and callers must check for null.
        String endpoint = null;
        // Only MK_HALOE is served here, and every other project throws. CT, ST, DEV and PROD
        // resolve, with DEV reading the DEV3 field.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOE_certAuthAccessToken_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOE_certAuthAccessToken_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_ST();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOE_certAuthAccessToken_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOE_certAuthAccessToken_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_PROD();
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LoadAccessTokenByCertCode");

        }
        return endpoint;
    }

    @Override
    public String Endpoint4RequestToken() {
        // Always returns null, for every project and environment.
        return null;
    }

    @Override
    public String Endpoint4LogOut() {
        String endpoint;
        // Logout covers three projects. CCID resolves only CT and PROD, while ST, IT and DEV
        // always throw. MK_HALOFN resolves CT, IT and PROD, and MK_HALOC resolves CT, IT, DEV,
        // PREPROD and PROD.
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String CCID_logout_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // Like IT and DEV below, ST is never served for CCID logout: the branch always
                    // throws.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String CCID_logout_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String CCID_logout_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "IT is invalid Environment in LogOut");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String CCID_logout_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in LogOut");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String CCID_logout_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_POC();
                } else
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                // Stops fall-through into the MK_HALOFN case, which would replace the CCID value
                // or throw.
                break;
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in LogOut");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                // Stops fall-through into the MK_HALOC case, which would replace the MK_HALOFN
                // value.
                break;
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOC_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_DEV();
                } else if (XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_LogOut_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PREPROD();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                // Stops fall-through into default, which would throw after a successful lookup.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LogOut");
        }
        return endpoint;
    }
}
