/*
 * Handles a tap on a medication row's delete button by asking for confirmation in an AlertDialog.
 * On "Yes" it deletes the database row whose id sits at the captured position in the adapter's
 * ids. It then removes that position from each static list kept by MedicationHistory_detail and
 * refreshes that class's static adapter. On "No", or on cancel, nothing changes.
 */
package app.medication.history;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.example.bloodtrackrdiary.Medication.MedicationHistory_detail;

public class DeleteClickListener implements View.OnClickListener {

    public final MedicationDetailAdapter  adapter;
    /**
     * Index of the row at the time it was bound.
     */
    public final int position;

    public DeleteClickListener(final MedicationDetailAdapter  adapter,final int position){
        this.adapter=adapter;
        this.position=position;
    }


    @Override
    public void onClick(View view) {



        AlertDialog.Builder builder=new AlertDialog.Builder(view.getContext());
        // Cancelable, so Back or a tap outside closes the dialog without deleting.
        builder.setMessage("Do You Want to Delete  ?").setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The adapter's DiaryDatabaseHelper is used through its SQLiteOpenHelper type; the
                // database is closed once the single statement has run.
                SQLiteOpenHelper openHelper=adapter.database;
                int idd=adapter.ids.get(position);
                SQLiteDatabase db=openHelper.getWritableDatabase();
                // The id is written into the SQL as a quoted literal; SQLite's type affinity lets
                // a quoted number match an integer ID column.
                String delete="DELETE FROM MEDICATION WHERE ID='"+idd+"'";
                db.execSQL(delete);
                db.close();

                // The same position is removed from ten parallel static lists so they stay
                // aligned; if any list is shorter than position + 1, the remove throws, and the
                // lists already handled stay shortened.
                MedicationHistory_detail.entryIds.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryNames.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryDoses.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryTimes.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryNotes.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryDates.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryWeeks.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryDays.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryStatuses.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

                MedicationHistory_detail.entryReminders.remove(position);
                MedicationHistory_detail.adapter.notifyDataSetChanged();

            }
        });
        // AlertDialog buttons already dismiss the dialog, so this call only repeats that.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();

            }
        });
        builder.create().show();
    }
}
