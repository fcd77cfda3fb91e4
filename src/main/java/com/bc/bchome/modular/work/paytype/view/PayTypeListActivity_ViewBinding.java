/*
 * Binds the list screen's three view fields to views in its layout and clears them again in
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws when an id is missing or names a view of another type.
 */
package com.bc.bchome.modular.work.paytype.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class PayTypeListActivity_ViewBinding implements Unbinder {
  private PayTypeListActivity target;

  public PayTypeListActivity_ViewBinding(PayTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeListActivity_ViewBinding(PayTypeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBbdj = Utils.findRequiredViewAsType(source, R.id.ivBbdj, "field 'ivBbdj'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    PayTypeListActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBbdj = null;
    target.multipleStatusView = null;
  }
}
