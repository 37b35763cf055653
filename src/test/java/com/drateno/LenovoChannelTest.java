/*
 * Checks the Lenovo channel after a fresh restart: in offline mode it logs in when the game
 * activity starts and needs no login for payment, while online mode skips that login and requires
 * one. The pay test sets the static payDesk hook of LenovoGameApi to choose each result.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.example.DratenoGameActivity;
import com.drateno.sdk.DratenoApplication;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.basic.SdkConfigLenovo;
import com.drateno.sdk.pay.PayAdapterLenovo;
import com.lenovo.lsf.gamesdk.GamePayRequest;
import com.lenovo.lsf.gamesdk.LenovoGameApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LenovoChannelTest {
	private DratenoApplication app;
	private final List<Integer> results = new ArrayList<Integer>();

	@Before
	public void startFresh() throws Exception {
		app = DratenoTestSupport.restart();
	}

	@After
	public void unpaid() {
		// payDesk is static, so a hook left set would change the payments of later tests.
		LenovoGameApi.payDesk = null;
	}

	private boolean loggedIn() {
		// Login is detected only by the success message the adapter logs, so changing that text
		// breaks these checks.
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("登陆成功"));
	}

	@Test
	public void offlineStartInitsWithTheAppIdAndLogsIn() {
		assertEquals("LENOVO", app.getChannelAdapter().getChannelCode());
		assertEquals("1712060001", SdkConfigLenovo.APP_ID);
		assertFalse(loggedIn());
		Robolectric.buildActivity(DratenoGameActivity.class).setup();
		assertTrue(loggedIn());
		assertFalse(app.getChannelAdapter().getPayAdapter().needLogin(null));
	}

	@Test
	public void onlineStartDoesNotLogIn() throws Exception {
		// Switching to online and rerunning onCreateApplication makes the adapter read the new
		// mode before the activity starts.
		DratenoTestSupport.setConfig("drateno_sdk_mode", "online");
		app.getChannelAdapter().getBasicAdapter().onCreateApplication(app);
		Robolectric.buildActivity(DratenoGameActivity.class).setup();
		assertFalse(loggedIn());
		assertTrue(app.getChannelAdapter().getPayAdapter().needLogin(null));
	}

	@Test
	public void payMapsTheLenovoResult() {
		PayAdapterBase pay = app.getChannelAdapter().getPayAdapter();
		assertTrue(pay instanceof PayAdapterLenovo);
		Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
		ChannelPayInfo info = new ChannelPayInfo("order-1", "gold_680", "680 Gold", 19.99, "ware-680");
		final List<GamePayRequest> sent = new ArrayList<GamePayRequest>();

		// With payDesk null the pay reports 0; the hook returning 1001 gives 1, and returning 1003
		// gives 2.
		pay.pay(game, info, null, "", new User(), (status, errorCode, params) -> results.add(status));
		LenovoGameApi.payDesk = (appKey, request) -> {
			sent.add(request);
			return 1001;
		};
		pay.pay(game, info, null, "", new User(), (status, errorCode, params) -> results.add(status));
		LenovoGameApi.payDesk = (appKey, request) -> 1003;
		pay.pay(game, info, null, "", new User(), (status, errorCode, params) -> results.add(status));
		assertEquals(List.of(0, 1, 2), results);

		GamePayRequest request = sent.get(0);
		// The price 19.99 goes out as 1999, in hundredths; the order id becomes exorderno, the
		// fifth field waresid and the third cpprivateinfo.
		assertEquals(1999, request.getParams().get("price"));
		assertEquals("1712060001", request.getParams().get("appid"));
		assertEquals("ware-680", request.getParams().get("waresid"));
		assertEquals("order-1", request.getParams().get("exorderno"));
		assertEquals("680 Gold", request.getParams().get("cpprivateinfo"));
		assertEquals(PayAdapterLenovo.NOTIFY_URL, request.getParams().get("notifyurl"));
	}
}
