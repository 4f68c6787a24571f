/*
 * Collects a routing number and an account number, sends them to the server for a bank token, then
 * registers that token as a payment source for the stored customer. The two requests run one after
 * the other and share one button. It is disabled when the chain starts and re-enabled only in
 * showError, so a refusal or failure at either step lets the user try again. Success shows a
 * notice and ends the activity with RESULT_OK.
 */
package com.miderex.c2.ui.payments.configure;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.miderex.c2.R;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.network.PaymentsService;
import com.miderex.c2.network.models.BankAccountRequest;
import com.miderex.c2.network.models.SourceCreateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bank account's details. The server turns them into a bank token (plaid/get_bank_token/),
 * which is then added as a payment source; it stays unverified until the micro-deposits are
 * confirmed on the configure screen. Ends with RESULT_OK once the source is added.
 */
public class AddBankStep3Activity extends AppCompatActivity {

    private EditText routingNumber;
    private EditText accountNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_step3);

        routingNumber = (EditText) findViewById(R.id.routing_number_edit_text);
        accountNumber = (EditText) findViewById(R.id.account_number_edit_text);
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        // Each tap starts the whole two-request chain again from the start.
        findViewById(R.id.add_account_button).setOnClickListener(view -> requestBankToken());
    }

    private void requestBankToken() {
        // Disabling first stops a second tap from starting a parallel chain while the first is
        // still running.
        findViewById(R.id.add_account_button).setEnabled(false);
        // The numbers are only trimmed here. Whether they are accepted is decided by the server's
        // reply.
        BankAccountRequest request = new BankAccountRequest(routingNumber.getText().toString().trim(),
                accountNumber.getText().toString().trim());
        PaymentsService.api().getBankToken(request).enqueue(new Callback<BankAccountRequest>() {
            @Override
            public void onResponse(Call<BankAccountRequest> call, Response<BankAccountRequest> response) {
                // A 2xx reply passes its token straight on to addSource. Any other reply shows the
                // server's message through showError.
                if (response.isSuccessful())
                    addSource(response.body().getToken());
                else
                    showError(PaymentsService.errorMessage(response));
            }

            @Override
            public void onFailure(Call<BankAccountRequest> call, Throwable t) {
                showError(PaymentsService.errorMessage(t));
            }
        });
    }

    private void addSource(String bankToken) {
        Prefs prefs = Prefs.get(this);
        // The bank token is passed twice: as the call's token argument and inside
        // SourceCreateModel. The model also carries the customer id and email from Prefs, and the
        // call is authorized with the stored session token.
        PaymentsService.api().createCardSource("Bearer " + prefs.getToken(), bankToken,
                new SourceCreateModel(prefs.getApiCustomerId(), prefs.getEmail(), bankToken))
                .enqueue(new Callback<SourceCreateModel>() {
                    @Override
                    public void onResponse(Call<SourceCreateModel> call, Response<SourceCreateModel> response) {
                        if (!response.isSuccessful()) {
                            showError(PaymentsService.errorMessage(response));
                            return;
                        }
                        Toast.makeText(AddBankStep3Activity.this, "Bank account added. Verify it with the two deposits it receives.",
                                Toast.LENGTH_LONG).show();
                        // AddBankStepDescriptionActivity copies this result code into its own
                        // result and closes as well.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<SourceCreateModel> call, Throwable t) {
                        showError(PaymentsService.errorMessage(t));
                    }
                });
    }

    private void showError(String message) {
        // This is the only place that re-enables the button after requestBankToken disabled it.
        findViewById(R.id.add_account_button).setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
