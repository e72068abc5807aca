/** Stand-in for the HTML image getter that loads <img> sources into a TextView off the main thread. */
package f.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    public final TextView a;
    public final String b;
    public final Drawable c;

    /** baseUrl resolves relative sources; placeholder shows until the image arrives; bits 2 and 4 of defaults mean "none". */
    public a(TextView textView, String baseUrl, Drawable placeholder, int defaults) {
        this.a = textView;
        this.b = (defaults & 2) != 0 ? null : baseUrl;
        this.c = (defaults & 4) != 0 ? null : placeholder;
    }

    @Override
    public Drawable getDrawable(String source) {
        final Holder holder = new Holder();
        if (c != null) {
            holder.set(c, c.getIntrinsicWidth(), c.getIntrinsicHeight());
        }
        LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = (b == null ? new URL(source) : new URL(new URL(b), source)).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int max = a.getWidth() - a.getPaddingLeft() - a.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                holder.set(new BitmapDrawable(a.getResources(), bitmap), width, height);
                a.setText(a.getText());
            });
        });
        return holder;
    }

    /** The drawable handed to Html at once; the image is set into it when it arrives. */
    static final class Holder extends Drawable {
        private Drawable drawable;

        void set(Drawable image, int width, int height) {
            drawable = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
