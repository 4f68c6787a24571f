/*
 * Edits the signed-in user's stored first name, last name and photo, and saves them to the server.
 * The fragment listens on the bus from onCreate to onDestroy for the picker's hide and
 * photo-picked events. A picked Uri is kept and previewed, and the picker container is hidden when
 * the event asks for that. Save first uploads any picked photo, then calls one of two update
 * endpoints. Only a successful reply changes the local values, posts the change events and closes
 * the screen.
 */
package com.miderex.c2.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.events.HidePhotosPickerEvent;
import com.miderex.c2.events.MyDetailsChangedEvent;
import com.miderex.c2.events.OnPhotoPickedEvent;
import com.miderex.c2.network.AsyncCloudinaryUploader;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.TProfile;
import com.miderex.c2.network.models.TenantUpdateProfileModel;
import com.miderex.c2.ui.conversations.PhotoGalleryFragment;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in tenant's own profile: first and last name, and a photo chosen in the photo picker.
 * Save sends it to UserData/{tenantId}/update, stores it in the local user and posts
 * MyDetailsChangedEvent so the pages show the change.
 */
public class EditProfileFragment extends C2Fragment {

    private ImageView imageView;
    private EditText firstNameEditText;
    private EditText lastNameEditText;
    private ProgressBar progressBar;
    private View photoPickerContainer;

    /**
     * Stays null until a photo is picked. Whether it is set decides both the upload and which
     * endpoint is used.
     */
    private Uri photoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMenuResource(R.menu.menu_save);
        // Registering here, paired with unregistering in onDestroy, keeps bus events coming for
        // the whole fragment lifetime, not just while the view exists.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        imageView = view.findViewById(R.id.profile_image_view);
        firstNameEditText = view.findViewById(R.id.first_name_edit_text);
        lastNameEditText = view.findViewById(R.id.last_name_edit_text);
        progressBar = view.findViewById(R.id.progress_bar);
        photoPickerContainer = view.findViewById(R.id.photo_picker_container);
        setTitle(R.string.edit_profile);

        firstNameEditText.setText(MyUserHelper.getFirstName());
        lastNameEditText.setText(MyUserHelper.getLastName());
        String photoUrl = MyUserHelper.getImageUrl();
        // A null or empty stored URL leaves the layout's own image in place. Otherwise Picasso
        // loads the URL with the default picture as a placeholder.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Picasso.with(getContext()).load(photoUrl).placeholder(R.drawable.profile_pic).into(imageView);
        }
        imageView.setOnClickListener(v -> showPhotosPicker());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void showPhotosPicker() {
        // The gallery is added only once. Later taps only make the existing container visible
        // again.
        if (getChildFragmentManager().findFragmentById(R.id.photo_picker_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.photo_picker_container, new PhotoGalleryFragment())
                    .commit();
        }
        photoPickerContainer.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onHidePhotosPicker(HidePhotosPickerEvent event) {
        photoPickerContainer.setVisibility(View.GONE);
    }

    @Subscribe
    public void onPhotoPicked(OnPhotoPickedEvent event) {
        // An event without a Uri changes nothing, so an earlier pick is kept.
        if (event.getUri() == null) {
            return;
        }
        photoUri = event.getUri();
        Picasso.with(getContext()).load(photoUri).placeholder(R.drawable.profile_pic).into(imageView);
        // The event decides whether the picker closes after a pick or stays open for another
        // choice.
        if (event.isHidePhotosPicker()) {
            photoPickerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_action) {
            onSaveClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onSaveClicked() {
        String firstName = firstNameEditText.getText().toString().trim();
        String lastName = lastNameEditText.getText().toString().trim();
        // The progress bar is shown before the upload so that it covers both the upload and the
        // save request.
        progressBar.setVisibility(View.VISIBLE);
        String photoUrl = null;
        if (photoUri != null) {
            // The returned URL is used right away. A null result counts as a failed upload and
            // stops the save with the progress bar hidden.
            photoUrl = AsyncCloudinaryUploader.uploadPhotoToCloud(getContext(), new Uri[]{photoUri},
                    Prefs.get(getContext()).getApiCustomerId());
            if (photoUrl == null) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "The photo could not be uploaded", Toast.LENGTH_LONG).show();
                return;
            }
        }
        saveProfile(firstName, lastName, photoUrl);
    }

    private void saveProfile(String firstName, String lastName, String photoUrl) {
        Prefs prefs = Prefs.get(getContext());
        String token = "Bearer " + prefs.getToken();
        RetrofitApi api = RetrofitServiceClient.getRetrofitApi("https://connect.tenantportal.example/api/");
        // Without a photo the update sends TProfile with only the names. Otherwise
        // TenantUpdateProfileModel also carries the uploaded URL.
        if (photoUrl == null) {
            api.UpdateTenantProfileNoImage(token, prefs.getApiCustomerId(), new TProfile(firstName, lastName))
                    .enqueue(onSaved(firstName, lastName, null));
        } else {
            api.UpdateTenantProfile(token, prefs.getApiCustomerId(), new TenantUpdateProfileModel(firstName, lastName, photoUrl))
                    .enqueue(onSaved(firstName, lastName, photoUrl));
        }
    }

    /**
     * The callback is generic so that both endpoints can share it despite their different reply
     * types. The captured values are what get written locally on success.
     */
    private <T> Callback<T> onSaved(String firstName, String lastName, String photoUrl) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A reply that arrives after the fragment is detached is ignored, so no view or
                // toast is touched.
                if (getContext() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    Toast.makeText(getContext(), "Your profile could not be saved", Toast.LENGTH_LONG).show();
                    return;
                }
                // The local user is updated only after the server accepts the change, so a refused
                // save leaves the stored names as they were.
                MyUserHelper.setFirstName(firstName);
                MyUserHelper.setLastName(lastName);
                // Two separate events are posted: the names with a null photo, then the photo with
                // null names, but only when a photo was saved.
                BusProvider.getInstance().post(new MyDetailsChangedEvent(firstName, lastName, null));
                if (photoUrl != null) {
                    MyUserHelper.saveTenantPhoto(photoUrl);
                    BusProvider.getInstance().post(new MyDetailsChangedEvent(null, null, photoUrl));
                }
                // Closing only on success keeps the form open with the user's input after a
                // refusal or failure.
                finish();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // A network failure shows the throwable's own message.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
    }
}
