// Stand-in for an internal class of the ML Kit barcode library's usage logging (obfuscated in the library; R8 merged it into the app under this name), written from its callers (app/net/ProtocolHolder, the scanner logging tasks).
// The logging event's header: app and SDK identification, model, event name, flags.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class w7_2 {
    public Object a;
    public Object b;
    public String c;
    public String d;
    public String e;
    public boolean f;
    public Boolean g;
    public boolean h;
    public int i;
    public Object j;
    public Object k;
}
