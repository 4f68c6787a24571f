/*
 * Feeds a ViewPager with one page per amenity image URL, each loaded through Glide, and falls back
 * to a single page showing the amenity icon when the list is empty. Each page's inflated root is
 * both added to the container and returned as the page key, and destroyItem and isViewFromObject
 * both rely on that.
 */
package com.miderex.c2.ui.facility;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;

import java.util.List;

public class AmenityImagesPagerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private LayoutInflater layoutInflater;
    private final int amenityIconRes;

    public AmenityImagesPagerAdapter(Context context, List<String> imageUrls, int amenityIconRes) {
        this.imageUrls = imageUrls;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.amenityIconRes = amenityIconRes;
    }

    @Override
    public int getCount() {
        // An empty list still reports one page, so the pager shows the icon instead of nothing: 0
        // URLs give 1 page, 3 URLs give 3.
        return Math.max(imageUrls.size(), 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.amenity_image_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.amenity_image_view);

        // Only page 0 of an empty list takes this branch. The icon keeps the layout's own size and
        // scale type and is loaded at 280x280.
        if (position == 0 && imageUrls.size() == 0) {
            Glide.with(imageView.getContext())
                    .load(amenityIconRes).override(280, 280)
                    .into(imageView);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Photos are stretched to fill the whole page. The inflated view's existing layout
            // params are changed in place.
            imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            Glide.with(imageView.getContext())
                    .load(imageUrls.get(position))
                    .centerCrop()
                    .into(imageView);
        }
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of amenity_image_item to be a LinearLayout, since the object
        // here is the view returned by instantiateItem.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
