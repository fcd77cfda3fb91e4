package com.bc.lib.mvp.proxy;

public interface ActivityMvpProxy {
    void bindAndCreatePresenter();

    void unbindPresenter();
}
