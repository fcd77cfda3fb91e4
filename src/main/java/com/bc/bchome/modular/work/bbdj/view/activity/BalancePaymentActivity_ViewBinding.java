/*
 * Connects the BalancePaymentActivity fields marked @BindView to views looked up by id under a
 * source view, and clears those fields again on unbind.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class BalancePaymentActivity_ViewBinding implements Unbinder {
  private BalancePaymentActivity target;

  public BalancePaymentActivity_ViewBinding(BalancePaymentActivity target) {
    // Uses the window's decor view as the root of the lookup, so ids anywhere in the activity
    // layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public BalancePaymentActivity_ViewBinding(BalancePaymentActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
    target.tvMust = Utils.findRequiredViewAsType(source, R.id.tvMust, "field 'tvMust'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BalancePaymentActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvConfired = null;
    target.tvMust = null;
    target.tvName = null;
    target.recyclerView = null;
  }
}
