/*
 * Wires AddOfficialwebsitePayActivity's @BindView fields to views in its layout and clears them
 * again. Each field is looked up by id and cast to the declared type, so an id missing from the
 * layout or of the wrong type fails at bind time, not later.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class AddOfficialwebsitePayActivity_ViewBinding implements Unbinder{
    private AddOfficialwebsitePayActivity target;

    @UiThread
    public AddOfficialwebsitePayActivity_ViewBinding(AddOfficialwebsitePayActivity target) {
        // With no root view given, lookups start from the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOfficialwebsitePayActivity_ViewBinding(AddOfficialwebsitePayActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOfficialwebsitePayActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the target was cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the activity reference first, so this binding no longer holds the activity after
        // unbinding.
        this.target = null;

        target.recyclerView = null;
        target.tvConfired = null;
    }
}
