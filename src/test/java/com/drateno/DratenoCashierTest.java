/*
 * Drives the Drateno channel's cashier: each test pays a product, follows the intent the pay
 * adapter started into Yodo1PayActivity, then taps its grid or its close and back controls. Each
 * callback is recorded as status and order id, so "2 " means status 2 with an empty order id.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.drateno.android.sdk.view.Yodo1PayActivity;
import com.drateno.example.DratenoGameActivity;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.callback.Yodo1PayViewCallback.Platform;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.view.Yodo1CashierGridViewAdapter;
import com.drateno.sdk.kit.RR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DratenoCashierTest {
	private final List<String> results = new ArrayList<String>();

	/** Pays productId through the Drateno channel and opens the cashier that it started. */
	private Yodo1PayActivity openCashier(String productId) {
		Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
		// Only the second argument, the product id, carries a value here.
		ChannelPayInfo info = new ChannelPayInfo("", productId, "", 0, "");
		ChannelAdapterFactory.getInstance().getChannelAdapter("Drateno").getPayAdapter()
				.pay(game, info, null, "level-3", new User(), (status, errorCode, orderId) -> results.add(status + " " + orderId));
		// The pay adapter starts the cashier rather than paying; the extras show the product id
		// and the extra parameter level-3 are passed on.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(productId, intent.getStringExtra("product_id"));
		assertEquals("level-3", intent.getStringExtra("game_extra"));
		return Robolectric.buildActivity(Yodo1PayActivity.class, intent).setup().get();
	}

	private static GridView grid(Activity cashier) {
		return cashier.findViewById(RR.id(cashier, "cashier_gv_btns"));
	}

	@Test
	public void tapPaysThroughTheStandInAndReportsUnpaid() {
		Yodo1PayActivity cashier = openCashier("gold_680");
		Yodo1CashierGridViewAdapter adapter = (Yodo1CashierGridViewAdapter) grid(cashier).getAdapter();
		// With the default settings WeChat and Alipay are both enabled, in that order.
		assertEquals(2, adapter.getCount());
		assertEquals(Platform.WECHAT, adapter.getPayType(0));
		assertEquals(Platform.ALIPAY, adapter.getPayType(1));
		// Tapping position 1, Alipay, reports status 0 with a 32-character lowercase hex order id,
		// and the cashier closes.
		grid(cashier).performItemClick(null, 1, 1);
		assertEquals(1, results.size());
		assertTrue(results.get(0).matches("0 [0-9a-f]{32}"));
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void closeAndBackReportCancelled() {
		Yodo1PayActivity cashier = openCashier("gold_100");
		cashier.findViewById(RR.id(cashier, "cashier_btn_exit")).performClick();
		assertTrue(cashier.isFinishing());
		// The close button and back on a second cashier each report 2 with no order id.
		openCashier("gold_100").onBackPressed();
		assertEquals(List.of("2 ", "2 "), results);
	}

	@Test
	public void noProductIdReportsFailedAndCloses() {
		// A null product id makes the cashier report 0 and finish during setup.
		assertTrue(openCashier(null).isFinishing());
		assertEquals(List.of("0 "), results);
	}

	@Test
	public void onlyEnabledChannelsAreListed() throws Exception {
		// Setting drateno_used_wx_pay to no before the cashier opens leaves only Alipay in the
		// grid.
		DratenoTestSupport.setConfig("drateno_used_wx_pay", "no");
		Yodo1CashierGridViewAdapter adapter = (Yodo1CashierGridViewAdapter) grid(openCashier("gold_100")).getAdapter();
		assertEquals(1, adapter.getCount());
		assertEquals(Platform.ALIPAY, adapter.getPayType(0));
	}

	@Test
	public void noNetworkShowsTheToastAndStaysOpen() {
		Yodo1PayActivity cashier = openCashier("gold_100");
		// With no active network a tap shows the network error toast, reports nothing and keeps
		// the cashier open.
		shadowOf((ConnectivityManager) cashier.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		grid(cashier).performItemClick(null, 0, 0);
		assertEquals(RR.stringTo(cashier, "drateno_string_network_error"), ShadowToast.getTextOfLatestToast());
		assertFalse(cashier.isFinishing());
		assertTrue(results.isEmpty());
	}

	@Test
	public void productNotInTheListIsNotPaid() {
		// An unknown product gives no callback at all, unlike a null product id.
		grid(openCashier("no_such_product")).performItemClick(null, 0, 0);
		assertTrue(results.isEmpty());
	}
}
