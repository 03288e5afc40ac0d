package com.quabetec.imccalculator;

// Diagnostic screen for a BMI below 16.
public class DiagnosticVSU extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_vsu;
    }
}
