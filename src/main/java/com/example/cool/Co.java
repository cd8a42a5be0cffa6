/*
 * Shares the list value statically: load reads it, "0" when the key is absent, and save commits it
 * back; both fail unless prefs was set first.
 */
package com.example.cool;

import android.content.SharedPreferences;

/**
 * The list choice, kept as the chosen entry's index in the same file and key that the
 * ListPreference persists to. The screen hands in the SharedPreferences before load().
 */
public class Co
{
	static SharedPreferences prefs;
	static String listTest = "0";

	static void load()
	{
		listTest = prefs.getString("listTest", "0");
	}

	static void save()
	{
		prefs.edit().putString("listTest", listTest).commit();
	}
}
