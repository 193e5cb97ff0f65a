/*
 * Returns one software fact chosen by kind: the kernel os.version property (0), the Build.TAGS
 * entries (1), or, for any other kind, a JSON array describing the media codecs. The codec JSON is
 * logged and then passed through V_2.a. The ServiceHolder passed in is stored, but only a getClass
 * call touches it.
 */
package app.deviceinfo;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.google.android.gms.internal.mlkit_vision_barcode.V_2;

import logging.DebugLogger;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SystemInfoSupplier implements ValueSupplier {

    public final int kind;

    public final ServiceHolder source;

    public SystemInfoSupplier(ServiceHolder serviceHolder, int i) {
        this.kind = i;
        this.source = serviceHolder;
    }

    @Override // app.deviceinfo.ValueSupplier
    public final Object value() throws JSONException {
        int i = this.kind;
        this.source.getClass();
        switch (i) {
            case 0:
                // Empty string when the property is unset.
                return System.getProperty("os.version", "");
            case 1:
                // Splits on commas, e.g. "release-keys,test" gives a two-entry list.
                return new ArrayList(Arrays.asList(Build.TAGS.split(",")));
            default:
                JSONArray array = new JSONArray();
                ArrayList arrayList = new ArrayList();
                // 1 is MediaCodecList.ALL_CODECS, so the codec list is not limited to regular
                // codecs.
                arrayList.addAll(Arrays.asList(new MediaCodecList(1).getCodecInfos()));
                for (int index = 0; index < arrayList.size(); index++) {
                    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) arrayList.get(index);
                    JSONObject object = new JSONObject();
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    object.put("name", mediaCodecInfo.getName());
                    for (String str : supportedTypes) {
                        object.put("supportedTypes", str);
                    }
                    array.put(object);
                }
                // Logs the same JSON text that is then returned through V_2.a.
                DebugLogger.logger.log(4, "SoftwareInformation", "Codec: " + array.toString(), new Throwable[0]);
                return V_2.a(array.toString());
        }
    }
}
