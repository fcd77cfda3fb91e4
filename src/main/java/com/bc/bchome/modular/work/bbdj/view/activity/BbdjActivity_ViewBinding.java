/*
 * Butter Knife binding for BbdjActivity: the constructor looks up the icon, the fragment container
 * and the tab bar under a root view and stores them in the activity's fields, and unbind clears
 * them.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.flyco.tablayout.CommonTabLayout;

public class BbdjActivity_ViewBinding implements Unbinder {
  private BbdjActivity target;

  @UiThread
  public BbdjActivity_ViewBinding(BbdjActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbdjActivity_ViewBinding(BbdjActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three views.
    target.ivBbdj = Utils.findRequiredViewAsType(source, R.id.ivBbdj, "field 'ivBbdj'", ImageView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbdjActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBbdj = null;
    target.framelayout = null;
    target.commonTabLayout = null;
  }
}
