// Stand-in for the Vungle SDK: no ad server is behind it. An app id gives one placeholder ad; it
// starts on playAd and ends when the game resumes, a full view once AD_LENGTH_MS have passed.
package com.vungle.publisher;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    public static final long AD_LENGTH_MS = 15000;
    private static final VunglePub instance = new VunglePub();
    private final List<EventListener> listeners = new ArrayList<>();
    private boolean hasAd;
    private boolean playing;
    private long startedAt;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        hasAd = appId != null && !appId.isEmpty();
        playing = false;
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void clearEventListeners() {
        listeners.clear();
    }

    public void onPause() {
    }

    public void onResume() {
        if (!playing) {
            return;
        }
        playing = false;
        boolean fullView = SystemClock.uptimeMillis() - startedAt >= AD_LENGTH_MS;
        for (EventListener listener : listeners) {
            listener.onAdEnd(fullView, false);
        }
    }

    public boolean isAdPlayable() {
        return hasAd && !playing;
    }

    public void playAd() {
        if (!isAdPlayable()) {
            for (EventListener listener : listeners) {
                listener.onAdUnavailable(hasAd ? "an ad is under way" : "no ad");
            }
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        for (EventListener listener : listeners) {
            listener.onAdStart();
        }
    }
}
