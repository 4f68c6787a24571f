/*
 * Hosts the main screen: a view pager of three tab fragments, a bottom bar that drives it, and a
 * side drawer whose item selections go to MenuPresenter. The activity is the presenter's view. The
 * presenter is created in onCreate, bound in onStart and unbound in onStop, and onStart asks it
 * for the tenant balance and lease, which come back in onBalanceAndLeaseReady. A per-second
 * counter started in onStop and read in the next onStart logs the user out after a long stay in
 * the background. Activity results are forwarded on the event bus as ActivityResultEvent.
 */
package com.miderex.c2.ui.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.core.SideMenuFragment;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.events.ActivityResultEvent;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.models.GetComplexTenantsResponse;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.TenantLeaseModel;
import com.miderex.c2.ui.main.vp.ViewPagerAdapter;
import com.miderex.c2.ui.maintenance.create.step04.AddPhoto;
import com.miderex.c2.ui.maintenance.overview.MaintenanceFragment;
import com.miderex.c2.ui.myapartment.ApartmentFragment;
import com.miderex.c2.ui.onboarding.OnBoardingActivity;
import com.miderex.c2.ui.overview.OverviewFragment;
import com.miderex.c2.ui.payments.upnext.UpNextFragment;
import com.miderex.c2.ui.sidemenu.helpCenter.HelpCenterActivity;
import com.miderex.c2.ui.sidemenu.privacyPolicy.PrivacyPolicyActivity;
import com.miderex.c2.ui.sidemenu.termsOfUse.TermsOfUseActivity;
import com.miderex.c2.ui.splash.SplashActivity;
import com.miderex.c2.ui.tour.TourActivity;
import com.miderex.c2.utils.views.BottomBarView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends TabsBaseMainActivity implements MenuContract.View, UpNextFragment.UpNextListener, FragmentInterationInterface {

    /**
     * Request code for TourActivity; onActivityResult checks it to bring back the up arrow when a
     * fragment is still on the back stack.
     */
    public static final int TOUR_RESULT_CODE = 2310;
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 97;
    /**
     * Bound by ButterKnife in onCreate; its listener from initViewPager turns bar clicks into page
     * changes or a drawer toggle.
     */
    @BindView(R.id.bottomBar)
    BottomBarView bottomBar;

    /**
     * Shown and hidden by showDimBackground and hideDimBackground; hiding uses INVISIBLE, so the
     * view keeps its place in the layout.
     */
    @BindView(R.id.vDimBack)
    View dimBackground;

    private boolean isNetworkOK;
    /**
     * Created in onCreate before initDrawer, which installs it as the drawer's item listener; it
     * reaches this activity only while bound between onStart and onStop, or briefly in onCreate
     * for the early logout.
     */
    private MenuContract.Presenter menuPresenter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Seconds counted since the last onStop; null until the first onStop, so the logout check in
     * onStart skips the very first start.
     */
    private Long timer;
    /**
     * Handle of the interval subscription from onStop, used to stop the count.
     */
    private Disposable disposableTimer;
    /**
     * Both connectivity subscriptions are released in onDestroy.
     */
    private Subscription networkSubscription;
    private Subscription internetSubscription;

    /**
     * The presenter is bound before updateEmail because its callbacks reach the activity only
     * while a view is bound. The timer is read for the logout check before it is reset.
     */
    @Override
    public void onStart() {
        super.onStart();
        menuPresenter.bind(this);
        updateEmail();
        // Seconds spent in background; log out after half an hour
        if (timer != null && timer > 30 * 60) logout();
        // Stops the background count; zeroing timer keeps a stale count from triggering logout on
        // a later start.
        if (disposableTimer != null) {
            timer = 0L;
            disposableTimer.dispose();
        }
    }

    /**
     * Delegates to the presenter, which signs the stored session out and opens onboarding,
     * finishing this activity.
     */
    private void logout() {
        if (menuPresenter != null) {
            menuPresenter.logout();
        }
    }

    /**
     * Starts the balance-and-lease fetch. With a stored payment source id, the balance key is
     * built from the source: type Card, funding debit and name American Express give
     * balanceCard_debit_AmericanExpress, type BankAccount gives balanceAch, and any other type
     * keeps balance. Without a source id the plain balance request is used.
     */
    private void updateEmail() {
        String token = "Bearer " + Prefs.get(this).getToken();
        if (!Prefs.get(this).getSourceId().isEmpty()) {
            String cardName = Prefs.get(this).getTypeName();
            String payTitle = Prefs.get(this).getType();
            String funding = Prefs.get(this).getFunding();
            // The two card names with a space are written without it, so the key holds no spaces.
            if (cardName.equals("American Express"))
                cardName = "AmericanExpress";
            if (cardName.equals("Diners Club"))
                cardName = "DinersClub";
            String balanceKey = "balance";
            if (payTitle.equals("Card")) {
                balanceKey = "balanceCard_" + funding + "_" + cardName;
            } else if (payTitle.equals("BankAccount")) {
                balanceKey = "balanceAch";
            }

            // The API customer id goes in both as the balance id and as the id the presenter
            // passes to the lease request.
            menuPresenter.getTenantBalanceWithParams(token, Prefs.get(this).getApiCustomerId(), balanceKey, Prefs.get(this).getApiCustomerId());
        } else {
            menuPresenter.getTenantBalance(token, Prefs.get(this).getApiCustomerId(), Prefs.get(this).getApiCustomerId());
        }
    }

    /**
     * Unbinding clears the presenter's pending fetches and detaches the view, so no balance result
     * reaches a stopped activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        menuPresenter.unbind();
        // interval emits 0 at once and then one value per second. timer first exceeds 30 * 60 at
        // 1801, about half an hour after the stop. The subscription is disposed in the next
        // onStart or in onDestroy.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .doOnNext(aLong -> timer = aLong)
                .doOnSubscribe(disposable -> disposableTimer = disposable)
                .subscribe();
    }

    /**
     * Releases the background counter and both connectivity subscriptions before the activity is
     * torn down.
     */
    @Override
    public void onDestroy() {
        if (disposableTimer != null) disposableTimer.dispose();
        if (networkSubscription != null) networkSubscription.unsubscribe();
        if (internetSubscription != null) internetSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Called by the presenter on the main thread with the balance and lease pair; only the lease
     * half is read here. The complex tenant request runs asynchronously, and its non-successful
     * responses and failures are ignored.
     */
    @Override
    public void onBalanceAndLeaseReady(Pair<TenantBalanceMoel, TenantLeaseModel> tenantBalanceResponse) {
        TenantLeaseModel lease = tenantBalanceResponse.second;
        // The complex's tenants, whom the tenant pickers offer, are stored with the lease refresh.
        RetrofitServiceClient.getRetrofitApi("https://api.residentportal.example/api/")
                .getComplexTenants("Bearer " + Prefs.get(this).getToken(), Prefs.get(this).getCommunityId())
                .enqueue(new Callback<GetComplexTenantsResponse>() {
                    @Override
                    public void onResponse(Call<GetComplexTenantsResponse> call, Response<GetComplexTenantsResponse> response) {
                        if (response.isSuccessful()) {
                            DBComplexTenantHelper.saveRoommates(response.body().getTenants());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetComplexTenantsResponse> call, Throwable t) {
                    }
                });
        // Acts only when the lease reports a different property email (a lease without one counts
        // as empty). It saves the new email and shows the drawer's email item only when the email
        // is non-empty.
        String propertyEmail = lease.getPropertyEmail() == null ? "" : lease.getPropertyEmail();
        // Comparing against the stored value means the drawer is touched only when the email
        // changes; initDrawer sets the first visibility.
        if (!propertyEmail.equals(Prefs.get(this).getPropertyEmail())) {
            Prefs.get(this).setPropertyEmail(propertyEmail);
            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_drawer);
            Menu menu = navigationView.getMenu();
            if (Prefs.get(this).getPropertyEmail().isEmpty())
                menu.findItem(R.id.write_email).setVisible(false);
            else
                menu.findItem(R.id.write_email).setVisible(true);
        }
    }


    @Override
    public void onErrorPayment(String error) {

    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onMenuClick() {
        toogleDrawer();
    }

    /**
     * The layout is set before any view lookup, the presenter exists before initDrawer installs it
     * as listener, and views are bound before the drawer and pager are set up. A user without a
     * complex key is sent to onboarding, yet the rest of onCreate still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        menuPresenter = new MenuPresenter(Prefs.get(this));
        if (MyUserHelper.getMyUser().getComplexKey() == null) {
            // logout opens onboarding through the view, so the presenter needs it bound first.
            menuPresenter.bind(this);
            menuPresenter.logout();
        }
        ButterKnife.bind(this);
        initDrawer();
        networkSubscription = ReactiveNetwork.observeNetworkConnectivity(getApplicationContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> connectivity.getState().name().equals("CONNECTED"));

        // Errors are reported to Crashlytics through doOnError and then taken by the empty error
        // handler, so the stream ends without an unhandled error.
        internetSubscription = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> CrashlyticsReporter.reportError("2apps.MainActivity", error.toString()))
                .subscribe(isConnectedToInternet -> {
                }, error -> {
                });
        initMainActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Installs the presenter as item listener, tints the logout title, and shows the email item
     * only when a property email is stored; onBalanceAndLeaseReady updates that visibility later.
     */
    private void initDrawer() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_drawer);
        navigationView.setNavigationItemSelectedListener(menuPresenter);
        changeMenuItemColor(navigationView);
        Menu menu = navigationView.getMenu();
        if (Prefs.get(this).getPropertyEmail().isEmpty())
            menu.findItem(R.id.write_email).setVisible(false);
        else
            menu.findItem(R.id.write_email).setVisible(true);
    }

    /**
     * Pushes a new balance to the first two pages. The guard requires exactly three pages with the
     * first two present, since the casts rely on the order set in initViewPager: overview at 0,
     * apartment at 1.
     */
    @Override
    public void onBalanceUpdated() {
        if (adapter == null || adapter.getCount() != 3 || adapter.getItem(0) == null || adapter.getItem(1) == null)
            return;
        ((OverviewFragment) adapter.getItem(0)).setTenantBalance();
        ((ApartmentFragment) adapter.getItem(1)).setTenantBalance();
    }

    /**
     * Builds the pages in the order overview, apartment, maintenance, and keeps the bottom bar and
     * the pager in step both ways: bar clicks change the page, and page changes mark the bar item.
     */
    @Override
    protected void initViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        OverviewFragment overviewFragment = new OverviewFragment();
        ApartmentFragment apartmentFragment = new ApartmentFragment();
        MaintenanceFragment maintenanceFragment = new MaintenanceFragment();


        adapter.addFragment(overviewFragment, "ONE");
        adapter.addFragment(apartmentFragment, "TWO");
        adapter.addFragment(maintenanceFragment, "THREEE");
        viewPager.setAdapter(adapter);

        // MENU toggles the drawer rather than changing page; the other items scroll to their page
        // with animation.
        bottomBar.setListener(type -> {
            switch (type) {
                case MENU:
                    toogleDrawer();
                    break;
                case OVERVIEW:
                    viewPager.setCurrentItem(0, true);
                    break;
                case MY_APT:
                    viewPager.setCurrentItem(1, true);
                    break;
                case MAINTENANCE:
                    viewPager.setCurrentItem(3, true);
                    break;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Only the overview page sets the toolbar title, to a welcome line with the user's
            // first name; the other pages just mark their bar item.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    initToolbar(getString(R.string.welcome_tenant, MyUserHelper.getFirstName()));
                    bottomBar.setSelectedItem(BottomBarView.ItemType.OVERVIEW, false);
                } else if (position == 1) {
                    bottomBar.setSelectedItem(BottomBarView.ItemType.MY_APT, false);
                } else if (position == 2) {
                    bottomBar.setSelectedItem(BottomBarView.ItemType.MAINTENANCE, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public ViewPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Spans the whole title, from 0 to its length, with the accent color so the logout item stands
     * out.
     */
    private void changeMenuItemColor(NavigationView navigationView) {
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.logout);
        SpannableString spanString = new SpannableString(menuItem.getTitle());
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spanString.length(), 0);
        menuItem.setTitle(spanString);
    }

    /**
     * Enabled unlocks the drawer and shows the toggle's hamburger indicator; disabled locks the
     * drawer closed, so a swipe cannot open it, and hides the indicator. syncState applies the
     * change to the toggle at once.
     */
    public void setDrawerState(ActionBarDrawerToggle mDrawerToggle, boolean isEnabled) {
        if (isEnabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerToggle.setDrawerIndicatorEnabled(true);
            mDrawerToggle.syncState();
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            mDrawerToggle.syncState();
        }
    }

    /**
     * Clears the checked state of every top-level item so no drawer entry stays highlighted after
     * back navigation.
     */
    private void uncheckElementsInSideMenu() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_drawer);
        int size = navigationView.getMenu().size();
        for (int i = 0; i < size; i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    @Override
    public String getPropertyEmail() {
        return Prefs.get(this).getPropertyEmail();
    }

    /**
     * Unchecking first means the drawer loses its highlight on every back press, including one
     * that only closes the drawer.
     */
    @Override
    public void onBackPressed() {
        uncheckElementsInSideMenu();
        // An open drawer is closed and nothing else happens. Otherwise a current fragment that
        // handles back itself ends the press, or the default back handling pops the fragment stack.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (getCurrentFragment().onBackPressed()) return;
        super.onBackPressed();
    }

    /**
     * Shared by the bottom bar's MENU item and onMenuClick.
     */
    void toogleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Called by the presenter for drawer items that open inside this activity: the fragment is
     * told which item opened it, added over the pages, and the toolbar switches to an up arrow.
     */
    @Override
    public void setNewSideMenuFragment(SideMenuFragment sideMenuFragment, MenuItem menuItem) {
        sideMenuFragment.setMenuItem(menuItem);
        addFragment(sideMenuFragment);
        setHomeAsUp();
    }

    @Override
    public void startTourActivity() {
        startActivityForResult(new Intent(this, TourActivity.class), TOUR_RESULT_CODE);
    }

    @Override
    public void startEmailActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void startLoginActivity() {
        // Finishing keeps back from returning to this screen; startOnboardingActivity does the
        // same.
        startActivity(new Intent(MainActivity.this, SplashActivity.class));
        finish();
    }

    @Override
    public void startOnboardingActivity() {
        startActivity(new Intent(this, OnBoardingActivity.class));
        finish();
    }

    @Override
    public void startHelpActivity() {
        startActivity(new Intent(this, HelpCenterActivity.class));
    }

    @Override
    public void startTermsAndConditionsActivity() {
        startActivity(new Intent(this, TermsOfUseActivity.class));
    }

    @Override
    public void startPrivacyPolicyActivity() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    /**
     * Called by the presenter after it handles any drawer item other than logout.
     */
    @Override
    public void closeDrawer() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Every result is posted on the bus as an ActivityResultEvent. Only request code 102 with
     * RESULT_OK gets the event's last flag set to true; all other results post with it false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TOUR_RESULT_CODE && getSupportFragmentManager().getBackStackEntryCount() != 0) {
            setHomeAsUp();
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            BusProvider.getInstance().post(new ActivityResultEvent(requestCode, resultCode, data, false));
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // When that result carries no intent, one is built holding AddPhoto's image uri, so
            // subscribers always receive data.
            if (data == null) {
                data = new Intent();
                data.setData(AddPhoto.getImageUri());
            }
            BusProvider.getInstance().post(new ActivityResultEvent(requestCode, resultCode, data, true));
        } else {
            BusProvider.getInstance().post(new ActivityResultEvent(requestCode, resultCode, data, false));
        }
    }

    @Override
    public void showDimBackground() {
        dimBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDimBackground() {
        dimBackground.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a message dialog whose only button dismisses it.
     */
    public void openNotYourReservationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.not_your_reservation));

        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
