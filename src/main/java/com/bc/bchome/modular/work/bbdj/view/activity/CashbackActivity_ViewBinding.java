/*
 * Butter Knife binding for CashbackActivity: it finds the recycler and the confirm button by id,
 * stores them in the activity's fields, and clears those fields again on unbind.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class CashbackActivity_ViewBinding implements Unbinder {

    private CashbackActivity target;

    public CashbackActivity_ViewBinding(CashbackActivity target) {
        // With no explicit root, the window's decor view is used as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public CashbackActivity_ViewBinding(CashbackActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type.
        target.recyclerView =
                Utils.findRequiredViewAsType(
                        source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
    }

    @Override
    public void unbind() {
        CashbackActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvConfired = null;
    }
}
