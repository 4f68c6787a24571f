/*
 * Attaches a photo row's annotated fields to views in its item layout, and wires the photo image's
 * click to onPhotoClicked; unbind clears all of it. The photo view is looked up once and used for
 * both the field and the click listener. It is also kept so unbind can remove that listener.
 * Because target is cleared first, a second unbind throws.
 */
package com.miderex.c2.ui.maintenance.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class RecyclerViewPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewPhotoAdapter.ViewHolder target;

  private View view2131362232;

  @UiThread
  public RecyclerViewPhotoAdapter$ViewHolder_ViewBinding(
      final RecyclerViewPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.main_add_image_image_view, "field 'photo' and method 'onPhotoClicked'");
    // castView fails with the field name if the view is not an ImageView.
    target.photo = Utils.castView(view, R.id.main_add_image_image_view, "field 'photo'", ImageView.class);
    view2131362232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
    target.deleteView = Utils.findRequiredView(source, R.id.delete_photo_image_view, "field 'deleteView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.deleteView = null;
    target.progressBar = null;
    target.playIcon = null;

    // Removes the listener so the photo view no longer refers to the holder.
    view2131362232.setOnClickListener(null);
    view2131362232 = null;
  }
}
