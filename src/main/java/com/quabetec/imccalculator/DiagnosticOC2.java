package com.quabetec.imccalculator;

// Diagnostic screen for a BMI from 35 to 40.
public class DiagnosticOC2 extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_oc2;
    }
}
