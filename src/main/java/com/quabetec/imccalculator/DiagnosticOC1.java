package com.quabetec.imccalculator;

// Diagnostic screen for a BMI from 30 to 35.
public class DiagnosticOC1 extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_oc1;
    }
}
