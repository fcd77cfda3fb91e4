package com.bc.lib.mvp.proxy;

public interface FragmentMvpProxy {
    void bindAndCreatePresenter();

    void unbindPresenter();
}
