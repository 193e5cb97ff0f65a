// Stand-in for the security SDK's finding kinds (obfuscated enum d; the SDK is not served), written
// from the callers (SecurityMonitor labels each one).
package com.lormeto.cyfsecurity;

public enum d {
    a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, s, x
}
