/*
 * Shows a horizontal strip of ticket media from a list of paths. For each row it requests storage
 * permissions. If they are granted and the path contains the CLOUDINARY_URL text, it downloads the
 * file on the IO scheduler into external storage, naming the file by a hash of the URL. Back on
 * the main thread it shows the file as an image, or as a video thumbnail with a play icon for .mp4
 * and .3gp. Tapping a loaded row opens it in another app through the FileProvider. Holders are
 * recycled, so each remembers its boundPath and drops permission results or downloads meant for an
 * earlier path.
 */
package com.miderex.c2.ui.maintenance.display;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miderex.c2.R;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecyclerViewPhotoAdapter extends RecyclerView.Adapter<RecyclerViewPhotoAdapter.ViewHolder> {
    /**
     * The format used is PNG, which is lossless, so this quality value has no effect.
     */
    private static final int THUMB_QUALITY = 100;
    private static final String TAG = "RecyclerViewPhotoAdapte";
    private static final String VIDEO_TYPE = "video/mp4";
    private static final String IMAGE_TYPE = "image/*";
    private static final String C2_FOLDER_EXTENSION = "/c2";
    private static final String FILE_PROVIDER_AUTHORITY = "com.miderex.c2.fileprovider";
    /**
     * Downloads are written to the external storage root plus "/c2/load" plus the path hash: hash
     * 9832 gives ".../c2/load9832", and a negative hash gives ".../c2/load-9832".
     */
    private static final String C2_FILE_PATH = C2_FOLDER_EXTENSION + "/load";
    private static final CharSequence CLOUDINARY_URL = "cloudinary";
    /**
     * The constructor replaces this list with the caller's list, without copying it.
     */
    private List<String> items = new ArrayList<>();
    private final RxPermissions rxPermissions;


    RecyclerViewPhotoAdapter(List<String> items, RxPermissions rxPermissions) {
        this.items = items;
        this.rxPermissions = rxPermissions;
    }

    /**
     * fromAction delays the download until subscription, and the RuntimeException thrown by
     * downloadFile reaches the subscriber's onError.
     */
    private static Completable downloadFileRx(String fileUrl, File directory) {
        return Completable.fromAction(() -> downloadFile(fileUrl, directory));
    }

    private static void downloadFile(String fileUrl, File directory) {
        try {
            // .3gp videos are fetched as .mp4
            String realFileUrl = fileUrl.endsWith(".3gp") ? fileUrl.substring(0, fileUrl.lastIndexOf(".")) + ".mp4" : fileUrl;
            URL url = new URL(realFileUrl);

            // try-with-resources closes both streams even when the copy fails partway.
            try (DataInputStream stream = new DataInputStream(url.openStream());
                 DataOutputStream fos = new DataOutputStream(new FileOutputStream(directory))) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of stream, and each round writes only the bytes actually
                // read.
                while ((read = stream.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
            }
        } catch (IOException e) {
            // Wrapped because the lambda in downloadFileRx cannot throw a checked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public RecyclerViewPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_display_photo, parent, false);

        return new RecyclerViewPhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewPhotoAdapter.ViewHolder holder, int position) {
        // Rebinding a recycled holder changes its boundPath, which makes any earlier async work
        // for it ignore its result.
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * @return hash of the file path
     */
    private int getPathHash(String path) {
        // Polynomial hash seeded with 7 and base 31, with int overflow wrapping, so the result can
        // be negative. For "ab": 7*31+97 = 314, then 314*31+98 = 9832. Equal paths always map to
        // the same file, so downloading one again overwrites the file.
        int hash = 7;
        for (int i = 0; i < path.length(); i++) {
            hash = hash * 31 + path.charAt(i);
        }
        return hash;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private static final String TAG = "ViewHolder";

        @BindView(R.id.main_add_image_image_view)
        ImageView photo;
        @BindView(R.id.delete_photo_image_view)
        View deleteView;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.play_icon)
        ImageView playIcon;

        /**
         * onPhotoClicked reads isMediaFileVideo and mediaFile; a null mediaFile means there is
         * nothing to open yet.
         */
        private boolean isMediaFileVideo;
        private File mediaFile;
        /**
         * The path of the latest setData call, which the async callbacks compare against.
         */
        private String boundPath;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The delete control is hidden for every row in this adapter.
            deleteView.setVisibility(View.GONE);
            isMediaFileVideo = false;
        }

        private void showVideoImage(File mediaFile) {
            // MICRO_KIND requests a small thumbnail. A null bitmap, such as for an unreadable
            // file, leaves the photo empty.
            Bitmap bMap = ThumbnailUtils.createVideoThumbnail(mediaFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MICRO_KIND);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (bMap != null) {
                // The bitmap is compressed to PNG bytes, which Glide then decodes as a bitmap and
                // center-crops into the photo.
                bMap.compress(Bitmap.CompressFormat.PNG, THUMB_QUALITY, out);

                Glide.with(itemView.getContext())
                        .load(out.toByteArray())
                        .asBitmap()
                        .centerCrop()
                        .into(photo);
            }
        }

        /**
         * Create C2 directory
         */
        private void createC2Folder() {
            // mkdir creates only this one level under the storage root, and its result is not
            // checked.
            File f = new File(Environment.getExternalStorageDirectory() + C2_FOLDER_EXTENSION);
            if (!f.exists()) {
                f.mkdir();
            }
        }

        public void setData(String mediaPath) {
            // State is reset before any async work, so a click or play icon from the previous path
            // cannot show on the reused row.
            boundPath = mediaPath;
            mediaFile = null;
            isMediaFileVideo = false;
            playIcon.setVisibility(View.INVISIBLE);
            // Cancels any pending Glide load into photo from the previous binding, so an old image
            // cannot land in this row.
            Glide.clear(photo);
            // The permission result arrives later, and the boundPath check drops it if the row has
            // been rebound. Paths without the CLOUDINARY_URL text are never loaded and stay blank.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permitted -> {
                if (permitted && mediaPath.contains(CLOUDINARY_URL) && mediaPath.equals(boundPath)) {
                    downloadPhoto(mediaPath);
                }
            });
        }

        private void downloadPhoto(String photoUrl) {
            isMediaFileVideo = false;
            progressBar.setVisibility(View.INVISIBLE);
            playIcon.setVisibility(View.INVISIBLE);
            // The progress bar stays visible until showFile hides it after a successful download.
            progressBar.setVisibility(View.VISIBLE);

            createC2Folder();

            // External storage location
            String path = Environment.getExternalStorageDirectory().toString();

            // The file name is the hash of the original URL, so the same URL always reuses one
            // file.
            File directory = new File(path + C2_FILE_PATH + getPathHash(photoUrl));
            startDownload(photoUrl, directory);
        }

        private void startDownload(String photoUrl, File mediaToDisplay) {
            // The download runs on the IO scheduler, and the callbacks return to the main thread
            // so they may touch views.
            downloadFileRx(photoUrl, mediaToDisplay)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableSubscriber() {
                        @Override
                        public void onCompleted() {
                            // If the row was rebound meanwhile, the file stays on disk but is not
                            // shown here.
                            if (photoUrl.equals(boundPath)) {
                                showFile(mediaToDisplay, photoUrl);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is reported and the row's views are left as they are.
                            CrashlyticsReporter.reportError(TAG, e.toString());
                        }

                        @Override
                        public void onSubscribe(Subscription d) {
                        }
                    });
        }

        private void showFile(File mediaFile, String photoUrl) {
            this.mediaFile = mediaFile;

            // This checks the original URL, so a .3gp still counts as video even though it was
            // fetched as .mp4.
            if (photoUrl.endsWith(".mp4") || photoUrl.endsWith(".3gp")) {
                isMediaFileVideo = true;
                showVideoImage(mediaFile);
                playIcon.setVisibility(View.VISIBLE);
            } else {
                isMediaFileVideo = false;
                showImage(mediaFile);
            }

            progressBar.setVisibility(View.INVISIBLE);
        }

        private void showImage(File mediaFile) {
            final Context context = itemView.getContext();

            // Nothing is loaded while the photo is detached from a window.
            if(photo.isAttachedToWindow()) {
                if(Utils.isValidContextForGlide(context)) {
                    Fragment fragmentInContainer = null;
                   // When the ticket screen is the fragment in frame_container of MainActivity,
                   // the load is tied to that fragment's lifecycle. Otherwise it is tied to the
                   // context.
                   if(context instanceof MainActivity) {
                        FragmentManager fm = ((MainActivity) context).getSupportFragmentManager();
                        fragmentInContainer = fm.findFragmentById(R.id.frame_container);
                    }

                    if(fragmentInContainer != null && fragmentInContainer instanceof DisplayMaintenanceTicketFragment) {
                   // load with the ticket fragment shown in the container
                    Glide.with(fragmentInContainer)
                            .load(mediaFile)
                            .into(photo);
                } else {
                    // otherwise load with the context
                       Glide.with(context)
                               .load(mediaFile)
                               .into(photo);
                   }
                }
            }
        }

        @OnClick(R.id.main_add_image_image_view)
        public void onPhotoClicked() {
            // Until a download has been shown, clicks do nothing.
            if (mediaFile != null) {
                // getUriForFile throws IllegalArgumentException unless the authority matches a
                // FileProvider declared for the app and the file lies within its configured paths.
                Uri photoURI = FileProvider.getUriForFile(itemView.getContext(),
                        FILE_PROVIDER_AUTHORITY,
                        mediaFile);

                if (isMediaFileVideo) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, photoURI);
                    intent.setDataAndType(photoURI, VIDEO_TYPE);
                    // The read grant lets the receiving app open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent.
                    itemView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(photoURI, IMAGE_TYPE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    itemView.getContext().startActivity(intent);
                }
            }
        }
    }// end of ViewHolder class
}
