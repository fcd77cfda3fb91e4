/*
 * Binds the two views ApplyBalanceActivity uses. It finds them by id under the window's decor
 * view, or under a given root, and stores them in the activity's fields; unbind clears them again.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class ApplyBalanceActivity_ViewBinding implements Unbinder {
  private ApplyBalanceActivity target;

  public ApplyBalanceActivity_ViewBinding(ApplyBalanceActivity target) {
    // With only the activity given, its window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyBalanceActivity_ViewBinding(ApplyBalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyBalanceActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvConfired = null;
  }
}
