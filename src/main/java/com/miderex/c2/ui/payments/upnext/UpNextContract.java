/*
 * Pairs a payments presenter with its screen: the view is handed in through bind and released
 * through unbind. Each request method answers through one matching view callback on success, or
 * through onError or onErrorPayment on failure. Balance and lease requests are answered together
 * as one pair. init must run before any request, since UpNextPresenter builds its HTTP client
 * there.
 */
package com.miderex.c2.ui.payments.upnext;

import android.util.Pair;

import com.miderex.c2.network.models.Fee;
import com.miderex.c2.network.models.PaymentNewModel;
import com.miderex.c2.network.models.PaymentPostModel;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.TenantLeaseModel;

public interface UpNextContract {

    interface Presenter {

        void bind(View view);

        void unbind();

        void init();

        void getData();

        void pay(String propertyId, String tenantId, PaymentNewModel payment);

        void prepay(String propertyId, String tenantId, PaymentPostModel payment);

        void getLeaseData(String propertyId, String leaseId);

        void getTenantBalance(String propertyId, String unitId, String tenantId);

        void getTenantBalanceWithParams(String property_id, String unit_id, String lease_id, String user_id);

        void getFeeAmount(String property_id, String debit_id, String debit_source);
    }

    interface View {

        void bindData();

        void onError(String errorText);

        void onErrorPayment(String errorText);

        void onPayProceeded(PaymentNewModel model);

        void onPrePayProceeded(PaymentPostModel model);

        void onLeaseDataReady(TenantLeaseModel model);

        void onBalanceAndLeaseReady(Pair<TenantBalanceMoel, TenantLeaseModel> pair);

        void onFeeReady(Fee feeModel);

    }
}
