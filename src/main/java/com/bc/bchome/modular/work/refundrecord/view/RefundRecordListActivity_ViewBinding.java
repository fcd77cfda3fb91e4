/*
 * Binds RefundRecordListActivity's recyclerView field and clears it again. The one-argument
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

public class RefundRecordListActivity_ViewBinding implements Unbinder {
  private RefundRecordListActivity target;

  public RefundRecordListActivity_ViewBinding(RefundRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundRecordListActivity_ViewBinding(RefundRecordListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a second unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
