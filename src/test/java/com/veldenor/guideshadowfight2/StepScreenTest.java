/*
 * Robolectric tests that start the guide's menu and its five step screens. They check that the
 * manifest's launcher opens the menu with labelled buttons and that each button opens its step.
 * They also check that a banner reading "Ad" appears and that a full-screen interstitial dialog
 * shows once the main looper has run its delayed tasks. Other cases destroy each screen and check
 * that the banner is cleared and that no dialog appears afterwards.
 */
package com.veldenor.guideshadowfight2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StepScreenTest {
    /**
     * These two arrays are parallel: index i pairs a button with the screen it must open and the
     * label "Step i+1", so reordering one without the other breaks the tests.
     */
    private static final Class<?>[] STEPS = {Step1.class, Step2.class, Step3.class, Step4.class, Step5.class};
    private static final int[] BUTTONS = {R.id.btnStep1, R.id.btnStep2, R.id.btnStep3, R.id.btnStep4, R.id.btnStep5};

    /** Starts the manifest's launcher, as the README's start command does. */
    @Test
    public void launcherOpensMenuWithButtonsBannerThenInterstitial() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class is loaded by name from the manifest's launch intent. A later change
        // to the launcher activity is caught by the class comparison below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(StepScreen.class, launcher);
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals("Step " + (i + 1), ((Button) menu.findViewById(BUTTONS[i])).getText().toString());
        }
        assertBannerThenInterstitial(menu);
    }

    @Test
    public void menuButtonsOpenTheirSteps() {
        StepScreen menu = Robolectric.buildActivity(StepScreen.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            menu.findViewById(BUTTONS[i]).performClick();
            // Each call takes the next queued intent, so every click's intent is checked in click
            // order.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(STEPS[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void everyStepScreenShowsItsBannerThenItsInterstitial() {
        for (Class<?> step : STEPS) {
            assertBannerThenInterstitial(Robolectric.buildActivity(step.asSubclass(Activity.class)).setup().get());
            // This clears the latest dialog so that the next step cannot pass on the dialog left
            // by the previous step.
            ShadowDialog.reset();
        }
    }

    @Test
    public void destroyReleasesBannerAndLeavesFacebookAdsUnbuilt() {
        Class<?>[] screens = {StepScreen.class, Step3.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            controller.pause().stop().destroy();

            // The banner's destroy sets its text to null, which a TextView reads back as "", so
            // empty text shows the banner was destroyed.
            assertEquals("", ((TextView) activity.findViewById(R.id.admob_adview)).getText().toString());
            // The field names must match the activity's own fields exactly, since they are read by
            // reflection.
            assertNull(ReflectionHelpers.getField(activity, "adView"));
            assertNull(ReflectionHelpers.getField(activity, "interstitialAd"));
        }
    }

    @Test
    public void interstitialThatLoadsAfterDestroyIsNotShown() {
        Class<?>[] screens = {StepScreen.class, Step1.class, Step2.class, Step3.class, Step4.class, Step5.class};
        for (Class<?> screen : screens) {
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause().stop().destroy();
            // Draining the looper runs the interstitial load posted with a 1000 ms delay, which
            // finishes after destroy. A null latest dialog means its callback did not show the
            // dialog.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            assertNull(screen.getSimpleName(), ShadowDialog.getLatestDialog());
        }
    }

    private static void assertBannerThenInterstitial(Activity activity) {
        TextView banner = activity.findViewById(R.id.admob_adview);
        assertEquals("Ad", banner.getText().toString());

        // The interstitial load completes 1000 ms after it is posted, so the looper must be
        // drained before any dialog can exist.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(activity.getClass().getSimpleName(), interstitial != null && interstitial.isShowing());
    }
}
