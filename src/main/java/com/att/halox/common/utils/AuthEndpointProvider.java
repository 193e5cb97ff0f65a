/*
 * Resolves service endpoint strings from two static selectors, JalleFenCommonCore.mProjectId and
 * JalleFenCommonCore.xEnv, which every endpoint method reads afresh on each call before calling
 * the matching getter on GlobalUniqueEndpointsHolder.getEndpointHolder(). An accepted pair usually
 * logs a LogUtils.d hint and returns the getter's value, and a refused pair throws. The endpoint
 * methods keep no state and need no call order. The same class also serves as small callbacks:
 * failure and response handlers log through FS.log_e, accept hands RxJava errors to RxJavaPlugins,
 * uninstallPlugin drops a name from JalleFenPluginRouter's collections, and readMeasurementFlag
 * reads the static value picked by the index field.
 */
package com.att.halox.common.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.utils.GlobalUniqueEndpointsHolder;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import com.fullstory.FS;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.TreeMap;

/**
 * Apart from the final index field an instance holds nothing, so every endpoint method returns the
 * same result on any instance. Only readMeasurementFlag behaves differently between instances
 * built with different index values.
 */
public class AuthEndpointProvider implements EnvLogicEndPoint, PluginMemeryUninstaller, OnFailureListener,
        retrofit2.Callback, io.reactivex.functions.Consumer<Object>, TemporalQuery<Object> {

    // Selects which of the shared behaviours this instance performs.
    public final int index;

    /**
     * Any int is stored without a check. readMeasurementFlag gives 12 through 18 their own
     * branches and sends every other value, such as 0 or -1, to its default branch, so an
     * unexpected index reads the default value instead of failing.
     */
    public AuthEndpointProvider(int index) {
        this.index  = index;
    }

    /**
     * For MK_HALOE the CT, ST, DEV and PROD environments resolve and IT throws. For MK_HALOFN only
     * CT and PROD resolve, and ST, IT and DEV throw. Any other project reaches default and throws.
     * For example, MK_HALOFN with PROD returns getHALOFN_commonLogging_PROD(), while MK_HALOFN
     * with DEV throws IllegalArgumentException before the holder is touched.
     */
    @Override
    public String EndPoint4CommonLogging() {
        // JalleFenCommonCore.mProjectId must already be set when this runs, because a null value
        // makes the enum switch throw NullPointerException rather than reach the default
        // IllegalArgumentException.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                String url = null;
                // Each test puts the XEnv constant on the left of equals, so a null xEnv matches
                // no branch and lands in the final else, which throws IllegalArgumentException
                // instead of NullPointerException. Every if chain in this class uses the same
                // pattern.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    // IT is refused for MK_HALOE even though the four other named environments
                    // resolve. The exception message joins the override hint text, a reason and
                    // the class.
                    throw new IllegalArgumentException("please add a Field : 'private String HALOE_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version " + "IT is invalid in EndPoint4CommonLogging for " + AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // DEV is served by the holder's DEV3 getter; the same DEV to DEV3 pairing
                    // recurs in many MK_HALOE branches below.
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_DEV3();
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOE_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                // url holds exactly what the getter returned. The result is not checked, so a null
                // from the getter reaches the caller unchanged.
                return url;
            }
            // MK_HALOFN accepts only CT and PROD. The three throwing branches in between never
            // assign url because they never return.
            case MK_HALOFN:
            {
                String url = null;
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String HALOFN_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // ST throws for MK_HALOFN although it resolves for MK_HALOE above, so the same
                    // environment gives different outcomes depending on the project.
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
            // Reached by any project other than MK_HALOE and MK_HALOFN, such as CCID or MK_HALOC.
            default:
                throw new IllegalArgumentException("invalid ProjectId in CommonLogging");
        }
    }

    /**
     * Only MK_HALOFN with CT or PROD returns a value. It reads the Consented_APP getters, not the
     * Consent getters that Endpoint4Consent uses. MK_HALOE, other projects and every other
     * environment throw IllegalArgumentException. For example, MK_HALOFN with IT throws before any
     * holder lookup.
     */
    @Override
    public String EndPoint4ConsentedAppList() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
            {
                // MK_HALOE gets an explicit case only to throw the same message as default, so its
                // outcome is identical to the default branch.
                throw new IllegalArgumentException("invalid ProjectId in Consent");
            }
            // MK_HALOFN is the only project for which the consented app list resolves.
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
                // Reached only from the CT or PROD branch, since every other environment has
                // already thrown.
                return url;
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }
    }

    /**
     * Only MK_HALOE resolves. Unlike most methods here, its if chain has no final else. CT, PROD,
     * ST and DEV read the holder, while IT, PREPROD or a null xEnv fall through with url still
     * null. In those cases the method returns null instead of throwing, so callers must handle a
     * null result.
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
                // A null here means the environment matched none of the four tests. A non-null
                // value came from one of the four getters above.
                return url;
            }
            // MK_HALOFN throws exactly as default does; the label only makes the refusal explicit.
            case MK_HALOFN:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }



    }

    /**
     * Only MK_HALOFN resolves, and only for CT and PROD. ST, IT, DEV, PREPROD and a null xEnv all
     * take the final else. MK_HALOE and every other project throw with a RegisterSFDevice message.
     * For example, MK_HALOFN with CT returns getHALOFN_registerSFDevice_CT().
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
     * Only MK_HALOE resolves. CT, PROD, ST and DEV read the secretKey getters, with DEV going
     * through the DEV3 one. IT throws, and any other environment takes the final else and throws.
     * MK_HALOFN and all other projects throw before any environment test.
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
                    throw new IllegalArgumentException("please add a Field : 'private String getHALOE_secretKey_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version " + "ST is invalid Environment in EndPoint4SecretKey" + AuthEndpointProvider.class);
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),"please add a Field : 'private String EndPoint4SecretKey_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // DEV returns the DEV3 getter's value, the same DEV pairing
                    // EndPoint4CommonLogging uses for MK_HALOE.
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_DEV3();
                } else
                    throw new IllegalArgumentException("invalid Environment in EndPoint4SecretKey");
                return url;
            }
            // MK_HALOFN has no secret key endpoint here and throws the same message as default.
            case MK_HALOFN:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SecretKey");
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SecretKey");
        }



    }

    /**
     * MK_HALOE resolves CT, ST, DEV through the DEV3 getter, and PROD. IT throws, and any other
     * environment reaches the final else. MK_HALOFN and all other projects throw. This is the same
     * environment table as EndPoint4CommonLogging for MK_HALOE, with selfApprovalPush getters in
     * place of the commonLogging ones.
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
     * Logs the exception through FS.log_e with a fixed tag and message, passing the exception
     * itself along. Nothing is rethrown, so the failure ends here.
     */
    @Override
    public void onFailure(Exception e) {
        FS.log_e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    /**
     * Retrofit calls this when a request could not complete. Only a fixed message is logged, and t
     * is not passed to the logger. onResponse logs the same text for a non-successful HTTP status,
     * so the log line alone does not tell the two cases apart.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        FS.log_e("SplashScreen", "Failed to save FCM token");
    }

    /*
     * Maps the current project and environment to a service endpoint string. Every method reads the
     * global JalleFenCommonCore.mProjectId and JalleFenCommonCore.xEnv at call time, so the answer changes
     * if either global changes, and nothing is cached here. The string returned is whatever the
     * endpoint holder's getter returns; no null or format check is done here.
     */

    @Override
    public String EndPoint4SelfPushPolling() {
        // Only MK_HALOE has a case. Each branch returns the getter's value at once, so no local
        // variable is needed, and other projects throw from default.
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT logs the override hint first and then throws, so a debug line appears
                    // even though no endpoint is returned.
                    throw new IllegalArgumentException("IT is invalid in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_selfPushPolling_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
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
     * Unlike the other endpoint methods, this one switches on xEnv alone and ignores mProjectId,
     * so every project gets the same SnapApi value. PROD and CT resolve. Every other environment
     * throws UnsupportedOperationException, while a null xEnv throws NullPointerException from the
     * enum switch. For example, ST throws UnsupportedOperationException whatever the project.
     */
    @Override
    public String EndPoint4SnapApi() {
        switch (JalleFenCommonCore.xEnv) {
            case PROD:
                LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_SnapApi_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                return GlobalUniqueEndpointsHolder.getEndpointHolder().get_SnapApi_PROD();
            case CT:
                LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_SnapApi_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                return GlobalUniqueEndpointsHolder.getEndpointHolder().get_SnapApi_CT();
            default:
                throw new UnsupportedOperationException("Not supported yet.");
        }
    }


    /**
     * Both MK_HALOFN and MK_HALOE resolve CT, ST, DEV through DEV3 getters, and PROD. Both throw
     * for IT, and any other environment reaches the final else of its chain. Projects other than
     * these two throw from default. For example, MK_HALOE with ST returns
     * getHALOE_updateDeviceInfo_ST().
     */
    @Override
    public String EndPoint4UpdateDeviceInfo() {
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
                    // IT logs the hint and then throws, so no IT value is ever read for this
                    // endpoint.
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

            // No break is needed before this label because every branch of the MK_HALOFN chain
            // returns or throws, so control cannot fall through into MK_HALOE.
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_UpdateInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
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
     * The PIN sign-in goes to the same authentication service as the password sign-in.
     */
    @Override
    public String Endpoint4XIDPinAuthentication() {
        // Any change to Endpoint4AAIDPassWDAuthentication therefore changes the PIN endpoint too,
        // including which project and environment pairs throw.
        return Endpoint4AAIDPassWDAuthentication();
    }

    /**
     * Four projects resolve. CCID and MK_HALOFN accept CT, IT and PROD and throw for ST and DEV.
     * MK_HALOC accepts CT, IT, DEV, PREPROD and PROD through its authorize getters and throws for
     * ST. MK_HALOE accepts CT, ST, DEV via DEV3, and PROD through its authorize getters, and
     * throws for IT. For example, MK_HALOC with PREPROD returns getHALOC_authorize_PREPROD(),
     * while CCID with PREPROD reaches the else and throws.
     */
    @Override
    public String Endpoint4AAIDPassWDAuthentication() {
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    // The value is read into a local before logging. The order does not change the
                    // result, since the log call takes only constant text.
                    String ccidAuthsvcCt = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return ccidAuthsvcCt;
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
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
            // MK_HALOC branches read authorize getters rather than authsvc ones, and this is the
            // only chain in the method that tests PREPROD.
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
            // MK_HALOE also reads authorize getters here, whereas Endpoint4DeviceAuthentication
            // reads HALOE authsvc getters. The two methods therefore give different strings for
            // MK_HALOE even though they match for the other three projects.
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // ST resolves for MK_HALOE, the only project in this method where it does.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_ST();
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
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

            // Reached by any project other than the four handled above.
            default:
                throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
        }
    }

    /*
     * Resolves the authentication endpoints for the current project and environment.
     * Each endpoint can be overwritten in debug versions through an @EndPointOverWriter based class.
     */

    /**
     * Only MK_HALOE is accepted. CT, ST, DEV and PROD each map to one getter on the shared
     * endpoint holder, and DEV reads the DEV3 getter. Any other environment or project throws
     * IllegalArgumentException. Both selectors are read from JalleFenCommonCore at call time, and
     * nothing is cached.
     */
    @Override
    public String Endpoint4CertEapPassWDAuthentication() {
        // hostUrlS starts as null, but every MK_HALOE branch either assigns it or throws, and
        // every other project throws. The initial null is therefore never what gets returned; a
        // null result can only come from the getter.
        String hostUrlS  = null;
        switch (JalleFenCommonCore.mProjectId){
            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {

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
                    // Unlike Endpoint4CertPassWDAuthentication, this chain ends in an else that
                    // throws, so IT, PREPROD and a null xEnv never produce a null return here.
                    throw new IllegalArgumentException("invalid Environment in CertEapPassWDAuthentication");
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in CertEapPassWDAuthentication");
        }

        return hostUrlS;
    }

    /**
     * Two projects resolve, and neither chain ends in an else, so several pairs return null
     * instead of throwing. MK_HALOE reads certAuth getters for CT, ST, DEV via DEV3, and PROD, and
     * returns null for IT or PREPROD. MK_HALOC reads authorize getters for DEV, PREPROD and IT,
     * only logs for CT and ST, and has no PROD test, so CT, ST and PROD return null. Any other
     * project throws.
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
                // With no final else, IT, PREPROD or a null xEnv reach this break with hostUrlS
                // still null.
                break;

            // MK_HALOC reads the same authorize getters that Endpoint4AAIDPassWDAuthentication
            // reads for MK_HALOC, so for DEV, PREPROD and IT the two methods return equal strings.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {

                    // no CT endpoint is resolved here, null is returned
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_authorize_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");


                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    // ST, like CT above, logs the hint but assigns nothing, so hostUrlS stays
                    // null.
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
                // For MK_HALOC, hostUrlS is still null here when xEnv is CT, ST, PROD or null.
                break;

            default:
                throw new IllegalArgumentException("invalid ProjectId in CertPassWDAuth");

        }
        // Returns either a holder value or the null set at the top. Nothing here throws for the
        // null cases, so callers must check the result.
        return hostUrlS;
    }

    /**
     * Selects the project by ordinal number rather than by enum constant, using three fixed
     * values: 1, 4 and 5. Ordinal 1 accepts no environment, returning null for CT and throwing for
     * the rest. Ordinal 4 reads the HALOE_changepwd getters with the same table as
     * Endpoint4ChangePasswordMKHaloE. Ordinal 5 reads the HALOFN_ChangePassword getters for CT, IT
     * and PROD and throws for ST and DEV. Every other ordinal throws from default.
     */
    @Override
    public String Endpoint4ChangePassword() {
        String hostUrlS = null;
        // the project is selected by its ordinal position
        int projectOrdinal = JalleFenCommonCore.mProjectId.ordinal();
        switch (projectOrdinal) {
            case 1:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    // The log tag here is an empty string rather than the class name used
                    // elsewhere. Returning null is the only non-throwing outcome for ordinal 1.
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
            // Ordinal 4 repeats Endpoint4ChangePasswordMKHaloE's table: CT, ST, DEV via DEV3, and
            // PROD resolve, and IT throws. The two must be kept in step if either changes.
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
                    // The value built by a_2.missingEndpointError is thrown, so this branch never
                    // returns. The call receives the class, the override hint and the reason text.
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
            // Ordinal 5 reads the HALOFN_ChangePassword getters. For example, IT returns
            // getHALOFN_ChangePassword_IT().
            case 5:

                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_ChangePassword_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_CT();

                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {

                    // ST and DEV are refused for ordinal 5, whereas ordinal 4 accepts both.
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_ChangePassword_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in ChangePassword");

                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {

                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_ChangePassword_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

                    hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_IT();

                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
            default:
                throw new IllegalArgumentException("invalid ProjectId in ChangePassword");

        }
        // Reached only from ordinals 4 and 5, which assign hostUrlS in every branch that does not
        // throw.
        return hostUrlS;
    }


    /**
     * Handles MK_HALOE only. CT, ST, DEV via DEV3, and PROD resolve, IT throws, and any other
     * environment or project throws IllegalArgumentException. Endpoint4ChangePassword's ordinal 4
     * branch reads the same getters.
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
     * Only MK_HALOFN with CT or PROD resolves, reading the Consent getters. ST, IT and DEV throw,
     * as does any other environment or project. For example, MK_HALOE throws from default before
     * xEnv is examined.
     */
    @Override
    public  String Endpoint4Consent() {
        String hostUrlS  = null;

        switch (JalleFenCommonCore.mProjectId){
            case MK_HALOFN:

            if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
            LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
            "please add a Field : 'private String HALOFN_Consent_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

            hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consent_CT();

            } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
            throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
            "please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
            "ST is invalide in EndPoint4Consent for ");
            } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
            throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
            "please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
            "IT is invalide in EndPoint4Consent for ");
            } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
            throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
            "please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
            "DEV is invalide in EndPoint4Consent for ");
            } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {

            LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
            "please add a Field : 'private String HALOFN_Consent_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");

            hostUrlS = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consent_PROD();
            } else {
            throw new IllegalArgumentException("invalid Environment in Consent");
            }

            break;
            default:
            throw new IllegalArgumentException("invalid ProjectId in Consent");
        }

        return hostUrlS;
    }

    /*
     * Resolves the auth related request endpoints for the current project and environment
     * through {@link GlobalUniqueEndpointsHolder#getEndpointHolder()}.
     */

    @Override
    public String Endpoint4CredentialVerifiIdentity() {
        // The switch reads the global project id on every call, so the result follows whatever
        // JalleFenCommonCore holds at that moment. The case labels are enum constants, so a null
        // project id throws NullPointerException here rather than reaching default.
        switch (JalleFenCommonCore.mProjectId) {

            // CCID is the only project with a case, and only CT and IT resolve for it. Every other
            // project throws from default.
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_VerifiIdentity_CT();
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // ST, DEV and PROD are known environments that this endpoint refuses. They
                    // throw through a_2.missingEndpointError with the override hint and a reason. An environment
                    // outside the listed ones takes the plain IllegalArgumentException below.
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in CredentialVerifiIdentity");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_VerifiIdentity_IT();
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in CredentialVerifiIdentity");
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in CredentialVerifiIdentity");
                }else {
                    throw new IllegalArgumentException( "invalid Environment in CredentialVerifiIdentity");
                }

            default:
                throw new IllegalArgumentException( "invalid ProjectId in CredentialVerifiIdentity");

        }
    }

    /**
     * Four projects resolve. CCID and MK_HALOFN accept CT, IT and PROD through authsvc getters and
     * throw for ST and DEV. MK_HALOE accepts CT, DEV via DEV3, and PROD, and throws for ST and IT.
     * MK_HALOC accepts CT, IT, DEV, PREPROD and PROD through its authorize getters and throws for
     * ST. For example, MK_HALOE with ST throws here, but Endpoint4AAIDPassWDAuthentication returns
     * a value for the same pair.
     */
    @Override
    public String Endpoint4DeviceAuthentication() {

        switch (JalleFenCommonCore.mProjectId) {

            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in DeviceAuthentication");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in DeviceAuthentication");
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
                }else {
                    throw new IllegalArgumentException( "invalid Environment in DeviceAuthentication");
                }

            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in DeviceAuthentication");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in DeviceAuthentication");
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
                }else {
                    throw new IllegalArgumentException( "invalid Environment in DeviceAuthentication");
                }

            case MK_HALOE:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    String haloeAuthsvcCT = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_CT();
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return haloeAuthsvcCT;
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in EapAuthentication");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in EapAuthentication");
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_DEV3();
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_PROD();
                }else {
                    throw new IllegalArgumentException( "invalid Environment in DeviceAuthentication");
                }
            // These MK_HALOC branches call the same authorize getters as
            // Endpoint4AAIDPassWDAuthentication, so both methods return equal strings for
            // MK_HALOC.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_CT();
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in EapAuthentication");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();
                }else if (XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PROD();
                }else {
                    throw new IllegalArgumentException( "invalid Environment in DeviceAuthentication");
                }


            // Reached by any project without a case above.
            default:
                throw new IllegalArgumentException( "invalid ProjectId in DeviceAuthentication");
        }
    }

    /**
     * Only MK_HALOFN resolves, for CT, IT and PROD, and ST and DEV throw. CCID has its own case
     * only to throw with a message saying it is not supported. Every other project throws from
     * default.
     */
    @Override
    public String Endpoint4FNForgotPwdApplyChange() {
        switch (JalleFenCommonCore.mProjectId) {

            // CCID's outcome matches the default branch; only the message text differs.
            case CCID:
                throw new IllegalArgumentException("CCID is not supported in FNForgotPwdApplyChange now");

            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_CT();
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in FNForgotPwdApplyChange");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_IT();
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in FNForgotPwdApplyChange");
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_PROD();
                }else {
                    throw new IllegalArgumentException( "invalid Environment in FNForgotPwdApplyChange");
                }

            default:
                throw new IllegalArgumentException( "invalid ProjectId in FNForgotPwdApplyChange");
        }
    }

    /**
     * Has the same shape as Endpoint4FNForgotPwdApplyChange but reads the ForgetPasswordOTP
     * getters. MK_HALOFN resolves CT, IT and PROD, while CCID and all other projects throw.
     */
    @Override
    public String Endpoint4FNForgotPwdSendVerifyOTP() {
        switch (JalleFenCommonCore.mProjectId) {

            case CCID:
                throw new IllegalArgumentException("CCID is not supported in OTP now");

            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_CT();
                }else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_ForgetPasswordOTP_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in SendVerifyOTP");
                }else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_IT();
                }else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_ForgetPasswordOTP_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in SendVerifyOTP");
                }else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_PROD();
                }else {
                    throw new IllegalArgumentException( "invalid Environment in SendVerifyOTP");
                }

            default:
                throw new IllegalArgumentException( "invalid ProjectId in SendVerifyOTP");
        }
    }

    /*
     * Resolves endpoint strings from two globals, JalleFenCommonCore.mProjectId and JalleFenCommonCore.xEnv.
     * Both are read on every call, so a change to either takes effect on the next lookup. This class
     * keeps no state of its own, and every value comes from
     * GlobalUniqueEndpointsHolder.getEndpointHolder().
     */

    /**
     * endpoints of FirstNet
     */
    @Override
    public String Endpoint4FirstNetRevoke() {
        // endpoint has no initial value. Java's definite-assignment rule accepts the final return
        // only because every branch assigns it or throws, so a new branch that does neither will
        // not compile.
        String endpoint;
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in FirstNetRevoke");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in FirstNetRevoke");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
                break;
            // MK_HALOC accepts CT, IT, DEV, PREPROD and PROD and throws only for ST, while
            // MK_HALOFN above accepts CT, IT and PROD. For example, MK_HALOC with DEV returns
            // getHALOC_revoke_DEV().
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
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
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4FirstNetRevoke");
        }

        return endpoint;
    }

    /**
     * Only MK_HALOFN resolves. CT, IT and PROD read the revoke_AT getters, ST and DEV throw, and
     * any other environment or project throws IllegalArgumentException. endpoint starts unassigned
     * for the same definite-assignment reason as in Endpoint4FirstNetRevoke.
     */
    @Override
    public String Endpoint4FirstNetRevokeAccessToken() {
        String endpoint;
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_AT_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_AT_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_AT_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_revoke_AT_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_revoke_AT_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevokeAccessToken");
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in FirstNetRevokeAccessToken");
        }
        return endpoint;
    }

    /**
     * Only MK_HALOE resolves, reading certAuthAccessToken getters for CT, ST, DEV via DEV3, and
     * PROD. The chain has no else, so IT, PREPROD or a null xEnv leave endpoint null and null is
     * returned. Other projects throw.
     */
    @Override
    public String Endpoint4LoadAccessTokenByCertCode() {
        // Starts as null because the chain below has no final else; IT and any other unmatched
        // environment return this null.
        String endpoint = null;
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
                // endpoint is still null here when none of the four environment tests matched.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LoadAccessTokenByCertCode");

        }
        return endpoint;
    }

    /**
     * Returns null for every project and environment, with no lookup and no log.
     */
    @Override
    public String Endpoint4RequestToken() {
        return null;
    }

    /**
     * Three projects resolve. CCID accepts CT and PROD and throws for ST, IT and DEV. MK_HALOFN
     * accepts CT, IT and PROD. MK_HALOC accepts CT, IT, DEV, PREPROD and PROD but reads the
     * HALOC_revoke getters. Every path assigns endpoint or throws, so null comes back only if a
     * getter returns it.
     */
    @Override
    public String Endpoint4LogOut() {
        String endpoint;
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String CCID_logout_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String CCID_logout_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String CCID_logout_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "IT is invalid Environment in LogOut");
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String CCID_logout_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in LogOut");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String CCID_logout_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD is served by the getCCID_logout_POC getter, so the CCID logout string
                    // for PROD is whatever that getter holds.
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_POC();
                } else
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                break;
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
                            , "please add a Field : 'private String HALOFN_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version "
                            , "DEV is invalid Environment in LogOut");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOFN_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_PROD();
                } else
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                break;
            // MK_HALOC accepts five environments here; only ST and unknown values throw.
            case MK_HALOC:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName()
                            , "please add a Field : 'private String HALOC_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // MK_HALOC logout reads the same HALOC_revoke getters as
                    // Endpoint4FirstNetRevoke, so the two methods return equal strings for every
                    // MK_HALOC environment. Changing one of those getters affects both methods.
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class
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
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LogOut");
        }
        return endpoint;
    }

    /*
     * Resolves auth endpoints from the project id and environment held in JalleFenCommonCore's static
     * fields. Both are read on every call, so changing either takes effect on the next call. Every
     * returned value comes from GlobalUniqueEndpointsHolder.getEndpointHolder(). A supported
     * combination logs a debug hint naming the field that overrides it; an unsupported combination
     * throws.
     */

    @Override
    public String Endpoint4UserRegistration() {
        // Three projects resolve. MK_HALOFN accepts CT, IT and PROD, CCID accepts CT and IT, and
        // MK_HALOE accepts CT, ST, DEV via DEV3, and PROD. MK_HALOE refuses IT. For example, CCID
        // with PROD throws, while MK_HALOFN with PROD returns getHALOFN_registration_PROD().
        switch (JalleFenCommonCore.mProjectId) {
            // Each case body is a braced block in which every path returns or throws, so no case
            // can fall through into the next without a break.
            case MK_HALOFN: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    // The value from a_2.missingEndpointError is thrown, so this combination never returns. It
                    // carries the override hint and the reason that ST is rejected here.
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in UserRegistration");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in UserRegistration");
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in UserRegistration");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_registration_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in UserRegistration");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    // CCID refuses PROD for registration, so it returns a value only for CT and
                    // IT.
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in UserRegistration");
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOE_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in UserRegistration");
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
     * Covers MK_HALOFN for CT, IT and PROD, and CCID for CT and IT. Endpoint4UpdatePin covers
     * MK_HALOE alone, so the two methods never both resolve for the same project. Every error
     * message in this method names CredentialPin.
     */
    @Override
    public String Endpoint4UpdatelPin() {
        switch (JalleFenCommonCore.mProjectId) {
            case MK_HALOFN: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_UpdatePin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_UpdatePin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in CredentialPin");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_UpdatePin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String HALOFN_UpdatePin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in CredentialPin");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOFN_UpdatePin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in CredentialPin");
                }
            }
            // CCID accepts only CT and IT, reading the credential_Pin getters; ST, DEV and PROD
            // throw.
            case CCID: {
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_Pin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_Pin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in CredentialPin");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_Pin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_Pin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in CredentialPin");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class, "please add a Field : 'private String CCID_FQDN_credential_Pin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in CredentialPin");
                } else {
                    throw new IllegalArgumentException("invalid Environment in CredentialPin");
                }
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in CredentialPin");
        }
    }

    /**
     * Handles MK_HALOE only. CT, ST and PROD return holder values, DEV logs and returns null, and
     * IT or any other environment throws. Other projects throw from default.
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
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // no DEV endpoint is provided by the holder
                    return null;
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in Endpoint4UpdatePin");
                }
            }
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4UpdatePin");
        }
    }

    // Looks up the access token, refresh token and authorization code endpoints for each project
    // and environment.

    /**
     * Returns the token endpoint for the project and environment held in JalleFenCommonCore at the
     * moment of the call. Supported pairs are CCID with CT, ST or IT, and MK_HALOFN with CT, IT or
     * PROD. Every other pair throws, so a caller never gets a default value back.
     */
    @Override
    public String Endpoint4loadAccessTokenByIPW() {
        // Holds this class's simple name, which serves as the log tag in every branch below.
        final String CPackageName = AuthEndpointProvider.class.getSimpleName();
        // The empty-string start value is never returned, because each branch either replaces it
        // with a getter's value or throws.
        String endpoint = "";
        switch (JalleFenCommonCore.mProjectId) {
            // CCID accepts CT, ST and IT, reading getCCID_token_CT, _ST and _IT, while DEV and
            // PROD throw. All three log hints name the same CCID_token_POC field.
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "PROD is invalid Environment in loadAccessTokenByIPW");
                } else {
                    throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
                }
                // Every branch above either assigned endpoint or threw, so this break is reached
                // only with a getter's value.
                break;
            // MK_HALOFN accepts CT, IT and PROD and throws for ST and DEV. For example, MK_HALOFN
            // with IT returns getHALOFN_token_IT().
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "it is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW");
        }
        return endpoint;
    }

    /**
     * CCID and MK_HALOFN follow the same table and getters as Endpoint4loadAccessTokenByIPW. This
     * method also resolves MK_HALOE (CT, ST, DEV via DEV3, and PROD, with IT throwing) and
     * MK_HALOC (CT, ST, DEV, PREPROD and PROD, with IT throwing). For example, MK_HALOC with
     * PREPROD returns getHALOC_token_PREPROD() here, while Endpoint4loadAccessTokenByIPW throws
     * for any MK_HALOC call.
     */
    @Override
    public String Endpoint4loadAccessTokenByRefreshToken() {
        final String CPackageName = AuthEndpointProvider.class.getSimpleName();
        // As in Endpoint4loadAccessTokenByIPW, every branch overwrites this empty start value or
        // throws.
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "it is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
            // MK_HALOE reads the HALOE_token getters. DEV goes to the DEV3 getter and IT throws.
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
            // MK_HALOC accepts five environments, including PREPROD; only IT and unknown values
            // throw.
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
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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
            default:
                throw new IllegalArgumentException(
                        "invalid ProjectId in loadAccessTokenByIPW");
        }
        return endpoint;
    }

    /**
     * CCID resolves only for IT, reading getCCID_authorize_IT, and throws for CT, ST, DEV and
     * PROD. MK_HALOFN resolves CT, IT and PROD through authorize getters. Every other project
     * throws. The initial null is therefore never returned; a null result can only come from a
     * getter.
     */
    @Override
    public String Endpoint4loadAuthorizationCodeByAccessToken() {
        final String CPackageName = AuthEndpointProvider.class.getSimpleName();
        String endpoint =null;
        switch (JalleFenCommonCore.mProjectId) {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "CT is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "ST is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String CCID_authorize_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authorize_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "DEV is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String CCID_authorize_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "PROD is invalid Environment in AuthorizationCodeByAccessToken");
                } else {
                    throw new IllegalArgumentException(
                        "invalid Environment in AuthorizationCodeByAccessToken");
                }
                break;
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_authorize_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                        "please add a Field : 'private String HALOFN_authorize_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                        "ST is invalid Environment in AuthorizationCodeByAccessToken");
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv)) {
                    LogUtils.d(CPackageName,
                        "please add a Field : 'private String HALOFN_authorize_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_IT();
                } else if (XEnv.DEV.equals(JalleFenCommonCore.xEnv)) {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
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


    /**
     * Only MK_HALOFN resolves, for CT, IT and PROD. ST and DEV throw, as does any other
     * environment or project.
     */
    @Override
    public String Endpoint4loadFirstNet_IDPs()
    {
        String ret = null;
        switch (JalleFenCommonCore.mProjectId)
        {
            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_IDPs_GetConfig_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_IDPs_GetConfig_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in loadFirstNet_IDPs"
                    );
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_IDPs_GetConfig_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_IT();
                } else
                {
                    // DEV and PROD are tested inside a trailing else, which gives the same test
                    // order and outcomes as a flat else-if chain.
                    if (XEnv.DEV.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                                "please add a Field : 'private String HALOFN_IDPs_GetConfig_DEV;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "DEV is invalid Environment in loadFirstNet_IDPs"
                        );
                    } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv))
                    {
                        LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                                "please add a Field : 'private String HALOFN_IDPs_GetConfig_PROD;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_PROD();
                    } else
                    {
                        throw new IllegalArgumentException("invalid Environment in loadFirstNet_IDPs");
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs");
        }

        return ret;
    }

    /**
     * CCID resolves only for IT, and MK_HALOFN resolves CT, IT and PROD. Every other pair throws,
     * so ret is returned only after a getter has assigned it.
     */
    @Override
    public String Endpoint4loadUserInfor()
    {
        String ret = null;
        switch (JalleFenCommonCore.mProjectId)
        {
            // CCID accepts IT alone; CT, ST, DEV and PROD all throw.
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                            "please add a Field : 'private String CCID_userinfo_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "CT is invalid Environment in loadUserInfor"
                    );
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                            "please add a Field : 'private String CCID_userinfo_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in loadUserInfor"
                    );
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String CCID_userinfo_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_userinfo_IT();
                } else
                {
                    if (XEnv.DEV.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                                "please add a Field : 'private String CCID_userinfo_DEV;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "DEV is invalid Environment in loadUserInfor"
                        );
                    } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                                "please add a Field : 'private String CCID_userinfo_PROD;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "PROD is invalid Environment in loadUserInfor"
                        );
                    } else
                    {
                        throw new IllegalArgumentException("invalid Environment in loadUserInfor");
                    }
                }
                break;

            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_userinfo_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_userinfo_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in loadUserInfor"
                    );
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_userinfo_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_IT();
                } else
                {
                    if (XEnv.DEV.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.missingEndpointError(AuthEndpointProvider.class,
                                "please add a Field : 'private String HALOFN_userinfo_DEV;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "DEV is invalid Environment in loadUserInfor"
                        );
                    } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv))
                    {
                        LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                                "please add a Field : 'private String HALOFN_userinfo_PROD;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_PROD();
                    } else
                    {
                        throw new IllegalArgumentException("invalid Environment in loadUserInfor");
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadUserInfor");
        }

        return ret;
    }

    // Reads the measurement flag that this instance's index selects.
    public Object readMeasurementFlag()
    {
        // Each case first calls get() on a static b field, casts the result to two types and calls
        // getClass() on it. A null result therefore throws NullPointerException, and a wrongly
        // typed one throws ClassCastException, before any value is read. The value returned comes
        // from a static field's a() call and is returned as Object.
        switch (index)
        {
            case 12:
            {
                ((m4_2) (j4_2) k4_2.b.get()).getClass();
                // flag.getClass() is called only to fail fast: a null from a() throws
                // NullPointerException here instead of reaching the caller as null.
                Boolean flag = (Boolean) m4_2.j.a();
                flag.getClass();
                return flag;
            }
            // Has the same shape as case 12 with different static holders; only the classes read
            // change.
            case 13:
            {
                ((U3_2) (R3_2) S3_2.b.get()).getClass();
                Boolean flag = (Boolean) U3_2.a.a();
                flag.getClass();
                return flag;
            }
            case 14:
            {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                // The Long is unboxed and narrowed to int, keeping only its low 32 bits. For
                // example, 4294967297 becomes 1. A null from a() throws NullPointerException at
                // the unboxing.
                return (int) ((Long) f3_2.S.a()).longValue();
            }
            case 15:
            {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                // Case 15 returns the Long unchanged, while case 14 narrows its Long to int, so
                // callers must cast the Object result to the type their index produces.
                Long value = (Long) f3_2.w.a();
                value.getClass();
                return value;
            }
            case 16:
            {
                ((g4_2) (d4) e4_2.b.get()).getClass();
                Long value = (Long) g4_2.b.a();
                value.getClass();
                return value;
            }
            case 17:
            {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                // Unlike the other branches, there is no getClass() check on this result, so a
                // null from a() is returned as null. A non-String value fails the cast with
                // ClassCastException.
                return (String) f3_2.K.a();
            }
            case 18:
            {
                ((D3_2) (E3_2) B3_2.b.get()).getClass();
                Boolean flag = (Boolean) D3_2.b.a();
                flag.getClass();
                return flag;
            }
            // Any index outside 12 to 18, such as 0 or 19, lands here.
            default:
            {
                ((r3_2) (s3_2) p3_2.b.get()).getClass();
                Boolean flag = (Boolean) r3_2.b.a();
                flag.getClass();
                return flag;
            }
        }
    }

    /**
     * Acts as an RxJava error consumer. The value must be a Throwable, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void accept(Object value)
    {
        Throwable error = (Throwable) value;
        // Wrapping in OnErrorNotImplementedException marks the error as having reached a
        // subscriber with no error handler. RxJavaPlugins.onError passes it to the global error
        // handler if one is set. Otherwise it prints the error and hands it to the current
        // thread's uncaught exception handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }

    /**
     * Allocates a new bitmap through Bitmap.createBitmap. A width or height of zero or less makes
     * that call throw IllegalArgumentException.
     */
    public Bitmap b(int width, int height, Bitmap.Config config)
    {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Passes the bitmap straight to FS.bitmap_recycle with no null check here.
     */
    public void recycleBitmap(Bitmap bitmap)
    {
        FS.bitmap_recycle(bitmap);
    }

    public void d(int level)
    {
    }

    public void e()
    {
    }

    /**
     * With a null provider, the algorithm is looked up across the installed providers; otherwise
     * only the given provider is asked. In both cases an unknown algorithm name throws
     * NoSuchAlgorithmException, which is declared so callers must handle it.
     */
    public Object getMessageDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * Same body as b: a width or height of zero or less throws IllegalArgumentException from
     * Bitmap.createBitmap.
     */
    public Bitmap g(int width, int height, Bitmap.Config config)
    {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Returns an empty TreeMap with natural key ordering. Keys must therefore be mutually
     * Comparable, and inserting a null key throws NullPointerException.
     */
    public Object newTreeMap()
    {
        return new TreeMap<>();
    }

    @Override
    public Object queryFrom(TemporalAccessor temporal)
    {
        return temporal.query(this);
    }

    /**
     * Retrofit calls this for any HTTP reply. The body is ignored, and only a non-successful
     * status is logged.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response)
    {
        // isSuccessful is true for codes 200 to 299, so a 204 passes silently while a 404 or 500
        // logs the same message as the network failure handler.
        if (!response.isSuccessful())
        {
            FS.log_e("SplashScreen", "Failed to save FCM token");
        }
    }

    /**
     * Removes a plugin by name from JalleFenPluginRouter.plugins and then from
     * JalleFenPluginRouter.reflectPlugins.
     */
    @Override
    public void uninstallPlugin(String plugName)
    {
        // TextUtils.isEmpty is true for both null and the empty string, so either one returns
        // before any collection is touched.
        if (TextUtils.isEmpty(plugName)) {
            return;
        }
        JalleFenPluginRouter.plugins.remove(plugName);
        JalleFenPluginRouter.reflectPlugins.remove(plugName);
    }
}
