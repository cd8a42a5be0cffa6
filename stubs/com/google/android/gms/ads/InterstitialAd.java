// Stand-in for the Google Mobile Ads SDK: a full-screen ad, shown as a solid panel that Back closes.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd
{
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request)
	{
		// Always loads on the next main-loop pass here; the SDK fetches over the network and can
		// fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (adListener != null) {
				adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		TextView panel = new TextView(context);
		panel.setText("Ad");
		panel.setTextSize(48);
		panel.setTextColor(Color.WHITE);
		panel.setGravity(Gravity.CENTER);
		panel.setBackgroundColor(Color.rgb(63, 81, 181));
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(panel);
		dialog.show();
	}
}
