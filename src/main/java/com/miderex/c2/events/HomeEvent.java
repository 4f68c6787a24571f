package com.miderex.c2.events;

/**
 * This event is created when the user gets to the home screen.
 */
public class HomeEvent {
    /**
     * false is also sent, so receivers must check the flag rather than assume the home page.
     */
    private boolean isHomePage;

    public HomeEvent(boolean isHomePage) {
        this.isHomePage = isHomePage;
    }

    public boolean getIsHomePage() {
        return isHomePage;
    }

    public void setIsHomePage(boolean isHomePage) {
        this.isHomePage = isHomePage;
    }

}
