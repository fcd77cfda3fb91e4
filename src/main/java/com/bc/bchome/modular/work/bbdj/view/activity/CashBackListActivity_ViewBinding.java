/*
 * Butter Knife binding for CashBackListActivity: the constructor assigns the RecyclerView found
 * under a root view to the activity, and unbind drops both that field and the reference to the
 * activity.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class CashBackListActivity_ViewBinding implements Unbinder {
  private CashBackListActivity target;

  @UiThread
  public CashBackListActivity_ViewBinding(CashBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBackListActivity_ViewBinding(CashBackListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks recyclerView or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashBackListActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
