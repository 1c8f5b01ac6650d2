package com.obnenor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MMUtil {

    public static boolean isChineseLanguage(Context context){
        return "zh".equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    // The share for players who are not Chinese: the system share sheet with the text and the image.
    public static void share(final String shareContent, final String sharePath){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(sharePath)));
        AndroidHelper._context.startActivity(Intent.createChooser(intent, null));
    }
}
