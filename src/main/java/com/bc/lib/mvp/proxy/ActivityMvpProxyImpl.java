/*
 * Presenter lifecycle for one view: bindAndCreatePresenter fills annotated fields and remembers
 * each presenter, and unbindPresenter detaches and forgets them, so the two calls pair up around
 * the view's life.
 */
package com.bc.lib.mvp.proxy;

import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.mvp.BaseView;
import com.bc.lib.mvp.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates every @InjectPresenter field of the view by its no-arg constructor and attaches the view;
 * the first one is the view's presenter.
 */
public class ActivityMvpProxyImpl<V extends BaseView> implements ActivityMvpProxy {
    private final V mView;
    private final List<BasePresenter> mPresenters = new ArrayList<>();

    public ActivityMvpProxyImpl(V view) {
        mView = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BasePresenter bindAndCreatePresenter() {
        // getDeclaredFields sees only fields declared in the view's own class, so annotated fields
        // in a superclass are not filled.
        for (Field field : mView.getClass().getDeclaredFields()) {
            if (field.getAnnotation(InjectPresenter.class) == null) {
                continue;
            }
            try {
                BasePresenter presenter = (BasePresenter) field.getType().getDeclaredConstructor().newInstance();
                presenter.attach(mView);
                field.setAccessible(true);
                field.set(mView, presenter);
                mPresenters.add(presenter);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("无法创建 " + field.getType().getName(), e);
            }
        }
        // The order comes from getDeclaredFields, which the JVM does not guarantee, so with
        // several presenters which one is first is not fixed.
        return mPresenters.isEmpty() ? null : mPresenters.get(0);
    }

    @Override
    public void unbindPresenter() {
        for (BasePresenter presenter : mPresenters) {
            presenter.detach();
        }
        mPresenters.clear();
    }
}
