package com.bugsnag.android.performance.okhttp;

import com.bugsnag.android.performance.internal.x_2;

import java.util.Collection;

import kotlin.collections.E_2;

public final class OkhttpModule implements x_2 {

    public static Collection a = E_2.a;
}
