/*
 * Shows a String array of symbols in a RecyclerView, one item_sheet row each, inflated with the
 * parent's context. On each bind the row's text is set and an ItemClickListener goes on the whole
 * row.
 */
package app.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

public class  SymbolListAdapter extends RecyclerView.Adapter {
    public String[] symbols;
    public ItemCallback listener;

    public static class SymbolItemHolder extends RecyclerView.ViewHolder {

        public TextView symbolText;
        /**
         * Kept so the click listener covers the whole row, not just the text.
         */
        public View rootView;
        public SymbolItemHolder(View itemView) {
            super(itemView);
            symbolText = itemView.findViewById(R.id.symboltxt);
            this.rootView = itemView;
        }
    }

    public SymbolListAdapter(String[] symbols, ItemCallback listener) {
        this.symbols=symbols;
        this.listener=listener;
    }


    @Override
    public SymbolItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet, parent, false);


        return new SymbolItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SymbolItemHolder itemHolder = (SymbolItemHolder) holder;
        itemHolder.symbolText.setText(symbols[position]);
        // Replaced on each bind so a recycled holder reports the symbol it now shows.
        itemHolder.rootView.setOnClickListener(new ItemClickListener(this,itemHolder,position));

    }



    @Override
    public int getItemCount() {
        // The array length fixes the row count, so a null array fails here.
        return symbols.length;
    }

}
