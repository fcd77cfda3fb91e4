/*
 * Binds recyclerView and multipleStatusView of GwStudentFragment from the root view it is given,
 * throwing when either is missing or has the wrong type. Having no window-based constructor, it
 * always needs that root view, and unbind nulls both fields once.
 */
package com.bc.bchome.modular.work.joblist.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class GwStudentFragment_ViewBinding implements Unbinder {
    private GwStudentFragment target;

    public GwStudentFragment_ViewBinding(GwStudentFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    public void unbind() {
        GwStudentFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multipleStatusView = null;
    }
}
