/*
 * Extends the login binding with the profile image view: the superclass binds the shared fields
 * and watchers first, then this class adds the image view, and unbind clears it before the
 * superclass releases the rest.
 */
package com.miderex.c2.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.miderex.c2.R;

public class CreateProfileActivity_ViewBinding extends BaseLoginActivity_ViewBinding {
  private CreateProfileActivity target;

  @UiThread
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required, so binding fails on a layout without this image view.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_photo_image_view, "field 'profileImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;

    super.unbind();
  }
}
