/*
 * Shows a list of six identical "Vs" rows through a stock ArrayAdapter, with an optional
 * interstitial ad. newInstance stores a URL and an ad flag in the arguments, but onCreateView
 * reads only the flag.
 */
package info.androidhive.slidingmenu;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.briteria.t20worldcupfixtures.cricket2016.R;

public class simpleList extends Fragment {
	View rootView = null;
	public String weburl = "";
	private WebView mWebView;
	private InterstitialAd interstitial;
	private boolean showAdd = false;

	public static simpleList newInstance(String url, boolean showadd) {
		simpleList myFragment = new simpleList();

		Bundle args = new Bundle();
		args.putBoolean("_showadd", showadd);
		args.putString("_weburl", url);
		myFragment.setArguments(args);

		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Needs the bundle from newInstance; getArguments() is null otherwise.
		showAdd = getArguments().getBoolean("_showadd");
		// Six entries give six rows; the row count follows this array's length.
		String[] names = { "Vs", "Vs", "Vs", "Vs", "Vs", "Vs" };
		rootView = inflater.inflate(R.layout.list_main, container,
				false);
		ListView mainList = (ListView) rootView.findViewById(R.id.listView);

		// Each string is written into textView1 inside a matches_single_row view.
		ArrayAdapter<String> myadapter = new ArrayAdapter<String>(
				getActivity(), R.layout.matches_single_row,
				R.id.textView1, names);

		mainList.setAdapter(myadapter);

		// The ad is prepared before the listener is registered, because displayInterstitial
		// dereferences interstitial.
		if (showAdd) {
			prepareInterstetial();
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

	public void displayInterstitial() {
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				// The listener shows the ad only after its load reports success.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
