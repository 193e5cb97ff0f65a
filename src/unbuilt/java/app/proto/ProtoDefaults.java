package app.proto;

import com.google.protobuf.G0_2;
import com.google.protobuf.K0_2;
import com.google.protobuf.V_2;

public abstract class ProtoDefaults {
  // Shared default instance keyed and valued by the STRING field type.
  public static final V_2 emptyString;
  static {
    G0_2 javaType = K0_2.STRING;
    emptyString = new V_2(javaType, javaType, "");
  }
}
