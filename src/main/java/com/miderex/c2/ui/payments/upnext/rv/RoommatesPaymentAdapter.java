/*
 * Shows one row per RoommatePayment. onCreateViewHolder inflates item_roommate_payment, and the
 * ViewHolder constructor binds its views with ButterKnife. onBindViewHolder passes the position to
 * ViewHolder.bind, which reads that item and fills the name, subtitle, amount, profile picture and
 * status color. The list is kept by reference, so its size and contents at bind time decide what
 * each row shows.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.utils.views.CircleView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RoommatesPaymentAdapter extends RecyclerView.Adapter<RoommatesPaymentAdapter.ViewHolder> {

    private List<RoommatePayment> items;

    public RoommatesPaymentAdapter(List<RoommatePayment> paymentList) {
        this.items = paymentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_roommate_payment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_text_view)
        TextView nameTextView;

        @BindView(R.id.subtitle_text_view)
        TextView subtitleTextView;

        @BindView(R.id.amount_text_view)
        TextView amountTextView;

        @BindView(R.id.profile_image_view)
        ImageView profileImageView;

        @BindView(R.id.status_circle_view)
        CircleView statusCircleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            RoommatePayment item = items.get(position);
            String name = item.getName();
            nameTextView.setText(name);
            subtitleTextView.setText(item.getSubtitle());
            // The amount is shown as given, with no currency sign added.
            amountTextView.setText(item.getAmount());
            loadCachedPicture(item.getImageUrl());
            // getStatusColor must return a color resource id, which is resolved here against the
            // view's context.
            statusCircleView.setColor(ContextCompat
                            .getColor(statusCircleView.getContext(), item.getStatusColor()));
        }

        private void loadCachedPicture(String url) {
            // Picasso shows profile_pic until the image loads, and a newer into() call on a
            // recycled row replaces that row's earlier request.
            Picasso.with(profileImageView.getContext())
                            .load(url)
                            .placeholder(R.drawable.profile_pic)
                            .into(profileImageView);
        }
    }
}
