/*
 * Binds the search activity's editText, tvClose, recyclerView, refresh and multipleStatusView
 * fields to views found by id, and nulls all of them on unbind.
 */
package com.bc.bchome.modular.work.orderpricechange.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class SearchOrderPriceActivity_ViewBinding implements Unbinder {
  private SearchOrderPriceActivity target;

  public SearchOrderPriceActivity_ViewBinding(SearchOrderPriceActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderPriceActivity_ViewBinding(SearchOrderPriceActivity target, View source) {
    this.target = target;

    // Each required lookup fails during binding if the id is missing or the view is not of the
    // given type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh field takes the view with id smartRefreshLayout, so the field name and the id
    // differ.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    SearchOrderPriceActivity target = this.target;
    // Throws on a second unbind because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to its views.
    target.editText = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;
  }
}
