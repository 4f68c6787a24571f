/*
 * Carries the SubHazard of a tapped list row from the adapter to the fragment over the event bus.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import com.miderex.c2.data.SubHazard;

class SubHazardChosenEvent {
    private final SubHazard subHazard;

    SubHazardChosenEvent(SubHazard subHazard) {
        this.subHazard = subHazard;
    }

    public SubHazard getSubHazard() {
        return subHazard;
    }
}
