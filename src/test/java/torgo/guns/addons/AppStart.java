/*
 * Runs MainActivity with native graphics at 360x640 dp and xhdpi, so the decor view has real
 * pixels to draw. The content server is stopped in finally, which frees its port even when startup
 * throws. The content.port system property overrides the server's default port.
 */
package torgo.guns.addons;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatix.dalama.szeroeight.general.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/**
 * The README's start command (not one of the tests): starts the content stand-in, launches the app
 * under Robolectric for start.seconds, prints the texts of the top screen and saves a screenshot
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(Integer.getInteger("content.port", ContentServer.DEFAULT_PORT));
        try {
            Host.startProviders();
            // Providers and the process lifecycle are started before the activity, as the manifest
            // would do on a device, so Picasso has a context and the app has a process lifecycle.
            Host.startProcessLifecycle();
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The supplier is always false, so the looper runs for the whole period: the default
            // of 10 seconds gives 10000 ms.
            Host.runUntil(() -> false, Integer.getInteger("start.seconds", 10) * 1000L);
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen texts:");
            printTexts(root);
            // The bitmap takes the decor view's laid-out size. At xhdpi's 2x density, a 360x640 dp
            // window gives 720x1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            ContentServer.stop(server);
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree, so only visible texts
        // are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited depth first, in child order, so texts are printed in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
