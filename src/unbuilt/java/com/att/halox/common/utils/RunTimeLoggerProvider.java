/*
 * Sends log messages to the "SDLogWriter" plugin through JalleFenPluginRouter. Every level method
 * routes to d, so the level is not passed on. Nothing is sent in PROD, or when the context, tag or
 * message is empty.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;

import textutil.StringUtils;

/**
 * It for helping to provide log data to other plugin.
 */
public class RunTimeLoggerProvider {
	private final static String pluginID = "SDLogWriter";

	public static void  v(final Context context,final String tag,final String msg){

		d(context,tag,msg);
	}
	public static void  d(final Context context,final String tag,final String msg){
		if (null == context || StringUtils.isEmpty(tag) || StringUtils.isEmpty(msg)) {
			return;
		}

		if (XEnv.PROD.equals(JalleFenCommonCore.xEnv)) {
			return;
		}

		// The router is looked up on each call, and the tag and message go to invokePlugin
		// unchanged.
		final JalleFenPluginRouter router = (JalleFenPluginRouter) JalleFenPluginRouter.getInstance(context);
		router.invokePlugin(context,pluginID,tag,msg);

	}
	public static void  e(final Context context,final String tag,final String msg){
		d(context,tag,msg);
	}
	public static void  w(final Context context,final String tag,final String msg){
		d(context,tag,msg);
	}
	public static void  i(final Context context,final String tag,final String msg){
		d(context,tag,msg);
	}

}
