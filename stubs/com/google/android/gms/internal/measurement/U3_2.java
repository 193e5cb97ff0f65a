/* Stand-in for an internal class of the Firebase Analytics measurement SDK (play-services-measurement) that R8 merged into the app under this obfuscated name (no release of the SDK has it), written from its callers (com/att/halox/common/utils/AuthEndpointProvider, app/jallefen/plugin/HaloPluginBridge, com/att/halox/common/base/ValueCallbackAdapter): a holder of server-controlled measurement flags. The flags hold their defaults here: no measurement config is fetched. (halox) */
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class U3_2 implements R3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
