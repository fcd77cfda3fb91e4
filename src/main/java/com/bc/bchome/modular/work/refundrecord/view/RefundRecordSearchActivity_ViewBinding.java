/*
 * Fills the search screen's annotated view fields from its layout and later releases them. The
 * one-argument constructor looks the views up under the window's decor view. The two-argument
 * constructor assigns each field by id. unbind nulls the fields and may be called only once.
 */
package com.bc.bchome.modular.work.refundrecord.view;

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

public class RefundRecordSearchActivity_ViewBinding implements Unbinder {
  private RefundRecordSearchActivity target;

  @UiThread
  public RefundRecordSearchActivity_ViewBinding(RefundRecordSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundRecordSearchActivity_ViewBinding(RefundRecordSearchActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name identifies the
    // field when the lookup fails.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundRecordSearchActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;
  }
}
