package com.miderex.c2;

import android.app.Activity;
import android.os.Looper;

import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.onboarding.OnBoardingActivity;
import com.miderex.c2.ui.splash.SplashActivity;
import com.miderex.c2.utils.views.BottomBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as this machine hosts it (scripts/run.sh): the launcher under Robolectric with the real
 * C2Application, against the backend stand-in. It follows the app's own routing from the splash to onboarding,
 * joins, logs in as a seeded tenant and walks the main pages; for each screen it prints what is shown and saves a
 * PNG into target/screens. Not part of the test suite (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AppRun {

    private static final File SCREENS = new File("target/screens");
    private int count;

    private void show(Activity activity) throws Exception {
        // Lets page scrolls and other animations finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = String.format("%02d-%s", ++count, AppFlow.screenName(activity).replace(" / ", "-"));
        File png = AppFlow.screenshot(activity, SCREENS, name);
        System.out.println("== " + AppFlow.screenName(activity) + "  (" + png + ")");
        for (String text : AppFlow.textsOnScreen(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    @Test
    public void run() throws Exception {
        AppFlow.reset();
        Activity splash = AppFlow.start(SplashActivity.class);
        show(splash);
        OnBoardingActivity onboarding = (OnBoardingActivity) AppFlow.follow(splash);
        show(onboarding);
        onboarding.onJoinClick(null);
        show(AppFlow.follow(onboarding));
        MainActivity main = AppFlow.login("dana@example.com", "secret1");
        show(main);
        BottomBarView bottomBar = main.findViewById(R.id.bottomBar);
        for (BottomBarView.ItemType page : new BottomBarView.ItemType[]{BottomBarView.ItemType.MY_APT, BottomBarView.ItemType.MAINTENANCE}) {
            bottomBar.setSelectedItem(page, true);
            show(main);
        }
    }
}
