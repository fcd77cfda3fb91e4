package com.bc.lib.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

/**
 * Presenter base. The proxy creates it by its no-arg constructor and attaches the view.
 */
public class BasePresenter<V extends BaseView> {
    private V mView;
    private V mEmptyView;

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }

    /**
     * Requests are never disposed, so answers can arrive after detach. Then a no-op view of the
     * contract type (read from the generic superclass) is returned instead of null.
     */
    @SuppressWarnings("unchecked")
    public V getView() {
        if (mView != null) {
            return mView;
        }
        if (mEmptyView == null) {
            Class<?> viewClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mEmptyView = (V) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass},
                    (proxy, method, args) -> null);
        }
        return mEmptyView;
    }
}
