/*
 * Lists the charges of a payment and ends with a total row, both inflated from the same layout.
 * getItemViewType marks only the position just past the charges as the total, and
 * onCreateViewHolder picks the holder class by that type. onBindViewHolder calls bind, which each
 * holder class fills in its own way. The list and the amount string are stored by reference, so
 * the rows only change when they are bound again.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.network.models.TenantBalanceItem;

import java.util.List;

/**
 * Shows one row per TenantBalanceItem (a ViewHolder, whose bind overrides TotalViewHolder.bind),
 * then a TotalViewHolder row with the total amount.
 */
public class PaymentComponentAdapter extends RecyclerView.Adapter<PaymentComponentAdapter.TotalViewHolder> {

    private static final int TYPE_REGULAR = 0;
    private static final int TYPE_TOTAL = 1;

    private List<TenantBalanceItem> items;
    private String amount;

    public PaymentComponentAdapter(List<TenantBalanceItem> items, String amount) {
        this.items = items;
        this.amount = amount;
    }

    @Override
    public TotalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_payment_component, parent, false);
        // Both types inflate item_payment_component, so that layout must hold the title and month
        // views as well as the amount view, or binding a ViewHolder fails.
        return viewType == TYPE_TOTAL ? new TotalViewHolder(view) : new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TotalViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The charges and, after them, the total row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 charges, positions 0 to 2 are regular rows and position 3 is the total.
        return position == items.size() ? TYPE_TOTAL : TYPE_REGULAR;
    }

    class TotalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.amount_text_view)
        TextView amountTextView;

        TotalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            // An amount of "$120" becomes " $120" and "120" becomes "$ 120"; a null amount throws
            // here.
            String amount = (PaymentComponentAdapter.this.amount.contains("$") ? " " : "$ ")
                            + PaymentComponentAdapter.this.amount;
            amountTextView.setText(amount);
        }
    }

    public class ViewHolder extends TotalViewHolder {

        @BindView(R.id.title_text_view)
        TextView titleTextView;

        @BindView(R.id.month_text_view)
        TextView monthTextView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(int position) {
            TenantBalanceItem item = items.get(position);
            String title = item.getDescription() + " - ";
            titleTextView.setText(title);
            // Charge rows add "$" with no space, unlike the total row.
            amountTextView.setText("$" + item.getCurrentBalance());
            monthTextView.setText(item.getChargeDate());
        }
    }
}
