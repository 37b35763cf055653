/*
 * Checks activation-code verification against a local stub server that knows one code: without the
 * INTERNET permission the helper fails with 10104, and with it the listed code is accepted once
 * and refused after that, as is an unlisted code.
 */
package com.drateno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.drateno.android.ops.activationcode.Yodo1VerifyHelper;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.stub.DratenoActivationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest {
	private DratenoActivationServer server;

	@Before
	public void startServer() throws Exception {
		// The stub is given the activation-code address from the OPS builder and the one code it
		// will accept.
		server = new DratenoActivationServer(Yodo1OPSBuilder.getInstance().getActivationcode(), "DRATENO-7Q2K");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static String verify(String code) throws Exception {
		final String[] answer = new String[1];
		Yodo1VerifyHelper.getInstance().VerifyActivationcode("LENOVO", code, (resultCode, msg) -> answer[0] = resultCode + " " + msg);
		// The loop idles the main looper every 10 ms, up to 500 rounds or about five seconds, so
		// callbacks posted there can run; null comes back if none answered.
		for (int i = 0; i < 500 && answer[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return answer[0];
	}

	@Test
	public void listedCodeIsAcceptedOnceOthersRefused() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("Failed 10104", verify("DRATENO-7Q2K"));

		shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
		assertEquals("Success activation code DRATENO-7Q2K accepted", verify("DRATENO-7Q2K"));
		assertEquals("Failed activation code not valid or already used", verify("DRATENO-7Q2K"));
		assertEquals("Failed activation code not valid or already used", verify("DRATENO-0000"));
	}
}
