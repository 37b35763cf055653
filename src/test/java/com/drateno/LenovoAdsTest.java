/*
 * Exercises the Lenovo interstitial and video adapters that the application exposes, the manifest
 * check of the Lenovo ad plugin, and the Appsflyer event bridge. Ads show as an AlertDialog whose
 * positive button closes them, and every callback is recorded as event and advert code, or as
 * error, code and advert code, so each test compares the whole sequence. Here event 4 follows a
 * show and 0 a close, and the video adds 5 between them.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.interstitial.Yodo1InterstitialCallback;
import com.drateno.advert.plugin.lenovo.AdvertCoreLenovo;
import com.drateno.advert.utils.AppsflyerUtils;
import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.example.DratenoGameActivity;
import com.drateno.sdk.DratenoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LenovoAdsTest {
	private final List<String> events = new ArrayList<String>();

	private class Recorder implements Yodo1InterstitialCallback, Yodo1VideoCallback {
		@Override
		public void onEvent(int event, String advertCode) {
			events.add(event + " " + advertCode);
		}

		@Override
		public void onAdError(int code, String message, String advertCode) {
			events.add("error " + code + " " + advertCode);
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicking the positive button of the latest dialog closes the ad, and idling lets the close
	 * callbacks run.
	 */
	private static void closeAd() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static List<String> logs() {
		List<String> lines = new ArrayList<String>();
		ShadowLog.getLogs().forEach(l -> lines.add(l.msg));
		return lines;
	}

	@Test
	public void interstitialShowsThenCloses() throws Exception {
		// restart gives fresh adapters with settings reloaded from the file, so changes made by
		// earlier tests do not carry over.
		DratenoApplication app = DratenoTestSupport.restart();
		ActivityController<DratenoGameActivity> game = Robolectric.buildActivity(DratenoGameActivity.class).setup();
		AdInterstitialAdapterBase interstitial = app.getInterstitialAdapter();
		interstitial.showIntersititalAdvert(game.get(), new Recorder());
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of("4 Lenovo"), events);
		closeAd();
		assertEquals(List.of("4 Lenovo", "0 Lenovo"), events);

		// The second interstitial is not closed by hand: destroying the game activity dismisses
		// the dialog and still reports event 0.
		interstitial.showIntersititalAdvert(game.get(), new Recorder());
		idle();
		game.pause().stop().destroy();
		idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of("4 Lenovo", "0 Lenovo", "4 Lenovo", "0 Lenovo"), events);
	}

	@Test
	public void interstitialWithoutIdFails() throws Exception {
		// An empty interstitial id makes the show fail with error code 2 and no other events.
		DratenoApplication app = DratenoTestSupport.restart("ad_lenovo_interstitial_id", "");
		Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
		app.getInterstitialAdapter().showIntersititalAdvert(game, new Recorder());
		idle();
		assertEquals(List.of("error 2 Lenovo"), events);
	}

	@Test
	public void videoReloadsShowsAndRewards() throws Exception {
		DratenoApplication app = DratenoTestSupport.restart();
		Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
		AdVideoAdapterBase video = app.getVideoAdapter();
		// Showing before any load reports error 0 at once, without idling.
		video.showVideoAdvert(game, new Recorder());
		assertEquals(List.of("error 0 Lenovo"), events);
		events.clear();

		// reload reports status 0 synchronously, then 1 once the main looper runs, after which the
		// video counts as loaded.
		video.reloadVideoAdvert(game, (status, advertCode) -> events.add("reload " + status));
		assertEquals(List.of("reload 0"), events);
		idle();
		assertEquals(List.of("reload 0", "reload 1"), events);
		assertTrue(video.videoAdvertIsLoaded(game));
		events.clear();

		video.showVideoAdvert(game, new Recorder());
		idle();
		assertEquals(List.of("4 Lenovo"), events);
		closeAd();
		// Closing the video reports 4, 5 and 0 in order and uses up the loaded ad.
		assertEquals(List.of("4 Lenovo", "5 Lenovo", "0 Lenovo"), events);
		assertFalse(video.videoAdvertIsLoaded(game));
		events.clear();

		// With nothing loaded after a show, the next show reports event 0 right away rather than
		// an error, and a second reload behaves like the first.
		video.showVideoAdvert(game, new Recorder());
		assertEquals(List.of("0 Lenovo"), events);
		events.clear();
		video.reloadVideoAdvert(game, (status, advertCode) -> events.add("reload " + status));
		idle();
		assertEquals(List.of("reload 0", "reload 1"), events);
	}

	@Test
	public void adSdkCheckReportsWhatTheManifestLacks() {
		Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
		// The check logs one line per missing component; the test manifest lacks all five listed,
		// so each message must appear in the log.
		AdvertCoreLenovo.getInstance().validateAdsAdapter(game);
		List<String> logs = logs();
		for (String name : List.of("activity com.qq.e.ads.ADActivity", "activity com.chance.ads.AdActivity",
				"activity com.chance.ads.VideoAdActivity", "service com.qq.e.comm.DownloadService", "service com.chance.engine.ChanceAdService")) {
			assertTrue(name, logs.contains("ValidateUtils, the manifest lacks the " + name));
		}
	}

	@Test
	public void appsflyerEventReachesThePlugin() {
		Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
		// The event name, advert code and result reach the Appsflyer plugin, which logs them as
		// key=value pairs.
		AppsflyerUtils.AF_Event(game, AppsflyerUtils.AF_VIDEO_EVENT_NAME, "Lenovo", "show");
		assertTrue(logs().stream().anyMatch(l -> l.startsWith("Yodo1AnalyticsForAppsflyer, event APPSFLYER_VIDEO")
				&& l.contains("AdvertCode=Lenovo") && l.contains("Result=show")));
	}
}
