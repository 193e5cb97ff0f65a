/* Stand-in for an internal class of the Firebase Analytics measurement SDK (play-services-measurement) that R8 merged into the app under this obfuscated name (no release of the SDK has it), written from its callers (app/flags/ConfigAdapter, app/helpers/AppFeatureBridge, sensor/PluginHost, app/codec/ByteStringCodec and others): a holder of server-controlled measurement flags. The flags hold their defaults here: no measurement config is fetched. */
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class f3_2 implements g3_2 {
    public static final MeasurementFlag Q = new MeasurementFlag(0L);
    public static final MeasurementFlag N = new MeasurementFlag(0L);
    public static final MeasurementFlag k = new MeasurementFlag(0L);
    public static final MeasurementFlag s = new MeasurementFlag(0L);
    public static final MeasurementFlag J = new MeasurementFlag("");
    public static final MeasurementFlag U = new MeasurementFlag(0L);
    public static final MeasurementFlag l = new MeasurementFlag("");
    public static final MeasurementFlag b0 = new MeasurementFlag(0L);
    public static final MeasurementFlag q = new MeasurementFlag(0L);
    public static final MeasurementFlag i = new MeasurementFlag(0L);
    public static final MeasurementFlag A = new MeasurementFlag(""); // added by halox
    public static final MeasurementFlag F = new MeasurementFlag(0L); // added by halox
    public static final MeasurementFlag K = new MeasurementFlag(""); // added by halox
    public static final MeasurementFlag S = new MeasurementFlag(0L); // added by halox
    public static final MeasurementFlag V = new MeasurementFlag(0L); // added by halox
    public static final MeasurementFlag Y = new MeasurementFlag(0L); // added by halox
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE); // added by halox
    public static final MeasurementFlag g = new MeasurementFlag(""); // added by halox
    public static final MeasurementFlag w = new MeasurementFlag(0L); // added by halox
    public static final MeasurementFlag p = new MeasurementFlag(0L); // added by start for design
    public static final MeasurementFlag C = new MeasurementFlag(0L); // added by start for design
    public static final MeasurementFlag e = new MeasurementFlag(0L); // added by start for design
    public static final MeasurementFlag M = new MeasurementFlag(0L); // added by start for design
    public static final MeasurementFlag P = new MeasurementFlag(0L); // added by start for design
    public static final MeasurementFlag G = new MeasurementFlag(""); // added by start for design
    public static final MeasurementFlag f = new MeasurementFlag(""); // added by start for design
}
