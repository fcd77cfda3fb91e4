/*
 * Fills the seven view fields of PriceChangeDialog by id and clears them on unbind. The
 * one-argument constructor searches the dialog's decor view, so the dialog's content view must be
 * set first. findRequiredViewAsType fails if an id is missing or the view has another type.
 */
package com.bc.bchome.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.xw.repo.XEditText;

public class PriceChangeDialog_ViewBinding implements Unbinder {
  private PriceChangeDialog target;

  @UiThread
  public PriceChangeDialog_ViewBinding(PriceChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceChangeDialog_ViewBinding(PriceChangeDialog target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", XEditText.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", CardView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangeDialog target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the dialog drop its view references; after unbind these fields read
    // as null.
    target.tvName = null;
    target.tvPhone = null;
    target.tvCourseName = null;
    target.edInput = null;
    target.cd = null;
    target.tvCancle = null;
    target.tvConfired = null;
  }
}
