package com.weldarex.stackdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnenor.utils.AndroidHelper;
import com.obnenor.utils.WechatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Alone in its class: Umeng keeps the first context of the JVM, so its figures show in the first test only.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchStartsEverySdk() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertNotNull(WechatUtil.mWXApi);
        assertTrue(AndroidHelper.hasVideo());
        assertEquals("YOUR_UMENG_KEY", activity.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE).getString("appkey", null));
    }
}
