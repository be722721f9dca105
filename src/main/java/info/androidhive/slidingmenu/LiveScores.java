/*
 * Loads a fixed live-scores page into a WebView, or shows the fallback layout with a toast when
 * there is no active network. Online, it creates and starts loading an interstitial ad and a
 * banner ad, then installs a WebViewClient. That client pins navigation to the same address, shows
 * one spinner dialog while resources load, swaps in Offline on error, and arms the interstitial
 * each time a page finishes. The stored activity from onAttach serves as the Context for the
 * network check, the dialog and the interstitial.
 */
package info.androidhive.slidingmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.briteria.t20worldcupfixtures.cricket2016.R;

public class LiveScores extends Fragment {

	private WebView mWebView;
	View rootView = null;
	/**
	 * Assigned in onAttach, which runs before onCreateView, so it is available to every later call
	 * here.
	 */
	Activity mActivity=null;
	private InterstitialAd interstitial;

	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    mActivity=activity;
	}
	
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(!isNetworkConnected()) {
			Toast.makeText(mActivity.getApplicationContext(), "Please check your internet connection!", Toast.LENGTH_LONG).show();
			rootView = inflater.inflate(R.layout.fragment_home, container, false);
		}else{
			rootView = inflater.inflate(R.layout.activity_main_web, container, false);
			// Has to run before the page loads, because onPageFinished calls displayInterstitial,
			// which needs interstitial to be non-null.
			prepareInterstetial();
			AdView mAdView = (AdView) rootView.findViewById(R.id.adbanner);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			mWebView = (WebView) rootView.findViewById(R.id.webView);
			WebSettings webSettings = mWebView.getSettings();

			mWebView.setWebViewClient(new WebViewClient() {

				ProgressDialog progressDialog;

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Every link is redirected back to the same live-scores page; true marks the
					// navigation as handled.
					view.loadUrl("http://matches.cricket-feed.example/t20-live-scores/");
					return true;
				}

				// On error this fragment is replaced by a new Offline fragment in frame_container.
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					Fragment fragment = new Offline();

					FragmentManager fragmentManager = getFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
					fragmentTransaction.replace(R.id.frame_container, fragment);
					fragmentTransaction.commit();
				}

				@Override
				public void onLoadResource(WebView view, String url) {
					// Called once per loaded resource; the null check limits it to one dialog
					// until onPageFinished clears the field.
					if (progressDialog == null) {
						progressDialog = new ProgressDialog(mActivity);
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.setTitle("Loading...");
						progressDialog.setMessage("Please wait");
						progressDialog.show();
					}
				}

				public void onPageFinished(WebView view, String url) {
					try {
						// Dismisses the dialog and resets the field, so the next page load can
						// open a new one.
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.dismiss();
							progressDialog = null;
						}
						// Runs on every finished page, including redirected reloads, and each call
						// replaces the ad listener.
						displayInterstitial();
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			});

			webSettings.setJavaScriptEnabled(true);

			mWebView.loadUrl("http://matches.cricket-feed.example/t20-live-scores/");

		}
		return rootView;  
	}
	//Method For Checking Network Connectivity!
	private boolean isNetworkConnected(){
		// No active NetworkInfo means offline; any non-null value is treated as connected.
		ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;
	}

	//-----------------------------INTERETIAL ADD---------------------------------//

	private void prepareInterstetial() {
		// The unit id is read from the admob_interstetial_2 string resource, which differs from
		// the one LocalFragment uses.
		interstitial = new InterstitialAd(mActivity);
		interstitial.setAdUnitId(getResources().getString(R.string.admob_interstetial_2));

		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	/**
	 * Does not show the ad directly: it sets a listener so that the ad is shown when it finishes
	 * loading.
	 */
	public void displayInterstitial() {
		interstitial.setAdListener(new AdListener() {

			public void onAdLoaded() {
				// Checks again that the ad is loaded before showing it inside the load callback.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
