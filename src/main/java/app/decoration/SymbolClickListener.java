/*
 * Forwards a click on a SymbolAdapter row to the adapter's listener. It passes the holder's
 * current adapter position and the symbol at the bind-time position, and the two can differ once
 * items shift.
 */
package app.decoration;

import android.view.View;

public class SymbolClickListener implements View.OnClickListener {
    public final SymbolAdapter adapter;
    public final SymbolAdapter.SymbolHolder holder;
    public final int position;

    public SymbolClickListener(SymbolAdapter adapter, SymbolAdapter.SymbolHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onValueChosen(holder.getAdapterPosition(), adapter.symbols.get(position));
    }
}
