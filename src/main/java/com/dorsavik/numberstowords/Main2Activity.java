/*
 * Shows a typed number as words in Arabic, English or French, redrawing the result on every edit
 * and on every language change. The chosen language is kept in the private "savefile" preferences
 * under "lan", and an interstitial ad is loaded and shown only when an ad unit id is stored under
 * "inter1". The three language buttons share one pattern: save the code, set the hint, disable the
 * active button and re-enable the others, then call listen(). listen() cuts the input into groups
 * of three digits from the right and passes each group, with its 1-based group number, to tran for
 * the wording.
 */
package com.dorsavik.numberstowords;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends AppCompatActivity {
    /**
     * Language code, one of "ar", "en" or "fr"; read by listen() to choose the words.
     */
    String language;
    /**
     * Words for the group being handled.
     */
    String exp;
    /**
     * The full result, built right to left by prepending each group's words.
     */
    String exp2;
    /**
     * Conjunction added after higher groups; it stays empty except in Arabic, where it becomes "و
     * " once a nonzero group has been placed.
     */
    String and;
    int position;
    String input;
    int charCount;
    /**
     * Three-digit groups already handled, counted from the right; tran receives it plus one.
     */
    int groupIndex;
    String chunk;
    int readIndex;
    /**
     * Set to 1 at the first non-zero digit, so that only leading zeros are dropped.
     */
    int sawNonZero;
    String digits;
    TextView outputView;
    EditText edit;
    Button btn_en, btn_ar,btn_fr;
    String inter1;
    String hint;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        edit=findViewById(R.id.edit);
        outputView=findViewById(R.id.txtv);
        btn_ar=findViewById(R.id.btn_ar);
        btn_en=findViewById(R.id.btn_en);
        btn_fr=findViewById(R.id.btn_fr);
SharedPreferences savefile=getSharedPreferences("savefile",MODE_PRIVATE);
        inter1=savefile.getString("inter1","non");
        language=savefile.getString("lan","en");
        // "non" is the default when no ad unit id is stored, and then no ad is requested.
        if (!inter1.equals("non")) {
            final AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(inter1);
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown as soon as it finishes loading.
                    displayinter();
                }
            });
        }
        // The active language's button is disabled and turned gold so it cannot be picked again.
        switch (language){
            case "ar":{
                 btn_ar.setEnabled(false);
                 btn_ar.setTextColor(Color.parseColor("#C58F07"));
                 hint="اكتب رقما هنا";
                 break;
            }
            case "en":{
                 btn_en.setEnabled(false);
                 btn_en.setTextColor(Color.parseColor("#C58F07"));
                 hint="Enter a number here";
                 break;
            }
            case "fr":{
                btn_fr.setEnabled(false);
                btn_fr.setTextColor(Color.parseColor("#C58F07"));
                hint="Entrez un numéro ici";
                break;
            }
        }
        edit.setHint(hint);
edit.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
     // Converts again on every text change, so the output follows the field as the user types.
     listen();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
});
btn_ar.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("savefile", MODE_PRIVATE).edit();
        editor.putString("lan", "ar");
        editor.apply();
        language = "ar";
        edit.setHint("اكتب رقما هنا");
        btn_ar.setEnabled(false);
        btn_ar.setTextColor(Color.parseColor("#C58F07"));
        btn_en.setEnabled(true);
        btn_en.setTextColor(Color.parseColor("#FFFFFF"));
        btn_fr.setEnabled(true);
        btn_fr.setTextColor(Color.parseColor("#FFFFFF"));
        // Re-renders the current input in the new language without waiting for an edit.
        listen();
    }
});
        btn_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = getSharedPreferences("savefile", MODE_PRIVATE).edit();
                editor.putString("lan", "en");
                editor.apply();
                language = "en";
                edit.setHint("Enter a number here");
                btn_en.setEnabled(false);
                btn_en.setTextColor(Color.parseColor("#C58F07"));
                btn_ar.setEnabled(true);
                btn_ar.setTextColor(Color.parseColor("#FFFFFF"));
                btn_fr.setEnabled(true);
                btn_fr.setTextColor(Color.parseColor("#FFFFFF"));
                listen();
            }
        });
        btn_fr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = getSharedPreferences("savefile", MODE_PRIVATE).edit();
                editor.putString("lan", "fr");
                editor.apply();
                language = "fr";
                edit.setHint("Entrez un numéro ici");
                btn_fr.setEnabled(false);
                btn_fr.setTextColor(Color.parseColor("#C58F07"));
                btn_ar.setEnabled(true);
                btn_ar.setTextColor(Color.parseColor("#FFFFFF"));
                btn_en.setEnabled(true);
                btn_en.setTextColor(Color.parseColor("#FFFFFF"));
                listen();
            }
        });
    }
    public void displayinter() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    private void  listen() {

        // All working values are fields, so each call resets them first; a stale Arabic
        // conjunction would otherwise leak into the next result.
        input=edit.getText().toString();
        if (!input.isEmpty()) {
            //get rid of zeros at the beginning of the entry
            digits = "";sawNonZero=0;
            charCount = input.length();
            groupIndex = 0;
            and = "";exp="";exp2="";
            chunk = "";
            for (readIndex=0;readIndex<charCount;readIndex++){
                // Example: "0050" gives digits "50". Only an all-zero entry leaves digits empty.
                if (!(input.charAt(readIndex)=='0'&&sawNonZero==0)) {
                    digits = digits + input.charAt(readIndex);
                    sawNonZero=1;}
            }

            // Empty digits means the entry was all zeros, so the result starts as the zero word.
            if (digits.length()==0){
                switch (language) {
                    case "ar":
                        exp2 = "صفر";
                        break;
                    case "en":
                        exp2 = "Zero";
                        break;
                    case "fr":
                        exp2 = "Zéro";
                        break;
                }
            }


            // Example: "1002". At position 1 the chunk "002" is group 1, with no conjunction; at
            // position 0 "1" is group 2, followed by the conjunction.
            for (position= charCount -1;position>=0;position--) {
                chunk=input.charAt(position)+chunk;

                if (chunk.length() < 3 ) {
                    // Only a leftmost group shorter than three digits reaches this branch. When
                    // the length is a multiple of three, every group goes through the else branch.
                    if (position==0) {
                        //leftmost group with less than 3 digits
                        exp = new tran(chunk, language, groupIndex + 1).itran();
                        if (Integer.parseInt(chunk) > 0) {
                            exp =  exp + and;
                        }
                        exp2 = exp + exp2;

                    }
                } else {
                    exp= new tran(chunk,language,groupIndex+1).itran();
                    // All-zero groups, such as the middle "000" in "5000007", add no words and no
                    // conjunction.
                    if (Integer.parseInt(chunk) >0) {

                        // The rightmost group never gets a conjunction, since nothing lies to its
                        // right.
                        if (groupIndex > 0)
                            exp = exp + and;
                        if (language.equals("ar"))
                            and="و ";
                        exp2 =  exp + exp2;

                    }

                    // Clearing the chunk starts the next group of three.
                    chunk = "";
                    exp="";
                    groupIndex++;
                }
            }
            // Shown once after the loop; an empty field clears the output instead.
            outputView.setText(exp2);
        }

        else
        outputView.setText("");
    }
}
