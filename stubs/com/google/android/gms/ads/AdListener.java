// Stand-in for the AdMob ad service, which is not rebuilt here: the callback an ad calls.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
