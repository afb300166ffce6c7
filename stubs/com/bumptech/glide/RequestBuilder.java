// Stand-in for Glide's RequestBuilder: into(imageView) fetches the image from its URL off the main
// thread, decodes it with BitmapFactory and sets it on the view on the main thread. Thumbnail size,
// options and transition are kept as plain values.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    public final String url;
    public float thumbnail;
    public RequestOptions options;
    public TransitionOptions transition;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder thumbnail(float sizeMultiplier) {
        this.thumbnail = sizeMultiplier;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder transition(TransitionOptions transition) {
        this.transition = transition;
        return this;
    }

    /**
     * Thumbnail, options and transition are ignored, and nothing is cached or sized to the view,
     * unlike Glide. An earlier load into the same view is not cancelled.
     */
    public void into(final ImageView imageView) {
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
