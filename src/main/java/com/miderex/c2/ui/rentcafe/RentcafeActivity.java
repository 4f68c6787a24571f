/*
 * Loads the tenant's payment portal into a WebView. onCreate binds the views, makes the back icon
 * call finish, enables JavaScript and installs a plain WebViewClient. It then asks PaymentsService
 * for the tenant lease asynchronously. The reply either loads the lease's portal URL or shows a
 * long toast, and a network failure also ends in a toast.
 */
package com.miderex.c2.ui.rentcafe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.network.PaymentsService;
import com.miderex.c2.network.models.TenantLeaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays on the property's external portal: the page named by the lease (paymentPortalUrl) opens in
 * the web view, and links stay inside it.
 */
public class RentcafeActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentcafe);
        ButterKnife.bind(this);

        ivBack.setOnClickListener(view -> finish());
        webView.getSettings().setJavaScriptEnabled(true);
        // A bare WebViewClient makes links clicked in the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        Prefs prefs = Prefs.get(this);
        // The stored token goes out as a Bearer authorization value, and the lease is looked up by
        // the stored API customer id.
        PaymentsService.api().getTenantLease("Bearer " + prefs.getToken(), prefs.getApiCustomerId())
                .enqueue(new Callback<TenantLeaseModel>() {
                    @Override
                    public void onResponse(Call<TenantLeaseModel> call, Response<TenantLeaseModel> response) {
                        // The reply can arrive after back was pressed, and a finishing screen is
                        // then left untouched.
                        if (isFinishing())
                            return;
                        // An unsuccessful response is never read for a body. A successful lease
                        // with no portal URL also yields null, and then gets the fixed no-portal
                        // message instead of the server's error text.
                        String url = response.isSuccessful() ? response.body().getPaymentPortalUrl() : null;
                        if (url != null)
                            webView.loadUrl(url);
                        else
                            showError(response.isSuccessful() ? "No payment portal is set for this property" : PaymentsService.errorMessage(response));
                    }

                    @Override
                    public void onFailure(Call<TenantLeaseModel> call, Throwable t) {
                        showError(PaymentsService.errorMessage(t));
                    }
                });
    }

    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
