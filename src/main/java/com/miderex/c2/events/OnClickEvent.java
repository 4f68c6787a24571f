package com.miderex.c2.events;

import com.miderex.c2.utils.views.OverviewItemView;

/**
 * Posted when the action of an {@link OverviewItemView} is tapped; it carries the tapped view.
 */
public class OnClickEvent {

    private OverviewItemView view;

    public OnClickEvent(OverviewItemView view) {
        this.view = view;
    }

    public OverviewItemView getView() {
        return view;
    }
}
