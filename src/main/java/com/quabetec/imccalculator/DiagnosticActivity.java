package com.quabetec.imccalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

// Diagnostic screen for a BMI from 18.5 to 25. The other bands' screens extend it and only name
// their own diagnosis.
public class DiagnosticActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic);
        ((TextView) findViewById(R.id.txvDiagnostic)).setText(diagnosis());
    }

    protected int diagnosis() {
        return R.string.diagnostic_normal;
    }
}
