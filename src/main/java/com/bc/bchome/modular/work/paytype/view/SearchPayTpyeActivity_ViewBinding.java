/*
 * Binds the search screen's five view fields to their ids and clears them in unbind. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * throws when an id is missing or names a view of another type.
 */
package com.bc.bchome.modular.work.paytype.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class SearchPayTpyeActivity_ViewBinding implements Unbinder {
  private SearchPayTpyeActivity target;

  public SearchPayTpyeActivity_ViewBinding(SearchPayTpyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPayTpyeActivity_ViewBinding(SearchPayTpyeActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field named refresh is looked up under the smartRefreshLayout id, so the layout must
    // keep that id for the lookup to succeed.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    SearchPayTpyeActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;
  }
}
