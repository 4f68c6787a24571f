package com.miderex.c2.events;

/**
 * Indicates that the FAB was clicked.
 */
public class PlusPressedEvent{
    /**
     * The initializer is always overwritten by the constructor argument.
     */
    private boolean isPressed = false;

    public PlusPressedEvent(boolean isPressed){
        this.isPressed = isPressed;
    }

    public boolean getIsPressed(){
        return isPressed;
    }
}
