// Stand-in for the Vungle SDK's listener: no ad server is behind it (see VunglePub).
package com.vungle.publisher;

public interface EventListener {
    void onAdStart();
    void onAdUnavailable(String reason);
    void onAdPlayableChanged(boolean isAdPlayable);
    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
}
