// Stand-in for the banner ad hookup, which is not rebuilt here: it shows no ad.
package app.bloodsugar.diary;

import android.app.Activity;

public class BannerAds {

    public BannerAds(Activity activity) {
    }

    public void loadBanner(Activity activity) {
    }
}
