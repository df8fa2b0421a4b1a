/*
 * Shows a dialog with four language entries keyed by the codes "en", "sq", "sr" and "bs". x
 * inflates the layout, checks that all nine required child views exist, builds the binding and
 * clears the window background. H reads the saved code from the "locale_prefs" preferences, shows
 * only the view that matches it, and attaches a listener to each entry and to one further view. F
 * caps the window width and y drops the binding. H dereferences the binding, which x assigns and y
 * clears.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.data.query.ClickDispatcher;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogSelectLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

import j1.n_2;

import androidx.viewbinding.ViewBindings;

/**
 * LanguageDialogFragment
 * Used for allowing the user to change the application language.
 */
public final class LanguageDialogFragment extends n_2 {

    /**
     * Assigned by x once every view is found, and set to null by y.
     */
    public DialogSelectLanguageBinding binding;

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        Context ctx = this.M();

        // A missing "language" key falls back to "en". The null check below keeps lang non-null
        // for the equals calls.
        String lang = ctx.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)
                .getString("language", "en");
        if (lang == null) lang = "en";

        // Each of the four views is visible only for its own code, so at most one shows. A code
        // outside these four, such as "de", hides all of them.
        binding.e.setVisibility(lang.equals("en") ? View.VISIBLE : View.GONE);
        binding.c.setVisibility(lang.equals("sq") ? View.VISIBLE : View.GONE);
        binding.f.setVisibility(lang.equals("sr") ? View.VISIBLE : View.GONE);
        binding.d.setVisibility(lang.equals("bs") ? View.VISIBLE : View.GONE);

        // Every listener gets the code read above, this fragment and its own index from 0 to 3.
        // The code is passed as a value now, so a later change to the preference is not in what
        // these listeners hold.
        binding.i.setOnClickListener(new LocaleClickListener(lang, this, 0));

        binding.g.setOnClickListener(new LocaleClickListener(lang, this, 1));

        binding.j.setOnClickListener(new LocaleClickListener(lang, this, 2));

        binding.h.setOnClickListener(new LocaleClickListener(lang, this, 3));

        binding.b.setOnClickListener(new ClickDispatcher(1, this));
    }

    @Override
    public final void F() {
        super.F();

        // Sizing is skipped when there is no dialog or it has no window yet.
        Dialog dialog = this.v0;
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;

        // Width is the smaller of the screen width minus 32dp and 340dp. A 1080px screen at
        // density 3 gives min(1080−96, 1020) = 984px; a 2000px screen at density 2 gives min(1936,
        // 680) = 680px. The casts drop fractional pixels.
        int screenW   = l().getDisplayMetrics().widthPixels;
        int maxWidthP = (int) (340 * l().getDisplayMetrics().density); // 340dp
        int marginP   = (int) (32 * l().getDisplayMetrics().density);  // 16dp each side

        window.setLayout(
                Math.min(screenW - marginP, maxWidthP),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Override public final void y() {
        super.y();
        // From here on H would fail on the null binding until x runs again.
        this.binding = null;
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so root is the inflated layout itself and not the container.
        View root = inflater.inflate(
                com.jalvonex.gatesaflow_bakeryapp.R.layout.dialog_select_language,
                container, false);

        // Every view is required; missingId holds the id currently looked up
        int missingId;
        // Each break leaves missingId holding the id of the first missing view, so the exception below
        // names it.
        lookup:
        {
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.btn_close;
            // Each lookup is cast to its expected widget type. A view with the right id but
            // another class throws ClassCastException before it reaches the null check.
            ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(root, missingId);
            if (btnClose == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.check_albanian;
            ImageView checkAlbanian = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (checkAlbanian == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.check_bosnian;
            ImageView checkBosnian = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (checkBosnian == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.check_english;
            ImageView checkEnglish = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (checkEnglish == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.check_serbian;
            ImageView checkSerbian = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (checkSerbian == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.row_albanian;
            LinearLayout rowAlbanian = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (rowAlbanian == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.row_bosnian;
            LinearLayout rowBosnian = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (rowBosnian == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.row_english;
            LinearLayout rowEnglish = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (rowEnglish == null) break lookup;
            missingId = com.jalvonex.gatesaflow_bakeryapp.R.id.row_serbian;
            LinearLayout rowSerbian = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (rowSerbian == null) break lookup;

            // The root is cast to LinearLayout and is returned below through binding.a.
            binding = new DialogSelectLanguageBinding((LinearLayout) root, btnClose, checkAlbanian, checkBosnian, checkEnglish,
                    checkSerbian, rowAlbanian, rowBosnian, rowEnglish, rowSerbian);

            // Transparent window background
            Dialog dialog = this.v0;
            // The background is cleared only when a dialog and its window already exist at this
            // point; otherwise the step is skipped.
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null)
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            LinearLayout rootLayout = binding.a;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
            return rootLayout;
        }
        // getResourceName gives the full package:type/entry name, e.g. one ending in
        // "id/btn_close" when the close view is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
