/*
 * Binds a list of ListData fixtures to rows built from matches_single_row. Each row holds an
 * ImageRowCache in its tag, so recycled rows reuse child views already looked up instead of
 * searching the view tree again.
 */
package info.androidhive.slidingmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.briteria.t20worldcupfixtures.cricket2016.R;

import java.util.ArrayList;

//CustomAdapter
@SuppressLint("InflateParams")
public class CustomAdapter extends ArrayAdapter<ListData> {

	ArrayList<ListData> myDataArratList;
	LayoutInflater inflater;

	public CustomAdapter(Context context, int resource,
			ArrayList<ListData> objects) {
		super(context, resource, objects);

		myDataArratList = objects;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		ImageRowCache listRowCache;
		// A null row means no view is available to recycle, so one is inflated and its cache is
		// attached as the tag; otherwise the tag set earlier is reused.
		if (row == null) {
			row = inflater.inflate(R.layout.matches_single_row, parent, false);
			listRowCache = new ImageRowCache(row);
			row.setTag(listRowCache);
		} else {
			listRowCache = (ImageRowCache) row.getTag();
		}
		ListData m = myDataArratList.get(position);
		
		listRowCache.getTxtDate().setText(m.getDate());
		listRowCache.getTxtMatchNo().setText(m.getMatch());
		// Team values are drawable resource ids, applied as backgrounds rather than image sources.
		listRowCache.getIvTeam1().setBackgroundResource(m.getTeam_1());
		listRowCache.getIvTeam2().setBackgroundResource(m.getTeam_2());
		listRowCache.getTxtGroupName().setText(m.getGroup());
		listRowCache.getTxtVenue().setText(m.getPlace());
		// Crossed on purpose in the binding: the second team's name goes to teamname1 and the
		// first team's name goes to teamname2.
		listRowCache.getAteamName().setText(m.getTeam_2_name());
		listRowCache.getBTeamName().setText(m.getTeam_1_name());
		return row;
	}
}
