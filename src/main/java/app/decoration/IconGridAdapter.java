/*
 * Feeds a grid with one cell per name, inflating the gridview layout and setting its image from
 * icons[position] and its label from names[position]. getCount reads names alone, so icons needs
 * at least as many entries.
 */
package app.decoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

public class IconGridAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public String[] names;
    public int[] icons;


    public IconGridAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.inflater = LayoutInflater.from(context);
        this.icons = icons;
    }

    @Override
    public int getCount() {

        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and 0 from getItemId for every position, so items can't be looked up
        // through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on every call and ignores convertView, so cells are never reused.
        // With a null parent, the layout's root layout_ attributes are not applied.
        convertView = inflater.inflate(R.layout.gridview,null);

        ImageView iconView = convertView.findViewById(R.id.image);

        iconView.setImageDrawable(context.getDrawable(icons[position]));

        TextView nameView = convertView.findViewById(R.id.name);

        nameView.setText(names[position]);

        return convertView;
    }
}
