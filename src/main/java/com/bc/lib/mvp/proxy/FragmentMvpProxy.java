/*
 * Fragment counterpart of the activity proxy contract, with the same two calls.
 */
package com.bc.lib.mvp.proxy;

import com.bc.lib.mvp.BasePresenter;

public interface FragmentMvpProxy {
    BasePresenter bindAndCreatePresenter();

    void unbindPresenter();
}
