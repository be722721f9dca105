/*
 * Robolectric tests for the web-page screens behind menu items 1, 2, 5 and 6 and for their failure
 * paths. Each test picks an item, then drives the WebView's client by hand through the shadow,
 * since no real page loads. The client calls used are onLoadResource, onPageFinished,
 * onReceivedError and shouldOverrideUrlLoading. Assertions cover the loaded URL, banner and
 * interstitial ads, the loading dialog, the no-connection toast and the switch to Offline.
 */
package info.androidhive.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.briteria.t20worldcupfixtures.cricket2016.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	private static final String LIVE_SCORES = "http://matches.cricket-feed.example/t20-live-scores/";
	private static final String GROUP_A = "http://cricket-fixtures.example/t20/group-a-matches.php";

	/**
	 * JUnit builds a new instance for each test method, so every test gets its own freshly
	 * launched activity.
	 */
	private final MainActivity activity = MainActivityTest.start();

	@Test
	public void liveScoresLoadItsPageAndSetTheInterstitialListenerOnceAPageFinishes() throws Exception {
		Fragment screen = MainActivityTest.pick(activity, 1);
		assertEquals(LIVE_SCORES, Shadows.shadowOf(webView()).getLastLoadedUrl());
		assertTrue(((AdView) activity.findViewById(R.id.adbanner)).isLoading());
		InterstitialAd interstitial = ListScreensTest.interstitial(screen);
		assertEquals(activity.getString(R.string.admob_interstetial_2), interstitial.getAdUnitId());
		// Live scores leaves the interstitial without a listener until a page finishes.
		assertNull(interstitial.getAdListener());

		// The resource load comes before the finish, as in a real load; onPageFinished must then
		// have set the listener.
		client().onLoadResource(webView(), LIVE_SCORES);
		client().onPageFinished(webView(), LIVE_SCORES);
		assertNotNull(interstitial.getAdListener());
	}

	@Test
	public void groupAMatchesLoadItsPage() {
		MainActivityTest.pick(activity, 2);
		assertEquals(GROUP_A, Shadows.shadowOf(webView()).getLastLoadedUrl());
		assertTrue(((AdView) activity.findViewById(R.id.adbanner)).isLoading());
	}

	@Test
	public void groupBMatchesLoadTheGivenPage() {
		MainActivityTest.pick(activity, 5);
		assertEquals("http://cricket-fixtures.example/t20/group-b-matches.php",
				Shadows.shadowOf(webView()).getLastLoadedUrl());
		assertTrue(((AdView) activity.findViewById(R.id.adbanner)).isLoading());
	}

	@Test
	public void pointsTableLoadsThePageFromItsArgumentsWithTheInterstitial() throws Exception {
		Fragment screen = MainActivityTest.pick(activity, 6);
		assertEquals("http://cricket-fixtures.example/t20/points-table.php",
				Shadows.shadowOf(webView()).getLastLoadedUrl());
		assertTrue(((AdView) activity.findViewById(R.id.adbanner)).isLoading());
		assertNotNull(ListScreensTest.interstitial(screen).getAdListener());
	}

	@Test
	public void withoutANetworkAToastAndTheNoConnectionViewShow() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the screen shows a toast and creates no WebView, and
		// frame_container shows the no-connection text.
		Shadows.shadowOf(cm).setActiveNetworkInfo(null);
		MainActivityTest.pick(activity, 1);
		assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
		assertNull(activity.findViewById(R.id.webView));
		assertNoConnectionViewShown();
	}

	@Test
	public void aLoadErrorPutsOfflineInFrameContainer() {
		MainActivityTest.pick(activity, 6);
		// ERROR_HOST_LOOKUP reports a failed host lookup. The looper idle after it lets the
		// replacement with Offline commit.
		client().onReceivedError(webView(), WebViewClient.ERROR_HOST_LOOKUP, "host lookup", "http://x.example/");
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertTrue(MainActivityTest.screen(activity) instanceof Offline);
		assertNoConnectionViewShown();
	}

	@Test
	public void aTappedLinkReloadsTheScreensOwnPage() {
		MainActivityTest.pick(activity, 2);
		// Loading about:blank first means the last loaded URL can only be GROUP_A again if the
		// override reloaded it.
		webView().loadUrl("about:blank");
		// Returning true means the client handled the link itself, so the WebView does not follow
		// it.
		assertTrue(client().shouldOverrideUrlLoading(webView(), "http://elsewhere.example/"));
		assertEquals(GROUP_A, Shadows.shadowOf(webView()).getLastLoadedUrl());
	}

	@Test
	public void theLoadingDialogShowsWhileAPageLoads() {
		MainActivityTest.pick(activity, 5);
		// Any resource load, here a stylesheet, shows the Loading... dialog; finishing the page's
		// own URL dismisses it.
		client().onLoadResource(webView(), "http://cricket-fixtures.example/t20/style.css");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading...", Shadows.shadowOf(dialog).getTitle());

		client().onPageFinished(webView(), "http://cricket-fixtures.example/t20/group-b-matches.php");
		assertFalse(dialog.isShowing());
	}

	private WebView webView() {
		return (WebView) activity.findViewById(R.id.webView);
	}

	private WebViewClient client() {
		return Shadows.shadowOf(webView()).getWebViewClient();
	}

	/**
	 * Expects the fragment in frame_container to have a visible TextView as its view, holding the
	 * no_connection string.
	 */
	private void assertNoConnectionViewShown() {
		TextView view = (TextView) MainActivityTest.screen(activity).getView();
		assertEquals(activity.getString(R.string.no_connection), view.getText().toString());
		assertTrue(view.isShown());
	}
}
