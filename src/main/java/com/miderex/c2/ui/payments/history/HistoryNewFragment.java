/*
 * Fetches the customer's payment history and flattens it into the group and child strings that
 * HistoryListAdapter expects, building a new adapter on each load. Loading runs on every resume,
 * and again whenever a pager makes the tab visible while the fragment is already resumed. A
 * refused or failed load shows an empty list and a short toast. Replies that arrive after the view
 * is gone are ignored.
 */
package com.miderex.c2.ui.payments.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.miderex.c2.R;
import com.miderex.c2.base.adapters.HistoryListAdapter;
import com.miderex.c2.base.models.HistoryPayment;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.network.PaymentsService;
import com.miderex.c2.network.models.TenantBalanceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * History tab: the tenant's payments, newest first, each opening to the charges it paid. Loaded
 * again whenever the tab is shown, so a payment just made appears.
 */
public class HistoryNewFragment extends C2Fragment {

    /**
     * Both views are bound in onCreateView and used only by showHistory.
     */
    private ExpandableListView historyListView;
    private TextView emptyTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_new, container, false);
        historyListView = (ExpandableListView) view.findViewById(R.id.history_list_view);
        emptyTextView = (TextView) view.findViewById(R.id.empty_text_view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is created or after it is paused. isResumed
        // limits this extra load to a live tab, and onResume covers the first showing.
        if (isVisibleToUser && isResumed())
            loadHistory();
    }

    private void loadHistory() {
        Prefs prefs = Prefs.get(getContext());
        PaymentsService.api().getTenantHistory("Bearer " + prefs.getToken(), prefs.getApiCustomerId())
                .enqueue(new Callback<HistoryPayment>() {
                    @Override
                    public void onResponse(Call<HistoryPayment> call, Response<HistoryPayment> response) {
                        // getView is checked in each branch, so a reply after the view is
                        // destroyed neither touches the list nor shows a toast.
                        if (getView() != null && response.isSuccessful())
                            showHistory(response.body().getPayments());
                        else if (getView() != null)
                            showLoadError();
                    }

                    @Override
                    public void onFailure(Call<HistoryPayment> call, Throwable t) {
                        // A network failure is handled the same way as a refused reply.
                        if (getView() != null)
                            showLoadError();
                    }
                });
    }

    private void showLoadError() {
        // Passing an empty list clears any stale rows and shows the empty text before the toast
        // appears.
        showHistory(new ArrayList<HistoryPayment.Item>());
        Toast.makeText(getContext(), "Could not load payment history.", Toast.LENGTH_SHORT).show();
    }

    /**
     * HistoryListAdapter's rows: a group "date|amount|kind|method|status|id" per payment (the id,
     * which the adapter does not show, keeps two like payments apart as keys) and a child
     * "description|amount" per charge it paid.
     */
    private void showHistory(List<HistoryPayment.Item> payments) {
        // The groups list keeps the server's order. The map only links each group string to its
        // children.
        List<String> groups = new ArrayList<>();
        HashMap<String, List<String>> charges = new HashMap<>();
        for (HistoryPayment.Item payment : payments) {
            // For example, a payment of amount 950 with type rent, method card, status paid and id
            // 7 gives "<date>|$950|rent|card|paid|7".
            String group = payment.getPaymentDate() + "|$" + payment.getAmount() + "|" + payment.getType()
                    + "|" + payment.getPaymentMethod() + "|" + payment.getStatus() + "|" + payment.getId();
            List<String> children = new ArrayList<>();
            // A charge with description Water and balance 40 becomes the child "Water|$40".
            for (TenantBalanceItem charge : payment.getCharges())
                children.add(charge.getDescription() + "|$" + charge.getCurrentBalance());
            groups.add(group);
            // put replaces any earlier value under an equal key, so the group strings must differ
            // for each payment to keep its own charges.
            charges.put(group, children);
        }
        // A fresh adapter replaces the old one on every load. The empty text shows only when there
        // are no groups.
        historyListView.setAdapter(new HistoryListAdapter(getContext(), groups, charges));
        emptyTextView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
