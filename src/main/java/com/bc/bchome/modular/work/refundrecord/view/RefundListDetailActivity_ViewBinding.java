/*
 * Binds RefundListDetailActivity's recyclerView field and clears it again. The one-argument
 * constructor searches the activity window's decor view, and the two-argument form accepts any
 * root view. unbind releases the view reference.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class RefundListDetailActivity_ViewBinding implements Unbinder {
  private RefundListDetailActivity target;

  public RefundListDetailActivity_ViewBinding(RefundListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundListDetailActivity_ViewBinding(RefundListDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
