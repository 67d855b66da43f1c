/*
 * Shows an ArrayList of symbol strings in a RecyclerView, one item_sheet row each, inflated with
 * the stored context rather than the parent's. A tapped row goes to the ItemCallback through
 * SymbolClickListener.
 */
package app.decoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;

public class SymbolAdapter extends RecyclerView.Adapter {
    public Context context;
    public ItemCallback listener;
    public ArrayList<String> symbols;

    public static class SymbolHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public SymbolHolder(View itemView) {
            super(itemView);
            text= itemView.findViewById(R.id.symboltxt);
        }
    }

    public SymbolAdapter(Context context, ArrayList<String> symbols, ItemCallback listener) {
        this.context = context;
        this.symbols = symbols;
        this.listener=listener;

    }


    @Override
    public  SymbolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_sheet,parent,false);
        return new SymbolHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SymbolHolder symbolHolder = (SymbolHolder)holder;
        symbolHolder.text.setText(symbols.get(position));
        // Sets a new listener on every bind, replacing the old one, so a recycled row reports the
        // position and symbol it was last bound to.
        symbolHolder.itemView.setOnClickListener(new SymbolClickListener(this,symbolHolder,position));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so it follows any changes to that list.
        return symbols.size();
    }

}
