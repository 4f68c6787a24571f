package com.miderex.c2.core;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;

import com.miderex.c2.ui.main.FragmentInterationInterface;

/**
 * Base of the app's fragments. It gives them their host's back/menu actions, a title shown in
 * the host's action bar, an optional options menu, and back-press and back-to-front hooks. It
 * works in any host activity.
 */
public abstract class C2Fragment extends Fragment {

    /**
     * Log and report tag of subclasses that have none of their own.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * The host activity when it implements the interface, else null.
     */
    protected FragmentInterationInterface fragmentInteractor;

    /**
     * True once the menu resource given to setMenuResource has been inflated into the menu.
     */
    protected boolean isMenuItemAdded;

    private int menuResource;
    private String title;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInterationInterface) {
            fragmentInteractor = (FragmentInterationInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentInteractor = null;
    }

    /**
     * Called by the host on a back press while this fragment is the current one.
     *
     * @return true when the fragment handled the press and the host must do nothing more
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called by the host when this fragment becomes the one on top again, e.g. after the fragment
     * shown over it was taken off. Shows this fragment's title again.
     */
    public void onFront() {
        if (title != null) {
            displayTitle(title);
        }
    }

    /**
     * Keeps the title as this fragment's own and shows it now unless the fragment is a pager page
     * that is not the visible one; a page shows it when it becomes visible.
     */
    public void setTitle(String title) {
        this.title = title;
        if (getUserVisibleHint()) {
            displayTitle(title);
        }
    }

    public void setTitle(int titleRes) {
        setTitle(getString(titleRes));
    }

    /**
     * Shows the text as the host activity's title without keeping it as this fragment's title.
     */
    public void displayTitle(String title) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && title != null) {
            displayTitle(title);
        }
    }

    /**
     * Gives the fragment an options menu inflated from the menu resource.
     */
    public void setMenuResource(int menuResource) {
        this.menuResource = menuResource;
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menuResource != 0) {
            inflater.inflate(menuResource, menu);
            isMenuItemAdded = true;
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Takes this fragment off the screen by popping the back stack entry that added it.
     */
    public void finish() {
        getFragmentManager().popBackStack();
    }
}
