// Stand-in for the native ad templates' TemplateView (plain, not rebuilt): a frame holding the
// template's button; styles and ads are only kept, as no native ad ever loads.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import f.i.b.a.a.a;
import f.i.b.b.a.u.k_2;

public class TemplateView extends FrameLayout {

    private final Button button;
    private a styles;
    private k_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStyles(a styles) {
        this.styles = styles;
        if (styles.a != null) {
            setBackground(styles.a);
        }
    }

    public void setNativeAd(k_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public Button getButton() {
        return button;
    }
}
