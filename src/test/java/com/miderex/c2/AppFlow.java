package com.miderex.c2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.miderex.c2.core.Prefs;
import com.miderex.c2.ui.login.LoginActivity;
import com.miderex.c2.ui.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric the way a person would: starts an activity, lets the main looper and the
 * backend stand-in answer, follows the activities the app starts, and reads or saves what a screen shows.
 */
public class AppFlow {

    private static BackendServer server;

    /** The backend stand-in that reset() started, which the app's API setting points at. */
    public static BackendServer backend() {
        return server;
    }

    /**
     * Each test gets a new Application, but the app keeps some state in statics that outlive it:
     * the Prefs singleton, the local store, the event bus and ButterKnife's click debounce. This gives every test a fresh start,
     * with a backend stand-in of its own, loaded from its seed.
     */
    public static void reset() throws Exception {
        // As on a device: Retrofit then delivers its callbacks on the main looper, as the app expects.
        System.setProperty("java.vm.name", "Dalvik");
        // Robolectric's native runtime caches its JNI class lookups (JniConstants) on first use, passing the caller's
        // JNIEnv through one global: when two threads make that first use at once (Picasso decodes three thumbnails
        // together), the lookups run on the other thread's JNIEnv, fail, and abort the JVM ("Class not found:
        // java/nio/FloatBuffer"). Copying pixels to a buffer makes that first use here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        Field prefs = Prefs.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(0);
        System.setProperty("c2.api.url", "http://127.0.0.1:" + server.port() + "/api/");
    }

    /** Logs in through the login screen against the backend stand-in; returns the main screen the app opens. */
    public static MainActivity login(String email, String password) {
        return (MainActivity) loginToNextScreen(email, password);
    }

    /** Logs in through the login screen; returns the screen the app opens next (main or a first-login screen). */
    public static Activity loginToNextScreen(String email, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.email_edit_text)).setText(email);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return follow(login);
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs what is due on the main looper, including delayed messages. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (replies from the backend arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent that the activity started last, waiting for it (the app often starts the next screen late). */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the given one opened last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) {
        Intent intent = nextStarted(activity);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews (buttons included) of a view tree, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, false);
        return out;
    }

    /** As texts, but only what lies on the screen (not the pager's pages beside the current one). */
    public static List<String> textsOnScreen(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View view, List<String> out, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, onScreen);
            }
        }
    }

    public static String screenName(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible() && fragment.getUserVisibleHint()) {
                    name += " / " + fragment.getClass().getSimpleName();
                }
            }
        }
        return name;
    }

    /** Saves a PNG of the activity's window (Robolectric's native graphics draw it). */
    public static File screenshot(Activity activity, File dir, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        return savePng(bitmap, new File(dir, name + ".png"));
    }

    /** Writes the bitmap to the file as a PNG (a screenshot, or a picture for the app to read). */
    public static File savePng(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
