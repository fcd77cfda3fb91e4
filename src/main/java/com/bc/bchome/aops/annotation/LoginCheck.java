/*
 * A runtime-retained method marker with no values, whose execution pointcut LoginBehaviorAspect
 * matches.
 */
package com.bc.bchome.aops.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoginCheck {
}
