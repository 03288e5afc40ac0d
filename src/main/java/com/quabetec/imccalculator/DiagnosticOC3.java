package com.quabetec.imccalculator;

// Diagnostic screen for a BMI above 40.
public class DiagnosticOC3 extends DiagnosticActivity {

    @Override
    protected int diagnosis() {
        return R.string.diagnostic_oc3;
    }
}
