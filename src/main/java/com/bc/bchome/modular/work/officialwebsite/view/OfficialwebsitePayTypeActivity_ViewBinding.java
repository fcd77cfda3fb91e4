/*
 * Wires OfficialwebsitePayTypeActivity's @BindView fields to its layout views and nulls them on
 * unbind. A lookup fails at bind time if an id is missing or has the wrong type.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class OfficialwebsitePayTypeActivity_ViewBinding implements Unbinder {
  private OfficialwebsitePayTypeActivity target;

  @UiThread
  public OfficialwebsitePayTypeActivity_ViewBinding(OfficialwebsitePayTypeActivity target) {
    // With no root view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialwebsitePayTypeActivity_ViewBinding(OfficialwebsitePayTypeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBbdj = Utils.findRequiredViewAsType(source, R.id.ivBbdj, "field 'ivBbdj'", ImageView.class);
    // The status view is looked up as MultipleStatusView, so the layout must use that widget class
    // for this id.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialwebsitePayTypeActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBbdj = null;
    target.multipleStatusView = null;
  }
}
