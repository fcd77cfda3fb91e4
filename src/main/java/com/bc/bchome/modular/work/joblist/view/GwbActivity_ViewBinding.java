/*
 * Binds the search box, toolbar, refresh layout, status view and list of a GwbActivity by id, and
 * clears them on unbind. The one-argument constructor uses the activity's decor view as the root.
 * Each lookup throws if the id is missing or the view is not of the named type, so the layout must
 * hold all five views.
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

public class GwbActivity_ViewBinding implements Unbinder {

    private GwbActivity target;

    public GwbActivity_ViewBinding(GwbActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public GwbActivity_ViewBinding(GwbActivity target, View view) {
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(view, R.id.editText, "field 'editText'", XEditText.class);
        target.iToolbar = Utils.findRequiredViewAsType(view, R.id.iToolbar, "field 'iToolbar'", IToolBar.class);
        target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(view, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Because target is set to null first, calling unbind twice throws IllegalStateException
        // rather than clearing the fields again.
        GwbActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.editText = null;
            target.iToolbar = null;
            target.refresh = null;
            target.multipleStatusView = null;
            target.recyclerView = null;
        }
    }
}
