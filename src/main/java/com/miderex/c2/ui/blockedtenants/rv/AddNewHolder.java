/*
 * Row holder for the add-new entry placed after the blocked tenants. It shows the entry's name
 * text, and a tap anywhere on the row posts an AddFragmentEvent carrying a new
 * AddBlockedTenantsFragment on the bus.
 */
package com.miderex.c2.ui.blockedtenants.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.model.tenant.Tenant;
import com.miderex.c2.ui.blockedtenants.addnewblockedtenant.AddBlockedTenantsFragment;

public class AddNewHolder extends BlockedTenantsAdapter.ViewHolder {

    @BindView(R.id.add_new_text_view)
    TextView textView;


    public AddNewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        itemView.setOnClickListener(view -> {
            BusProvider.getInstance().post(new AddFragmentEvent(new AddBlockedTenantsFragment()));
        });
    }

    @Override
    public void setData(Tenant tenant, int visibility) {
        textView.setText(tenant.getName());
    }

}
