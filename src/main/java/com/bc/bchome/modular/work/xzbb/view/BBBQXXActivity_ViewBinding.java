/*
 * Binds the activity's three @BindView fields to views in its layout and clears them again on
 * unbind.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class BBBQXXActivity_ViewBinding implements Unbinder {
  private BBBQXXActivity target;

  public BBBQXXActivity_ViewBinding(BBBQXXActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BBBQXXActivity_ViewBinding(BBBQXXActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBbdj = Utils.findRequiredViewAsType(source, R.id.ivBbdj, "field 'ivBbdj'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    BBBQXXActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBbdj = null;
    target.multipleStatusView = null;
  }
}
