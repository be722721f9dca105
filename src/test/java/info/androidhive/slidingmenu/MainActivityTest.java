/*
 * Shared launch and navigation helpers for the other Robolectric tests, plus one test of the menu
 * itself. start and pick both idle the main looper after acting, so committed fragment
 * transactions have run before any view or fragment is looked up. screen returns whichever
 * fragment frame_container holds at that moment.
 */
package info.androidhive.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.os.Looper;
import android.widget.ListView;

import com.briteria.t20worldcupfixtures.cricket2016.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as its launcher does. */
	static MainActivity start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Picks a menu item as a user does and returns the screen then in frame_container. */
	static Fragment pick(MainActivity activity, int position) {
		// performItemClick goes through the real OnItemClickListener, so displayView runs exactly
		// as it does for a tap.
		Shadows.shadowOf((ListView) activity.findViewById(R.id.list_slidermenu)).performItemClick(position);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return screen(activity);
	}

	static Fragment screen(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.frame_container);
	}

	@Test
	public void opensOnFixturesAndPickingAnItemShowsItsScreen() {
		MainActivity activity = start();
		ListView menu = (ListView) activity.findViewById(R.id.list_slidermenu);
		// The menu must list 7 items, one for each case displayView handles, with Fixtures first
		// and its screen shown on launch.
		assertEquals(7, menu.getAdapter().getCount());
		assertEquals("Fixtures", menu.getAdapter().getItem(0));
		assertTrue(screen(activity) instanceof LocalFragment);

		assertTrue(pick(activity, 4) instanceof simpleList);
		assertTrue(activity.findViewById(R.id.frame_container).isShown());
	}
}
