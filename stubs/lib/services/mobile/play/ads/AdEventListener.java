// Stand-in for the ad service's ad listener, which is not rebuilt here; no ad ever closes.
package lib.services.mobile.play.ads;

public interface AdEventListener {
    void onAdClosed();
}
