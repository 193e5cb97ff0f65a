package com.lormeto.cyfsecurity;

import app.security2.ErrorReporter;
import app.security2.Listener;
import app.security2.SensorSampler;
import app.security2.TaskHandle;

import app.tasks.TaskRunnable;

import app.callback2.TaggedCallback;

import logging.Logger2;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;


public class CYFWebViewService extends Service {
    public static String g = SensorSampler.xorDecode("");
    public static String h = SensorSampler.xorDecode("");
    public static String i = SensorSampler.xorDecode("");
    public static String j = SensorSampler.xorDecode("");
    public static String k_2 = SensorSampler.xorDecode("");
    public static String l = SensorSampler.xorDecode("");
    public static String m = SensorSampler.xorDecode("");
    public static String n = SensorSampler.xorDecode("");
    public static String o = SensorSampler.xorDecode("");
    public static String p = SensorSampler.xorDecode("");
    public static String s = SensorSampler.xorDecode("");
    public static String x = SensorSampler.xorDecode("");
    public static String y = SensorSampler.xorDecode("");
    public static String A = SensorSampler.xorDecode("");
    public static String B = SensorSampler.xorDecode("");
    public static String C = SensorSampler.xorDecode("");
    public static String D = SensorSampler.xorDecode("");
    public static String E = SensorSampler.xorDecode("");
    public static String I = SensorSampler.xorDecode("");
    public static String K = SensorSampler.xorDecode("");
    public static String L = SensorSampler.xorDecode("");
    public static String M = SensorSampler.xorDecode("");
    public static String N = SensorSampler.xorDecode("");
    public static String O = SensorSampler.xorDecode("");
    public static String P = SensorSampler.xorDecode("");
    public static String Q = SensorSampler.xorDecode("");
    public static String R = SensorSampler.xorDecode("");
    public static String S = SensorSampler.xorDecode("");
    public static String T = SensorSampler.xorDecode("");
    public static String U = SensorSampler.xorDecode("");
    public static String V = SensorSampler.xorDecode("");
    public static String W = SensorSampler.xorDecode("");
    public static String X = SensorSampler.xorDecode("");
    public static String Y = SensorSampler.xorDecode("");

    public Listener a;
    public String b;
    public String c;
    public String d;
    public TaskHandle f;
    public final Handler e = new Handler(Looper.getMainLooper());

    public final void a() {
        try {
            if (f != null) {
                f.cancel();
                f = null;
            }
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(g).append(error).toString());
            ErrorReporter.report(error);
        }
    }

    public final void b() {
        try {
            if (f == null) {
                Logger2.log(Y, D);
                e(o);
                return;
            }

            e(j);
            f.start();
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(K).append(error).toString());
            ErrorReporter.report(error);
            e(M);
        }
    }

    public final boolean c() {
        try {
            if (getApplicationContext() == null) {
                Logger2.log(Y, S);
                return false;
            }

            f = new TaskHandle(getApplicationContext(), b, c, d, new TaggedCallback(this, 13));
            a = f.settings;
            return true;
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(y).append(error).toString());
            ErrorReporter.report(error);
            return false;
        }
    }

    public final void d() {
        try {
            Intent intent = new Intent(this, CYFWebViewBroadCastReceiver.class);
            intent.setAction(R);
            intent.putExtra(n, true);

            String cachedPath = null;
            try {
                if (a != null && a.enabled) {
                    cachedPath = a.url;
                }
            } catch (Exception error) {
                Logger2.log(Y, new StringBuilder().append(p).append(error).toString());
            }
            intent.putExtra(U, cachedPath);

            String[] urls = null;
            try {
                urls = a != null ? a.urls : null;
            } catch (Exception error) {
                Logger2.log(Y, h + error.getMessage());
            }
            intent.putExtra(V, urls);

            boolean enabled = false;
            try {
                enabled = a != null && a.enabled;
            } catch (Exception error) {
                Logger2.log(Y, E + error.getMessage());
            }
            intent.putExtra(B, enabled);

            Integer state = null;
            try {
                state = a != null ? a.state : null;
            } catch (Exception error) {
                Logger2.log(Y, k_2 + error.getMessage());
            }
            intent.putExtra(A, state);

            sendBroadcast(intent);
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(s).append(error).toString());
        }
    }

    public final void e(String state) {
        try {
            Intent intent = new Intent(this, CYFWebViewBroadCastReceiver.class);
            intent.setAction(R);
            intent.putExtra(state, true);
            sendBroadcast(intent);
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(X).append(state).append(m).append(error).toString());
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            a();
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(O).append(error).toString());
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent == null) {
                Logger2.log(Y, N);
                e(o);
                stopSelf();
            } else {
                e.post(new TaskRunnable(12, this, intent));
            }
        } catch (Exception error) {
            Logger2.log(Y, new StringBuilder().append(Q).append(error).toString());
            ErrorReporter.report(error);
            e(o);
            stopSelf();
        }

        return Service.START_NOT_STICKY;
    }
}
