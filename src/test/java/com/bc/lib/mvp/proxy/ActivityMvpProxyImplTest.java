/*
 * Checks, through LoginActivity, that the MVP proxy injects a presenter into the activity's field,
 * attaches the activity as its view and detaches it on destroy. The presenter is read by
 * reflection from the private field loginPresenter, so renaming that field breaks this test.
 */
package com.bc.lib.mvp.proxy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.bc.bchome.view.LoginActivity;
import com.bc.lib.mvp.BasePresenter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityMvpProxyImplTest {

    @Test
    public void injectedPresenterIsCreatedAttachedAndDetachedOnDestroy() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        Field field = LoginActivity.class.getDeclaredField("loginPresenter");
        field.setAccessible(true);
        BasePresenter<?> presenter = (BasePresenter<?>) field.get(activity);
        assertNotNull(presenter);
        assertSame(activity, presenter.getView());
        // The injected field and getPresenter must hold the same instance, not two separate
        // presenters.
        assertSame(presenter, activity.getPresenter());

        controller.destroy();
        // After destroy the view is only required not to be this activity, so null or any other
        // value passes.
        assertNotSame(activity, presenter.getView());
    }
}
