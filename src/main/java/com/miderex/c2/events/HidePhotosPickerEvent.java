package com.miderex.c2.events;

/**
 * Initiate hiding of the PickPhotoFragment
 */
public class HidePhotosPickerEvent {
}
