/*
 * Contract for creating and attaching an activity's presenters, then detaching them.
 */
package com.bc.lib.mvp.proxy;

import com.bc.lib.mvp.BasePresenter;

public interface ActivityMvpProxy {
    BasePresenter bindAndCreatePresenter();

    void unbindPresenter();
}
