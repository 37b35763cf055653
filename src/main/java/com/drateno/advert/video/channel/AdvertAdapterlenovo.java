/*
 * Adapts one channel's video ad SDK to the shared video adapter base. onCreate reads the video
 * unit ID from online config and starts the SDK core. reloadVideoAdvert creates a single
 * VideoAdvert and starts a load. The shared listener then updates isLoaded and reports results to
 * whichever reload or show callback was stored last. All lifecycle hooks except onCreate do
 * nothing.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.lestore.ad.sdk.VideoAdvert;
import com.lestore.ad.sdk.listener.VideoAdvertListener;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.plugin.lenovo.AdConfigLenovo;
import com.drateno.advert.plugin.lenovo.AdvertCoreLenovo;
import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.advert.video.Yodo1VideoReloadCallback;
import com.drateno.sdk.kit.YLog;

public class AdvertAdapterlenovo extends AdVideoAdapterBase {

    private VideoAdvert videoAdvert;
    /**
     * Set by the listener when a request succeeds. It is cleared on request failure, show, dismiss
     * and at the start of every reload, and videoAdvertIsLoaded reads it.
     */
    private boolean isLoaded = false;

    private Yodo1VideoReloadCallback reloadCallback;
    private Yodo1VideoCallback showCallback;

    /**
     * Records whether the current show reached onVideoShowSuccess, so that dismiss knows whether
     * to send code 5 before code 0. Each showVideoAdvert resets it.
     */
    private boolean isSuccess = false;
    /**
     * One listener instance serves every load and show. It reports through the callback fields as
     * they stand when the SDK event fires, so a newer reload or show callback replaces the older
     * one.
     */
    private VideoAdvertListener videoAdvertListener = new VideoAdvertListener() {
        @Override
        public void onVideoRequestSuccess() {
            YLog.i("ad, lenovo, 视频请求成功");
            isLoaded = true;
            if (reloadCallback != null) {
                // This comes after the code 0 that reloadVideoAdvert already sent, so a reload
                // callback sees 0 and later 1 or 2.
                reloadCallback.onReload(1, getAdvertCode());
            }
        }

        @Override
        public void onVideoRequestFailed(String s) {
            YLog.e("ad, lenovo, 视频请求失败:" + s);
            isLoaded = false;
            if (reloadCallback != null) {
                reloadCallback.onReload(2, getAdvertCode());
            }
        }

        @Override
        public void onVideoShowSuccess() {
            YLog.i("ad, lenovo, 视频展示成功");
            isLoaded = false;
            isSuccess = true;
            if (showCallback != null) {
                showCallback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onVideoDismiss() {
            YLog.i("ad, lenovo, 视频广告关闭");
            isLoaded = false;
            if (showCallback != null) {
                // After a successful show the callback gets 5 then 0; if no show success was seen
                // it gets only 0.
                if (isSuccess) {
                    showCallback.onEvent(5, getAdvertCode());
                    showCallback.onEvent(0, getAdvertCode());
                } else {
                    showCallback.onEvent(0, getAdvertCode());
                }
            }
        }
    };

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {

        // VIDEO_ID is set only here. Until it is filled, reloadVideoAdvert does nothing beyond
        // clearing isLoaded.
        AdConfigLenovo.VIDEO_ID = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd,
                AdConfigLenovo.CHANNEL_CODE, AdConfigLenovo.KEY_LENOVO_VIDEO_ID);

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

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void reloadVideoAdvert(final Activity activity, final Yodo1VideoReloadCallback callback) {

        reloadCallback = callback;
        isLoaded = false;

        // With no configured ID the callback is stored but never invoked from here, and no load
        // starts.
        if (TextUtils.isEmpty(AdConfigLenovo.VIDEO_ID)) {
            YLog.d("Lenovo  未获取到在线参数");
            return;
        }

        // The ad object is created only once; each reload loads a new ad into it.
        if (null == videoAdvert) {
            // The ad object keeps the activity and ID from the first reload that passed the ID
            // check. Later reloads reuse it even when another activity is passed.
            videoAdvert = new VideoAdvert(activity, AdConfigLenovo.VIDEO_ID, videoAdvertListener);
        }
        videoAdvert.loadVideoAd();

        callback.onReload(0, getAdvertCode());
    }

    @Override
    public void showVideoAdvert(Activity activity, Yodo1VideoCallback callback) {
        showCallback = callback;
        isSuccess = false;
        if (null != videoAdvert) {
            YLog.d("Lenovo  展示视频广告");
            videoAdvert.showVideoAd();
        } else {
            // The ad object exists only after a reload got past the ID check. Without one, the
            // show callback gets error code 0 with an empty message and no listener event follows.
            callback.onAdError(0, "", getAdvertCode());
        }
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        // True only while a loaded ad waits to be shown.
        if (videoAdvert != null && isLoaded) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getAdvertCode() {
        return AdConfigLenovo.CHANNEL_CODE;
    }
}
