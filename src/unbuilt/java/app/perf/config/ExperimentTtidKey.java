/*
 * Names the experiment app-start TTID setting. a() returns its dotted Firebase Performance name
 * and b() its underscore name, and one instance is created lazily under a lock.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

public final class ExperimentTtidKey extends v0_2 {
    public static ExperimentTtidKey instance;

    public static synchronized ExperimentTtidKey getInstance() {
        if (instance == null) {
            instance = new ExperimentTtidKey();
        }
        return instance;
    }

    @Override
    public final String a() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String b() {
        return "experiment_app_start_ttid";
    }
}
