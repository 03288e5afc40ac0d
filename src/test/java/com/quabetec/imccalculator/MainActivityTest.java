/*
 * Drives MainActivity under Robolectric by filling its three EditTexts and clicking views by id.
 * Each test then reads back toasts, TextView text and colours, drawable resource ids and started
 * activities. Toasts are read as the latest one and started activities as the next one, so within
 * a test each assertion must follow the click it checks. The diagnostic button's screen appears
 * asynchronously, so awaitStartedActivity polls for it.
 */
package com.quabetec.imccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /**
     * Runs before every test, so each test starts from a newly created and resumed activity.
     */
    @Before
    public void launch() {
        // The host tells Robolectric's MediaPlayer what it plays, as a device's media framework would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * All three fields are overwritten on each call, and an empty string clears a field, which is
     * how the tests give missing input.
     */
    private void fill(String age, String height, String weight) {
        ((EditText) activity.findViewById(R.id.edtAge)).setText(age);
        ((EditText) activity.findViewById(R.id.edtHeight)).setText(height);
        ((EditText) activity.findViewById(R.id.edtWeight)).setText(weight);
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Returns the resource id that Robolectric's shadow recorded for the drawable, so it can be
     * compared with R.drawable constants.
     */
    private int image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void emptyFieldsPromptForTheirValue() {
        click(R.id.edtAge);
        assertEquals("Enter Your Age", ShadowToast.getTextOfLatestToast());
        click(R.id.edtHeight);
        assertEquals("Enter You Height in Cm", ShadowToast.getTextOfLatestToast());
        click(R.id.edtWeight);
        assertEquals("Enter Your Weight in Kg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genderChoiceSwapsTheImages() {
        click(R.id.imvH);
        assertEquals(R.drawable.homme, image(R.id.imvH));
        assertEquals(R.drawable.mf, image(R.id.imvF));
        assertEquals("Man Gender Selected", ShadowToast.getTextOfLatestToast());

        click(R.id.imvF);
        assertEquals(R.drawable.femme, image(R.id.imvF));
        assertEquals(R.drawable.mf, image(R.id.imvH));
        assertEquals("Woman Gender Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calcShowsBmiIdealWeightAndFatScore() {
        // At 170 cm, 90 kg gives a BMI of 90 / 2.89 ≈ 31.14, and the fat score turns red.
        fill("30", "170", "90");
        click(R.id.imvCalc);
        assertEquals(Color.RED, text(R.id.txvFatScore).getCurrentTextColor());

        fill("30", "170", "70");
        click(R.id.imvCalc);
        // 70 / 1.70² = 70 / 2.89 = 24.221…, shown with two decimals.
        assertEquals("24.22", text(R.id.txvBMIscore).getText().toString());
        assertEquals("         Normal", text(R.id.txvStatutState).getText().toString());
        assertEquals("65.00 Kg", text(R.id.txvPWscore).getText().toString());
        assertEquals("4.64 %", text(R.id.txvFatScore).getText().toString());
        assertEquals(Color.BLUE, text(R.id.txvBMIscore).getCurrentTextColor());
        assertEquals(Color.BLUE, text(R.id.txvStatutState).getCurrentTextColor());
        assertEquals(Color.BLUE, text(R.id.txvFatScore).getCurrentTextColor());

        // When the input is refused, the BMI from the previous click stays on screen.
        fill("30", "170", "");
        click(R.id.imvCalc);
        assertEquals("..Enter All Details..", ShadowToast.getTextOfLatestToast());
        assertEquals("24.22", text(R.id.txvBMIscore).getText().toString());

        // A height of only "." is refused in the same way as an empty one.
        fill("30", ".", "70");
        click(R.id.imvCalc);
        assertEquals("..Enter All Details..", ShadowToast.getTextOfLatestToast());
        assertEquals("24.22", text(R.id.txvBMIscore).getText().toString());
    }

    @Test
    public void statusLabelBounds() {
        // At 100 cm the BMI equals the weight.
        String[][] cases = {
                {"15", "V.Severely UnderWeight"}, {"15.1", "Severely UnderWeight"},
                {"16", "Severely UnderWeight"}, {"16.1", "    UnderWeight"},
                {"18.5", "    UnderWeight"}, {"18.6", "         Normal"},
                {"25", "         Normal"}, {"25.1", "     OverWeight"},
                {"30", "     OverWeight"}, {"30.1", "  Obese Class 1"},
                {"35", "  Obese Class 1"}, {"35.1", "  Obese Class 2"},
                {"40", "  Obese Class 2"}, {"40.1", "  Obese Class 3"},
        };
        // At 100 cm the BMI equals the weight. Each pair sits on a bound and 0.1 above it, so the
        // bound itself keeps the lower label. The first pair switches at 15, while the other
        // bounds are 16, 18.5, 25, 30, 35 and 40. The leading spaces are part of the expected
        // text.
        for (String[] c : cases) {
            fill("30", "100", c[0]);
            click(R.id.imvCalc);
            // The weight string is the failure message, so it names the case that failed.
            assertEquals(c[0], c[1], text(R.id.txvStatutState).getText().toString());
        }
    }

    @Test
    public void personalDiagnosticOpensTheScreenOfTheBmiBand() throws InterruptedException {
        // At 100 cm the BMI equals the weight.
        Object[][] cases = {
                {"15.9", DiagnosticVSU.class}, {"16", DiagnosticSU.class}, {"17", DiagnosticSU.class},
                {"18.5", DiagnosticU.class}, {"25", DiagnosticActivity.class}, {"30", DiagnosticO.class},
                {"35", DiagnosticOC1.class}, {"40", DiagnosticOC2.class}, {"40.1", DiagnosticOC3.class},
        };
        // Age is left empty, so the button needs only height and weight. Here 16 and 17 both open
        // DiagnosticSU, and each other bound opens the screen of the band below it.
        for (Object[] c : cases) {
            fill("", "100", (String) c[0]);
            click(R.id.btnCheckDiag);
            assertEquals((String) c[0], ((Class<?>) c[1]).getName(), awaitStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void personalDiagnosticWithoutHeightStartsNothing() throws InterruptedException {
        // A missing height gives the "not calculated" toast even when age and weight are filled.
        fill("30", "", "70");
        click(R.id.btnCheckDiag);
        assertEquals("..BMI has not been calculated..", ShadowToast.getTextOfLatestToast());
        fill("30", ".", "70");
        // Clearing the toasts means the next assertion can only pass on a toast from the second
        // click.
        ShadowToast.reset();
        click(R.id.btnCheckDiag);
        assertEquals("..BMI has not been calculated..", ShadowToast.getTextOfLatestToast());
        // The wait leaves time for a delayed start to appear before the test checks that none
        // happened.
        Thread.sleep(3000);
        assertNull(shadowOf((Activity) activity).getNextStartedActivity());
    }

    // The diagnostic handler starts the screen from its own thread after its progress run.
    private Intent awaitStartedActivity() throws InterruptedException {
        // Polls up to 100 times at 100 ms intervals, about ten seconds, before failing.
        for (int i = 0; i < 100; i++) {
            Intent started = shadowOf((Activity) activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no activity started");
    }
}
