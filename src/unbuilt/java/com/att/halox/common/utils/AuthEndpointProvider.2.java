package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import temporal.TemporalQuery;
import handler.ResultHandler;
import adapter.CallAdapter;
import callback.ValueCallback;
import consumer.Consumer;
import delegate.Delegate;
import analytics.SignalProvider;
import config.ConfigHandler;

/**
 * Maps the current project and environment to a service endpoint string. Every method reads the
 * global JalleFenCommonCore.mProjectId and JalleFenCommonCore.xEnv at call time, so the answer changes
 * if either global changes, and nothing is cached here. The string returned is whatever the
 * endpoint holder's getter returns; no null or format check is done here.
 */
public class AuthEndpointProvider implements EnvLogicEndPoint, TemporalQuery, ResultHandler, CallAdapter, PluginMemeryUninstaller, com.google.gson.internal.p_2, ValueCallback, Consumer, retrofit2.g, Delegate, SignalProvider, ConfigHandler {

    /**
     * Self push polling endpoint. Only MK_HALOE is accepted; every other project id throws
     * IllegalArgumentException.
     */
    @Override
    public String EndPoint4SelfPushPolling() {
        // The project id is switched on as an enum, so a null id throws NullPointerException here
        // rather than reaching the default branch.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
                // The environment is compared with XEnv.X.equals(...), so a null xEnv matches no
                // branch and ends in the final else, which throws IllegalArgumentException.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT has no endpoint for this project. The debug line above is still logged
                    // before the exception is thrown.
                    throw new IllegalArgumentException("IT is invalid in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // DEV reads the DEV3 getter, so an override for DEV must use the DEV3 field
                    // name shown in the log text.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in EndPoint4SelfPushPolling");
                }
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfPushPolling");
        }
    }

    /**
     * Snap API endpoint. Unlike the other methods it ignores the project id, so every project gets
     * the same PROD or CT value.
     */
    @Override
    public String EndPoint4SnapApi() {
        // xEnv is switched on directly, so a null environment throws NullPointerException instead
        // of reaching the default branch.
        switch (JalleFenCommonCore.xEnv) {
            case PROD:
                LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_SnapApi_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                return GlobalUniqueEndpointsHolder.getEndpointHolder().get_SnapApi_PROD();
            case CT:
                LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_SnapApi_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                return GlobalUniqueEndpointsHolder.getEndpointHolder().get_SnapApi_CT();
            // ST, IT, DEV and any other environment end up here. The exception is
            // UnsupportedOperationException, not IllegalArgumentException, so callers that catch
            // only the latter will not catch this one.
            default:
                throw new UnsupportedOperationException("Not supported yet.");
        }
    }


    /**
     * Device info update endpoint. MK_HALOFN and MK_HALOE are accepted. For both, IT throws, and
     * CT, ST, DEV (through the DEV3 getters) and PROD return a value.
     */
    @Override
    public String EndPoint4UpdateDeviceInfo() {
        // A null project id throws NullPointerException at this enum switch.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_updateDeviceInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_updateDeviceInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_updateDeviceInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException("IT is invalid Environment in EndPoint4UpdateDeviceInfo");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_updateDeviceInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_updateDeviceInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");
                }

            // This case returns or throws on every path, so it cannot fall through into the
            // default case below.
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT has no update-info endpoint for MK_HALOE. The debug line is logged first,
                    // then the call fails.
                    throw new IllegalArgumentException("ST is invalid Environment in EndPoint4SecretKey");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");
                }
            default:
                throw new IllegalArgumentException("invalid ProjectId in UpdateDeviceInfo");
        }
    }

    /**
     * Password authentication endpoint. The allowed environments differ by project. CCID and
     * MK_HALOFN reject ST and DEV. MK_HALOC rejects ST but also accepts PREPROD. MK_HALOE rejects
     * IT. Any other project id throws.
     */
    @Override
    public String Endpoint4AAIDPassWDAuthentication() {
        // A null project id throws NullPointerException at this enum switch. Every case body ends
        // in return or throw, so no case falls through.
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    // The value is read before the log call. The log has no side effect on the
                    // holder, so swapping the two lines would change nothing.
                    String ccidAuthsvcCt = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return ccidAuthsvcCt;
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // ST has no authentication endpoint for CCID. Only CT, IT and PROD return a
                    // value for this project.
                    throw new IllegalArgumentException("ST is invalid Environment in AAIDPassWDAuthentication");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException("DEV is invalid Environment in AAIDPassWDAuthentication");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");
                }
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // MK_HALOFN follows the same environment rules as CCID: CT, IT and PROD return
                    // a value, while ST and DEV throw.
                    throw new IllegalArgumentException("ST is invalid Environment in AAIDPassWDAuthentication");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException("DEV is invalid Environment in AAIDPassWDAuthentication");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");
                }
            // MK_HALOC reads the authorize getters rather than authsvc ones. It is the only
            // project here that handles PREPROD, and it has a plain DEV getter instead of DEV3.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException("ST is invalid Environment in EapAuthentication");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();
                } else if (XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
                }
            // MK_HALOE also reads authorize getters. Unlike the other projects it accepts ST, and
            // its DEV branch reads the DEV3 getter.
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT has no authentication endpoint for MK_HALOE. The debug line is still
                    // logged before the exception is thrown.
                    throw new IllegalArgumentException("IT is invalid Environment in EapAuthentication");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
                }

            // Reached for any project id without a case above, including ids that other methods in
            // this class accept.
            default:
                throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
        }
    }

}
