/*
 * Robolectric tests that launch AppActivity before each test and check AndroidHelper's results:
 * the app name, the quit dialog's texts and buttons in English and Chinese, the store-page intents
 * and the plain share sheet.
 */
package com.weldarex.stackdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.obnenor.utils.AndroidHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelperTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Sends message 3 from another thread and joins it. It then runs the main looper so whatever
     * the message posted there has shown the dialog before the latest dialog is read.
     */
    private AlertDialog quitDialog() throws InterruptedException {
        Thread game = new Thread(() -> AndroidHelper.handlerMsg(3));
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void assertTexts(AlertDialog dialog, String title, String yes, String no) {
        assertEquals(title, ((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString());
        assertEquals(yes, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(no, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void appNameIsEnglish() {
        // The English name comes from R.string.app_name, which AppActivity stores as APP_NAME_EN.
        assertEquals("Stack Dogs", AndroidHelper.getAppName());
    }

    /**
     * The zh qualifier sets the locale language to zh, which switches both the app name and the
     * dialog texts to the Chinese ones.
     */
    @Test
    @Config(qualifiers = "zh")
    public void chineseDeviceGetsChineseNameAndQuitDialog() throws InterruptedException {
        assertEquals("叠叠狗", AndroidHelper.getAppName());
        assertTexts(quitDialog(), "退出游戏?", "确定", "取消");
    }

    @Test
    public void quitDialogNoOnlyDismisses() throws InterruptedException {
        AlertDialog dialog = quitDialog();
        assertTexts(dialog, "Quit Game?", "YES", "NO");
        // NO must close the dialog but leave the activity running. The looper is idled so the
        // dismissal has run before it is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storePagesOpenMarket() {
        // evaluate targets this app's own package, while showappInStore opens a market page for
        // whatever package it is given.
        AndroidHelper.evaluate();
        assertEquals(Uri.parse("market://details?id=com.weldarex.stackdogs"), shadowOf(activity).getNextStartedActivity().getData());
        AndroidHelper.showappInStore("com.example.other");
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.other"), other.getData());
    }

    @Test
    public void plainShareOpensShareSheet() {
        // The path is relative to the project directory and is only turned into a file URI, never
        // read here.
        String image = "src/main/res/mipmap-mdpi/ic_launcher.png";
        // Without the zh qualifier the share takes the system share sheet, not WeChat.
        AndroidHelper.share("My score", image);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT, so its text, stream and type
        // are read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("My score", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(new File(image)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getType().startsWith("image/"));
    }
}
