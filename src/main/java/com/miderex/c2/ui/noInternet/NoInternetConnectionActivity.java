/*
 * Lets the user retry when there is no connection. RetryConnection swaps the retry image and
 * message for a progress bar and checks network access through HttpRequestHelper. On success it
 * opens SplashActivity and finishes this screen. A delayed task restores the retry controls after
 * three seconds.
 */
package com.miderex.c2.ui.noInternet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.miderex.c2.R;
import com.miderex.c2.base.models.HttpRequestHelper;
import com.miderex.c2.ui.splash.SplashActivity;

public class NoInternetConnectionActivity extends AppCompatActivity {

  ProgressBar progressBar1;
  ImageView retryImage;
  ImageView nointernet_view;
  private boolean isNetworkOK;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_no_internet_connection);

    nointernet_view=findViewById(R.id.nointernet_view);
    retryImage=findViewById(R.id.retryImage);
    progressBar1 = findViewById(R.id.progressBar1);

    // The progress bar stays hidden until the user asks for a retry.
    progressBar1.setVisibility(View.GONE);
  }


  /**
   * This has the signature of a click handler that receives the clicked View.
   */
  public void RetryConnection (View view)
  {
    progressBar1.setVisibility(View.VISIBLE);
    retryImage.setVisibility(View.GONE);
    nointernet_view.setVisibility(View.GONE);

    isNetworkOK = HttpRequestHelper.hasNetworkAccess(this);

    if(isNetworkOK)
    {
      Intent intent = new Intent(NoInternetConnectionActivity.this, SplashActivity.class);
      startActivity(intent);
      finish();
    }

    // This is posted whatever the check returned; a Handler created on the UI thread runs the task
    // there, so it can touch the views.
    new Handler()
        .postDelayed(() -> {
          progressBar1.setVisibility(View.GONE);
          retryImage.setVisibility(View.VISIBLE);
          nointernet_view.setVisibility(View.VISIBLE);
        }, 3000);

  }

}
