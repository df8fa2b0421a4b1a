// Stand-in under the decompile's alias name for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package c2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class j1_2 extends RecyclerView.ViewHolder {
    protected j1_2(View itemView) {
        super(itemView);
    }
}
