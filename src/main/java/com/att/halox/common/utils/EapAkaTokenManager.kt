/*
 * Starts an EAP-AKA token request and sends it down one of three paths. The first is the EAP-AKA
 * plugin, used when it is available and the app either holds carrier privileges or has the
 * mobile-key service installed. The second is a broadcast to another installed SDK flavour found
 * among the given package names. Otherwise a failure goes to the listener. launchEapAka stores its
 * settings in the object's shared fields before routing, so environment, subscriptionId and
 * listener hold the latest call's values, and reportError reads the listener set there.
 */
package com.att.halox.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import app.deviceinfo.SdkCallbackHandler

import com.att.halox.common.SdkConfiguration
import com.att.halox.common.beans.EapAkaError
import com.att.halox.common.conf.EapAkaSIM
import com.att.halox.common.conf.ReleaseID
import com.att.halox.common.core.EapAkaTokenListener
import com.att.halox.common.core.HaloXPluginManager
import com.att.jallefen.common.utils.EapSdkRequestManager

import java.util.Arrays

object EapAkaTokenManager {

    /**
     * Receives failures from reportError. It is replaced by every launch that passes a non-null
     * query and is otherwise kept from an earlier call.
     */
    @JvmField
    var listener: EapAkaTokenListener? = null
    @JvmField
    var environment: String = "PROD"
    @JvmField
    var carrierInfo: String? = ""
    @JvmField
    var packageHint: String? = ""
    /**
     * Slot index of the latest launch, sent with the broadcast request.
     */
    @JvmField
    var subscriptionId: Int = 0


    @JvmStatic
    fun launchEapAka(context: Context?, query: EapAkaTokenListener?,
                     simValue: EapAkaSIM?, injectedCarrierDetails:String?,
                     pkgHint: String?, currSdkEAPFlavrs: Array<String>?, slotIndex:Int){
        // Only smart-device releases with non-null context, SIM and listener proceed. Otherwise
        // a non-null query is stored and receives the error.
        if (SdkConfiguration.make_Release == ReleaseID.DROID_SMART_DEVICE
                && context != null && simValue != null && query != null) {
            LogUtils.d(EapAkaTokenManager::class.java.simpleName, "in EapAkaTokenManager.LauchEapAkaTokenLogic")

            carrierInfo = injectedCarrierDetails
            packageHint = pkgHint
            // Only SIM_LAB selects STAGE; every other SIM value uses PROD. This value is passed to
            // both the plugin and the broadcast.
            environment = if(simValue == EapAkaSIM.SIM_LAB)  "STAGE" else "PROD"
            listener = query
            subscriptionId = slotIndex

            val hasCarrierPrivileges = hasCarrierPrivileges2(context, slotIndex)
            val eapPlgAvlbl = (JalleFenPluginRouter.getInstance(context) as JalleFenPluginRouter).isPluginAvaiable("EapAkaHotPlugin")
            var isMyEAPServicepresent: Boolean = false
            // Any exception, such as the package not being installed, leaves the flag false. The
            // check searches the string form of the services array for the service class name.
            try {
                isMyEAPServicepresent = Arrays.toString(context.packageManager.getPackageInfo("com.att.csoiam.mobilekey",
                        PackageManager.GET_SERVICES).services)
                        .contains("com.att.csoiam.mobilekey.EapService.MyEapService")
            } catch (e: Exception) {
            }

            val packageName = context.packageName
            var sendBroadcastViaCpFlvrName: String? = ""
            // A null flavour list, or one that already contains the host package, skips the
            // search, so the broadcast path cannot be taken.
            if(currSdkEAPFlavrs != null ) {
                var prioEapMktg_lv3_isPresent = currSdkEAPFlavrs.contains(packageName)
                if(!prioEapMktg_lv3_isPresent)
                    sendBroadcastViaCpFlvrName = EapSdkRequestManager.queryInstalledPackagesForEAPReceiver(
                            context, currSdkEAPFlavrs, packageName)

            }
            // The plugin wins over the broadcast, and the broadcast wins over the error. Example:
            // if the plugin is available but there are no privileges and no service, and a
            // receiver was found, the broadcast is sent.
            if (eapPlgAvlbl && (hasCarrierPrivileges || isMyEAPServicepresent)  ) {
                //Carrier Pvlg. is true or MyEAP is present on device,
                //hand the request to the EAP-AKA plugin
                val _listener = SdkCallbackHandler(context)
                val pluginManager: HaloXPluginManager = JalleFenPluginRouter.getInstance(context)
                (pluginManager as JalleFenPluginRouter).invokePlugin(context, "EapAkaHotPlugin", environment, _listener)
            }else if (!TextUtils.isEmpty(sendBroadcastViaCpFlvrName)) {
                //ask another SDK instance to perform EAP
                sendBroadcastViaCpFlvrName?.let {
                    EapSdkRequestManager.sendBroadcastRequestToOtherSdkInstance(context,it,
                            environment, subscriptionId )
                }
            }else {
                //Eap must not be performed on this device.
                reportError( "No options available for performing EAP")
            }
        } else{
            // A null query leaves the previous listener in place, so the error goes to whichever
            // listener an earlier call stored, or nowhere.
            if (query != null) listener = query
            reportError(if(context != null && query != null && simValue != null)
                "Could not invoke EAP" else "null arguments passed")
        }
    }

    /**
     * Returns true as soon as the privileged phone-state permission is granted, without asking
     * TelephonyManager. Otherwise it asks the manager for currSubId, or the default manager when
     * currSubId is 0. Any exception, including a missing telephony service reaching !!, is logged
     * and gives false.
     */
    @JvmStatic
    fun hasCarrierPrivileges2(context: Context, currSubId: Int): Boolean {
        var hasCarrierPriv = false
        try{
            if (ContextCompat.checkSelfPermission(context,
                            "android.permission.READ_PRIVILEGED_PHONE_STATE")
                    == PackageManager.PERMISSION_GRANTED) {
                hasCarrierPriv = true
            } else {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                        as TelephonyManager?
                val subscriptionTelephonyManager = if (currSubId != 0) telephonyManager!!
                        .createForSubscriptionId(currSubId)
                else telephonyManager!!
                if (subscriptionTelephonyManager.hasCarrierPrivileges()) {
                    hasCarrierPriv = true
                    LogUtils.d(EapAkaTokenManager::class.java.simpleName,"hasCarrierPrivileges is true")
                } else {
                    LogUtils.d(EapAkaTokenManager::class.java.simpleName,"hasCarrierPrivileges is false")
                }
            }
        }catch (e:Exception){
            LogUtils.e(EapAkaTokenManager::class.java.simpleName,
                    e.message)
        }
        return hasCarrierPriv
    }

    @JvmStatic
    fun reportError(errorMsg: String){
        // Does nothing until some launch has stored a listener.
        if(listener!= null){
            listener?.onFailed(EapAkaError(errorMsg))
        }
    }

    @JvmStatic
    fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
        // Synchronized, publication and unsafe initialisation, as the mode says.
        return lazy(mode, initializer)
    }

    /**
     * Uses Kotlin's default lazy mode, which is synchronized.
     */
    @JvmStatic
    fun createSynchronizedLazy(initializer: () -> Any?): Lazy<Any?> {
        return lazy(initializer)
    }
}
