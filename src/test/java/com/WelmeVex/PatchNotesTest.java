/*
 * Checks that the patch notes screen fetches the paste matching the stored language. The test
 * serves two HTML files over HTTPS on port 443. For each language it writes the preference, builds
 * ActivityPathNotes and reads back what its WebView was last given. The server is stopped even
 * when an assertion fails.
 */
package com.WelmeVex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpsServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pastebin.PasteServer;

/**
 * Runs against the paste server stand-in on port 443; the build's hosts file and trust store send
 * the app's pastebin.com address to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PatchNotesTest {

	private static String notesShownFor(String language) {
		// commit writes synchronously, so the value is stored before the activity is created on
		// the next line.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("LenguajeSelected", language).commit();
		ActivityPathNotes screen = Robolectric.buildActivity(ActivityPathNotes.class).setup().get();
		// The fetch itself ran inline, but its result reaches the WebView only once the main
		// looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((WebView) screen.findViewById(R.id.paginaWeb)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void spanishGetsTheSpanishPasteAndAnyOtherLanguageTheOther() throws Exception {
		TestViews.runAsyncTasksInline();
		Path pastes = Files.createTempDirectory("pastes");
		Files.write(pastes.resolve("3cRnZXfu"), "<h1>Notas del parche</h1>".getBytes(StandardCharsets.UTF_8));
		// The percent sign and hash check that the HTML reaches the WebView exactly as served.
		Files.write(pastes.resolve("3XMtW8jJ"), "<h1>Patch notes</h1><p>100% of #1</p>".getBytes(StandardCharsets.UTF_8));
		HttpsServer server = PasteServer.start(443, pastes, Paths.get(System.getProperty("paste.keystore")), "changeit".toCharArray());
		try {
			assertEquals("<h1>Notas del parche</h1>", notesShownFor("es_ES"));
			assertEquals("<h1>Patch notes</h1><p>100% of #1</p>", notesShownFor("en_US"));
		} finally {
			server.stop(0);
		}
	}
}
