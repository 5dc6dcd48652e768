/*
 * Asks for confirmation before deleting one blood sugar record. On "Yes" it deletes the BloodSugar
 * row whose ID sits at the stored position in the adapter's ids list, then removes that same index
 * from each static list kept by HistoryDetail and tells HistoryDetail's adapter to refresh. "No"
 * only dismisses the dialog.
 */
package app.bloodsugar.diary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.example.bloodtrackrdiary.BloodSugar.HistoryDetail;

 public class DeleteClickListener implements View.OnClickListener{
    public final SugarHistoryAdapter adapter;

    public final int position;

    /**
     * The position is captured when the listener is built and is used as the index into
     * adapter.ids and into every HistoryDetail list.
     */
    public DeleteClickListener(final SugarHistoryAdapter adapter, final int position) {
        this.adapter = adapter;

        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setMessage("Do You Want to Delete  ?")
                .setCancelable(true);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SQLiteOpenHelper openHelper = adapter.dbHelper;
                // The ID is turned into text and quoted in the SQL; because ID has INTEGER
                // affinity, SQLite converts the literal before comparing, so id 42 gives WHERE
                // ID='42' and matches row 42.
                final String ID=adapter.ids.get(position).toString() ;


                SQLiteDatabase db=openHelper.getWritableDatabase();
                db.execSQL("DELETE FROM BloodSugar WHERE ID='"+ID+"'");


                // The database is closed before the in-memory lists are touched, so the row is
                // already gone if a later removal throws.
                db.close();

// Only the size of dates is checked. Each HistoryDetail list must be at least as long, so the eleven
// removals keep them aligned.
if(position < adapter.dates.size()){

    // Only HistoryDetail's static lists shrink here; the SugarHistoryAdapter's own ids and dates
    // lists keep their entries.
    HistoryDetail.Encript_ID.remove(position);
    HistoryDetail.date_recv.remove(position);
    HistoryDetail.wei_recv.remove(position);
    HistoryDetail.rem_recv.remove(position);
    HistoryDetail.age_recv.remove(position);
    HistoryDetail.gender_recv.remove(position);

    HistoryDetail.Time_recv.remove(position);
    // notifyDataSetChanged only marks HistoryDetail.adapter for rebinding; all eleven removals
    // finish in this same callback before it redraws.
    HistoryDetail.adapter.notifyDataSetChanged();

    HistoryDetail.meal_recv.remove(position);
    HistoryDetail.adapter.notifyDataSetChanged();

    HistoryDetail.note_recv.remove(position);
    HistoryDetail.adapter.notifyDataSetChanged();

    HistoryDetail.meas_recv.remove(position);
    HistoryDetail.adapter.notifyDataSetChanged();

    HistoryDetail.MgSugar_recv.remove(position);
    HistoryDetail.adapter.notifyDataSetChanged();

            }

            }
        });



        // Cancelling leaves the database and all lists unchanged.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });





        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

    }
