// Stand-in under the decompile's alias name for androidx.recyclerview.widget.RecyclerView.ViewHolder;
// hands on to it.
package c2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class j1_2 extends RecyclerView.ViewHolder {
    public j1_2(View itemView) {
        super(itemView);
    }
}
