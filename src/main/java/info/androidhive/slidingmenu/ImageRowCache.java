/*
 * Holds one list row's root view and looks up each child view by id only the first time it is
 * asked for, then keeps it. Because the cache is stored as the row's tag, a recycled row's lookups
 * happen once over its lifetime.
 */
package info.androidhive.slidingmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteria.t20worldcupfixtures.cricket2016.R;

public class ImageRowCache {
	private View baseView;
	private TextView txtDate;
	private TextView txtMatchNo;
	private TextView txtGroupName;
	private TextView txtVenue;
	private TextView txtTime;
	private TextView BTeamName,AteamName;
	private ImageView ivTeam1;
	private ImageView ivTeam2;
	
	/**
	 * Child fields start null and are filled lazily by the getters.
	 */
	public ImageRowCache(View baseView) {
		this.baseView = baseView;
	}
	public View getViewBase() {
		return baseView;
	}
	public TextView getTxtDate() {
		// Each getter follows the same pattern: find the view on first call, cache it, and return
		// the cached reference afterwards.
		if (txtDate == null) {
			txtDate = (TextView) baseView.findViewById(R.id.date);
		}
		return txtDate;
	}
	public TextView getTxtMatchNo() {
		if (txtMatchNo == null) {
			txtMatchNo = (TextView) baseView.findViewById(R.id.match);
		}
		return txtMatchNo;
	}
	public TextView getTxtGroupName() {
		if (txtGroupName == null) {
			txtGroupName = (TextView) baseView.findViewById(R.id.group);
		}
		return txtGroupName;
	}
	public TextView getTxtVenue() {
		if (txtVenue == null) {
			txtVenue = (TextView) baseView.findViewById(R.id.place);
		}
		return txtVenue;
	}
	public ImageView getIvTeam1() {
		if (ivTeam1 == null) {
			ivTeam1 = (ImageView) baseView.findViewById(R.id.imageView1);
		}
		return ivTeam1;
	}
	public ImageView getIvTeam2() {
		if (ivTeam2 == null) {
			ivTeam2 = (ImageView) baseView.findViewById(R.id.imageView2);
		}
		return ivTeam2;
	}

	public TextView getAteamName() {
		if (AteamName == null) {
			AteamName = (TextView) baseView.findViewById(R.id.teamname1);
		}
		return AteamName;
	}

	/**
	 * The setters replace the cached reference, so later getter calls return the given view
	 * without looking it up by id.
	 */
	public void setAteamName(TextView ateamName) {
		AteamName = ateamName;
	}

	public TextView getBTeamName() {
		if (BTeamName == null) {
			BTeamName = (TextView) baseView.findViewById(R.id.teamname2);
		}
		return BTeamName;
	}

	public void setBTeamName(TextView bTeamName) {
		BTeamName = bTeamName;
	}
}
