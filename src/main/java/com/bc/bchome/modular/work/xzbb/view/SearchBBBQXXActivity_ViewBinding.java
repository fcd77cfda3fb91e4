/*
 * Binds the search screen's five view fields (edit box, close text, list, refresh layout and
 * status view) by id under a given root, by default the activity's decor view, and sets all of
 * them to null on unbind. Each lookup passes a field description that findRequiredViewAsType uses
 * in its failure message when the view is missing or has another type.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class SearchBBBQXXActivity_ViewBinding implements Unbinder {
  private SearchBBBQXXActivity target;

  public SearchBBBQXXActivity_ViewBinding(SearchBBBQXXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBBBQXXActivity_ViewBinding(SearchBBBQXXActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    SearchBBBQXXActivity target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;
  }
}
