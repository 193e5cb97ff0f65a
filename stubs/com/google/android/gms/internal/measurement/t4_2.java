/* Stand-in for an internal class of the Firebase Analytics measurement SDK (play-services-measurement) that R8 merged into the app under this obfuscated name (no release of the SDK has it), written from its callers (app/flags/ConfigAdapter, app/helpers/AppFeatureBridge, sensor/PluginHost, app/codec/ByteStringCodec and others): a holder of server-controlled measurement flags. The flags hold their defaults here: no measurement config is fetched. */
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class t4_2 implements u4_2 {
    public static final MeasurementFlag e = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE); // added by halox
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE); // added by halox
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE); // added by start for design
}
