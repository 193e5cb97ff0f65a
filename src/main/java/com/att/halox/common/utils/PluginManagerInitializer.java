/*
 * Startup hook that creates the JalleFenPluginRouter instance, but only on the DROID_SMART_DEVICE
 * release.
 */
package com.att.halox.common.utils;

import android.content.Context;

import app.timer.Initializable;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;

public class PluginManagerInitializer implements Initializable {

	@Override
	public void onInit(Object arg) {
		// The generic argument must be a Context; any other type throws ClassCastException.
		onInit((Context) arg);
	}

	public void onInit(Context context) {
		LogUtils.d(getClass().getSimpleName(), "in PluginManagerInitializer !");
		if (ReleaseID.DROID_SMART_DEVICE.equals(SdkConfiguration.make_Release)) {
			JalleFenPluginRouter.getInstance(context);
		}
	}
}
