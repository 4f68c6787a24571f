/*
 * Shows one tenant's profile (photo, full name and whether the tenant is blocked) with menu
 * actions to block, unblock or send a message. The tenant id arrives in the fragment arguments,
 * and onCreate uses it to request the lease over Retrofit. Whichever of the network callback and
 * onCreateView runs second fills the views, so both arrival orders are covered. The blocked flag
 * is kept in the local database under the same id. It is read afresh for the label and for the
 * menu title, and both block paths refresh these views after writing it.
 */
package com.miderex.c2.ui.profile;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.models.TenantLeaseItem;
import com.miderex.c2.network.models.TenantLeaseModel;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TenantProfileFragment extends C2Fragment {

    /**
     * Bundle key shared by newInstance, which writes the id, and onCreate, which reads it back.
     */
    private static final String ARG_ID = "id";

    @BindView(R.id.profile_image_view)
    ImageView imageView;
    @BindView(R.id.profile_details_text_view)
    TextView roommateDetailsTextView;
    @BindView(R.id.blocked_text_view)
    TextView blockedTextView;

    /**
     * Layout inflated by onCreateView; it is set in onCreate, which the lifecycle runs before
     * onCreateView.
     */
    protected int viewRes;
    /**
     * Null until the lease response contains a tenant whose customer id equals tenantKey; the
     * views are filled only once it is set.
     */
    protected TenantLeaseItem tenant;

    private String tenantKey;

    public TenantProfileFragment() {
    }

    /**
     * Passing the id through arguments rather than a constructor lets the system rebuild the
     * fragment with the same id after recreation.
     */
    public static TenantProfileFragment newInstance(String tenantId) {
        TenantProfileFragment fragment = new TenantProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, tenantId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tenantKey stays null and no request is sent.
        if (getArguments() != null) {
            tenantKey = getArguments().getString(ARG_ID);
            getTenantFromKey();
        }
        viewRes = R.layout.fragment_tenant_profile;
    }

    /**
     * Looks the record up by key on each call, so the label and the menu show the last written
     * state.
     */
    private boolean isBlocked() {
        return DBComplexTenantHelper.getRoommateByKey(tenantKey).isBlocked();
    }

    private void updateBlockViewVisibility() {
        blockedTextView.setVisibility(isBlocked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the tenant from its lease (UserData/{key} lists the lease's tenants) and shows it once
     * it arrives; until then the result is null.
     */
    public TenantLeaseItem getTenantFromKey() {
        // The request is asynchronous: enqueue returns at once, and the callback later runs on the
        // main thread, which lets it touch views.
        RetrofitServiceClient.getRetrofitApi("https://connect.tenantportal.example/api/")
                .getTenantLease("Bearer " + Prefs.get(getContext()).getToken(), tenantKey)
                .enqueue(new Callback<TenantLeaseModel>() {
                    @Override
                    public void onResponse(Call<TenantLeaseModel> call, Response<TenantLeaseModel> response) {
                        // A failed status, or a body with no tenant list, leaves tenant as it was.
                        if (!response.isSuccessful() || response.body().getTenants() == null) {
                            return;
                        }
                        // Every item is compared, so if several share the key the last one wins.
                        for (TenantLeaseItem item : response.body().getTenants()) {
                            if (tenantKey.equals(item.getApiCustomerId())) {
                                tenant = item;
                            }
                        }
                        // getView is null when the response beats onCreateView or arrives after
                        // the view is destroyed; in the first case onCreateView fills the views
                        // instead.
                        if (tenant != null && getView() != null) {
                            setDataToViews();
                        }
                    }

                    @Override
                    public void onFailure(Call<TenantLeaseModel> call, Throwable t) {
                    }
                });
        return tenant;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(viewRes, container, false);
        ButterKnife.bind(this, view);
        // Needed for this fragment to receive onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);

        // Covers the case where the lease arrived before the view existed.
        if (tenant != null) {
            setDataToViews();
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tenant_profile, menu);
        MenuItem item = menu.findItem(R.id.block_action);
        // The title offers the opposite of the current state, so a blocked tenant shows unblock.
        item.setTitle(isBlocked() ? R.string.unblock : R.string.block);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unblocking takes effect at once, while blocking first asks for confirmation in a dialog.
        if (item.getItemId() == R.id.block_action) {
            if (isBlocked()) {
                unblockTenant();
            } else {
                displayBlockDialog();
            }
        }
        if (item.getItemId() == R.id.send_message_action) {
            sendMessage();
        }
        return super.onOptionsItemSelected(item);
    }

    private void unblockTenant() {
        DBComplexTenantHelper.setTenantBlockedState(tenantKey, false);
        updateBlockViewVisibility();
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, which puts the new state into
        // the item title. Here it is posted 500 ms later on the calling thread's looper, and it is
        // skipped if the fragment has left its activity by then.
        new Handler(msg -> {
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
            return false;
        }).sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Cancel only dismisses the dialog; only the positive button writes the blocked state.
     */
    private void displayBlockDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.block_user_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.block, (di, i) ->
                        blockTenant())
                .create().show();
    }

    private void blockTenant() {
        // The blocked state is stored under the tenant's key before the view is updated.
        DBComplexTenantHelper.setTenantBlockedState(tenantKey, true);
        updateBlockViewVisibility();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void sendMessage() {
    }

    private String getDateString() {
        return "";
    }

    private void setDataToViews() {
        // The title joins the first and last name with one space.
        displayTitle(tenant.getFirstName() + " " + tenant.getLastName());
        // The placeholder drawable stays in the image view until the photo has loaded. Picasso
        // rejects an empty path, so a tenant without a photo keeps the layout's picture.
        if (tenant.getPhotoUrl() != null && !tenant.getPhotoUrl().isEmpty()) {
            Picasso.with(getContext())
                    .load(tenant.getPhotoUrl())
                    .placeholder(R.drawable.profile_pic)
                    .into(imageView);
        }
        // The details text is reset to empty each time the views are filled.
        roommateDetailsTextView.setText("");
        updateBlockViewVisibility();
    }
}
