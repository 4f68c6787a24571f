package com.miderex.c2.ui.payments.configure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.miderex.c2.R;

/**
 * Describes the online link to the bank account, then goes on to the account details. Its result
 * is passed back to AddBankStep1Activity; its back icon returns 3, which keeps step 1 open.
 */
public class AddBankStepDescriptionActivity extends AppCompatActivity {

    private static final int REQUEST_BANK_CODE = 1000;
    private static final int RESULT_BACK = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_description);

        ((TextView) findViewById(R.id.top_label)).setText("Your bank account is linked through Plaid.\n\n" +
                "Your credentials are never stored by us, and the link is encrypted end to end.");
        findViewById(R.id.back_btn).setOnClickListener(view -> {
            setResult(RESULT_BACK);
            finish();
        });
        findViewById(R.id.continue_button).setOnClickListener(view ->
                startActivityForResult(new Intent(this, AddBankStep3Activity.class), REQUEST_BANK_CODE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_BANK_CODE) {
            setResult(resultCode);
            finish();
        }
    }
}
