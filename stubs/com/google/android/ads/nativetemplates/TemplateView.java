// Stand-in for the native ad templates' TemplateView (plain, not rebuilt): a frame holding a plain
// placeholder for the ad (one grey block) and the template's button below it. The button reads the
// layout's android:text, else "Ad"; styles and the ad are only kept.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    private final Button button;
    private NativeTemplateStyle styles;
    private UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) (96 * context.getResources().getDisplayMetrics().density);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence word = values.getText(0);
        values.recycle();
        button = new Button(context);
        button.setText(word != null ? word : "Ad");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = height;
        addView(button, params);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        // Only the main background colour is applied here, while the real template applies every
        // style.
        if (styles.mainBackgroundColor != null) {
            setBackground(styles.mainBackgroundColor);
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // The ad is only stored here, while the real template fills its views from it.
        this.nativeAd = nativeAd;
    }

    public Button getButton() {
        return button;
    }
}
