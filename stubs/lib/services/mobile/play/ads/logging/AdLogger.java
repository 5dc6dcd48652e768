// Stand-in for the ad service's logger, which is not rebuilt here: it writes to the Android log.
package lib.services.mobile.play.ads.logging;

import android.util.Log;

public class AdLogger {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
