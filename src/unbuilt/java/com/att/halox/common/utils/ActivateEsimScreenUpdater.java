/*
 * Resolves which endpoint string to use for XID PIN authentication and for exchanging a code for
 * an access token. The choice depends on two static values, JalleFenCommonCore.mProjectId and
 * JalleFenCommonCore.xEnv. Each method switches on the project id, then tests the environment
 * against XEnv constants in a fixed order. A supported pair writes a debug log line under this
 * class's simple name and returns one getter's value from the holder obtained through
 * GlobalUniqueEndpointsHolder.getEndpointHolder(). An unsupported pair ends in a throw, so callers
 * get either a value or an exception, never a fallback; both static values must therefore be set
 * before either method is called.
 */
package com.att.halox.common.utils;

import adapters.CallAdapter;
import analytics.SignalProvider;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import com.google.gson.internal.ObjectConstructor;
import config.ConfigHandler;
import events.EventListener;
import functions.Consumer;
import results.ResultHandler;
import retrofit2.Callback;
import tasks.TaskRunner;
import temporal.TemporalQuery;

/**
 * The two overrides shown hold no instance fields and read only static values, so every instance
 * gives the same answer at the same moment, and the answer changes as soon as the shared values
 * change.
 */
public class ActivateEsimScreenUpdater implements EnvLogicEndPoint, TemporalQuery, EventListener, CallAdapter ,
        PluginMemeryUninstaller, ObjectConstructor, TaskRunner, Consumer, Callback, ResultHandler, SignalProvider, ConfigHandler {

    // XID PIN authentication endpoint for the active project and environment
    @Override
    public String Endpoint4XIDPinAuthentication() {

        // Both the project id and the environment are read from JalleFenCommonCore on each call, so
        // the result follows whatever they hold at that moment; nothing is cached here. The
        // project id is switched on as an enum, so a null id throws NullPointerException before
        // any case runs.
        switch (JalleFenCommonCore.mProjectId){
            // MK_HALOE returns a value only for CT, DEV and PROD. ST and IT end in a throw, and
            // any other environment, PREPROD included, reaches the final IllegalArgumentException.
            // For example, MK_HALOE with xEnv DEV fails the CT, ST and IT tests and returns
            // getHALOE_authorize_DEV3().
            case MK_HALOE:{
                // The XEnv constant is the receiver of equals, so a null xEnv does not throw here;
                // by the equals contract it fails every test and falls through to the last else.
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    // The debug line only logs and has no effect on the returned value. It is
                    // written on every call that takes this branch, so frequent lookups produce
                    // repeated log lines.
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_authsvc_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The holder is requested through getEndpointHolder() on each call rather than
                    // kept in a field, so whatever holder is current at call time supplies the
                    // value.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    // ST is not served for MK_HALOE. The value returned by this call is thrown, so
                    // the branch never returns an endpoint; the third argument names ST as the
                    // rejected environment.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                    "please add a Field : 'private String HALOE_authsvc_ST;' " +
                            "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in EapAuthentication");
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    // IT is rejected for MK_HALOE in the same way, through the same throwing call,
                    // with IT named in the message.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOE_authsvc_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid Environment in EapAuthentication");
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_authsvc_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // For DEV this branch reads the holder's DEV3 getter. The name logged on the
                    // line above is the HALOE_authsvc_DEV field.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_DEV3();
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_authsvc_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD is the last environment accepted for MK_HALOE before the catch-all.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_PROD();
                }
                else {
                    // Reached for PREPROD, for a null environment and for any XEnv value not
                    // tested above. It is a plain IllegalArgumentException, unlike the ST and IT
                    // branches.
                    throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
                }
            }

            // MK_HALOFN returns a value for CT, IT and PROD, while ST and DEV throw. For example,
            // MK_HALOFN with xEnv IT fails the CT and ST tests and returns getHALOFN_authsvc_IT().
            case MK_HALOFN:{
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_authsvc_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The CT value comes from the holder's authsvc getter for this project.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    // ST is rejected for MK_HALOFN: the thrown value comes from the call, so
                    // nothing after it in this branch runs.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOFN_authsvc_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in XIDPinAuthentication");
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_authsvc_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT is served for MK_HALOFN, whereas the MK_HALOE case above rejects it.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    // DEV is rejected for MK_HALOFN, whereas MK_HALOE above accepts it. Each
                    // project keeps its own set of allowed environments.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOFN_authsvc_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalid Environment in XIDPinAuthentication");
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_authsvc_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD returns the holder's MK_HALOFN authsvc production value.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
                }
                else {
                    // Catches PREPROD, a null environment and any untested XEnv value for this
                    // project.
                    throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
                }
            }

            // CCID accepts the same environments as MK_HALOFN here: CT, IT and PROD return holder
            // values, and ST and DEV throw. For example, CCID with xEnv PROD fails four tests and
            // returns getCCID_authsvc_PROD().
            case CCID: {
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String CCID_authsvc_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The CT value is read from the holder's CCID authsvc getter.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    // ST is rejected for CCID through the throwing call, so this branch produces
                    // an exception and no value.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String CCID_authsvc_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in XIDPinAuthentication");
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String CCID_authsvc_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT is an accepted environment for CCID in this lookup.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    // DEV is rejected for CCID, with DEV named in the message.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String CCID_authsvc_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalid Environment in XIDPinAuthentication");
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String CCID_authsvc_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD for CCID reads the holder's production authsvc getter.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
                }
                else {
                    // Reached for PREPROD, null or any other untested environment.
                    throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
                }
            }

            default:{
                // Any project id without a case above ends here. That includes MK_HALOC, which
                // only the token lookup below serves.
                throw new IllegalArgumentException("invalid ProjectId in XIDPinAuthentication");
            }
        }
    }

    // Token from Code
    @Override
    public String Endpoint4loadAccessTokenByCode() {

        // Follows the same two-level pattern as the authentication lookup but reads the holder's
        // token getters, over a different set of project and environment pairs. A null project id
        // throws NullPointerException at this switch. A null environment fails every equals test
        // and lands in the case's final else.
        switch (JalleFenCommonCore.mProjectId){
            // MK_HALOC is the only project with a PREPROD branch. It returns values for CT, IT,
            // DEV, PREPROD and PROD and throws only for ST. For example, MK_HALOC with xEnv
            // PREPROD fails the CT, ST, IT and DEV tests and returns getHALOC_token_PREPROD().
            case MK_HALOC:{
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_token_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The CT token value for MK_HALOC comes straight from the holder, with only
                    // the log line before it.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    // ST is the single environment MK_HALOC rejects through the throwing call.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOC_token_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "it is invalid Environment in loadAccessTokenByCode");
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_token_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT is served for MK_HALOC.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_IT();
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_token_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // DEV reads the plain DEV getter here, not a DEV3 variant.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_DEV();
                }
                else if(XEnv.PREPROD.equals(JalleFenCommonCore.xEnv)){
                    // PREPROD is tested after DEV and before PROD. Moving the tests around matters
                    // only if two constants could equal the same environment.
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_token_PREPROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PREPROD();
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOC_token_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD for MK_HALOC returns the holder's production token value.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PROD();
                }
                else {
                    // Only a null environment or an XEnv value not tested above reaches this throw
                    // for MK_HALOC.
                    throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
                }
            }

            // MK_HALOE returns values for CT, ST, DEV and PROD and throws for IT. The
            // authentication lookup above rejects ST for this project, so ST is accepted here and
            // not there. For example, MK_HALOE with xEnv ST fails the CT test and returns
            // getHALOE_token_ST().
            case MK_HALOE:{
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_token_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_token_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // ST is served for tokens under MK_HALOE, unlike every other ST branch in this
                    // class.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_ST();
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    // IT is rejected for MK_HALOE tokens, so the thrown value from this call
                    // replaces any return.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOE_token_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid Environment in loadAccessTokenByCode");
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_token_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // DEV maps to the holder's DEV3 token getter, matching the DEV3 choice in the
                    // authentication lookup for this project.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_DEV3();
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOE_token_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD returns the MK_HALOE production token value.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_PROD();
                }
                else {
                    // PREPROD, null and untested environments for MK_HALOE end here.
                    throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
                }
            }

            // MK_HALOFN accepts CT, IT and PROD and rejects ST and DEV, the same pattern as its
            // authentication lookup. For example, MK_HALOFN with xEnv PROD returns
            // getHALOFN_token_PROD().
            case MK_HALOFN:{
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_token_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    // ST is rejected for MK_HALOFN tokens by throwing the call's result.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOFN_token_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "invalid Environment ST in loadAccessTokenByCode");
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_token_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT returns the MK_HALOFN token value for that environment.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    // DEV is rejected for MK_HALOFN, so a DEV build with this project cannot
                    // obtain a token endpoint from this method.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String HALOFN_token_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalid Environment in loadAccessTokenByCode");
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_token_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD returns the MK_HALOFN production token value.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                }
                else {
                    // Catches PREPROD, null and any untested environment for MK_HALOFN.
                    throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
                }
            }

            // CCID accepts only CT and IT here; ST, DEV and PROD all throw. For example, CCID with
            // xEnv PROD gets an exception even though the authentication lookup returns a PROD
            // value for CCID.
            case CCID: {
                if(XEnv.CT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String CCID_token_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The CT value is the holder's CCID token getter.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                }
                else if(XEnv.ST.equals(JalleFenCommonCore.xEnv)){
                    // ST is rejected for CCID tokens through the throwing call.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String CCID_token_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid Environment in loadAccessTokenByCode");
                }
                else if(XEnv.IT.equals(JalleFenCommonCore.xEnv)){
                    LogUtils.d(ActivateEsimScreenUpdater.class.getSimpleName(),
                            "please add a Field : 'private String CCID_token_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT is the second and last environment that yields a CCID token value.
                    return  GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                }
                else if(XEnv.DEV.equals(JalleFenCommonCore.xEnv)){
                    // DEV is rejected for CCID tokens.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String CCID_token_DEV;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalid Environment in loadAccessTokenByCode");
                }
                else if(XEnv.PROD.equals(JalleFenCommonCore.xEnv)){
                    // PROD is rejected for CCID tokens, which sets this case apart from every
                    // other project in both methods.
                    throw androidx.compose.runtime.changelist.a_2.f(ActivateEsimScreenUpdater.class,
                            "please add a Field : 'private String CCID_token_PROD;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "PROD is invalid Environment in loadAccessTokenByCode");
                }
                else {
                    // Reached for PREPROD, a null environment or any XEnv value not tested above.
                    throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
                }
            }

            default:{
                // Any project id other than MK_HALOC, MK_HALOE, MK_HALOFN and CCID ends in this
                // exception.
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
            }
        }
    }
}
