/*
 * Routes every authentication and account request of the SDK through one process-wide OAuthContext
 * object built from an XConfig by getOAuthContextInstance and dropped again by
 * destroyOAuthContext. Many public methods first check the inherited mProjectId against the
 * projects allowed for that call and throw IllegalArgumentException for any other. They then fill
 * default fields on the caller's request bean and either pass a task to
 * BackgroundTaskRunner.execute or delegate to a helper class. Results reach the caller only
 * through the listener or callback objects passed in; none of these methods returns a result
 * itself. SNAP and MSP token calls first make sure a cellular network is in use, asking Android
 * for one when it is not. State shared between calls is the static singleton, the static push
 * listener on JalleFenCommonCore, and the two helper objects held per instance.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.utils.ResponseLogger;

import com.att.jallefen.common.utils.EnvSelector;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.jallefen.common.beans.AccessTokenByRTBean;
import com.att.jallefen.common.beans.AppConsentInfoBean;
import com.att.jallefen.common.beans.AppConsentPermissionBean;
import com.att.jallefen.common.beans.AuthsvcError;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertOAuthInfoBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.DeviceType;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.PushDataBean;
import com.att.halox.common.beans.RemoveAppConsentBean;
import com.att.halox.common.beans.SecretKeyBean;
import com.att.halox.common.beans.SelfApprovalPollingBean;
import com.att.halox.common.beans.SelfApprovalPushBean;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.beans.UpdateInfoBean;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.beans.UserRegistrationBean;
import com.att.halox.common.beans.UserRegistrationMKBean;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.beans.XID_PinAuthsvcRequestBean;
import com.att.halox.common.brv.MKFirebaseMessagingService;
import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.GlobalSessionListener;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.conf.RemoteTimeProvider;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.core.BiometricResponseListener;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.EapAkaTokenListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.FNUpdatePinListener;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.core.FirstNetRevoker;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.ResponseListener;
import com.att.halox.common.core.SecretKeyListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.SelfApprovalPushListener;
import com.att.halox.common.core.TotpListener;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.core.VerifiIdentityListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.datastore.HaloDataStore;
import com.att.halox.common.datastore.HaloEncryptedSharedPrefs;
import com.att.halox.common.jwt.HaloJwtVerification;
import com.att.halox.common.jwt.HaloJwtVerifier;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.oauth.AuthorizeResponse;
import com.att.halox.common.oauth.OAuthContext;
import com.att.halox.common.oauth.UserInforResponse;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.att.halox.common.pluginBoss.brv.BrvAction;
import com.att.halox.common.pluginBoss.brv.ReceiveDeviceSessions;
import com.att.halox.common.rsa.HaloXRSA;
import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.BackgroundTaskRunner;

import app.adapter.CallbackAdapter;
import app.auth3.PayPalBrowserSwitcher;
import app.core.TaskHolder;
import app.flags.ConfigAdapter;
import app.service.util.MultiTaskHandler;
import media.source.FileCache;
import media.source.TaskExecutor;
import mobile.operators.Carrier;
import textutil.StringUtils;
import time.DefaultRemoteTimeProvider;
import unnamed.BarcodeAnalyzer;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * mProjectId, mContext, yeslog, haloAppInfor and onCleanApp are used here but not declared in this
 * class. The constructor is private, so getOAuthContextInstance is the only way to get an
 * instance.
 */
public class JalleFenCommonPlatform extends JalleFenCommonCore implements OAuthContext {

	/**
	 * Volatile is what makes the double-checked locking in getOAuthContextInstance work: a thread
	 * that reads a non-null value also sees the object fully constructed. destroyOAuthContext sets
	 * it back to null, so the next getOAuthContextInstance call builds a fresh instance.
	 */
	private static volatile OAuthContext authContext = null;

	/**
	 * Created once per platform instance. getRemoteTimeProvider hands back this same object
	 * whatever Context it is given.
	 */
	private final RemoteTimeProvider remoteTimeProvider = new DefaultRemoteTimeProvider(5);

	/**
	 * Created once per platform instance and returned unchanged by every loadFN_Revoker call.
	 */
	private final FirstNetRevoker firstNetRevoker = new ConfigAdapter(5);

	/**
	 * Overload with no extra headers: it passes null for the header map.
	 */
	@Override
	public void getJsonWebKeySetProperties(Context context, String provider_url, JwksPublicKeyResponseListener jwksLoadResponseListener) {
		getJsonWebKeySetProperties(context, provider_url, jwksLoadResponseListener, null);
	}

	/**
	 * The Context is not passed on. Only the URL, listener and header map go into the task given
	 * to BackgroundTaskRunner, and this method calls nothing on the listener itself.
	 */
	@Override
	public void getJsonWebKeySetProperties(@NonNull Context context, @NonNull String provider_url,
	                                       @NonNull JwksPublicKeyResponseListener jwksLoadResponseListener, Map<String, String> extraHeaders) {
		BackgroundTaskRunner.execute(new FileCache(6,
				(Object) provider_url, (Object) jwksLoadResponseListener, (Object) extraHeaders));
	}

	/**
	 * Delegates to CorePINHelper.getInstance with the caller's namespace. This class keeps no
	 * reference to the helper it returns.
	 */
	@Override
	public CorePINHelper getPINHelper(Context context,String namespace) {
		return CorePINHelper.getInstance(context,namespace);
	}

	/**
	 * The project check comes before the null check, so a wrong project throws even when
	 * iDPsResponse is null. azp is not checked at all.
	 */
	@Override
	public void loadFirstNet_IDPs(String azp, IDPsResponse iDPsResponse) {
		if(!ProjectId.MK_HALOFN.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs");
		}

		if (iDPsResponse == null ) {
			throw new IllegalArgumentException("iDPsResponse is null in loadFN_IDPs");
		}

		BackgroundTaskRunner.execute(
				new MultiTaskHandler( 29, iDPsResponse,  azp));
	}

	@Override
	public FirstNetRevoker loadFN_Revoker() {
		return firstNetRevoker;
	}

	/**
	 * The Context is not used. A null or empty map only writes an error log: no task is queued and
	 * nothing is reported to the caller.
	 */
	@Override
	public void JalleFenUniversalEventLogging(Context context, String eventName, String usecase, Map<String, String> datas){
		if (datas != null && !datas.isEmpty()) {
			BackgroundTaskRunner.execute(
					new CallbackAdapter( eventName, usecase, datas));
		}else{
			yeslog.e("datas is null in doUniversalEventLogging");
		}

	}

	/**
	 * Builds a fixed two-key map and sends it through the general event-logging path, so response
	 * times and other events share the same task type.
	 */
	@Override
	public void JalleFenResponseTimeLogging(Context context, String eventName, String usecase, String userName, long responseTime){
		// The map always holds two entries, so the non-empty check in JalleFenUniversalEventLogging
		// always passes from here. For example, a responseTime of 250 becomes "250". A null
		// userName is stored as a null value, which HashMap allows.
		Map<String, String> datas = new HashMap<>();
		datas.put("respTime", "" + responseTime);
		datas.put("usrName", userName);
		JalleFenUniversalEventLogging(context, eventName, usecase, datas);
	}

	/**
	 * Reached only from getOAuthContextInstance, which passes the pieces of the XConfig on to the
	 * base constructor.
	 */
	private JalleFenCommonPlatform(Context context, ProjectId projectId, XEnv xEnv, XLogger xLogger, CCLanguage language, XConfig config) {
		super(context, projectId, xEnv, xLogger,language, config);
	}

	/**
	 * The config is validated on every call, including calls after the instance exists, so a bad
	 * config always throws. A valid config only takes effect on the call that creates the
	 * instance. Later calls return that first instance and ignore the config they pass, apart from
	 * the validation.
	 */
	public static OAuthContext getOAuthContextInstance(XConfig config) {
		if (config == null) {
			throw new IllegalArgumentException("xConfig is null!");
		}

		// The return value is discarded here. The constructor call below fetches the context from
		// the config again.
		config.ConfigContext();
		if (config.ConfigProjectId() == null) {
			throw new IllegalArgumentException("xConfig.ConfigProjectId() is null!");
		}

		if (config.appInformation() == null) {
			throw new IllegalArgumentException("xConfig.appInformation() is null!");
		}

		// The outer check avoids taking the class lock once the instance exists. The inner check,
		// made under the lock, stops two threads that both saw null from each building an
		// instance.
		if (authContext == null) {
			synchronized (JalleFenCommonPlatform.class){
				if (authContext == null) {
					// Assigned inside a static method, so haloAppInfor is a static field. It is
					// set before the instance is constructed and is replaced only when a new
					// instance is created.
					haloAppInfor = config.appInformation();

					authContext = new JalleFenCommonPlatform(config.ConfigContext(), config.ConfigProjectId(), config.ConfigXEnv(), config.ConfigXLogger(), config.appInformation().getCurrentLanguage() , config);
					APIVersion sdkVersion = new APIVersion();
					// The config receives an APIVersion only on the call that creates the
					// instance, not on later calls.
					config.RcvJalleFenCommonAPIVersion(sdkVersion);
				}
			}
		}

		return authContext;
	}

	/**
	 * Clears the static reference first, so concurrent getOAuthContextInstance callers can start
	 * building a new instance while cleanup runs. Code that already holds the old reference can
	 * still call it. For the DROID_SMART_DEVICE release, the plugin router's getInstance is called
	 * with this instance's context before onCleanApp runs.
	 */
	@Override
	public void destroyOAuthContext() {
		authContext = null;
		if (ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
			JalleFenPluginRouter.getInstance(mContext);
		}

		onCleanApp();
	}

	/**
	 * Overload with no extra headers.
	 */
	@Override
	public void loadAuthorizationCode(String access_token, ClientAppInforBean appInforBean, AuthorizeResponse authorizeResponse){
		loadAuthorizationCode(access_token, appInforBean, authorizeResponse, null);
	}

	/**
	 * Hands all arguments to a TaskExecutor on BackgroundTaskRunner without validating any of
	 * them, and without checking the project.
	 */
	@Override
	public void runPlugin(Context context, String pluginID, String event, Object eventData){
		BackgroundTaskRunner.execute(
				new TaskExecutor( context, pluginID, event,eventData, 11,false));
	}

	/**
	 * Allowed for CCID and MK_HALOFN only. An empty token or a null listener or bean is logged and
	 * the call returns silently, with no callback.
	 */
	@Override
	public void loadAuthorizationCode(String access_token, ClientAppInforBean appInforBean,
	                                  AuthorizeResponse authorizeResponse, Map<String, String> extraHeaders) {

		switch (mProjectId) {
			case CCID:
			case MK_HALOFN:
				if (StringUtils.isNullOrEmpty(access_token) || authorizeResponse == null || appInforBean == null){
					LogUtils.e(getClass().getSimpleName(), "access_token or authorizeResponse or clientConfiguration is null in loadAuthorizationCodeByAccessToken!");
					return;
				}

				// Overwrites whatever response types the caller set with the single CODE type. The
				// caller's bean is changed in place.
				appInforBean.setResponse_type(new ResponseType[]{ResponseType.ResponseType_CODE});
				// One map instance is shared by the response handler, the tracker and the request,
				// so header values written by one are visible to the others.
				Map<String, String> nullableResponseHeaders = new HashMap<>();
				AuthorizeResponseCodeHandler authorizeHandler = new AuthorizeResponseCodeHandler(authorizeResponse, nullableResponseHeaders);

				AuthorizeRequest authorizeRequest = new AuthorizeRequest(EnvSelector.endPoint.Endpoint4loadAuthorizationCodeByAccessToken(), new ResponseLogger(6),
						new AnalyticsTracker(8, authorizeResponse, nullableResponseHeaders),
						yeslog, access_token, extraHeaders, appInforBean, authorizeHandler, nullableResponseHeaders);

				// This is a static HttpURLConnection setting. It turns off automatic redirect
				// following for every HttpURLConnection the process creates afterwards, not just
				// this request.
				HttpURLConnection.setFollowRedirects(false);

				// Each call creates its own TaskExecutor and submits the request to it, instead of
				// using BackgroundTaskRunner.
				new TaskExecutor(2).submit(authorizeRequest);
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAuthorizationCodeByAccessToken");
		}
	}

	@Override
	public void loadAccessTokenByCode(Context context,String mobile_type, ClientAppInforBean appInforBean, AccessTokenResponse accessTokenResponse) {
		loadAccessTokenByCode(context, mobile_type, appInforBean, accessTokenResponse, null);
	}

	/**
	 * Accepts all four projects. The failures differ by argument: a null bean or listener is
	 * logged and the call returns silently, while a null mobile_type throws. An empty mobile_type
	 * passes the check.
	 */
	@Override
	public void loadAccessTokenByCode(@NonNull Context context, String mobile_type, ClientAppInforBean appInforBean,
	                                  AccessTokenResponse accessTokenResponse, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case CCID:
			case MK_HALOFN:
			case MK_HALOE:
			case MK_HALOC:
				if (null == appInforBean) {
					LogUtils.e(getClass().getSimpleName(), "appInforBean is null in loadAccessToken!");
					return;
				}

				if (null == accessTokenResponse) {
					LogUtils.e(getClass().getSimpleName(), "tokenResponse is null in loadAccessToken!");
					return;
				}

				if (mobile_type == null) {
					throw new IllegalArgumentException("appInforBean.getCode() is null.");
				}

				BackgroundTaskRunner.execute(
						new TaskExecutor(appInforBean, accessTokenResponse, mobile_type, extraHeaders, 12,false));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
		}
	}

	@Override
	public void  loadAccessTokenByRefreshToken(Context context, AccessTokenByRTBean acrByRTbean, AccessTokenResponse accessTokenResponse) {
		loadAccessTokenByRefreshToken(context, acrByRTbean, accessTokenResponse, null);
	}

	/**
	 * Required fields are checked before the project. A null acrByRTbean raises
	 * NullPointerException at its first getter, not IllegalArgumentException.
	 */
	@Override
	public void  loadAccessTokenByRefreshToken(@NonNull Context context, AccessTokenByRTBean acrByRTbean,
	                                           AccessTokenResponse accessTokenResponse, Map<String, String> extraHeaders) {

		if (null == accessTokenResponse || StringUtils.isNullOrEmpty(acrByRTbean.getRefreshToken()) || StringUtils.isNullOrEmpty(acrByRTbean.getClient_id())) {
			throw new IllegalArgumentException("refreshToken, client_id, client_secret,or accessTokenResponse may null!");
		}
		switch (mProjectId) {
			// CCID also needs a client secret. With no break, it then falls through to the shared
			// dispatch below, the same as the other projects.
			case CCID:
				if(StringUtils.isNullOrEmpty(acrByRTbean.getClient_secret())) {
					throw new IllegalArgumentException("refreshToken, client_id, client_secret,or accessTokenResponse may null !");
				}
			case MK_HALOFN:
			case MK_HALOE:
			case MK_HALOC:
				BackgroundTaskRunner.execute(
						new PayPalBrowserSwitcher( 6,
								acrByRTbean, accessTokenResponse, extraHeaders));
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAccessToken by refreshToken");
		}
	}

	/**
	 * Package-private and final. Packs the request state into a SnapRequestHolder, including this
	 * instance as its owner, and queues one task with the SNAP bean, the device bean and that
	 * holder. getSnapToken passes true for the flag and getMSPToken passes false; the holder
	 * carries the flag on.
	 */
	final void submitSnapRequest(Context context, DeviceAuthsvcRequestBean deviceAuthBean, SnapApiRequestBean snapApiRequestBean,
	                             AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders, Boolean isWifiMode ) {

		SnapRequestHolder cbStorage = new SnapRequestHolder();
		cbStorage.owner = this;
		cbStorage.listener = authsvcRequestListener;
		cbStorage.flag = isWifiMode;
		cbStorage.deviceBean = deviceAuthBean;
		cbStorage.context = context;
		cbStorage.params = extraHeaders;

		BackgroundTaskRunner.execute(
				new PayPalBrowserSwitcher( 7,
						snapApiRequestBean, deviceAuthBean, cbStorage));
	}

	/**
	 * Has no project check. An empty user ID or password, or a null listener, is logged and the
	 * call returns silently; mobile_type and redirectURI are passed on without any check.
	 */
	@Override
	public void loadAccessTokenByIPW( String userID, String passwd,
	                                  String mobile_type, String redirectURI, AccessTokenResponse accessTokenResponse) {
		if (StringUtils.isNullOrEmpty(userID) || StringUtils.isNullOrEmpty(passwd) || accessTokenResponse == null ) {
			LogUtils.e(getClass().getSimpleName(), "userid or passwd or accessTokenResponse or accessTokenConfiguration is null in loadAccessTokenByIPW!");
			return;
		}
		BackgroundTaskRunner.execute(
				new TaskHolder( mobile_type, redirectURI, userID
						, passwd, accessTokenResponse));
	}


	@Override
	public void  loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean certOAuthInfo, WebViewResponseListener webViewResponseListener) {
		loadAccessTokenByCodeCertOAuth(activity, certOAuthInfo, webViewResponseListener,null);
	}

	@Override
	public void  loadAccessTokenByCodeCertOAuth(Activity activity, CertOAuthInfoBean certOAuthInfo,
	                                            WebViewResponseListener webViewResponseListener, Map<String, String> extraHeaders) {
		// Only MK_HALOE is accepted. certOAuthInfo is read before any null check, so a null bean
		// raises NullPointerException.
		switch (mProjectId) {
			case MK_HALOE:
				// A request URL on the bean takes precedence over the environment endpoint. If
				// both are empty, the listener gets the failure "Invalid URL".
				String tokenUrl = TextUtils.isEmpty(certOAuthInfo.getRequestUrl()) ? EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode() : certOAuthInfo.getRequestUrl();
				if(!TextUtils.isEmpty(tokenUrl)) {
					BackgroundTaskRunner.execute(
							new TaskExecutor( certOAuthInfo, activity, tokenUrl, webViewResponseListener,13,false));
				}
				else {
					yeslog.e( "========= Invalid URL");
					webViewResponseListener.onFailure("Invalid URL");
				}
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCodeCertOAuth");
		}
	}

	/**
	 * Unlike the web-view variant, this one passes the extra headers into the task. Its failure
	 * reaches the caller as a CertEapErrorResponseBean instead of a string.
	 */
	@Override
	public void  loadAccessTokenByCodeCertOAuthNoWV(Activity activity, CertOAuthInfoBean certOAuthInfo,
	                                                WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case MK_HALOE:
				// Same URL choice as the web-view variant. An empty result is reported to the
				// callback as a failure with the result "Invalid URL".
				String tokenUrl = TextUtils.isEmpty(certOAuthInfo.getRequestUrl()) ? EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode() : certOAuthInfo.getRequestUrl();
				if(!TextUtils.isEmpty(tokenUrl)) {
					BackgroundTaskRunner.execute(
							new CertOAuthLoginTask( tokenUrl, certOAuthInfo, activity, webResponseCallBack, extraHeaders));
				}
				else {
					yeslog.e( "========= Invalid URL");
					CertEapErrorResponseBean certEapErrorResponseBean = new CertEapErrorResponseBean();
					certEapErrorResponseBean.setResult("Invalid URL");
					webResponseCallBack.onFailure(certEapErrorResponseBean);
				}
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCodeCertOAuth");
		}
	}


	@Override
	public void loadCodebyTokenauthenticator(@NonNull Context context, @NonNull String custom_id,
	                                         String device_access_token,
	                                         @NonNull AaidPwdAuthsvcRequestBean aaidPwdBean,
	                                         @NonNull AuthsvcRequestListener authsvcRequestListener){

		loadCodebyTokenauthenticator(context,  custom_id, device_access_token, aaidPwdBean, authsvcRequestListener, null);
	}

	/**
	 * Accepts all four projects with the same handling. The bean is changed in place before it is
	 * handed to TokenAuthsvcLogic.
	 */
	@Override
	public void loadCodebyTokenauthenticator(@NonNull Context context, @NonNull String custom_id,
	                                         String device_access_token,
	                                         @NonNull AaidPwdAuthsvcRequestBean aaidPwdBean,
	                                         @NonNull AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case CCID:
			case MK_HALOFN:
			case MK_HALOE:
			case MK_HALOC:
				// A default is applied only when the policy is null; an empty string set by the
				// caller is kept.
				if(aaidPwdBean.getPolicyId()==null){
					aaidPwdBean.setPolicyId("urn:ibm:security:authentication:asf:tokenAuthenticator");
				}
				// The response mode is always forced to fragment, replacing any value the caller
				// set.
				aaidPwdBean.setResponse_mode("fragment");
				TokenAuthsvcLogic aaidLogicVuser = new TokenAuthsvcLogic(aaidPwdBean, device_access_token, custom_id);

				aaidLogicVuser.runSvcLogic(context, OAuthContext.LOGIC_PART.AAIDPassWDAuthentication, aaidPwdBean, authsvcRequestListener, extraHeaders);
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in loadCodebyTokenauthenticator");
		}
	}


	@Override
	public void XID_PassWordAuthentication(@NonNull Context context, @NonNull AaidPwdAuthsvcRequestBean aaidPwdBean, @NonNull AuthsvcRequestListener authsvcRequestListener) {
		XID_PassWordAuthentication(context, aaidPwdBean, authsvcRequestListener, null);
	}

	/**
	 * The switch only picks a default policy, or rejects the project. Every accepted project then
	 * gets the fragment response mode and runs LoginParamsLogic with the second argument 0;
	 * XID_PinAuthentication passes 1.
	 */
	@Override
	public void XID_PassWordAuthentication(@NonNull Context context,@NonNull AaidPwdAuthsvcRequestBean aaidPwdBean,
	                                       @NonNull AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders) {

		switch (mProjectId) {

			case CCID:
				if(aaidPwdBean.getPolicyId()==null){
					aaidPwdBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
				}
				break;
			case MK_HALOFN:{
				if(aaidPwdBean.getPolicyId()==null){
					aaidPwdBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
				}
				break;
			}
			// There is no break here, so control falls into the MK_HALOC case. Because the policy
			// is already set, the second null check leaves it unchanged, and MK_HALOE keeps the
			// eapPassAuth default.
			case MK_HALOE: {
				if(aaidPwdBean.getPolicyId()==null){
					aaidPwdBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
				}
			}
			case MK_HALOC:{
				if(aaidPwdBean.getPolicyId()==null){
					aaidPwdBean.setPolicyId("urn:ibm:security:authentication:asf:passAuth");
				}
				break;
			}

			default:
				throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
		}

		aaidPwdBean.setResponse_mode("fragment");
		LoginParamsLogic aaidLogic = new LoginParamsLogic(aaidPwdBean, 0);
		aaidLogic.runSvcLogic(context, OAuthContext.LOGIC_PART.AAIDPassWDAuthentication, aaidPwdBean, authsvcRequestListener, extraHeaders);
	}

	@Override
	public void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean xidPinAuthsvcRequestBean,
									  AuthsvcRequestListener authsvcRequestListener){
		XID_PinAuthentication(context,  xidPinAuthsvcRequestBean, authsvcRequestListener, null);
	}

	/**
	 * MK_HALOC is not accepted for PIN authentication and reaches the default branch. As in the
	 * password flow, the policy defaults only when it is null, and the response mode is then
	 * forced to fragment.
	 */
	@Override
	public void XID_PinAuthentication(Context context, XID_PinAuthsvcRequestBean xidPinAuthsvcRequestBean,
									  AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders) {

		switch (mProjectId) {
			case CCID:
				if(xidPinAuthsvcRequestBean.getPolicyId()==null){
					xidPinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
				}
				break;
			case MK_HALOFN:
				{
					if(xidPinAuthsvcRequestBean.getPolicyId()==null){
						xidPinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
					}
					break;
				}

			case MK_HALOE:
				{
					if(xidPinAuthsvcRequestBean.getPolicyId()==null){
						xidPinAuthsvcRequestBean.setPolicyId("urn:ibm:security:authentication:asf:eapPassAuth");
					}
				}
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in xIDPinAuthentication");
		}
		xidPinAuthsvcRequestBean.setResponse_mode("fragment");
		LoginParamsLogic xidPinAuthLogic = new LoginParamsLogic(xidPinAuthsvcRequestBean, 1);
		xidPinAuthLogic.runSvcLogic(context, OAuthContext.LOGIC_PART.XID_PinAuthentication, xidPinAuthsvcRequestBean, authsvcRequestListener, extraHeaders);
	}

	@Override
	public void EapAkaDeviceAuthentication(@NonNull Context context,@NonNull DeviceAuthsvcRequestBean deviceAuthBean,
	                                       @NonNull AuthsvcRequestListener authsvcRequestListener) {

		EapAkaDeviceAuthentication( context,  deviceAuthBean, authsvcRequestListener,null);
	}


	/**
	 * Each project gets a default policy only when the bean has none, and MK_HALOC's default
	 * differs in letter case from the others. Unlike the password and PIN flows, the response mode
	 * is not set here.
	 */
	@Override
	public void EapAkaDeviceAuthentication(@NonNull Context context,@NonNull DeviceAuthsvcRequestBean deviceAuthBean,
	                                       @NonNull AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case CCID:
				if(deviceAuthBean.getPolicyId()==null) {
					deviceAuthBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
				}
				break;

			case MK_HALOFN:{
				if(deviceAuthBean.getPolicyId()==null) {
					deviceAuthBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
				}
				break;
			}

			case MK_HALOE:{
				if(deviceAuthBean.getPolicyId()==null) {
					deviceAuthBean.setPolicyId("urn:ibm:security:authentication:asf:EAPAuth");
				}
				break;
			}

			case MK_HALOC:{
				if(deviceAuthBean.getPolicyId()==null) {
					deviceAuthBean.setPolicyId("urn:ibm:security:authentication:asf:eapAuth");
				}
				break;
			}

			default:
				throw new IllegalArgumentException("invalid ProjectId in DeviceAuthentication");
		}

		// Built with no arguments. The bean, listener and headers are passed through runSvcLogic
		// instead.
		TestAuthsvcLogic aaidLogicVuser = new TestAuthsvcLogic();

		aaidLogicVuser.runSvcLogic(context, OAuthContext.LOGIC_PART.DeviceAuthentication, deviceAuthBean, authsvcRequestListener, extraHeaders);
	}

	/**
	 * Allowed for CCID and MK_HALOFN. Only a null token is rejected, so an empty token is still
	 * queued. Both rejections log and return without a callback.
	 */
	@Override
	public void loadUserInfor(String access_token, UserInforResponse userInforResponse) {
		switch (mProjectId) {
			case CCID:
			case MK_HALOFN:
				if (access_token == null) {
					LogUtils.e(getClass().getSimpleName(), "accessToken is null in loadUserInfor!");
					return;
				}

				if (userInforResponse == null) {
					LogUtils.e(getClass().getSimpleName(), "userInforResponse is null in loadUserInfor!");
					return;
				}

				BackgroundTaskRunner.execute(
						new MultiTaskHandler( 25, userInforResponse,  access_token));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in loadUserInfor");
		}
	}

	@Override
	public void LogOut(String access_token) {
		LogOut(access_token, null);
	}

	/**
	 * Allowed for MK_HALOFN and MK_HALOC. Unlike loadUserInfor, a null or empty token throws
	 * instead of being logged.
	 */
	@Override
	public void LogOut(String access_token, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOC:
				if (StringUtils.isNullOrEmpty(access_token)) {
					throw new IllegalArgumentException("access_token is null in LogOut");
				}

				BackgroundTaskRunner.execute(
						new Q1_2( 28, access_token, extraHeaders));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in LogOut");
		}
	}

	@Override
	public void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean){
		LogOut4HaloC(context,logoutRequestBean, null);
	}

	/**
	 * Allowed for MK_HALOC only. A null logoutRequestBean raises NullPointerException at
	 * getAccess_token.
	 */
	@Override
	public void LogOut4HaloC(Context context, LogoutRequestBean logoutRequestBean, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case MK_HALOC:
				if (StringUtils.isNullOrEmpty(logoutRequestBean.getAccess_token())) {
					throw new IllegalArgumentException("access_token is null in LogOut");
				}

				BackgroundTaskRunner.execute(
						new AnalyticsTracker( 0, logoutRequestBean, extraHeaders));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in LogOut");
		}
	}

	/**
	 * Allowed for MK_HALOFN and MK_HALOE. Neither the bean nor the listener is checked before
	 * queuing.
	 */
	@Override
	public void UserRegistration(UserRegistrationBean userRegistrationBean, UserRegistrationListener userRegistrationListener) {
		// A switch on a null enum throws NullPointerException, so this explicit check turns that
		// case into IllegalArgumentException. The methods below that switch directly on mProjectId
		// do not have this check.
		if(mProjectId==null) {
			throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
		}

		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new MultiTaskHandler( 26, userRegistrationBean, userRegistrationListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
		}
	}

	/**
	 * Same project rule and null guard as UserRegistration, but it queues a different task type
	 * carrying the MK bean.
	 */
	@Override
	public void UserRegistrationMKE(UserRegistrationMKBean userRegistrationMKBean, UserRegistrationListener userRegistrationListener) {
		if(mProjectId==null) {
			throw new IllegalArgumentException("invalid ProjectId in UserRegistrationMKE");
		}

		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new Q1_2( 25, userRegistrationMKBean, userRegistrationListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in UserRegistrationMKE");
		}

	}

	/**
	 * Short form: passes null bundle IDs and a poll time of 0 to EapAkaTokenManager.
	 */
	@Override
	public void loadEapAkaToken(Context context, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String number ,String serviceProvider){
		EapAkaTokenManager.launchEapAka(context,eapAkaTokenListener,eapAkaSIM,number,serviceProvider,null,0);
	}

	/**
	 * Passes every argument to EapAkaTokenManager.launchEapAka unchanged. This class neither
	 * checks the project nor validates the arguments.
	 */
	@Override
	public void loadEapAkaToken(Context context, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String number , String serviceProvider,
	                            String[] bundleIds, int pollTimeInMillis){

		EapAkaTokenManager.launchEapAka(context,eapAkaTokenListener,eapAkaSIM, number, serviceProvider,bundleIds,pollTimeInMillis);
	}

	/**
	 * A null or shorter-than-six IMSI, or a null context, returns false before any lookup. Only
	 * the first six characters are used: for example, "310410123456789" is looked up as "310410".
	 */
	@Override
	public boolean isCarrierSupport(Context context, String imsi) {
		if(StringUtils.isNullOrEmpty(imsi) || imsi.length()<6)
			return false;
		if(context==null)
			return false;

		// CCID accepts any carrier the lookup finds. Every other project accepts only the single
		// Carrier constant compared in the else branch, so an unknown prefix gives false in both
		// branches.
		if (ProjectId.CCID.equals(mProjectId)) {
			NotificationParams carriersHelper = new NotificationParams(1);
			Carrier carrier = carriersHelper.findCarrier(imsi.substring(0, 6));
			return carrier != null;
		} else {
			NotificationParams carriersHelper = new NotificationParams(1);
			Carrier carrier = carriersHelper.findCarrier(imsi.substring(0, 6));
			return Carrier.US_ATT.equals(carrier);
		}
	}

	/**
	 * Returns true only for a CCID mobile device, or for an MK_HALOFN mobile or tablet that
	 * JalleFenUtils.isFNDevice also accepts. Any other combination falls through to false. A null
	 * context throws.
	 */
	@Override
	public boolean isDeviceSupport(Context context, String appName) {
		if(context==null)
			throw new IllegalArgumentException("context is null in isDeviceSupport!");

		DeviceType deviceType = DeviceType.getDeviceType(context);
		switch (mProjectId) {

			case CCID:
				if(DeviceType.MOBILE.equals(deviceType)){
					return true;
				}
				break;

			case MK_HALOFN:
				if(DeviceType.MOBILE.equals(deviceType) || DeviceType.TABLET.equals(deviceType)){
					return JalleFenUtils.isFNDevice(context, appName);
				}
				break;

			default:
				return false;
		}

		return false;
	}

	/**
	 * Creates a new BiometricUtility on each call; nothing is cached on the platform.
	 */
	@Override
	public BiometricUtility getBiometricUtility(Activity context, BiometricResponseListener response){
		return  new BiometricUtility(context, response);
	}

	/**
	 * Allowed for MK_HALOFN only. The encoded data and listener go to the task without any check.
	 */
	@Override
	public void registerSFDeviceAPI(String encodedData, RegisterSFDeviceListener registerSFDeviceListener){

		switch (mProjectId) {
			case MK_HALOFN:
				BackgroundTaskRunner.execute(
						new MultiModeTaskHandler( 6, registerSFDeviceListener, encodedData));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in registerSFDevice");
		}
	}

	@Override
	public void registerPushNotificationListener(Context context, FireBaseNotificationListener fireBaseNotificationListener) {
		// A null listener does nothing and leaves any listener registered earlier in place. The
		// listener is stored in a static field on JalleFenCommonCore, so it outlives this
		// instance.
		if (fireBaseNotificationListener != null) {
			JalleFenCommonCore.fireBaseNotificationListener = fireBaseNotificationListener;

			// Call this to check if token is refreshed or not
			MKFirebaseMessagingService.processRefreshedToken();

			// Call this to specifically manage the data present in push notification when it is received in background
			MKFirebaseMessagingService.processReceivedData();
		}
	}

	/**
	 * Allowed for MK_HALOE and MK_HALOC. Unlike certEapIdPwdAuthHaloE, which is MK_HALOE only,
	 * this accepts both.
	 */
	@Override
	public void  certIDPwdAuthenticationHaloE(Activity activity, CertPasswordAuthBean certPwdAuthsvcRequestBean,
	                                          WebViewResponseListener webViewResponseListener) {
		switch (mProjectId) {
			case MK_HALOE:
			case MK_HALOC:
				// A request URL on the bean takes precedence over the environment endpoint. If
				// both are empty, the listener gets the failure "Invalid URL".
				String endpoint = !TextUtils.isEmpty(certPwdAuthsvcRequestBean.getRequestUrl()) ? certPwdAuthsvcRequestBean.getRequestUrl() :
						EnvSelector.endPoint.Endpoint4CertPassWDAuthentication();
				if(!TextUtils.isEmpty(endpoint)) {
					// The post URL is appended straight after the chosen endpoint with no
					// separator added. For example, endpoint "E" and post URL "/p" give "E/p".
					String authUrl = endpoint + certPwdAuthsvcRequestBean.getPostUrl();

					BackgroundTaskRunner.execute(
							new BarcodeAnalyzer( 2,
									certPwdAuthsvcRequestBean, activity, authUrl, webViewResponseListener));
				}
				else {
					yeslog.e( "=========== Invalid URL");
					webViewResponseListener.onFailure("Invalid URL");
				}
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
		}
	}

	/**
	 * Allowed for MK_HALOE only. The URL is chosen the same way as in
	 * certIDPwdAuthenticationHaloE, but with the EAP password endpoint.
	 */
	@Override
	public void  certEapIdPwdAuthHaloE(Activity activity, CertEapPasswordAuthBean eapPwdBean,
	                                    WebViewResponseListener certEapErrorResponseListener) {
		switch (mProjectId) {
			case MK_HALOE:
				String endpoint = !TextUtils.isEmpty(eapPwdBean.getRequestUrl()) ? eapPwdBean.getRequestUrl() :
						EnvSelector.endPoint.Endpoint4CertEapPassWDAuthentication();

				if(!TextUtils.isEmpty(endpoint)) {

					// Joins the endpoint and post URL with no separator, giving the same result as
					// the plain concatenation in certIDPwdAuthenticationHaloE.
					String authUrl = new StringBuilder().append(endpoint).append(eapPwdBean.getPostUrl()).toString();
					yeslog.e( "Bean is : " + eapPwdBean.toString());
					yeslog.e( "Redirect URI is: " + eapPwdBean.getRedirect_uri());


					// The last constructor argument is 13 here and 12 in
					// loadAccessTokenByRTCertOAuth. Apart from the bean type, that value is the
					// only difference in how the two calls build this task.
					BackgroundTaskRunner.execute(
							new com.google.firebase.messaging.q_2(eapPwdBean, activity, authUrl, certEapErrorResponseListener,13));
				}
				else {
					yeslog.e( "=========== Invalid URL");
					// As in the other web-view cert flows, an empty endpoint is reported to the
					// listener as "Invalid URL".
					certEapErrorResponseListener.onFailure("Invalid URL");
				}
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
		}
	}

	/**
	 * Allowed for MK_HALOE only. There is no overload with extra headers, and no headers are
	 * passed to the task.
	 */
	@Override
	public void loadAccessTokenByRTCertOAuth( Activity activity, CertOAuthATforRTBean certOAuthInfo, WebViewResponseListener webViewResponseListener) {
		switch (mProjectId) {
			case MK_HALOE:
				// A request URL on the bean takes precedence. If it and the endpoint are both
				// empty, the listener gets the failure "Invalid URL".
				String tokenUrl = !TextUtils.isEmpty(certOAuthInfo.getRequestUrl()) ? certOAuthInfo.getRequestUrl() :
						EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();
				if(!TextUtils.isEmpty(tokenUrl)) {

					BackgroundTaskRunner.execute(
							new com.google.firebase.messaging.q_2(certOAuthInfo, activity, tokenUrl, webViewResponseListener, 12));
				}
				else {
					yeslog.e( "========= Invalid URL");
					webViewResponseListener.onFailure("Invalid URL");
				}
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
		}
	}

	@Override
	public void  loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean,
	                                              WebResponseCallBack webResponseCallBack) {
		loadAccessTokenByRTCertOAuthNoWV(activity, certOAuthATforRTBean, webResponseCallBack, null);
	}

	/**
	 * Allowed for MK_HALOE only. The request is built and sent by
	 * CertAuthRequests.loadAccessTokenByCert, so URL selection and the empty-URL failure are not
	 * handled in this class.
	 */
	@Override
	public void  loadAccessTokenByRTCertOAuthNoWV(Activity activity, CertOAuthATforRTBean certOAuthATforRTBean,
	                                              WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders) {

		switch (mProjectId) {
			case MK_HALOE:
				CertAuthRequests.loadAccessTokenByCert(activity, certOAuthATforRTBean, webResponseCallBack, extraHeaders);
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByRTCertOAuth");
		}
	}

	@Override
	public void  certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean,
	                                       WebResponseCallBack webResponseCallBack) {
		certEapIdPwdAuthHaloENoWV(activity, certEapPasswordAuthBean, webResponseCallBack, null);
	}

	/**
	 * Allowed for MK_HALOE only, with all the work delegated to
	 * CertAuthRequests.startEapPasswordAuth.
	 */
	@Override
	public void  certEapIdPwdAuthHaloENoWV(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean,
	                                       WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders) {
		switch (mProjectId) {
			case MK_HALOE:
				CertAuthRequests.startEapPasswordAuth(activity, certEapPasswordAuthBean, webResponseCallBack, extraHeaders);
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in certEapIdPwdAuthHaloE");
		}
	}

	@Override
	public void  certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean certPasswordAuthBean,
	                                              WebResponseCallBack webResponseCallBack) {
		certIDPwdAuthenticationHaloENoWV(activity, certPasswordAuthBean, webResponseCallBack, null);
	}

	/**
	 * Allowed for MK_HALOE and MK_HALOC, matching the web-view variant, with the work delegated to
	 * CertAuthRequests.startPasswordAuth.
	 */
	@Override
	public void  certIDPwdAuthenticationHaloENoWV(Activity activity, CertPasswordAuthBean certPasswordAuthBean,
	                                              WebResponseCallBack webResponseCallBack, Map<String, String> extraHeaders) {

		switch (mProjectId) {
			case MK_HALOE:
			case MK_HALOC:
				CertAuthRequests.startPasswordAuth(activity, certPasswordAuthBean, webResponseCallBack, extraHeaders);
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in certIDPwdAuthenticationHaloE");
		}
	}

	/**
	 * Delegates to HaloXSecurityAgent; any instance sharing is decided there.
	 */
	@Override
	public HaloXRSA getSecurityProvider(Context context) {
		return HaloXSecurityAgent.getHaloXRSAInstance(context);
	}

	/**
	 * Delegates to HaloJwtVerification.getInstance with the given context.
	 */
	@Override
	public HaloJwtVerifier getHaloJwtVerifier(Context context) {
		return HaloJwtVerification.getInstance(context);
	}

	@Override
	public void getSnapToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean,
							 AuthsvcRequestListener authsvcRequestListener) {
		getSnapToken(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, null);
	}

	/**
	 * Has no project check. A null context throws, but every other failure goes to the listener
	 * instead of being thrown.
	 */
	@Override
	public void getSnapToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean,
							 AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders) {
		if(context == null){
			throw new IllegalArgumentException("context is null in sampleSnapApi!");
		}

		try {
			// Without a ready SIM, the call does not try the network at all and reports error code
			// "101".
			if(JalleFenUtils.isSIMReady(context)) {
				final ConnectivityManager connectivityManager = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));
				NetworkRequest.Builder builder = new NetworkRequest.Builder();
				builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
				builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

				// The request is sent at once only if the current active network is cellular. A
				// missing active network, or one without the cellular transport, takes the
				// request-a-network path instead.
				boolean isNetworkAPIsSupported = false;
				Network activeNetwork = connectivityManager.getActiveNetwork();
				if(activeNetwork != null) {
					NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
					isNetworkAPIsSupported = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
				}

				if(isNetworkAPIsSupported) {
					submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraHeaders, true);
				}
				else{
					// Asks Android for a network with internet and cellular transport. The
					// callback gets this instance and every request argument, so the request can
					// continue once a network is granted.
					CellularBindCallback cellularBindCallback = new CellularBindCallback(this, connectivityManager, context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraHeaders);
					connectivityManager.requestNetwork(builder.build(), cellularBindCallback);
					// A new single-thread scheduler is made for each call. The timeout task fires
					// after 7000 ms and is given the scheduler, the connectivity manager, the
					// callback and the listener.
					ScheduledExecutorService task = Executors.newSingleThreadScheduledExecutor();
					task.schedule(new MultiTaskRunnable( 0, connectivityManager, task,
							cellularBindCallback, authsvcRequestListener), 7000, TimeUnit.MILLISECONDS);
				}
			}
			else{
				LogUtils.e(getClass().getSimpleName(), "cellular network not available for SNAP calls");
				AuthsvcError authsvcError = new AuthsvcError();
				authsvcError.setError_code("101");
				authsvcError.setError_description("No Cellular Network available");
				authsvcRequestListener.onFailed(authsvcError);
			}
		} catch (Exception e){
			LogUtils.e(getClass().getSimpleName(),"exception invoking SNAP: "+e.getMessage());
			authsvcRequestListener.onFailed(null);
		}
	}

	/**
	 * Follows the same steps as getSnapToken, except that it passes false to submitSnapRequest and
	 * uses CellularNetworkCallback and MspNetworkTimeoutTask for the network request and the 7000
	 * ms timeout.
	 */
	@Override
	public void getMSPToken(Context context, DeviceAuthsvcRequestBean deviceAuthsvcRequestBean, SnapApiRequestBean snapApiRequestBean,
							AuthsvcRequestListener authsvcRequestListener, Map<String, String> extraHeaders) {
		if(context == null){
			throw new IllegalArgumentException("context is null in sampleSnapApi!");
		}

		try {
			if(JalleFenUtils.isSIMReady(context)) {
				final ConnectivityManager connectivityManager = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));
				NetworkRequest.Builder builder = new NetworkRequest.Builder();
				builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
				builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

				boolean isNetworkAPIsSupported = false;
				Network activeNetwork = connectivityManager.getActiveNetwork();
				if(activeNetwork != null) {
					NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
					isNetworkAPIsSupported = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
				}

				if(isNetworkAPIsSupported) {
					submitSnapRequest(context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraHeaders, false);
				}
				else{
					CellularNetworkCallback cellularBindCallback = new CellularNetworkCallback(this, connectivityManager, context, deviceAuthsvcRequestBean, snapApiRequestBean, authsvcRequestListener, extraHeaders);
					connectivityManager.requestNetwork(builder.build(), cellularBindCallback);
					ScheduledExecutorService task = Executors.newSingleThreadScheduledExecutor();
					task.schedule(new MspNetworkTimeoutTask( connectivityManager, task,
							cellularBindCallback, authsvcRequestListener), 7000, TimeUnit.MILLISECONDS);
				}
			}
			else{
				LogUtils.e(getClass().getSimpleName(), "cellular network not available for SNAP calls");
				AuthsvcError authsvcError = new AuthsvcError();
				authsvcError.setError_code("101");
				authsvcError.setError_description("No Cellular Network available");
				authsvcRequestListener.onFailed(authsvcError);
			}
		} catch (Exception e){
			LogUtils.e(getClass().getSimpleName(),"exception invoking SNAP: "+e.getMessage());
			authsvcRequestListener.onFailed(null);
		}
	}

	/**
	 * Allowed for MK_HALOE only, and only on a mobile or tablet device. Any other device type
	 * throws with the same project message. A null listener is not checked.
	 */
	@Override
	public void getMCC_MNC(Context context, String subscription, ResponseListener listener){

		if(context == null){
			throw new IllegalArgumentException("context is null in isDeviceSupport!");
		}

		DeviceType deviceType = DeviceType.getDeviceType(context);
		switch (mProjectId) {
			case MK_HALOE:
				if(DeviceType.MOBILE.equals(deviceType) || DeviceType.TABLET.equals(deviceType)) {
					String mcc_mnc = JalleFenUtils.getMCC_MNC(subscription);

					// A null or empty code is reported as onFailure with an empty string.
					if (StringUtils.isNullOrEmpty(mcc_mnc)) {
						listener.onFailure("");
					} else {
						// This expects at least five characters: the first three are split off,
						// then up to the next three. For example, "310410" gives "310" and "410". Any
						// characters after the sixth are dropped.
						String mcc = mcc_mnc.substring(0, 3);
						String mnc = mcc_mnc.substring(3, Math.min(6, mcc_mnc.length()));
						listener.onSuccess(mcc, mnc);
					}
				}else {
					throw new IllegalArgumentException("invalid ProjectId in getMCC_MNC");
				}
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in getMCC_MNC");
		}
	}

	/**
	 * Allowed for MK_HALOFN and MK_HALOE. The bean is null-checked before the project, so a null
	 * bean throws first even for a wrong project.
	 */
	@Override
	public void ChangePasswordFN(ChangePwdBean changePwdBean, FNChangePasswordListener fnChangePasswordListener) {
		if(changePwdBean == null ) {
			throw new IllegalArgumentException("changePwdBean is null in ChangePassword flow");
		}

		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new AnalyticsTracker( 3, changePwdBean, fnChangePasswordListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in ChangePasswordFN");
		}
	}

	/**
	 * Allowed for MK_HALOE only. The null-bean check runs before the project check.
	 */
	@Override
	public void ChangePasswordMKHaloE(ChangePwdMKHaloE changePwdMKHaloE, MKeChangePasswordListener mKeChangePasswordListener) {
		if(changePwdMKHaloE == null ) {
			throw new IllegalArgumentException("changePwdMKHaloE is null in ChangePasswordMKHaloE flow");
		}

		switch (mProjectId) {
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new MultiModeTaskHandler( 0, changePwdMKHaloE, mKeChangePasswordListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in ChangePasswordMKHaloE");
		}
	}

	/**
	 * Has no project check, so any project may queue this task. Only the bean is null-checked.
	 */
	@Override
	public void ForgetPwdFNSendOTP(SendOTPBean sendOTPBean, FNOTPListener tfNOTPListener) {
		if(sendOTPBean == null ) {
			throw new IllegalArgumentException("sendOTPBean is null in ForgetPwdFNOTP flow");
		}

		BackgroundTaskRunner.execute(
				new AnalyticsTracker( 2, sendOTPBean, tfNOTPListener));
	}

	/**
	 * Has no project check, the same as ForgetPwdFNSendOTP. Only the bean is null-checked.
	 */
	@Override
	public void ForgetPwdFNApplyChange(ForgotPasswordBean forgotPasswordBean, ForgotPasswordListener forgotPasswordListener) {
		if(forgotPasswordBean == null ) {
			throw new IllegalArgumentException("forgotPasswordBean is null in ForgetPwdFNApplyChange flow");
		}

		BackgroundTaskRunner.execute(
				new MultiModeTaskHandler( 1, forgotPasswordBean, forgotPasswordListener));
	}

	/**
	 * The four consent methods are MK_HALOFN only, and each checks the project before its own null
	 * check. Listeners are never null-checked.
	 */
	@Override
	public void checkConsent(Context context, AppConsentInfoBean appConsentInfoBean, ConsentInfoResponseListener consentInfoResponse) {
		if(!ProjectId.MK_HALOFN.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
		}

		if (appConsentInfoBean == null ) {
			throw new IllegalArgumentException("appConsentListBean is null in checkConsent");
		}

		BackgroundTaskRunner.execute(
				new MultiModeTaskHandler( 4, appConsentInfoBean, consentInfoResponse));
	}

	@Override
	public void consentRequestPermissionResponse(Context context, AppConsentPermissionBean appConsentPermissionBean,
	                                             ConsentPermissionResponseListener consentPermissionResponse) {
		if(!ProjectId.MK_HALOFN.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
		}

		if (appConsentPermissionBean == null ) {
			throw new IllegalArgumentException("appConsentListBean is null in checkConsent");
		}

		BackgroundTaskRunner.execute(
				new AnalyticsTracker( 6, appConsentPermissionBean, consentPermissionResponse));
	}

	/**
	 * Checks only for a null token; an empty token is still queued.
	 */
	@Override
	public void consentedAppPermissionList(Context context, String accessToken, ConsentedAppResponseListener consentedAppResponseListener) {
		if(!ProjectId.MK_HALOFN.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in CheckConsentFirstNetMK");
		}

		if (accessToken == null) {
			throw new IllegalArgumentException("accessToken is null in checkConsent");
		}

		BackgroundTaskRunner.execute(
				new MultiModeTaskHandler( 5, consentedAppResponseListener, accessToken));
	}

	@Override
	public void removeConsentedApp(Context context, RemoveAppConsentBean removeAppConsentBean, RemoveConsentResponseListener removeConsentResponseListener) {
		if(!ProjectId.MK_HALOFN.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in removeConsentedApp");
		}

		if (removeAppConsentBean == null ) {
			throw new IllegalArgumentException("appConsentBean is null in removeConsentedApp");
		}

		BackgroundTaskRunner.execute(
				new AnalyticsTracker( 7, removeAppConsentBean, removeConsentResponseListener));
	}

	/**
	 * Allowed for MK_HALOE only. Neither the bean nor the listener is checked.
	 */
	@Override
	public void getSecret(Context context, SecretKeyBean secretKeyBean, SecretKeyListener secretKeyListener) {
		switch (mProjectId) {
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new MultiModeTaskHandler( 2, secretKeyBean, secretKeyListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in getTOTP");
		}
	}

	/**
	 * Allowed for MK_HALOE only. The TOTP work is done by TotpGenerateTask on
	 * BackgroundTaskRunner.
	 */
	@Override
	public void getTOTP(Context context, TotpBean totpBean, TotpListener totpListener) {
		switch (mProjectId) {
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new TotpGenerateTask( totpBean, totpListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in getTOTP");
		}
	}

	/**
	 * Allowed for MK_HALOFN and MK_HALOE. No argument is checked.
	 */
	@Override
	public void updateDeviceInfo(Context context, UpdateInfoBean updateInfoBean, UpdateInfoApiListener updateInfoApiListener) {
		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new AnalyticsTracker( 4, updateInfoBean, updateInfoApiListener));
				break;

			default:
				throw new IllegalArgumentException("invalid ProjectId in getTOTP");
		}
	}

	/**
	 * Allowed for MK_HALOFN only. UpdatePin serves MK_HALOE with a different listener type.
	 */
	@Override
	public void UpdatePinFirstNetMK(UpdatePinRequestBean updatePinRequestBean, FNUpdatePinListener fNupdatePinListener) {
		if(!ProjectId.MK_HALOFN.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in UpdatePinFirstNetMK");
		}

		if (updatePinRequestBean == null ) {
			throw new IllegalArgumentException("UpdatePinRequestBean is null in UpdatePinFirstNetMK");
		}

		BackgroundTaskRunner.execute(
				new MultiTaskHandler( 27, updatePinRequestBean, fNupdatePinListener));
	}

	/**
	 * Allowed for MK_HALOE only. The null checks run inside the case, so a wrong project throws
	 * first, and a valid call passes everything to JalleFenUtils.processHaloELogic.
	 */
	@Override
	public void loadHaloELogic(Activity activity, API4HaloE haloEBean){
		switch (mProjectId) {
			case MK_HALOE:
				if(activity == null || haloEBean == null){
					throw new IllegalArgumentException("activity or API4HaloE instance is null!");
				}

				JalleFenUtils.processHaloELogic(activity, haloEBean);
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in loadHaloELogic");
		}
	}

	/**
	 * Allowed for MK_HALOE only. No argument is checked, and the context is not used.
	 */
	@Override
	public void getPendingPushData(Context context,String access_token, String mobile_type,
								   PendingPushListener pendingPushListener, Map<String, String> extraHeaders){

		if(!ProjectId.MK_HALOE.equals(mProjectId)){
			throw new IllegalArgumentException("invalid ProjectId in getPendingPushData");
		}

		BackgroundTaskRunner.execute(
				new BarcodeAnalyzer( 3, mobile_type, pendingPushListener, access_token, extraHeaders));
	}

	/**
	 * Uses app.dispatch2.MultiTaskHandler, a different class from the imported MultiTaskHandler;
	 * the fully qualified name tells them apart.
	 */
	@Override
	public void sendPushResponse(Context context, PushDataBean pushDataBean, WebViewResponseListener webViewResponseListener){
		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new app.dispatch2.MultiTaskHandler( 17, pushDataBean,webViewResponseListener));
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in sendPushResponse");
		}
	}


	/**
	 * Allowed for MK_HALOFN and MK_HALOE. The polling bean and listener are queued without any
	 * check.
	 */
	@Override
	public void sendPushPolling(Context context, SelfApprovalPollingBean selfApprovalPollingBean,
								  SelfApprovalPollingListener selfApprovalPollingListener){
		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new AnalyticsTracker( 5, selfApprovalPollingBean, selfApprovalPollingListener));
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in selfPushApproval");
		}
	}

	/**
	 * Allowed for MK_HALOFN and MK_HALOE, the same projects as sendPushPolling.
	 */
	@Override
	public void selfPushApproval(Context context, SelfApprovalPushBean selfApprovalPushBean,
								 SelfApprovalPushListener selfApprovalPushListener){
		switch (mProjectId) {
			case MK_HALOFN:
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new MultiModeTaskHandler( 3, selfApprovalPushBean, selfApprovalPushListener));
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in selfPushApproval");
		}
	}

	/**
	 * Allowed for CCID only. This and isCarrierSupport's first branch are the only places that
	 * treat CCID on its own.
	 */
	@Override
	public void CredentialVerifiIdentity(VerifiIdentityRequestBean verifiIdentityReqBean, VerifiIdentityListener verifiIdentityListener) {

		switch (mProjectId) {
			case CCID:
				BackgroundTaskRunner.execute(
						new MultiTaskHandler( 28, verifiIdentityReqBean, verifiIdentityListener));
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in CredentialVerifiIdentity");
		}
	}

	/**
	 * Allowed for MK_HALOE only. The task carries the bean and the MK listener.
	 */
	@Override
	public void UpdatePin(UpdatePinRequestBean updatePinRequestBean, UpdatePinMKListener updatePinListener) {
		switch (mProjectId) {
			case MK_HALOE:
				BackgroundTaskRunner.execute(
						new Q1_2( 26, updatePinRequestBean, updatePinListener));
				break;
			default:
				throw new IllegalArgumentException("invalid ProjectId in UpdatePin");
		}
	}

	/**
	 * Delegates to JalleFenRemoteConfigImpl.getInstance with the given context.
	 */
	@Override
	public HaloXRemoteConfig getJalleFenRemoteConfig(Context context) {
		return JalleFenRemoteConfigImpl.getInstance(context);
	}

	/**
	 * Delegates to HaloDataStore.getInstance, passing the caller's namespace through.
	 */
	@Override
	public HaloEncryptedSharedPrefs getHaloDataStore(Context context, String namespace) {
		return HaloDataStore.getInstance(context, namespace);
	}

	@Override
	public void loadGlobalJalleFenSessions(Context context, String accessToken, GlobalSessionListener globalSessionListener) {
		// The listener is stored in a static field before the broadcast goes out, so it is in
		// place before any reply arrives. A later call replaces it.
		ReceiveDeviceSessions.setGlobalSessionListener(globalSessionListener);

		Intent intent = new Intent("com.att.halox.common.DefaultBroadCastReceiver");
		// FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in apps that are in the
		// stopped state, which Android otherwise skips.
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		// The extras carry the access token, the action value and this app's package name. None of
		// them is checked for null.
		intent.putExtra("MY_CREDENTIAL", accessToken);
		intent.putExtra("LOGIC_ACTION", BrvAction.LOAD_SESSIONS.getValue());
		intent.putExtra("REQUESTER_PKGNAME", context.getPackageName());
		// Sent with a receiver permission: only receivers holding that permission are delivered
		// this intent.
		context.sendBroadcast(intent, "com.att.csoiam.mobilekey.permission.ICCA");
	}

	/**
	 * The context is not used. Every call returns the provider created with this instance.
	 */
	@Override
	public RemoteTimeProvider getRemoteTimeProvider(Context context) {
		return remoteTimeProvider;
	}
}
