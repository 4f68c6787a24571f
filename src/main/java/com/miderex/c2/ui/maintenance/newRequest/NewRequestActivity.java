/*
 * Runs a ticket-creation wizard in one frame container and keeps each step fragment on the back
 * stack. The first step fills the container only on a fresh start. Later steps are laid over it
 * through the FragmentListener calls or an AddFragmentEvent from the bus, and the bus reaches the
 * activity only between onStart and onStop. Both the back frame and the system back key finish the
 * activity when one entry remains, instead of popping to an empty container. Results of started
 * activities are rebroadcast as ActivityResultEvent so the steps can pick them up.
 */
package com.miderex.c2.ui.maintenance.newRequest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.events.ActivityResultEvent;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.ui.main.FragmentInterationInterface;
import com.miderex.c2.ui.maintenance.create.step01.ChooseTicketScopeFragment;
import com.miderex.c2.ui.maintenance.create.step03.ChooseHazardFragment;
import com.miderex.c2.ui.maintenance.create.step04.AddPhoto;
import com.miderex.c2.ui.maintenance.create.step04.FillTicketDataFragment;
import com.miderex.c2.ui.maintenance.create.step05.ChooseSubHazardFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRequestActivity extends AppCompatActivity implements FragmentListener, FragmentInterationInterface {
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_request);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the stack itself, so adding here again would
        // stack a second first step.
        if (savedInstanceState == null) {
            addFragment(new ChooseTicketScopeFragment(),true);
        }
        // Same rule as onBackPressed: with one entry left, the wizard closes rather than popping
        // its only step.
        flBack.setOnClickListener(v -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the activity is stopped are not
        // delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A step shows a fragment over the wizard, e.g. a row of today's public tickets opens
     * DisplayMaintenanceTicketFragment; back takes it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFragmentEvent(AddFragmentEvent event) {
        // Added, not replaced, so the step underneath keeps its state and shows again when back
        // pops this one.
        addFragment(event.getFragment(), false);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else {
            super.onBackPressed();
        }
    }

    /**
     * Each call records one back-stack entry named after the fragment class, so the entry count
     * equals the number of steps shown. For example, the first step plus openCategories gives 2,
     * and back then pops to 1. replace empties the container first; add layers over it.
     */
    protected void addFragment(C2Fragment fragment, boolean replace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(R.id.frame_container, fragment, fragment.getClass().getName());
        } else {
            transaction.add(R.id.frame_container, fragment, fragment.getClass().getName());
        }
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results for 101 and 102 fall to the last branch and are posted with
        // the flag false and the data untouched.
        if (requestCode==101 && resultCode==RESULT_OK){
            BusProvider.getInstance().post(new ActivityResultEvent(requestCode,resultCode,data,false));
        }
        else if (requestCode==102 && resultCode==RESULT_OK){
            // Camera capture may return no intent; fall back to the stored image uri
            if (data==null){
                data = new Intent();
                data.setData(AddPhoto.getImageUri());
            }
            BusProvider.getInstance().post(new ActivityResultEvent(requestCode,resultCode,data,true));
        }
        else {
            BusProvider.getInstance().post(new ActivityResultEvent(requestCode,resultCode,data,false));
        }
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void openCategories() {
        addFragment(new ChooseHazardFragment(),false);
    }

    @Override
    public void openSubcategories() {
        addFragment(new ChooseSubHazardFragment(),false);
    }

    @Override
    public void openTicketDetails() {
        addFragment(new FillTicketDataFragment(),false);
    }

    @Override
    public void onSubcategoryChoosed() {
        // Returns to the step below; if this is the only entry, the wizard finishes.
        onBackPressed();
    }

    @Override
    public void onTicketCreated(String ticketId) {
        // Closes the wizard however many steps are stacked.
        finish();
    }
}
