package com.pellenex.channel.tv.AppData.Other;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.pellenex.channel.tv.Ads.Shared;

import java.util.Locale;

public class CommonUtil {

    /**
     * Stores the language code and makes its locale the app's, so that a screen started after
     * this reads its strings in that language.
     */
    public static void changeLanguage(Context context, String languageCode) {
        Shared.setString(context, AppConstant.LANGUAGE_CODE, languageCode);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
