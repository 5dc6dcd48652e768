/*
 * Shows a full-screen, untitled dialog over the given activity with two tappable text views. One
 * of them closes the whole app task through the activity, and the other only closes the dialog.
 * The layout and click handlers are set up in onCreate, which runs when the dialog is first shown.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public final class ExitDialog extends Dialog {

    public Activity activity;
    public TextView rateView;
    public TextView okView;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 1024 is the window's full-screen flag, passed as both value and mask.
        getWindow().setFlags(1024, 1024);
        // Feature 1 removes the title; a window feature must be requested before setContentView or
        // the platform throws.
        requestWindowFeature(1);
        setContentView(R.layout.custom_dialog_exit);
        rateView = (TextView)findViewById(R.id.rate_id);
        okView = (TextView)findViewById(R.id.ok_id);
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.main);
        LinearLayout linearLayout2 = (LinearLayout)findViewById(R.id.app_icon_id);
        // Despite its name, rateView calls finishAffinity, which finishes this activity and the
        // ones below it in the task that share its affinity.
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finishAffinity();

            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
