// Stand-in for the security SDK's core object (obfuscated class i_2; the SDK is not served). It
// holds no state in the stand-in.
package com.lormeto.cyfsecurity;

public final class i_2 {
}
