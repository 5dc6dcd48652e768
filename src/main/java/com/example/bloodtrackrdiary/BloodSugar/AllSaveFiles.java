package com.example.bloodtrackrdiary.BloodSugar;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.io.File;

/**
 * Screen for saved files: lists the names of the files in the history folder.
 */
public class AllSaveFiles extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_save_files);
        // Path under shared external storage; creating the File object never creates the
        // directory.
        String root = Environment.getExternalStorageDirectory().getPath()+"/BloodSugarHistory/";
        File myDirectory=new File(root);
        // list() is null while the directory does not exist.
        String[] names = myDirectory.list();
        ListView fileList = findViewById(R.id.saved_files_list);
        fileList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names == null ? new String[0] : names));
    }
}
