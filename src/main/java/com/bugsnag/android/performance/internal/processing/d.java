package com.bugsnag.android.performance.internal.processing;

import java.util.concurrent.Delayed;

public interface d extends Delayed, Runnable {}
