package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;

// Looks up the access token, refresh token and authorization code endpoints for each project
// and environment.
public class AuthEndpointProvider implements EnvLogicEndPoint, callbacks.Callback, listeners.Listener,
        handlers.Handler, PluginMemeryUninstaller, com.google.gson.internal.p_2, actions.Action,
        consumers.Consumer, retrofit2.g, observers.Observer, factories.Factory, suppliers.Supplier {

    /**
     * Returns the token endpoint for the project and environment held in JalleFenCommonCore at the
     * moment of the call. Supported pairs are CCID with CT, ST or IT, and MK_HALOFN with CT, IT or
     * PROD. Every other pair throws, so a caller never gets a default value back.
     */
    @Override
    public String Endpoint4loadAccessTokenByIPW() {
        final String CPackageName = AuthEndpointProvider.class.getSimpleName();
        // This empty string is never returned, because each branch either assigns an endpoint from
        // the holder or throws.
        String endpoint = "";
        // Only CCID and MK_HALOFN are handled here. MK_HALOE and MK_HALOC, which the refresh-token
        // lookup supports, reach the default and throw.
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                // The constant is on the left of equals, so a null xEnv matches no branch and ends
                // in the IllegalArgumentException at the bottom instead of a NullPointerException.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    // The debug hint is logged on every successful lookup, not once per process.
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    // DEV and PROD have no CCID token endpoint in this lookup. The call ends in a
                    // throw carrying the override hint rather than returning.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "PROD is invalid Environment in loadAccessTokenByIPW");
                } else {
                    // This branch is reached for PREPROD, for a null xEnv and for any environment
                    // not tested above.
                    throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
                }
                break;
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // ST is rejected for MK_HALOFN even though CCID accepts it, so the supported
                    // set differs per project.
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "it is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
                }
                break;
            // This branch is reached by any project without a case above, including MK_HALOE and
            // MK_HALOC.
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW");
        }
        return endpoint;
    }

    /**
     * For CCID and MK_HALOFN this uses the same token getters and the same supported environments
     * as Endpoint4loadAccessTokenByIPW, so both lookups give the same endpoint there. Changing one
     * of those branches in only one method makes the two disagree. It also covers MK_HALOE (CT,
     * ST, DEV, PROD) and MK_HALOC (CT, ST, DEV, PREPROD, PROD).
     */
    @Override
    public String Endpoint4loadAccessTokenByRefreshToken() {
        final String CPackageName = AuthEndpointProvider.class.getSimpleName();
        String endpoint = "";
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "PROD is invalid Environment in loadAccessTokenByIPW");
                } else {
                    throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
                }
                break;
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "it is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                } else {
                    throw new IllegalArgumentException(
                        "invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                break;
            // For MK_HALOE, IT is the one listed environment that is rejected.
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOE_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOE_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOE_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "IT is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOE_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOE_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_PROD();
                } else {
                    throw new IllegalArgumentException(
                        "invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                break;
            // MK_HALOC is the only project with a PREPROD branch. For every other project PREPROD
            // falls to the final else and throws IllegalArgumentException.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOC_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOC_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOC_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "IT is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOC_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_DEV();
                } else if (XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOC_token_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PREPROD();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOC_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PROD();
                } else {
                    throw new IllegalArgumentException(
                        "invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                break;
            // The message names loadAccessTokenByIPW, but this branch is reached only from the
            // refresh-token lookup.
            default:
                throw new IllegalArgumentException(
                        "invalid ProjectId in loadAccessTokenByIPW");
        }
        return endpoint;
    }

    /**
     * Returns the authorization-code endpoint. Only CCID with IT and MK_HALOFN with CT, IT or PROD
     * are supported. MK_HALOE, MK_HALOC and every other pair throw.
     */
    @Override
    public String Endpoint4loadAuthorizationCodeByAccessToken() {
        final String CPackageName = AuthEndpointProvider.class.getSimpleName();
        // This method starts from null, unlike the token lookups, but that null is never returned
        // because every branch that does not throw overwrites it.
        String endpoint =null;
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                // CCID has only an IT authorization endpoint. CT, ST, DEV and PROD all end in a
                // throw here.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "CT is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "ST is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_authorize_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authorize_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "PROD is invalid Environment in AuthorizationCodeByAccessToken");
                } else {
                    throw new IllegalArgumentException(
                        "invalid Environment in AuthorizationCodeByAccessToken");
                }
                break;
            // The MK_HALOFN authorization endpoints cover the same environments as its token
            // endpoints: CT, IT and PROD.
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_authorize_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_authorize_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "ST is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_authorize_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_authorize_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_authorize_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_PROD();
                } else {
                    throw new IllegalArgumentException(
                        "invalid Environment in AuthorizationCodeByAccessToken");
                }
                break;
            default:
                throw new IllegalArgumentException(
                        "invalid ProjectId in loadAuthorizationCodeByAccessToken");
        }
        return endpoint;
    }
}
