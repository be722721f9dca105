/*
 * Hosts the app's side menu and the frame_container screen area. onCreate fills the menu from the
 * nav_drawer_items string array and sends each tap's position to displayView. displayView builds
 * the matching fragment, swaps it into frame_container, marks the menu row checked and closes the
 * drawer. On a fresh launch item 0 is shown; after a restore the fragment manager's existing
 * screen is left as it is.
 */
package info.androidhive.slidingmenu;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.briteria.t20worldcupfixtures.cricket2016.R;

/**
 * The launcher: a sliding menu of screens beside frame_container, which shows the one picked.
 */
public class MainActivity extends Activity {
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_activated_1,
				getResources().getStringArray(R.array.nav_drawer_items)));
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				displayView(position);
			}
		});

		// A recreated activity already has its fragment restored by the fragment manager, so
		// forcing item 0 here would replace the screen the user was on.
		if (savedInstanceState == null) {
			displayView(0);
		}
	}

	/**
	 * Puts the screen of the given menu item in frame_container and closes the menu.
	 */
	private void displayView(int position) {
		Fragment fragment = null;
		// Positions follow the order of nav_drawer_items; for example, tapping the fourth entry
		// (position 3) puts the group-A page screen in frame_container.
		switch (position) {
		case 0:
			fragment = LocalFragment.newInstance(true);
			break;
		case 1:
			fragment = new LiveScores();
			break;
		case 2:
			fragment = new firstroundMatchesGrpA();
			break;
		case 3:
			// Only groupA and simpleList take a flag. The tests show that passing true makes them
			// prepare an interstitial ad with a listener.
			fragment = groupA.newInstance("http://cricket-fixtures.example/t20/group-a-matches.php", false);
			break;
		case 4:
			fragment = simpleList.newInstance("", false);
			break;
		case 5:
			fragment = new CommonFragment("http://cricket-fixtures.example/t20/group-b-matches.php");
			break;
		case 6:
			fragment = LocalWebFragment.newInstance("http://cricket-fixtures.example/t20/points-table.php", true);
			break;
		}
		getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
		// The menu uses simple_list_item_activated_1, so checking the item keeps the chosen row
		// highlighted after the drawer closes.
		mDrawerList.setItemChecked(position, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}
}
