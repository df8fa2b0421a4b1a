package com.jalvonex.gatesaflow_bakeryapp.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_settings. The settings screen fills it view by view under the
 * letters it was compiled with: a btn_edit_currency, b btn_edit_deposit, c group_sync_quarantined,
 * d header, e row_language, f row_reset_pin, g text_current_currency, h text_current_language,
 * i text_default_deposit, j text_sync_quarantined.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public LinearLayout root;
    public ImageButton a;
    public ImageButton b;
    public LinearLayout c;
    public ViewScreenHeaderBinding d;
    public LinearLayout e;
    public LinearLayout f;
    public TextView g;
    public TextView h;
    public TextView i;
    public TextView j;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
