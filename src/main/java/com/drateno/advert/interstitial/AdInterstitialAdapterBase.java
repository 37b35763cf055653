package com.drateno.advert.interstitial;

import android.app.Activity;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/**
 * An ad channel's interstitial. It takes the game activity's lifecycle as a basic adapter does.
 */
public abstract class AdInterstitialAdapterBase extends BasicAdapterBase {

    public abstract String getAdvertCode();

    public abstract void showIntersititalAdvert(Activity activity, Yodo1InterstitialCallback callback);

    public abstract void reloadInterstitialAdvert(Activity activity, Yodo1InterstitialReloadCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);
}
