/*
 * Displays one amenity screen: images, announcements, directions, hours, limits, rules, contact
 * and reservation list. The amenity key arrives through fragment arguments, and the presenter
 * built in onCreateView fills the views by calling back into the AmenityContract.View methods.
 * Clicks on the mail icon and reserve button go to the presenter. Reservation actions come in as
 * event-bus events, and the fragment is registered for them from onAttach to onDetach.
 */
package com.miderex.c2.ui.facility.amenity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.Repo;
import com.miderex.c2.events.NotYourReservationClickedEvent;
import com.miderex.c2.events.ShowEditReservationScreenEvent;
import com.miderex.c2.events.ShowReservationDialogEvent;
import com.miderex.c2.navigation.NavigationManager;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.AnnouncementModel;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.AmenityImagesPagerAdapter;
import com.miderex.c2.ui.main.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class AmenityFragment extends C2Fragment implements AmenityContract.View {
    /**
     * Bundle key under which newInstance stores the amenity key and onCreateView reads it back.
     */
    private static final String AMENITY_KEY = "amenity_key";
    /**
     * Stays null when the fragment was created without arguments; the presenter then receives
     * null.
     */
    private String amenityKey;

    @BindView(R.id.vp_amenity_images)
    ViewPager vpAmenityImages;
    @BindView(R.id.announcement_view)
    ViewPager vpAnnouncements;
    @BindView(R.id.tab_dots)
    TabLayout tabDots;
    @BindView(R.id.tab_dots2)
    TabLayout tabDots2;
    @BindView(R.id.directions_content)
    TextView tvDirectionsContent;
    @BindView(R.id.activity_hours_content)
    TextView tvActivityHours;
    @BindView(R.id.time_limitations_content)
    TextView tvTimeLimitations;
    @BindView(R.id.rules_content)
    TextView tvRulesContent;
    @BindView(R.id.contact_name)
    TextView tvContactName;
    @BindView(R.id.contactPhoto)
    CircleImageView civContactPhoto;

    @BindView(R.id.reservation_button)
    Button reservationButton;

    @BindView(R.id.rules_view)
    View rulesView;
    @BindView(R.id.rules_title)
    TextView rulesTitle;

    @BindView(R.id.time_limitations_view)
    View timeLimitationsView;
    @BindView(R.id.time_limitations_title)
    TextView timeLimitationsTitle;

    @BindView(R.id.reservation_recycler_view)
    RecyclerView reservationRecyclerView;
    @BindView(R.id.reservation_view)
    View reservationView;

    @BindView(R.id.reservation_title)
    TextView tvReservationTitle;

    @BindView(R.id.directions_view)
    View directionsView;

    private AmenityContract.Presenter presenter;

    public AmenityFragment() {
    }

    /**
     * Passing the key through setArguments keeps it when the system recreates the fragment through
     * the no-argument constructor.
     */
    public static AmenityFragment newInstance(String key) {
        AmenityFragment fragment = new AmenityFragment();
        Bundle args = new Bundle();
        args.putString(AMENITY_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amenity, container, false);
        // Views must be bound before presenter.attach, because attach can call show or hide
        // methods that touch these fields.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            amenityKey = getArguments().getString(AMENITY_KEY);
        }
        // A new presenter is made for every created view and detached in onDestroyView, so each
        // view lifetime has its own presenter.
        presenter = new AmenityPresenter(this, amenityKey, Repo.getInstance(), NavigationManager.getInstance(), false);
        presenter.attach();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view goes away, so later results do not reach
        // destroyed views.
        presenter.detach();
        super.onDestroyView();
    }

    //AmenityContract.View impl
    @Override
    public void showTitle(String title) {
        displayTitle(title);
    }

    @Override
    public void showImages(List<String> imagesUrl, int startPosition) {
        AmenityImagesPagerAdapter vpAdapter = new AmenityImagesPagerAdapter(getContext(), imagesUrl, startPosition);
        vpAmenityImages.setAdapter(vpAdapter);
        // Dots are hidden only for a single image; an empty list still goes to the else branch and
        // links the dots to an empty pager.
        if (imagesUrl.size() == 1) {
            tabDots.setVisibility(View.GONE);
        } else {
            tabDots.setupWithViewPager(vpAmenityImages);
        }
    }

    @Override
    public void showAnnouncements(List<AnnouncementModel> announcements) {
        AmenityAnnouncementViewPagerAdapter vpAdapter = new AmenityAnnouncementViewPagerAdapter(getContext(), announcements);
        vpAnnouncements.setAdapter(vpAdapter);
        // Same rule as the image pager: one announcement hides its dots, zero or several link
        // them.
        if (announcements.size() == 1) {
            tabDots2.setVisibility(View.GONE);
        } else {
            tabDots2.setupWithViewPager(vpAnnouncements);
        }
    }

    @Override
    public void showDirections(String directions) {
        tvDirectionsContent.setText(directions);
    }

    @Override
    public void showActivityHours(String activityHours) {
        tvActivityHours.setText(activityHours);
    }

    @Override
    public void showTimeLimitations(String timeLimitations) {
        tvTimeLimitations.setText(timeLimitations);
    }

    @Override
    public void showRules(String rules) {
        tvRulesContent.setText(rules);
    }

    @Override
    public void showContact(String title, String img) {
        // Both values null means no contact, so the fallback management label and logo are shown;
        // if only one is null the else branch still runs with that null.
        if (title == null && img == null) {
            tvContactName.setText(getString(R.string.c_u00b2_management));
            Glide.with(this).load(R.drawable.c2_logo).into(civContactPhoto);
        } else {
            tvContactName.setText(title);
            Glide.with(this).load(img).centerCrop().into(civContactPhoto);
        }
    }

    @Override
    public void hideTabDots() {
        tabDots.setVisibility(View.GONE);
    }

    @Override
    public void hideRules() {
        rulesView.setVisibility(View.GONE);
        rulesTitle.setVisibility(View.GONE);
        tvRulesContent.setVisibility(View.GONE);
    }

    @Override
    public void hideTimeLimitations() {
        timeLimitationsView.setVisibility(View.GONE);
        timeLimitationsTitle.setVisibility(View.GONE);
        tvTimeLimitations.setVisibility(View.GONE);
    }

    @Override
    public void setReserveButtonVisibility(boolean visibility) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        reservationButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideReservations() {
        reservationView.setVisibility(View.GONE);
        reservationRecyclerView.setVisibility(View.GONE);
        tvReservationTitle.setVisibility(View.GONE);
        // The cast requires directionsView to sit inside a ConstraintLayout; with the reservation
        // block gone, its top margin is set to 20 pixels, because layout-param margins are raw
        // pixels rather than dp.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) directionsView.getLayoutParams();
        params.topMargin = 20;
        directionsView.setLayoutParams(params);
    }

    @Override
    public void showReservations(List<ReservationModel> reservations, AmenityModel amenity) {
        // With three reservations the title reads the reservations string followed by "(3)".
        String str = getResources().getString(R.string.reservations) + "(" + Integer.toString(reservations.size()) + ")";
        tvReservationTitle.setText(str);
        // A new layout manager and adapter are set on each call, so repeated calls replace the
        // list instead of appending to it.
        reservationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReservationRecyclerViewAdapter recyclerViewAdapter = new ReservationRecyclerViewAdapter(reservations, amenity);
        reservationRecyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void showDeleteCompletedToast() {
        // If the fragment is no longer attached, getResources can throw; the exception is printed
        // and no toast appears.
        try{
            Toast toast = Toast.makeText(getContext(),getResources().getString(R.string.reservation_deleted), Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getStringFromRes(Integer resId) {
        return getContext().getResources().getString(resId);
    }

    @Override
    public Dialog getDialog() {
        // Each call builds a fresh Dialog tied to the current context.
        return new Dialog(getContext());
    }


    //C2Fragment impl
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check keeps a repeated onAttach from registering the same subscriber twice.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onDetach() {
        // Unregistering here stops bus events from reaching a fragment that has left its activity.
        super.onDetach();
        if (BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().unregister(this);
        }
    }

    @OnClick(R.id.mail_icon)
    public void mailOnClickListener() {
        presenter.handleMailClicked();
    }

    @OnClick(R.id.reservation_button)
    public void reservationOnClickListener() {
        presenter.handleReserveClicked();
    }

    @Subscribe
    public void specificReservationClicked(ShowReservationDialogEvent event) {
        presenter.handleReservationDialog(event.getReservationModel(), event.getDateAndTime());
    }

    @Subscribe
    public void showEditScreenOfSpecificReservation(ShowEditReservationScreenEvent event) {
        // Only the user's own reservation opens the editor; other events are ignored here.
        if (event.getReservationModel().getMyReservation()) {
            // The current reservation is cleared, then set to the chosen one, and only after both
            // complete does navigation open the second reservation screen in edit mode; observeOn
            // puts that fragment change on the main thread.
            Repo.getInstance().clearCurrentReservationRx()
                    .subscribe(() -> {
                        Repo.getInstance().updateCurrentReservationRx(event.getReservationModel())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    NavigationManager.getInstance().displayReservation2ndScreenFragment(event.getAmenityKey(), true);
                                });
                    });
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; another host throws
     * ClassCastException.
     */
    @Subscribe
    public void onNotYourReservationClicked(NotYourReservationClickedEvent event) {
        ((MainActivity) getActivity()).openNotYourReservationDialog();
    }
}
