/*
 * Shows one RecyclerView row per OverviewReservationItem. onBindViewHolder copies the item's
 * amenity name, key and reservation model into the holder, then calls showData, which reads them
 * to fill the row's texts and status color. Row taps and the more icon do not act themselves; they
 * post events on the shared bus carrying the holder's current reservation and key. The list is
 * kept by reference, so changes to it show only after the adapter is notified.
 */
package com.miderex.c2.ui.overview.rv;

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
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.FacilityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AmenityReservationsAdapter extends RecyclerView.Adapter<AmenityReservationsAdapter.ViewHolder> {

    private List<OverviewReservationItem> reservations;


    public AmenityReservationsAdapter(List<OverviewReservationItem> reservations) {
        this.reservations = reservations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reservation_item_overview, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three setters must run before showData, which reads the name and model they store.
        holder.setAmenityName(reservations.get(position).getAmenityName());
        holder.setAmenityKey(reservations.get(position).getAmenityKey());
        holder.setReservation(reservations.get(position).getReservationModel());
        holder.showData();
    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.amenity_name)
        TextView amenityNameView;

        @BindView(R.id.more_tenants_info)
        TextView numOfTenantsInfo;

        @BindView(R.id.reservation_time)
        TextView reservationTime;

        @BindView(R.id.reservation_type_view_1)
        View reservationTypeView;

        @BindView(R.id.more_icon)
        View moreIconView;

        private ReservationModel reservationModel;
        private String amenityName;
        private String amenityKey;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener reads the fields at click time, so a recycled holder acts on the
            // reservation bound last. The user's own reservation opens the edit screen; any other
            // posts a not-yours event.
            itemView.setOnClickListener(v -> {
                if (reservationModel.getMyReservation()) {
                    BusProvider.getInstance().post(new ShowEditReservationScreenEvent(reservationModel, amenityKey));
                } else {
                    BusProvider.getInstance().post(new NotYourReservationClickedEvent());
                }
            });

            // Passes the time text as displayed, so the dialog shows the same string as the row.
            moreIconView.setOnClickListener(v -> BusProvider.getInstance().post(new ShowReservationDialogEvent(reservationModel, reservationTime.getText().toString(), amenityName, amenityKey)));
        }

        public void setReservation(ReservationModel reservationModel) {
            this.reservationModel = reservationModel;
        }

        /**
         * Looks the name up in FacilityUtils.amenitiesMap for a string resource id. Any exception
         * from the lookup is swallowed and leaves id at 0, so the raw name is shown instead of a
         * localized one.
         */
        void setAmenityName(String amenityName) {
            int id = 0;
            try {
                id = FacilityUtils.amenitiesMap.get(amenityName);
            } catch (Exception e) {
            }

            if (id != 0) {
                this.amenityName = itemView.getContext().getResources().getString(id);
            } else {
                this.amenityName = amenityName;
            }
        }

        public void setAmenityKey(String amenityKey) {
            this.amenityKey = amenityKey;
        }

        /**
         * Start and end are parsed as millisecond timestamps held in strings, so a non-numeric
         * value throws NumberFormatException. The formats use the device's default locale and time
         * zone.
         */
        void showData() {
            amenityNameView.setText(amenityName);

            SimpleDateFormat systemDateFormat = new SimpleDateFormat("dd MMM yyyy");
            SimpleDateFormat systemTimeFormat = new SimpleDateFormat("kk:mm");
            String dateString = systemDateFormat.format(new Date(Long.parseLong(reservationModel.getStartDate())));
            String fromTime = systemTimeFormat.format(new Date(Long.parseLong(reservationModel.getStartDate())));
            String toTime = systemTimeFormat.format(new Date(Long.parseLong(reservationModel.getEndDate())));
            // Example: a slot from 09:30 to 00:15 formats the end as "24:15" with kk, which
            // handle24Hours turns into "00:15". The row then shows the date, a comma and
            // "09:30-00:15".
            String reservationTimeString = dateString + "," + handle24Hours(fromTime) + "-" + handle24Hours(toTime);
            reservationTime.setText(reservationTimeString);

            // A null tenant list counts as zero. With two keys the text reads the "with" string,
            // then "2", then the "more tenants" string.
            int tenantsCount = (reservationModel.getAdditionalTenantKeys() != null) ? reservationModel.getAdditionalTenantKeys().size() : 0;
            String tenantsInfo = itemView.getResources().getString(R.string.with) + " " + Integer.toString(tenantsCount) + " "
                    + itemView.getResources().getString(R.string.more_tenants);
            numOfTenantsInfo.setText(tenantsInfo);

            // Approval has three states: null uses the pending color, true the approved color and
            // false the inProgress color.
            Boolean reservationStatus = reservationModel.getApproved();
            if (reservationStatus == null) {
                reservationTypeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.pending_reservation));
            } else if (reservationStatus) {
                reservationTypeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.approved_reservation));
            } else {
                reservationTypeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.inProgress));
            }
        }

        // "kk" formats midnight as 24, show it as 00
        private String handle24Hours(String time) {
            String result;
            // Only a leading "24" is replaced, so "24:05" becomes "00:05" and "09:30" is returned
            // unchanged.
            if (time.startsWith("24")) {
                result = "00" + time.substring(2);
                return result;
            }

            return time;
        }
    }

}
