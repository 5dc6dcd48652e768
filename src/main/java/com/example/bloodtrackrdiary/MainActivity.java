/*
 * Home screen that wires each entry point of the app to its target. onCreate builds the
 * full-screen layout and toolbar, creates the exit dialog and ad helper, and links the drawer and
 * toolbar to the navigation controller. It then sets click handlers: drawer menu items open store,
 * privacy and share intents or the exit dialog, five home tiles each start their own activity, and
 * a custom button toggles the drawer. The app bar configuration built there is reused by
 * onSupportNavigateUp, and the back key always goes to the exit dialog.
 */
package com.example.bloodtrackrdiary;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import lib.common.helper.AdHelper;
import app.dialog.ExitDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.bloodtrackrdiary.BloodSugar.BloodsugarFullhistory_form;
import com.example.bloodtrackrdiary.BloodSugar.Bloodsugar_form;
import com.example.bloodtrackrdiary.DietAndTips.DietAndTip;
import com.example.bloodtrackrdiary.Medication.Medication;
import com.example.bloodtrackrdiary.Statistics.Statistics_Data;
import com.google.android.material.navigation.NavigationView;
import com.studyspring.bloodsugar.diary.diabetesdiary.R;


public class MainActivity extends AppCompatActivity {


    /**
     * Built in onCreate and read again by onSupportNavigateUp, so up navigation uses the same
     * top-level destinations and drawer.
     */
    public AppBarConfiguration mAppBarConfiguration;
    public ExitDialog exitDialog;
    public AdHelper adHelper;
    /**
     * Home tiles; each one starts a single activity when tapped.
     */
    public RelativeLayout bloodSugarLayout,bloodSugarHistoryLayout,medicationLayout,dietLayout,statisticsLayout;
    public ImageView drawerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws,
        // so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar first, or getSupportActionBar on the
        // next line would return null.
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2e87c5")));

        // Exit dialog
        exitDialog = new ExitDialog(this);

        // create ad instance
        adHelper = new AdHelper(this);
        adHelper.attach(MainActivity.this);

        // get drawer button
        drawerButton =(ImageView)findViewById(R.id.btn_drawer_id);
        bloodSugarLayout = (RelativeLayout)findViewById(R.id.BloodSugar_id);
        bloodSugarHistoryLayout = (RelativeLayout)findViewById(R.id.BloodSugar_history_id);
        medicationLayout = (RelativeLayout)findViewById(R.id.medication_id);
        dietLayout = (RelativeLayout)findViewById(R.id.dietANDtips_id);
        statisticsLayout=(RelativeLayout)findViewById(R.id.statistics_id);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow,
                R.id.nav_tools, R.id.nav_share, R.id.nav_send);
        // setOpenableLayout ties the drawer to the app bar, so on any of the six top-level ids the
        // up button shows the drawer icon and opens the drawer instead of acting as a back arrow.
        mAppBarConfiguration = builder.setOpenableLayout(drawer).build();
        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // This listener takes the place of the one installed by setupWithNavController just above,
        // so drawer taps are handled only by the switch below; ids it does not list do nothing.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                //in this method we are adding Action for the item click , so we use switch with ID of the items
                switch (item.getItemId()){
                    case R.id.nav_rate_us:

                        String appPackageName = MainActivity.this.getPackageName(); // package name of the app
                        // The market scheme opens the store app directly; when no app handles it,
                        // startActivity throws ActivityNotFoundException, and the catch opens the
                        // web page for the same package instead.
                        Uri uri = Uri.parse("market://details?id=" + appPackageName);
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT
                        // with MULTIPLE_TASK opens it in its own task, separate from this app's.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        break;
                    case R.id.nav_More:
                        // Same store-then-web fallback as rate us, but it opens a publisher search
                        // instead of a single app page.
                        Uri uriMore = Uri.parse("market://search?q=pub:DemoApps");
                        Intent goToMarketMore = new Intent(Intent.ACTION_VIEW, uriMore);
                        try {
                            startActivity(goToMarketMore);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/search?q=pub:DemoApps")));
                        }
                        break;
                    case R.id.nav_Privacy:
                        Uri uriPrivacy = Uri.parse("https://policy.example/privacy");
                        Intent goToPrivacy = new Intent(Intent.ACTION_VIEW, uriPrivacy);
                        startActivity(goToPrivacy);
                        break;
                    case R.id.nav_Share:
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // The shared text is the app name on one line and the web store link,
                        // built from the package name, on the next.
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                getResources().getString(R.string.app_name)+"\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
                        // The chooser lets the user pick a target each time instead of a default
                        // app for plain text.
                        startActivity(Intent.createChooser(shareIntent, "Share App Via"));
                        break;
                    case R.id.nav_exit:

                        exitDialog.show();

                        break;
                }

                // Returning false means the tapped item is not marked as the selected one in the
                // drawer.
                return false;
            }
        });

        // None of the tile handlers calls finish, so this activity stays on the back stack under
        // each screen they start.
        bloodSugarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(MainActivity.this, Bloodsugar_form.class);
                startActivity(intent);

            }
        });

        bloodSugarHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(MainActivity.this,BloodsugarFullhistory_form.class);
                startActivity(intent);

            }
        });

        medicationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this, Medication.class);
                startActivity(intent);

            }
        });

        dietLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this, DietAndTip.class);
                startActivity(intent);

            }
        });

        statisticsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(MainActivity.this,Statistics_Data.class);
                startActivity(intent);

            }
        });

        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same tap opens a closed drawer and closes an open one, always on the START
                // edge.
                if (drawer.isDrawerOpen(Gravity.START))
                    drawer.closeDrawer(Gravity.START);
                else
                    drawer.openDrawer(Gravity.START);

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // navigateUp opens the drawer on a top-level destination or pops the navigation stack;
        // only when it handles nothing does the default up behaviour run.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back never finishes the activity by itself; leaving goes through
        // the exit dialog.
        exitDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show in the action bar.
        return true;
    }



}
