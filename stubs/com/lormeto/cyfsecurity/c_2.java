// Stand-in for the security SDK's monitoring mode (obfuscated enum c_2; the SDK is not served),
// written from the callers: a is off, b on for debuggable builds, c and d the states that count as
// a finding.
package com.lormeto.cyfsecurity;

public enum c_2 {
    a, b, c, d
}
