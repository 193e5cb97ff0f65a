package com.att.halox.common.utils;

import actions.ActionCallback;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import com.fullstory.FS;
import handlers.ResultHandler;
import listeners.EventListener;
import observers.ChangeObserver;
import receivers.DataReceiver;
import tasks.TaskCallback;
import transforms.ValueMapper;
import work.WorkListener;

public class AuthEndpointProvider implements EnvLogicEndPoint, EventListener, ResultHandler, TaskCallback, PluginMemeryUninstaller, com.google.gson.internal.p_2, ActionCallback, ChangeObserver, retrofit2.Callback, WorkListener, ValueMapper, DataReceiver {

    public final int index;

    public AuthEndpointProvider(int index) {
        this.index  = index;
    }

    @Override
    public String EndPoint4CommonLogging() {
        // The project id and environment are static and read on every call, so the result follows
        // any later change to them without rebuilding this object. The switch is on an enum, so a
        // null mProjectId throws NullPointerException before any case runs.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                String url = null;
                // Each check calls equals on the XEnv constant, so a null xEnv matches no branch
                // and reaches the final else, which throws.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    // HALOE has no IT logging endpoint, so this throws even though the message
                    // suggests adding an override field.
                    throw new IllegalArgumentException("please add a Field : 'private String HALOE_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version " + "IT is invalid in EndPoint4CommonLogging for " + AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // In this branch DEV is served by the holder's DEV3 getter.
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                // Only CT, ST, DEV and PROD reach this return; url is assigned on each of those
                // paths.
                return url;
            }
            case MK_HALOFN:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // For HALOFN, only CT and PROD have a logging endpoint; ST, IT and DEV all
                    // throw.
                    throw new IllegalArgumentException("please add a Field : 'private String HALOFN_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version " + "ST is invalide in EndPoint4CommonLogging for " + AuthEndpointProvider.class);
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("please add a Field : 'private String HALOFN_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version "+"IT is invalide in EndPoint4CommonLogging for "+AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("please add a Field : 'private String HALOFN_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "+"DEV is invalide in EndPoint4CommonLogging for "+AuthEndpointProvider.class);
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                return url;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in CommonLogging");
        }
    }

    /**
     * The consented app list exists only for HALOFN, and there only for CT and PROD.
     */
    @Override
    public String EndPoint4ConsentedAppList() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                // HALOE throws here, the same as an unknown project id.
                throw new IllegalArgumentException("invalid ProjectId in Consent");
            }
            case MK_HALOFN:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_Consented_APP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consented_APP_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "+"ST is invalide in EndPoint4Consent for "+AuthEndpointProvider.class);
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version "+"IT is invalide in EndPoint4Consent for "+AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "+"DEV is invalide in EndPoint4Consent for "+AuthEndpointProvider.class);
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_Consented_APP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consented_APP_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in Consent");
                return url;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }
    }

    /**
     * The pending push endpoint exists only for HALOE. PROD is checked before ST and DEV here, but
     * the branches do not overlap, so the order does not change the result.
     */
    @Override
    public String EndPoint4PendingPush() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_pendingPush_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_pendingPush_CT();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_pendingPush_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_pendingPush_PROD();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_pendingPush_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_pendingPush_ST();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_pendingPush_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_pendingPush_DEV3();
                }
                // For HALOE, IT and any environment not matched above leave url null and return it
                // without throwing. Unlike the other lookups, callers of this one must expect
                // null.
                return url;
            }
            // HALOFN is rejected with the same exception as an unknown project id.
            case MK_HALOFN:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }



    }

    /**
     * Device registration exists only for HALOFN, and only in CT and PROD; every other environment
     * throws.
     */
    @Override
    public String EndPoint4RegisterSFDevice() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                throw new IllegalArgumentException("invalid ProjectId in RegisterSFDevice");
            }
            case MK_HALOFN:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_registerSFDevice_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registerSFDevice_CT();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_registerSFDevice_PROD;' in @EndPointOverWriter based class to overwite this endpoint in PROD version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registerSFDevice_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in Consent");
                return url;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in RegisterSFDevice");
        }
    }

    /**
     * The secret key endpoint exists only for HALOE. CT, PROD, ST and DEV return a value, and DEV
     * reads the DEV3 getter.
     */
    @Override
    public String EndPoint4SecretKey() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String getHALOE_secretKey_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_CT();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String EndPoint4SecretKey_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_PROD();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String EndPoint4SecretKey_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    // IT has no secret key endpoint and always throws.
                    throw new IllegalArgumentException("please add a Field : 'private String getHALOE_secretKey_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version " + "ST is invalid Environment in EndPoint4SecretKey" + AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String EndPoint4SecretKey_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_DEV3();
                } else
                    throw new IllegalArgumentException("invalid Environment in EndPoint4SecretKey");
                return url;
            }
            case MK_HALOFN:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SecretKey");
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SecretKey");
        }



    }

    /**
     * The self approval push endpoint exists only for HALOE. IT throws, and DEV reads the DEV3
     * getter.
     */
    @Override
    public String EndPoint4SelfApprovalPush() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_selfApprovalPush_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfApprovalPush_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_selfApprovalPush_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfApprovalPush_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw new IllegalArgumentException("please add a Field : 'private String HALOE_selfApprovalPush_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version " + "IT is invalid in EndPoint4CommonLogging for " + AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_selfApprovalPush_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfApprovalPush_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_selfApprovalPush_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfApprovalPush_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in EndPoint4SelfApprovalPush");
                return url;
            }
            case MK_HALOFN:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfApprovalPush");
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfApprovalPush");
        }
    }

    /**
     * Failure callback that takes an Exception. The exception is passed to the log call, so its
     * details go into the log entry.
     */
    @Override
    public void onFailure(Exception e) {
        FS.log_e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    /**
     * Retrofit failure callback. Neither the call nor the Throwable is passed to the log, so only
     * the fixed message is recorded.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        FS.log_e("SplashScreen", "Failed to save FCM token");
    }
}
