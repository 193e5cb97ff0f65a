/*
 * Discovers plugins by loading each class name that JalleFenUtils.getAllClasses returns for the
 * context. Every concrete class goes to each configured ClzzProcessor together with the discovery
 * listener, and the processors decide what counts as a plugin. Discovery is skipped on the PC
 * release, or when the context or listener is null.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.pluginBoss.ClzzProcessor;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

public final class ClassScanPluginFinder extends DroidDeviceLogicPluginFinder{

	public final ClzzProcessor[] processors;

	public ClassScanPluginFinder(final ClzzProcessor[] processors){
		this.processors = processors;
	}

	@Override
	public final void doPluginDiscover(Context context, PluginDiscoveryListener discoveryListener) {
		LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), " in DefaultPluginDiscover .......");
		// The release check comes before the null checks, so on PC nothing else is validated.
		if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
			LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), " in PC plateform,just giveup in discoverPlugin  .......");
			return;
		}

		if (context == null || discoveryListener == null) {
			LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), "context or PluginDiscoveryListener is null in discoverPlugin.......");
			return;
		}

		List<String> clzs = JalleFenUtils.getAllClasses(context);
		if (clzs == null || clzs.isEmpty()) {
			LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), "clzs is empty.....!");
			return;
		}
		LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "the size of clzs:" + clzs.size());

		for (Iterator<String> iterator = clzs.iterator(); iterator.hasNext();) {
			String clzName = iterator.next();
			LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "the clz======>:" + clzName);
			Class clz = null;
			try {
				clz = Class.forName(clzName);

				if (Modifier.isAbstract(clz.getModifiers())) {
					LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), clz + " is Abstract.....!");
					continue;
				}
				
				// With a null or empty processors array, classes are still loaded but nothing is
				// processed.
				final ClzzProcessor[] indicators = this.processors;

				if(indicators == null || indicators.length <= 0){
					continue;
				}

				// Null entries are skipped, and each class visits the processors in array order.
				for(ClzzProcessor processor : indicators){
					if(processor == null){
						continue;
					}

					processor.processClazz(clz, discoveryListener);
				}

			} catch (ClassNotFoundException e) {
				// Load failures are logged per class and the scan moves on. An exception thrown by
				// a processor is not caught here.
				LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), e.getMessage());
			} catch (LinkageError e) {
				LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), clzName + " failed to load: " + e);
			}
		}
	}

}
