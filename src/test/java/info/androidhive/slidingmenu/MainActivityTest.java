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

	@Test
	public void opensOnFixturesAndPickingAnItemShowsItsScreen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		ListView menu = (ListView) activity.findViewById(R.id.list_slidermenu);
		assertEquals(7, menu.getAdapter().getCount());
		assertEquals("Fixtures", menu.getAdapter().getItem(0));
		assertTrue(screen(activity) instanceof LocalFragment);

		Shadows.shadowOf(menu).performItemClick(4);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen(activity) instanceof simpleList);
	}

	private static Fragment screen(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.frame_container);
	}
}
