/*
 * Lists reservations as rows for the amenity screen. Each holder resolves the localized amenity
 * name once when it is created, then gets a reservation per position and formats the date, the
 * time range, the count of extra tenants and a status colour. Clicks are posted to the event bus
 * instead of handled here. A row click asks for the edit screen for the user's own reservation, or
 * reports that the reservation belongs to someone else. The more icon posts a dialog event
 * carrying the displayed time text.
 */
package com.miderex.c2.ui.facility.amenity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.NotYourReservationClickedEvent;
import com.miderex.c2.events.ShowEditReservationScreenEvent;
import com.miderex.c2.events.ShowReservationDialogEvent;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.FacilityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class ReservationRecyclerViewAdapter extends RecyclerView.Adapter<ReservationRecyclerViewAdapter.ViewHolder> {

    private List<ReservationModel> reservations;
    private AmenityModel amenityModel;

    ReservationRecyclerViewAdapter(List<ReservationModel> reservations, AmenityModel amenityModel) {
        this.reservations = reservations;
        this.amenityModel = amenityModel;
    }

    @Override
    public ReservationRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reservation_item, parent, false);
        // The amenity name and key are read once per created holder, so every row shares them.
        return new ReservationRecyclerViewAdapter.ViewHolder(view, amenityModel.getName(), amenityModel.getAmenityKey());
    }

    @Override
    public void onBindViewHolder(ReservationRecyclerViewAdapter.ViewHolder holder, final int position) {
        // setReservation must come before showData, because showData and the click listeners read
        // the bound reservation.
        holder.setReservation(reservations.get(position));
        holder.showData();

    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reservation_time)
        TextView tvReservationTime;
        @BindView(R.id.more_tenants_info)
        TextView tvNumOfTenants;
        @BindView(R.id.reservation_type_view)
        View reservationTypeView;
        @BindView(R.id.more_icon)
        View moreIcon;

        private ReservationModel reservation;
        private String amenityName;
        private final String amenityKey;

        public ViewHolder(View itemView, String amenityName, String amenityKey) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // If the name lookup or the resource read throws, the raw amenity name is kept for the
            // dialog event.
            try {
                int amenityRes = FacilityUtils.getInstance().getAmenitiesMap().get(amenityName);
                this.amenityName = itemView.getResources().getString(amenityRes);
            } catch (Exception e) {
                this.amenityName = amenityName;
            }

            this.amenityKey = amenityKey;

            initClickListeners();
        }

        /**
         * The listeners are registered once per holder but read holder.reservation at click time,
         * so a recycled holder acts on whichever reservation is currently bound.
         */
        private void initClickListeners() {
            final ReservationRecyclerViewAdapter.ViewHolder holder = this;

            itemView.setOnClickListener(view -> {
                if (holder.reservation.getMyReservation()) {
                    BusProvider.getInstance().post(new ShowEditReservationScreenEvent(holder.reservation, holder.amenityKey));
                } else {
                    BusProvider.getInstance().post(new NotYourReservationClickedEvent());
                }
            });

            // Passes the time text as currently shown, so the dialog displays exactly the row's
            // formatted range.
            moreIcon.setOnClickListener(view -> BusProvider.getInstance().post(
                            new ShowReservationDialogEvent(holder.reservation, holder.tvReservationTime.getText().toString(),
                            holder.amenityName, holder.amenityKey)));
        }

        public void setReservation(ReservationModel reservation) {
            this.reservation = reservation;
        }

        void showData() {
            // Start and end are epoch milliseconds held as strings and formatted in the default
            // locale and time zone. The end value is passed as a Long, which DateFormat.format
            // accepts as milliseconds. The result reads like "<date>, 09:00-10:30".
            SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
            SimpleDateFormat hf = new SimpleDateFormat("kk:mm");
            String date = df.format(new Date(Long.parseLong(reservation.getStartDate())));
            String startHour = hf.format(new Date(Long.parseLong(reservation.getStartDate())));
            String endHour = hf.format(Long.parseLong(reservation.getEndDate()));
            String startFormattedHour = handle24Hours(startHour);
            String endFormattedHour = handle24Hours(endHour);
            String resTime = date + ", " + startFormattedHour + "-" + endFormattedHour;
            tvReservationTime.setText(resTime);

            // Counts only the additional tenant keys, so null or empty keys give 0, shown between
            // the "with" and "more tenants" strings.
            int numOfTenantsInt = (reservation.getAdditionalTenantKeys() != null) ? reservation.getAdditionalTenantKeys().size() : 0;
            String numOfTenants = itemView.getResources().getString(R.string.with) + " " +
                    Integer.toString(numOfTenantsInt)+ " " +
                    itemView.getResources().getString(R.string.more_tenants);
            tvNumOfTenants.setText(numOfTenants);
            Boolean isApprove = reservation.getApproved();
            // A null approval uses the pending colour, true uses the approved colour and false
            // uses inProgress.
            if (isApprove == null){
                reservationTypeView.setBackgroundColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.pending_reservation));
            }
            else {
                reservationTypeView.setBackgroundColor(isApprove ?
                        ContextCompat.getColor(itemView.getContext(), R.color.approved_reservation) :
                        ContextCompat.getColor(itemView.getContext(), R.color.inProgress));
            }
        }

        // The "kk" pattern renders midnight as 24, show it as 00
        private String handle24Hours(String hour){
            // Example: a start of 24:30 becomes 00:30. Other hours pass through unchanged.
            if (hour.startsWith("24")){
               hour = "00" + hour.substring(2);
            }
            return hour;
        }
    }
}
