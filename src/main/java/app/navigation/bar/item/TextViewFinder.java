/*
 * Supplies a TextView on demand as a zero-argument Kotlin function. Each invoke call casts the
 * stored host to NavigationItemView, so the host must be that view type, and then runs
 * findViewById with the id the mode selects.
 */
package app.navigation.bar.item;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import heli.appzone.font.fontforinsttagrambiocaption.R;

// Looks up the notification count (mode 0) or the title (mode 1) of a navigation item
public final class TextViewFinder extends Lambda<TextView> implements Function0<TextView>
{
    public final int mode;
    public final Object host;

    public TextViewFinder(int mode, Object host)
    {
        super(0);
        this.mode = mode;
        this.host = host;

    }

    @Override
    public final TextView invoke()
    {
        switch (this.mode)
        {
            case 0:
                return ((NavigationItemView)this.host).findViewById(R.id.cbn_item_notification_count);

            case 1:
                return ((NavigationItemView)this.host).findViewById(R.id.cbn_item_title);
            default:
                // Any mode other than 0 or 1 has no id and ends in a NullPointerException.
                throw new NullPointerException();
        }

    }
}
