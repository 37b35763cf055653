package com.drateno.advert.video;

import android.app.Activity;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/**
 * An ad channel's rewarded video. It takes the game activity's lifecycle as a basic adapter does.
 */
public abstract class AdVideoAdapterBase extends BasicAdapterBase {

    public abstract String getAdvertCode();

    public abstract void showVideoAdvert(Activity activity, Yodo1VideoCallback callback);

    public abstract void reloadVideoAdvert(Activity activity, Yodo1VideoReloadCallback callback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);
}
