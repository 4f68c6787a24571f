/*
 * Lets the user pick tenants to invite to the current reservation and set a group photo, then
 * writes the selection back to the stored reservation. The fragment binds its views and builds an
 * InviteTenantsPresenter, whose attach sets up the lists and shows the progress bar. After the
 * first layout pass, the presenter hands back the already invited keys through setInvitedTenants
 * and handleInitialInvitedTenants. Photo picking runs from the dialog through onActivityResult to
 * the crop screen, whose bitmap reaches onPhotoCropped over the bus before the crop result calls
 * displayCroppedImage. The invite menu action reads the current reservation, stores the selected
 * keys, goes back and posts CurrentReservationChangedEvent; inviteSubscription holds the latest of
 * these calls so onDestroyView can cancel it.
 */
package com.miderex.c2.ui.facility.reservation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SelectableUsersFragment;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.data.Repo;
import com.miderex.c2.events.OnTenantClickEvent;
import com.miderex.c2.events.PhotoCroppedEvent;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.reservation.events.CurrentReservationChangedEvent;
import com.miderex.c2.ui.notifications.SelectableTenant;
import com.miderex.c2.utils.CropUtils;
import com.miderex.c2.utils.PermissionManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * invite Tenants to reservation.
 * extends SelectableUsersFragment.
 */

public class InviteTenantsFragment extends SelectableUsersFragment implements InviteTenantsContract.View {
    /**
     * newInstance writes nothing under this key, so invitedTenants read from it stays null unless
     * another caller puts a list there; the presenter supplies the list through setInvitedTenants.
     */
    private static final String INVITED_TENANTS = "invited_tenants";
    private static final String AMENITY_KEY = "amenity_key";
    private static final String NUM_OF_INVITED_TENANTS = "num_of_invited";

    @BindView(R.id.group_photo)
    ImageView groupImageView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.to_text_view)
    TextView toView;
    @BindView(R.id.group_details_layout)
    View groupLayout;

    /**
     * Output location returned when the camera is opened, kept so the 102 result can pass it to
     * beginCrop, since that branch crops imageUri rather than reading the intent data.
     */
    private Uri imageUri;
    /**
     * Set by onPhotoCropped and put on screen only when the crop result 111 comes back OK.
     */
    private Bitmap croppedPhoto;
    /**
     * True once a cropped photo is shown and false after removePhoto; it picks which item array
     * displayPhotoDialog uses.
     */
    private boolean hasPhoto;
    private InviteTenantsContract.Presenter presenter;
    private Repo repo = Repo.getInstance();
    private int numOfTenantsToShow;
    private String amenityKey;
    private List<String> invitedTenants;
    /**
     * Holds whichever invite call is running: onInviteClicked stores the read, and
     * updateReservationAndFinish replaces it with the update.
     */
    private Subscription inviteSubscription;

    /**
     * new instance
     *
     * @param amenityKey key of the amenity
     * @return new fragment with the data
     */
    public static InviteTenantsFragment newInstance(String amenityKey, int numOfInvited) {
        InviteTenantsFragment fragment = new InviteTenantsFragment();
        Bundle args = new Bundle();
        args.putString(AMENITY_KEY, amenityKey);
        args.putInt(NUM_OF_INVITED_TENANTS, numOfInvited);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isMenuItemAdded = false;
        View view = inflater.inflate(R.layout.fragment_invite_tenants, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            invitedTenants = getArguments().getStringArrayList(INVITED_TENANTS);
            amenityKey = getArguments().getString(AMENITY_KEY);
            numOfTenantsToShow = getArguments().getInt(NUM_OF_INVITED_TENANTS, 0);
        }

        setMenuResource(R.menu.menu_invite);

        // The presenter's attach runs at once and calls back into initRecyclerView, initChipsView
        // and showProgressBar, so the ButterKnife binding above must come first or progressBar
        // would still be null.
        presenter = new InviteTenantsPresenter(this, (LinearLayout) view.findViewById(R.id.invite_tenants_layout), repo);
        presenter.attach();
        return view;
    }


    @Override
    public void showProgressBar() {
        // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
        getRecyclerView().setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
    }

    @Override
    public void initChipsView() {
        super.initChipsView();
    }

    @Override
    public void hideProgressBar() {
        getRecyclerView().setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void handleInitialInvitedTenants() {
        // Each invited key is replayed as the event a tap would post, so selection and chips go
        // through onTenantClick and the superclass just as for a user tap; a null list means
        // nothing is preselected.
        if (invitedTenants != null) {
            for (String tenantKey : invitedTenants) {
                int tenantPositionAtKey = adapter.getTenantPositionAtKey(tenantKey);
                BusProvider.getInstance().post(new OnTenantClickEvent(tenantPositionAtKey, tenantKey));
            }
        }
    }

    @SuppressWarnings({"unused", "UnusedParameters"})
    @OnClick(R.id.group_photo)
    public void onGroupPhotoClick() {
        displayPhotoDialog();
    }

    /**
     * display a dialog on click - will ask the user for camera/gallery, or to remove the current photo
     */
    private void displayPhotoDialog() {
        // hasPhoto chooses between the two item arrays; the handler below maps position 0 to the
        // camera, 1 to the gallery and 2 to removePhoto.
        int itemsRes = hasPhoto ? R.array.photo_dialog_with_remove : R.array.photo_dialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(itemsRes, (dialog, which) -> {
            if (which == 1) {
                // from gallery
                CropUtils.openGallery(InviteTenantsFragment.this);

            } else if (which == 0) {
                // from camera
                PermissionManager.getInstance()
                        .requestPermissionRx(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // The camera opens only after storage permission is granted; a refusal
                            // leaves imageUri unchanged and nothing opens.
                            if (granted) {
                                imageUri = CropUtils.openCamera(InviteTenantsFragment.this);
                            }
                        });
            } else if (which == 2) {
                removePhoto();
            }
        });
        builder.create().show();
    }

    /**
     * removes profile photo
     */
    private void removePhoto() {
        // Only the view and hasPhoto are reset; croppedPhoto keeps its bitmap.
        groupImageView.setImageResource(R.drawable.profile_pic);
        hasPhoto = false;
    }

    @Override
    @Subscribe
    public void onTenantClick(OnTenantClickEvent event) {
        super.onTenantClick(event);
        // Checked after super.onTenantClick has handled the event; the event position indexes
        // filteredItems, so it must be valid in the filtered list.
        if (!filteredItems.get(event.getPosition()).isSelected()) {
            // we need to remove this tenant.
            // check if it is the last chip being deleted
            if (contactsChipsView.getChips().size() == 1) {
                hideGroupLayout();
            }
        }
    }

    /**
     * The crop screen posts the photo while this fragment is stopped; it arrives when the fragment
     * is back on the bus, before the crop result.
     */
    @Subscribe(sticky = true)
    public void onPhotoCropped(PhotoCroppedEvent event) {
        // Removing the sticky event stops it from being delivered again on the next registration,
        // where it would hand an old bitmap to a later crop.
        BusProvider.getInstance().removeStickyEvent(event);
        croppedPhoto = event.getBitmap();
    }

    private void hideGroupLayout() {
        groupLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onChipAdded() {

    }

    @Override
    protected void onChipDeleted() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101: gallery photo, 102: camera photo, 111: crop result
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Gallery result: the picked image's URI from the intent goes to the crop screen; a
            // result that is not OK is ignored in every branch.
            CropUtils.beginCrop(this, data.getData());
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            CropUtils.beginCrop(this, imageUri);
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            displayCroppedImage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.invite_action) {
            // The item still goes on to super.onOptionsItemSelected, whose return value is used
            // for every item.
            onInviteClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * getTenantsForDisplay - all complex tenants.
     *
     * @return all
     */
    @Override
    protected List<SelectableTenant> getTenantsForDisplay() {
        return getAllComplexResidents();
    }

    /**
     * on invite clicked. update the current reservation and exit
     */
    private void onInviteClicked() {
        // Lists stay hidden behind the progress bar until the reservation update completes or
        // fails.
        getRecyclerView().setVisibility(View.GONE);
        getRelativeLayout().setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // A successful read continues in updateReservationAndFinish on the main thread; a read
        // error goes to onInviteFailed.
        inviteSubscription = repo.getCurrentReservationRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateReservationAndFinish, this::onInviteFailed);
    }

    /**
     * first update the current reservation object with selected contacts, and than when it was updated - finish
     *
     * @param model current reservation
     */
    private void updateReservationAndFinish(ReservationModel model) {
        // The adapter's selected keys are set as the reservation's additional tenants, so a tenant
        // unselected here is not in the saved list.
        model.setAdditionalTenantKeys(adapter.getSelectedTenantKeys());
        // The update runs on the io scheduler with callbacks on the main thread; a Completable
        // turned into an Observable emits no items, which is why onNext is empty.
        inviteSubscription = Repo.getInstance().updateCurrentReservationRx(model)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        progressBar.setVisibility(View.GONE);
                        getRecyclerView().setVisibility(View.VISIBLE);
                        // Going back closes this screen; the event then lets subscribers such as
                        // Reservation2ndScreenFragment react to the stored change.
                        getActivity().onBackPressed();
                        BusProvider.getInstance().post(new CurrentReservationChangedEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        onInviteFailed(e);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    /**
     * Shows the lists again with the error, so the user can retry.
     */
    private void onInviteFailed(Throwable e) {
        // The error is reported first, then progress is hidden, both lists shown and the
        // throwable's message shown in a toast.
        CrashlyticsReporter.reportError(TAG, e.toString());
        progressBar.setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
        getRelativeLayout().setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending read or update so its callbacks do not touch the views or
        // getActivity() after the view is destroyed.
        if (inviteSubscription != null) inviteSubscription.unsubscribe();
        super.onDestroyView();
    }

    private void displayCroppedImage() {
        // If no bitmap was posted, the current photo and hasPhoto stay as they were.
        if (croppedPhoto != null) {
            groupImageView.setImageBitmap(croppedPhoto);
            hasPhoto = true;
        }
    }


    @Override
    public void showTitle(String title) {
        displayTitle(title);
    }

    @Override
    public String getStringFromRes(int stringRes) {
        // Needs the fragment attached, since getContext() is used without a check.
        return getContext().getResources().getString(stringRes);
    }

    @Override
    public void setInvitedTenants(List<String> invitedTenants) {
        // Called by the presenter before handleInitialInvitedTenants, replacing any list read from
        // the arguments.
        this.invitedTenants = invitedTenants;
    }
}
