/*
 * Fills one diabetes-type information screen from the "type" string extra sent by Diabeties_intro.
 * The extra is shown as the title as it was sent. A single equals check then picks one of two sets
 * of hard-coded question and answer strings for four heading and detail pairs of text views. Both
 * branches set all eight views, so no view keeps its layout text. The back image returns to
 * Diabeties_intro.
 */
package com.example.bloodtrackrdiary.DietAndTips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.bloodsugar.diary.ActivitySetup;

import com.studyspring.bloodsugar.diary.diabetesdiary.R;

public class Types_Diabetes extends AppCompatActivity {

    /**
     * Raw "type" extra, read once in onCreate and used both as the displayed title and as the
     * branch key.
     */
    public String type;
    public ImageView backButton;
    /**
     * Four heading and detail pairs, in this order: intro, who is more likely, symptoms, and
     * medicines (the manage views). type1IntroText receives the intro heading for either type.
     */
    public TextView titleText, type1IntroText, introDetailText, moreLikelyText, moreLikelyDetailText, symptomsText, symptomsDetailText, manageText, manageDetailText;

    /**
     * Intro headings; only one is shown, chosen by the type check.
     */
    public String type1TitleText = "What is type 1 diabetes?";
    public String type2TitleText = "What is type 2 diabetes?";

    public String type1Description = "Type 1 diabetes can develop at any age, but occurs most frequently " +
            "in children and adolescents. When you have type 1 diabetes, your body produces very little or no insulin, " +
            "which means that you need daily insulin injections to maintain blood glucose levels under control.";
    public String type2Description = "Type 2 diabetes is more common in adults and accounts " +
            "for around 90% of all diabetes cases. When you have type 2 diabetes, " +
            "your body does not make good use of the insulin that it produces. " +
            "The cornerstone of type 2 diabetes treatment is healthy lifestyle, " +
            "including increased physical activity and healthy diet. However, over time " +
            "most people with type 2 diabetes will require oral drugs and/or insulin to " +
            "keep their blood glucose levels under control.";

    /**
     * Type 1 pair for the more-likely views.
     */
    public String moreLikelyType1Question = "Who is more likely to develop type 1 diabetes?";
    public String moreLikelyType1Detail = "Type 1 diabetes typically occurs in children and young " +
            "adults, although it can appear at any age. Having a parent or sibling with the " +
            "disease may increase your chance of developing type 1 diabetes. In the United States, " +
            "about 5 percent of people with diabetes have type 1.";

    /**
     * Type 2 pair for the same more-likely views.
     */
    public String moreLikelyType2Question = "Who is more likely to develop type 2 diabetes?";
    public String moreLikelyType2Detail = "Type 2 diabetes, the most common type of diabetes, is a " +
            "disease that occurs when your blood glucose, also called blood sugar, is too high. " +
            "Blood glucose is your main source of energy and comes mainly from the food you eat. ";

    public String symptomsType1Question = "What are the symptoms of type 1 diabetes?";
    /**
     * The embedded line breaks are kept when the TextView displays the string, so a blank line
     * follows the first sentence and each symptom appears on its own line.
     */
    public String symptomsType1Detail = "Symptoms of type 1 diabetes are serious and usually happen " +
            "quickly, over a few days to weeks. Symptoms can include\n\n" +
            "increased thirst and urination\n" +
            "increased hunger\n" +
            "blurred vision\n" +
            "fatigue\n" +
            "unexplained weight loss";

    /**
     * The type 2 branch uses this general symptoms pair rather than a type-2-specific one; the
     * type 1 branch never uses it.
     */
    public String symptomsQuestion = "What are the symptoms of diabetes?";
    public String symptomsDetail = "Symptoms of diabetes include\n\n" +
            "increased thirst and urination\n" +
            "increased hunger\n" +
            "feeling tired\n" +
            "blurred vision\n" +
            "numbness or tingling in the feet or hands\n" +
            "sores that do not heal\n" +
            "unexplained weight loss\n" +
            "Symptoms of type 2 diabetes often develop slowly—over the course of several years—and can be so mild that you might not even notice them.  ";

    /**
     * Medicine pairs are shown in the manage views; each branch uses the pair for its own type.
     */
    public String medicineType1Question = "What medicines do I need to treat my type 1 diabetes?";
    public String medicineType1Detail = "If you have type 1 diabetes, you must take insulin because " +
            "your body no longer makes this hormone. Different types of insulin start to work " +
            "at different speeds, and the effects of each last a different length of time. You may " +
            "need to use more than one type. You can take insulin a number of ways. " +
            "Common options include a needle and syringe, insulin pen, or insulin pump.";

    public String medicineType2Question = "What medicines do I need to treat my type 2 diabetes?";
    public String medicineType2Detail = "Along with following your diabetes care plan, you may need diabetes medicines, which may " +
            "include pills or medicines you inject under your skin, such as insulin. Over time, you may need more than one " +
            "diabetes medicine to manage your blood glucose. Even if you don’t take insulin, you may need it at special " +
            "times, such as during pregnancy or if you are in the hospital. You also may need medicines for high blood pressure," +
            " high cholesterol, or other conditions.";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_types__diabetes);

        type = getIntent().getStringExtra("type");

        new ActivitySetup(this).apply(this);

        titleText = findViewById(R.id.title_id);

        backButton =  findViewById(R.id.backbtn_id);

        // The title is the extra exactly as sent, e.g. "Type 2 Diabetes", not one of the question
        // strings.
        titleText.setText(type);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns by starting Diabeties_intro again without calling finish(), so this
                // activity is not closed by the tap.
                Intent intent = new Intent(Types_Diabetes.this, Diabeties_intro.class);
                startActivity(intent);
            }
        });

        type1IntroText = findViewById(R.id.diabetes_type1_intro_id);
        introDetailText = findViewById(R.id.diabetes_introdetail_id);

        moreLikelyText = findViewById(R.id.diabetes_morelikly_id);
        moreLikelyDetailText = findViewById(R.id.diabetes_moreliklydetail_id);

        symptomsText = findViewById(R.id.diabetes_symptoms_id);
        symptomsDetailText = findViewById(R.id.diabetes_symptomsdetail_id);

        manageText = findViewById(R.id.diabetes_manage_id);
        manageDetailText = findViewById(R.id.diabetes_managedetail_id);

        // The match is exact and case-sensitive: "Type 1 Diabetes" takes this branch, while "Type
        // 2 Diabetes", or any other string such as "type 1 diabetes", falls to the else branch and
        // shows type 2 content.
        if (type.equals("Type 1 Diabetes")) {

            type1IntroText.setText(type1TitleText);
            introDetailText.setText(type1Description);

            moreLikelyText.setText(moreLikelyType1Question);
            moreLikelyDetailText.setText(moreLikelyType1Detail);

            symptomsText.setText(symptomsType1Question);
            symptomsDetailText.setText(symptomsType1Detail);

            manageText.setText(medicineType1Question);
            manageDetailText.setText(medicineType1Detail);
        } else {
            // Type 2 set. Unlike type 1, its symptoms pair is the general symptomsQuestion and
            // symptomsDetail.
            type1IntroText.setText(type2TitleText);
            introDetailText.setText(type2Description);

            moreLikelyText.setText(moreLikelyType2Question);
            moreLikelyDetailText.setText(moreLikelyType2Detail);

            symptomsText.setText(symptomsQuestion);
            symptomsDetailText.setText(symptomsDetail);

            manageText.setText(medicineType2Question);
            manageDetailText.setText(medicineType2Detail);
        }








    }
}
