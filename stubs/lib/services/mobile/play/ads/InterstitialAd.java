// Stand-in for the ad service's interstitial ad, which is not rebuilt here: it never loads an
// ad, so its controller has no remote service and the splash goes on to the main screen.
package lib.services.mobile.play.ads;

import android.content.Context;

import lib.services.mobile.play.internal.client.InterstitialAdController;

public class InterstitialAd {

    public final InterstitialAdController adController = new InterstitialAdController();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdEventListener listener) {
    }

    public void show() {
    }
}
