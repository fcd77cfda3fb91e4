/*
 * Connects the activity's view fields to views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches a
 * given root. Each lookup fails if the id is missing or the view has a different type. unbind sets
 * every field back to null and drops the target, and a second call throws IllegalStateException.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;

public class RefundMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null means the bindings have already been
     * cleared.
     */
    private RefundMoneyActivity target;

    public RefundMoneyActivity_ViewBinding(RefundMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundMoneyActivity_ViewBinding(RefundMoneyActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the view is absent or has the
        // wrong type.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMust1 = Utils.findRequiredViewAsType(source, R.id.tvMust1, "field 'tvMust1'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
        target.tvMust2 = Utils.findRequiredViewAsType(source, R.id.tvMust2, "field 'tvMust2'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
        target.tv_confired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tv_confired'", TextView.class);
        target.rgRefundTime = Utils.findRequiredViewAsType(source, R.id.rgRefundTime, "field 'rgRefundTime'", RadioGroup.class);
        target.cbKF1 = Utils.findRequiredViewAsType(source, R.id.cbKF1, "field 'cbKF1'", CheckBox.class);
        target.cbKF2 = Utils.findRequiredViewAsType(source, R.id.cbKF2, "field 'cbKF2'", CheckBox.class);
        target.cbKF3 = Utils.findRequiredViewAsType(source, R.id.cbKF3, "field 'cbKF3'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RefundMoneyActivity target = this.target;
        // Guards against a double unbind; the target is nulled before the fields so that later
        // calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.recyclerView = null;
        target.tvMust1 = null;
        target.tvName1 = null;
        target.tvMust2 = null;
        target.tvName2 = null;
        target.tv_confired = null;
        target.rgRefundTime = null;
        target.cbKF1 = null;
        target.cbKF2 = null;
        target.cbKF3 = null;
    }
}
