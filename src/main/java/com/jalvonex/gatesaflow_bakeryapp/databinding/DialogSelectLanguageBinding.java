package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout dialog_select_language, read under the letters the dialog was compiled
 * with: a root, b btn_close, c..f the check marks (albanian, bosnian, english, serbian), g..j the
 * rows in the same order.
 */
public final class DialogSelectLanguageBinding implements ViewBinding {
    public final LinearLayout a;
    public final ImageButton b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;

    public DialogSelectLanguageBinding(LinearLayout root, ImageButton btnClose, ImageView checkAlbanian,
                                       ImageView checkBosnian, ImageView checkEnglish, ImageView checkSerbian,
                                       LinearLayout rowAlbanian, LinearLayout rowBosnian, LinearLayout rowEnglish,
                                       LinearLayout rowSerbian) {
        this.a = root;
        this.b = btnClose;
        this.c = checkAlbanian;
        this.d = checkBosnian;
        this.e = checkEnglish;
        this.f = checkSerbian;
        this.g = rowAlbanian;
        this.h = rowBosnian;
        this.i = rowEnglish;
        this.j = rowSerbian;
    }

    @Override
    public LinearLayout getRoot() {
        return a;
    }
}
