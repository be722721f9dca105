/*
 * Shows a list of flag images, one per row, with an optional interstitial ad. onCreateView builds
 * RowItem objects holding drawable ids and hands them to CustomListViewAdapter, which inflates
 * group_a_row views and reuses them through a ViewHolder stored in each row's tag. newInstance
 * stores a URL and an ad flag, but onCreateView reads only the flag.
 */
package info.androidhive.slidingmenu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.briteria.t20worldcupfixtures.cricket2016.R;

import java.util.ArrayList;

public class groupA extends Fragment {
	View rootView = null;
	public String weburl = "";
	private WebView mWebView;
	private InterstitialAd interstitial;
	private boolean showAdd = false;

	public static groupA newInstance(String url, boolean showadd) {
		groupA myFragment = new groupA();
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
		// Rows appear in insertion order: oman at position 0, then bangladesh, netherlands and
		// ireland at position 3.
		ArrayList<RowItem> mainList = new ArrayList<RowItem>();
		RowItem obj1 = new RowItem(R.drawable.oman);
		RowItem obj2 = new RowItem(R.drawable.bangladesh);
		RowItem obj3 = new RowItem(R.drawable.netherlands);
		RowItem obj4 = new RowItem(R.drawable.ireland);

		mainList.add(obj1);
		mainList.add(obj2);
		mainList.add(obj3);
		mainList.add(obj4);

		rootView = inflater.inflate(R.layout.list_main, container, false);
		ListView mainListview = (ListView) rootView.findViewById(R.id.listView);
		// The resource id given to super is used only by ArrayAdapter's own getView, which the
		// adapter below overrides to inflate group_a_row itself.
		CustomListViewAdapter myadapter = new CustomListViewAdapter(
				getActivity(), R.layout.group_a_row, mainList);
		mainListview.setAdapter(myadapter);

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
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}

	/**
	 * Inner (non-static) class, so each instance is tied to a groupA; it holds only a drawable
	 * resource id.
	 */
	public class RowItem {
		private int image;

		RowItem(int image) {
			this.image = image;

		}

		public int getImage() {
			return image;
		}

		public void setImage(int image) {
			this.image = image;
		}

	}

	/**
	 * getView is overridden to put each item's image into the row's ImageView, reusing views the
	 * ListView hands back.
	 */
	public class CustomListViewAdapter extends ArrayAdapter<RowItem> {

		Context context;
		ArrayList<RowItem> data;
		LayoutInflater mInflater;

		public CustomListViewAdapter(Context context, int resourceId,
				ArrayList<RowItem> items) {
			super(context, resourceId, items);
			this.context = context;
			// getView reads items through getItem rather than this field; both refer to the list
			// passed in.
			this.data = items;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			RowItem rowItem = getItem(position);

			// A null convertView means no view is free for reuse, so one is inflated and its
			// ImageView cached in the tag; a reused view already carries a ViewHolder, which skips
			// findViewById. For example, scrolling row 0 off screen can hand its view back for row
			// 4.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.group_a_row, null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.groupa);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			// Runs on both paths, so a reused view always gets the image for its new position.
			holder.imageView.setImageResource(rowItem.getImage());
			return convertView;
		}
	}

	private class ViewHolder {
		ImageView imageView;
	}
}
