/*
 * Receives a video reload's outcome status for one ad channel code.
 */
package com.drateno.advert.video;

public interface Yodo1VideoReloadCallback {
    void onReload(int status, String advertCode);
}
