// Stand-in for the ad service's interstitial controller, which is not rebuilt here: there is no
// remote ad service, so adService stays null.
package lib.services.mobile.play.internal.client;

public class InterstitialAdController {

    public RemoteAdService adService;
}
