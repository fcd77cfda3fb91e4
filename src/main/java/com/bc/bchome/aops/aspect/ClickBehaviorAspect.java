/*
 * Filters out repeated clicks. Around each method annotated with ClickBehavior, the advice finds a
 * View argument and runs the method unless the same view id was let through within the
 * annotation's interval. The last accepted time and id are instance fields of the singleton
 * aspect, so every advised method shares them.
 */
package com.bc.bchome.aops.aspect;

import android.view.View;

import com.bc.bchome.aops.annotation.ClickBehavior;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class ClickBehaviorAspect {
    private static final String TAG = "ClickBehaviorAspect";
    /**
     * 上一次点击的时间
     */
    private long mLastTime;
    /**
     * 上一次点击的控件
     */
    private int mLastId;

    //我们定义 带有 ClickBehavior 注解 和 方法 的具体切入点
    @Pointcut("execution(@com.bc.bchome.aops.annotation.ClickBehavior * *(..))")
    public void methodPointCut(){
    }

    @Around("methodPointCut()")
    public void joinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        Object[] args = joinPoint.getArgs();
        View view = null;
        // If several arguments are Views, the last one is used.
        for (Object arg : args) {
            if(arg instanceof View){
                view = (View) arg;
            }
        }
        // Without a View argument the advised method does not run at all.
        if(view == null){
            return ;
        }
        if (method != null && method.isAnnotationPresent(ClickBehavior.class)) {
            //获取注解
            ClickBehavior behavior = method.getAnnotation(ClickBehavior.class);
            long duration = behavior.value();
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // With the default of 300 ms, a second click on the same view 200 ms after the first
            // is dropped. A click on another id, or one that comes 300 ms or more later, goes
            // through.
            if (currentTime - mLastTime < duration && view.getId() == mLastId) {
                return;
            }
            // These are updated only for clicks that proceed, so dropped clicks do not extend the
            // window.
            mLastTime = currentTime;
            mLastId = view.getId();
            //执行原方法
            joinPoint.proceed();
        }
    }
}
