/*
 * Small view helpers for the screen tests: one makes AsyncTask work run inline, one finds a button
 * by its text, and one lists an adapter's items.
 */
package com.WelmeVex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Helpers shared by the screen tests.
 */
public final class TestViews {
	private TestViews() {
	}

	/** AsyncTask work runs at once; its onPostExecute still waits for the main looper. */
	public static void runAsyncTasksInline() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static Button button(View root, String text) {
		// The search is depth-first, checking the root before its children. It returns the first
		// button whose text equals the given one exactly, or null if none does.
		if (root instanceof Button && ((Button) root).getText().toString().equals(text)) {
			return (Button) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				Button found = button(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static List<Object> items(Adapter adapter) {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getItem(i));
		}
		return items;
	}
}
