/*
 * Tenant picker that lists the complex's residents in a RecyclerView and narrows the list as the
 * user types. Clicking a tenant posts a SelectTenantEvent with that tenant and leaves the screen.
 * allItems keeps the full list. filteredItems is the very list the adapter displays, and filter
 * rebuilds it in place. Click events come over the bus and carry positions that index into
 * filteredItems. They are received only between onStart and onStop.
 */
package com.miderex.c2.ui.tenants;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.SelectableUsersFragment;
import com.miderex.c2.events.OnTenantClickEvent;
import com.miderex.c2.events.SelectTenantEvent;
import com.miderex.c2.ui.notifications.SelectableTenant;
import com.miderex.c2.ui.tenants.rv.TenantsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SelectTenantFragment extends C2Fragment {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.tenant_name_edit_text)
	EditText tenantNameEditText;

	private List<SelectableTenant> allItems;
	private List<SelectableTenant> filteredItems;
	private TenantsAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_select_tenant, container, false);
		// Binding has to come before initRecyclerView, which uses recyclerView.
		ButterKnife.bind(this, view);
		initRecyclerView();
		setTitle(R.string.add_tenant);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// This registration pairs with unregister in onStop, so click events posted while the
		// fragment is stopped never reach onTenantClick.
		BusProvider.getInstance().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		BusProvider.getInstance().unregister(this);
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		// getTenants also fills allItems and filteredItems, and filter needs both set. The
		// adapter gets the filteredItems list object itself.
		adapter = new TenantsAdapter(getTenants());
		recyclerView.setAdapter(adapter);
	}

	@OnTextChanged(R.id.tenant_name_edit_text)
	public void onTextChange(CharSequence sequence) {
		filter(sequence.toString());
	}

	private void filter(String query){

		// The list is cleared and refilled rather than replaced, because the adapter holds this
		// same object; a new list would leave the adapter showing old rows.
		filteredItems.clear();

		for (SelectableTenant tenant : allItems) {
			// This is a case-insensitive substring match: query "an" keeps "Anna" and "Dan" but
			// drops "Bob". An empty query keeps every name. A null entry never meets the skip
			// condition, so it stays in the list for any query.
			if (tenant != null && !tenant.getDisplayName().toLowerCase().contains(query.toLowerCase())) {
				continue;
			}
			filteredItems.add(tenant);
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * The complex's tenants from the local store (blocked ones and the user left out).
	 */
	private List<SelectableTenant> getTenants() {
		allItems = SelectableUsersFragment.getAllComplexResidents();
		// filteredItems is a separate copy, so clearing it in filter leaves allItems whole for the
		// next query.
		filteredItems = new ArrayList<>(allItems);

		return filteredItems;
	}

	@Subscribe
	public void onTenantClick(OnTenantClickEvent tenantClickEvent) {
		int position = tenantClickEvent.getPosition();
		// Rejects positions outside the current rows, for example position 4 arriving after
		// filtering left only 3 rows.
		if (position < 0 || position >= filteredItems.size()) {
			return;
		}
		// The tenant is read from filteredItems because click positions refer to the displayed,
		// filtered rows.
		SelectTenantEvent tenantEvent = new SelectTenantEvent(filteredItems.get(position));
		BusProvider.getInstance().post(tenantEvent);
		onBackPressed();
		getFragmentManager().popBackStack();
	}
}
