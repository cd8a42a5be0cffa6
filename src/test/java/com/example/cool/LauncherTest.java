/*
 * Acts as the launcher: it resolves the package's launch intent to its activity class, fully
 * starts that activity and lets three seconds of main-looper time pass. It then gathers every
 * Button label in the window and every options-menu title, prints them with the screen title and
 * expects four of each.
 */
package com.example.cool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The start: does a launcher's part, starting the app's MAIN/LAUNCHER activity, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
	@Test
	public void startsTheLauncherActivity() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// Null when no MAIN/LAUNCHER activity is declared; the next line then throws
		// NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs main-looper tasks posted with delays of up to three seconds, so views added late
		// are counted too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		List<String> buttons = new ArrayList<>();
		collectButtons(activity.getWindow().getDecorView(), buttons);
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		System.out.println("Screen: " + activity.getTitle());
		System.out.println("Buttons: " + buttons);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
		assertEquals(4, buttons.size());
		assertEquals(4, menu.size());
	}

	/**
	 * Walks depth-first in child order; views that are neither a Button nor a ViewGroup are
	 * skipped.
	 */
	private static void collectButtons(View view, List<String> labels)
	{
		if (view instanceof Button) {
			labels.add(((Button) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectButtons(((ViewGroup) view).getChildAt(i), labels);
			}
		}
	}
}
