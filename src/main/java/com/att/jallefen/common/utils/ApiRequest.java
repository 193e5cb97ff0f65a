/*
 * Builds the JSON headers and body for several kinds of call that share one request class. Each
 * constructor overload fixes an integer kind, from 0 to 8, and stores a holder object of a
 * matching type. buildHeaders and buildBody both switch on that kind, cast the holder back to its
 * type, and read a bean from it. The body is assembled into the instance's addInfo object only
 * while that object is empty. A second buildBody call therefore returns the text built by the
 * first call instead of reading the bean again.
 */
package com.att.jallefen.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.SecretKeyBean;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.SelfApprovalPollingBean;
import com.att.halox.common.beans.SelfApprovalPushBean;
import com.att.halox.common.beans.UpdateInfoBean;
import com.att.halox.common.beans.UserRegistrationBean;
import com.att.halox.common.beans.UserRegistrationMKBean;
import com.google.android.gms.internal.measurement.Q1_2;
import app.adapter.CallbackAdapter;
import app.auth3.PayPalBrowserSwitcher;
import app.callback.TaggedCallbackHandler;
import app.callback2.TaggedCallback;
import app.callback2.TaskDispatcher;
import network.BaseRequest;
import network.Logger2;
import app.service.util.MultiTaskHandler;
import app.signals.ErrorConsumer;
import textutil.StringUtils;

import com.att.halox.common.utils.AnalyticsTracker;
import com.att.halox.common.utils.ApiResponseHandler;
import com.att.halox.common.utils.LogUtils;
import com.att.halox.common.utils.MultiModeTaskHandler;
import com.att.halox.common.utils.NotificationParams;
import com.att.halox.common.utils.TaggedHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest extends BaseRequest {

  /**
   * Branch selector set once by the constructor that was used. Kind 7 has no case of its own, so
   * it falls to the default branch of both builders.
   */
  public final int type;
  /**
   * Holder passed in as result. Its class depends on type, and only the pairing made by each
   * constructor keeps the casts in the two builders valid.
   */
  public final Object target;
  /**
   * Body cache shared by every buildBody call on this instance. A branch fills it only while
   * length() is 0, so a body that is partly built or complete is never rebuilt. A body that ends
   * up empty is rebuilt on the next call.
   */
  public final JSONObject addInfo = new JSONObject();

  public ApiRequest(
          MultiTaskHandler result,
          String target,
          ApiResponseHandler responseListener,
          CallbackDispatcher error,
          Logger2 methodTag) {
    // Every overload forwards its arguments unchanged with the same (short) 2. The overloads
    // differ only in the kind they store and the holder type they accept.
    super(target, responseListener, error, methodTag, (short) 2);
    type = 0;
    this.target = result;
  }
  public ApiRequest(
          Q1_2 result,
          String target,
          ApiResponseHandler responseListener,
          Q1_2 error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 1;
    this.target = result;
  }
  public ApiRequest(
          CallbackAdapter result,
          String target,
          ResponseLogger responseListener,
          ErrorConsumer error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 2;
    this.target = result;
  }
  public ApiRequest(
          MultiModeTaskHandler result,
          String target,
          ApiResponseHandler responseListener,
          NotificationParams error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 3;
    this.target = result;
  }
  public ApiRequest(
          AnalyticsTracker result,
          String target,
          ApiResponseHandler responseListener,
          TaggedHolder error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 4;
    this.target = result;
  }
  public ApiRequest(
          MultiModeTaskHandler result,
          String target,
          ApiResponseHandler responseListener,
          TaggedCallbackHandler error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 5;
    this.target = result;
  }
  public ApiRequest(
          AnalyticsTracker result,
          String target,
          ApiResponseHandler responseListener,
          TaskDispatcher error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 6;
    this.target = result;
  }
  /**
   * The trailing byte parameter separates this overload from the kind-3 constructor, whose other
   * parameter types are the same. Kind 7 then takes the default branch in both buildHeaders and
   * buildBody.
   */
  public ApiRequest(
          MultiModeTaskHandler result,
          String target,
          ApiResponseHandler responseListener,
          NotificationParams error,
          Logger2 methodTag,
          byte defaultTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 7;
    this.target = result;
  }
  /** The SNAP API call of the sign-in SDK: result is the PayPalBrowserSwitcher (kind 7) whose first is the SnapApiRequestBean. */
  public ApiRequest(
          PayPalBrowserSwitcher result,
          String target,
          ApiResponseHandler responseListener,
          TaggedCallback error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    // Kind 8 takes a header branch that sets only Content-Type, and a body branch that reads first
    // as a SnapApiRequestBean.
    type = 8;
    this.target = result;
  }


  /**
   * Every branch sets Content-Type to application/json. Kinds 0, 1 and 2 prefix the token with
   * "Bearer ", while kinds 3 to 6 and the default branch use lowercase "bearer ". Kind 8 adds no
   * Authorization header. Keys are plain strings in a raw HashMap, so a later put with the same
   * key replaces the earlier value.
   */
  @Override
  public final void buildHeaders(HashMap headers) {
    switch (type){
      case 0:
      // For kind 0, first holds a UserRegistrationBean. Its EAP-AKA token goes out under the
      // deviceIMSI header name.
      MultiTaskHandler addictionBean = (MultiTaskHandler)target;
        headers.put("deviceIMSI",(((UserRegistrationBean)addictionBean.first).getEapAkaToken()));
    headers.put("Content-Type", "application/json");

        UserRegistrationBean userRegistrationBean = (UserRegistrationBean)addictionBean.first;
      headers.put("Authorization", "Bearer " + userRegistrationBean.getAccess_token());
      headers.put("mobile", userRegistrationBean.getContactNumber());
      headers.put("userGUID", userRegistrationBean.getUserGUID());
      // subscriberID is added only when it is non-null and non-empty, so otherwise the key is
      // absent from the map. Kind 1 below puts it without any check.
      if(userRegistrationBean.getSubscriberId() != null && !userRegistrationBean.getSubscriberId().isEmpty()){
        headers.put("subscriberID", userRegistrationBean.getSubscriberId());
      }
      headers.put("User-Agent", userRegistrationBean.getUserAgent());
      break;
      case 1:
    headers.put("Content-Type", "application/json");

        // For kind 1, the value read from b is cast to UserRegistrationMKBean, and every header
        // comes from that bean.
        Q1_2 addictionBean1 = (Q1_2)target;
      headers.put("deviceIMSI",((UserRegistrationMKBean)addictionBean1.b).getdeviceIMSI());
        UserRegistrationMKBean userRegistrationBean1 = (UserRegistrationMKBean)addictionBean1.b;
        headers.put("subscriberID", userRegistrationBean1.getsubscriberID());
        headers.put("Authorization", "Bearer " + userRegistrationBean1.getAccess_token());
        headers.put("mobile", userRegistrationBean1.getContactNumber());
        headers.put("userGUID", userRegistrationBean1.getUserGUID());
      break;
      case 2:
    headers.put("Content-Type", "application/json");

        CallbackAdapter addictionBean2 = (CallbackAdapter)target;
      // The token is whatever secondaryRef holds, cast to String. No bean is involved for kind 2.
      headers.put("Authorization", "Bearer " + (String) addictionBean2.secondaryRef);
      break;
      case 3:
    headers.put("Content-Type", "application/json");

        MultiModeTaskHandler addictionBean3 = (MultiModeTaskHandler)target;
        // For kind 3, the holder's target field carries a SecretKeyBean. That bean supplies the
        // token, the userGUID value (from getUserID) and the User-Agent.
        headers.put("Authorization", "bearer " + ((SecretKeyBean) addictionBean3.target).getAccess_token());
        SecretKeyBean secretKeyBean = (SecretKeyBean) addictionBean3.target;
        headers.put("userGUID", secretKeyBean.getUserID());
        headers.put("User-Agent", secretKeyBean.getUserAgent());
      break;
      case 4:
    headers.put("Content-Type", "application/json");

        AnalyticsTracker addictionBean4 = (AnalyticsTracker)target;
      // For kind 4, the bean field of the AnalyticsTracker holds an UpdateInfoBean.
      headers.put("Authorization", "bearer " + ((UpdateInfoBean)addictionBean4.bean).getAccessToken());
      headers.put("User-Agent",((UpdateInfoBean)addictionBean4.bean).getUserAgent());
      break;
      case 5:
    headers.put("Content-Type", "application/json");

        MultiModeTaskHandler addictionBean5 = (MultiModeTaskHandler)target;
      // For kind 5, the target field holds a SelfApprovalPushBean, and only Authorization is added
      // besides Content-Type.
      headers.put("Authorization", "bearer " + ((SelfApprovalPushBean)addictionBean5.target).getAccess_token());
      break;
      case 6:
    headers.put("Content-Type", "application/json");

        AnalyticsTracker addictionBean6 = (AnalyticsTracker)target;
      // For kind 6, the bean field holds a SelfApprovalPollingBean.
      headers.put("Authorization", "bearer " + ((SelfApprovalPollingBean)addictionBean6.bean).getAccess_token());
      break;

      case 8:
        headers.put("Content-Type", "application/json");
        break;

      default:
        headers.put("Content-Type", "application/json");
        // Kind 7 arrives here. Its token is the holder's state field read as a String.
        MultiModeTaskHandler performanceCallback = (MultiModeTaskHandler)target;
        headers.put("Authorization", "bearer " + (String)performanceCallback.state);
        break;
    }
  }


  /**
   * Returns addInfo as JSON text. A JSONException inside any branch is logged, and the keys put
   * before it stay in addInfo. Because addInfo is then non-empty, that partial body is what this
   * call and every later call return.
   */
  @Override
  public final String buildBody() {
    switch (type){
      case 0:
    JSONObject addInfo = this.addInfo;
        if(addInfo.length() == 0){
          MultiTaskHandler task = (MultiTaskHandler)target;
          JSONObject address = new JSONObject();
          try {
            // A non-empty address string is parsed as a JSON object and nested. Text that is not a
            // JSON object throws, which skips every field after it. Without an address, a fresh
            // object holding only postal_code is nested instead.
            if( ((UserRegistrationBean)task.first).getAddress() != null && !((UserRegistrationBean)task.first).getAddress().isEmpty()){
              addInfo.put("address",new JSONObject(((UserRegistrationBean)task.first).getAddress()));
            }else{
              // putOpt skips a null value, so a null zipcode nests an empty address object, {}.
              address.putOpt("postal_code",((UserRegistrationBean)task.first).getZipcode());
              addInfo.put("address",address);
            }
        addInfo.put("firstName",((UserRegistrationBean)task.first).getFirstName());
        addInfo.put("lastName",((UserRegistrationBean)task.first).getLastName());

        addInfo.put("zipcode",((UserRegistrationBean)task.first).getZipcode());
        // Kind 0 sends its four boolean flags as the strings "true" or "false" by concatenating
        // them with "". Kind 1 puts the raw booleans.
        addInfo.put("password_verified", ""+((UserRegistrationBean)task.first).isPassword_verified());
        addInfo.put("pin",((UserRegistrationBean)task.first).getPin());

        addInfo.put("contactNumber",((UserRegistrationBean)task.first).getContactNumber());
        addInfo.put("email_verified", ""+ ((UserRegistrationBean)task.first).isEmail_verified());
        addInfo.put("contactEmail",((UserRegistrationBean)task.first).getContactEmail());
        addInfo.put("accessId_value",((UserRegistrationBean)task.first).getAccessId_value());
        addInfo.put("mkid_create",((UserRegistrationBean)task.first).isMkid_create() + "");
        addInfo.put("accessId_create",((UserRegistrationBean)task.first).isAccessId_create() + "");
        }catch (JSONException e){
              JalleFenCommonCore.yeslog.d("error in userRegistration:" + e.getMessage());
        }

        }
      break;
      case 1:
        JSONObject addInfo2 = this.addInfo;
        if(addInfo2.length() == 0){
          Q1_2 task2 = (Q1_2)target;
          try{
               addInfo2.put("firstName",((UserRegistrationMKBean)task2.b).getFirstName());
               addInfo2.put("lastName",((UserRegistrationMKBean)task2.b).getLastName());
               // A null address is left out, but any non-null value must parse as a JSON object.
               // An empty string throws here, and the flow then jumps to the catch, skipping the
               // remaining fields.
               if(((UserRegistrationMKBean)task2.b).getAddress() != null){
                 addInfo2.put("address",new JSONObject(((UserRegistrationMKBean)task2.b).getAddress()));
               }
               addInfo2.put("zipcode",((UserRegistrationMKBean)task2.b).getZipcode());
               addInfo2.put("password_verified", ((UserRegistrationMKBean)task2.b).isPassword_verified());
               addInfo2.put("pin",((UserRegistrationMKBean)task2.b).getPin());

               addInfo2.put("contactNumber",((UserRegistrationMKBean)task2.b).getContactNumber());
               addInfo2.put("email_verified", ((UserRegistrationMKBean)task2.b).isEmail_verified());
               addInfo2.put("contactEmail",((UserRegistrationMKBean)task2.b).getContactEmail());
               addInfo2.put("accessId_value",((UserRegistrationMKBean)task2.b).getAccessId_value());
               addInfo2.put("mkid_create",((UserRegistrationMKBean)task2.b).isMkid_create());
               addInfo2.put("accessId_create",((UserRegistrationMKBean)task2.b).isAccessId_create());
          }catch (JSONException e){
            JalleFenCommonCore.yeslog.d("error in userRegistration:" + e.getMessage());
          }

        }
        break;
      case 2:
      JSONObject addInfo3 = this.addInfo;
        if(addInfo3.length() == 0){
          CallbackAdapter eventHandler = (CallbackAdapter)target;
          try {
            // appName comes from the client id only when app info is loaded and the id is
            // non-empty.
            if (JalleFenCommonCore.haloAppInfor != null && !StringUtils.isEmpty(JalleFenCommonCore.haloAppInfor.getClient_id())) {
              addInfo3.put("appName", JalleFenCommonCore.haloAppInfor.getClient_id());
            }

            // Each map entry from contextRef with a non-empty key and value is copied. An entry
            // named appName replaces the client id. For example, {"event":"login","x":""} adds
            // only "event":"login".
            for (String param : ((Map<String, String>) eventHandler.contextRef).keySet()) {
              if (!StringUtils.isEmpty(param) && !StringUtils.isEmpty(((Map<String, String>) eventHandler.contextRef).get(param))) {
                addInfo3.put(param, ((Map<String, String>) eventHandler.contextRef).get(param));
              }
            }

          } catch (JSONException e) {
            JalleFenCommonCore.yeslog.d("doUniversalEventLogging error===<:" + e.getMessage());
          }
        }
        break;
      case 3:
        JSONObject addInfo4 = this.addInfo;
        if(addInfo4.length() == 0){
          MultiModeTaskHandler secretKeyBeanMultiModeTaskHandle = (MultiModeTaskHandler)target;
          try {
            if(!StringUtils.isEmpty(((SecretKeyBean)secretKeyBeanMultiModeTaskHandle.target).getUserID())){
              addInfo4.put("username", ((SecretKeyBean)secretKeyBeanMultiModeTaskHandle.target).getUserID());
            }

            if(!StringUtils.isEmpty(((SecretKeyBean)secretKeyBeanMultiModeTaskHandle.target).getDevice_id())){
              addInfo4.put("otpDevice", ((SecretKeyBean) secretKeyBeanMultiModeTaskHandle.target).getDevice_id());
            }

            // actionType is always put, so after a run without a JSONException, kind 3's body is
            // never empty and stays cached.
            addInfo4.put("actionType", "create");

          }catch (JSONException e){
            JalleFenCommonCore.yeslog.d("loadRequestToken===<:" + e.getMessage());
          }

        }
        break;
      case 4:
        JSONObject addInfo5 = this.addInfo;
        if(addInfo5.length() == 0){
          AnalyticsTracker updateInfoBeanAnalyticsTracker = (AnalyticsTracker)target;

          try{
            // Each device and MobileKey field is added only when non-null. A bean with every field
            // null leaves addInfo empty, so the next call builds it again.
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceIMSI() != null) {
              addInfo5.put("deviceIMSI",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceIMSI());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceMake() != null) {
              addInfo5.put("deviceMake",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceMake());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceModel() != null) {
              addInfo5.put("deviceModel",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceModel());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceType() != null) {
              addInfo5.put("deviceType",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceType());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceIdentifier() != null) {
              addInfo5.put("deviceIdentifier",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceIdentifier());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceOS() != null) {
              addInfo5.put("deviceOS",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceOS());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceOSVersion() != null) {
              addInfo5.put("deviceOSVersion",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getDeviceOSVersion());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getPushToken() != null) {
              addInfo5.put("pushToken",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getPushToken());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkUUID() != null) {
              addInfo5.put("mkUUID",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkUUID());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkVersion() != null) {
              addInfo5.put("mkVersion",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkVersion());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkSDKVersion() != null) {
              addInfo5.put("mkSDKVersion",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkSDKVersion());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkLanguage() != null) {
              addInfo5.put("mkLanguage",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.bean).getMkLanguage());
            }

          }catch (JSONException e) {
            LogUtils.e("JSONException in runSvcLogic", e.getMessage());
          }

          if (addInfo5 == null) {
            throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
          }
        }
      break;
      case 5:
        JSONObject addInfo6 = this.addInfo;
        if(addInfo6.length() == 0){
          MultiModeTaskHandler selfApprovalPushBeanMultiModeTaskHandle = (MultiModeTaskHandler)target;
          try {
            // mkapprvGuid and userID are added independently, so either one can be missing from
            // the body.
            if(((SelfApprovalPushBean) selfApprovalPushBeanMultiModeTaskHandle.target).getMkapprvGuid() != null){
              addInfo6.put("mkapprvGuid", ((SelfApprovalPushBean) selfApprovalPushBeanMultiModeTaskHandle.target).getMkapprvGuid());
            }
            if(((SelfApprovalPushBean) selfApprovalPushBeanMultiModeTaskHandle.target).getUserID() != null){
              addInfo6.put("userID", ((SelfApprovalPushBean) selfApprovalPushBeanMultiModeTaskHandle.target).getUserID());
            }

          }catch (JSONException e) {
            LogUtils.e("JSONException in sendPushApproval", e.getMessage());
          }

          if (addInfo6 == null) {
            throw new IllegalArgumentException("parameter is null in sendPushApproval!");
          }
        }
        break;
      case 6:
        JSONObject addInfo7 = this.addInfo;
        if(addInfo7.length() == 0){
          AnalyticsTracker pollingBeanAnalyticsTracker = (AnalyticsTracker)target;
          try {
            // A null auth_req_id leaves the body as {} and makes the next call try again.
            if(((SelfApprovalPollingBean) pollingBeanAnalyticsTracker.bean).getAuth_req_id() != null){
              addInfo7.put("auth_req_id", ((SelfApprovalPollingBean) pollingBeanAnalyticsTracker.bean).getAuth_req_id());
            }
          }catch (JSONException e) {
            LogUtils.e("JSONException in sendPushPolling", e.getMessage());
          }

          if (addInfo7 == null) {
            throw new IllegalArgumentException("parameter is null in sendPushPolling!");
          }
        }
     break;
      case 8:
        JSONObject addInfo9 = this.addInfo;
        if(addInfo9.length() == 0){
          // For kind 8, first holds a SnapApiRequestBean. putOpt leaves out a null nonce or
          // snapToken, so both being null yields {}.
          SnapApiRequestBean snapBean = (SnapApiRequestBean) ((PayPalBrowserSwitcher)target).first;
          try {
            addInfo9.putOpt("nonce", snapBean.getNonce());
            addInfo9.putOpt("snapToken", snapBean.getSnapToken());
          } catch (JSONException e) {
            JalleFenCommonCore.yeslog.d("sendSnapApi error===<:" + e.getMessage());
          }
        }
        break;
      default:
        JSONObject addInfo8 = this.addInfo;
        if(addInfo8.length() == 0){

          try {
              // Kind 7 always sends {"opType":"SFD_OFF"}, independent of the holder.
              addInfo8.put("opType", "SFD_OFF");
          } catch (JSONException e) {
            e.printStackTrace();
          }

          if (addInfo8 == null) {
            throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
          }
        }

      }

// All branches share this return, which serialises the cached object even when nothing was added.
return this.addInfo.toString();
  }
}
