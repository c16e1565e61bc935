/*
 * Robolectric test of the first launch. The five-page guide's start button leads to the splash,
 * the splash hands on to MainActivity with its five tab fragments, and a second guide start goes
 * straight to the splash. follow advances the main looper by three seconds so the splash's delayed
 * start fires, then builds the main screen from the intent it started.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.NDCAPP;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.CarFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.HomepageFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MessageFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.SourcesquareFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsTheGuideOnceThenGoesThroughSplashToMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NDCAPP);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewpager);
        assertEquals(5, pages.getAdapter().getCount());
        // Moving to the last page and idling the looper lets the pager create that page's
        // fragment; instantiateItem then returns it, and its view holds the start button.
        pages.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        ((Fragment) pages.getAdapter().instantiateItem(pages, 4)).getView().findViewById(R.id.bt_start).performClick();
        Intent toSplash = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());

        MainActivity main = (MainActivity) follow(Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get());
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs.add(f.getClass());
        }
        // containsAll allows extra fragments; the class list is the failure message.
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList(HomepageFragment.class, SourcesquareFragment.class,
                MessageFragment.class, CarFragment.class, MineFragment.class)));

        // the next start skips the guide
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The first run's start is remembered, so the second guide starts the splash and finishes
        // at once.
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** The splash waits, then starts the main screen. */
    private static Activity follow(SplashActivity splash) {
        // idleFor runs only the tasks due within three seconds; a longer splash delay would leave
        // no started activity to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    }
}
