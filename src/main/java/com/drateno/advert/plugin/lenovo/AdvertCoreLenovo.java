/*
 * Keeps one process-wide instance that starts the ad SDK and checks the app's required components,
 * each at most once. Each public method guards on its own flag, so calls after the first completed
 * one return at once. The flag is set only after the work returns, so a call that throws leaves it
 * unset and a later call tries again.
 */
package com.drateno.advert.plugin.lenovo;

import android.app.Activity;

import com.lestore.ad.sdk.LestoreAD;
import com.drateno.sdk.kit.ValidateUtils;

import java.util.Arrays;
import java.util.List;

public class AdvertCoreLenovo {

    private static AdvertCoreLenovo instance;

    private boolean isInit = false;
    private boolean validate = false;

    private AdvertCoreLenovo() {
    }

    public static AdvertCoreLenovo getInstance() {
        if (instance == null) {
            instance = new AdvertCoreLenovo();
        }
        return instance;
    }

    public void init(Activity activity) {
        if (isInit) {
            return;
        }

        LestoreAD.init(activity);

        isInit = true;
    }

    public void validateAdsAdapter(Activity activity) {
        if (validate) {
            return;
        }

        // Activity class names passed to ValidateUtils to be checked.
        List<String> activities = Arrays.asList(
                "com.qq.e.ads.ADActivity",
                "com.chance.ads.AdActivity",
                "com.chance.ads.VideoAdActivity"
        );

        ValidateUtils.validateActivities(activity, activities);

        List<String> services = Arrays.asList(
                "com.qq.e.comm.DownloadService",
                "com.chance.engine.ChanceAdService"
        );
        ValidateUtils.validateServices(activity, services);

        validate = true;
    }
}
