// Stand-in for the banner ad hookup, which is not rebuilt here: it shows no ad.
package app.bloodsugar.diary;

import android.app.Activity;

public class AdHelper {

    public AdHelper(Activity activity) {
    }

    public void loadAd(Activity activity) {
    }
}
