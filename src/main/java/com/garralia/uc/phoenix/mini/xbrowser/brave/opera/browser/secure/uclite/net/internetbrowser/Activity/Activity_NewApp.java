/*
 * Shows a promoted-app page built from three intent extras: "image", "desc" and "link". The image
 * loads through Glide into the main ImageView, "desc" is rendered as HTML, and the open card gets
 * a NewAppClickListener carrying "link". When there are no extras or no image, the layout appears
 * with no content filled in and no click handler on the card.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import app.browser.listeners.NewAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class Activity_NewApp extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newapp);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String img = extras.getString("image");
            String desc = extras.getString("desc");
            String link = extras.getString("link");
            // Only the image gates the screen. desc and link may still be null and are passed on
            // as they are.
            if (img != null) {
                ImageView imageView = findViewById(R.id.ivmainimg);
                HtmlTextView htmlTextView = findViewById(R.id.tvdesc);
                CardView openButton = findViewById(R.id.btrefresh);
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
                // thumbnail(0.09f) first loads a copy at 9% of the target size while the full
                // image loads.
                RequestBuilder request = Glide.get(this).requestManagerRetriever.get(this).load(img).thumbnail(0.09f).apply(options);
                // 300 ms cross-fade when the image is shown
                TransitionOptions crossFade = new DrawableTransitionOptions();
                crossFade.transitionFactory = new DrawableCrossFadeFactory(300, false);
                request.transition(crossFade).into(imageView);
                htmlTextView.setHtml(desc);
                openButton.setOnClickListener(new NewAppClickListener(this, link));
            }
        }
    }
}
