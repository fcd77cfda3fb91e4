/*
 * Method annotation kept at runtime; its value is the click interval in milliseconds, 300 by
 * default.
 */
package com.bc.bchome.aops.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickBehavior {
    long value() default 300;
}
