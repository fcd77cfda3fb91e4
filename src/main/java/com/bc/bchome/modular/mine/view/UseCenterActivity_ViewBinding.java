/*
 * Looks up the RecyclerView of UseCenterActivity by id and stores it in the activity's field, and
 * sets that field back to null on unbind.
 */
package com.bc.bchome.modular.mine.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class UseCenterActivity_ViewBinding implements Unbinder {
  private UseCenterActivity target;

  @UiThread
  public UseCenterActivity_ViewBinding(UseCenterActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCenterActivity_ViewBinding(UseCenterActivity target, View source) {
    this.target = target;

    // Fails at once if the id is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCenterActivity target = this.target;
    // A second unbind throws, since the first one has already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
