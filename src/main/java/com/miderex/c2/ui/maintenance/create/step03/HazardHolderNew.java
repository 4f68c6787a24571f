/*
 * Renders one category tile with its name and a Picasso-loaded icon, and on click reports the
 * category name with a filtered list of its subcategories. setData rebinds the listener and name
 * on every reuse of the holder.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.network.models.Category;
import com.miderex.c2.network.models.CategorySub;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HazardHolderNew extends RecyclerView.ViewHolder {

    @BindView(R.id.hazard_name)
    TextView hazardName;

    @BindView(R.id.hazard_image_view)
    ImageView hazardImage;

    private String hazardEnum;
    private HazardGridAdapterNew.HazardClickListenerNew listener;

    HazardHolderNew(View itemView, HazardGridAdapterNew.HazardClickListenerNew listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void setData(Category category) {
        // hazardEnum is read when the click happens, not when the listener is set, so the
        // assignment below still takes effect; the subcategory list is also built at click time.
        itemView.setOnClickListener(view -> listener.hazardClicked(hazardEnum, proceedList(category)));
        hazardName.setText(category.getCategoryName());
        Picasso.with(hazardImage.getContext()).load(category.getIcon()).into(hazardImage);
        hazardEnum = category.getCategoryName();
    }

    private List<Pair<String, String>> proceedList(Category category) {
        List<Pair<String, String>> result = new ArrayList<>();
        // The test is a case-insensitive substring match, so every subcategory whose name merely
        // contains the localized text is left out; a category with no subcategories yields an
        // empty list.
        for (CategorySub item : category.getCategorySubs()) {
            // skip subcategories matching the localized "other" string
            if(!item.getCategorySubName().toLowerCase().contains(itemView.getContext().getString(R.string.other).toLowerCase())) {
                result.add(new Pair(category.getCategoryName(), item.getCategorySubName()));
            }
        }
        return result;
    }

}
