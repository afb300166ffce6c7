// Stand-in for Glide's RequestBuilder: I(imageView) fetches the image from its URL off the main
// thread, decodes it with BitmapFactory and sets it on the view on the main thread. Thumbnail size,
// options and transition are kept as plain values.
package f.f.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class i_2 {
    public final String url;
    public float thumbnail;
    public f.f.a.r.f_2 options;
    public k_2 transition;

    public i_2(String url) {
        this.url = url;
    }

    public i_2 O(float sizeMultiplier) {
        this.thumbnail = sizeMultiplier;
        return this;
    }

    public i_2 D_2(f.f.a.r.f_2 options) {
        this.options = options;
        return this;
    }

    public i_2 P(k_2 transition) {
        this.transition = transition;
        return this;
    }

    public void I(final ImageView imageView) {
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loader.setDaemon(true);
        loader.start();
    }
}
