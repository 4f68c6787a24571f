/*
 * Carries one chip name, set in the constructor and read through getChipRemovedName.
 */
package com.miderex.c2.events;

public class ChipRemovedEvent{
    String chipRemovedName;
    public ChipRemovedEvent(String chipRemovedName){
        this.chipRemovedName=chipRemovedName;
    }
    public String getChipRemovedName(){
        return chipRemovedName;
    }
}
