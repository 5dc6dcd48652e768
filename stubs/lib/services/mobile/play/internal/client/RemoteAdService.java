// Stand-in for the ad service's remote interface, which is not rebuilt here.
package lib.services.mobile.play.internal.client;

import android.os.RemoteException;

public interface RemoteAdService {
    boolean isLoaded() throws RemoteException;
}
