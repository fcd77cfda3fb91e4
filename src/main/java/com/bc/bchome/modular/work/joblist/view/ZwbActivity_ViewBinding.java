/*
 * Binds the five views ZwbActivity uses to its fields by id. Utils.findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind sets the same fields back to null.
 */
package com.bc.bchome.modular.work.joblist.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.IToolBar;
import com.bc.lib.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class ZwbActivity_ViewBinding implements Unbinder {
    private ZwbActivity target;

    public ZwbActivity_ViewBinding(ZwbActivity target) {
        // With no root view given, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZwbActivity_ViewBinding(ZwbActivity target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
        target.iToolbar = Utils.findRequiredViewAsType(source, R.id.iToolbar, "field 'iToolbar'", IToolBar.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZwbActivity target = this.target;
        // Bindings can be cleared only once. A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.iToolbar = null;
        target.refresh = null;
        target.multipleStatusView = null;
        target.recyclerView = null;
    }
}
