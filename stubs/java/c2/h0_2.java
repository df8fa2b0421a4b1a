// Stand-in under the decompile's alias name for androidx.recyclerview.widget.ListAdapter: c() is
// onBindViewHolder(), d() onCreateViewHolder() (no view type), e() getItem(), f() submitList(),
// a() getItemCount(); a.c(start, count) is notifyItemRangeChanged on the adapter's observers. Each
// hands on to it.
package c2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public abstract class h0_2 extends ListAdapter<Object, j1_2> {
    public final Observers a = new Observers();

    protected h0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final int a() {
        return getItemCount();
    }

    public abstract void c(j1_2 holder, int position);

    public abstract j1_2 d(ViewGroup parent);

    public final Object e(int position) {
        return getItem(position);
    }

    public final void f(List list) {
        submitList(list);
    }

    @Override
    public final void onBindViewHolder(j1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final j1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    public final class Observers {
        public final void c(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }
    }
}
