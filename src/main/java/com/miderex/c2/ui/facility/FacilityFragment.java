/*
 * Shows the complex's amenities in a three-column grid. Each time its view is created it builds a
 * presenter over the shared repository and attaches it, and the presenter pushes each loaded list
 * back through displayAmenities, which rebuilds the adapter. The view-all label toggles the
 * adapter between its shorter and full list. The energy label asks the app, over the bus, to open
 * the energy efficiency screen, and the presenter is detached when the view is destroyed.
 */
package com.miderex.c2.ui.facility;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.Repo;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.network.models.AmenityListModel;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.ui.facility.energyefficiency.EnergyEfficiencyFragment;
import com.miderex.c2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FacilityFragment extends C2Fragment implements FacilityContract.View {

    private static final int DEFAULT_AMENITIES_COUNT = 9;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_all_text_view)
    View viewAllView;

    private AmenitiesAdapter adapter;
    private FacilityContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facility, container, false);
        ButterKnife.bind(this, view);

        // A new presenter is made on every view creation; the previous one stops delivering once
        // it is detached in onDestroyView.
        presenter = new FacilityPresenter(this, Repo.getInstance());
        presenter.attach();

        setTitle(R.string.tab_facility);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    private void initRecyclerView(AmenityListModel serverData) {
        // Both color arrays must load. If either is null no adapter is set and the grid stays
        // empty.
        int[] backgroundColors = Utils.getColorsList(getContext(), R.array.amenities_colors);
        int[] textColors = Utils.getColorsList(getContext(), R.array.amenities_titles_colors);
        if (backgroundColors == null || textColors == null) {
            return;
        }
        // Each response builds a fresh adapter, dropping the previous one together with its state.
        adapter = new AmenitiesAdapter(getServerData(textColors, serverData), backgroundColors, textColors, Repo.getInstance());
        recyclerView.setAdapter(adapter);
    }

    private List<AmenityItem> getServerData(int[] textColorsResId, AmenityListModel serverData) {
        List<AmenityItem> amenities = new ArrayList<>();
        int i = 0;
        // Text colors cycle by index: with three colors, amenities 0 to 4 use colors 0, 1, 2, 0,
        // 1, and an amenity whose color is exactly white gets the white icon set. The model's name
        // is passed as both the type and the name, so only a name equal to a known type string
        // gets a fixed title and icon.
        for (AmenityModel amenityModel : serverData.getAmenities()) {
            AmenityItem amenityItem = new AmenityItem(amenityModel.getName(), amenityModel.getAmenityKey(),
                    AmenityItem.isLight(textColorsResId[i++ % textColorsResId.length]), amenityModel.getName());
            amenities.add(amenityItem);
        }

        return amenities;
    }

    @OnClick(R.id.view_all_text_view)
    public void onViewAllClick(TextView button) {
        // Before displayAmenities has run there is no adapter, and the click does nothing.
        if (adapter == null) {
            return;
        }
        // Flipping the flag changes which items the adapter reports, so the whole data set is
        // rebound and the label then follows the new state.
        adapter.setViewAll(!adapter.isViewAll());
        adapter.notifyDataSetChanged();
        button.setText(adapter.isViewAll() ? R.string.view_less : R.string.view_all);
    }

    @OnClick(R.id.energy_text_view)
    public void onEnergyClick() {
        // The fragment only posts the event; whichever bus subscriber handles AddFragmentEvent
        // does the navigation.
        BusProvider.getInstance().post(new AddFragmentEvent(new EnergyEfficiencyFragment()));

    }

    @Override
    public void displayAmenities(AmenityListModel response) {
        initRecyclerView(response);
    }

    @Override
    public void onFront() {
        super.onFront();
    }
}
