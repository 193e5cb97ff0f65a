/*
 * Runtime-retained annotation whose type string, HARD unless set, tells ObservableCache how to
 * treat an interface method.
 */
package com.cyvivik.acctmgt.data.services.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cache {
    String SOFT = "soft";
    String HARD = "hard";
    String BREAK = "break";

    String type() default HARD;
}
