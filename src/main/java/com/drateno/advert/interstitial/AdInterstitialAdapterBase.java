package com.drateno.advert.interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * An ad channel's interstitial, with the game activity's lifecycle forwarded to it.
 */
public abstract class AdInterstitialAdapterBase {

    public abstract String getAdvertCode();

    public abstract void showIntersititalAdvert(Activity activity, Yodo1InterstitialCallback callback);

    public abstract void reloadInterstitialAdvert(Activity activity, Yodo1InterstitialReloadCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Activity activity, Intent intent);
}
