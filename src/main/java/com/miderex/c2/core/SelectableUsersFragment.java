/*
 * Base fragment for picking tenants from a searchable list, where each selection is also shown as
 * a chip in a chips input. A subclass supplies the tenants and calls initRecyclerView and
 * initChipsView before any input arrives. Typing in the chips field filters the list, bus click
 * events toggle a tenant and add or remove its chip, and deleting a chip deselects the matching
 * tenant. allItems, filteredItems, selectedItems and the adapter are shared across all these
 * paths.
 */
package com.miderex.c2.core;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.doodle.android.chips.ChipsView;
import com.doodle.android.chips.model.Contact;
import com.miderex.c2.R;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.database.model.DBComplexTenant;
import com.miderex.c2.events.OnTenantClickEvent;
import com.miderex.c2.ui.notifications.SelectableTenant;
import com.miderex.c2.ui.tenants.rv.SelectableTenantsAdapter;
import com.miderex.c2.ui.tenants.rv.TenantsAdapter;
import com.miderex.c2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class SelectableUsersFragment extends C2Fragment {
    /**
     * These add up to 32 + 4 + 4 = 40 dp, the height given to the "to" label in setViewHeight.
     */
    private static final int CHIP_HEIGHT = 32;
    private static final int SPACING_TOP = 4;
    private static final int SPACING_BOTTOM = 4;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.cv_contacts)
    protected ChipsView contactsChipsView;
    @BindView(R.id.hint)
    protected TextView hintView;
    @BindView(R.id.to_text_view)
    protected TextView toView;

    protected TenantsAdapter adapter;
    protected List<SelectableTenant> allItems;
    protected List<SelectableTenant> filteredItems;
    protected List<SelectableTenant> selectedItems;
    protected boolean isRegistertedToBusProvider;

    /**
     * Builds selectable entries from stored neighbours in database order. Image URL, full name,
     * apartment name and tenant key are passed in that order.
     */
    public static List<SelectableTenant> getAllComplexResidents() {
        List<SelectableTenant> result = new ArrayList<>();
        List<DBComplexTenant> list = DBComplexTenantHelper.getAllChatNeighbours(false);

        for (DBComplexTenant dbComplexTenant : list) {
            result.add(new SelectableTenant(
                dbComplexTenant.getImageUrl(),
                dbComplexTenant.getFullName(),
                dbComplexTenant.getApartmentName(),
                dbComplexTenant.getTenantKey()
            ));
        }

        return result;
    }

    @Subscribe
    public void onTenantClick(OnTenantClickEvent event) {
        // The event position indexes filteredItems, the list the adapter shows, not allItems.
        SelectableTenant noteItem = filteredItems.get(event.getPosition());
        noteItem.setSelected(!noteItem.isSelected());
        adapter.notifyItemChanged(event.getPosition());

        // The bundled profile picture is used as the contact photo and as the chip image when the
        // tenant has no image URL.
        Uri uri = Utils.resourceToUri(getContext(), R.drawable.profile_pic);
        // The tenant key is stored in the contact's email slot. findSelectedTenant later matches
        // deleted chips by that field.
        Contact contact = new Contact(null, null, noteItem.getDisplayName(), noteItem.getTenantKey(), uri);

        if (noteItem.isSelected()) {
            if (noteItem.getImageUrl() == null) {
                contactsChipsView.addChip(noteItem.getDisplayName(), uri, contact);
            } else {
                contactsChipsView.addChip(noteItem.getDisplayName(), noteItem.getImageUrl(), contact);
            }
            selectedItems.add(noteItem);
        } else {
            contactsChipsView.removeChipBy(contact);
            selectedItems.remove(noteItem);
        }
    }

    /**
     * Called once by initRecyclerView, and its result becomes allItems.
     */
    protected abstract List<SelectableTenant> getTenantsForDisplay();

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    /**
     * Empty hooks that subclasses may override; they run after the hint has been updated.
     */
    protected void onChipAdded() {

    }

    protected void onChipDeleted() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // selectedItems is created here, so clicks and chip deletions are only handled after the
        // view exists.
        selectedItems = new ArrayList<>();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The guard prevents a second registration, and together with onStop it limits click
        // delivery to the time between onStart and onStop.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().unregister(this);
        }
    }

    protected void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        allItems = getTenantsForDisplay();
        // The adapter holds this exact list, and filter changes it in place, so it must not be
        // replaced with a new list.
        filteredItems = new ArrayList<>(allItems);
        adapter = new SelectableTenantsAdapter(filteredItems);

        recyclerView.setAdapter(adapter);
    }

    protected void initChipsView() {
        contactsChipsView.getEditText().setCursorVisible(true);
        contactsChipsView.setChipsListener(new ChipsView.ChipsListener() {
            @Override
            public void onChipAdded(ChipsView.Chip chip) {
                updateHintVisibility();
                SelectableUsersFragment.this.onChipAdded();
            }

            @Override
            public void onChipDeleted(ChipsView.Chip chip) {
                updateHintVisibility();
                // The tenant is deselected before the subclass hook runs, so the hook already sees
                // the updated selectedItems.
                SelectableUsersFragment.this.removeSelectedTenant(chip);
                SelectableUsersFragment.this.onChipDeleted();
            }

            @Override
            public void onTextChanged(CharSequence text) {
                updateHintVisibility();
                SelectableUsersFragment.this.filter(text.toString());
            }
        });

        setViewHeight();
    }

    private void updateHintVisibility() {
        // The hint is shown only when there are no chips and the input is empty; either one hides
        // it.
        boolean isFullChips = !contactsChipsView.getChips().isEmpty();
        boolean isFullInput = !(contactsChipsView.getEditText().length() == 0);

        if (isFullChips || isFullInput) {
            hintView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.VISIBLE);
        }
    }

    private void removeSelectedTenant(ChipsView.Chip chip) {
        SelectableTenant tenant = findSelectedTenant(chip);

        if (tenant == null) {
            return;
        }

        tenant.setSelected(false);
        // A full refresh is used because the tenant's position in the filtered list is not known
        // here.
        adapter.notifyDataSetChanged();
        selectedItems.remove(tenant);
    }

    private SelectableTenant findSelectedTenant(ChipsView.Chip chip) {
        // This is a linear search by tenant key. It returns null when the chip matches no selected
        // tenant, and removeSelectedTenant then does nothing.
        for (SelectableTenant tenant : selectedItems) {
            if (tenant.getTenantKey().equals(chip.getContact().getEmailAddress())) {
                return tenant;
            }
        }

        return null;
    }

    private void setViewHeight() {
        final float scale = getResources().getDisplayMetrics().density;
        // The dp total is scaled by screen density: at density 2.0, 40 dp becomes 80 pixels.
        toView.setHeight((int) ((CHIP_HEIGHT + SPACING_TOP + SPACING_BOTTOM) * scale));
    }

    /**
     * Keeps the items of allItems whose display name contains the text, ignoring case. For
     * example, "an" keeps "Dana" and "ANNA", and empty text keeps everything.
     */
    private void filter(String text) {
        filteredItems.clear();

        for (SelectableTenant dataItem : allItems) {
            if (dataItem != null && !dataItem.getDisplayName().toLowerCase().contains(text.toLowerCase())) {
                continue;
            }

            filteredItems.add(dataItem);
        }

        adapter.notifyDataSetChanged();
    }
}
