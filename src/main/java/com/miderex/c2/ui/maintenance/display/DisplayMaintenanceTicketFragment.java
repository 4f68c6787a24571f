/*
 * Shows one maintenance ticket. newInstance stores the ticket id in the arguments, and onCreate
 * reads it back. onCreateView then binds the layout fields, builds a presenter with that id and
 * starts it. The presenter pushes ticket data into the setter methods below, which write into the
 * bound views. onDestroyView detaches the presenter so its subscription stops before the views go
 * away, and both the view-all link and the reply button call the same presenter handler.
 */
package com.miderex.c2.ui.maintenance.display;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.ui.overview.MaintenanceResourceProvider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class DisplayMaintenanceTicketFragment extends C2Fragment implements DisplayMaintenanceTicketContract.View {

    /**
     * Key shared by newInstance and onCreate; both must use this constant or the id is lost.
     */
    public static final String TICKET_ID = "TICKET_ID";
    @BindView(R.id.status_color_view) View statusColorView;
    @BindView(R.id.ticket_title) TextView ticketTitle;
    @BindView(R.id.ticket_timing) TextView ticketTiming;
    @BindView(R.id.ticket_status) TextView ticketStatus;
    @BindView(R.id.location_text_view) TextView locationText;
    @BindView(R.id.c2_logo_image_view) ImageView c2LogoImageView;
    @BindView(R.id.messege_to_tenant_text_view) TextView messageToTenantTextView;
    @BindView(R.id.messege_hour_text_view) TextView messageHourTextView;
    @BindView(R.id.description_text_view) TextView descriptionTextView;
    @BindView(R.id.more_info) TextView moreInfoTextView;
    @BindView(R.id.show_images_recycler_view) RecyclerView imagesRecyclerView;

    /**
     * Stays null if the fragment has no arguments, and the presenter then receives a null id.
     */
    String ticketId;
    private DisplayMaintenanceTicketContract.Presenter presenter;

    /**
     * The id goes into the arguments rather than a field because the framework restores arguments
     * when it recreates the fragment, while plain fields are lost.
     */
    public static DisplayMaintenanceTicketFragment newInstance(String ticketId) {
        DisplayMaintenanceTicketFragment fragment = new DisplayMaintenanceTicketFragment();
        Bundle args = new Bundle();
        args.putString(TICKET_ID, ticketId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler serves two views: the view-all text and the reply button.
     */
    @OnClick({R.id.view_all_text_view, R.id.reply_button})
    void onViewAllMessagesClick() {
        presenter.handleViewAllMessagesClicked();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ticketId = getArguments().getString(TICKET_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_display_maintenance_ticket,
                container, false);
        // Binding comes first because the setters the presenter later calls write into these bound
        // fields.
        ButterKnife.bind(this, view);

        // A fresh presenter is built on each view creation, using the ticketId that onCreate set,
        // so each view gets its own subscription.
        presenter = new DisplayMaintenanceTicketPresenter(this, ticketId, new MaintenanceResourceProvider(getContext()));
        presenter.init();
        setTitle("Maintenance Ticket");

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the views go, so a ticket emitted later never reaches the setters of
        // a destroyed view.
        presenter.detach();
        super.onDestroyView();
    }

    @Override public void setTicketTitle(String title) {
        ticketTitle.setText(title);
    }

    @Override public void setTicketStatus(String status) {
        ticketStatus.setText(status);
    }

    /**
     * The same value colors both the status text and the strip. It is applied directly as an ARGB
     * color, so it must already be a resolved color, not a resource id.
     */
    @Override public void setTicketStatusColor(int colorId) {
        ticketStatus.setTextColor(colorId);
        statusColorView.setBackgroundColor(colorId);
    }

    @Override public void setTicketTiming(String timing) {
        ticketTiming.setText(timing);
    }

    @Override public void setLocation(int location) {
        locationText.setText(getResources().getString(location));
    }

    @Override public void setDescription(String description) {
        descriptionTextView.setText(description);
    }

    @Override public void setMoreInfo(String moreInfo) {
        moreInfoTextView.setText(moreInfo);
    }

    @Override public void initImagesRecyclerView(List<String> photoUrls) {
        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imagesRecyclerView.setAdapter(new RecyclerViewPhotoAdapter(photoUrls, new RxPermissions(getActivity())));
    }

    /**
     * A null message falls back to the no_messages string and a null time to empty text. img is
     * handed straight to Glide, which loads it into the logo view.
     */
    @Override public void setLastMessage(String message, String time, String img) {
        message = message == null ? getResources().getString(R.string.no_messages) : message;
        time = time == null ? "" : time;
        messageToTenantTextView.setText(message);
        messageHourTextView.setText(time);
        Glide.with(getContext()).load(img).into(c2LogoImageView);
    }

    /**
     * Lets the presenter turn a string resource id into text through the fragment's resources.
     */
    @Override public String getStringFromRes(int stringRes) {
        return getResources().getString(stringRes);
    }
}
