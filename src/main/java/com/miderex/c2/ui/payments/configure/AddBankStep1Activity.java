/*
 * First screen of the bank-account setup, offering an online and a manual way. The online button
 * opens the description screen. The underlined manual button opens AddBankStep2Activity. Both are
 * started for result with request code 1000. When one of them returns, this screen closes unless
 * the result code is 3, which AddBankStep2Activity sets from its own back button.
 */
package com.miderex.c2.ui.payments.configure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.miderex.c2.R;

public class AddBankStep1Activity extends AppCompatActivity {

    /**
     * The same value is used by AddBankStep2Activity for the screen it starts.
     */
    private static final int REQUEST_BANK_CODE = 1000;
    private static final int RESULT_OK = 1;
    ImageButton back_btn;
    Button learn_more_btn;
    TextView top_label;
    Button online_setup;
    Button manually_setup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_step1);

        top_label = (TextView)findViewById(R.id.top_label);
        // This literal replaces any text from the layout; the \n sequences give the line breaks.
        top_label.setText("Set up a secured and encrypted\nlink to your bank account\n\nWe offer two ways of doing it");

        online_setup = (Button)findViewById(R.id.online_setup);
        online_setup.setOnClickListener(new AddBankStepOneListener(AddBankStep1Activity.this));

        // back icon
        back_btn =(ImageButton)findViewById(R.id.back_btn);
        back_btn.setOnClickListener((view) -> AddBankStep1Activity.this.finish());

        learn_more_btn = (Button)findViewById(R.id.learn_more_btn);
        learn_more_btn.setOnClickListener((view -> {
            Intent i = new Intent(AddBankStep1Activity.this,LearnDataPrivacyActivity.class);
            AddBankStep1Activity.this.startActivity(i);
        }));

        // underlined button for the manual setup
        manually_setup = (Button) findViewById(R.id.manually_setup);
        // OR-ing keeps the paint flags already set and adds underlining.
        manually_setup.setPaintFlags(manually_setup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        manually_setup.setOnClickListener(new AddBankStepTwoListener(AddBankStep1Activity.this));

        // status bar color on Lollipop and newer
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.ronstatusbar));
        }
    }

    /*
        listener to continue to the online setup description screen
     */
    private class AddBankStepOneListener implements View.OnClickListener {

        private Activity givenActivity;

        public AddBankStepOneListener (Activity givenActivity) {
            this.givenActivity = givenActivity;
        }

        /**
         * launch "add bank payment screen"
         */
        @Override
        public void onClick(View v) {
            Intent intent2 =  new Intent(givenActivity, AddBankStepDescriptionActivity.class);
            // Started for result so that onActivityResult below runs when the description screen
            // finishes.
            givenActivity.startActivityForResult(intent2, REQUEST_BANK_CODE);
        }
    }

    private class AddBankStepTwoListener implements View.OnClickListener {

        private Activity givenActivity;

        public AddBankStepTwoListener(Activity givenActivity) {
            this.givenActivity = givenActivity;
        }

        @Override
        public void onClick(View view) {
            Intent intent2 =  new Intent(givenActivity, AddBankStep2Activity.class);
            givenActivity.startActivityForResult(intent2, REQUEST_BANK_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // stay here only when the manual setup screen was left with its back button
        if (requestCode == REQUEST_BANK_CODE) {
            // Any other code closes this screen too. An activity that finishes without setting a
            // result returns RESULT_CANCELED (0), so leaving step 2 with the system back key still
            // closes step 1.
            if (resultCode != 3) {
                finish();
            }
        }
    }
}
