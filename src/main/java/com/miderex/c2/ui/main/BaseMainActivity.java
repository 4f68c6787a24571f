package com.miderex.c2.ui.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.events.ClearNotificationEvent;
import com.miderex.c2.events.HomeEvent;
import com.miderex.c2.events.RemoveFragmentEvent;
import com.miderex.c2.events.ReplaceFragmentEvent;
import com.miderex.c2.ui.main.vp.ViewPagerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's frame: the toolbar as action bar, the pages, and the fragments shown over the
 * pages in frame_container. Those fragments come from the screen events on the bus and go on the
 * back stack, so back takes them off one by one. The layout is set and bound by the subclass
 * before it calls initMainActivity.
 */
public abstract class BaseMainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    protected ViewPager viewPager;
    protected ViewPagerAdapter adapter;
    protected TabLayout tabLayout;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Installs the toolbar and the pages. Whenever the back stack changes, the up arrow follows it
     * and the fragment now on top is told it is in front again.
     */
    protected void initMainActivity() {
        setSupportActionBar(toolbar);
        initViewPager();
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            setHomeAsUp();
            getCurrentFragment().onFront();
        });
    }

    /**
     * Creates the adapter with the pages and sets it on viewPager.
     */
    protected abstract void initViewPager();

    /**
     * For a layout with a tab bar over the pages; the main layout has none (the bottom bar took
     * its place), so initMainActivity does not call it.
     */
    protected void initTabLayout() {
    }

    public ViewPagerAdapter getAdapter() {
        return adapter;
    }

    public void initToolbar(String title) {
        setTitle(title);
    }

    /**
     * A page may set its title while the pages measure, when the title view keeps the old title's
     * width; the title is set on the toolbar again after that pass.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) {
            toolbar.post(() -> toolbar.setTitle(getTitle()));
        }
    }

    /**
     * Shows the up arrow while fragments are shown over the pages, and hides it otherwise.
     */
    public void setHomeAsUp() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The fragment on top of frame_container, or the current page when nothing is shown over the
     * pages.
     */
    public C2Fragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment instanceof C2Fragment) {
            return (C2Fragment) fragment;
        }
        return (C2Fragment) adapter.getItem(viewPager.getCurrentItem());
    }

    public void addFragment(C2Fragment fragment) {
        addFragment(fragment, false);
    }

    /**
     * Shows the fragment over the pages and puts it on the back stack. With replace, the fragments
     * already in frame_container are taken off (back brings them back).
     */
    public void addFragment(C2Fragment fragment, boolean replace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(R.id.frame_container, fragment);
        } else {
            transaction.add(R.id.frame_container, fragment);
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFragmentEvent(AddFragmentEvent event) {
        addFragment(event.getFragment(), event.isReplaceInsteadOfAdd());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplaceFragmentEvent(ReplaceFragmentEvent event) {
        addFragment(event.getFragment(), true);
    }

    /**
     * Takes off the fragment on top; the event does not name which one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFragmentEvent(RemoveFragmentEvent event) {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Takes off every fragment shown over the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event) {
        if (event.getIsHomePage()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearNotificationEvent(ClearNotificationEvent event) {
        updateNotificationVisibility(false);
    }

    /**
     * Shows or hides a notification bell on the toolbar.
     */
    public void updateNotificationVisibility(boolean visible) {
        toolbar.setLogo(visible ? ContextCompat.getDrawable(this, android.R.drawable.ic_popup_reminder) : null);
    }

    public void setFirebaseUserPropertyEmail(String email) {
        firebaseAnalytics.setUserProperty("email", email);
    }

    public void setFirebaseUserPropertyName(String name) {
        firebaseAnalytics.setUserProperty("name", name);
    }

    public void logFirebaseOpenPaymentEvent() {
        firebaseAnalytics.logEvent("open_payment", null);
    }
}
