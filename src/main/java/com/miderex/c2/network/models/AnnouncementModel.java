/*
 * Holds an announcement message with its publish time as a string, and formats that time for
 * display as month and day, a connector string resource, and the 24-hour time.
 */
package com.miderex.c2.network.models;

import android.annotation.SuppressLint;
import android.content.Context;

import com.miderex.c2.R;

import java.text.SimpleDateFormat;

public class AnnouncementModel {

	private String publishDate;
	private String message;
	
	public AnnouncementModel(String publishDate, String message) {
		this.message = message;
		this.publishDate = publishDate;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDates(String publishDate) {
		this.publishDate = publishDate;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getDateAsString(Context context){
		return  parseDate(context);
	}

	// publishDate holds epoch milliseconds
	@SuppressLint("SimpleDateFormat")
	private String parseDate(Context context) {
		SimpleDateFormat dtf = new SimpleDateFormat("MMM dd");
		// HH is the 24-hour clock, so 13:05 prints as 13:05.
		SimpleDateFormat tf = new SimpleDateFormat("HH:mm");
		// Throws NumberFormatException when publishDate is null or not a whole number. Both
		// formatters use the device's default time zone and locale, so the same value can print
		// differently on different devices.
		long epoch = Long.parseLong(publishDate);

		return dtf.format(epoch) + " " + context.getResources().getString(R.string.at_2) + " " + tf.format(epoch);
	}
}
