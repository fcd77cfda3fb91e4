/*
 * Butter Knife binding for BbdjDetailActivity: the constructor finds the RecyclerView under a root
 * view and stores it in the activity, and unbind clears it again.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class BbdjDetailActivity_ViewBinding implements Unbinder {
  private BbdjDetailActivity target;

  @UiThread
  public BbdjDetailActivity_ViewBinding(BbdjDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbdjDetailActivity_ViewBinding(BbdjDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbdjDetailActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
