package com.bc.lib.mvp.proxy;

import com.bc.lib.mvp.BaseView;

/**
 * Same work as the activity proxy.
 */
public class FragmentMvpProxyImpl<V extends BaseView> extends ActivityMvpProxyImpl<V> implements FragmentMvpProxy {

    public FragmentMvpProxyImpl(V view) {
        super(view);
    }
}
