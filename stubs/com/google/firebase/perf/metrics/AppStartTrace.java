// Stand-in for Firebase Performance's AppStartTrace (library not served). Only the type is
// provided; app-start traces are never recorded.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
}
