/*
 * Follows the usage log from writing to upload. Starting Dashboard and clicking the generic image
 * write two lines, and the daily alarm then sends them to a LogServer rooted in a temporary
 * folder. A missing server or a 500 reply must leave the file unchanged.
 */
package com.tt.babyhealthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import logserver.LogServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UsageLogTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final Context context = RuntimeEnvironment.getApplication();

	private String appLog() throws IOException {
		File log = context.getFileStreamPath(Global.IMEI_NO);
		// An absent file reads as empty, the same as an emptied one.
		return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
	}

	private String startAndClickGeneric() throws IOException {
		Robolectric.buildActivity(Dashboard.class).setup().get().findViewById(R.id.generic).performClick();
		String log = appLog();
		// Expects code 1 from the start, then code 2 from the click, each followed by a date and
		// time.
		assertTrue(log, log.matches("1,\\d+-\\d+-\\d+ \\d+:\\d+:\\d+\n2,\\d+-\\d+-\\d+ \\d+:\\d+:\\d+\n"));
		return log;
	}

	@Test
	public void dailyAlarmSendsTheLogToTheServerAndEmptiesIt() throws IOException {
		String log = startAndClickGeneric();
		// The server stores the received body in the temporary folder, under the name sent with
		// it.
		HttpServer server = LogServer.start(folder.getRoot().toPath());
		try {
			TipNotificationTest.fireAlarm(context, ServiceLog.class);
		} finally {
			// Stopped in finally, so the port is freed even when firing the alarm throws.
			server.stop(0);
		}
		assertEquals(log, new String(Files.readAllBytes(new File(folder.getRoot(), Global.IMEI_NO).toPath()),
				StandardCharsets.UTF_8));
		// The app's log is emptied after the 200 reply.
		assertEquals("", appLog());
	}

	@Test
	public void logStaysWhenNoServerOrAFailingServer() throws IOException {
		String log = startAndClickGeneric();
		// Nothing is listening yet, so the connection fails and the log stays.
		TipNotificationTest.fireAlarm(context, ServiceLog.class);
		assertEquals(log, appLog());

		// Binds the port LogServer uses, so the alarm's upload reaches this server, which answers
		// 500 with no body.
		HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), LogServer.PORT), 0);
		failing.createContext("/", exchange -> {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		failing.start();
		try {
			TipNotificationTest.fireAlarm(context, ServiceLog.class);
		} finally {
			failing.stop(0);
		}
		assertEquals(log, appLog());
	}
}
