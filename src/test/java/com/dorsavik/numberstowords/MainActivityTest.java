/*
 * Robolectric tests of the launcher, MainActivity. The launcher counts down eight seconds and then
 * enables its start and more buttons, speaking the language saved under lan. start opens the
 * converter, while more opens a store page only when an app can show it and the network is up. At
 * launch it copies the ad unit ids from the database's ad1/ids into the shared settings. A saved
 * inter2 unit shows an interstitial and later enables the add button. settings and offline are
 * shared helpers that the other test classes import.
 */
package com.dorsavik.numberstowords;

import static com.dorsavik.numberstowords.Launch.idle;
import static com.dorsavik.numberstowords.Launch.launch;
import static com.dorsavik.numberstowords.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The page that more must open; the test makes it resolvable by registering an activity for
     * exactly this URI.
     */
    static final String STORE = "https://play.google.com/store/apps/developer?id=Example+Studio";

    /**
     * The same "savefile" preferences the app reads; the tests use the keys lan, inter1, inter2,
     * rew and vem.
     */
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("savefile", Context.MODE_PRIVATE);
    }

    /**
     * Clearing the active network makes check.isconnecting return false for the rest of the test.
     */
    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void launcherWaitsEightSecondsThenEnablesStartAndMore() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        assertEquals("Please Wait...", text(main, R.id.txt_clc));
        assertFalse(main.findViewById(R.id.btn).isEnabled());
        assertTrue(main.findViewById(R.id.adv).getBackground() instanceof ColorDrawable);
        idle(1);
        assertEquals("7", text(main, R.id.txt_sec));
        idle(6);
        assertFalse(main.findViewById(R.id.btn).isEnabled());
        idle(2);
        assertTrue(main.findViewById(R.id.btn).isEnabled());
        assertTrue(main.findViewById(R.id.more).isEnabled());
        assertEquals("start", text(main, R.id.btn));
        assertEquals("more", text(main, R.id.more));
        assertEquals("", text(main, R.id.txt_sec));
        assertEquals(0, main.findViewById(R.id.txt_clc).getHeight());
        assertFalse("no ad was shown", main.findViewById(R.id.btn_add).isEnabled());
    }

    @Test
    public void launcherSpeaksTheSavedLanguage() throws Exception {
        settings().edit().putString("lan", "ar").commit();
        Activity main = launch();
        assertEquals("الرجاء الانتظار...", text(main, R.id.txt_clc));
        idle(9);
        assertEquals("بدء", text(main, R.id.btn));
        assertEquals("المزيد", text(main, R.id.more));
    }

    @Test
    public void startOpensTheConverter() throws Exception {
        Activity main = launch();
        idle(9);
        main.findViewById(R.id.btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreOpensTheStorePageOnlyWhereAnAppCanShowIt() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        Activity main = launch();
        idle(9);
        main.findViewById(R.id.more).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Page";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(view, store);
        main.findViewById(R.id.more).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE, started.getDataString());

        offline();
        main.findViewById(R.id.more).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adUnitIdsAreSavedFromTheDatabase() throws Exception {
        Map<String, Object> ids = new HashMap<>();
        ids.put("inter1", "unit-1");
        ids.put("inter2", "unit-2");
        ids.put("rew", "unit-3");
        FirebaseDatabase.getInstance().getReference().child("ad1").child("ids").updateChildren(ids);
        try {
            launch();
            idle(1);
            assertEquals("unit-1", settings().getString("inter1", "non"));
            assertEquals("unit-2", settings().getString("inter2", "non"));
            assertEquals("unit-3", settings().getString("rew", "non"));
        } finally {
            FirebaseDatabase.getInstance().getReference().child("ad1").updateChildren(Collections.singletonMap("ids", null));
        }
    }

    @Test
    public void launchInterstitialShowsThenEnablesAdd() throws Exception {
        settings().edit().putString("inter2", "unit-2").commit();
        Activity main = launch();
        idle(1);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(main.findViewById(R.id.btn_add).isEnabled());
        idle(9);
        assertTrue(main.findViewById(R.id.btn_add).isEnabled());
        assertEquals("إضافة", text(main, R.id.btn_add));
    }

    @Test
    public void checkFollowsTheNetwork() {
        check network = new check(RuntimeEnvironment.getApplication());
        assertTrue(network.isconnecting());
        offline();
        assertFalse(network.isconnecting());
    }
}
