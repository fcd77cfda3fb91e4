/*
 * Binds the detail screen's recyclerView field by finding R.id.recyclerView under a given root
 * view (by default the activity window's decor view), and sets that field back to null on unbind.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class BBBQXXDetailActivity_ViewBinding implements Unbinder {
  private BBBQXXDetailActivity target;

  public BBBQXXDetailActivity_ViewBinding(BBBQXXDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBBQXXDetailActivity_ViewBinding(BBBQXXDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BBBQXXDetailActivity target = this.target;
    // Once target has been cleared, a second unbind call throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
