/*
 * Robolectric tests for the list screens. Each test starts MainActivity through
 * MainActivityTest.start, optionally picks a menu item, and inspects rows by asking the list
 * adapter for views directly. The fixtures list (item 0) is checked for its count, first and last
 * rows, flags, ads, and consistent team flags and groups; group A (item 3) and the Vs list (item
 * 4) are checked row by row. The static interstitial helper is also used by WebScreensTest.
 */
package info.androidhive.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briteria.t20worldcupfixtures.cricket2016.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	@Test
	public void fixturesShowEachMatchWithNamesBesideTheirFlags() throws Exception {
		MainActivity activity = MainActivityTest.start();
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// The fixtures adapter must hold exactly 35 matches: row 0 is the opening match and row 34
		// the final.
		assertEquals(35, list.getAdapter().getCount());

		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Tuesday 8th March 2016", text(row, R.id.date));
		assertEquals("Match 1", text(row, R.id.match));
		assertEquals("Group B", text(row, R.id.group));
		assertEquals("Nagpur", text(row, R.id.place));
		// The pairing is crossed: imageView1 carries Zimbabwe's flag while its name sits in
		// teamname2, and Hong Kong's flag is in imageView2 beside teamname1.
		assertEquals(R.drawable.zimbabwe, background(row, R.id.imageView1));
		assertEquals("Zimbabwe", text(row, R.id.teamname2));
		assertEquals(R.drawable.hong_kong, background(row, R.id.imageView2));
		assertEquals("Hong Kong", text(row, R.id.teamname1));

		// Passing row as convertView checks that the adapter recycles it rather than inflating a
		// new view; the same object must come back, now bound to row 34.
		assertSame(row, list.getAdapter().getView(34, row, list));
		assertEquals("Final", text(row, R.id.group));

		// The fixtures screen loads its banner and sets its interstitial listener straight away,
		// using the first interstitial ad unit.
		assertTrue(((AdView) activity.findViewById(R.id.adbanner2)).isLoading());
		InterstitialAd interstitial = interstitial(MainActivityTest.screen(activity));
		assertEquals(activity.getString(R.string.admob_interstetial_1), interstitial.getAdUnitId());
		assertNotNull(interstitial.getAdListener());
	}

	@Test
	public void everyTeamKeepsOneFlagAndOneGroup() {
		// Fails if a team name ever appears with two different flag ids, or with two different
		// groups.
		ListAdapter fixtures = ((ListView) MainActivityTest.start().findViewById(R.id.listView)).getAdapter();
		Map<String, Integer> flags = new HashMap<String, Integer>();
		Map<String, String> groups = new HashMap<String, String>();
		for (int i = 0; i < fixtures.getCount(); i++) {
			ListData m = (ListData) fixtures.getItem(i);
			keep(flags, m.getTeam_1_name(), m.getTeam_1(), m.getMatch());
			keep(flags, m.getTeam_2_name(), m.getTeam_2(), m.getMatch());
			// Rows whose group text does not start with Group, such as the final, are skipped for
			// the group check.
			if (m.getGroup().startsWith("Group")) {
				keep(groups, m.getTeam_1_name(), m.getGroup(), m.getMatch());
				keep(groups, m.getTeam_2_name(), m.getGroup(), m.getMatch());
			}
		}
	}

	@Test
	public void groupATeamsShowTheirFlagsInOrder() {
		MainActivity activity = MainActivityTest.start();
		MainActivityTest.pick(activity, 3);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// Expected flag order for the group-A rows; the row count must equal this array's length,
		// 4.
		int[] flags = { R.drawable.oman, R.drawable.bangladesh, R.drawable.netherlands, R.drawable.ireland };
		assertEquals(flags.length, list.getAdapter().getCount());
		View row = null;
		for (int i = 0; i < flags.length; i++) {
			// Reusing the previous row as convertView also checks that binding replaces the flag
			// left from the row before.
			row = list.getAdapter().getView(i, row, list);
			ImageView flag = (ImageView) row.findViewById(R.id.groupa);
			// A Drawable carries no id, so the shadow's getCreatedFromResId gives the resource it
			// was built from.
			assertEquals(flags[i], Shadows.shadowOf(flag.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void vsListShowsSixVsRows() {
		MainActivity activity = MainActivityTest.start();
		MainActivityTest.pick(activity, 4);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			// For each of the 6 rows, both the adapter item and the rendered textView1 must be the
			// string Vs.
			assertEquals("Vs", list.getAdapter().getItem(i));
			assertEquals("Vs", text(list.getAdapter().getView(i, null, list), R.id.textView1));
		}
	}

	@Test
	public void teamAndVsListsPrepareTheInterstitialWhenAskedFor() throws Exception {
		MainActivity activity = MainActivityTest.start();
		// Built directly with true rather than through the menu, which passes false, so the flag's
		// effect on the interstitial can be checked.
		Fragment[] screens = { groupA.newInstance("", true), simpleList.newInstance("", true) };
		for (Fragment screen : screens) {
			activity.getFragmentManager().beginTransaction().replace(R.id.frame_container, screen).commit();
			// Idling the main looper runs the pending commit, so the fragment's lifecycle has run
			// before the field is read.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			assertNotNull(interstitial(screen).getAdListener());
		}
	}

	/**
	 * Reads the private field by its exact name "interstitial"; any screen without that field
	 * makes this throw NoSuchFieldException.
	 */
	static InterstitialAd interstitial(Object screen) throws Exception {
		Field field = screen.getClass().getDeclaredField("interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(screen);
	}

	/**
	 * put returns the earlier value, so a repeated team must map to an equal one; for example,
	 * Zimbabwe stored with one flag and later given another fails with the message "Zimbabwe in
	 * Match N".
	 */
	private static <T> void keep(Map<String, T> seen, String team, T value, String match) {
		T before = seen.put(team, value);
		assertTrue(team + " in " + match, before == null || before.equals(value));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Flags in fixture rows are view backgrounds, not ImageView drawables, so this reads the
	 * background's source resource.
	 */
	private static int background(View row, int id) {
		return Shadows.shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
	}
}
