/*
 * Looks up the crop activity's crop view and back frame by id and stores them in its fields. On
 * unbind it clears those fields again before the base binding releases its own.
 */
package com.miderex.c2.ui.cropImage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity_ViewBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CropImageActivity target;

  @UiThread
  public CropImageActivity_ViewBinding(CropImageActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropImageActivity_ViewBinding(CropImageActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view there has another type.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.cropImageView = null;
    target.flBack = null;

    super.unbind();
  }
}
