/*
 * Acts as the guide's menu: it shows the stepscreen layout with five buttons, each opening one of
 * the Step1 to Step5 pages, plus an AdMob banner and a self-showing interstitial. onCreate loads
 * the ads first and then wires the buttons. Each page it opens runs the same ad setup in its own
 * onCreate, so every navigation starts a fresh interstitial request. onDestroy releases the banner
 * and detaches the interstitial listener.
 */
package com.veldenor.guideshadowfight2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class StepScreen extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Package-private so the anonymous AdListener can reach it; onDestroy clears its listener
     * instead of destroying it.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    AppCompatActivity context = this;
    Button btip1;
    Button btip2;
    Button btip3;
    Button btip4;
    Button btip5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepscreen);

        AdMod_interstitial_load();
        AdMod_banner_load();

        // The five buttons follow one pattern: look the button up by id, then attach a listener
        // that starts the matching step page with an explicit Intent. If the layout lacks one of
        // these ids, findViewById returns null and setOnClickListener throws.
        btip1 = findViewById(R.id.btnStep1);
        btip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StepScreen.this is needed because inside the anonymous listener, plain this is
                // the listener rather than the activity Context.
                Intent intent = new Intent(StepScreen.this, Step1.class);
                startActivity(intent);
            }
        });

        btip2 = findViewById(R.id.btnStep2);
        btip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StepScreen.this, Step2.class);
                startActivity(intent);
            }
        });

        btip3 = findViewById(R.id.btnStep3);
        btip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StepScreen.this, Step3.class);
                startActivity(intent);
            }
        });

        btip4 = findViewById(R.id.btnStep4);
        btip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StepScreen.this, Step4.class);
                startActivity(intent);
            }
        });

        btip5 = findViewById(R.id.btnStep5);
        btip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StepScreen.this, Step5.class);
                startActivity(intent);
            }
        });
    }
    @Override

    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
        // A load that completes after this point must not show the ad over another screen.
        if (mAdMobInterstitialAd != null) {
            mAdMobInterstitialAd.setAdListener(null);
        }
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }


    protected  void AdMod_banner_load(){
        // Must follow setContentView; loadAd throws if the stepscreen layout has no admob_adview.
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
        mAdMobAdView.loadAd(adRequest);
    }

    public void AdMod_interstitial_load(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Uses the same admod_popup unit as the step pages, and it must be set before loadAd
        // issues the request.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.admod_popup));

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
        mAdMobInterstitialAd.loadAd(adRequest);

        mAdMobInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                // Fires on each successful load; no other path in this class shows the ad, and the
                // isLoaded check means show() is called only when the ad is ready.
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
}
