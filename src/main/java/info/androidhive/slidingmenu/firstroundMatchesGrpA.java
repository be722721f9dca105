/*
 * Shows a fixed group A matches page in a WebView when a network is present, or the home layout
 * with a toast when there is none. onAttach stores the activity, and the network check, toast,
 * interstitial and progress dialog all use it, so onCreateView relies on onAttach running first.
 * The local WebViewClient keeps every navigation on the same page and swaps in Offline on a load
 * error. It also shows one spinner dialog while resources load, dismisses that dialog when the
 * page finishes, and then registers the interstitial listener. Ads are set up only on the
 * connected path.
 */
package info.androidhive.slidingmenu;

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

public class firstroundMatchesGrpA extends Fragment {
	View rootView = null;
	/**
	 * Null until onAttach runs; used as the context for the dialog, toast and ad.
	 */
	Activity mActivity=null;
	private WebView mWebView;
	private InterstitialAd interstitial;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity=activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// With no network, none of the ad or WebView setup runs, so mWebView and interstitial stay
		// null and the home layout is returned instead.
		if (!isNetworkConnected()) {
			Toast.makeText(mActivity.getApplicationContext(),
					"Please check your internet connection!",
					Toast.LENGTH_LONG).show();
			rootView = inflater.inflate(R.layout.fragment_home, container,
					false);
		} else {
			rootView = inflater.inflate(R.layout.activity_main_web, container,
					false);
			// This runs before loadUrl, so interstitial already exists when onPageFinished calls
			// displayInterstitial.
			prepareInterstetial();
			AdView mAdView = (AdView) rootView.findViewById(R.id.adbanner);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
			mWebView = (WebView) rootView.findViewById(R.id.webView);
			WebSettings webSettings=mWebView.getSettings();		
			
			class WebClientClass extends WebViewClient {
	            /**
	             * Null means no dialog is showing; the client owns at most one at a time.
	             */
	            ProgressDialog progressDialog;
	 
	            // Keep navigation on the group A matches page
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
	                // Any link reloads the fixed page that loadUrl opens at the end of
	                // onCreateView; if one of these URLs changes, the other must change too.
	                view.loadUrl("http://cricket-fixtures.example/t20/group-a-matches.php");
	                return true;
	            }
	 
	            public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					Fragment offline = new Offline();
					FragmentManager fragmentManager = getFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager
							.beginTransaction();
					fragmentTransaction.replace(R.id.frame_container, offline);
					fragmentTransaction.commit();

				}

				public void onLoadResource(WebView view, String url) {
					 // onLoadResource fires once per resource, so a page with ten images gives
					 // eleven calls, and the null check makes sure only the first creates a
					 // dialog.
					 if (progressDialog == null) {
					        progressDialog = new ProgressDialog(mActivity);
					        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					        progressDialog.setTitle("Loading...");
					        progressDialog.setMessage("Please wait");
					        progressDialog.show();
					    }
				}

				public void onPageFinished(WebView view, String url) {
	                try{
	                    // Setting the field back to null lets the next load, such as a reload
	                    // after a tapped link, show a fresh dialog.
	                    if (progressDialog != null && progressDialog.isShowing()) {
	                        progressDialog.dismiss();
	                        progressDialog = null;
	                    }
	                    
	                    // This runs after every finished page, so each reload registers a new
	                    // listener.
	                    displayInterstitial();
	                }catch(Exception exception){
	                    exception.printStackTrace();
	                }
	            }
	    }
			mWebView.setWebViewClient(new WebClientClass());
			webSettings.setJavaScriptEnabled(true);
			webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(false);
			mWebView.loadUrl("http://cricket-fixtures.example/t20/group-a-matches.php");
		}
		return rootView;
	}
	
	/**
	 * Returns true whenever the connectivity service reports any active network;
	 * NetworkInfo.isConnected is not checked.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;
	}
	
	private void prepareInterstetial() {
		interstitial = new InterstitialAd(mActivity);
		
		interstitial.setAdUnitId("YOUR_GROUP_A_INTERSTITIAL_AD_UNIT_ID");
		requestNewInterstitial();
	}
	
	
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	public void displayInterstitial(){
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				// Show only when the ad reports that it has loaded.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
