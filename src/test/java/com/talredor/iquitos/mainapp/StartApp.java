/*
 * Walks the app's real start path in Robolectric at a fixed screen size. Native graphics make
 * drawing produce a real image. launch follows activities that finish in onCreate to the screen
 * they open, then waits for background loads. show prints the visible texts, including those of a
 * showing dialog, and writes the PNG. createProviders is public so other tests can reuse it. The
 * intro is recognized by a public onIntroFinish method found by reflection, and the drawer by
 * searching the view tree.
 */
package com.talredor.iquitos.mainapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (not one of the tests): creates the manifest's content providers, launches the
 * manifest's launcher activity as Android would, prints the texts on screen and writes a PNG of
 * the screen to target/start/. On the first start that is the intro; the start then finishes it
 * and shows the main screen, also with its drawer open. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        createProviders();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // getLaunchIntentForPackage resolves the manifest's launcher activity.
        Activity activity = launch(packageManager.getLaunchIntentForPackage(app.getPackageName()));
        show(activity, activity.getClass().getSimpleName());
        // hasMethod finds only a public no-argument method with this name.
        if (hasMethod(activity, "onIntroFinish")) {
            // the first start shows the intro: finish it as its last button does and go on to the screen it opens
            activity.getClass().getMethod("onIntroFinish").invoke(activity);
            // The activity that onIntroFinish started is taken from the shadow and launched in
            // turn.
            activity = launch(shadowOf(activity).getNextStartedActivity());
            show(activity, activity.getClass().getSimpleName());
        }

        // Takes the first DrawerLayout in the view tree; screens without one skip this step.
        DrawerLayout drawer = findDrawer(activity.getWindow().getDecorView());
        if (drawer != null) {
            // The drawer opens without animation, and the idle lets the layout settle before
            // drawing.
            drawer.openDrawer(Gravity.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, activity.getClass().getSimpleName() + "-drawer");
        }
    }

    /** The manifest's content providers, in its order (Robolectric creates none by itself). */
    public static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // GET_PROVIDERS makes the package info list the providers. GET_META_DATA adds each
        // provider's meta data to the ProviderInfo passed to create().
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), flags).providers) {
            // create(provider) hands each new provider the manifest's info, including its
            // authority.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** An activity that finishes in onCreate is never shown; the one it started comes up instead. */
    private static Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component; the class is loaded from that name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        Activity activity = controller.get();
        // isFinishing right after create means the activity called finish() inside onCreate.
        if (activity.isFinishing()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The finished activity is destroyed before the next intent is followed. The recursion
            // repeats this until an activity stays.
            controller.destroy();
            if (next == null) {
                throw new IllegalStateException(type.getName() + " finished without starting another screen");
            }
            return launch(next);
        }
        // Runs the rest of the lifecycle up to visible, so the window is laid out and has a size
        // to draw.
        controller.start().postCreate(null).resume().visible();
        // let the screen's background loads (database, files) arrive, as a user would wait a moment
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void show(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println("=== " + name);
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog's texts are printed only while it is showing; the PNG holds the activity's
        // window alone.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        // Needs a laid-out window, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under the working directory, and the same name
        // overwrites an earlier run.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("--- " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Views that are hidden or have no visible area on screen are skipped together with their
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean hasMethod(Object object, String name) {
        try {
            // getMethod finds public methods only, inherited ones included.
            object.getClass().getMethod(name);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Depth-first; returns the first drawer found, or null if there is none.
     */
    private static DrawerLayout findDrawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout drawer = findDrawer(((ViewGroup) view).getChildAt(i));
                if (drawer != null) {
                    return drawer;
                }
            }
        }
        return null;
    }
}
