/*
 * Checks under Robolectric that each of the eight diagnostic screens shows its own text. The shown
 * helper builds a screen, runs it up to resume, and reads the TextView that DiagnosticActivity
 * fills from diagnosis().
 */
package com.quabetec.imccalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticScreensTest {

    private String shown(Class<? extends Activity> screen) {
        // setup() creates, starts and resumes the activity, so onCreate has set the text before it
        // is read.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        return ((TextView) activity.findViewById(R.id.txvDiagnostic)).getText().toString();
    }

    @Test
    public void eachScreenShowsItsDiagnosis() {
        assertEquals("V.Severely UnderWeight\nBMI below 16", shown(DiagnosticVSU.class));
        assertEquals("Severely UnderWeight\nBMI from 16 to 17", shown(DiagnosticSU.class));
        assertEquals("UnderWeight\nBMI from 17 to 18.5", shown(DiagnosticU.class));
        // The base class is itself the screen for the normal band, so it is checked alongside its
        // subclasses.
        assertEquals("Normal\nBMI from 18.5 to 25", shown(DiagnosticActivity.class));
        assertEquals("OverWeight\nBMI from 25 to 30", shown(DiagnosticO.class));
        assertEquals("Obese Class 1\nBMI from 30 to 35", shown(DiagnosticOC1.class));
        assertEquals("Obese Class 2\nBMI from 35 to 40", shown(DiagnosticOC2.class));
        assertEquals("Obese Class 3\nBMI above 40", shown(DiagnosticOC3.class));
    }
}
