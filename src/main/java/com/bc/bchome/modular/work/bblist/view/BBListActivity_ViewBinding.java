/*
 * Connects the activity's two annotated view fields to the views found by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run once, since a second call throws IllegalStateException.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class BBListActivity_ViewBinding implements Unbinder {
  private BBListActivity target;

  @UiThread
  public BBListActivity_ViewBinding(BBListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBListActivity_ViewBinding(BBListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type, naming the field in
    // its message.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    target.multipleStatusView = null;
    target.recyclerView = null;
  }
}
