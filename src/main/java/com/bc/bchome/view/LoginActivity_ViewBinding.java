/*
 * Fills LoginActivity's six view fields by looking each id up under a root view and casting the
 * view to the field's type. unbind clears those fields again.
 */
package com.bc.bchome.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.xw.repo.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong view type, and the
    // quoted field name appears in that error.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.edAccdount = Utils.findRequiredViewAsType(source, R.id.edAccdount, "field 'edAccdount'", XEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", XEditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvUseragree = Utils.findRequiredViewAsType(source, R.id.tv_useragree, "field 'tvUseragree'", TextView.class);
    target.tvYinshizhengce = Utils.findRequiredViewAsType(source, R.id.tv_yinshizhengce, "field 'tvYinshizhengce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.edAccdount = null;
    target.edPassword = null;
    target.cb = null;
    target.tvUseragree = null;
    target.tvYinshizhengce = null;
  }
}
