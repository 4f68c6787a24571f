/*
 * Side-menu screen with a back button and two buttons that each open a further screen. Neither
 * button performs a fragment transaction itself: each posts an AddFragmentEvent carrying a new
 * fragment instance on the shared bus, and whichever subscriber receives it adds the fragment.
 * onCreateView sets the title and marks the matching menu entry as checked. It then binds the
 * views and routes back taps to fragmentInteractor.
 */
package com.miderex.c2.ui.sidemenu.privacySettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SideMenuFragment;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.ui.blockedtenants.BlockedTenantsFragment;
import com.miderex.c2.ui.blockedtenants.changepassword.ChangePasswordFragment;

public class PrivacySettingsFragment extends SideMenuFragment {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        setTitle(getString(R.string.privacy_fragment_title));

        // getMenuItem can return null here, and in that case no menu entry is marked.
        MenuItem item = getMenuItem();
        if (item != null) {
            item.setChecked(true);
        }
        // Binding has to come before flBack is used below, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        /** Init back button **/
        flBack.setOnClickListener(v -> {
            // While fragmentInteractor is unset, a back tap does nothing.
            if (fragmentInteractor != null) {
                fragmentInteractor.onBackClick();
            }
        });

        return view;
    }

    @OnClick(R.id.block_tenants_button)
    public void onBlockTenantsClick(View view) {
        // A fresh BlockedTenantsFragment is built for each tap, so no state carries over from an
        // earlier visit.
        BusProvider.getInstance().post(new AddFragmentEvent(new BlockedTenantsFragment()));

    }

    @OnClick(R.id.change_password_button)
    public void onChangePasswordClick(View view) {
        BusProvider.getInstance().post(new AddFragmentEvent(ChangePasswordFragment.newInstance(false)));
    }
}
