/*
 * Connects BBDetailActivity's recyclerView field to the view with that id, found under the decor
 * view or under a given root, and clears the field again on unbind.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class BBDetailActivity_ViewBinding implements Unbinder {
  private BBDetailActivity target;

  public BBDetailActivity_ViewBinding(BBDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBDetailActivity_ViewBinding(BBDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BBDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
