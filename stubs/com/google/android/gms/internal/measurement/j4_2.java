/* Stand-in for an internal class of the Firebase Analytics measurement SDK (play-services-measurement) that R8 merged into the app under this obfuscated name (no release of the SDK has it), written from its callers (app/flags/ConfigAdapter, app/helpers/AppFeatureBridge, sensor/PluginHost, app/codec/ByteStringCodec and others): a holder of server-controlled measurement flags. The flags hold their defaults here: no measurement config is fetched. */
package com.google.android.gms.internal.measurement;

/** The flag set type the holder hands out. */
public interface j4_2 {
}
