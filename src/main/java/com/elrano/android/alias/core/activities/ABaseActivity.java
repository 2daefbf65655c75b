/*
 * Places a banner ad into the layout's banner_place container and removes it again as the activity
 * pauses and resumes. It also loads and shows one AdMob interstitial at a time. setContentView
 * finds the container and calls manageAdAtContainer. That method picks Appodeal or AdMob from
 * remote config, with a per-country override, and returns an AdInsertResult whose callback removes
 * the inserted ad. onPause runs that callback and clears it; onResume runs any stored callback,
 * inserts a fresh banner and re-applies the ads-on/ads-off state. onCreate sets the global AdMob
 * request configuration and starts SDK initialization, which only logs adapter status.
 */
package com.elrano.android.alias.core.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABaseActivity extends AppCompatActivity {
    Toolbar toolbar;

    /**
     * Used to prevent ad memory leaks
     */
    Handler.Callback adDestroyCallback = null;

    /**
     * Set by setContentView from R.id.banner_place and reused by onResume; it is null when the
     * layout has no such view, and then manageAdAtContainer inserts nothing and recheckAdRemoved
     * skips it.
     */
    ViewGroup bannerPlace;

    /**
     * Stays null until onAdLoaded delivers an ad, and is set back to null when loading fails or
     * once the ad is shown.
     */
    InterstitialAd admobInterstitialAd = null;

	/**
	 * The load is asynchronous: admobInterstitialAd is only filled when onAdLoaded runs later, so
	 * a showInterstitial call straight after this usually finds nothing to show.
	 */
	public void prepareInterstitial(){

		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
					// The interstitialAd reference will be null until
					// an ad is loaded.
					admobInterstitialAd = interstitialAd;
				}

				@Override
				public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
					// After a failed load nothing is held, and nothing retries here; another
					// prepareInterstitial call is needed.
					Log.i("test",loadAdError.getMessage());
					admobInterstitialAd = null;
				}
		});
	}

	/**
	 * Each loaded ad can be shown once, because the reference is dropped right after show; with
	 * nothing loaded this only logs.
	 */
	public void showInterstitial(){
		if(admobInterstitialAd!=null) {
			Log.i("test", "show!!");
			admobInterstitialAd.show(this);
			// an interstitial shows once
			admobInterstitialAd = null;
		}else{
			Log.i("test", "not loaded");
		}
	}

	public boolean isInterstitialReady(){
		return true;
	}

	@Override
	protected void onStart(){
		super.onStart();
	}

	private void setFullscreen(){
		int apiLevel = Build.VERSION.SDK_INT;
	}

	protected void setUpActionBar(){
	}

	@Override
	protected void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// The configuration is global and applies to ad requests made afterwards, so it is set
		// before initialize and before any banner or interstitial load in this class.
		List<String> testDeviceIds = Arrays.asList(new String[0]);
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);

		// Initialization runs in the background; the listener only logs each adapter's description
		// and latency, and no load here waits for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				Log.i("TEST","ADS INIT DONE "+initializationStatus.getAdapterStatusMap().size());
				Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
				for (String adapterClass : statusMap.keySet()) {
					AdapterStatus status = statusMap.get(adapterClass);
					Log.i("TEST",String.format(
							"Adapter name: %s, Description: %s, Latency: %d",
							adapterClass, status.getDescription(), status.getLatency()));
				}
			}
		});

	}

	/**
	 * Shared no-op callback for the case where no ad was added, so callers can always invoke
	 * unloadCallback without a null check.
	 */
	static Handler.Callback nothing = new Handler.Callback(){
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			return false;
		}
	};

	/**
	 * Result of manageAdAtContainer: whether a banner was inserted, plus the callback that removes
	 * it; none of the paths in manageAdAtContainer leaves unloadCallback null.
	 */
	public static class AdInsertResult{
		public boolean adAdded;
		public Handler.Callback  unloadCallback;

		public AdInsertResult(boolean added, Handler.Callback callback){
			adAdded = added;
			unloadCallback = callback;
		}
	}

	/**
	 * Uses the "large" size and zero padding.
	 */
	static public AdInsertResult manageAdAtContainer( final Activity activity, final ViewGroup  bannerPlace) {
		return manageAdAtContainer(activity,bannerPlace,"large",0);
	}

	static public AdInsertResult manageAdAtContainer( final Activity activity, final ViewGroup  bannerPlace, final int padding) {
		return manageAdAtContainer(activity,bannerPlace,"large",padding);
	}

	public void showNativeAd(){

	}

	/**
	 * Builds an AdMob AdView sized by type: "small" maps to BANNER and "large" to
	 * MEDIUM_RECTANGLE. It puts the AdView first in the R.id.adView FrameLayout inside bannerPlace
	 * and returns a callback that destroys the view and detaches it.
	 */
	public static Handler.Callback initAdmobBanner(final Activity activity,final ViewGroup bannerPlace, final String type){
		Log.i("test","show ads");
		AApplication app = (AApplication)activity.getApplication();
		HashMap<String, AdSize> map = new HashMap<String, AdSize> ();
		map.put("small", AdSize.BANNER);
		map.put("large", AdSize.MEDIUM_RECTANGLE);
		final AdView adView = new AdView(activity);
		adView.setAdSize( map.get(type));
		adView.setAdUnitId(app.getString(R.string.ab_ad_mob_unit_id));
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError adError) {
				super.onAdFailedToLoad(adError);
				// The container is made visible on failure as well as on success, so the padded ad
				// block stays on screen even when no ad arrived.
				bannerPlace.setVisibility(View.VISIBLE);
				Log.i("TEST"," AD FAILED TO LOAD "+adError.getMessage()+" ");
				Log.i("TEST"," AD FAILED TO LOAD "+adError.getCause()+" ");
				Log.i("TEST"," AD FAILED TO LOAD "+adError+" ");
			}
			@Override
			public void onAdOpened() {
				super.onAdOpened();
				Log.i("TEST"," AD OPEN");
			}

			@Override
			public void onAdImpression() {
				super.onAdImpression();
				Log.i("TEST"," AD INPR");
			}

			@Override
			public void onAdLoaded () {
				super.onAdLoaded();
				Log.i("TEST","Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
				bannerPlace.setVisibility(View.VISIBLE);
			}
		});

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// bannerPlace must contain R.id.adView and it must be a FrameLayout, or this cast or the
		// addView call fails.
		final FrameLayout adViewHolder = (FrameLayout) bannerPlace.findViewById(R.id.adView);
		adViewHolder.addView(adView,0,params);

		// The message is ignored, which is why onPause and onResume pass null; destroy runs before
		// removeView.
		return new Handler.Callback() {
			@Override
			public boolean handleMessage(@NonNull Message msg) {
				adView.destroy();
				adViewHolder.removeView(adView);
				return true;
			}
		};
	}

	/**
	 * Picks the MREC view only when type is "large" and Appodeal reports an MREC can be shown;
	 * every other case, including "large" with no MREC ready, gets the standard banner view.
	 */
	public static Handler.Callback initAppodealBanner(Activity activity, ViewGroup  bannerPlace, String type ){
		Log.i("test","isInitialized BANNER_VIEW " + Appodeal.isInitialized(Appodeal.BANNER_VIEW) +" can show " +Appodeal.canShow(Appodeal.BANNER_VIEW));
		Log.i("test","isInitialized MREC " + Appodeal.isInitialized(Appodeal.MREC) +" can show " +Appodeal.canShow(Appodeal.MREC));

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		final FrameLayout adViewHolder = (FrameLayout) bannerPlace.findViewById(R.id.adView);
		final View adView;

		if(type.equals("large")&&Appodeal.canShow(Appodeal.MREC)) {
			Log.i("test","display large");
			adView = Appodeal.getMrecView(activity);
			adViewHolder.addView(adView,0,params);
			bannerPlace.setVisibility(View.VISIBLE);
			Appodeal.show(activity, Appodeal.MREC);
		}else {
			Log.i("test","display smal");
			adView = Appodeal.getBannerView(activity);
			adViewHolder.addView(adView,0,params);
			bannerPlace.setVisibility(View.VISIBLE);
			Appodeal.show(activity, Appodeal.BANNER_VIEW);
		}

		// Unlike the AdMob callback, this only detaches the view from the holder and destroys
		// nothing.
		return new Handler.Callback() {
			@Override
			public boolean handleMessage(@NonNull Message msg) {
				adViewHolder.removeView(adView);
				return true;
			}
		};
	}

	/**
	 * Returns (false, nothing) when bannerPlace is null or the app says ads are off; in the second
	 * case it also hides the container. padding is in inches and goes on all four sides of
	 * R.id.adViewBlock. applyDimension multiplies by the display's xdpi, so padding 1 on a 320
	 * xdpi screen gives 320 px.
	 */
	static public AdInsertResult manageAdAtContainer( final Activity activity, final ViewGroup  bannerPlace, final String type, final int padding) {
		AApplication app = (AApplication)activity.getApplication();

		if(bannerPlace!=null){
			Log.i("test"," SHOW ADDS "+app.shouldShowAds());

			if(app.shouldShowAds() ){
				int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, padding, activity.getResources().getDisplayMetrics());
				View adBlock = bannerPlace.findViewById(R.id.adViewBlock);
				adBlock.setPadding(paddingPx,paddingPx,paddingPx,paddingPx);

				// Default provider name, read from the remote config key held in
				// AApplication.AD_PROVIDER.
				String adProvider = FirebaseRemoteConfig.getInstance().getString(AApplication.AD_PROVIDER);
				TelephonyManager telephonyManager = ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
				String countryCode = telephonyManager.getNetworkCountryIso();
				// The country override key is "AD_PROVIDER_V4_" plus the upper-cased network
				// country code, for example "us" becomes "AD_PROVIDER_V4_US"; any non-empty value
				// there replaces the default.
				String adProviderLocalized =  FirebaseRemoteConfig.getInstance().getString("AD_PROVIDER_V4_"+countryCode.toUpperCase());
				Log.i("test","AD regional provider :"+adProviderLocalized);
				if(adProviderLocalized!=null && !adProviderLocalized.equals("")) adProvider = adProviderLocalized;
				Log.i("test","AD display provider provider "+adProvider);
				// Only the exact value "appodeal" selects Appodeal; any other value falls through
				// to AdMob.
				switch (adProvider) {
					case "appodeal": return new AdInsertResult(true, initAppodealBanner (activity,bannerPlace,type) );
					default: return new AdInsertResult(true, initAdmobBanner (activity,bannerPlace,type) );
				}
			}else{
				Log.i("test","HIDE APP");
				bannerPlace.setVisibility(View.GONE);
			}
		}else{
			Log.i("test","NO ADD APP");
		}

		return new AdInsertResult(false, nothing);
	}

	/**
	 * Every layout set through this overload gets a banner inserted straight away; onResume later
	 * runs the stored callback and inserts a new one.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		bannerPlace = (ViewGroup) findViewById(R.id.banner_place);
		AdInsertResult adResult = manageAdAtContainer(this, bannerPlace);
		adDestroyCallback = adResult.unloadCallback;
	}

	@Override
	public void onPause(){
		super.onPause();
		Log.i("test","PAUSE");
		// Destroy all active ads when user navigates away from content to avoid memory leaks
		if (adDestroyCallback != null) {
			// The callbacks returned by manageAdAtContainer ignore the message, so null is passed.
			adDestroyCallback.handleMessage(null);
			// unloaded: onResume has nothing left to unload
			adDestroyCallback = null;
		}
	}

	@Override
	public void onResume(){
		super.onResume();
		// the banner that setContentView put in is replaced, not joined by another
		if (adDestroyCallback != null) {
			adDestroyCallback.handleMessage(null);
		}
		// A new banner is inserted on every resume, so each visible period has its own ad, which
		// the next onPause removes.
		AdInsertResult adResult = manageAdAtContainer(this, bannerPlace);
		adDestroyCallback = adResult.unloadCallback;
		// Runs after the insertion so the ads-off state and the remove button reflect the current
		// shouldShowAds value.
		recheckAdRemoved();
	}

	/**
	 * With ads off it hides the container and the R.id.ad_remove button. With ads on it slides
	 * that button in from -100 px to 0. Either view may be missing without error.
	 */
	public void recheckAdRemoved(){
		AApplication app = (AApplication) getApplication();
		if (!app.shouldShowAds()){
			if (bannerPlace!=null) bannerPlace.setVisibility(View.GONE);
		}
		final View removeButton = findViewById(R.id.ad_remove);
		if (app.shouldShowAds() && removeButton!=null){
			removeButton.setTranslationX(-100f);
			removeButton
					.animate()
					.translationX(0f)
					.start();
		}else if(removeButton!=null){
			removeButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	public void startActivityWithLAnimation(Intent intent){
		if( Build.VERSION.SDK_INT >= 21 ) {
			startActivity(intent);
		}else{
			startActivity(intent);
		}
	}

	@Override
	protected void onStop(){
		super.onStop();
	}

}
