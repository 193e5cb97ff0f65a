/*
 * Holds one Custom Tabs intent builder per instance for callers to configure.
 */
package app.auth3;

import androidx.browser.customtabs.CustomTabsIntent;

public final class CustomTabsLauncher {
    public final CustomTabsIntent.Builder builder;

    public CustomTabsLauncher() {
        builder = new CustomTabsIntent.Builder();
    }

}
