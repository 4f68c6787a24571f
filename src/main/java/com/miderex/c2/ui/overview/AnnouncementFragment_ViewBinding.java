/*
 * Looks up the announcement page's three text views in an inflated layout and writes them into the
 * fragment's fields, then nulls them again on unbind. Binding happens once, in the constructor.
 * The target reference doubles as the bound flag, so unbind can succeed only once.
 */
package com.miderex.c2.ui.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
    private AnnouncementFragment target;

    @UiThread
    public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, naming the quoted
        // field in its message.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.anouncement_title, "field 'titleTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.data_and_time, "field 'dateTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.anouncement_content, "field 'subtitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnouncementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind fail at the check above.
        this.target = null;

        target.titleTextView = null;
        target.dateTextView = null;
        target.subtitleTextView = null;
    }
}
