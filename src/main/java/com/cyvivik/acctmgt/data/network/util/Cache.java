/*
 * Runtime-retained method marker whose type is one of three string constants, read through
 * reflection by ObservableCache.
 */
package com.cyvivik.acctmgt.data.network.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cache {
    String type() default HARD;
    public static final String HARD = "hard";
    public static final String SOFT = "soft";
    public static final String BREAK = "break";
}
