package com.dravanex.ndbestoffer.ndcis;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): does the host's part. With the backend stand-in running, it launches the
 * manifest's launcher activity in the application NDCAPP, follows the activities each screen
 * starts, and prints each screen's name and visible texts.
 * Run: mvn -B test -Dtest=StartApp   (left out of the plain test run)
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String next = launch.getComponent().getClassName();
        for (int screens = 0; next != null && screens < 10; screens++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(next).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== stops: " + next + " is not in the build yet (README: files still out)");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            waitFor(() -> true);
            Thread.sleep(300);
            waitFor(() -> true);
            Activity activity = controller.get();
            System.out.println("== screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "   ");
            Intent started = shadowOf(activity).getNextStartedActivity();
            next = started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
