/*
 * Hook the activities pass to AdmobAds.ShowAdmobInit; adsCallBack holds the step that runs next.
 */
package com.pellenex.channel.tv.Ads.callback;

public interface AdsCallBack {
    void adsCallBack();
}
