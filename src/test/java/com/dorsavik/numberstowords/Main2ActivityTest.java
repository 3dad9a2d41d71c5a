/*
 * Robolectric tests of the converter screen, Main2Activity, which writes the digits typed into
 * edit as words in txtv. The language comes from the lan entry of the shared settings file, and
 * the three language buttons switch it, save it and convert the current text again. Helpers set
 * the language before building the activity and read the result right after typing. The screen
 * also shows an interstitial when an inter1 unit is saved. One test per language pins its grammar
 * with worked numbers.
 */
package com.dorsavik.numberstowords;

import static com.dorsavik.numberstowords.Launch.idle;
import static com.dorsavik.numberstowords.Launch.launch;
import static com.dorsavik.numberstowords.Launch.start;
import static com.dorsavik.numberstowords.Launch.text;
import static com.dorsavik.numberstowords.MainActivityTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * lan is written before setup so that onCreate already reads the chosen language.
     */
    static Activity converter(String language) {
        settings().edit().putString("lan", language).commit();
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /**
     * The words are read right after setText with no idle, so the conversion must run within
     * setText itself.
     */
    static String words(Activity converter, String digits) {
        ((EditText) converter.findViewById(R.id.edit)).setText(digits);
        return text(converter, R.id.txtv);
    }

    /**
     * Exactly the selected button is disabled, with gold text #C58F07; the other two stay enabled
     * with white text.
     */
    static void assertSelected(Activity converter, int selected) {
        for (int id : new int[]{R.id.btn_ar, R.id.btn_en, R.id.btn_fr}) {
            Button button = converter.findViewById(id);
            assertEquals(id != selected, button.isEnabled());
            assertEquals(Color.parseColor(id == selected ? "#C58F07" : "#FFFFFF"), button.getCurrentTextColor());
        }
    }

    @Test
    public void typedDigitsAreWrittenInWords() throws Exception {
        Activity main = launch();
        idle(9);
        main.findViewById(R.id.btn).performClick();
        Activity converter = start(shadowOf(main).getNextStartedActivity());
        assertEquals("Enter a number here", ((EditText) converter.findViewById(R.id.edit)).getHint().toString());
        assertEquals("Three Hundred and Five ", words(converter, "305"));
        assertEquals("One Million ", words(converter, "1000000"));
        assertEquals("Seven ", words(converter, "007"));
        assertEquals("Zero", words(converter, "000"));
        assertEquals("", words(converter, ""));
    }

    @Test
    public void languageButtonsSwitchSaveAndConvertAgain() {
        Activity converter = converter("en");
        assertSelected(converter, R.id.btn_en);
        words(converter, "305");
        converter.findViewById(R.id.btn_fr).performClick();
        assertEquals("Trois Cent Cinq ", text(converter, R.id.txtv));
        assertEquals("Entrez un numéro ici", ((EditText) converter.findViewById(R.id.edit)).getHint().toString());
        assertSelected(converter, R.id.btn_fr);
        converter.findViewById(R.id.btn_ar).performClick();
        assertEquals("ثلاثمئة و خمسة ", text(converter, R.id.txtv));
        assertSelected(converter, R.id.btn_ar);
        assertEquals("ar", settings().getString("lan", "en"));

        Activity next = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertSelected(next, R.id.btn_ar);
        assertEquals("اكتب رقما هنا", ((EditText) next.findViewById(R.id.edit)).getHint().toString());
    }

    @Test
    public void savedAdUnitShowsAnInterstitial() {
        converter("en");
        idle(1);
        assertNull(ShadowDialog.getLatestDialog());
        settings().edit().putString("inter1", "unit-1").commit();
        Robolectric.buildActivity(Main2Activity.class).setup();
        idle(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void englishRules() {
        Activity converter = converter("en");
        assertEquals("Eleven ", words(converter, "11"));
        assertEquals("Twenty One ", words(converter, "21"));
        assertEquals("Ninety ", words(converter, "90"));
        assertEquals("One Hundred ", words(converter, "100"));
        assertEquals("Two Hundred and Fifteen ", words(converter, "215"));
        assertEquals("One Thousand ", words(converter, "1000"));
        assertEquals("Two Thousand ", words(converter, "2000"));
        assertEquals("Two Million One Thousand Two ", words(converter, "2001002"));
        assertEquals("Nine Hundred and Ninety Nine Billion Nine Hundred and Ninety Nine Million "
                + "Nine Hundred and Ninety Nine Thousand Nine Hundred and Ninety Nine ", words(converter, "999999999999"));
    }

    @Test
    public void frenchRules() {
        Activity converter = converter("fr");
        assertEquals("Seize ", words(converter, "16"));
        assertEquals("Vingt et Un ", words(converter, "21"));
        assertEquals("Vingt Cinq ", words(converter, "25"));
        assertEquals("Soixante-Onze ", words(converter, "71"));
        assertEquals("Quatre-Vingts et Un ", words(converter, "81"));
        assertEquals("Quatre-Vingts-Dix-neuf ", words(converter, "99"));
        assertEquals("Cent Un ", words(converter, "101"));
        assertEquals("Mille ", words(converter, "1000"));
        assertEquals("Vingt et Un Milles ", words(converter, "21000"));
        assertEquals("Deux Millions Mille Deux ", words(converter, "2001002"));
        assertEquals("Un Milliard ", words(converter, "1000000000"));
        assertEquals("Zéro", words(converter, "0"));
    }

    @Test
    public void arabicRules() {
        Activity converter = converter("ar");
        assertEquals("واحد", words(converter, "1"));
        assertEquals("عشرة ", words(converter, "10"));
        assertEquals("إثنا عشر ", words(converter, "12"));
        assertEquals("ثلاثة عشر ", words(converter, "13"));
        assertEquals("خمسة و عشرون ", words(converter, "25"));
        assertEquals("ثلاثون ", words(converter, "30"));
        assertEquals("مئة و واحد ", words(converter, "101"));
        assertEquals("مئتان ", words(converter, "200"));
        assertEquals("مئتا ألف ", words(converter, "200000"));
        assertEquals("ألف ", words(converter, "1000"));
        assertEquals("ألفان ", words(converter, "2000"));
        assertEquals("ثلاثة آلاف ", words(converter, "3000"));
        assertEquals("أحد عشر ألفا ", words(converter, "11000"));
        assertEquals("مئة ألف ", words(converter, "100000"));
        assertEquals("مليونان و ألف و إثنان", words(converter, "2001002"));
        assertEquals("مليار ", words(converter, "1000000000"));
        assertEquals("صفر", words(converter, "0"));
    }
}
