// Stand-in for Google Pay's ApiTaskResult (play-services-wallet not served). Callers only use it
// as the result type of an activity-result launcher, so it declares no members.
package com.google.android.gms.wallet.contract;

public final class ApiTaskResult<T> {
}
