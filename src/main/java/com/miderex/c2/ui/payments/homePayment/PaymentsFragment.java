/*
 * Hosts the payments section as a tabbed pager: Up next, History and, when the in-app payment
 * preference is on, Configure. onCreateView builds the pager first and then the custom tabs, whose
 * holders are indexed by page and re-highlighted on every page change. Event-bus messages, handled
 * only between onStart and onStop, jump to a page. Both the back view and system back return to
 * the first page before leaving.
 */
package com.miderex.c2.ui.payments.homePayment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.events.OpenConfigureScreenEvent;
import com.miderex.c2.events.OpenUpNextScreenEvent;
import com.miderex.c2.ui.main.vp.ViewPagerAdapter;
import com.miderex.c2.ui.payments.configure.ConfigNewFragment;
import com.miderex.c2.ui.payments.history.HistoryNewFragment;
import com.miderex.c2.ui.payments.upnext.UpNextFragment;
import com.miderex.c2.utils.KeyboardUtils;
import com.miderex.c2.utils.views.TabViewHolder;

import org.greenrobot.eventbus.Subscribe;

public class PaymentsFragment extends C2Fragment {

    public static final int UPNEXT_SCREEN_PAGE = 0;
    private static final int CONFIGURE_SCREEN_PAGE = 2;

    private ViewPagerAdapter adapter;
    /**
     * One holder per page, sized in initViewPager to the number of fragments added.
     */
    private TabViewHolder[] tabsHolder;
    /**
     * Titles are looked up by page index, so their order must follow the adapter's fragment order.
     */
    private static final int[] TABS_TITLES = {R.string.up_next, R.string.history, R.string.configure};

    @BindView(R.id.fragments_tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_pager, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.payments_title);

        // The pager must be set up first: tabs only exist after setupWithViewPager, and
        // initTabLayout reads them by index.
        initViewPager();
        initTabLayout();

        // On the first page the click is passed up through fragmentInteractor, and nothing happens
        // when none is set; on any other page it returns to page 0.
        flBack.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0) {
                if (fragmentInteractor != null)
                    fragmentInteractor.onBackClick();
            } else
                viewPager.setCurrentItem(0);
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so the two @Subscribe methods run only in that window;
        // onStop undoes it.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    private void initViewPager() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new UpNextFragment(), "ONE");
        adapter.addFragment(new HistoryNewFragment(), "TWO");
        // Whether the third page exists depends on this preference; the holder array is sized to
        // match, because setTabSelected walks every entry and a null one would throw.
        if (Prefs.get(getContext()).isInAppPaymentFeatureEnabled()) {
            adapter.addFragment(new ConfigNewFragment(), "THREE");
            tabsHolder = new TabViewHolder[3];
        } else
            tabsHolder = new TabViewHolder[2];
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    private void initTabLayout() {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }
        setTabSelected(0);
    }

    /**
     * Called through the page-change listener that the generated binding installs on the pager.
     */
    @OnPageChange(R.id.viewpager)
    void onPageSelected(int position) {
        setTabSelected(position);
    }

    private View getTabView(int index) {
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_3, null);
        tabsHolder[index] = new TabViewHolder(tab, index, TABS_TITLES[index]);
        return tab;
    }

    private void setTabSelected(int index) {
        for (TabViewHolder tabViewHolder : tabsHolder) {
            tabViewHolder.setUnSelected();
        }

        tabsHolder[index].setSelected();

        // Moving to a page other than the first hides the soft keyboard; that needs an attached
        // activity, so the call is skipped while detached.
        if (index == 1 || index == 2) {
            if (getActivity() != null) {
                KeyboardUtils.hideKeyboard(getActivity());
            }
        }
    }

    @Subscribe
    public void openUpNextScreen(OpenUpNextScreenEvent event) {
        viewPager.setCurrentItem(UPNEXT_SCREEN_PAGE);
    }

    @Subscribe
    public void openConfigureScreen(OpenConfigureScreenEvent event) {
        viewPager.setCurrentItem(CONFIGURE_SCREEN_PAGE);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; on the first page the decision is left to the
        // base class.
        if (viewPager.getCurrentItem() == UPNEXT_SCREEN_PAGE)
            return super.onBackPressed();

        viewPager.setCurrentItem(0);
        return true;
    }

}
