/*
 * Shows an offers screen whose buttons open store or web links, or pop up a dialog that plays a
 * rewarded video ad, and keeps a running rupee figure in rewardTotal. onCreate sets up fonts,
 * click handlers and starts loading the video ad; onClick sends each button id to its branch.
 * Button branches and several ad callbacks add 5 to rewardTotal. Only some of the ad callbacks
 * write it to the tv label as "Rs.N". The ad listener methods share rewardTotal and tv with the
 * button code, all on the activity instance.
 */
package com.DR.DailyRecharge1;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Serves as its own click listener and as the listener for several ad interfaces, so the callbacks
 * below reach the same fields as the buttons.
 */
public class Offers extends Activity implements View.OnClickListener , CustomEventInterstitialListener , CustomEventBannerListener, AdListener, InterstitialAdListener, RewardedVideoAdListener {

    Animation animAlpha;
    TextView tv;


    /**
     * Lives only in this instance and is not saved, so each new activity instance starts it at 0.
     * It only ever grows in steps of 5, e.g. b1 then a video opening gives 0, 5, 10.
     */
    int rewardTotal = 0;


    /**
     * Created and loaded in onCreate, then shown from the b2 and b4 dialogs once isAdLoaded
     * reports true.
     */
    RewardedVideo rewarded_ad;

    private String my_moment_id = "ladoo";
    /**
     * Kept so the anonymous dialog listeners can build AlertDialogs without a qualified this.
     */
    final Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call and
        // the full-screen flags must stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.offers);



        rewarded_ad = new RewardedVideo(this, "YOUR_APPNEXT_PLACEMENT_ID");
        rewarded_ad.setRewardedVideoAdListener(this);

        // Loading starts here, when the screen opens, so the video may already be ready by the
        // time the user taps b2 or b4.
        rewarded_ad.loadAd();



        animAlpha = AnimationUtils.loadAnimation(this, R.anim.anime);


        tv = findViewById(R.id.s);




        // One typeface is read from the app assets and applied to the labels and buttons below. If
        // the font file is missing, creation fails here, before any view is wired.
        Typeface face = Typeface.createFromAsset(getAssets(),"epimodem.ttf");
        TextView tx1 = findViewById(R.id.s1);
        tv.setTypeface(face);
        tx1.setTypeface(face);

        TextView tx3 = findViewById(R.id.s3);
        tx3.setTypeface(face);


        Button b1=findViewById(R.id.b1);
        b1.setOnClickListener(this);
        b1.setTypeface(face);

        Button b2=findViewById(R.id.b2);
        b2.setOnClickListener(this);
        Button b3=findViewById(R.id.b3);
        b3.setOnClickListener(this);
        Button b4=findViewById(R.id.b4);
        b4.setOnClickListener(this);
        Button b5=findViewById(R.id.b5);
        b5.setOnClickListener(this);
        final Button share = findViewById(R.id.share);
        Button recharge = findViewById(R.id.recharge);
        b2.setTypeface(face);
        b3.setTypeface(face);
        b4.setTypeface(face);
        b5.setTypeface(face);

        // Opens the Recharge activity and then shows a toast over it. The toast uses the
        // application context, so it stays visible after this screen is covered.
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(Offers.this,
                        Recharge.class);
                startActivity(i1);
                Toast.makeText(getApplicationContext(), "Please Download Atleast 3 apps", Toast.LENGTH_LONG).show();


            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(animAlpha);
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setAction(Intent.ACTION_SEND);

                shareIntent.setType("text/plain");

                // The shared text is one concatenated string: a quoted app title followed by a
                // store link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out- '"+
                        "Laddoo" + "(Free TalkTime)" + "'" + " app. https://play.google.com/store/apps/details?id=com.AppTalk.Laddoo");
                startActivity(shareIntent);

            }
        });

    }

    @Override
    public void onClick(View view) {
        // Each case handles one button id. Ids not listed fall through the switch and do nothing.
        switch (view.getId()){

            case R.id.b1:

                // The total is raised before the link is opened, so the link does not have to
                // succeed. The label is not refreshed here, so the new value only appears when an
                // ad callback next writes tv.
                rewardTotal=rewardTotal+5;
                 String url1 = "https://play.google.com/store/apps/details?id=com.AppTalk.Laddoo";
                Intent  i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url1));
                startActivity(i);
                view.startAnimation(animAlpha);

                break;


            case R.id.b2:

                // The dialog is not cancelable and has only a Download button, so tapping it is
                // the only way to dismiss it.
                AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder1.setTitle("Offer");

                // set dialog message
                alertDialogBuilder1
                        .setMessage("Watch & download get   Rs.18")
                        .setCancelable(false)
                        .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {


                                // The increment happens even when the ad is not ready and the else
                                // branch only shows a wait message. Each tap therefore adds 5.
                                rewardTotal = rewardTotal + 5;

                                // showAd is only called once loading has reported success.
                                // Otherwise the user is asked to retry after a short wait.
                                if (rewarded_ad.isAdLoaded()) {

                                    rewarded_ad.showAd();
                                    Toast.makeText(Offers.this,"Watch Full Video and Download",Toast.LENGTH_LONG).show();


                                } else {

                                    Toast.makeText(Offers.this,"Wait for 5 seconds and try again",Toast.LENGTH_LONG).show();
                                }

                            }
                        });

                AlertDialog alertDialog1 = alertDialogBuilder1.create();
                alertDialog1.show();
                break;


            case R.id.b3:
                rewardTotal=rewardTotal+5;

                view.startAnimation(animAlpha);
                // animAlpha is started both before and after the link is launched on this view.
                String url3 = "http://hyperurl.co/ymrboq";
                Intent i3 = new Intent(Intent.ACTION_VIEW);
                i3.setData(Uri.parse(url3));
                startActivity(i3);
                view.startAnimation(animAlpha);

                break;


            case R.id.b4:

                // Same flow as b2 with a different message: 5 added, then the video is shown if
                // loaded.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder.setTitle("Offer");

                // set dialog message
                alertDialogBuilder
                        .setMessage("Watch & download get   Rs.15")
                        .setCancelable(false)
                        .setPositiveButton("Download",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {


                                rewardTotal = rewardTotal + 5;

                                if (rewarded_ad.isAdLoaded()) {

                                    rewarded_ad.showAd();
                                    Toast.makeText(Offers.this,"Watch Full Video and Download",Toast.LENGTH_LONG).show();


                                } else {

                                    Toast.makeText(Offers.this,"Wait for 5 seconds and try again",Toast.LENGTH_LONG).show();
                                }

                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();



                break;

            case R.id.b5:
                // As with b1 and b3, the total rises without tv being updated.
                rewardTotal=rewardTotal+5;

                String url2 = "http://hyperurl.co/r80fen";
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse(url2));
                startActivity(i2);


                Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
                view.startAnimation(animAlpha);
                break;




        }
    }

    /**
     * Facebook interstitial callbacks only show a toast, except onAdClicked, which also changes
     * the total.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds 5 and writes the label straight away. For example, a total of 15 becomes "Rs.20".
     */
    @Override
    public void onAdClicked(Ad ad) {
        Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
        rewardTotal=rewardTotal+5;
        tv.setText("Rs."+rewardTotal);
    }

    /**
     * The banner and interstitial custom-event callbacks with no body are needed to satisfy the
     * interfaces and do nothing.
     */
    @Override
    public void onAdLoaded(View view) {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {

    }

    /**
     * Mirrors the Facebook onAdClicked: +5 and an immediate label refresh.
     */
    @Override
    public void onAdClicked() {
        Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
        rewardTotal=rewardTotal+5;
        tv.setText("Rs."+rewardTotal);
    }

    /**
     * Writes the current total without changing it, so increments made by earlier button taps show
     * up here.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        tv.setText("Rs."+rewardTotal);
    }

    /**
     * Opening the video adds 5, separately from the 5 already added when Download was tapped. One
     * b2 or b4 play therefore adds 10 in total.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        rewardTotal=rewardTotal+5;
        Toast.makeText(this,"Click Above Ad and Downlaod", Toast.LENGTH_SHORT).show();
        tv.setText("Rs."+rewardTotal);
    }

    @Override
    public void onRewardedVideoStarted() {
        tv.setText("Rs."+rewardTotal);
        Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * The RewardItem is ignored. Its type and amount do not affect rewardTotal.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Download the App and open", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
}
