/*
 * Drives the Preferences screen as a user would: tapList clicks row 0 and returns the list's
 * AlertDialog, pick clicks one of its entries, and each drains the main looper so posted work
 * finishes. The tests check that the stored listTest value seeds the list and that picks reach
 * Co.listTest and the "preferences" file. They also check that row 1 carries one loaded banner and
 * that interstitials keep count.
 */
package com.example.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

import com.drasarel.basketballlwpgoldenstate.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest
{
	/**
	 * Each test runs in a fresh application, so this file starts empty and the list shows "0"
	 * until a value is written.
	 */
	private final SharedPreferences stored =
			RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

	private Preferences open()
	{
		return Robolectric.buildActivity(Preferences.class).setup().get();
	}

	private ListPreference list(Preferences activity)
	{
		return (ListPreference) activity.findPreference("listTest");
	}

	/** Taps the list row as a user does; the list's dialog opens. */
	private AlertDialog tapList(Preferences activity)
	{
		activity.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void pick(AlertDialog listDialog, int index)
	{
		shadowOf(listDialog).clickOnItem(index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private long interstitialsShown()
	{
		// The interstitial shows as a plain Dialog, while the list opens an AlertDialog, so every
		// other shown dialog counts as one interstitial.
		return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof AlertDialog)).count();
	}

	@Test
	public void opensWithTheStoredChoice()
	{
		assertEquals("0", list(open()).getValue());
		stored.edit().putString("listTest", "2").commit();
		assertEquals("2", list(open()).getValue());
	}

	@Test
	public void pickedEntryIsSavedAndSelectedOnReopening()
	{
		Preferences activity = open();
		pick(tapList(activity), 2);
		assertEquals("2", Co.listTest);
		pick(tapList(activity), 1);
		assertEquals("1", stored.getString("listTest", null));
		assertEquals("1", list(open()).getValue());
	}

	@Test
	public void adRowShowsALoadedBanner()
	{
		Preferences activity = open();
		// Builds row 1 with no view to reuse; the idle then runs the banner's posted load, which
		// sets its background.
		View row = activity.getListView().getAdapter().getView(1, null, activity.getListView());
		shadowOf(Looper.getMainLooper()).idle();
		View banner = ((ViewGroup) row.findViewById(R.id.admobLayout)).getChildAt(0);
		assertTrue(banner instanceof AdView);
		assertTrue(banner.getBackground() != null);
		((Preference) activity.getListView().getAdapter().getItem(1)).getView(row, activity.getListView());
		assertEquals(1, ((ViewGroup) row.findViewById(R.id.admobLayout)).getChildCount());
	}

	@Test
	public void interstitialsOnOpenOnEachTapAndOnEachPick()
	{
		Preferences activity = open();
		// The count runs 1 after opening, 2 after the tap and 3 after a pick.
		assertEquals(1, interstitialsShown());
		AlertDialog listDialog = tapList(activity);
		assertTrue(listDialog.isShowing());
		assertEquals(2, interstitialsShown());
		pick(listDialog, 1);
		assertEquals(3, interstitialsShown());
	}
}
