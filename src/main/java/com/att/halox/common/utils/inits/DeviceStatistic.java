/*
 * Startup initializer that snapshots the android.os.Build values into private fields. Where the
 * API level and permission allow, it also reads the device IMEI. It then writes the whole snapshot
 * as one debug log line built by toString. When the SDK is configured for the PC release, it does
 * nothing.
 */
package com.att.halox.common.utils.inits;

import app.timer.Initializable;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;

public class DeviceStatistic implements Initializable{

    private String manufacturer;

    private String hardware;

    private String bootloader;

    private String brand;

    private String device;

    private String fingerprint;

    private String host;

    private String id;

    private String model;

    private String product;

    private String serial;

    private String display;

    /**
     * Holds the numeric API level, such as 28, while version_SDK below holds the same level as
     * text.
     */
    private int version_SDK_INT;

    private String board;

    private String cpu_ABI;

    private String cpu_ABI2;

    private String radio;

    private String tags;

    /**
     * Holds the build time as reported by Build.TIME, in milliseconds since the epoch.
     */
    private long time;

    private String type;

    private String user;

    private String version_CODENAME;

    private String version_RELEASE;

    private String version_INCREMENTAL;

    private String version_SDK;

    private String imei;

    /**
     * The untyped hook requires a Context. Any other object fails the cast with a
     * ClassCastException.
     */
    @Override
    public void onInit(Object o){
        onInit((Context) o);
    }

    public void onInit(Context ctx) {

        // The PC release returns before any field is set and logs nothing, so toString would then
        // print null for every string and 0 for the numbers.
        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            return;
        }
        manufacturer = Build.MANUFACTURER;

        hardware = Build.HARDWARE;

        bootloader = Build.BOOTLOADER;

        brand = Build.BRAND;

        fingerprint = Build.FINGERPRINT;

        host = Build.HOST;

        id = Build.ID;

        model = Build.MODEL;

        product = Build.PRODUCT;

        serial = Build.SERIAL;

        display = Build.DISPLAY;

        version_SDK_INT = Build.VERSION.SDK_INT;

        board = Build.BOARD;

        cpu_ABI = Build.CPU_ABI;

        cpu_ABI2 = Build.CPU_ABI2;

        device = Build.DEVICE;


        radio = Build.RADIO;

        tags = Build.TAGS;

        time = Build.TIME;

        type = Build.TYPE;

        user = Build.USER;

        version_CODENAME = Build.VERSION.CODENAME;

        version_RELEASE = Build.VERSION.RELEASE;

        version_INCREMENTAL = Build.VERSION.INCREMENTAL;

        // Holds the older string form of the API level, for example "28" when SDK_INT is 28.
        version_SDK = Build.VERSION.SDK;

        // The IMEI is read only below Android 10 and when READ_PHONE_STATE is granted. Otherwise, imei stays null.
        int hasPermission = ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasPermission ==
                PackageManager.PERMISSION_GRANTED) {
            // Both checks must pass because getDeviceId needs READ_PHONE_STATE, and from Android
            // 10 the call throws a SecurityException for ordinary apps.
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        }

        // Logs the full snapshot, including serial and IMEI when they were read, at debug level.
        LogUtils.d("DeviceStatistic", toString());
    }

    @Override
    public String toString() {
        // Prints every field in a single line, for example DeviceStatistic{manufacturer=..., ...,
        // imei=null} when the IMEI was not read.
        return "DeviceStatistic{" +
                "manufacturer=" + manufacturer +
                ", hardware=" + hardware +
                ", bootloader=" + bootloader +
                ", brand=" + brand +
                ", device=" + device +
                ", fingerprint=" + fingerprint +
                ", host=" + host +
                ", id=" + id +
                ", model=" + model +
                ", product=" + product +
                ", serial=" + serial +
                ", display=" + display +
                ", version_SDK_INT=" + version_SDK_INT +
                ", board=" + board +
                ", cpu_ABI=" + cpu_ABI +
                ", cpu_ABI2=" + cpu_ABI2 +
                ", radio=" + radio +
                ", tags=" + tags +
                ", time=" + time +
                ", type=" + type +
                ", user=" + user +
                ", version_CODENAME=" + version_CODENAME +
                ", version_RELEASE=" + version_RELEASE +
                ", version_INCREMENTAL=" + version_INCREMENTAL +
                ", version_SDK=" + version_SDK +
                ", imei=" + imei +
                '}';
    }
}
