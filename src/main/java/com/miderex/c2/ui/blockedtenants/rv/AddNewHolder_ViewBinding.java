/*
 * Finds the add-new text view in the row layout and assigns it to the holder. unbind clears it and
 * throws if it is called a second time.
 */
package com.miderex.c2.ui.blockedtenants.rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class AddNewHolder_ViewBinding implements Unbinder {
  private AddNewHolder target;

  @UiThread
  public AddNewHolder_ViewBinding(AddNewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found there is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.add_new_text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
