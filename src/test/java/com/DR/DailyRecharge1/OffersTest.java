/*
 * Drives the Offers activity under Robolectric. Each test builds a fresh activity from the
 * package's launch intent, then clicks views or calls ad callbacks directly. It reads back started
 * intents, the latest dialog and toasts, the public rewardTotal field and the label tv. Rewards
 * raise rewardTotal, usually by 5, but the label shows "Rs." plus the total only when some
 * callback or delayed task writes it.
 */
package com.DR.DailyRecharge1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    private Offers offers;
    /**
     * Label with id s; its typeface is the one the other styled views must share, and its text is
     * the shown total.
     */
    private TextView tv;

    @Before
    public void startFromLauncher() {
        // Starting from the launcher's intent rather than one that names Offers lets the first
        // test check that Offers is the launch activity; setup() takes it through create, start
        // and resume before the views are looked up.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.DR.DailyRecharge1");
        offers = Robolectric.buildActivity(Offers.class, launch).setup().get();
        tv = offers.findViewById(R.id.s);
    }

    /**
     * Returns and consumes the next intent the activity started, or null if none; callers that
     * expect no activity ignore the result.
     */
    private Intent click(int id) {
        offers.findViewById(id).performClick();
        return shadowOf(offers).getNextStartedActivity();
    }

    /**
     * Every test starts at 0, so one link click must leave rewardTotal at exactly 5; a null intent
     * fails here on getAction.
     */
    private void assertOpens(int id, String url) {
        Intent view = click(id);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        assertEquals(5, offers.rewardTotal);
    }

    /**
     * Idling after the press runs the work the click posted to the main looper, so its toast
     * exists before the caller reads it.
     */
    private void download(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first press comes before any looper time passes and only asks the user to wait; the
     * press after 5 seconds shows the video toast. Both b2 and b4 end at 15 although their
     * messages offer Rs.18 and Rs.15, so the amount in the message is not what is added.
     */
    private void assertOfferDialog(int id, String message) {
        offers.findViewById(id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Offer", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        download(dialog);
        assertEquals("Wait for 5 seconds and try again", ShadowToast.getTextOfLatestToast());
        // Moves the looper clock 5 seconds so that tasks posted with that delay run, such as the
        // load that RewardedVideo.loadAd posts after LOAD_MILLIS; idle() alone runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        offers.findViewById(id).performClick();
        download((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Watch Full Video and Download", ShadowToast.getTextOfLatestToast());
        assertEquals(15, offers.rewardTotal);
        assertEquals("Rs.15", tv.getText().toString());
    }

    @Test
    public void startsFullScreenWithTheFontAndNoTitle() {
        assertEquals(Offers.class.getName(), offers.getIntent().getComponent().getClassName());
        assertTrue(offers.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((offers.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Typeface face = tv.getTypeface();
        // A face other than the default shows that a custom font was set, and the loop requires
        // that same face on s1, s3 and the five buttons.
        assertNotEquals(Typeface.DEFAULT, face);
        for (int id : new int[] {R.id.s1, R.id.s3, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5}) {
            assertEquals(face, ((TextView) offers.findViewById(id)).getTypeface());
        }
        assertEquals("Rs.0", tv.getText().toString());
    }

    @Test
    public void b1OpensLaddooInThePlayStore() {
        assertOpens(R.id.b1, "https://play.google.com/store/apps/details?id=com.AppTalk.Laddoo");
    }

    @Test
    public void b3OpensItsLink() {
        assertOpens(R.id.b3, "http://hyperurl.co/ymrboq");
    }

    @Test
    public void b5OpensItsLinkAndAsksToOpenTheApp() {
        assertOpens(R.id.b5, "http://hyperurl.co/r80fen");
        assertEquals("Download the App and open", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void b2DownloadWaitsForTheVideoThenShowsIt() {
        assertOfferDialog(R.id.b2, "Watch & download get   Rs.18");
    }

    @Test
    public void b4DownloadWaitsForTheVideoThenShowsIt() {
        assertOfferDialog(R.id.b4, "Watch & download get   Rs.15");
    }

    @Test
    public void buttonsAddSilentlyUntilACallbackShowsTheTotal() {
        click(R.id.b1);
        click(R.id.b3);
        // Two clicks make 10 in the field while the label still reads Rs.0; only after 5 seconds
        // of looper time does a delayed task write Rs.10.
        assertEquals(10, offers.rewardTotal);
        assertEquals("Rs.0", tv.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Rs.10", tv.getText().toString());
    }

    @Test
    public void shareSendsTheAppLink() {
        Intent share = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out- 'Laddoo(Free TalkTime)' app. https://play.google.com/store/apps/details?id=com.AppTalk.Laddoo",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rechargeOpensTheRechargeScreen() {
        Intent recharge = click(R.id.recharge);
        assertEquals(Recharge.class.getName(), recharge.getComponent().getClassName());
        assertEquals("Please Download Atleast 3 apps", ShadowToast.getTextOfLatestToast());
        // Building Recharge from the captured intent checks that this intent itself opens a
        // visible screen.
        assertTrue(Robolectric.buildActivity(Recharge.class, recharge).setup().get().getWindow().getDecorView().isShown());
    }

    @Test
    public void audienceNetworkClickAddsAndShowsTheTotal() {
        // The ad and error arguments are null, so Offers must not use them; only onAdClicked moves
        // the label, and the three toasts begin with the one from onAdLoaded.
        offers.onAdLoaded((com.facebook.ads.Ad) null);
        assertEquals("Download the App and open", ShadowToast.getTextOfLatestToast());
        offers.onError(null, null);
        offers.onInterstitialDismissed(null);
        assertEquals("Rs.0", tv.getText().toString());
        offers.onAdClicked((com.facebook.ads.Ad) null);
        assertEquals("Rs.5", tv.getText().toString());
        offers.onInterstitialDisplayed(null);
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void customEventClickAddsAndShowsTheTotal() {
        // Every custom-event callback except onAdClicked must leave rewardTotal at 0 and show no
        // toast; onAdClicked adds 5 and writes the label at once.
        offers.onAdLoaded();
        offers.onAdLoaded((android.view.View) null);
        offers.onAdOpened();
        offers.onAdClosed();
        offers.onAdFailedToLoad(0);
        offers.onAdLeftApplication();
        assertEquals(0, offers.rewardTotal);
        assertEquals(0, ShadowToast.shownToastCount());
        offers.onAdClicked();
        assertEquals("Rs.5", tv.getText().toString());
        assertEquals("Download the App and open", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoOpenedAddsOthersOnlyShowTheTotal() {
        // Presetting 10 shows that onRewardedVideoStarted only writes the existing total, while
        // onRewardedVideoAdOpened adds 5 to make 15; the four later callbacks change neither the
        // field nor the label.
        offers.rewardTotal = 10;
        offers.onRewardedVideoStarted();
        assertEquals("Rs.10", tv.getText().toString());
        assertEquals("Download the App and open", ShadowToast.getTextOfLatestToast());
        offers.onRewardedVideoAdOpened();
        assertEquals("Rs.15", tv.getText().toString());
        assertEquals("Click Above Ad and Downlaod", ShadowToast.getTextOfLatestToast());
        offers.onRewarded(null);
        offers.onRewardedVideoAdClosed();
        offers.onRewardedVideoAdLeftApplication();
        offers.onRewardedVideoAdFailedToLoad(0);
        assertEquals("Rs.15", tv.getText().toString());
        assertEquals(15, offers.rewardTotal);
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
