/*
 * Robolectric tests of the launch screen's add button, which looks up an account by email in the
 * database and raises its point count. The tests show an interstitial by saving an inter2 unit and
 * wait out the countdown with afterAd. Then they click btn_add and answer the dialog with
 * typeAndSend or its buttons. They check toasts, dialog texts, the stored account values and the
 * vem entry in the shared settings file. Accounts are seeded with putAccount under
 * non/mmise/<key>/cou/inf, and read back with values after the looper has run.
 */
package com.dorsavik.numberstowords;

import static com.dorsavik.numberstowords.Launch.idle;
import static com.dorsavik.numberstowords.Launch.launch;
import static com.dorsavik.numberstowords.Launch.text;
import static com.dorsavik.numberstowords.MainActivityTest.offline;
import static com.dorsavik.numberstowords.MainActivityTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddPointTest {

    /** The account's node, under the default `dus` of "non". */
    static DatabaseReference account(String key) {
        return FirebaseDatabase.getInstance().getReference().child("non").child("mmise").child(key).child("cou").child("inf");
    }

    /**
     * paysera holds the account's point count, or "non" for an account that is not activated; sold
     * is fixed at "7" so a test can show it stays untouched.
     */
    static void putAccount(String key, String email, String paysera) {
        Map<String, Object> values = new HashMap<>();
        values.put("email", email);
        values.put("name", "Name");
        values.put("pass", "secret");
        values.put("paysera", paysera);
        values.put("sold", "7");
        account(key).updateChildren(values);
    }

    /** The node's values in key order: email, name, pass, paysera, sold. */
    static List<Object> values(DatabaseReference node) {
        // Filled only by onChildAdded, once for each child the node already has; later changes are
        // not heard.
        final List<Object> values = new ArrayList<>();
        node.addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                values.add(snapshot.getValue());
            }

            public void onChildChanged(DataSnapshot snapshot, String previous) {
            }

            public void onChildRemoved(DataSnapshot snapshot) {
            }

            public void onChildMoved(DataSnapshot snapshot, String previous) {
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        // The database posts each onChildAdded to the main looper, so the list stays empty until
        // the looper runs here.
        idle(1);
        return values;
    }

    /** The launch screen after an interstitial was shown and the wait ended. */
    static Activity afterAd() throws Exception {
        // Without a saved inter2 unit no ad is shown and the add button never becomes enabled.
        // idle(9) outlasts the eight-second countdown.
        settings().edit().putString("inter2", "unit-2").commit();
        Activity main = launch();
        idle(9);
        return main;
    }

    /**
     * Depth-first, with each parent before its children, so the dialog helpers can search every
     * view in a window.
     */
    static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * True when any TextView in the dialog's window contains the words as a substring, not only
     * when its whole text matches.
     */
    static boolean says(Dialog dialog, String words) {
        return views(dialog.getWindow().getDecorView()).stream()
                .anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(words));
    }

    /**
     * Fills the first EditText of the latest dialog, then presses its neutral button, which sends
     * the request.
     */
    static void typeAndSend(String email) {
        views(dialog().getWindow().getDecorView()).stream().filter(v -> v instanceof EditText)
                .map(v -> (EditText) v).findFirst().get().setText(email);
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    }

    /**
     * The state after a failed or refused request: button enabled again and labelled with its
     * Arabic caption.
     */
    static void assertAddIsBack(Activity main) {
        assertTrue(main.findViewById(R.id.btn_add).isEnabled());
        assertEquals("إضافة", text(main, R.id.btn_add));
    }

    @Test
    public void activatedAccountGetsOnePoint() throws Exception {
        putAccount("alice@mailcom", "Alice@mail.com", "4");
        Activity main = afterAd();
        main.findViewById(R.id.btn_add).performClick();
        assertFalse(main.findViewById(R.id.btn_add).isEnabled());
        typeAndSend("Alice@Mail. com");
        idle(2);
        assertEquals("تم الإرسال بنجاح !", ShadowToast.getTextOfLatestToast());
        List<Object> stored = values(account("alice@mailcom"));
        assertEquals("5", stored.get(3));
        assertEquals("Alice@mail.com", stored.get(0));
        assertEquals("7", stored.get(4));
        assertEquals("Alice@Mail. com", settings().getString("vem", "non"));
    }

    @Test
    public void emptyEmailIsRefused() throws Exception {
        Activity main = afterAd();
        main.findViewById(R.id.btn_add).performClick();
        typeAndSend("");
        idle(1);
        assertEquals("أدخل الإيميل الخاص بحسابك !", ShadowToast.getTextOfLatestToast());
        assertAddIsBack(main);
    }

    @Test
    public void savedEmailIsConfirmedOrChanged() throws Exception {
        settings().edit().putString("vem", "carol@mail.com").commit();
        Activity main = afterAd();
        main.findViewById(R.id.btn_add).performClick();
        assertTrue(says(dialog(), "carol@mail.com"));
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertTrue(says(dialog(), "أدخل البريد الإلكتروني لحسابك:"));
    }

    @Test
    public void accountNotActivatedIsReported() throws Exception {
        putAccount("bob@mailcom", "bob@mail.com", "non");
        settings().edit().putString("vem", "bob@mail.com").commit();
        Activity main = afterAd();
        main.findViewById(R.id.btn_add).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        assertTrue(says(dialog(), "الحساب غير مفعل !"));
        assertAddIsBack(main);
        assertEquals("non", settings().getString("vem", ""));
        assertEquals("non", values(account("bob@mailcom")).get(3));
    }

    @Test
    public void unknownEmailIsReportedAfterFourChecks() throws Exception {
        Activity main = afterAd();
        main.findViewById(R.id.btn_add).performClick();
        typeAndSend("nobody@mail.com");
        idle(5);
        assertFalse(main.findViewById(R.id.btn_add).isEnabled());
        idle(2);
        assertTrue(says(dialog(), "البريد الإلكتروني غير مسجل !"));
        assertAddIsBack(main);
    }

    @Test
    public void addNeedsANetwork() throws Exception {
        Activity main = afterAd();
        offline();
        main.findViewById(R.id.btn_add).performClick();
        assertEquals("لا يوجد اتصال بالإنترنت !", ShadowToast.getTextOfLatestToast());
        assertAddIsBack(main);
    }
}
