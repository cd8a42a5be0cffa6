// Stand-in for the Google Mobile Ads SDK: a banner that, once loaded, shows as a solid strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View
{
	private AdSize adSize = AdSize.BANNER;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	/**
	 * Ignored here; the SDK requires an id before loadAd.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			setBackgroundColor(Color.rgb(255, 152, 0));
			setMinimumHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getSuggestedMinimumHeight());
	}
}
