/*
 * Robolectric builds the manifest's StepApplication and runs its onCreate before the test, so the
 * test only checks what that start left behind.
 */
package com.xmiles.step_xmiles;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.starbaba.stepaward.base.utils.CommonApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StepApplicationTest {

    @Test
    public void startHandsOnTheContextAndInitsTheRouter() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StepApplication);
        assertSame(app, CommonApp.getInstance().getContext());
        // ARouter refuses to give out its instance before init, so reaching build shows that
        // onCreate ran init.
        assertNotNull(ARouter.getInstance().build("/a/b"));
    }
}
