/*
 * Shows a web page inside the fragment when the device has an active network, and otherwise shows
 * a plain layout with a toast. The page address comes from weburl, which the one-argument
 * constructor sets. In the online path the view is inflated, a banner ad is requested, and a
 * WebViewClient is installed. That client keeps every navigation on weburl, shows one spinner
 * dialog while resources load, and swaps in an Offline fragment on a load error. onAttach must run
 * before onCreateView, because both the network check and the dialog use the stored activity.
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
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.briteria.t20worldcupfixtures.cricket2016.R;

@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
public class CommonFragment extends Fragment {

	// Used both as the first page loaded and as the target of every later navigation; it stays
	// empty when the no-argument constructor is used.
	public String weburl = "";
	View rootView = null;
	private WebView mWebView;
	View offlinerootView=null;
	// Set in onAttach; the network check and the progress dialog both dereference it, so it must
	// be non-null by the time onCreateView runs.
	Activity mActivity=null;

	public CommonFragment() {

	}
	public CommonFragment(String url) {
		weburl = url;
	}
	
	/**
	 * Keeps the hosting activity for later use.
	 */
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    mActivity=activity;
	}
	
	@SuppressLint("ShowToast")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		//Check Network Connectivity Status
		if (!isNetworkConnected()) {
			//Error in Network Connectivity, Show Toast.
			Toast.makeText(mActivity.getApplicationContext(),
					"Please check your internet connection!", Toast.LENGTH_LONG).show();
			
			// Offline branch: only the fallback layout is inflated, so mWebView is never assigned
			// and no ad or page is loaded.
			rootView = inflater.inflate(R.layout.fragment_home, container, false);

		}// Network Connectivity Successfull, Implement WebView.
		else {
			rootView = inflater.inflate(R.layout.activity_main_web, container, false);
			AdView mAdView = (AdView) rootView.findViewById(R.id.adbanner);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			mWebView = (WebView) rootView.findViewById(R.id.webView);
			WebSettings webSettings = mWebView.getSettings();

			mWebView.setWebViewClient(new WebViewClient() {
				// Lives in the anonymous client, so it is shared by all its callbacks; null means
				// no dialog is currently showing.
				ProgressDialog progressDialog;

				// If you will not use this method url links are opeen in new
				// brower not in webview
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// The requested url is ignored and weburl is reloaded, so links never move the
					// view off the start page; returning true tells the WebView the load was
					// handled here.
					view.loadUrl(weburl);
					return true;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					// Any load error replaces this fragment in frame_container with a fresh
					// Offline fragment; the transaction is committed right away.
					Fragment fragment = new Offline();

					FragmentManager fragmentManager = getFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager
							.beginTransaction();
					fragmentTransaction.replace(R.id.frame_container, fragment);
					fragmentTransaction.commit();
					
				}

				@Override
				public void onLoadResource(WebView view, String url) {
					// onLoadResource fires for every image, script and so on, so the null check
					// ensures only one dialog is created per page load.
					if (progressDialog == null) {
						progressDialog = new ProgressDialog(mActivity);
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.setTitle("Loading...");
						progressDialog.setMessage("Please wait");
						progressDialog.show();
					}

				}

				public void onPageFinished(WebView view, String url) {
					// If no resource load created a dialog, progressDialog is null here and the
					// resulting exception is caught and printed, not propagated.
					try {
						if (progressDialog.isShowing()) {

							progressDialog.dismiss();
							progressDialog = null;
						}

					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
			});

			webSettings.setJavaScriptEnabled(true);
			webSettings.setPluginState(PluginState.ON_DEMAND);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(true);
			mWebView.loadUrl(weburl);
		}
		return rootView;
	}

	// Method For Checking Network Connectivity!
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null NetworkInfo means there is no active network, so false is returned; any non-null
		// result counts as connected.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;
	}

}
