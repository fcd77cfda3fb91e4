/*
 * Binds the tab strip and view pager of a ViewStudentsActivity by id and clears them on unbind.
 * The one-argument constructor searches the activity's decor view, and a missing or wrongly typed
 * view makes the lookup throw.
 */
package com.bc.bchome.modular.work.joblist.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ViewStudentsActivity_ViewBinding implements Unbinder {

    private ViewStudentsActivity target;

    public ViewStudentsActivity_ViewBinding(ViewStudentsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ViewStudentsActivity_ViewBinding(ViewStudentsActivity target, View view) {
        this.target = target;
        target.slidingTabLayout = Utils.findRequiredViewAsType(view, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // target is set to null before the fields are cleared, so a repeated unbind throws
        // IllegalStateException.
        ViewStudentsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.slidingTabLayout = null;
            target.viewPager = null;
        }
    }
}
