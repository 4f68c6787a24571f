package com.miderex.c2.ui.blockedtenants;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.events.UpdateBlockedTenantsListEvent;
import com.miderex.c2.model.tenant.Tenant;
import com.miderex.c2.ui.blockedtenants.rv.BlockedTenantsAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The neighbours the user has blocked, with an edit state in which each row can be unblocked
 * (with undo) and a last row that opens AddBlockedTenantsFragment.
 */
public class BlockedTenantsFragment extends C2Fragment {

    private BlockedTenantsAdapter adapter;
    private TextView editTextView;
    private boolean isEditState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocked_tenants, container, false);
        setTitle(R.string.blocked_tenants);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlockedTenantsAdapter(DBComplexTenantHelper.getAllChatNeighbours(true), getContext());
        recyclerView.setAdapter(adapter);

        editTextView = view.findViewById(R.id.edit_text_view);
        editTextView.setOnClickListener(v -> setEditState(!isEditState));

        view.findViewById(R.id.flBack).setOnClickListener(v -> {
            if (fragmentInteractor != null) {
                fragmentInteractor.onBackClick();
            }
        });
        return view;
    }

    private void setEditState(boolean editState) {
        isEditState = editState;
        editTextView.setText(editState ? R.string.menu_done : R.string.edit_blocked_tenants);
        adapter.setEditStateVisibility(editState ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Posted by AddBlockedTenantsFragment before it writes the blocked flags, so the new rows come
     * from the event, not from the database. They go before the add-new row, which stays last.
     */
    @Subscribe
    public void onBlockedTenantsListUpdated(UpdateBlockedTenantsListEvent event) {
        List<Tenant> tenants = adapter.getBlockedTenantsList();
        tenants.addAll(tenants.size() - 1, event.getTenants());
        adapter.notifyDataSetChanged();
    }
}
