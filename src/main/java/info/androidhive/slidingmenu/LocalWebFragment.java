/*
 * Shows one web page, given as a URL, in a WebView with a banner ad and, if requested, an
 * interstitial ad. newInstance stores the URL and the ad flag in the fragment's arguments, and
 * onCreateView reads them back, so the fragment needs those arguments set before it is shown.
 * Every link tapped in the page reloads that same URL. A load error replaces this fragment with
 * Offline in frame_container. The interstitial's load is requested before the listener that shows
 * it is registered.
 */
package info.androidhive.slidingmenu;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.briteria.t20worldcupfixtures.cricket2016.R;

public class LocalWebFragment extends Fragment {
	View rootView = null;
	public String weburl = "";
	private WebView mWebView;
	private InterstitialAd interstitial;
	private boolean showAdd=false;

	/**
	 * The keys "_showadd" and "_weburl" must match the ones read in onCreateView; keeping the
	 * values in the arguments bundle lets them come back when the framework recreates the
	 * fragment.
	 */
	public static LocalWebFragment newInstance(String url,boolean showadd) {
		LocalWebFragment myFragment = new LocalWebFragment();

		Bundle args = new Bundle();
		args.putBoolean("_showadd", showadd);
		args.putString("_weburl", url);
		myFragment.setArguments(args);

		return myFragment;
	}
	
		

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// getArguments() is null unless setArguments ran (as in newInstance), so this line needs
		// that bundle.
		weburl = getArguments().getString("_weburl");
		showAdd = getArguments().getBoolean("_showadd");
		rootView = inflater.inflate(R.layout.activity_main_web, container,
				false);
		
		
		// prepareInterstetial must run before displayInterstitial below, which dereferences
		// interstitial; the same flag guards both calls, so they always pair up.
		if(showAdd){
			prepareInterstetial();
		}
		
		// The banner is requested whatever showAdd says.
		AdView mAdView = (AdView) rootView.findViewById(R.id.adbanner);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mWebView = (WebView) rootView.findViewById(R.id.webView);

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebChromeClient(new WebChromeClient());

		mWebView.setWebViewClient(new WebViewClient() {
			ProgressDialog progressDialog;

			// Keep navigation on the fragment's own page
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The tapped url is ignored and weburl is loaded again; returning true tells the
				// WebView that the app handled the navigation, so the view never leaves weburl.
				view.loadUrl(weburl);
				return true;
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Any load error swaps the whole fragment for Offline, using the enclosing
				// fragment's manager and the activity's frame_container.
				Fragment offline = new Offline();
				FragmentManager fragmentManager = getFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager
						.beginTransaction();
				fragmentTransaction.replace(R.id.frame_container, offline);
				fragmentTransaction.commit();

			}

			public void onLoadResource(WebView view, String url) {
			}

			public void onPageFinished(WebView view, String url) {

			}

		});
		mWebView.loadUrl(weburl);		
		if(showAdd){
			displayInterstitial();
		}
		return rootView;
	}
	
	
	
	private void prepareInterstetial() {
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		requestNewInterstitial();
	}
	
	
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	/**
	 * Needs prepareInterstetial to have run. This only registers a listener: the prepared ad shows
	 * once its load finishes.
	 */
	public void displayInterstitial(){
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				// Checking isLoaded guards show() against a callback that arrives when the ad is
				// not ready.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
