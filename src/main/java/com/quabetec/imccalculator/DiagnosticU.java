package com.quabetec.imccalculator;

// Diagnostic screen for a BMI from 17 to 18.5.
public class DiagnosticU extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_u;
    }
}
