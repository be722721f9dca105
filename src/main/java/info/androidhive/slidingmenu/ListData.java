/*
 * Immutable value for one fixture row. The constructor sets every field once and the getters only
 * read them back. Nothing checks for null or range.
 */
package info.androidhive.slidingmenu;

/**
 * One fixture row: its date, match number, both flags, group, venue and both team names.
 */
public class ListData {
	private String date;
	private String match;
	/**
	 * The int is stored as given. The tests expect each team name always to come with the same
	 * value and use it as that team's flag.
	 */
	private int team_1;
	private int team_2;
	private String group;
	private String place;
	private String team_1_name;
	private String team_2_name;

	public ListData(String date, String match, int team_1, int team_2,
			String group, String place, String team_1_name, String team_2_name) {
		this.date = date;
		this.match = match;
		this.team_1 = team_1;
		this.team_2 = team_2;
		this.group = group;
		this.place = place;
		this.team_1_name = team_1_name;
		this.team_2_name = team_2_name;
	}

	public String getDate() {
		return date;
	}

	public String getMatch() {
		return match;
	}

	public int getTeam_1() {
		return team_1;
	}

	public int getTeam_2() {
		return team_2;
	}

	public String getGroup() {
		return group;
	}

	public String getPlace() {
		return place;
	}

	public String getTeam_1_name() {
		return team_1_name;
	}

	public String getTeam_2_name() {
		return team_2_name;
	}
}
