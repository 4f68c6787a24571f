/*
 * Shows a three-column grid of categories loaded from the server and lets the user pick one. On
 * view creation it binds views, builds a presenter, shows the scope label, shows the loading
 * overlay and requests categories with a bearer token. The presenter answers with either the
 * categories or an error, and both paths hide the overlay. A pick goes through the presenter and
 * then to the hosting activity, which must implement FragmentListener.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.MaintenanceResourceManager;
import com.miderex.c2.network.models.CategoriesResponse;
import com.miderex.c2.ui.maintenance.newRequest.FragmentListener;

public class ChooseHazardFragment extends C2Fragment implements ChooseHazardContract.View {

    @BindView(R.id.hazards_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loadingbg)
    RelativeLayout loadingbg;

    @BindView(R.id.scope_text_view)
    TextView scopeTextView;

    private FragmentListener mCallback;
    private ChooseHazardContract.Presenter presenter;
    private HazardGridAdapterNew adapter2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host is cast once at attach, so a host without FragmentListener fails here, with
            // a message naming this fragment, instead of on the first click.
            mCallback = (FragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(toString() + " must implement FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_hazard, container, false);
        ButterKnife.bind(this, view);
        presenter = new ChooseHazardPresenter(this, new MaintenanceRepo(new MaintenanceResourceManager(getContext())),
                BusProvider.getInstance(), getContext());
        // init must run after binding, because it sets the scope label through the bound text
        // view.
        presenter.init();

        loadingbg.setVisibility(View.VISIBLE);
        presenter.loadCategories("Bearer " + Prefs.get(getContext()).getToken());
        return view;
    }

    @Override
    public void setScopeTextView(int stringRes) {
        scopeTextView.setText(stringRes);
        scopeTextView.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void onClickProceeded() {
        if (mCallback != null)
            mCallback.openTicketDetails();
    }

    @Override
    public void onCategoriesError() {
        // Only the overlay is hidden on error; the grid is left untouched and no message is shown.
        loadingbg.setVisibility(View.GONE);
    }

    @Override
    public void onCategoriesReady(CategoriesResponse categories) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // hazardClicked ends in onClickProceeded, so the host is asked to open ticket details
        // before the clicked category's subcategory pairs are saved to preferences.
        adapter2 = new HazardGridAdapterNew((hazard, subcategories) -> {
            presenter.hazardClicked(hazard);
            Prefs.get(getContext()).setSubcategories(subcategories);
        }, categories.getCategories());

        recyclerView.setAdapter(adapter2);
        loadingbg.setVisibility(View.GONE);
    }
}
