/*
 * Runs a screen with four buttons and an options menu that open the live wallpaper chooser or
 * store pages, with ads filling its layout. On create, it requests one interstitial that shows as
 * soon as it loads and builds five smart banners. The banners start loading at once but are not
 * yet attached. Each resume strips the banners from the layout and schedules mLaunchTask 2.5
 * seconds later to insert them among the layout's other children. Each pause cancels that task and
 * strips the banners again, so they appear only after the screen has stayed in front for the whole
 * delay.
 */
package com.example.cool;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.drasarel.basketballlwpgoldenstate.R;

public class Settings extends Activity implements View.OnClickListener 
{
	final int APPWIDGET_HOST_ID = 2048;
	final int REQUEST_PICK_APPWIDGET = 0;
	AppWidgetManager mAppWidgetManager;
	AppWidgetHost mAppWidgetHost;
	Button b1,b2,b3,b4;
	private com.google.android.gms.ads.AdView adView,adView1,adView2,adView3,adView4,adView20;
	private InterstitialAd interstitial,interstitial1,interstitial2,interstitial5;
	private static final String inter = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String bann = "YOUR_BANNER_AD_UNIT_ID";
	Handler mHandler=new Handler();
	Handler mHandler1=new Handler();
	Handler mHandler2=new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);
		
		interstitial5 = new InterstitialAd(Settings.this);
	    interstitial5.setAdUnitId(inter);
	    AdRequest adRequest5 = new AdRequest.Builder().build();
	    interstitial5.loadAd(adRequest5);
	    
	    // This ad appears as soon as it loads.
	    interstitial5.setAdListener(new AdListener() {
	    	  public void onAdLoaded() {
	    	    displayInterstitial5();
	    	  }
	    	});
	    
		b1 = (Button)findViewById(R.id.b_instructions);
		b2 = (Button)findViewById(R.id.button1);
		b3 = (Button)findViewById(R.id.button3);
		b4 = (Button)findViewById(R.id.button4);
		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
		b4.setOnClickListener(this);
		LinearLayout layout3 = (LinearLayout)findViewById(R.id.layout_settings);
		layout3.removeView(adView);
		layout3.removeView(adView1);
		layout3.removeView(adView2);
		layout3.removeView(adView3);
		layout3.removeView(adView4);
		
		
		
		// Each banner is created and starts loading here, before it is attached; only mLaunchTask
		// adds it to the layout.
		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(bann);
		AdRequest adRequest = new AdRequest.Builder().
        		
        		build();
		adView.loadAd(adRequest);
		
		adView1 = new com.google.android.gms.ads.AdView(this);
		adView1.setAdSize(AdSize.SMART_BANNER);
		adView1.setAdUnitId(bann);
		AdRequest adRequest1 = new AdRequest.Builder().
        		
        		build();
		adView1.loadAd(adRequest1);
		
		adView2 = new com.google.android.gms.ads.AdView(this);
		adView2.setAdSize(AdSize.SMART_BANNER);
		adView2.setAdUnitId(bann);
		AdRequest adRequest2 = new AdRequest.Builder().
        		
        		build();
		adView2.loadAd(adRequest2);
		
		adView3 = new com.google.android.gms.ads.AdView(this);
		adView3.setAdSize(AdSize.SMART_BANNER);
		adView3.setAdUnitId(bann);
		AdRequest adRequest3 = new AdRequest.Builder().
        		
        		build();
		adView3.loadAd(adRequest3);
		
		adView4 = new com.google.android.gms.ads.AdView(this);
		adView4.setAdSize(AdSize.SMART_BANNER);
		adView4.setAdUnitId(bann);
		AdRequest adRequest4 = new AdRequest.Builder().
        		
        		build();
		adView4.loadAd(adRequest4);
	
	}
	
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			// This button and button1 both open the system live wallpaper chooser by its action
			// string and show the same toast.
			case R.id.b_instructions:
				Intent chooserIntent = new Intent();
				chooserIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				startActivity(chooserIntent);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.app_toast_text), Toast.LENGTH_SHORT).show();
			break;
			
			case R.id.button1:
				Intent chooserIntent1 = new Intent();
				chooserIntent1.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				startActivity(chooserIntent1);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.app_toast_text), Toast.LENGTH_SHORT).show();
				
			break;
			
			case R.id.button3:
				// Opens this app's own store listing through the market: scheme.
				Intent moreApp2 = new Intent(Intent.ACTION_VIEW);
				moreApp2.setData(Uri.parse("market://details?id=com.drasarel.basketballlwpgoldenstate"));
				startActivity(moreApp2);
			break;
			
			case R.id.button4:
				Intent moreApp = new Intent(Intent.ACTION_VIEW);
				// Searches the store for apps by the publisher named in the query.
				moreApp.setData(Uri.parse("market://search?q=pub:ExampleDeveloper"));
				startActivity(moreApp);
			break;
		}
		
	}


	
	

@Override
public void onPause() 
{
	super.onPause();
	// Cancelling the pending task keeps it from adding banners to a screen that is no longer in
	// front. A resume within 2.5 seconds starts the delay again from zero.
	mHandler.removeCallbacks(mLaunchTask);
	LinearLayout layout3 = (LinearLayout)findViewById(R.id.layout_settings);
	layout3.removeView(adView);
	layout3.removeView(adView1);
	layout3.removeView(adView2);
	layout3.removeView(adView3);
	layout3.removeView(adView4);
	
}
public void displayInterstitial5() {
	  if (interstitial5.isLoaded()) {
	    interstitial5.show();
	  }
	}
@Override
public void onResume() 
{
	super.onResume();
	// Banners are removed before the delay so none stays attached from earlier. Each one must also
	// be detached before mLaunchTask adds it again, because a view can have only one parent.
	LinearLayout layout4 = (LinearLayout)findViewById(R.id.layout_settings);
	layout4.removeView(adView);
	layout4.removeView(adView1);
	layout4.removeView(adView2);
	layout4.removeView(adView3);
	layout4.removeView(adView4);
		// Waits 2500 ms, with the task running on the main thread, before the banners are placed.
		mHandler.postDelayed(mLaunchTask, 2500);
	
}

// Puts the banner ads back between the buttons after the delay
final Runnable mLaunchTask = new Runnable()
{
	@Override
	public void run() 
	{
		LinearLayout layout3 = (LinearLayout)findViewById(R.id.layout_settings);
		// Removing each banner first keeps the task from re-adding one that is still attached,
		// which the layout would reject.
		layout3.removeView(adView);
		layout3.removeView(adView1);
		layout3.removeView(adView2);
		layout3.removeView(adView3);
		layout3.removeView(adView4);
		// Indices count from the start after each insert, so the banners land at 0, 1, 3, 5 and 7.
		// The first two sit together, and one original child falls between each later pair. For
		// index 7 to be in range, the layout needs at least three other children (3 others plus 4
		// banners gives 7).
		layout3.addView(adView,0);
		layout3.addView(adView1,1);
		layout3.addView(adView2,3);
		layout3.addView(adView3,5);
		layout3.addView(adView4,7);
	}
	
};


@Override
public boolean onCreateOptionsMenu(Menu menu) {
	getMenuInflater().inflate(R.menu.menu, menu);
	return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) 
{
	Context context = getApplicationContext();
	switch (item.getItemId()) 
	{
	// Opens the same store page as button3 and adds a toast.
	case R.id.menu_rate:
		Intent moreApp2 = new Intent(Intent.ACTION_VIEW);
		moreApp2.setData(Uri.parse("market://details?id=com.drasarel.basketballlwpgoldenstate"));
		startActivity(moreApp2);
		
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.rate), Toast.LENGTH_SHORT).show();
	break;
	
// Does the same as the two chooser buttons; every handled item ends by returning true to mark the
// click consumed.
case R.id.menu_settings:
	Intent chooserIntent1 = new Intent();
	chooserIntent1.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
	startActivity(chooserIntent1);
	Toast.makeText(getApplicationContext(), getResources().getString(R.string.app_toast_text), Toast.LENGTH_SHORT).show();
	break;
	
case R.id.menu_news:

	Intent moreApp = new Intent(Intent.ACTION_VIEW);
	moreApp.setData(Uri.parse("market://details?id=com.drasarel.oaklandbasketballnews"));
	startActivity(moreApp);
	break;
	case R.id.menu_apps:

	Intent moreApps = new Intent(Intent.ACTION_VIEW);
	moreApps.setData(Uri.parse("market://search?q=pub:ExampleDeveloper"));
	startActivity(moreApps);
	break;
	// Unknown items go to the superclass so its default handling still applies.
	default:
	return super.onOptionsItemSelected(item);
	}
	return true;
	
	}


}
