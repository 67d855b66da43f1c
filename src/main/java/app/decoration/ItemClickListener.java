/*
 * Forwards a click on a SymbolListAdapter row to the adapter's listener. It passes the holder's
 * current adapter position and the symbol at the position fixed when the row was bound.
 */
package app.decoration;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final SymbolListAdapter adapter;
    public final SymbolListAdapter.SymbolItemHolder holder;
    public final int position;

    public ItemClickListener(SymbolListAdapter adapter, SymbolListAdapter.SymbolItemHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onValueChosen(holder.getAdapterPosition(), adapter.symbols[position]);
    }
}
