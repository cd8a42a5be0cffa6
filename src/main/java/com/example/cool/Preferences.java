/*
 * Shows a settings screen inflated from an XML resource and backed by a private preference file
 * named "preferences", and keeps its one list entry in step with Co.listTest. It also requests
 * interstitial ads that show as soon as they load: one when the screen opens, one on each change
 * of the list's value and one on each click on it. Each request builds a new ad object in its own
 * field, and that ad's listener calls the matching display method.
 */
package com.example.cool;

import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.drasarel.basketballlwpgoldenstate.R;

public class Preferences extends PreferenceActivity implements Preference.OnPreferenceChangeListener  ,Preference.OnPreferenceClickListener
{
	 
	private AdView adView20;
	private ListPreference listTest;
	 private InterstitialAd interstitial,interstitial1,interstitial2;
     private static final String inter = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	 private static final String bann = "YOUR_BANNER_AD_UNIT_ID";
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) 
	{
		super.onPostCreate(savedInstanceState);
		
		// The file name and mode are set before the resource is inflated so that its entries bind
		// to this file.
		getPreferenceManager().setSharedPreferencesName("preferences");
		getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
		addPreferencesFromResource(R.xml.preferences);
		Co.prefs = getPreferenceManager().getSharedPreferences();
		Co.load();
		listTest = (ListPreference)findPreference("listTest");
		// The stored value is an index in string form, so "2" selects the third entry. The list's
		// entry values must therefore be "0", "1" and so on for the value to parse back into an
		// index.
		listTest.setValueIndex(Integer.valueOf(Co.listTest));
		listTest.setOnPreferenceChangeListener(this);
		listTest.setOnPreferenceClickListener(this);
	interstitial = new InterstitialAd(Preferences.this);
		
	      interstitial.setAdUnitId(inter);
	      AdRequest adRequest = new AdRequest.Builder().build();
	      interstitial.loadAd(adRequest);
	      
	      interstitial.setAdListener(new AdListener() {
	    	  public void onAdLoaded() {
	    	    displayInterstitial();
	    	  }
	    	});
	
}
	/**
	 * Does nothing while the ad has not finished loading.
	 */
	public void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}
	public void displayInterstitial1() {
		  if (interstitial1.isLoaded()) {
		    interstitial1.show();
		  }
		}
	public void displayInterstitial2() {
		  if (interstitial2.isLoaded()) {
		    interstitial2.show();
		  }
		}
	@Override
	public boolean onPreferenceChange(Preference preference, Object objValue) 
	{ 
		
		if(preference == listTest)
		{
			Co.listTest = objValue.toString();
			listTest.setValueIndex(Integer.valueOf(Co.listTest));
			Co.save();
			interstitial1 = new InterstitialAd(Preferences.this);
		    interstitial1.setAdUnitId(inter);
		    AdRequest adRequest1 = new AdRequest.Builder().build();
		    interstitial1.loadAd(adRequest1);
		    
		    interstitial1.setAdListener(new AdListener() {
		    	  public void onAdLoaded() {
		    	    displayInterstitial1();
		    	  }
		    	});
		}
		// Returning true accepts the change for every preference, not only the list.
		return true;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		interstitial2 = new InterstitialAd(Preferences.this);
	    interstitial2.setAdUnitId(inter);
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    interstitial2.loadAd(adRequest2);
	    
	    interstitial2.setAdListener(new AdListener() {
	    	  public void onAdLoaded() {
	    	    displayInterstitial2();
	    	  }
	    	});
		// Returning false leaves the click to default handling, so the list dialog still opens
		// while the ad loads.
		return false;
	}
	

}
