/*
 * Hosts the energy-efficiency tip list and serves as the presenter's View. On view creation it
 * binds the RecyclerView, then builds a presenter that reads color and string arrays back through
 * this fragment. The presenter then calls initRecyclerView to attach a vertical list with the
 * adapter.
 */
package com.miderex.c2.ui.facility.energyefficiency;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.utils.Utils;

public class EnergyEfficiencyFragment extends C2Fragment implements EnergyEfficiencyContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_energy_efficiency, container, false);
        // Binding must come before the presenter runs, since initRecyclerView uses recyclerView.
        ButterKnife.bind(this, view);
        // The presenter is not kept; everything it does happens inside this init call.
        new EnergyEfficiencyPresenter(this).init();
        return view;
    }

    @Override
    public void setToolbarTitle(int title) {
        setTitle(title);
    }

    @Override
    public int[] getColors(int id) {
        return Utils.getColorsList(getContext(), id);
    }

    @Override
    public String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }

    @Override
    public void initRecyclerView(int[] bgColors, int[] textsColors, String[] tips) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        EnergyEfficiencyAdapter adapter = new EnergyEfficiencyAdapter(tips, bgColors, textsColors);
        recyclerView.setAdapter(adapter);
    }
}
