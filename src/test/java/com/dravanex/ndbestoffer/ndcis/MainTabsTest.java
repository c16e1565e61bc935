/*
 * Drives MainActivity's bottom bar and key handling. It checks which pager page each tab shows,
 * that mine and the middle button ask for login while logged out, that two back presses end the
 * app, and that the update dialog appears only when the server's version is higher. The tap and
 * tab helpers find bottom-bar views outside the pager, and updateDialog scans the shown dialogs.
 * The server is shared by the class, so the test that raises its seeded version sets it back in a
 * finally block.
 */
package com.dravanex.ndbestoffer.ndcis;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisDeliveryActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowUpdateAppDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the main screen's tabs, the middle button, back twice and the update check. */
public class MainTabsTest extends AppTestBase {

    @Test
    public void tabsSwitchPagesAndMineAndDeliveryAskForLoginWhenLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.activity_main_view_pager);
        // Each pair is a tab id and the pager page it must show: squar goes to 1, cart to 3, home
        // to 0.
        int[][] taps = {{R.id.radiobutton_squar, 1}, {R.id.radiobutton_cart, 3}, {R.id.radiobutton_home, 0}};
        for (int[] tap : taps) {
            tap(main, tap[0]);
            assertEquals(tap[1], pager.getCurrentItem());
        }

        tap(main, R.id.radiobutton_mine);
        // While logged out, mine starts the login screen for a result with request code 11 and
        // leaves the pager on page 0.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NdcisLoginAndRegisterActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(11, login.requestCode);
        assertEquals(0, pager.getCurrentItem());
        // The middle button also asks for login with request code 11.
        tap(main, R.id.txt_bt);
        assertEquals(11, shadowOf(main).getNextStartedActivityForResult().requestCode);

        // After login, msg2 starts the delivery screen rather than paging, and mine now moves the
        // pager to page 4.
        loginAsBuyer();
        tap(main, R.id.radiobutton_msg2);
        assertEquals(NdcisDeliveryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.radiobutton_mine);
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and shows the exit toast, but it does not finish the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.textView_main_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // The second press calls System.exit(0). This manager turns the exit into a
        // SecurityException carrying the status, so the JVM keeps running. Its empty
        // checkPermission lets every other check pass, including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is already finishing before exit is called.
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogOnlyWhenTheServerHoldsAHigherVersion() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        long until = System.currentTimeMillis() + 1500;
        // The condition depends only on the clock, so this runs the looper for 1.5 s to give the
        // update check's reply time to arrive.
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(updateDialog()); // the server holds 1.0, as installed

        // Raising the seeded "vesion" to 1.2 makes the server's version higher than the installed
        // 1.0.
        server.state.seed.getAsJsonObject("appVersion").addProperty("vesion", "1.2");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> updateDialog() != null);
            assertTrue(updateDialog().isShowing());
            assertFalse(shadowOf(updateDialog()).isCancelable());
        } finally {
            // Resetting to 1.0 keeps later tests in this class, which share the server, from
            // seeing the dialog.
            server.state.seed.getAsJsonObject("appVersion").addProperty("vesion", "1.0");
        }
    }

    /** a tap on the bottom bar; the looper runs first, as ButterKnife takes one click a frame */
    public static void tap(MainActivity main, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the bottom-bar view, not a same-id view inside a pager page.
        tab(main, id).performClick();
    }

    /** a view of the bottom bar (the home page holds another radiobutton_cart, for example) */
    public static View tab(MainActivity main, int id) {
        View pager = main.findViewById(R.id.activity_main_view_pager);
        ViewGroup root = (ViewGroup) pager.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            // The pager's siblings are searched and the pager itself is skipped. The first match
            // in child order is returned, or null if none has the id.
            View found = root.getChildAt(i) == pager ? null : root.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first shown ShowUpdateAppDialog, or null if none is shown.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ShowUpdateAppDialog) {
                return d;
            }
        }
        return null;
    }
}
