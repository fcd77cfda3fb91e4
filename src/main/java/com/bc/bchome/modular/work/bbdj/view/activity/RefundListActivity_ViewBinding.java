/*
 * Butter Knife binding for RefundListActivity that assigns the activity's recycler field by id and
 * sets it back to null on unbind.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class RefundListActivity_ViewBinding implements Unbinder {

    private RefundListActivity target;

    public RefundListActivity_ViewBinding(RefundListActivity target) {
        // The window's decor view is the root searched when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    public RefundListActivity_ViewBinding(RefundListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the layout has no recyclerView id or if that view is
        // not a RecyclerView.
        target.recyclerView =
                Utils.findRequiredViewAsType(
                        source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefundListActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
