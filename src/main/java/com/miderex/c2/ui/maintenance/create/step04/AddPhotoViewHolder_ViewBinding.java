/*
 * Binds the photo tile's image, delete control, progress bar and video icon to the holder's
 * fields, and nulls them on unbind. The two plain View fields use findRequiredView without a type
 * check, while the image views are checked as ImageView.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class AddPhotoViewHolder_ViewBinding implements Unbinder {
  private AddPhotoViewHolder target;

  @UiThread
  public AddPhotoViewHolder_ViewBinding(AddPhotoViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_add_image_image_view, "field 'imageView'", ImageView.class);
    target.deletePhoto = Utils.findRequiredView(source, R.id.delete_photo_image_view, "field 'deletePhoto'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.chose_video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoViewHolder target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.deletePhoto = null;
    target.progressBar = null;
    target.videoIcon = null;
  }
}
