/*
 * Startup initializer that casts the object it receives to a Context and hands it to
 * HaloXSecurityAgent to initialize the RSA engine.
 */
package com.att.halox.common.utils.inits;

import app.timer.Initializable;

import android.content.Context;

import com.att.halox.common.rsa.HaloXSecurityAgent;

public class HaloXRSAInitializer implements Initializable {
    @Override
    public void onInit(Object o) {
        onInit((Context) o);
    }

    public void onInit(Context ctx) {
        HaloXSecurityAgent.initializeRSAEngine(ctx);
    }
}
