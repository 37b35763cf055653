/*
 * Robolectric tests of ShareAdapterDrateno.showShare, which receives a platform bitmask in a
 * ChannelShareInfo and reports back through a callback that each test records as a string in
 * results. One platform is shared straight away with a send Intent; several open a dialog whose
 * grid lists only the installed apps. Each test builds its own activity, so the packages it
 * installs and the callbacks it records start empty.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.widget.GridView;

import com.drateno.android.sdk.view.Yodo1ShareGridViewAdapter;
import com.drateno.example.DratenoGameActivity;
import com.drateno.sdk.kit.RR;
import com.drateno.sdk.share.ShareAdapterDrateno;
import com.drateno.share.ShareAdapterBase;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.entry.ChannelShareInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * setup() takes the activity through create, start and resume, so it can show dialogs and
	 * start intents.
	 */
	private final Activity game = Robolectric.buildActivity(DratenoGameActivity.class).setup().get();
	private final List<String> results = new ArrayList<String>();

	/**
	 * Shares with the given mask and fixed title, description and URL, and records each callback
	 * as "code message type".
	 */
	private ChannelShareInfo share(int mask) {
		ChannelShareInfo info = new ChannelShareInfo();
		info.setshareplatform(mask);
		info.setTitle("Drateno");
		info.setDesc("Play with me");
		info.setShareUrl("https://example.com/drateno");
		new ShareAdapterDrateno().showShare(game, info, (code, message, type) -> results.add(code + " " + message + " " + type));
		return info;
	}

	/**
	 * Registers the package with Robolectric's package manager, so the adapter sees that app as
	 * installed.
	 */
	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(game.getPackageManager()).installPackage(info);
	}

	@Test
	public void onePlatformIsSharedAtOnce() throws Exception {
		// Writes a real 300x300 PNG to the cache directory, so the image path given to the adapter
		// points at a readable file.
		Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
				new FileOutputStream(new File(game.getCacheDir(), "shot.png")));
		ChannelShareInfo info = new ChannelShareInfo();
		info.setshareplatform(Yodo1SNSType.Yodo1SNSTypeWeixinMoments.getValue());
		info.setImgPath(new File(game.getCacheDir(), "shot.png").getPath());
		info.setNeedCompositeImg(true);
		info.setQrText("Scan to play");
		info.setShareUrl("https://example.com/drateno");
		// This callback records only code and type, so the expected entry is "1
		// Yodo1SNSTypeWeixinMoments".
		new ShareAdapterDrateno().showShare(game, info, (code, message, type) -> results.add(code + " " + type));

		assertTrue(info.isShareMoments());
		// With setNeedCompositeImg(true), the image path is expected to be replaced by a non-empty
		// poster file.
		assertTrue(info.getImgPath().endsWith("drateno_share_poster_1.png"));
		assertTrue(new File(info.getImgPath()).length() > 0);
		Intent sent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
		assertEquals(ShareAdapterBase.WEIXIN_MOMENTS_UI, sent.getComponent().getClassName());
		assertEquals(List.of("1 Yodo1SNSTypeWeixinMoments"), results);
	}

	@Test
	public void severalOpenTheDialogOfTheInstalledOnes() {
		install("com.tencent.mobileqq");
		install("com.tencent.mm");
		// Only QQ and WeChat are installed, so Weibo is left out, and the grid holds two entries
		// with Contacts ahead of QQ.
		share(Yodo1SNSType.Yodo1SNSTypeTencentQQ.getValue() | Yodo1SNSType.Yodo1SNSTypeSinaWeibo.getValue()
				| Yodo1SNSType.Yodo1SNSTypeWeixinContacts.getValue());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		GridView grid = dialog.getWindow().findViewById(RR.id(game, "cashier_gv_btns_share"));
		Yodo1ShareGridViewAdapter adapter = (Yodo1ShareGridViewAdapter) grid.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals(Yodo1SNSType.Yodo1SNSTypeWeixinContacts, adapter.getShareType(0));
		assertEquals(Yodo1SNSType.Yodo1SNSTypeTencentQQ, adapter.getShareType(1));

		// Position 1 is the QQ entry, so the click should close the dialog and send text built
		// from the description, a space and the URL to the QQ package.
		grid.performItemClick(null, 1, 1);
		assertFalse(dialog.isShowing());
		Intent sent = shadowOf(game).getNextStartedActivity();
		assertEquals("com.tencent.mobileqq", sent.getPackage());
		assertEquals("Play with me https://example.com/drateno", sent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(List.of("1 success Yodo1SNSTypeTencentQQ"), results);
	}

	@Test
	public void allListsEachPlatformOnceAndCloseCancels() {
		install("com.tencent.mm");
		install("com.twitter.android");
		// 0xFF sets the low eight bits. With only WeChat and Twitter installed, the test expects
		// three grid entries, with no platform listed twice.
		share(0xFF);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		GridView grid = dialog.getWindow().findViewById(RR.id(game, "cashier_gv_btns_share"));
		assertEquals(3, grid.getAdapter().getCount());
		// The exit button closes the dialog without starting any activity, and reports code 0 with
		// "cancel" and type Yodo1SNSTypeNone.
		dialog.getWindow().findViewById(RR.id(game, "cashier_btn_share_exit")).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(List.of("0 cancel Yodo1SNSTypeNone"), results);
	}

	@Test
	public void noPlatformReportsTwo() {
		// Mask 0 selects no platform, so exactly one callback is expected, with code 2 and a null
		// type; its message is not checked.
		share(0);
		assertEquals(1, results.size());
		assertTrue(results.get(0).startsWith("2 "));
		assertTrue(results.get(0).endsWith(" null"));
	}
}
