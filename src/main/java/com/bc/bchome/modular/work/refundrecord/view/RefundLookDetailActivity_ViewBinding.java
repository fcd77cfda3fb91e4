/*
 * Binds the twelve views of RefundLookDetailActivity to its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * accepts any root. Each lookup uses findRequiredViewAsType, passing the field name as a label.
 * unbind nulls target before it clears the fields, so unbinding twice throws.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class RefundLookDetailActivity_ViewBinding implements Unbinder {
  private RefundLookDetailActivity target;

  public RefundLookDetailActivity_ViewBinding(RefundLookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundLookDetailActivity_ViewBinding(RefundLookDetailActivity target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMust1 = Utils.findRequiredViewAsType(source, R.id.tvMust1, "field 'tvMust1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.cbKF1 = Utils.findRequiredViewAsType(source, R.id.cbKF1, "field 'cbKF1'", CheckBox.class);
    target.cbKF2 = Utils.findRequiredViewAsType(source, R.id.cbKF2, "field 'cbKF2'", CheckBox.class);
    target.cbKF3 = Utils.findRequiredViewAsType(source, R.id.cbKF3, "field 'cbKF3'", CheckBox.class);
    // rgKF is bound as a LinearLayout, the type the activity field declares, even though it holds
    // the three checkboxes.
    target.rgKF = Utils.findRequiredViewAsType(source, R.id.rgKF, "field 'rgKF'", LinearLayout.class);
    target.tvMust2 = Utils.findRequiredViewAsType(source, R.id.tvMust2, "field 'tvMust2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.rbTime1 = Utils.findRequiredViewAsType(source, R.id.rbTime1, "field 'rbTime1'", RadioButton.class);
    // The activity indexes rgRefundTime's children by refund_date, so the order of its children in
    // the layout decides which button gets checked.
    target.rgRefundTime = Utils.findRequiredViewAsType(source, R.id.rgRefundTime, "field 'rgRefundTime'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the IllegalStateException check
    // above.
    this.target = null;

    target.nestedScrollView = null;
    target.recyclerView = null;
    target.tvMust1 = null;
    target.tvName1 = null;
    target.cbKF1 = null;
    target.cbKF2 = null;
    target.cbKF3 = null;
    target.rgKF = null;
    target.tvMust2 = null;
    target.tvName2 = null;
    target.rbTime1 = null;
    target.rgRefundTime = null;
  }
}
