/*
 * Receives an interstitial's events and errors, each tagged with its ad channel code.
 */
package com.drateno.advert.interstitial;

public interface Yodo1InterstitialCallback {
    void onEvent(int event, String advertCode);

    void onAdError(int code, String message, String advertCode);
}
