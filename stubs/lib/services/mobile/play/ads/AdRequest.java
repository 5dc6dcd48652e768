// Stand-in for the ad service's ad request, which is not rebuilt here: it carries nothing.
package lib.services.mobile.play.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
