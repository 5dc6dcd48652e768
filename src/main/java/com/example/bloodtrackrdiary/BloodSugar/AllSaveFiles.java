package com.example.bloodtrackrdiary.BloodSugar;

import android.os.Bundle;
import android.os.Environment;

import b.b.c.i;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

import java.io.File;

/**
 * Screen for saved files; it only builds the path to the history folder.
 */
public class AllSaveFiles extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_save_files);
        // Path under shared external storage; creating the File object never creates the
        // directory.
        String root = Environment.getExternalStorageDirectory().getPath()+"/BloodSugarHistory/";
        File myDirectory=new File(root);
    }
}
