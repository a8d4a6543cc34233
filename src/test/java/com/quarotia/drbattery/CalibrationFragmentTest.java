/*
 * Robolectric tests drive the CalibrationFragment inside MainActivity through whole scans. They
 * tap Calibrate and step the main looper's clock until the icon animations advance currentIcon.
 * Then they check icon drawables, button text, saved preferences and which tagged dialog is
 * showing. The tests cover the first-run layout, the scan result dialog, fixing with and without a
 * ready ad, cancelling, and a scan after calibration is saved.
 */
package com.quarotia.drbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.batteryxo.repair.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import dialog.CalibrationDialog;
import dialog.CompletionDialog;
import dialog.FinalDialog;

@RunWith(RobolectricTestRunner.class)
public class CalibrationFragmentTest {
    private ActivityController<MainActivity> controller;
    private CalibrationFragment fragment;

    @Before
    public void framesFollowTheLooperClock() {
        // Pausing the choreographer ties animation frames to the looper's virtual clock, so the
        // idle calls are what move the icon animations forward.
        ShadowChoreographer.setPaused(true);
    }

    private void start() {
        // setup() runs the activity through create, start and resume, so the fragment added in
        // onCreate is attached with its view built.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (CalibrationFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static SharedPreferences prefs() {
        // This is the same preferences file the fragment writes "key1" and "key2" to.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.quarotia.drbattery", Context.MODE_PRIVATE);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void idleUntil(BooleanSupplier done) {
        // Gives up after 2000 steps of 100 ms, which is 200 seconds of virtual time, and then
        // asserts, so a stalled animation fails the test instead of looping forever.
        for (int step = 0; step < 2000 && !done.getAsBoolean(); step++) {
            idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private void idleUntilIcon(int index) {
        // currentIcon counts the icons already checked; 120 means the whole grid has been scanned.
        idleUntil(() -> fragment.currentIcon >= index);
    }

    private int shown(int index) {
        // The icon on screen: counterlayout holds rows of twelve
        ViewGroup row = (ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.counterlayout)).getChildAt(index / 12);
        // Example: index 30 is row 2 (30 / 12), column 6 (30 % 12). The drawable is compared by
        // the resource id it was created from.
        return shadowOf(((ImageView) row.getChildAt(index % 12)).getDrawable()).getCreatedFromResId();
    }

    private int visibility(int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    private String buttonText() {
        return fragment.calibrateButton.getText().toString();
    }

    private DialogFragment dialog(String tag) {
        // Lets a pending dialog transaction run before the lookup by tag; returns null if no
        // dialog with that tag was added.
        idle(100);
        return (DialogFragment) fragment.getFragmentManager().findFragmentByTag(tag);
    }

    private void press(String tag, int button) {
        ((AlertDialog) dialog(tag).getDialog()).getButton(button).performClick();
        // Idles after the click so the dismissal, and whatever the button starts, are processed
        // before the caller asserts.
        idle(100);
    }

    private void scan() {
        fragment.calibrateButton.performClick();
        // Waits until all 120 icons are checked, which is when the scan's result dialog is due.
        idleUntilIcon(120);
    }

    private void assertAllIcons(int drawable) {
        for (int index = 0; index < 120; index++) {
            assertEquals("icon " + index, drawable, shown(index));
        }
    }

    private void assertNewScanStarts() {
        assertEquals("Calibrate", buttonText());
        assertFalse(fragment.calibrating);
        // A fresh tap must mark icon 0 as checking, showing that the fragment has returned to its
        // idle state.
        fragment.calibrateButton.performClick();
        assertEquals(R.drawable.checking_icon, shown(0));
        idleUntilIcon(1);
        assertEquals("[0%]", buttonText());
    }

    @Test
    public void startShowsFirstLayoutUntilAScanHasStarted() {
        start();
        assertTrue(fragment.calibrateButton.isShown());
        assertEquals("Calibrate", buttonText());
        assertEquals(View.VISIBLE, visibility(R.id.firstlayout));
        assertEquals(View.INVISIBLE, visibility(R.id.counterlayout));
        assertAllIcons(R.drawable.neutral);

        // Once "key2" is saved, meaning a scan has started before, a new activity opens on the
        // counter layout instead of the first layout.
        prefs().edit().putBoolean("key2", true).commit();
        start();
        assertTrue(fragment.calibrateButton.isShown());
        assertEquals(View.INVISIBLE, visibility(R.id.firstlayout));
        assertEquals(View.VISIBLE, visibility(R.id.counterlayout));
    }

    @Test
    public void scanChecksEachIconInTurnThenOffersToFixProblems() {
        start();
        fragment.calibrateButton.performClick();
        assertTrue(prefs().getBoolean("key2", false));
        assertEquals(View.VISIBLE, visibility(R.id.counterlayout));
        assertEquals(R.drawable.checking_icon, shown(0));
        assertEquals(R.drawable.neutral, shown(1));

        idleUntilIcon(12);
        // Example: 12 of 120 icons checked gives the [10%] shown on the button.
        assertEquals("[10%]", buttonText());
        assertEquals(R.drawable.checking_icon, shown(12));
        fragment.calibrateButton.performClick();
        // Tapping during a scan must not reset progress, so currentIcon stays at 12.
        assertEquals("a second tap restarts nothing", 12, fragment.currentIcon);

        idleUntilIcon(120);
        assertEquals("[100%]", buttonText());
        assertPicksMarked();
        // With "key1" unset, the finished scan opens CalibrationDialog under the tag "dialogue".
        assertTrue(dialog("dialogue") instanceof CalibrationDialog);
        assertTrue(dialog("dialogue").getDialog().isShowing());
    }

    private void assertPicksMarked() {
        for (int index = 0; index < 120; index++) {
            // The first five picks are inactive, the other eight low
            int pick = fragment.randomIndices.indexOf(index);
            int expected = pick < 0 ? R.drawable.healthy_icon : pick < 5 ? R.drawable.inactive : R.drawable.low_icon;
            assertEquals("icon " + index, expected, shown(index));
        }
    }

    @Test
    public void scanAfterTheViewIsCreatedAgainMarksTheIconsOnScreen() {
        start();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Detaching and reattaching rebuilds the fragment's view, so the scan must mark icons in
        // the new view and not in the old one.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        fragment.calibrateButton.performClick();
        assertEquals(R.drawable.checking_icon, shown(0));
        idleUntilIcon(12);
        assertEquals("[10%]", buttonText());
        idleUntilIcon(120);
        assertPicksMarked();
    }

    @Test
    public void okInCalibrationDialogFixesThePickedIconsAndSavesCalibration() {
        start();
        scan();
        press("dialogue", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Fixing problems…", buttonText());
        // When randomIndex reaches 12, the animation of pick 12 has started, so that icon still
        // shows checking while earlier picks show healthy.
        int lastPick = (int) fragment.randomIndices.get(12);
        assertEquals(R.drawable.checking_icon, shown((int) fragment.randomIndices.get(0)));

        idleUntil(() -> fragment.randomIndex == 12);
        assertEquals(12, fragment.randomIndex);
        for (int pick = 0; pick < 12; pick++) {
            int index = (int) fragment.randomIndices.get(pick);
            assertEquals(index == lastPick ? R.drawable.checking_icon : R.drawable.healthy_icon, shown(index));
        }
        // "key1" is only saved after the last pick's animation ends, so it is still false here.
        assertFalse(prefs().getBoolean("key1", false));

        idleUntil(() -> prefs().getBoolean("key1", false));
        assertTrue(dialog("dialogue finale") instanceof FinalDialog);
        assertTrue(dialog("dialogue finale").getDialog().isShowing());
        // By the time the final dialog shows, the icons are back to neutral.
        assertAllIcons(R.drawable.neutral);
        assertNewScanStarts();
    }

    @Test
    public void fixWithALoadedAdOpensFinalDialogOnceWhenTheAdCloses() {
        start();
        scan();
        // No ad loads in these tests, so ready is set directly to take the interstitial branch.
        fragment.ready = true;
        press("dialogue", AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> prefs().getBoolean("key1", false));
        // With an ad, the final dialog waits for onResume instead of opening at once.
        assertNull(dialog("dialogue finale"));

        // Pausing and resuming the activity triggers onResume, as returning from the ad would.
        controller.pause().resume();
        assertTrue(dialog("dialogue finale") instanceof FinalDialog);
        assertAllIcons(R.drawable.neutral);

        press("dialogue finale", AlertDialog.BUTTON_POSITIVE);
        fragment.calibrateButton.performClick();
        idleUntilIcon(1);
        // A second resume after a new scan has begun must not reopen FinalDialog, and must leave
        // the running scan's icons alone.
        controller.pause().resume();
        assertNull(dialog("dialogue finale"));
        assertEquals(R.drawable.healthy_icon, shown(0));
    }

    @Test
    public void cancelInCalibrationDialogLetsANewScanStart() {
        start();
        scan();
        press("dialogue", AlertDialog.BUTTON_NEGATIVE);
        // Cancel resets the icons to neutral without saving "key1".
        assertAllIcons(R.drawable.neutral);
        assertFalse(prefs().getBoolean("key1", false));
        assertNewScanStarts();
    }

    @Test
    public void scanOnceCalibratedFindsEveryIconHealthy() {
        // With "key1" already true, the scan finds nothing to fix.
        prefs().edit().putBoolean("key1", true).commit();
        start();
        fragment.calibrateButton.performClick();
        // The icons are reset to neutral once all 120 are checked, so healthy is asserted while
        // the last icon is still pending.
        idleUntilIcon(119);
        for (int index = 0; index < 119; index++) {
            assertEquals("icon " + index, R.drawable.healthy_icon, shown(index));
        }
        idleUntilIcon(120);
        assertNull(dialog("dialogue"));
        // A calibrated scan opens CompletionDialog under "dialogue finale2" in place of
        // CalibrationDialog.
        assertTrue(dialog("dialogue finale2") instanceof CompletionDialog);
        assertTrue(dialog("dialogue finale2").getDialog().isShowing());
        assertAllIcons(R.drawable.neutral);
        assertNewScanStarts();
    }
}
