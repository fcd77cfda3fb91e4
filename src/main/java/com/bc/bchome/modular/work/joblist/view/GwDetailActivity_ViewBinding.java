/*
 * Fills the four view fields of a GwDetailActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * throws when an id is missing or its view has another type.
 */
package com.bc.bchome.modular.work.joblist.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class GwDetailActivity_ViewBinding implements Unbinder {

    private GwDetailActivity target;

    public GwDetailActivity_ViewBinding(GwDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each id must match a view of the declared type in the layout that GwDetailActivity sets.
     */
    public GwDetailActivity_ViewBinding(GwDetailActivity target, View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvStudent = Utils.findRequiredViewAsType(view, R.id.tvStudent, "field 'tvStudent'", TextView.class);
        target.tvConfired = Utils.findRequiredViewAsType(view, R.id.tv_confired, "field 'tvConfired'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(view, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing twice.
        GwDetailActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.tvStudent = null;
            target.tvConfired = null;
            target.llContainer = null;
        }
    }
}
