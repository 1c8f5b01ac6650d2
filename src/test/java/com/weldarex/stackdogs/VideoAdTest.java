/*
 * Tests the video ad path against VunglePub, whose ad starts on message 8 and ends only when the
 * game resumes. AndroidHelper's native callbacks are recorded in ShadowAndroidHelper.CALLS, so
 * each test asserts the exact callback sequence the game would receive.
 */
package com.weldarex.stackdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnenor.game.ShadowAndroidHelper;
import com.obnenor.utils.AndroidHelper;
import com.obnenor.utils.ObneNorConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {
    private ActivityController<AppActivity> game;

    @Before
    public void launch() {
        // CALLS is static and outlives each test, so it is emptied before the activity starts.
        ShadowAndroidHelper.CALLS.clear();
        game = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * The game is paused after the ad starts because the ad's end is only reported by the next
     * resume.
     */
    private void playAd() {
        assertTrue(AndroidHelper.hasVideo());
        AndroidHelper.handlerMsg(8);
        shadowOf(Looper.getMainLooper()).idle();
        game.pause();
    }

    @Test
    public void fullViewReportsFinished() {
        playAd();
        // Advancing the clock 15 seconds makes the uptime gap reach AD_LENGTH_MS, so onAdEnd gets
        // a full view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        game.resume();
        assertEquals(List.of("videoADFinished"), ShadowAndroidHelper.CALLS);
        // Once ended, the ad is playable again.
        assertTrue(AndroidHelper.hasVideo());
    }

    @Test
    public void cutShortReportsSkipped() {
        playAd();
        // Resuming at once leaves the gap under 15000 ms, which counts as cut short.
        game.resume();
        assertEquals(List.of("videoADSkipped"), ShadowAndroidHelper.CALLS);
    }

    @Test
    public void noAdReportsFailed() {
        // An empty app id leaves VunglePub without an ad. setContext is called again so the new id
        // takes effect.
        ObneNorConstant.VUNGLE_APPID = "";
        AndroidHelper.setContext(game.get());
        assertFalse(AndroidHelper.hasVideo());
        AndroidHelper.handlerMsg(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("videoADFailed"), ShadowAndroidHelper.CALLS);
    }

    @Test
    public void destroyedGameGetsNoAdEnd() {
        playAd();
        // After destroy, a later onResume must not report an end for the ad that was still
        // playing.
        game.stop().destroy();
        AndroidHelper.onResume();
        assertEquals(Collections.emptyList(), ShadowAndroidHelper.CALLS);
    }
}
