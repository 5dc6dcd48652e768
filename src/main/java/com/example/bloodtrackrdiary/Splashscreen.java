/*
 * Splash screen that requests an interstitial ad, waits three seconds, then shows the ad if it has
 * loaded and otherwise opens the main screen. Both exits, the timer path and the ad's close
 * callback, start MainActivity and finish this activity, so the splash never stays on the back
 * stack.
 */
package com.example.bloodtrackrdiary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import lib.services.mobile.play.ads.AdEventListener;
import lib.services.mobile.play.ads.AdRequest;
import lib.services.mobile.play.ads.InterstitialAd;
import lib.services.mobile.play.ads.logging.AdLogger;
import lib.services.mobile.play.internal.client.InterstitialAdController;
import lib.services.mobile.play.internal.client.RemoteAdService;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class Splashscreen extends AppCompatActivity {
    public static final int FLAG_NONE = 0;

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.activity_splashscreen);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_one));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        interstitialAd.loadAd(adRequest);
        // Once the ad has been shown, this close callback is the only route to the main screen.
        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Splashscreen.this, MainActivity.class));
                finish();
            }
        });

        // After the delay show the interstitial if it has loaded, else go straight to the main screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the main thread, so this runs there, once, 3000 ms
                // after onCreate; an ad that finishes loading later is never shown.
                InterstitialAdController adController = interstitialAd.adController;
                boolean loaded;
                try {
                    RemoteAdService adService = adController.adService;
                    // A null service counts as not loaded, as does a RemoteException from the
                    // remote call, which is logged first.
                    if (adService != null) {
                        loaded = adService.isLoaded();
                    } else {
                        loaded = false;
                    }
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    loaded = false;
                }
                if (loaded) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(Splashscreen.this, MainActivity.class));
                    // finish removes the splash, so back from the main screen does not return
                    // here.
                    finish();
                }
            }
        }, 3000);


    }

    /**
     * super is not called, so the back key does nothing until the timer or the ad moves on.
     */
    @Override
    public void onBackPressed() {
        // Back is ignored on the splash screen
    }
}
