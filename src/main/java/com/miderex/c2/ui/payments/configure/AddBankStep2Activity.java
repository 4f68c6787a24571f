/*
 * Describes the manual bank setup and starts it. The start button opens AddBankStep3Activity for
 * result. Whatever that screen returns, this one then finishes without setting a result, so
 * AddBankStep1Activity closes as well. Only the back button sets result code 3, which tells
 * AddBankStep1Activity to stay open.
 */
package com.miderex.c2.ui.payments.configure;

import android.app.Activity;
import android.content.Intent;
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

public class AddBankStep2Activity extends AppCompatActivity {

    private static final int REQUEST_BANK_CODE = 1000;
    /**
     * Holds 3, not the platform's RESULT_OK of -1, and hides the inherited constant inside this
     * class. AddBankStep1Activity compares the result code with 3.
     */
    private static final int RESULT_OK = 3;
    ImageButton back_btn;
    Button learn_more_btn;
    Button start_setup;
    TextView top_label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_step2);

        // status bar color on Lollipop and newer
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.ronstatusbar));
        }

        // back icon
        back_btn =(ImageButton)findViewById(R.id.back_btn);
        back_btn.setOnClickListener(view -> {
            // The intent carries no extras; the caller checks only the code.
            setResult(RESULT_OK, new Intent());
            finish();
        });

        // learn more button
        learn_more_btn = (Button)findViewById(R.id.learn_more_btn);
        learn_more_btn.setOnClickListener(view -> {
            Intent i = new Intent(AddBankStep2Activity.this,LearnAccountSetupActivity.class);
            AddBankStep2Activity.this.startActivity(i);
        });

        // start setup button
        start_setup = (Button) findViewById(R.id.start_setup);
        start_setup.setOnClickListener(new AddBankStepThreeListener(AddBankStep2Activity.this));

        // label
        top_label = (TextView)findViewById(R.id.top_label);
        // This literal replaces any text from the layout.
        top_label.setText("The manual setup proccess:\n\n" +
                "1. Please provide the account information.\n\n" +
                "2. Verify micro-deposit amounts that were sent to your account.\n\n" +
                "Note: the deposits might take 2 days to appear in your account, please make sure to check accordingly.");

    }

    private class AddBankStepThreeListener implements View.OnClickListener {

        private Activity givenActivity;

        public AddBankStepThreeListener(Activity givenActivity) {
            this.givenActivity = givenActivity;
        }

        @Override
        public void onClick(View view) {
            Intent intent2 = new Intent(givenActivity, AddBankStep3Activity.class);
            // Uses request code 1000, so onActivityResult below recognizes the result from step 3.
            givenActivity.startActivityForResult(intent2, REQUEST_BANK_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_BANK_CODE) {
            // Finishes on any result code, including canceled. No result is set, so the caller
            // receives RESULT_CANCELED and also finishes, ending the whole flow.
            finish();
        }
    }
}
