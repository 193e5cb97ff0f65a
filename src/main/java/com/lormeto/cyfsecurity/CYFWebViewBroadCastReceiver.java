package com.lormeto.cyfsecurity;

import app.security2.ErrorReporter;
import app.security2.SensorSampler;
import app.security2.WebViewServiceManager;

import logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public class CYFWebViewBroadCastReceiver extends BroadcastReceiver {

    public static String a = SensorSampler.xorDecode("");
    public static String b = SensorSampler.xorDecode("");
    public static String c = SensorSampler.xorDecode("");
    public static String d = SensorSampler.xorDecode("");
    public static String e = SensorSampler.xorDecode("");
    public static String f = SensorSampler.xorDecode("");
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
    public static String q = SensorSampler.xorDecode("");
    public static String r = SensorSampler.xorDecode("");
    public static String s = SensorSampler.xorDecode("");
    public static String t = SensorSampler.xorDecode("");
    public static String u = SensorSampler.xorDecode("");
    public static String v = SensorSampler.xorDecode("");
    public static String w = SensorSampler.xorDecode("");
    public static String x = SensorSampler.xorDecode("");
    public static String y = SensorSampler.xorDecode("");
    public static String z = SensorSampler.xorDecode("");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Boolean restarted;
        try {
            if (context == null) {
                Logger2.log(r, p);
                return;
            }

            if (intent == null) {
                Logger2.log(r, x);
                return;
            }

            String url = null;
            try {
                url = intent.getStringExtra(q);
            } catch (Exception error) {
                Logger2.log(r, b + error.getMessage());
            }

            if (url != null) {
                try {
                    k.a.n().setUrl(url);
                } catch (Exception error) {
                    Logger2.log(r, v + error.getMessage());
                }
            }

            try {
                String[] urls = intent.getStringArrayExtra(f);
                if (urls != null) {
                    k.a.n().setUrlList(urls);
                }
            } catch (Exception error) {
                Logger2.log(r, w + error.getMessage());
            }

            try {
                Boolean enabled = intent.getBooleanExtra(a, true);
                k.a.n().setEnabled(enabled);
            } catch (Exception error) {
                Logger2.log(r, o + error.getMessage());
            }

            try {
                int state = intent.getIntExtra(s, 0);
                k.a.n().setState(state);
            } catch (Exception error) {
                Logger2.log(r, z + error.getMessage());
            }

            restarted = false;
            try {
                restarted = intent.getBooleanExtra(y, false);
                if (restarted) {
                    try {
                        k.a.n().reset();
                    } catch (Exception error) {
                        Logger2.log(r, t + error.getMessage());
                    }
                }
            } catch (Exception error) {
                Logger2.log(r, c + error.getMessage());
            }

            Boolean resumed = false;
            try {
                resumed = intent.getBooleanExtra(e, false);
                if (resumed) {
                    try {
                        k.a.n().release();
                    } catch (Exception error) {
                        Logger2.log(r, g + error.getMessage());
                    }

                    try {
                        k.a.n().retry();
                    } catch (Exception error) {
                        Logger2.log(r, n + error.getMessage());
                    }
                }
            } catch (Exception error) {
                Logger2.log(r, k_2 + error.getMessage());
            }

            try {
                Boolean polled = intent.getBooleanExtra(j, false);
                if (polled) {
                    try {
                        WebViewServiceManager service = k.a.n();
                        service.getClass();
                        WebViewServiceManager.reportStatus();
                    } catch (Exception error) {
                        Logger2.log(r, u + error.getMessage());
                    }
                }
            } catch (Exception error) {
                Logger2.log(r, m + error.getMessage());
            }

            try {
                Boolean stopped = intent.getBooleanExtra(d, false);
                if (stopped && !restarted && !resumed) {
                    try {
                        WebViewServiceManager service = k.a.n();
                        service.getClass();

                        try {
                            service.cancelRetry();
                        } catch (Exception error) {
                            String message = SensorSampler.xorDecode("") + error.getMessage();
                            Throwable[] throwables = new Throwable[0];
                            Logger2.log(WebViewServiceManager.tag, message, throwables);
                            ErrorReporter.report(error);
                        }
                    } catch (Exception error) {
                        Logger2.log(r, h + error.getMessage());
                    }
                }
            } catch (Exception error) {
                Logger2.log(r, l + error.getMessage());
            }
        } catch (Exception error) {
            Logger2.log(r, new StringBuilder().append(i).append(error).toString());
            ErrorReporter.report(error);
        }
    }
}
