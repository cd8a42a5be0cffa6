/*
 * A settings row whose layout is replaced by an ad layout. Each time the row's view is bound, a
 * new banner is created, made the only child of that layout's container and asked to load an ad.
 */
package com.example.cool;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.drasarel.basketballlwpgoldenstate.R;

public class AdSetting extends Preference 
{
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	AdView adView;
	LinearLayout adLayout;
	public AdSetting(Context context)
	{
		super(context, null);
		initializeLayout();
	}
	public AdSetting(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initializeLayout();
	}
	private void initializeLayout()
	{
		setLayoutResource(R.layout.admob_preference);      
	}
	@Override
	protected void onBindView(View view)
	{   
		super.onBindView(view);
		
		adView = new AdView((Activity) getContext());
		
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		
		// Clearing the container first keeps a rebound row from stacking a second banner beside
		// the one added on the previous bind.
		adLayout = (LinearLayout)view.findViewById(R.id.admobLayout);
		adLayout.removeAllViews();
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	
	  }
	}
