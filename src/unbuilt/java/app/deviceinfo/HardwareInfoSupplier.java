/*
 * Returns one hardware fact chosen by kind: ABIs, biometric status, CPU architecture and core
 * count, a stored GPU string, storage sizes, input devices, sensors, or camera counts. Any kind
 * above 7 falls to camera counting. The Context comes from the HideDialogAction passed in. The
 * text results for input devices and sensors go through V_2.a. CameraAccessException from the
 * camera lookups propagates to the caller.
 */
package app.deviceinfo;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.InputDevice;

import androidx.biometric.BiometricManager;

import com.google.android.gms.internal.mlkit_vision_barcode.V_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HardwareInfoSupplier implements ValueSupplier {

    public final int kind;

    public final HideDialogAction source;

    public HardwareInfoSupplier(HideDialogAction hideDialogAction, int i) {
        this.kind = i;
        this.source = hideDialogAction;
    }

    @Override // app.deviceinfo.ValueSupplier
    public final Object value() throws CameraAccessException {
        switch (this.kind) {
            case 0:
                this.source.getClass();
                // Copies Build.SUPPORTED_ABIS into a mutable list, in platform order.
                return new ArrayList(Arrays.asList(Build.SUPPORTED_ABIS));
            case 1:
                // Biometric status: 3 ready, 2 none enrolled, 1 unavailable or unsupported, 0 unknown
                int canAuthenticate = BiometricManager.from(this.source.context).canAuthenticate(255);
                // Result 11 (none enrolled) maps to 2. Results 12, 15, -2 and, further down, 1 map
                // to 1. Result -1 and any unlisted code map to 0. Success (0) maps to 3. Results
                // are autoboxed Integers.
                if (canAuthenticate != 11) {
                    if (canAuthenticate != 12 && canAuthenticate != 15 && canAuthenticate != -2) {
                        if (canAuthenticate != -1) {
                            if (canAuthenticate == 0) {
                                return 3;
                            }
                            return canAuthenticate != 1 ? 0 : 1;
                        }
                        return 0;
                    }
                    return 1;
                }
                return 2;
            case 2:
                this.source.getClass();
                // Empty string when the property is unset.
                return System.getProperty("os.arch", "");
            case 3:
                this.source.getClass();
                // Counts processors available to the VM at this moment, which can be fewer than
                // the device has.
                return Integer.valueOf(Runtime.getRuntime().availableProcessors());
            case 4:
                this.source.getClass();
                // Returns the "gpuInfo" string from u0_2.a, or empty text when there is none.
                return u0_2.a.getString("gpuInfo", "");
            case 5:
                this.source.getClass();
                ArrayList arrayList = new ArrayList();
                File dataDirectory = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDirectory.getPath());
                long blockSizeLong = statFs.getBlockSizeLong();
                // Block counts times block size give bytes. For example, 1000 available blocks of
                // 4096 bytes give 4096000.
                long availableBlocksLong = statFs.getAvailableBlocksLong() * blockSizeLong;
                long blockCountLong = blockSizeLong * statFs.getBlockCountLong();
                arrayList.add(Long.valueOf(availableBlocksLong));
                arrayList.add(Long.valueOf(blockCountLong));
                // Only removable external storage appends a second available-then-total pair. The
                // list therefore holds 2 or 4 byte counts.
                if (Environment.isExternalStorageRemovable()) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    StatFs externalStatFs = new StatFs(externalStorageDirectory.getPath());
                    long externalBlockSize = externalStatFs.getBlockSizeLong();
                    long externalAvailable = externalStatFs.getAvailableBlocksLong() * externalBlockSize;
                    long externalTotal = externalStatFs.getBlockCountLong() * externalBlockSize;
                    arrayList.add(Long.valueOf(externalAvailable));
                    arrayList.add(Long.valueOf(externalTotal));
                }
                return arrayList;
            case 6:
                this.source.getClass();
                StringBuilder sb = new StringBuilder();
                int[] deviceIds = InputDevice.getDeviceIds();
                // With no input devices this returns empty text without calling V_2.a.
                if (deviceIds.length <= 0) {
                    return "";
                }
                for (int i : deviceIds) {
                    InputDevice device = InputDevice.getDevice(i);
                    // Each device adds "name,vendorId;". For example, a device "pad" with vendor
                    // 1118 adds "pad,1118;".
                    sb.append(device.getName() + "," + device.getVendorId() + ";");
                }
                StringBuilder countedBuilder = new StringBuilder();
                countedBuilder.append(deviceIds.length);
                countedBuilder.append("#");
                countedBuilder.append(sb.toString());
                String counted = countedBuilder.toString();
                // The first "#" always follows the count digits, so the prefix is cut off again.
                // For example, "2#a,1;b,2;" becomes "a,1;b,2;" before V_2.a.
                return V_2.a(counted.substring(counted.indexOf("#") + 1));
            case 7:
                StringBuilder sensorBuilder = new StringBuilder();
                // -1 is Sensor.TYPE_ALL, so every sensor is listed. An empty list yields null,
                // unlike the empty text in kind 6.
                List sensorList = ((SensorManager) this.source.context.getSystemService("sensor")).getSensorList(-1);
                if (sensorList.size() <= 0) {
                    return null;
                }
                for (int index = 0; index < sensorList.size(); index++) {
                    // Each sensor adds "name,vendor;" in list order.
                    sensorBuilder.append(((Sensor) sensorList.get(index)).getName() + "," + ((Sensor) sensorList.get(index)).getVendor() + ";");
                }
                return V_2.a(sensorBuilder.toString());
            default:
                // Tallies cameras by LENS_FACING: 0 counts as front, 1 as back, and anything else,
                // such as external, as other. The returned list is ordered front, back, other.
                CameraManager cameraManager = (CameraManager) this.source.context.getSystemService("camera");
                int backCount = 0;
                int frontCount = 0;
                int otherCount = 0;
                for (String str : cameraManager.getCameraIdList()) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str);
                    if (((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                        frontCount++;
                    } else if (((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                        backCount++;
                    } else {
                        otherCount++;
                    }
                }
                return new ArrayList(Arrays.asList(Integer.valueOf(frontCount), Integer.valueOf(backCount), Integer.valueOf(otherCount)));
        }
    }
}
