/*
 * Wraps Android's runtime permission calls so callers can use them on any API level; below API 23,
 * every permission counts as granted, requests do nothing and no rationale is shown. Whether a
 * permission was ever requested is stored in the default SharedPreferences under the permission's
 * own name. markedPermissionAsAsked writes that flag, hasAskedForPermission reads it, and
 * shouldAskForPermission combines it with the grant state and the system's rationale hint.
 */
package com.cyvivik.acctmgt.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

  public static boolean useRunTimePermissions() {
    // True from API 23 on, the first level with runtime permissions; LOLLIPOP_MR1 is API 22.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
  }

  public static boolean hasPermission(Activity activity, String permission) {
    if (useRunTimePermissions()) {
      return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    return true;
  }

  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    if (useRunTimePermissions()) {
      activity.requestPermissions(permissions, requestCode);
    }
  }

  public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
    if (useRunTimePermissions()) {
      fragment.requestPermissions(permissions, requestCode);
    }
  }

  public static boolean shouldShowRational(Activity activity, String permission) {
    if (useRunTimePermissions()) {
      return activity.shouldShowRequestPermissionRationale(permission);
    }
    return false;
  }

  /**
   * Asks only while the permission is missing and either it was never marked as asked or the
   * system advises a rationale. Example: marked as asked, still denied, rationale false (as after
   * the user chose not to be asked again) gives false.
   */
  public static boolean shouldAskForPermission(Activity activity, String permission) {
    if (useRunTimePermissions()) {
      return !hasPermission(activity, permission) &&
          (!hasAskedForPermission(activity, permission)
              || shouldShowRational(activity, permission));
    }
    return false;
  }

  public static void goToAppSettings(Activity activity) {
    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The package URI aims the system app-details screen at this app, and FLAG_ACTIVITY_NEW_TASK
    // starts it as its own task.
    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
    i.setData(uri);
    i.addCategory(Intent.CATEGORY_DEFAULT);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(i);
  }

  public static boolean hasAskedForPermission(Activity activity, String permission) {
    return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(permission,
        false);
  }

  /**
   * Callers must call this after requesting, or hasAskedForPermission stays false; apply writes
   * the flag asynchronously.
   */
  public static void markedPermissionAsAsked(Activity activity, String permission) {
    PreferenceManager.getDefaultSharedPreferences(activity)
        .edit().putBoolean(permission, true).apply();
  }

  /**
   * Collects whichever of phone state, coarse location and fine location are not granted and
   * requests them together. True means a request went out and its result arrives with requestId.
   * False means nothing was missing, which is always the case below API 23.
   */
  public static boolean needWiFiSDKPermissions(Activity activity, int requestId) {
    List<String> permissions = new ArrayList<>();
    if(!PermissionUtils.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
      permissions.add(Manifest.permission.READ_PHONE_STATE);
    }
    if(!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    if(!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    if(permissions.size() > 0){
      PermissionUtils.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestId);
      return true;
    }
    return false;
  }

  /**
   * Same as above, but the grant check goes through the fragment's activity, so the fragment must
   * be attached. The request goes through the fragment, so the fragment's own result callback
   * receives it.
   */
  public static boolean needWiFiSDKPermissions(Fragment fragment, int requestId) {
    List<String> permissions = new ArrayList<>();
    if(!PermissionUtils.hasPermission(fragment.getActivity(), Manifest.permission.READ_PHONE_STATE)) {
      permissions.add(Manifest.permission.READ_PHONE_STATE);
    }
    if(!PermissionUtils.hasPermission(fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    if(!PermissionUtils.hasPermission(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    if(permissions.size() > 0){
      PermissionUtils.requestPermissions(fragment, permissions.toArray(new String[permissions.size()]), requestId);
      return true;
    }
    return false;
  }
}
