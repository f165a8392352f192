/*
 * Robolectric tests drive MainActivity only through its views and menu. Each test starts from a
 * freshly set-up activity, fills in fields, clicks a button or menu item, and then drains the main
 * looper so posted work such as toasts runs before the checks. The tests cover three things:
 * pricing a consumption, filling the consumption from two meter readings entered in a dialog, and
 * the banner added on each press.
 */
package com.melnevex.cfe.calcula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.qmwkgff.xhvdtij169301.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // setup() creates, starts and resumes the activity, so its views exist before any test
        // touches them, and no state carries over between tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the consumption, clicks the calculate button, then idles the main looper so toasts and
     * posted UI updates land before the caller asserts.
     */
    private void press(String consumo) {
        ((EditText) activity.findViewById(R.id.editText)).setText(consumo);
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pricesTheConsumptionForTheChosenScheduleMonthAndPeriod() {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(5);
        ((Spinner) activity.findViewById(R.id.spinner2)).setSelection(1);
        ((ToggleButton) activity.findViewById(R.id.toggleButton)).setChecked(true);
        press("1000");
        assertEquals("Costo sin IVA $ 1059.30", text(R.id.textView4));
        assertEquals("Costo con IVA $ 1228.79", text(R.id.textView5));

        // The two cost assertions repeat the earlier values to show that rejected input leaves the
        // previous result on screen.
        press("12a");
        assertEquals("Por favor solo poner números en consumo", ShadowToast.getTextOfLatestToast());
        assertEquals("Costo sin IVA $ 1059.30", text(R.id.textView4));
        assertEquals("Costo con IVA $ 1228.79", text(R.id.textView5));
    }

    private void enterReadings(String anterior, String actual) {
        // RoboMenu lets the real onCreateOptionsMenu inflate items without an action bar, so the
        // "recibo" item can be found and selected as a user would.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.recibo));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.anterior)).setText(anterior);
        ((EditText) dialog.findViewById(R.id.actual)).setText(actual);
        // Clicking the positive button runs the activity's validation, and idling afterwards
        // flushes any toast it shows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fillsTheConsumptionFromTwoMeterReadings() {
        // 1450 − 1200 gives 250.
        enterReadings("1200", "1450");
        assertEquals("250", text(R.id.editText));

        // Neither rejected reading clears the earlier 250; each only shows its own toast.
        enterReadings("1200", "mil");
        assertEquals("Solo se permiten números", ShadowToast.getTextOfLatestToast());
        enterReadings("1450", "1450");
        assertEquals("El número actual debe ser mayor que el anterior",
                ShadowToast.getTextOfLatestToast());
        assertEquals("250", text(R.id.editText));
    }

    @Test
    public void everyPressReplacesTheBottomBannerWithOneThatReportsNoAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With the child count as a baseline, each press must leave exactly one extra child, so a
        // new banner replaces the old one instead of stacking.
        int views = content.getChildCount();
        LinearLayout previous = null;
        for (int presses = 1; presses <= 2; presses++) {
            int toasts = ShadowToast.shownToastCount();
            press("100");
            assertEquals(views + 1, content.getChildCount());
            LinearLayout banner = (LinearLayout) content.getChildAt(views);
            // AdView calls noAdAvailableListener as soon as a listener is set, so each press
            // yields exactly one "No Ad Available" toast.
            assertTrue(banner != previous && banner.getChildAt(0) instanceof AdView);
            previous = banner;
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("No Ad Available", ShadowToast.getTextOfLatestToast());
        }
    }
}
