/*
 * Butter Knife binding for BbdjDshEditActivity: the constructor looks up the RecyclerView and the
 * tv_confired TextView under a root view and assigns them to the activity's fields. unbind drops
 * the reference to the activity and nulls both fields.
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

public class BbdjDshEditActivity_ViewBinding implements Unbinder {
  private BbdjDshEditActivity target;

  @UiThread
  public BbdjDshEditActivity_ViewBinding(BbdjDshEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbdjDshEditActivity_ViewBinding(BbdjDshEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbdjDshEditActivity target = this.target;
    if (target == null) {
      // A repeated unbind throws, because target was set to null by the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.tvConfired = null;
  }
}
