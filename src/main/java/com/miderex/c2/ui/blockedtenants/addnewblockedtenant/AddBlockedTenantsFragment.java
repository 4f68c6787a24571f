/*
 * Lets the user pick tenants from the chat neighbour list and marks the picks as blocked. The base
 * class builds its rows through getTenantsForDisplay and collects the user's picks in
 * selectedItems. Tapping the save text or the save menu item posts those picks on the event bus,
 * closes the screen and then sets each picked tenant's blocked flag in the database.
 */
package com.miderex.c2.ui.blockedtenants.addnewblockedtenant;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SelectableUsersFragment;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.database.model.DBComplexTenant;
import com.miderex.c2.events.UpdateBlockedTenantsListEvent;
import com.miderex.c2.ui.notifications.SelectableTenant;

import java.util.ArrayList;
import java.util.List;

public class AddBlockedTenantsFragment extends SelectableUsersFragment {

    @BindView(R.id.tvSave)
    TextView tvSave;

    @BindView(R.id.flBack)
    FrameLayout flBack;

    private List<DBComplexTenant> dbTenants;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selectable_users_list, container, false);
        // Binds this class's views and, through the base binding, the base class's views, so it
        // has to run before initTopView and the click listeners that use them.
        ButterKnife.bind(this, view);
        setMenuResource(R.menu.menu_save);
        initRecyclerView();
        initChipsView();
        setTitle(R.string.blocked_tenants);
        initTopView();
        tvSave.setOnClickListener(view1 -> onSaveClicked());

        flBack.setOnClickListener(view12 -> {
            if (fragmentInteractor != null)
                fragmentInteractor.onBackClick();
        });
        return view;
    }

    private void initTopView() {
        hintView.setText(R.string.search_tenant_hint_text);

        // The recipient field is emptied and its layout width set to one pixel, so the search hint
        // is what stays in view.
        ViewGroup.LayoutParams params = toView.getLayoutParams();
        toView.setText("");
        params.width=1;
    }

    private List<DBComplexTenant> getAllTenants() {
        return DBComplexTenantHelper.getAllChatNeighbours(false);
    }

    @NonNull
    @Override
    protected List<SelectableTenant> getTenantsForDisplay() {
        // Stores the database list in dbTenants as a side effect. A null result gives an empty
        // list rather than null, which keeps the @NonNull contract.
        dbTenants = getAllTenants();
        if (dbTenants == null) {
            return new ArrayList<>(0);
        }
        List<SelectableTenant> ret = new ArrayList<>(dbTenants.size());
        for (DBComplexTenant tenant : dbTenants) {
            // Each row copies image, full name, apartment name and tenant key, in the order the
            // database returned the tenants.
            SelectableTenant selectableTenant =
                    new SelectableTenant(tenant.getImageUrl(), tenant.getFullName(), tenant.getApartmentName(), tenant.getTenantKey());
            ret.add(selectableTenant);
        }
        return ret;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_action)
            onSaveClicked();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The event carries selectedItems, the screen is closed, and the database writes come after
     * finish().
     */
    private void onSaveClicked() {
        BusProvider.getInstance().post(new UpdateBlockedTenantsListEvent(selectedItems));
        finish();
        notifyDB();
    }

    private void notifyDB() {
        // Sets the blocked flag to true for each selected tenant key; an empty selection writes
        // nothing.
        for(SelectableTenant tenant : selectedItems){
            DBComplexTenantHelper.setTenantBlockedState(tenant.getTenantKey(),true);
        }
    }
}
