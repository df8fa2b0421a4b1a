// Stand-in under the decompile's alias name for androidx.recyclerview.widget.ListAdapter: b() is
// getItemViewType(), c() onBindViewHolder(), d() onCreateViewHolder() (no view type), e() getItem(),
// f() submitList(), a() getItemCount(); a.a() is notifyDataSetChanged and a.c(start, count)
// notifyItemRangeChanged on the adapter's observers. Each hands on to it.
package c2;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public abstract class h0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Observers a = new Observers();

    protected h0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final int a() {
        return getItemCount();
    }

    public int b(int position) {
        return 0;
    }

    public abstract void c(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder d(ViewGroup parent);

    public final Object e(int position) {
        return getItem(position);
    }

    public final void f(List list) {
        submitList(list);
    }

    @Override
    public final int getItemViewType(int position) {
        return b(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        c(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    public final class Observers {
        public final void a() {
            notifyDataSetChanged();
        }

        public final void c(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }
    }
}
