/*
 * Displays the second guide page from the step2 layout, topped with an AdMob banner and an
 * interstitial that shows itself once loaded. onCreate requests the interstitial and then the
 * banner; the banner lookup depends on the layout being set just before. onDestroy releases the
 * banner and unhooks the interstitial listener.
 */
package com.veldenor.guideshadowfight2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class Step2 extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Not private, because the anonymous AdListener below reads it through the enclosing activity.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step2);
        AdMod_popup_load();
        AdMod_banner_load();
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
        // Must run after setContentView; if step2 has no admob_adview, the lookup gives null and
        // loadAd throws.
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
        mAdMobAdView.loadAd(adRequest);
    }

    public void AdMod_popup_load(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The same admod_popup unit as the other pages, assigned before the request goes out.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.admod_popup));

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
        mAdMobInterstitialAd.loadAd(adRequest);

        mAdMobInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                // Called on each successful load, and nothing else in this class calls show(), so
                // the ad appears as soon as it arrives unless onDestroy has cleared this listener.
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
}
