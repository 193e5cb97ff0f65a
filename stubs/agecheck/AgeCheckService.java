// Stand-in for the Play age-signals service client (see AgeCheckProvider). Its connector posts
// requests to a handler thread; there is no Play age-signals service on this host (see AgeCheckRunnable).
package agecheck;

import android.content.Context;

import com.google.gson.internal.f;

import playstore.ServiceConnector;

public final class AgeCheckService {
    public static final f logger = new f("AgeSignalsService");
    public final Context context;
    public final ServiceConnector connector;

    public AgeCheckService(Context context) {
        this.context = context.getApplicationContext();
        this.connector = new ServiceConnector(this.context);
    }
}
