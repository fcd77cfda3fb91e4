/*
 * Butter Knife view binding for BbdjFragment: the constructor looks up the two required views by
 * id in the given root view and stores them in the fragment's fields, and unbind clears those
 * fields and the stored target.
 */
package com.bc.bchome.modular.work.bbdj.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class BbdjFragment_ViewBinding implements Unbinder {
    private BbdjFragment target;

    @UiThread
    public BbdjFragment_ViewBinding(BbdjFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbdjFragment target = this.target;
        // target is set to null below, so a second unbind throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multipleStatusView = null;
    }
}
