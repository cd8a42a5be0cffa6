/*
 * Starts Settings afresh before each test and checks what its buttons and options menu launch. tap
 * and pick click a view or menu item and take the next started intent, so each call consumes one.
 * Further tests cover the unhandled menu path, the interstitial shown at start and the banners
 * that join the button layout after every resume.
 */
package com.example.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import com.drasarel.basketballlwpgoldenstate.R;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private ActivityController<Settings> controller;
	private Settings activity;

	@Before
	public void start()
	{
		controller = Robolectric.buildActivity(Settings.class).setup();
		activity = controller.get();
	}

	private Intent tap(int id)
	{
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private Intent pick(int id)
	{
		// clickMenuItem reports whether the activity handled the item, so an unhandled id fails
		// here rather than returning null.
		assertTrue(shadowOf(activity).clickMenuItem(id));
		return shadowOf(activity).getNextStartedActivity();
	}

	private Uri market(String query)
	{
		return Uri.parse("market://" + query);
	}

	@Test
	public void buttonsAndMenuOpenTheWallpaperPicker()
	{
		for (Intent chooser : new Intent[] {tap(R.id.b_instructions), tap(R.id.button1), pick(R.id.menu_settings)}) {
			assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", chooser.getAction());
		}
		// Each of the three chooser launches shows one toast.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.app_toast_text), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buttonAndMenuRateThisApp()
	{
		Uri page = market("details?id=" + activity.getPackageName());
		assertEquals(page, tap(R.id.button3).getData());
		assertEquals(page, pick(R.id.menu_rate).getData());
		assertEquals(activity.getString(R.string.rate), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buttonAndMenuShowThePublishersApps()
	{
		Uri search = market("search?q=pub:ExampleDeveloper");
		assertEquals(search, tap(R.id.button4).getData());
		assertEquals(search, pick(R.id.menu_apps).getData());
	}

	@Test
	public void menuOpensTheNewsApp()
	{
		Intent news = pick(R.id.menu_news);
		assertEquals(Intent.ACTION_VIEW, news.getAction());
		assertTrue(news.getDataString().startsWith("market://details?id="));
		// A details page, but for a package other than this app.
		assertFalse(news.getData().equals(market("details?id=" + activity.getPackageName())));
	}

	@Test
	public void unhandledMenuItemGoesToTheSuperclass()
	{
		assertFalse(shadowOf(activity).clickMenuItem(android.R.id.copy));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void interstitialIsShownOnceLoaded()
	{
		// Passes only if a dialog shown during setup is still up; the interstitial appears as a
		// full-screen Dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void bannersStandAmongTheButtonsAfterEachResume()
	{
		assertBanners();
		controller.pause();
		// Pausing takes all five banners out, leaving only the four buttons.
		assertEquals(4, layout().getChildCount());
		controller.resume();
		assertBanners();
	}

	private void assertBanners()
	{
		// At 2400 ms after resume nothing has been added yet; by 2500 ms the banners are in.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertEquals(4, layout().getChildCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		int[] buttons = {R.id.b_instructions, R.id.button1, R.id.button3, R.id.button4};
		Set<Object> banners = new HashSet<>();
		// Expected order is banner, banner, then each button followed by a banner: banners at 0,
		// 1, 3, 5 and 7, buttons at 2, 4, 6 and 8, so i=6 checks buttons[2], button3.
		for (int i = 0; i < 9; i++) {
			if (i == 0 || i % 2 == 1) {
				banners.add((AdView) layout().getChildAt(i));
			} else {
				assertEquals(buttons[i / 2 - 1], layout().getChildAt(i).getId());
			}
		}
		// The set proves the five banners are distinct objects; the cast throws if a slot holds
		// another kind of view.
		assertEquals(5, banners.size());
		assertEquals(9, layout().getChildCount());
	}

	private LinearLayout layout()
	{
		return activity.findViewById(R.id.layout_settings);
	}
}
