package com.att.jallefen.common.utils;

import com.att.jallefen.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.SecretKeyBean;
import com.att.jallefen.common.beans.SelfApprovalPollingBean;
import com.att.jallefen.common.beans.SelfApprovalPushBean;
import com.att.jallefen.common.beans.UpdateInfoBean;
import com.att.jallefen.common.beans.UserRegistrationBean;
import com.att.jallefen.common.beans.UserRegistrationMKBean;
import com.google.android.gms.internal.measurement.ResponseCallback;
import app.adapter.CallbackAdapter;
import app.callback.TaggedCallbackHandler;
import app.callback2.TaskDispatcher;
import holder.RequestHolder;
import network.BaseRequest2;
import network.Logger2;
import app.service.util.MultiTaskHandler;
import app.signals.ErrorConsumer;
import text.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest extends BaseRequest2 {

  public final int type;
  public final RequestHolder target;
  public final JSONObject addInfo = new JSONObject();

  public ApiRequest(
          MultiTaskHandler result,
          String target,
          ApiResponseHandler responseListener,
          CallbackDispatcher error,
          Logger2 methodTag) {
    super(target, responseListener, error, methodTag, (short) 2);
    type = 0;
    this.target = result;
  }
  public ApiRequest(
          ResponseCallback result,
          String target,
          ApiResponseHandler responseListener,
          TaggedCallback error,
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


  @Override
  public final void buildHeaders(HashMap param1) {
    switch (type){
      case 0:
      MultiTaskHandler addictionBean = (MultiTaskHandler)target;
        param1.put("deviceIMSI",(((UserRegistrationBean)addictionBean.first).getEapAkaToken()));
    param1.put("Content-Type", "application/json");

        UserRegistrationBean userRegistrationBean = (UserRegistrationBean)addictionBean.first;
      param1.put("Authorization", "Bearer " + userRegistrationBean.getAccess_token());
      param1.put("mobile", userRegistrationBean.getContactNumber());
      param1.put("userGUID", userRegistrationBean.getUserGUID());
      if(userRegistrationBean.getSubscriberId() != null && !userRegistrationBean.getSubscriberId().isEmpty()){
        param1.put("subscriberID", userRegistrationBean.getSubscriberId());
      }
      param1.put("User-Agent", userRegistrationBean.getUserAgent());
      break;
      case 1:
    param1.put("Content-Type", "application/json");

        ResponseCallback addictionBean1 = (ResponseCallback)target;
      param1.put("deviceIMSI",((UserRegistrationMKBean)addictionBean1.data).getdeviceIMSI());
        UserRegistrationMKBean userRegistrationBean1 = (UserRegistrationMKBean)addictionBean1.data;
        param1.put("subscriberID", userRegistrationBean1.getsubscriberID());
        param1.put("Authorization", "Bearer " + userRegistrationBean1.getAccess_token());
        param1.put("mobile", userRegistrationBean1.getContactNumber());
        param1.put("userGUID", userRegistrationBean1.getUserGUID());
      break;
      case 2:
    param1.put("Content-Type", "application/json");

        CallbackAdapter addictionBean2 = (CallbackAdapter)target;
      param1.put("Authorization", "Bearer " + (String) addictionBean2.secondaryRef);
      break;
      case 3:
    param1.put("Content-Type", "application/json");

        MultiModeTaskHandler addictionBean3 = (MultiModeTaskHandler)target;
        param1.put("Authorization", "bearer " + ((SecretKeyBean) addictionBean3.target).getAccess_token());
        SecretKeyBean secretKeyBean = (SecretKeyBean) addictionBean3.target;
        param1.put("userGUID", secretKeyBean.getUserID());
        param1.put("User-Agent", secretKeyBean.getUserAgent());
      break;
      case 4:
    param1.put("Content-Type", "application/json");

        AnalyticsTracker addictionBean4 = (AnalyticsTracker)target;
      param1.put("Authorization", "bearer " + ((UpdateInfoBean)addictionBean4.data).getAccessToken());
      param1.put("User-Agent",((UpdateInfoBean)addictionBean4.data).getUserAgent());
      break;
      case 5:
    param1.put("Content-Type", "application/json");

        MultiModeTaskHandler addictionBean5 = (MultiModeTaskHandler)target;
      param1.put("Authorization", "bearer " + ((SelfApprovalPushBean)addictionBean5.target).getAccess_token());
      break;
      case 6:
    param1.put("Content-Type", "application/json");

        AnalyticsTracker addictionBean6 = (AnalyticsTracker)target;
      param1.put("Authorization", "bearer " + ((SelfApprovalPollingBean)addictionBean6.data).getAccess_token());
      break;

      default:
        param1.put("Content-Type", "application/json");
        MultiModeTaskHandler performanceCallback = (MultiModeTaskHandler)target;
        param1.put("Authorization", "bearer " + (String)performanceCallback.state);
        break;
    }
  }


  @Override
  public final String buildBody() {
    switch (type){
      case 0:
    JSONObject addInfo = this.addInfo;
        if(addInfo.length() == 0){
          MultiTaskHandler task = (MultiTaskHandler)target;
          JSONObject address = new JSONObject();
          try {
            if( ((UserRegistrationBean)task.first).getAddress() != null && !((UserRegistrationBean)task.first).getAddress().isEmpty()){
              addInfo.put("address",new JSONObject(((UserRegistrationBean)task.first).getAddress()));
            }else{
              address.putOpt("postal_code",((UserRegistrationBean)task.first).getZipcode());
              addInfo.put("address",address);
            }
        addInfo.put("firstName",((UserRegistrationBean)task.first).getFirstName());
        addInfo.put("lastName",((UserRegistrationBean)task.first).getLastName());

        addInfo.put("zipcode",((UserRegistrationBean)task.first).getZipcode());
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
          ResponseCallback task2 = (ResponseCallback)target;
          try{
               addInfo2.put("firstName",((UserRegistrationMKBean)task2.data).getFirstName());
               addInfo2.put("lastName",((UserRegistrationMKBean)task2.data).getLastName());
               addInfo2.put("address",new JSONObject(((UserRegistrationMKBean)task2.data).getAddress()));
               addInfo2.put("zipcode",((UserRegistrationMKBean)task2.data).getZipcode());
               addInfo2.put("password_verified", ((UserRegistrationMKBean)task2.data).isPassword_verified());
               addInfo2.put("pin",((UserRegistrationMKBean)task2.data).getPin());

               addInfo2.put("contactNumber",((UserRegistrationMKBean)task2.data).getContactNumber());
               addInfo2.put("email_verified", ((UserRegistrationMKBean)task2.data).isEmail_verified());
               addInfo2.put("contactEmail",((UserRegistrationMKBean)task2.data).getContactEmail());
               addInfo2.put("accessId_value",((UserRegistrationMKBean)task2.data).getAccessId_value());
               addInfo2.put("mkid_create",((UserRegistrationMKBean)task2.data).isMkid_create());
               addInfo2.put("accessId_create",((UserRegistrationMKBean)task2.data).isAccessId_create());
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
            if (JalleFenCommonCore.haloAppInfor != null && !StringUtils.isEmpty(JalleFenCommonCore.haloAppInfor.getClient_id())) {
              addInfo3.put("appName", JalleFenCommonCore.haloAppInfor.getClient_id());
            }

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
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceIMSI() != null) {
              addInfo5.put("deviceIMSI",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceIMSI());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceMake() != null) {
              addInfo5.put("deviceMake",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceMake());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceModel() != null) {
              addInfo5.put("deviceModel",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceModel());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceType() != null) {
              addInfo5.put("deviceType",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceType());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceIdentifier() != null) {
              addInfo5.put("deviceIdentifier",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceIdentifier());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceOS() != null) {
              addInfo5.put("deviceOS",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceOS());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceOSVersion() != null) {
              addInfo5.put("deviceOSVersion",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getDeviceOSVersion());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getPushToken() != null) {
              addInfo5.put("pushToken",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getPushToken());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkUUID() != null) {
              addInfo5.put("mkUUID",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkUUID());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkVersion() != null) {
              addInfo5.put("mkVersion",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkVersion());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkSDKVersion() != null) {
              addInfo5.put("mkSDKVersion",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkSDKVersion());
            }
            if(((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkLanguage() != null) {
              addInfo5.put("mkLanguage",((UpdateInfoBean) updateInfoBeanAnalyticsTracker.data).getMkLanguage());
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
            if(((SelfApprovalPollingBean) pollingBeanAnalyticsTracker.data).getAuth_req_id() != null){
              addInfo7.put("auth_req_id", ((SelfApprovalPollingBean) pollingBeanAnalyticsTracker.data).getAuth_req_id());
            }
          }catch (JSONException e) {
            LogUtils.e("JSONException in sendPushPolling", e.getMessage());
          }

          if (addInfo7 == null) {
            throw new IllegalArgumentException("parameter is null in sendPushPolling!");
          }
        }
     break;
      default:
        JSONObject addInfo8 = this.addInfo;
        if(addInfo8.length() == 0){

          try {
              addInfo8.put("opType", "SFD_OFF");
          } catch (JSONException e) {
            e.printStackTrace();
          }

          if (addInfo8 == null) {
            throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
          }
        }

      }

return this.addInfo.toString();
  }
}
