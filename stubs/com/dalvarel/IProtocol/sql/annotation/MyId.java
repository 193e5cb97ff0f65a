// A stand-in for the sign-in SDK's row-key annotation (not served by any registry), written from
// its caller: marks the field that keys a bean's row in its table.
package com.dalvarel.IProtocol.sql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MyId {
}
