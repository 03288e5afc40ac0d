package com.quabetec.imccalculator;

// Diagnostic screen for a BMI from 16 to 17.
public class DiagnosticSU extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_su;
    }
}
