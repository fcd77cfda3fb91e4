/*
 * Binds the list activity's recyclerView, multipleStatusView and view fields to views looked up by
 * id, and clears them again on unbind.
 */
package com.bc.bchome.modular.work.orderpricechange.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;

public class OrderPriceChangeListActivity_ViewBinding implements Unbinder {
  private OrderPriceChangeListActivity target;

  public OrderPriceChangeListActivity_ViewBinding(OrderPriceChangeListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPriceChangeListActivity_ViewBinding(OrderPriceChangeListActivity target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here during binding
    // rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    OrderPriceChangeListActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.view = null;
  }
}
