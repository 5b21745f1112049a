/*
 * Checks the start-up path. The splash screen consumes key codes 3 and 4, starts the main screen
 * exactly 300 ms of looper time after setup, and then finishes. On the main screen, the EPG, live
 * and multi-API buttons each start their own manager screen.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;
import com.github.tvbox.osc.ui.activity.LiveManagerActivity;
import com.github.tvbox.osc.ui.activity.MainActivity;
import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import www.hjcmp.com.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensTheMainScreenAfter300msAndSwallowsKeys3And4() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.onKeyDown(3, new KeyEvent(KeyEvent.ACTION_DOWN, 3)));
        assertTrue(splash.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4)));
        // 299 ms of main-looper time is one short of the delay, so nothing may have started yet;
        // the next 1 ms reaches 300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("SplashActivity opened " + main.getComponent().getClassName());
    }

    @Test
    public void mainScreenButtonsOpenTheManagers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are paired by index, so each button must start the screen at the same
        // position.
        int[] buttons = {R.id.btnEpg, R.id.btnLive, R.id.btnMultiApi};
        Class<?>[] screens = {EpgManagerActivity.class, LiveManagerActivity.class, MultiApiManagerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Ui.click(main.findViewById(buttons[i]));
            // getNextStartedActivity takes the intent off the queue, so each pass reads only the
            // one its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
