package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import app.browser.listeners.NewAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

import f.f.a.c_2;
import f.f.a.i_2;
import f.f.a.n.u.k_2;
import f.f.a.r.f_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Shows an item passed in the extras image, desc and link. Nothing is bound when the extras or the
 * image are missing. desc and link may still be null and are passed on as they are.
 */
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
            if (img != null) {
                ImageView imageView = findViewById(R.id.ivmainimg);
                HtmlTextView htmlTextView = findViewById(R.id.tvdesc);
                CardView openButton = findViewById(R.id.btrefresh);
                f_2 options = new f_2().g(k_2.a_4);
                i_2 request = c_2.b(this).f_4.c(this).n(img).O(0.09f).D_2(options);
                // 300 ms cross-fade when the image is shown
                f.f.a.k_2 crossFade = new f.f.a.n.w.f.c_2();
                crossFade.a = new f.f.a.r.k.a(300, false);
                request.P(crossFade).I(imageView);
                htmlTextView.setHtml(desc);
                openButton.setOnClickListener(new NewAppClickListener(this, link));
            }
        }
    }
}
