/*
 * Connects PhotoGalleryFragment to its layout. The constructor stores the recycler view into the
 * fragment. It also gives the gallery, camera and video views debouncing listeners that forward to
 * onGalleryClick, onCameraClick and onVideoClick. Those views are held so that unbind can remove
 * the listeners. unbind clears the fragment reference first, so a second call throws
 * IllegalStateException.
 */
package com.miderex.c2.ui.conversations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miderex.c2.R;

public class PhotoGalleryFragment_ViewBinding implements Unbinder {
  private PhotoGalleryFragment target;

  private View view2131362126;

  private View view2131361941;

  private View view2131362561;

  @UiThread
  public PhotoGalleryFragment_ViewBinding(final PhotoGalleryFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the source view; the quoted string names
    // the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gallery_image_view, "method 'onGalleryClick'");
    view2131362126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_image_view, "method 'onCameraClick'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_video_icon, "method 'onVideoClick'");
    view2131362561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's field and each held view drops this object's references to the
    // destroyed layout.
    target.recyclerView = null;

    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131362561.setOnClickListener(null);
    view2131362561 = null;
  }
}
