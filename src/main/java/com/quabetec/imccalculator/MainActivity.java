/*
 * Takes an age, a height in centimetres and a weight in kilograms, then works out body mass index,
 * an ideal weight and a fat score, and opens one of eight diagnostic screens picked by BMI range.
 * onCreate binds the views, loads a banner ad, prepares four sound players and installs click
 * listeners, and all later work runs inside those listeners. The Calc button calls CalculateBMI,
 * calculateIdealWeight and calculateFat in turn, and each of them reads the EditTexts again rather
 * than sharing a computed value. The diagnostic button computes BMI on its own, runs a background
 * thread that fills the progress bar, then starts the matching screen and plays a result sound.
 */
package com.quabetec.imccalculator;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    private static final String[] path = { "CM, FT"};

    private EditText edtAge;
    private EditText edtHeight;
    private EditText edtWeight;
    private TextView txvBMI;
    private TextView txvPW;
    private TextView txvBMIscore;
    private TextView txvPWscore;
    private TextView txvStatut;
    private TextView txvStatutState;
    private TextView txvFatScore;
    private TextView imvAge;
    private TextView imvHeight;
    private TextView imvWeight;
    private ImageView imvH;
    private ImageView btnCheckDiag;
    private ImageView imvF;
    private ProgressBar prgBar;
    private ImageView imvBarre;
    private Button imvCalc;
    private Spinner spinnerHeight;
    public static Boolean check;
    /**
     * Copies of the three field texts, refreshed in onCreate and by the Calc handler; the
     * diagnostic handler reads the fields directly instead.
     */
    public String ageE, heightE, weightE;
    int progress = 0;
    /**
     * Incremented on each tap of the diagnostic button.
     */
    public int count=0;
    /**
     * mPlayer1 plays on gender taps, mPlayer2 after a diagnostic screen opens, mPlayer3 on the
     * diagnostic tap and mPlayer4 on the Calc tap.
     */
    MediaPlayer mPlayer1;
    MediaPlayer mPlayer2;
    MediaPlayer mPlayer3;
    MediaPlayer mPlayer4;
    AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialised before the request is built and loaded into the banner view that
        // the layout declares.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        // MediaPlayer.create returns a player that is already prepared, so the click handlers can
        // call start() directly.
        mPlayer1 = MediaPlayer.create(getApplicationContext(), R.raw.sonchoix);
        mPlayer2 = MediaPlayer.create(getApplicationContext(), R.raw.sonresult);
        mPlayer3 = MediaPlayer.create(getApplicationContext(), R.raw.sondetecteur);
        mPlayer4 = MediaPlayer.create(getApplicationContext(), R.raw.sontouche);

        // These lookups must come after setContentView, since before it the activity has no view
        // hierarchy to search.
        prgBar=(ProgressBar)findViewById(R.id.prgBar);
        imvH=(ImageView)findViewById(R.id.imvH);
        imvF=(ImageView)findViewById(R.id.imvF);
        btnCheckDiag=(ImageView) findViewById(R.id.btnCheckDiag);
        txvFatScore=(TextView)findViewById(R.id.txvFatScore);
        imvAge=(TextView) findViewById(R.id.imvAge);
        imvHeight=(TextView) findViewById(R.id.imvHeight);
        imvWeight=(TextView)findViewById(R.id.imvWeight);
        imvCalc=(Button)findViewById(R.id.imvCalc);
        edtAge=(EditText)findViewById(R.id.edtAge);
        edtHeight=(EditText)findViewById(R.id.edtHeight);
        edtWeight=(EditText)findViewById(R.id.edtWeight);
        txvBMI=(TextView)findViewById(R.id.txvBMI);
        txvPW=(TextView)findViewById(R.id.txvPW);
        txvBMIscore=(TextView)findViewById(R.id.txvBMIscore);
        txvPWscore=(TextView)findViewById(R.id.txvPWscore);
        txvStatutState=(TextView)findViewById(R.id.txvStatutState);

        // A maximum of 50 matches the 50-step loops in the diagnostic threads, which count 0 to 49
        // and then reset the bar to 0.
        prgBar.setMax(50);
        prgBar.setProgress(0);



        // These three listeners only show a hint when the tapped field is empty; they never parse
        // or validate what was typed.
        edtAge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                if (edtAge.getText().toString().isEmpty())
                {
                    Toast.makeText(MainActivity.this, "Enter Your Age", Toast.LENGTH_SHORT).show();
                }
            }
        });

        edtHeight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                if (edtHeight.getText().toString().isEmpty())
                {
                    Toast.makeText(MainActivity.this, "Enter You Height in Cm", Toast.LENGTH_SHORT).show();
                }
            }
        });

        edtWeight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                if (edtWeight.getText().toString().isEmpty())
                {
                    Toast.makeText(MainActivity.this, "Enter Your Weight in Kg", Toast.LENGTH_SHORT).show();
                }
            }
        });





        // Picking one gender shows its own image and sets the other to the neutral mf image; no
        // field stores the choice and no calculation uses it.
        imvH.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPlayer1.start();
                imvH.setImageResource(R.drawable.homme);
                imvF.setImageResource(R.drawable.mf);
                Toast.makeText(MainActivity.this,"Man Gender Selected",Toast.LENGTH_SHORT).show();
            }
        });


        imvF.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPlayer1.start();
                imvF.setImageResource(R.drawable.femme);
                imvH.setImageResource(R.drawable.mf);
                Toast.makeText(MainActivity.this,"Woman Gender Selected",Toast.LENGTH_SHORT).show();
            }
        });

        // count has just been initialised to 0 and no listener has run yet, so the condition below
        // is false during creation.
        ageE = edtAge.getText().toString();
        heightE = edtHeight.getText().toString();
        weightE = edtWeight.getText().toString();

        // The non-short-circuit | evaluates all three isEmpty calls, giving the same result as ||.
        if (count>0 && (ageE.isEmpty() | heightE.isEmpty() | weightE.isEmpty()))
        {
            Toast.makeText(MainActivity.this,"..BMI has not been calculated..",Toast.LENGTH_LONG).show();

        }

 // Animates the progress bar, then opens the diagnostic screen matching the BMI range
 btnCheckDiag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                count++;
                mPlayer3.start();
                // Reading the fields here means the diagnostic works even if Calc was never
                // pressed.
                String height = edtHeight.getText().toString();
                String weight = edtWeight.getText().toString();
                if (height.isEmpty() || weight.isEmpty()) {
                    Toast.makeText(MainActivity.this,"..BMI has not been calculated..",Toast.LENGTH_LONG).show();
                    return;
                }
                float heightValue, BMIValue;
                try {
                    // Centimetres become metres before squaring, for example 175 cm and 70 kg give
                    // 70 / 3.0625 ≈ 22.86.
                    heightValue = Float.parseFloat(height) / 100;
                    BMIValue = Float.parseFloat(weight) / ( heightValue * heightValue);
                } catch (NumberFormatException e) {
                    // Float.parseFloat throws for text such as a lone decimal point, and the toast
                    // replaces any navigation.
                    Toast.makeText(MainActivity.this,"..BMI has not been calculated..",Toast.LENGTH_LONG).show();
                    return;
                }

                // Reached for BMI below 16, for example 170 cm and 45 kg give 45 / 2.89 ≈ 15.57,
                // and also for negative values. A NaN BMI, as when height and weight are both 0,
                // matches none of the eight branches, so no thread starts and no screen opens.
                if (BMIValue<16) {

                    // Each tap in a branch starts a new thread, so repeated taps run several
                    // animations and each one opens its own screen.
                    new Thread() {
                        public void run() {
                            {
                                try {
                                    for (int i = 0 ; i < 50; i++) {
                                        prgBar.setProgress(i);
                                        // sleep is the inherited Thread.sleep; 50 steps of 50 ms
                                        // make the animation last about 2.5 seconds.
                                        sleep(50);
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                finally
                                {
                                    // Because this is in finally, the bar resets, the screen opens
                                    // and the sound plays even if the sleep is interrupted.
                                    prgBar.setProgress(0);
                                    startActivity(new Intent(MainActivity.this,DiagnosticVSU.class));
                                    mPlayer2.start();
                                }
                            }
                        }
                    }.start();
                }
                else  if (BMIValue>=16 && BMIValue<=17) {
                    // Reached for BMI from 16 through 17 inclusive, for example 170 cm and 48 kg
                    // give 48 / 2.89 ≈ 16.61.
                    new Thread() {
                        public void run() {
                            {
                                try {
                                    for (int i = 0 ; i < 50; i++) {
                                        prgBar.setProgress(i);
                                        sleep(50);
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                finally
                                {
                                    prgBar.setProgress(0);
                                    startActivity(new Intent(MainActivity.this,DiagnosticSU.class));
                                    mPlayer2.start();
                                }
                            }
                        }
                    }.start();
                }

                else if (BMIValue >17 && BMIValue<=18.5) {
                    // Reached for BMI above 17 up to 18.5 inclusive, for example 170 cm and 52 kg
                    // give 52 / 2.89 ≈ 17.99.
                    new Thread() {
                        public void run() {
                            {
                                try {
                                    for (int i = 0 ; i < 50; i++) {
                                        prgBar.setProgress(i);
                                        sleep(50);
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                finally
                                {
                                    prgBar.setProgress(0);
                                    startActivity(new Intent(MainActivity.this,DiagnosticU.class));
                                    mPlayer2.start();
                                }
                            }
                        }
                    }.start();
                }

                else if (BMIValue>18.5 && BMIValue<= 25) {
                    // Reached for BMI above 18.5 up to 25 inclusive, for example 175 cm and 70 kg
                    // give about 22.86.
                    new Thread() {
                        public void run() {
                            {
                                try {
                                    for (int i = 0 ; i < 50; i++) {
                                        prgBar.setProgress(i);
                                        sleep(50);
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                finally
                                {
                                    prgBar.setProgress(0);
                                    startActivity(new Intent(MainActivity.this,DiagnosticActivity.class));
                                    mPlayer2.start();
                                }
                            }
                        }
                    }.start();
                }

   else    if (BMIValue >25 && BMIValue<= 30) {
        // Reached for BMI above 25 up to 30 inclusive, for example 170 cm and 80 kg give 80 / 2.89
        // ≈ 27.68.
        new Thread() {
            public void run() {
                {
                    try {
                        for (int i = 0 ; i < 50; i++) {
                            prgBar.setProgress(i);
                            sleep(50);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        prgBar.setProgress(0);
                        startActivity(new Intent(MainActivity.this,DiagnosticO.class));
                        mPlayer2.start();
                    }
                }
            }
        }.start();
    }

            else if (BMIValue > 30 && BMIValue<= 35) {
        // Reached for BMI above 30 up to 35 inclusive, for example 170 cm and 95 kg give 95 / 2.89
        // ≈ 32.87.
        new Thread() {
            public void run() {
                {
                    try {
                        for (int i = 0 ; i < 50; i++) {
                            prgBar.setProgress(i);
                            sleep(50);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        prgBar.setProgress(0);
                        startActivity(new Intent(MainActivity.this,DiagnosticOC1.class));
                        mPlayer2.start();
                    }
                }
            }
        }.start();
    }

           else if (BMIValue > 35 && BMIValue<= 40) {
        // Reached for BMI above 35 up to 40 inclusive, for example 170 cm and 110 kg give 110 /
        // 2.89 ≈ 38.06.
        new Thread() {
            public void run() {
                {
                    try {
                        for (int i = 0 ; i < 50; i++) {
                            prgBar.setProgress(i);
                            sleep(50);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        prgBar.setProgress(0);
                        startActivity(new Intent(MainActivity.this,DiagnosticOC2.class));
                        mPlayer2.start();
                    }
                }
            }
        }.start();
    }

           else if (BMIValue > 40) {
        // Reached for BMI above 40, including positive infinity: a height of 0 with a positive
        // weight divides by 0f and lands here.
        new Thread() {
            public void run() {
                {
                    try {
                        for (int i = 0 ; i < 50; i++) {
                            prgBar.setProgress(i);
                            sleep(50);

                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        prgBar.setProgress(0);
                        startActivity(new Intent(MainActivity.this,DiagnosticOC3.class));
                        mPlayer2.start();
                    }
                }
            }
        }.start();
    }

            }
        });


        imvCalc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

                // The sound and the hint toast come before validation, so both appear even when
                // the fields are empty.
                mPlayer4.start();
                Toast.makeText(MainActivity.this,"Click On Personal Diagnostic if you want more details about your BMI",Toast.LENGTH_LONG).show();

                ageE = edtAge.getText().toString();
                heightE = edtHeight.getText().toString();
                weightE = edtWeight.getText().toString();

                // Age must be present, although none of the three calculation methods reads it.
                if (ageE.isEmpty() | heightE.isEmpty() | weightE.isEmpty()) {
                    Toast.makeText(MainActivity.this,"..Enter All Details..",Toast.LENGTH_LONG).show();
                }
                else {

                    // Text that is not a number, such as a lone decimal point, fails in
                    // CalculateBMI before anything is shown.
                    try {
                        // CalculateBMI runs first and sets the colour of txvFatScore before
                        // calculateFat writes its text. A parse failure in CalculateBMI stops all
                        // three, so none of the three texts changes.
                        CalculateBMI();
                        calculateIdealWeight();
                        calculateFat();
                    } catch (NumberFormatException e) {
                        Toast.makeText(MainActivity.this,"..Enter All Details..",Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

    }

    // mPlayer2 stays: a diagnostic thread may still start it after the screen is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer1.release();
        mPlayer3.release();
        mPlayer4.release();
    }



    /**
     * Both fields must hold numbers, and nothing here checks them. This relies on the Calc handler,
     * which rejects empty fields and catches text that is not a number. It uses the same
     * ideal-weight formula as calculateIdealWeight.
     */
    private void calculateFat(){
        String height = edtHeight.getText().toString();
        String weight = edtWeight.getText().toString();
        float heightValue = Float.parseFloat(height);
        float weightValue = Float.parseFloat(weight) ;
        // Ideal weight is height minus 100, less a quarter of the height above 150, so 175 cm
        // gives 75 − 6.25 = 68.75 kg.
        float weightIdeal = (heightValue-100) - ((heightValue-150)/4)  ;
        // For 175 cm and 70 kg this is (70 − 68.75) × 68.75 / 70 ≈ 1.23. A weight below ideal
        // gives a negative score, and a weight of 0 gives negative infinity.
        float fatScore = ( (weightValue - (weightIdeal))*(weightIdeal) )/ weightValue ;
        // String.format uses the default locale, so the decimal separator can be a comma.
        txvFatScore.setText(String.format("%.2f", fatScore) +" %");
    }

    // Ideal weight in kg from the height in cm
    private void calculateIdealWeight(){
        String height = edtHeight.getText().toString();
        float heightValue = Float.parseFloat(height);
        // At 150 cm the second term is 0 and the result is 50 kg. Below 150 it adds weight, so 140
        // cm gives 40 + 2.5 = 42.5 kg.
        float weightIdeal = (heightValue-100) - ((heightValue-150)/4)  ;
        txvPWscore.setText(String.format("%.2f", weightIdeal) +" Kg");
    }


    private void CalculateBMI(){
        String height = edtHeight.getText().toString();
        String weight = edtWeight.getText().toString();

        // When either field is empty this returns without touching any view; under the Calc
        // handler it is not reached, because empty fields are rejected first.
        if (height == null || "".equals(height) || weight == null || "".equals(weight)) {
            return ;
        }

        else {
            // The height in centimetres becomes metres, so 175 parses to 1.75 before squaring.
            float heightValue = Float.parseFloat(height) / 100;
            float weightValue = Float.parseFloat(weight);
            float BMIValue = weightValue / ( heightValue * heightValue);

            // Colour bands are below 18.5 red, 18.5 to 25 inclusive blue, and above 25 red. A NaN
            // BMI matches no band and changes no colour.
            if (BMIValue <18.5) {
                txvStatutState.setTextColor(Color.RED);
                txvFatScore.setTextColor(Color.RED);
                txvBMIscore.setTextColor(Color.RED);
            }

            if (BMIValue >=18.5 && BMIValue <=25.0) {
                txvStatutState.setTextColor(Color.BLUE);
                txvFatScore.setTextColor(Color.BLUE);
                txvBMIscore.setTextColor(Color.BLUE);
            }
            if (BMIValue >25) {
                txvStatutState.setTextColor(Color.RED);
                txvFatScore.setTextColor(Color.RED);
                txvBMIscore.setTextColor(Color.RED);

            }
            // Two decimals are shown, so 22.857 appears as 22.86.
            txvBMIscore.setText(String.format("%.2f", BMIValue));
            // The label is chosen from the unrounded float, not from the formatted text.
            displayBMIstatut(BMIValue);
        }
    }
    /**
     * Float.compare ranks NaN above every number, so a NaN BMI fails each band test and falls
     * through to Obese Class 3, as does positive infinity. The bands are up to 15, above 15 up to
     * 16, above 16 up to 18.5, above 18.5 up to 25, then steps of 5 up to 40, with upper bounds
     * inclusive. These cut points differ from the diagnostic button's first ranges: a BMI of 15.5
     * is labelled Severely UnderWeight here but opens DiagnosticVSU there.
     */
    private void displayBMIstatut(float bmi){

        String statut = "";

        if (Float.compare(bmi, 15f) <=0) {

            statut = "V.Severely UnderWeight";
        }

        else if (Float.compare(bmi, 15f)>0 && Float.compare(bmi, 16f)<=0) {

            statut = "Severely UnderWeight";
        }


        else if (Float.compare(bmi,16f)>0 && Float.compare(bmi, 18.5f)<=0) {

            // The leading spaces in these labels are part of the text the view displays.
            statut = "    UnderWeight";
        }

        else if (Float.compare(bmi, 18.5f)>0 && Float.compare(bmi, 25f)<=0) {

            statut = "         Normal";
        }

        else if (Float.compare(bmi, 25f)>0 && Float.compare(bmi, 30f)<=0) {

            statut = "     OverWeight";
        }

        else if (Float.compare(bmi, 30f)>0 && Float.compare(bmi, 35f)<=0) {

            statut = "  Obese Class 1";
        }

        else if (Float.compare(bmi, 35f)>0 && Float.compare(bmi, 40f)<=0) {

            statut = "  Obese Class 2";
        }

        else  {

            statut = "  Obese Class 3";
        }


      txvStatutState.setText(statut);
    }




}
