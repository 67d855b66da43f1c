package app.navigation.bar.item;

import android.content.Context;
import android.widget.LinearLayout;

import heli.appzone.font.fontforinsttagrambiocaption.R;

/**
 * A navigation bar item: its title and its notification count.
 */
public class NavigationItemView extends LinearLayout {
    public NavigationItemView(Context context) {
        super(context);
        // With this as root, the layout's views become children, which is how TextViewFinder finds
        // the title and count.
        inflate(context, R.layout.navigation_item, this);
    }
}
