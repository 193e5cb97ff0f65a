/*
 * Static helpers used across the SDK. They check for installed packages, password strength, SIM
 * state, carrier and app signature, and forward plugin calls to JalleFenPluginRouter. They also
 * keep a process-wide set of notification listeners, open a KeyChain certificate picker and scan
 * the app's dex for classes under com.att.halox. The methods do not call one another; the only
 * shared state is the listener set and the static plugin router they reach.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.security.KeyChain;
import android.telephony.TelephonyManager;

import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2;
import com.dorrira.MyDroidLib.util.IDroidUtils;
import mobile.operators.Carrier;
import textutil.StringUtils;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JalleFenUtils {
    /**
     * Shared by the whole process. registerNotificationListener adds to it, and getListeners hands
     * out this same set.
     */
    private static final Set<FireBaseNotificationListener> listeners = new HashSet<>();
    /**
     * Requires a digit, a lowercase letter, an uppercase letter and one of @ # $ %, with 6 to 32
     * characters in all.
     */
    private static final Pattern pwdPtrnRul = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{6,32})");
    private static final String SHA256CERT_FINGUREPRINT = "C7F79ABA69D3A75CFA4FA03599D08EEBC5D1C0EEB1C390CF6CA87940D4F192AD";

    public static void enableFabric(FabricAnalytics fabric) {
        f5_2.a = fabric;
    }

    public static boolean isMobileIronInstalled(Context context) {
        return checkApkExist(context, "com.mobileiron");
    }

    public static boolean checkApkExist(Context context, String packageName) {
        return IDroidUtils.isPackageExists(context, packageName);
    }

    public static boolean isPasswordValid(String password) {
        // matches() tests the whole string. Abc12@ passes, abc12@ fails for lack of an uppercase
        // letter, and a 33-character password fails on length.
        Matcher pswdPattern = pwdPtrnRul.matcher(password);
        return pswdPattern.matches();
    }

    public static void uninstallPlugin(String pluginName) {
        // Does nothing when the router's methodCache is null.
        if (JalleFenPluginRouter.methodCache != null) {
            JalleFenPluginRouter.methodCache.uninstallPlugin(pluginName);
        }
    }

    public static void enableSDLog(Context context) {
        "".equals(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "d33600715c5e79c155e268fbf99556tt.txt");
    }

    public static boolean isSDLogEnabled(Context context) {
        // Returns true only when storage is mounted and the marker file exists in its root.
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return false;
        }
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "d33600715c5e79c155e268fbf99556tt.txt").exists();
    }

    public static void invokePlugin(Context context, String pluginName, String methodName, Object data) {
        ((JalleFenPluginRouter) JalleFenPluginRouter.getInstance(context)).invokePlugin(context, pluginName, methodName, data);
    }

    public static boolean isPluginAvaiable(Context context, String pluginName) {
        return ((JalleFenPluginRouter) JalleFenPluginRouter.getInstance(context)).isPluginAvaiable(pluginName);
    }

    public static void registerNotificationListener(FireBaseNotificationListener listener) {
        // Null is ignored. Since this is a HashSet, registering an equal listener twice keeps a
        // single entry.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static Set<FireBaseNotificationListener> getListeners() {
        // Returns the live set rather than a copy, so changes made through it affect every caller.
        return listeners;
    }

    public static boolean isFNDevice(Context context, String mccMnc) {
        if (!IDroidUtils.ishasSimCard(context)) {
            LogUtils.d("JalleFenUtils", "no SIM card in isFNDevice function,return false ");
            return false;
        }
        // Only the first six characters are mapped to a carrier.
        String MCC_MNC = getMCC_MNC(mccMnc);
        LogUtils.d("JalleFenUtils", "the MCC_MNC in isFNDevice function is:" + MCC_MNC);
        Carrier carrier = new NotificationParams(1).MCC_MNCto_carrier(MCC_MNC);
        // Returns true only for US_FirstNet or US_FirstNetLab; any other result gives false.
        if (!Carrier.US_FirstNet.equals(carrier) && !Carrier.US_FirstNetLab.equals(carrier)) {
            return false;
        }
        LogUtils.d("JalleFenUtils", "the MCC_MNC  is US_FirstNet,return true.");
        return true;
    }

    public static String getMCC_MNC(String model) {
        // For example, 123456789 gives 123456. Null, empty or anything shorter than six characters
        // gives an empty string.
        return (StringUtils.isEmpty(model) || model.length() < 6) ? "" : model.substring(0, 6);
    }

    public static boolean isAttSignedApk(Context context) {
        if (context == null) {
            return false;
        }
        // Compares the APK's SHA-256 signing fingerprint, as returned by IDroidUtils, with the
        // constant above using exact, case-sensitive string equality.
        return SHA256CERT_FINGUREPRINT.equals(IDroidUtils.getApkSHA256FingurePrint(context));
    }

    public static boolean isSIMReady(Context context) {
        try {
            // "phone" is Context.TELEPHONY_SERVICE. Any exception, such as a null service, reports
            // false.
            if (((TelephonyManager) context.getSystemService("phone")).getSimState() == TelephonyManager.SIM_STATE_READY) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public static void processHaloELogic(Activity activity, API4HaloE api4HaloE) {
        // Shows the system certificate picker. The chosen alias goes to CertAliasCallback, which
        // also receives the activity and api4HaloE.
        KeyChain.choosePrivateKeyAlias(activity, new CertAliasCallback(activity, api4HaloE), new String[0], null, null, -1, null);
    }

    public static List<String> getAllClasses(Context context) {
        List<String> classList = new ArrayList<String>();

        try {
            DexFile dexFile = new DexFile(context.getPackageCodePath());
            Enumeration<String> allClasseNames = dexFile.entries();
            while (allClasseNames.hasMoreElements()) {
                String className = allClasseNames.nextElement();
                // Keeps top-level class names under com.att.halox. Names containing $ belong to
                // nested or anonymous classes and are skipped.
                if (className.startsWith("com.att.halox") && !className.contains("$")) {
                    classList.add(className);
                }
            }
            dexFile.close();
        } catch (IOException e) {
            LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), e.getMessage());
        }

        return classList;
    }
}
