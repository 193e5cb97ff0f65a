/*
 * Passes an EAP-AKA token request between two installed apps that both contain the same receiver,
 * using explicit broadcasts guarded by a permission. The requesting app picks a target package
 * with queryInstalledPackagesForEAPReceiver and sends the request with
 * sendBroadcastRequestToOtherSdkInstance. The receiving app handles it in receiveSdkEapRequest,
 * which stores the requester's package, the environment and the subscription id in static fields.
 * It then checks for carrier privileges and the EapAkaHotPlugin, and either invokes the plugin or
 * replies with a failure. sendBroadcastResponseBackToRequestingSdkInstance addresses its reply
 * from the stored package, so it only reaches a requester after receiveSdkEapRequest has saved
 * one. A newer request replaces all three stored values.
 */
package com.att.jallefen.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.att.halox.common.utils.DrawableResourceCallback;
import com.att.halox.common.utils.EapAkaTokenManager;
import com.att.halox.common.utils.JalleFenPluginRouter;
import com.att.halox.common.utils.LogUtils;

import java.util.Arrays;

public class EapSdkRequestManager {

  /**
   * Extra keys and values in the request and reply intents. Both apps must use the same strings
   * for the receiver to read what the sender wrote.
   */
  private static final String token_request = "token_request";
  static final String extra_token = "token";
  private static final String extra_token_type = "token_type";
  private static final String extra_token_env = "token_env";
  private static final String extra_action = "action";
  private static final String extra_description = "description";
  static final String extra_status = "status";
  private static final String extra_package_name = "package_name";
  private static final String extra_sub_id = "sub_id";
  private static final String EAP_AKA_TOKEN = "EAP_AKA_TOKEN";
  public static final String failure = "failure";
  public static final String success = "success";
  /**
   * Subscription id from the most recent request, or 0 when that request did not carry one.
   */
  public static int subId = 0;

  /**
   * Package that replies are sent to. While it is empty,
   * sendBroadcastResponseBackToRequestingSdkInstance sends nothing.
   */
  public static String packageReceivedFromBroadcastRequest = "";
  /**
   * Starts as "PROD", is replaced by each complete request, is passed to the plugin, and is echoed
   * in every reply.
   */
  public static String env_sim = "PROD";

  /**
   * method to query installed SDK package names that declare the EAP AKA token broadcast receiver
   */
  public static String queryInstalledPackagesForEAPReceiver(
      Context context, String[] packageNames, String ownPkgName) {
    // Returns the first package, in array order, that is not the caller's own (compared
    // case-insensitively) and whose receiver list contains the receiver class name. The match is a
    // substring test on the Arrays.toString text of the receiver infos. A null receiver array
    // prints as "null" and never matches. Any exception, such as a package that is not installed,
    // moves on to the next name. The result is "" when nothing matches.
    String pkgFromSDK = "";
    PackageManager packageManager = context.getPackageManager();
    for (String packageName : packageNames) {
      try {
        if (!packageName.equalsIgnoreCase(ownPkgName)) {
          PackageInfo pkg =
              packageManager.getPackageInfo(packageName, PackageManager.GET_RECEIVERS);
          if (Arrays.toString(pkg.receivers)
              .contains("com.att.jallefen.common.utils.EapAkaTokenBroadcastReceiver")) {
            pkgFromSDK = packageName;
            break;
          }
        }
      } catch (Exception e) {
        // if there is some issue, continue with next package in the list
        continue;
      }
    }
    return pkgFromSDK;
  }

  /**
   * Receiver class for SDK APP1(XYZ) to received EAP request from installed App (also SDK)
   */
  public static void receiveSdkEapRequest(Context context, Bundle bundle) {
    if (bundle == null || bundle.isEmpty()) {
      packageReceivedFromBroadcastRequest = "";
      sendBroadcastResponseBackToRequestingSdkInstance(
          context, "", "missing required inputs");
    } else {
      String selectedEnv = bundle.getString(extra_token_env);
      String pkgFromSDK = bundle.getString(extra_package_name);
      // subId is stored before validation, so even a rejected request replaces the previous value.
      subId = bundle.getInt(extra_sub_id, 0);
      if (TextUtils.isEmpty(selectedEnv) || TextUtils.isEmpty(pkgFromSDK)) {
        // When only the environment is missing, the requester's package is kept, so the failure
        // reply that follows does reach it.
        packageReceivedFromBroadcastRequest = TextUtils.isEmpty(pkgFromSDK) ? "" : pkgFromSDK;
        sendBroadcastResponseBackToRequestingSdkInstance(
            context, "", "missing required inputs");
      } else {
        // save the package
        packageReceivedFromBroadcastRequest = pkgFromSDK;
        env_sim = selectedEnv;
        getEapAkaTokenViaCarrierPrivileges(context, subId);
        // get token or call EAP plugin if APP1(XYZ) has privileges
      }
    }
  }

  /**
   * Both carrier privileges for the subscription and an available EapAkaHotPlugin are needed;
   * lacking either, a failure reply is sent instead.
   */
  private static void getEapAkaTokenViaCarrierPrivileges(Context context, int sub_id) {
    if (context != null) {
      LogUtils.d(
          "EapSdkRequestManager",
          "checking for carrier privileges");
      boolean hasPrivileges = EapAkaTokenManager.hasCarrierPrivileges2(context, sub_id);
      boolean pluginAvailable =
          ((JalleFenPluginRouter) JalleFenPluginRouter.getInstance(context))
              .isPluginAvaiable("EapAkaHotPlugin");
      if (hasPrivileges && pluginAvailable) {
        // call EAP plugin
        callMkxEapPlugin(context);
      } else {
        // send broadcast back with failed response
        sendBroadcastResponseBackToRequestingSdkInstance(
            context, "", "no carrier privileges available");
      }
    } else {
      sendBroadcastResponseBackToRequestingSdkInstance(
          context, "", "Could not invoke EAP");
    }
  }

  /**
   * Instantiate EAP plugin
   */
  private static void callMkxEapPlugin(Context context) {
    // The plugin runs with the environment saved from the request. Its outcome goes to the
    // callback built on this context.
    LogUtils.d("EapSdkRequestManager", "invoking MkxEap plugin with carrier privileges");
    DrawableResourceCallback callback = new DrawableResourceCallback(context);
    ((JalleFenPluginRouter) JalleFenPluginRouter.getInstance(context)).invokePlugin(context, "EapAkaHotPlugin", env_sim, callback);
  }

  /**
   * Once APP1(XYZ) has token/error, broadcast same back to APP (installed App)
   */
  public static void sendBroadcastResponseBackToRequestingSdkInstance(
      Context context, String token_or_error, String description) {
    // use stored package name from receiving BR request
    if (!TextUtils.isEmpty(packageReceivedFromBroadcastRequest)) {
      // An empty token_or_error means failure and carries the description. Any other value is sent
      // as the token with a success status and no description.
      Intent intent = new Intent("com.att.csoiam.akatoken.response");
      if (TextUtils.isEmpty(token_or_error)) {
        intent.putExtra(extra_status, failure);
        intent.putExtra(extra_description, description);
      } else {
        intent.putExtra(extra_status, success);
        intent.putExtra(extra_token, token_or_error);
      }
      intent.putExtra(extra_token_env, env_sim);

      // The explicit component limits delivery to that one receiver class in the stored package.
      // The permission argument also requires the receiving app to hold that permission.
      intent.setComponent(
          new ComponentName(
              packageReceivedFromBroadcastRequest, "com.att.jallefen.common.utils.EapAkaTokenBroadcastReceiver"));
      context.sendBroadcast(
          intent, "com.att.csoiam.mobilekey.permission.ICCA");
    }
  }

  /**
   * Builds the token request intent and sends it to the SDK instance in packageFromTargetSdk.
   */
  public static void sendBroadcastRequestToOtherSdkInstance(
      Context context,
      String packageFromTargetSdk,
      String selectedEnv,
      int sub_id) {
    LogUtils.d("EapSdkRequestManager", "other SDK instance available, sending broadcast");
    // The request carries this app's own package name, which the receiving side saves as the
    // address for its reply.
    Intent intent = new Intent("com.att.csoiam.akatoken.request");
    intent.putExtra(extra_action, token_request);
    intent.putExtra(extra_package_name, context.getPackageName());
    intent.putExtra(extra_token_type, EAP_AKA_TOKEN);
    intent.putExtra(extra_token_env, selectedEnv);
    intent.putExtra(extra_sub_id, sub_id);
    intent.setComponent(
        new ComponentName(packageFromTargetSdk, "com.att.jallefen.common.utils.EapAkaTokenBroadcastReceiver"));
    context.sendBroadcast(
        intent, "com.att.csoiam.mobilekey.permission.ICCA");
  }
}
