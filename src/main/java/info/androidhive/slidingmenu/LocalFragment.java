/*
 * Builds a fixed, in-code list of 35 tournament fixtures and shows it in a ListView through
 * CustomAdapter, with a banner ad above it. A flag passed through newInstance decides whether an
 * interstitial ad is set to appear once it loads. The interstitial is always created and loading
 * starts before the list is built; the flag only controls whether displayInterstitial attaches the
 * listener that shows it. The fixtures are rebuilt each time the view is created, and nothing here
 * changes them afterwards.
 */
package info.androidhive.slidingmenu;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.briteria.t20worldcupfixtures.cricket2016.R;

import java.util.ArrayList;

public class LocalFragment extends Fragment {

	View rootView = null;
	/**
	 * Not read anywhere in this class.
	 */
	public String weburl = "";
	private InterstitialAd interstitial;
	/**
	 * Copied from the "_showadd" argument at the start of onCreateView; false until then.
	 */
	private boolean showAdd = false;

	/**
	 * Stores the flag in the arguments Bundle, so the value is kept if the system recreates the
	 * fragment.
	 */
	public static LocalFragment newInstance(boolean showadd){
		LocalFragment myFragment = new LocalFragment();
		Bundle args = new Bundle();
		args.putBoolean("_showadd", showadd);
		myFragment.setArguments(args);
		return myFragment;
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Assumes the fragment came from newInstance; with no arguments Bundle, getArguments()
		// returns null and this call throws.
		showAdd = getArguments().getBoolean("_showadd");
		rootView = inflater.inflate(R.layout.list_main, container, false);

		// Banner ad uses the adbanner2 id from list_main, not the adbanner id used by the web
		// fragments.
		AdView mAdView = (AdView) rootView.findViewById(R.id.adbanner2);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//---------PREPARE & LOAD ADD FOR INTERSTETIAL------------//
		prepareInterstetial();

		ArrayList<ListData> myDataArratList = new ArrayList<ListData>();
		// Each entry holds a date, a match label, drawable ids for the two teams, a group or stage
		// label, a venue, and the two team names in the same order as the drawables.
		ListData ListData1 = new ListData("Tuesday 8th March 2016", "Match 1", R.drawable.zimbabwe, R.drawable.hong_kong, "Group B", "Nagpur", "Zimbabwe", "Hong Kong");
		ListData ListData2 = new ListData("Tuesday 8th March 2016", "Match 2", R.drawable.scotland, R.drawable.afghanistan, "Group B", "Nagpur", "Scotland", "Afghanistan");
		ListData ListData3 = new ListData("Wednesday 9th March 2016", "Match 3", R.drawable.bangladesh, R.drawable.netherlands, "Group A", "Dharamsala", "Bangladesh", "Netherlands");
		ListData ListData4 = new ListData("Wednesday 9th March 2016", "Match 4", R.drawable.ireland, R.drawable.oman, "Group A", "Dharamsala", "Ireland", "Oman");
		ListData ListData5 = new ListData("Thursday 10th March 2016", "Match 5", R.drawable.scotland, R.drawable.zimbabwe, "Group B", "Nagpur", "Scotland", "Zimbabwe");
		ListData ListData6 = new ListData("Thursday 10th March 2016", "Match 6", R.drawable.hong_kong, R.drawable.afghanistan, "Group B", "Nagpur", "Hong Kong", "Afghanistan");
		ListData ListData7 = new ListData("Friday 11th March 2016", "Match 7", R.drawable.netherlands, R.drawable.oman, "Group A", "Dharamsala", "Netherlands", "Oman");
		ListData ListData8 = new ListData("Friday 11th March 2016", "Match 8", R.drawable.bangladesh, R.drawable.ireland, "Group A", "Dharamsala", "Bangladesh", "Ireland");
		ListData ListData9 = new ListData("Saturday 12th March 2016", "Match 9", R.drawable.zimbabwe, R.drawable.afghanistan, "Group B", "Nagpur", "Zimbabwe", "Afghanistan");
		ListData matchB10 = new ListData("Saturday 12th March 2016", "Match 10", R.drawable.scotland, R.drawable.hong_kong, "Group B", "Nagpur", "Scotland", "Hong Kong");
		ListData matchB11 = new ListData("Sunday 13th March 2016", "Match 11", R.drawable.netherlands, R.drawable.ireland, "Group A", "Dharamsala", "Netherlands", "Ireland");
		ListData matchB12 = new ListData("Sunday 13th March 2016", "Match 12", R.drawable.bangladesh, R.drawable.oman, "Group A", "Dharamsala", "Bangladesh", "Oman");
		// From here on the group labels are numbered ("Group 1", "Group 2") rather than lettered.
		ListData matchB13 = new ListData("Tuesday 15th March 2016", "Match 13", R.drawable.new_zealand,R.drawable.india, "Group 2", "Nagpur", "Newzeland", "India");
		ListData matchB14 = new ListData("Wednesday 16th March 2016", "Match 14", R.drawable.westindies,R.drawable.england, "Group 1", "Mumbai", "Westindies", "England");
		// Where a team is still to be decided, the name is a placeholder label such as "Q1 A" or
		// "Q1 B", and the drawable is tbda1 or tbdb1 to match.
		ListData matchB15 = new ListData("Wednesday 16th March 2016", "Match 15", R.drawable.pakistan,R.drawable.tbda1, "Group 2", "Kolkata", "Pakistan", "Q1 A");
		ListData matchB16 = new ListData("Thursday 17th March 2016", "Match 16", R.drawable.sri_lanka,R.drawable.tbdb1, "Group 1", "Kolkata", "Srilanka", "Q1 B");
		ListData matchB17 = new ListData("Friday 18th March 2016", "Match 17", R.drawable.australia,R.drawable.new_zealand, "Group 2", "Dharamsala", "Australia", "Newzealand");
		ListData matchB18 = new ListData("Friday 18th March 2016", "Match 18", R.drawable.south_africa,R.drawable.england, "Group 1", "Mumbai", "South Africa", "England");
		ListData matchB19 = new ListData("Saturday 19th March 2016", "Match 19", R.drawable.india,R.drawable.pakistan, "Group 2", "Dharamsala", "India", "Pakistan");
		ListData matchB20 = new ListData("Sunday 20th March 2016", "Match 20", R.drawable.south_africa,R.drawable.tbdb1, "Group 1", "Mumbai", "South Africa", "Q1 B");
		ListData matchB21 = new ListData("Sunday 20th March 2016", "Match 21", R.drawable.sri_lanka,R.drawable.westindies, "Group 1", "Bengaluru", "Srilanka", "Westindies");
		ListData matchB22 = new ListData("Monday 21st March 2016", "Match 22", R.drawable.australia,R.drawable.tbda1, "Group 2", "Bengaluru", "Australia", "Q1 A");
		ListData matchB23 = new ListData("Tuesday 22nd March 2016", "Match 23", R.drawable.new_zealand,R.drawable.pakistan, "Group 2", "Mohali", "Newzealand", "Pakistan");
		ListData matchB24 = new ListData("Wednesday 23rd March 2016", "Match 24", R.drawable.england,R.drawable.tbdb1, "Group 1", "Dehli", "England", "Q1 B");
		ListData matchB25 = new ListData("Wednesday 23rd March 2016", "Match 25", R.drawable.india,R.drawable.tbda1, "Group 2", "Bengaluru", "India", "Q1 A");
		ListData matchB26 = new ListData("Friday 25th March 2016", "Match 26", R.drawable.australia,R.drawable.pakistan, "Group 2", "Mohali", "Australia", "Pakistan");
		ListData matchB27 = new ListData("Friday 25th March 2016", "Match 27", R.drawable.south_africa,R.drawable.westindies, "Group 1", "Nagpur", "South Africa", "Westindies");
		ListData matchB28 = new ListData("Saturday 26th March 2016", "Match 28", R.drawable.tbda1,R.drawable.new_zealand, "Group 2", "Kolkata", "Q1 A", "Newzealand");
		ListData matchB29 = new ListData("Saturday 26th March 2016", "Match 29", R.drawable.england,R.drawable.sri_lanka, "Group 1", "Dehli", "England", "Srilanka");
		ListData matchB30 = new ListData("Sunday 27th March 2016", "Match 30", R.drawable.india,R.drawable.australia, "Group 2", "Mohali","India", "Australia");
		ListData matchB31 = new ListData("Sunday 27th March 2016", "Match 31", R.drawable.tbdb1,R.drawable.westindies, "Group 1", "Nagpur", "Q1 B", "Westindies");
		ListData matchB32 = new ListData("Monday 28th March 2016", "Match 32", R.drawable.south_africa,R.drawable.sri_lanka, "Group 1", "Dehli", "South Africa", "Srilanka");
		// The last three fixtures use the tbd drawable and the name "Tbd" for both sides; their
		// stage label goes in the group field.
		ListData matchB33 = new ListData("Wednesday 30th March 2016", "Match 33", R.drawable.tbd,R.drawable.tbd, "Semi Final 1", "Dehli","Tbd", "Tbd");
		ListData matchB34 = new ListData("Thursday 31st March 2016", "Match 34", R.drawable.tbd,R.drawable.tbd, "Semi Final 2", "Mumbai","Tbd", "Tbd");
		ListData matchB35 = new ListData("Sunday 3rd April 2016", "Match 35", R.drawable.tbd,R.drawable.tbd, "Final", "Kolkata","Tbd", "Tbd");

		// The order of these add calls is the order of the rows on screen, so match 1 ends up at
		// position 0.
		myDataArratList.add(ListData1);
		myDataArratList.add(ListData2);
		myDataArratList.add(ListData3);
		myDataArratList.add(ListData4);
		myDataArratList.add(ListData5);
		myDataArratList.add(ListData6);
		myDataArratList.add(ListData7);
		myDataArratList.add(ListData8);
		myDataArratList.add(ListData9);
		myDataArratList.add(matchB10);
		myDataArratList.add(matchB11);
		myDataArratList.add(matchB12);
		myDataArratList.add(matchB13);
		myDataArratList.add(matchB14);
		myDataArratList.add(matchB15);
		myDataArratList.add(matchB16);
		myDataArratList.add(matchB17);
		myDataArratList.add(matchB18);
		myDataArratList.add(matchB19);
		myDataArratList.add(matchB20);
		myDataArratList.add(matchB21);
		myDataArratList.add(matchB22);
		myDataArratList.add(matchB23);
		myDataArratList.add(matchB24);
		myDataArratList.add(matchB25);
		myDataArratList.add(matchB26);
		myDataArratList.add(matchB27);
		myDataArratList.add(matchB28);
		myDataArratList.add(matchB29);
		myDataArratList.add(matchB30);
		myDataArratList.add(matchB31);
		myDataArratList.add(matchB32);
		myDataArratList.add(matchB33);
		myDataArratList.add(matchB34);
		myDataArratList.add(matchB35);


		// The adapter is created with the same row layout that CustomAdapter inflates for each
		// row.
		ListView mainList = (ListView) rootView.findViewById(R.id.listView);
		CustomAdapter myadapter = new CustomAdapter(getActivity(),R.layout.matches_single_row, myDataArratList);
		mainList.setAdapter(myadapter);

		// With showAdd false the interstitial still loads but has no listener, so it is never
		// shown.
		if(showAdd)
			displayInterstitial();

		return rootView;
	}
	//-----------------------------INTERETIAL ADD---------------------------------//

	private void prepareInterstetial() {
		// Uses getActivity() as the Context; the unit id comes from the admob_interstetial_1
		// string resource.
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId(getResources().getString(R.string.admob_interstetial_1));

		requestNewInterstitial();
	}

	/**
	 * Each call builds a fresh AdRequest and starts a new load on the same interstitial object.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	/**
	 * Relies on prepareInterstetial having already set interstitial; it only attaches the listener
	 * that shows the ad.
	 */
	public void displayInterstitial() {
		interstitial.setAdListener(new AdListener() {

			public void onAdLoaded() {
				// The load callback checks isLoaded again before show, so show is only called on a
				// loaded ad.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}
}
