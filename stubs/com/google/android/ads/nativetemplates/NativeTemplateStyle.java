// Stand-in for the native ad templates' NativeTemplateStyle (plain, not rebuilt).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

    /** Main background colour. */
    public ColorDrawable mainBackgroundColor;
}
