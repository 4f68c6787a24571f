/*
 * Shows the second reservation step: start time, up to three invited tenant photos with an
 * overflow count, an export-to-calendar switch, and submit and delete buttons. onCreateView binds
 * the views, reads the amenity key and edit flag, and builds a Reservation2ndScreenPresenter that
 * fills the screen through the View methods. Clicks are forwarded to the presenter. The fragment
 * stays on the event bus from onAttach to onDetach, so a CurrentReservationChangedEvent, such as
 * the one InviteTenantsFragment posts, attaches the presenter again.
 */
package com.miderex.c2.ui.facility.reservation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.Repo;
import com.miderex.c2.navigation.NavigationManager;
import com.miderex.c2.ui.facility.reservation.events.CurrentReservationChangedEvent;
import com.miderex.c2.ui.main.BaseMainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

public class Reservation2ndScreenFragment extends C2Fragment implements Reservation2ndScreenContract.View {

    private static final String IS_EDIT_MODE = "is_edit_mode";
    private static final String AMENITY_KEY = "amenity_key";
    @BindView(R.id.starts_at_text_view)
    TextView tvStartsAt;
    @BindView(R.id.no_tenants_to_show)
    TextView tvNoTenants;
    @BindView(R.id.plus_more_tenants)
    TextView tvPlusTenants;
    @BindView(R.id.tenant_circle_1)
    CircleImageView civTenant1;
    @BindView(R.id.tenant_circle_2)
    CircleImageView civTenant2;
    @BindView(R.id.tenant_circle_3)
    CircleImageView civTenant3;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.delete_reservation_view)
    TextView tvDeleteReservation;
    @BindView(R.id.submit_reservation_button)
    Button submitReservationBtn;
    @BindView(R.id.invite_tenants_arrow)
    ImageView ivInviteTenantsArrow;
    @BindView(R.id.export_switch)
    Switch exportSwitch;

    /**
     * Created in onCreateView, or in the bus handler if still null; every click handler skips its
     * call while it is null.
     */
    private Reservation2ndScreenContract.Presenter presenter;
    /**
     * Read from the arguments only; without arguments it stays false and amenityKey stays null,
     * and both go to the presenter as they are.
     */
    private boolean isEditMode;
    private String amenityKey;

    /**
     * newInstance of the fragment.
     *
     * @return fragment
     */
    public static Reservation2ndScreenFragment newInstance(String amenityKey, boolean isEditMode) {

        Reservation2ndScreenFragment fragment = new Reservation2ndScreenFragment();
        Bundle args = new Bundle();
        args.putString(AMENITY_KEY, amenityKey);
        args.putBoolean(IS_EDIT_MODE, isEditMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reservation_2nd_screen, container, false);
        ButterKnife.bind(this, view);

        if (getArguments()!= null) {
            amenityKey = getArguments().getString(AMENITY_KEY);
            isEditMode = getArguments().getBoolean(IS_EDIT_MODE);
        }

        // The switch ignores direct taps; the export text view goes through the presenter, which
        // can flip it with clickExportSwitch.
        exportSwitch.setClickable(false);
        // The overflow count starts hidden until setNumOfExtraTenants gets a positive number.
        tvPlusTenants.setVisibility(View.GONE);
        Repo repo = Repo.getInstance();
        presenter = new Reservation2ndScreenPresenter(this, amenityKey, isEditMode, repo, NavigationManager.getInstance());
        presenter.attach();
        return view;
    }

    @Override
    public void showTitle(String title) {
        displayTitle(title);
    }

    @Override
    public void setStartAtTime(String time) {
        tvStartsAt.setText(time);

    }

    @Override
    public void setTenantImage(int image_number, String url) {
        // Each case loads the URL into one circle with a center crop and makes it visible; numbers
        // other than 1 to 3 do nothing.
        switch (image_number) {
            case 1:
                Glide.with(this).load(url).centerCrop().into(civTenant1);
                civTenant1.setVisibility(View.VISIBLE);
                break;
            case 2:
                Glide.with(this).load(url).centerCrop().into(civTenant2);
                civTenant2.setVisibility(View.VISIBLE);
                break;
            case 3:
                Glide.with(this).load(url).centerCrop().into(civTenant3);
                civTenant3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setNumOfExtraTenants(String num_of_tenants) {
        // The first character is skipped before parsing, so the string needs digits after it, or
        // parseInt throws; for example "+12" gives 12 and the label shows the whole "+12", while
        // "+0" hides it.
        int num = Integer.parseInt(num_of_tenants.substring(1));
        if (num <= 0) {
            tvPlusTenants.setVisibility(View.GONE);
        } else {
            tvPlusTenants.setVisibility(View.VISIBLE);
            tvPlusTenants.setText(num_of_tenants);
        }
    }

    @Override
    public void showDeleteReservationBtn() {
        tvDeleteReservation.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubmitBtnTxt(String submit_reservation_txt) {
        submitReservationBtn.setText(submit_reservation_txt);
    }

    @Override
    public void setNoTenantsToShow(boolean show_no_tenants) {
        // Showing the empty message hides all three circles and the count, but hiding it shows
        // none of them again; setTenantImage makes circles visible one by one.
        if (show_no_tenants) {
            tvNoTenants.setVisibility(View.VISIBLE);
            civTenant1.setVisibility(View.GONE);
            civTenant2.setVisibility(View.GONE);
            civTenant3.setVisibility(View.GONE);
            tvPlusTenants.setVisibility(View.GONE);

        } else {
            tvNoTenants.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isExportToCalender() {
        return exportSwitch.isChecked();
    }

    @Override
    public void hideTenantCircle(int num) {
        // Numbers outside 1 to 3 are ignored, as in setTenantImage.
        switch (num) {
            case 1:
                civTenant1.setVisibility(View.GONE);
                break;
            case 2:
                civTenant2.setVisibility(View.GONE);
                break;
            case 3:
                civTenant3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void clickExportSwitch() {
        // Flips rather than sets, so two calls restore the earlier state.
        exportSwitch.setChecked(!exportSwitch.isChecked());
    }

    @Subscribe
    public void onCurrentReservationChangedEvent(CurrentReservationChangedEvent event) {
        // The bus is registered in onAttach, so an event can arrive before onCreateView has
        // bound the views; onCreateView attaches the presenter itself then.
        if (tvStartsAt == null) {
            return;
        }
        if (presenter == null) {
            presenter = new Reservation2ndScreenPresenter(this, amenityKey, isEditMode, Repo.getInstance(),
                    NavigationManager.getInstance());
        }
        // attach runs on every change event, also on a presenter that onCreateView has already
        // attached.
        presenter.attach();
    }

    /**
     * by click on "starts at" - passed to the presenter
     */
    @OnClick(R.id.starts_at_text_view)
    public void onStartsAtClicked() {
        if (presenter != null) {
            presenter.handleStartsAtClicked();
        }
    }

    /**
     * by clicking on invite tenants.
     */
    @OnClick(R.id.invite_tenants_arrow)
    public void onInviteTenantsClicked() {
        if (presenter != null) {
            presenter.handleInviteTenantsClicked();
        }
    }

    @OnClick(R.id.submit_reservation_button)
    public void submitBtnClickedListener() {
        if (presenter != null) {
            presenter.handleSubmitClicked();
        }
    }

    @OnClick(R.id.delete_reservation_view)
    public void deleteBtnClicked() {
        if (presenter != null) {
            presenter.handleDeleteClicked();
        }
    }

    @OnClick(R.id.export_to_calender_text_view)
    public void exportToCalenderClicked() {
        if (presenter != null) {
            presenter.handleExportToCalendarClicked();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (presenter != null) {
            presenter.handleOnBackPressed();
        }
        // The presenter is told first, then the superclass result is returned unchanged.
        return super.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The isRegistered check keeps a repeated onAttach from registering twice; onDetach undoes
        // it with the same check.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().unregister(this);
        }
    }

    @Override
    public void showNotificationIconOnToolbar() {
        FragmentActivity activity = getActivity();
        // Assumes the host activity is a BaseMainActivity; any other host would throw
        // ClassCastException in the cast below.
        if (activity != null) {
            ((BaseMainActivity) activity).updateNotificationVisibility(true);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message)
                .setTitle(title);
        // The only button is OK, which runs the given listener; with a null listener the click
        // just dismisses the dialog.
        builder.setPositiveButton(getContext().getResources().getString(R.string.ok), listener);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void startActivityFromIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public String getStringFromRes(int stringRes) {
        // Needs the fragment attached, since getContext() is used without a check.
        return getContext().getResources().getString(stringRes);
    }
}
