/*
 * Connects the Lenovo ad SDK's interstitial to the app's generic interstitial adapter. onCreate
 * reads the interstitial unit ID from online config and initializes the SDK core.
 * showIntersititalAdvert then builds an Interstitial for that ID and passes its show, failure and
 * dismiss events to the caller's callback as numeric event and error codes. The callback and the
 * interstitial are kept in instance fields, so onCreate must run before a show, and onDestroy
 * releases the last ad built. The other lifecycle hooks and reload do nothing.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.lestore.ad.sdk.Interstitial;
import com.lestore.ad.sdk.listener.InterstitialListener;
import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.interstitial.Yodo1InterstitialCallback;
import com.drateno.advert.interstitial.Yodo1InterstitialReloadCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.plugin.lenovo.AdConfigLenovo;
import com.drateno.advert.plugin.lenovo.AdvertCoreLenovo;
import com.drateno.sdk.kit.YLog;

public class AdvertAdapterlenovo extends AdInterstitialAdapterBase {
    /**
     * Replaced on every show call. The listener reads this field rather than the argument, so
     * events go to the most recent caller.
     */
    private Yodo1InterstitialCallback interstitialCallback;
    /**
     * Holds only the most recently built ad, and stays null until a show call runs with a
     * non-empty ID.
     */
    private Interstitial interstitial;

    @Override
    public String getAdvertCode() {
        return AdConfigLenovo.CHANNEL_CODE;
    }

    @Override
    public void showIntersititalAdvert(Activity activity, Yodo1InterstitialCallback callback) {
        this.interstitialCallback = callback;

        YLog.i("Advert, lenovo " + " showIntersitital " + AdConfigLenovo.INTERSTITIAL_ID);

        // An empty ID, for example when online config had no value for the key, builds no ad and
        // reports error code 2 instead.
        if (!TextUtils.isEmpty(AdConfigLenovo.INTERSTITIAL_ID)) {
            // Each call builds a new Interstitial; the previous one is released first, and
            // onDestroy releases the latest one.
            if (interstitial != null) {
                interstitial.destroyIntersititial();
            }
            interstitial = new Interstitial(activity, AdConfigLenovo.INTERSTITIAL_ID, new InterstitialListener() {

                @Override
                public void onInterstitialShowSuccess(String arg0) {
                    YLog.i("Advert, lenovo " + " 插屏展示成功 " + arg0);
                    // Each relay checks the field for null first. Show success maps to event code
                    // 4, dismiss to event code 0, and request failure to error code 2.
                    if (interstitialCallback != null)
                        interstitialCallback.onEvent(4, getAdvertCode());
                }

                @Override
                public void onInterstitialRequestFailed(String arg0) {
                    YLog.e("Advert, lenovo " + " 插屏请求失败 " + arg0);
                    if (interstitialCallback != null)
                        interstitialCallback.onAdError(2, "未成功预加载", getAdvertCode());
                }

                @Override
                public void onInterstitialDismiss() {
                    YLog.i("Advert, lenovo " + " 插屏关闭成功 " );
                    if (interstitialCallback != null) {
                        interstitialCallback.onEvent(0,getAdvertCode());
                    }
                }
            });
        } else {
            interstitialCallback.onAdError(2, "喂获取在线参数", getAdvertCode());
        }
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, Yodo1InterstitialReloadCallback callback) {

    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Returns true whatever the state. Nothing here preloads, because the ad is built on
        // demand in the show call.
        return true;
    }


    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {
        // Fetches the ID before the SDK core is initialized. A show that runs before this uses
        // whatever ID was stored earlier.
        AdConfigLenovo.INTERSTITIAL_ID = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, AdConfigLenovo.CHANNEL_CODE, AdConfigLenovo.KEY_LENOVO_INTERSTITIAL_ID);
        AdvertCoreLenovo.getInstance().init(activity);
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        // Null when no show call has built an ad yet.
        if (interstitial != null) {
            interstitial.destroyIntersititial();
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }
}
