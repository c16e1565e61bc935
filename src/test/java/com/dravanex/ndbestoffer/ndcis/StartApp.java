package com.dravanex.ndbestoffer.ndcis;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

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
            Activity activity = controller.get();
            settle();
            System.out.println("== screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "   ");
            Intent started = shadowOf(activity).getNextStartedActivity();
            ViewPager guide = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (started == null && type.getSimpleName().equals("GuideActivity")) {
                // what the user does on the guide: page to its end and tap the button there
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                settle();
                Button go = find(guide, Button.class);
                System.out.println("   (last guide page: taps \"" + go.getText() + "\")");
                go.performClick();
                started = shadowOf(activity).getNextStartedActivity();
            }
            next = started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
        }
    }

    /** Lets the HTTP replies arrive and the timers (the splash's wait) run. */
    private static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
                View child = ((ViewGroup) view).getChildAt(i);
                // of a pager, only the page on screen
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    print(child, indent);
                }
            }
        }
    }
}
