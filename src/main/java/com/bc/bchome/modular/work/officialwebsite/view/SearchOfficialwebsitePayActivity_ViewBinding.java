/*
 * Binds the views of SearchOfficialwebsitePayActivity by resource id onto its fields and clears
 * them again on unbind.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.bc.lib.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class SearchOfficialwebsitePayActivity_ViewBinding implements Unbinder {
  private SearchOfficialwebsitePayActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public SearchOfficialwebsitePayActivity_ViewBinding(SearchOfficialwebsitePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchOfficialwebsitePayActivity_ViewBinding(SearchOfficialwebsitePayActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, and the field name
    // in the message identifies which one.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", XEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view with id smartRefreshLayout is stored in the field named refresh.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    SearchOfficialwebsitePayActivity target = this.target;
    // unbind works only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;
  }
}
