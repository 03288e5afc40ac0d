package com.quabetec.imccalculator;

// Diagnostic screen for a BMI from 25 to 30.
public class DiagnosticO extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_o;
    }
}
