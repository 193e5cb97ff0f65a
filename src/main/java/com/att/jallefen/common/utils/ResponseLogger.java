package com.att.jallefen.common.utils;

import androidx.compose.runtime.changelist.a_2;
import com.att.halox.common.base.JalleFenCommonCore;
import network.ResponseListener2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseLogger extends ResponseListener2 {

  public final int type;

  public ResponseLogger(int param1) {
    super();
    this.type = param1;
  }

  @Override
  public final void responseMe(String param1) {
    switch (type){
      case 0:
        a_2.logLabelled("the response in UpdatePin>>>:", param1, JalleFenCommonCore.yeslog);
        break;
      case 1:
        a_2.logLabelled("the response in Logout>>>:", param1, JalleFenCommonCore.yeslog);
        break;
      case 2:
        a_2.logLabelled("the response in Logout>>>:", param1, JalleFenCommonCore.yeslog);
        break;
      case 3:
      case 4:
      break;
      case 5:
        a_2.logLabelled(">>> response of doUniversalEventLogging: ", param1, JalleFenCommonCore.yeslog);
        try {
          new JSONObject(param1);
        } catch (JSONException exception) {
          a_2.logLabelled(">>> response JSONException of doUniversalEventLogging: ", param1, JalleFenCommonCore.yeslog);
        }
        break;
      default:
        a_2.logLabelled("the requestGet TextBaseResponseListener.responseMe:", param1, JalleFenCommonCore.yeslog);
        break;
    }
  }

  private final void logErrorResponse(String error) {
  }

  private final void logSuccessResponse(String response) {
  }
}
