/*
 * Hosts the ticket-creation steps as child fragments inside one container and passes back presses
 * and navigation events to a presenter. The presenter is created again each time the view is
 * built, registers on the event bus in init and is detached when replaced or destroyed. Forward
 * steps are added to the child back stack; a navigation event with no fragment acts as a back
 * press. Back handling hands the current stack depth to the presenter, which decides whether to
 * pop.
 */
package com.miderex.c2.ui.maintenance.create.main;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.MaintenanceResourceManager;
import com.miderex.c2.ui.maintenance.create.step01.ChooseTicketScopeFragment;

public class CreateTicketMainFragment extends C2Fragment implements CreateTicketMainContract.View {

    @BindView(R.id.container)
    FrameLayout container;

    CreateTicketMainContract.Presenter presenter;
    private FragmentManager fragmentManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_ticket_main, container, false);
        ButterKnife.bind(this, v);

        // A new presenter is created on every view creation. It registers on the bus in init and
        // unregisters when replaced here or in onDestroy.
        if (presenter != null) {
            presenter.detach();
        }
        presenter = new CreateTicketMainPresenter(this, BusProvider.getInstance(), new MaintenanceRepo(new MaintenanceResourceManager(getContext())));
        // Must be assigned before init runs, because init calls navigateToFirstPage, which reads
        // fragmentManager.
        fragmentManager = getChildFragmentManager();

        presenter.init();


        return v;
    }

    @Override
    public boolean onBackPressed() {
        // With one entry or none the presenter returns false so the caller handles back itself; at
        // three entries it also resets the chosen sub-hazard before popping.
        return presenter.handleBackPressed(fragmentManager.getBackStackEntryCount());
    }

    @Override
    public void setToolbarTitle(@StringRes int res) {
        displayTitle(getResources().getString(res));
    }

    @Override
    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    @SuppressWarnings("unused")
    public void clearBackStack() {

        FragmentManager fm = getChildFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(i).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

    }

    @Override
    public void navigate(CreateTicketNavigationEvent event) {

        if (event.getFragment() != null) {
            navigate(event.getFragment());
        } else {
            // A null fragment means "go back"; it is routed through onBackPressed so the
            // presenter's depth rules still apply.
            onBackPressed();
        }
    }

    @Override
    public void navigateToFirstPage() {

        // Skips adding the first step when the stack already holds entries, so rebuilding the view
        // does not place a second first step on top of existing ones.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return;
        }
        navigate(new ChooseTicketScopeFragment());
    }

    public void navigate(Fragment fragment) {

        // Adds rather than replaces, so earlier steps stay in the container underneath. Each entry
        // is named by its class, for example "ChooseTicketScopeFragment".
        fragmentManager
                .beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void onDestroy() {
        // Detaching takes the presenter off the bus so no navigation events reach this view after
        // destruction.
        presenter.detach();
        super.onDestroy();
    }
}
