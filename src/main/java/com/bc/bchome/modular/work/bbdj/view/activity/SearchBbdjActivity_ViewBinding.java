/*
 * Binds the five view fields of SearchBbdjActivity to views found by id under a root view, which
 * by default is the window's decor view, and clears them again on unbind. Every lookup is
 * required, so a layout that lacks an id, or holds a view of another type, fails while binding
 * rather than later. unbind works once; a second call throws IllegalStateException.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class SearchBbdjActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  private SearchBbdjActivity target;

  @UiThread
  public SearchBbdjActivity_ViewBinding(SearchBbdjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBbdjActivity_ViewBinding(SearchBbdjActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBbdjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.editText = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
