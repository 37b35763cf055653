package com.drateno.advert.interstitial;

/**
 * Passed to reloadInterstitialAdvert; the Lenovo interstitial loads when shown and never calls it.
 */
public interface Yodo1InterstitialReloadCallback {
}
