package com.dorsavik.numberstowords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start under Robolectric, its host here; not a test. Run it by name:
 * mvn -q test -Dtest=Launch -Dinput=305
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the activity that the manifest names for MAIN/LAUNCHER. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that an intent of the app names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        // The class comes from the intent, so whatever activity the manifest names is the one
        // built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run for the given time. */
    static void idle(long seconds) {
        // Posted and delayed main-looper work, such as the stubs' callbacks, runs within this
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws Exception {
        Activity main = launch();
        System.out.println(text(main, R.id.txt_clc));
        // Nine seconds outlasts the eight-second wait after which btn and more are enabled.
        idle(9);
        System.out.println(text(main, R.id.btn) + " | " + text(main, R.id.more));
        main.findViewById(R.id.btn).performClick();
        Activity converter = start(shadowOf(main).getNextStartedActivity());
        ((EditText) converter.findViewById(R.id.edit)).setText(System.getProperty("input", "305"));
        System.out.println(text(converter, R.id.txtv));
    }
}
