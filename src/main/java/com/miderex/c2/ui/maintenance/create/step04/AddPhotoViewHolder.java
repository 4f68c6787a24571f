/*
 * Shows one attached photo or video as a center-cropped Glide thumbnail with a visible delete
 * control. setData stores the position in the delete view's tag, where the adapter's delete
 * listener reads it. It marks videos by looking up the Uri's file path through the content
 * resolver.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;

public class AddPhotoViewHolder extends AddPhotoDisplayAdapter.ViewHolder {

    @BindView(R.id.main_add_image_image_view)
    ImageView imageView;

    @BindView(R.id.delete_photo_image_view)
    View deletePhoto;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.chose_video_icon)
    ImageView videoIcon;

    private Context context;

    AddPhotoViewHolder(View itemView, Context context, View.OnClickListener deletePhotoOnClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        deletePhoto.setOnClickListener(deletePhotoOnClickListener);
        deletePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(final TicketPhoto object, int position) {
        Glide.with(context).load(object.getUri()).centerCrop().into(imageView);

        deletePhoto.setTag(position);

        String path = getFilePath(object.getUri().toString());

        // A path containing .mp4 or .3gp, for example one ending in clip.mp4, shows the video
        // icon; a path that could not be resolved (null) hides it.
        if(path != null && (path.contains(".mp4") || path.contains(".3gp"))) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }
    }

    private String getFilePath(String filePath) {
        String[] projection = { MediaStore.Video.Media.DATA };
        Uri contentUri = Uri.parse(filePath);
        Cursor cursor = null;
        try {
            cursor = imageView.getContext().getContentResolver().query(contentUri, projection, null, null, null);
            // A null cursor, an empty result or a missing DATA column all give null, and the
            // finally block closes the cursor on every path.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            } else {
                int column_index = cursor.getColumnIndex(projection[0]);
                return column_index < 0 ? null : cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
