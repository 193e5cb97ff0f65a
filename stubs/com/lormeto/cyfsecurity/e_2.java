// Stand-in for the security SDK's report level (obfuscated enum e_2; the SDK is not served), written
// from the callers: a silent, b log, c throw.
package com.lormeto.cyfsecurity;

public enum e_2 {
    a, b, c
}
