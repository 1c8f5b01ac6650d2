package com.weldarex.stackdogs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnenor.utils.AndroidHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Alone in its class: Umeng keeps the first context of the JVM, so its figures show in the first test only.
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventsAreCountedAtPause() throws InterruptedException {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        SharedPreferences umeng = game.get().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        AndroidHelper.event(12);
        AndroidHelper.event(7);
        game.pause();
        for (int i = 0; i < 100 && !umeng.contains("ekvc"); i++) {
            Thread.sleep(100);
        }
        assertEquals(2, umeng.getInt("ekvc", 0));
    }
}
