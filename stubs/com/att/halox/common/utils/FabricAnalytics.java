/* Stand-in for the sign-in SDK class com.att.halox.common.utils.FabricAnalytics (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;


/** The crash/analytics reporter an app may hand to JalleFenUtils.enableFabric; the app hands none. */
public interface FabricAnalytics {
}
