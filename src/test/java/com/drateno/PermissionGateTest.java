/*
 * Follows the start-up gate: Yodo1PermissionActivity asks for the two storage permissions, then
 * starts Yodo1SplashActivity, which after SPLASH_TIME starts the game activity; with
 * isshow_drateno_logo false the gate goes straight to the game. Denial, the settings shortcut, an
 * unknown main class and the toast helpers of YPermissionUtils are covered too.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.drateno.android.sdk.utils.YPermissionUtils;
import com.drateno.android.sdk.view.Yodo1PermissionActivity;
import com.drateno.android.sdk.view.Yodo1SplashActivity;
import com.drateno.example.DratenoGameActivity;
import com.drateno.sdk.kit.RR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {
	private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void missingPermissionsAskThenGrantedGoesThroughTheSplash() {
		Yodo1PermissionActivity gate = Robolectric.buildActivity(Yodo1PermissionActivity.class).setup().get();
		// With storage not granted the gate first shows an explanation dialog, and its positive
		// button makes the permission request.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The request uses RESULT_CODE_PERMISSON; the result calls below pass the literal 5014 as
		// their request code.
		assertEquals(YPermissionUtils.RESULT_CODE_PERMISSON, shadowOf(gate).getLastRequestedPermission().requestCode);

		// Empty result arrays, as Android gives when the request is interrupted, leave the gate
		// open.
		gate.onRequestPermissionsResult(5014, new String[0], new int[0]);
		assertFalse(gate.isFinishing());

		// Granting in the shadow and passing a granted result together make the gate start the
		// splash and finish.
		shadowOf(app).grantPermissions(STORAGE);
		gate.onRequestPermissionsResult(5014, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		Intent splash = shadowOf(gate).getNextStartedActivity();
		assertEquals(Yodo1SplashActivity.class.getName(), splash.getComponent().getClassName());
		assertTrue(gate.isFinishing());

		Yodo1SplashActivity logo = Robolectric.buildActivity(Yodo1SplashActivity.class, splash).setup().get();
		// Idling the main looper for SPLASH_TIME lets the splash's delayed start of the game
		// activity run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Yodo1SplashActivity.SPLASH_TIME));
		assertEquals(DratenoGameActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void grantedWithoutLogoGoesStraightToTheGame() throws Exception {
		shadowOf(app).grantPermissions(STORAGE);
		// The setting is changed before the gate is built so that its creation reads it.
		DratenoTestSupport.setConfig("isshow_drateno_logo", "false");
		Yodo1PermissionActivity gate = Robolectric.buildActivity(Yodo1PermissionActivity.class).setup().get();
		assertEquals(DratenoGameActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
		// With the permissions already granted no dialog is shown at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void deniedWithNoRationaleShowsTheSettingsButton() {
		Yodo1PermissionActivity gate = Robolectric.buildActivity(Yodo1PermissionActivity.class).setup().get();
		View button = gate.findViewById(RR.id(gate, "drateno_permission_gosetting"));
		assertEquals(View.INVISIBLE, button.getVisibility());
		gate.onRequestPermissionsResult(5014, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		assertFalse(gate.isFinishing());

		// After the denial a later gate shows the settings button and its text; two are built and
		// the second is checked.
		Robolectric.buildActivity(Yodo1PermissionActivity.class).setup();
		Yodo1PermissionActivity again = Robolectric.buildActivity(Yodo1PermissionActivity.class).setup().get();
		button = again.findViewById(RR.id(again, "drateno_permission_gosetting"));
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(View.VISIBLE, again.findViewById(RR.id(again, "drateno_permission_txt")).getVisibility());
		button.performClick();
		// The button opens this app's details page in the system settings, addressed by a package:
		// URI.
		Intent settings = shadowOf(again).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
		assertEquals("package:" + app.getPackageName(), settings.getData().toString());
	}

	@Test
	public void unknownMainClassShowsTheInstallError() throws Exception {
		shadowOf(app).grantPermissions(STORAGE);
		DratenoTestSupport.setConfig("isshow_drateno_logo", "false");
		// A mainClassName that names no class makes the gate show the install error toast, start
		// nothing and finish.
		DratenoTestSupport.setConfig("mainClassName", "com.drateno.example.NoSuchActivity");
		Yodo1PermissionActivity gate = Robolectric.buildActivity(Yodo1PermissionActivity.class).setup().get();
		assertEquals(RR.stringTo(app, "drateno_string_install_error"), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(gate).getNextStartedActivity());
		assertTrue(gate.isFinishing());
	}

	@Test
	public void checkHintsOnlyWhilePermissionsAreMissing() {
		// check shows the permission hint toast while storage is missing and nothing once it is
		// granted, so the count stays at 1.
		YPermissionUtils.check(app);
		assertEquals(RR.stringTo(app, "drateno_string_permisson_hint"), ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());

		shadowOf(app).grantPermissions(STORAGE);
		YPermissionUtils.check(app);
		assertEquals(1, ShadowToast.shownToastCount());
		// checkPermission returns null when nothing is missing, here on an activity that is built
		// but not set up.
		assertNull(YPermissionUtils.checkPermission(Robolectric.buildActivity(DratenoGameActivity.class).get()));

		// setToatBytTime shows the text and cancels the toast after the given milliseconds: still
		// showing at 499 ms, cancelled at 500.
		YPermissionUtils.setToatBytTime(app, "saved", 500);
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}
}
