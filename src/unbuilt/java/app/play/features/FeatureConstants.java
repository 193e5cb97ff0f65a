/*
 * Holds named API features with version numbers, and wraps each one in a one-element array for
 * calls that take a list of features.
 */
package app.play.features;

import feature.ApiFeature;

public abstract class FeatureConstants {
    public static final ApiFeature CLIENT_TELEMETRY_FEATURE = new ApiFeature("CLIENT_TELEMETRY", 1L);
    public static final ApiFeature[] CLIENT_TELEMETRY_FEATURES = new ApiFeature[]{CLIENT_TELEMETRY_FEATURE};
    public static final ApiFeature MODULE_INSTALL_FEATURE = new ApiFeature("moduleinstall", 7L);
    public static final ApiFeature[] MODULE_INSTALL_FEATURES = new ApiFeature[]{MODULE_INSTALL_FEATURE};
}
