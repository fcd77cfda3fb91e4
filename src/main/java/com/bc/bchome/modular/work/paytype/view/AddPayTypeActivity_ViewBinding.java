/*
 * Binds the activity's 25 view fields to views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set. The two-argument one looks up each view by id under the given root and
 * casts it to the field's type. unbind drops the target first, then nulls each field so the
 * activity stops holding its views.
 */
package com.bc.bchome.modular.work.paytype.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.xw.repo.XEditText;

public class AddPayTypeActivity_ViewBinding implements Unbinder {
  private AddPayTypeActivity target;

  public AddPayTypeActivity_ViewBinding(AddPayTypeActivity target) {
    // getDecorView returns the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AddPayTypeActivity_ViewBinding(AddPayTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when a view is missing or of another type,
    // so a layout mismatch shows up at bind time rather than as a null later.
    target.tvNameMust = Utils.findRequiredViewAsType(source, R.id.tvNameMust, "field 'tvNameMust'", TextView.class);
    target.tvPhoneMust = Utils.findRequiredViewAsType(source, R.id.tvPhoneMust, "field 'tvPhoneMust'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", XEditText.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    target.edQQ = Utils.findRequiredViewAsType(source, R.id.edQQ, "field 'edQQ'", XEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", XEditText.class);
    target.tvCourseTypeMust = Utils.findRequiredViewAsType(source, R.id.tvCourseTypeMust, "field 'tvCourseTypeMust'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tvCourseType, "field 'tvCourseType'", TextView.class);
    target.rlCourseType = Utils.findRequiredViewAsType(source, R.id.rlCourseType, "field 'rlCourseType'", RelativeLayout.class);
    target.edCourseType = Utils.findRequiredViewAsType(source, R.id.edCourseType, "field 'edCourseType'", XEditText.class);
    target.tvBuyCourseMust = Utils.findRequiredViewAsType(source, R.id.tvBuyCourseMust, "field 'tvBuyCourseMust'", TextView.class);
    target.tvBuyCourse = Utils.findRequiredViewAsType(source, R.id.tvBuyCourse, "field 'tvBuyCourse'", TextView.class);
    target.rlBuyCourse = Utils.findRequiredViewAsType(source, R.id.rlBuyCourse, "field 'rlBuyCourse'", RelativeLayout.class);
    target.edBuyCourse = Utils.findRequiredViewAsType(source, R.id.edBuyCourse, "field 'edBuyCourse'", XEditText.class);
    target.tvCJMust = Utils.findRequiredViewAsType(source, R.id.tvCJMust, "field 'tvCJMust'", TextView.class);
    target.tvCJ = Utils.findRequiredViewAsType(source, R.id.tvCJ, "field 'tvCJ'", TextView.class);
    target.rlCJ = Utils.findRequiredViewAsType(source, R.id.rlCJ, "field 'rlCJ'", RelativeLayout.class);
    target.edCJ = Utils.findRequiredViewAsType(source, R.id.edCJ, "field 'edCJ'", XEditText.class);
    target.tvXDMust = Utils.findRequiredViewAsType(source, R.id.tvXDMust, "field 'tvXDMust'", TextView.class);
    target.tvXD = Utils.findRequiredViewAsType(source, R.id.tvXD, "field 'tvXD'", TextView.class);
    target.rlXD = Utils.findRequiredViewAsType(source, R.id.rlXD, "field 'rlXD'", RelativeLayout.class);
    target.edXD = Utils.findRequiredViewAsType(source, R.id.edXD, "field 'edXD'", XEditText.class);
    // The id tv_confired differs from the field name tvConfired; the quoted string names the field
    // for error messages.
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPayTypeActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field nulled, the views can be freed while the activity object lives on, and any
    // later use of a field gives a NullPointerException.
    target.tvNameMust = null;
    target.tvPhoneMust = null;
    target.tvName = null;
    target.edName = null;
    target.tvQQ = null;
    target.edQQ = null;
    target.tvPhone = null;
    target.edPhone = null;
    target.tvCourseTypeMust = null;
    target.tvCourseType = null;
    target.rlCourseType = null;
    target.edCourseType = null;
    target.tvBuyCourseMust = null;
    target.tvBuyCourse = null;
    target.rlBuyCourse = null;
    target.edBuyCourse = null;
    target.tvCJMust = null;
    target.tvCJ = null;
    target.rlCJ = null;
    target.edCJ = null;
    target.tvXDMust = null;
    target.tvXD = null;
    target.rlXD = null;
    target.edXD = null;
    target.tvConfired = null;
  }
}
