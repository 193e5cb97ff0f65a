// A stand-in for the sign-in SDK's JSON mapping annotation (not served by any registry), written from
// the callers: marks a class whose JSONField fields DroidJsonHandler maps.
package com.dalvarel.IProtocol.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JSONClass {
}
