/*
 * Side-menu screen that sets its title, marks its menu entry as checked and shows a bundled photo.
 * Glide loads that drawable into an ImageView. A back tap goes to fragmentInteractor when one is
 * set.
 */
package com.miderex.c2.ui.sidemenu.whatC2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;
import com.miderex.c2.core.SideMenuFragment;

public class WhatIsC2Fragment extends SideMenuFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_what_is_c2, container, false);

        FrameLayout flBack = (FrameLayout) view.findViewById(R.id.flBack);

        setTitle(getString(R.string.aboutC2_fragment_title));

        // This call requires getMenuItem to return an item; a null result throws here.
        getMenuItem().setChecked(true);

        displayImage(view);

        /** Init back button **/
        flBack.setOnClickListener(v -> {
            // While no interactor is attached, a back tap is ignored.
            if (fragmentInteractor != null) {
                fragmentInteractor.onBackClick();
            }
        });

        return view;
    }

    /**
     * Glide decodes the drawable and sets it on the ImageView asynchronously, so a large image
     * does not hold up onCreateView.
     */
    private void displayImage(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.photo);
        Glide.with(getContext())
                .load(R.drawable.about_c2_photo)
                .into(imageView);
    }
}
