/* A stand-in for Google Analytics v4's internals (play-services-analytics, not a dependency; here under their R8 names), written from the callers (app/tasks/TaskRunnable cases 13 to 15: hit delivery and the device AnalyticsService connection). Nothing is sent: hits are kept in the local store only. */
package com.google.android.gms.internal.gtm;

/** The bound device AnalyticsService. */
public class B_2 {
}
