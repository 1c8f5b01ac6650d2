// Stand-in for the game's native library: a Robolectric shadow of AndroidHelper's native callbacks
// that records each call, in order, in CALLS.
package com.obnenor.game;

import com.obnenor.utils.AndroidHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(AndroidHelper.class)
public class ShadowAndroidHelper {
    public static final List<String> CALLS = new ArrayList<>();

    @Implementation
    protected static void videoADFinished() {
        CALLS.add("videoADFinished");
    }

    @Implementation
    protected static void videoADSkipped() {
        CALLS.add("videoADSkipped");
    }

    @Implementation
    protected static void videoADFailed() {
        CALLS.add("videoADFailed");
    }

    @Implementation
    protected static void shareSuccess() {
        CALLS.add("shareSuccess");
    }
}
