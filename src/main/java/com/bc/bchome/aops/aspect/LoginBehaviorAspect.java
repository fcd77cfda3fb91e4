/*
 * Around advice on the execution of methods annotated with LoginCheck. Whatever the advice returns
 * is what callers of a marked method receive.
 */
package com.bc.bchome.aops.aspect;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class LoginBehaviorAspect {

    @Pointcut("execution(@com.bc.bchome.aops.annotation.LoginCheck * *(..))")
    public void methodPointCut(){
    }

    @Around("methodPointCut()")
    public Object joinPoint(ProceedingJoinPoint joinPoint) throws Throwable{
        return null;
    }
}
