/*
 * Receives a rewarded video's events and errors, each tagged with its ad channel code.
 */
package com.drateno.advert.video;

public interface Yodo1VideoCallback {
    void onEvent(int event, String advertCode);

    void onAdError(int code, String message, String advertCode);
}
