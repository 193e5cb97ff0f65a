package com.cyvivik.acctmgt.data.network.util.interceptor;

import java.io.IOException;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.akamai.botman.CYFMonitor;

/**
 * Rewrites every outgoing request, adding the X-acf-sensor-data header and replacing User-Agent,
 * while keeping the method and body.
 */
public class CricketUserAgentInterceptor implements Interceptor {
    EncryptionService encryptionService;
    Context context;

    public CricketUserAgentInterceptor(Context context, EncryptionService encryptionService) {
        this.context = context;
        this.encryptionService = encryptionService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // These defaults are what goes into the agent when the package lookup fails: an empty
        // version name and code 0.
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: versionName "1.2.3" and versionCode 45 give "dalviZo/1.2.3 <token for "45">
        // <http.agent>". If http.agent is unset, the text "null" is appended.
        StringBuilder customerAppAgent = new StringBuilder()
                .append("dalviZo/")
                .append(versionName)
                .append(" ")
                .append(encryptionService.getUserAgentToken(Integer.toString(versionCode)))
                .append(" ")
                .append(System.getProperty("http.agent"));
        String data;
        // A failure here does not stop the request; the exception message (or an empty value when
        // it has none) is sent as the header value instead.
        try {
            data = CYFMonitor.getSensorData();
        } catch(Exception exception) {
            data = exception.getMessage() != null ? exception.getMessage() : "";
        }
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.header("X-acf-sensor-data", data);
        requestBuilder.header("User-Agent", customerAppAgent.toString());
        requestBuilder.method(original.method(), original.body());
        return chain.proceed(requestBuilder.build());
    }
}
