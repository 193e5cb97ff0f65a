/*
 * Logs a response string under a label chosen by the integer type given at construction. Kinds 3
 * and 4 log nothing. Kind 5 also checks whether the response parses as a JSON object, and any
 * value without its own case uses a generic label.
 */
package com.att.jallefen.common.utils;

import androidx.compose.runtime.changelist.a_2;
import com.att.halox.common.base.JalleFenCommonCore;
import network.ResponseListener2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseLogger extends ResponseListener2 {

  public final int type;

  public ResponseLogger(int type) {
    super();
    this.type = type;
  }

  @Override
  public final void responseMe(String response) {
    switch (type){
      case 0:
        a_2.logLabelled("the response in UpdatePin>>>:", response, JalleFenCommonCore.yeslog);
        break;
      case 1:
        a_2.logLabelled("the response in Logout>>>:", response, JalleFenCommonCore.yeslog);
        break;
      case 2:
        // Kinds 1 and 2 print the same Logout label, so the log alone cannot tell them apart.
        a_2.logLabelled("the response in Logout>>>:", response, JalleFenCommonCore.yeslog);
        break;
      case 3:
      case 4:
      break;
      case 5:
        a_2.logLabelled(">>> response of doUniversalEventLogging: ", response, JalleFenCommonCore.yeslog);
        // The parsed object is discarded. The parse only decides whether the second,
        // JSONException-labelled line is logged.
        try {
          new JSONObject(response);
        } catch (JSONException exception) {
          a_2.logLabelled(">>> response JSONException of doUniversalEventLogging: ", response, JalleFenCommonCore.yeslog);
        }
        break;
      default:
        a_2.logLabelled("the requestGet TextBaseResponseListener.responseMe:", response, JalleFenCommonCore.yeslog);
        break;
    }
  }

  private final void logErrorResponse(String error) {
  }

  private final void logSuccessResponse(String response) {
  }
}
