/*
 * Checks that the launcher entry of the app's manifest opens LoginActivity, then draws that screen
 * into a bitmap and writes it out as a PNG file. The launch intent is resolved through the package
 * manager rather than by naming the activity, so the test follows whichever activity the manifest
 * marks as launcher.
 */
package com.melmetra.sdnitrr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The start: the app opened from its manifest's launcher; the screen it shows is saved to
 * target/start.png, drawn in full where the run sets -Drobolectric.graphicsMode=NATIVE (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherOpensTheLoginScreen() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // This is null when no activity is declared as launcher, and the test then fails at
        // getComponent below.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name and narrowed with asSubclass, which throws when the launcher
        // component is not an Activity.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        assertTrue(activity instanceof LoginActivity);

        View screen = activity.getWindow().getDecorView();
        // setup has laid out the decor view, so its width and height size the bitmap; a zero size
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // mkdirs creates the directory only when it is missing, and try-with-resources closes the
        // stream even if compress fails.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
