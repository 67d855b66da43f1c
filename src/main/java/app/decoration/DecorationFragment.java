/*
 * Shows a scrolling list of 99 decoration entries whose preview text follows whatever the user
 * types into a text field, with a banner ad above and buttons to edit the text or open a symbol
 * picker. onCreate caches the host activity, and onCreateView then inflates the layout, starts the
 * ad, rebuilds the item list, binds it to a RecyclerView through a TextDesignAdapter and attaches
 * the listeners. The inner listener classes share the fragment's textField and decorations fields.
 * The watcher copies the field's text into every item and refreshes the adapter. The close
 * button's tap and long press change that text, so their edits also pass through the watcher.
 */
package app.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

import app.ads.BannerAdLoader;

import heli.appzone.font.fontforinsttagrambiocaption.R;

/**
 * The listener classes below are non-static inner classes, so each instance reads the fragment's
 * current textField, activity and decorations fields at event time rather than values captured
 * when it was created.
 */
public class DecorationFragment extends Fragment {

    //region variables
    public ArrayList<DecorationItem> decorations = new ArrayList<>();// the model list
    /**
     * The input that drives every preview; it is assigned in onCreateView before the watcher and
     * the close-button listeners are attached, and all of them read it on each event.
     */
    public EditText textField;
    /**
     * Host activity cached in onCreate; it is the context for the adapter, the layout manager and
     * the symbol picker, and the Fragment lifecycle runs onCreate before onCreateView, so it is
     * set before any of those uses.
     */
    public Activity activity;
    /**
     * A tap deletes the last code point of the field's text; a long press empties it.
     */
    public ImageView closeButton;
    /**
     * A tap opens the symbol picker for the text field.
     */
    public ImageView symbolsButton;
    /**
     * Shows the decoration items; onCreateView binds it to the adapter and to a vertical linear
     * layout each time the view is built.
     */
    public RecyclerView recyclerView;
    //endregion

    //region methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by the Fragment contract; Fragment fails the lifecycle
        // step if it is skipped.
        super.onCreate(savedInstanceState);

        // The fragment is attached at this point, so getActivity returns the host; the reference
        // is kept for the work done later in onCreateView and in the click handlers.
        activity = getActivity();
    }


    /**
     * Runs each time the fragment's view is built, which can happen more than once for the same
     * instance; fields such as decorations keep their contents between calls, which is why the
     * list is tested for contents below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_decoration, container, false);
        // The container comes from the freshly inflated layout and is handed unchanged to the ad
        // loader, so the layout must define banner_container.
        NativeAdLayout adContainer = view.findViewById(R.id.banner_container);

        // A new loader is created for every view build; requireContext throws
        // IllegalStateException when the fragment is detached, which does not happen while
        // onCreateView runs.
        new BannerAdLoader().loadBannerAd(requireContext(),adContainer);

        // Both buttons are looked up in the newly inflated view, so a rebuilt view gets new
        // references and the listeners set further down go onto these new instances.
        closeButton=view.findViewById(R.id.close22);
        symbolsButton=view.findViewById(R.id.symbolsdec);


        //region model
        if(decorations.isEmpty()){
        // First build: 99 items named "Decoration 1" to "Decoration 99" are created and then
        // appended in numeric order, so list index i holds "Decoration i+1", for example index 0
        // is "Decoration 1" and index 98 is "Decoration 99".
        DecorationItem decoration_1 = new DecorationItem("Decoration 1");
        DecorationItem decoration_2 = new DecorationItem("Decoration 2");
        DecorationItem decoration_3 = new DecorationItem("Decoration 3");
        DecorationItem decoration_4 = new DecorationItem("Decoration 4");
        DecorationItem decoration_5 = new DecorationItem("Decoration 5");
        DecorationItem decoration_6 = new DecorationItem("Decoration 6");
        DecorationItem decoration_7 = new DecorationItem("Decoration 7");
        DecorationItem decoration_8 = new DecorationItem("Decoration 8");
        DecorationItem decoration_9 = new DecorationItem("Decoration 9");
        DecorationItem decoration_10 = new DecorationItem("Decoration 10");

        DecorationItem decoration_11 = new DecorationItem("Decoration 11");
        DecorationItem decoration_12 = new DecorationItem("Decoration 12");
        DecorationItem decoration_13 = new DecorationItem("Decoration 13");
        DecorationItem decoration_14 = new DecorationItem("Decoration 14");
        DecorationItem decoration_15 = new DecorationItem("Decoration 15");
        DecorationItem decoration_16 = new DecorationItem("Decoration 16");
        DecorationItem decoration_17 = new DecorationItem("Decoration 17");
        DecorationItem decoration_18 = new DecorationItem("Decoration 18");
        DecorationItem decoration_19 = new DecorationItem("Decoration 19");
        DecorationItem decoration_20 = new DecorationItem("Decoration 20");

        DecorationItem decoration_21 = new DecorationItem("Decoration 21");
        DecorationItem decoration_22 = new DecorationItem("Decoration 22");
        DecorationItem decoration_23 = new DecorationItem("Decoration 23");
        DecorationItem decoration_24 = new DecorationItem("Decoration 24");
        DecorationItem decoration_25 = new DecorationItem("Decoration 25");
        DecorationItem decoration_26 = new DecorationItem("Decoration 26");
        DecorationItem decoration_27 = new DecorationItem("Decoration 27");
        DecorationItem decoration_28 = new DecorationItem("Decoration 28");
        DecorationItem decoration_29 = new DecorationItem("Decoration 29");
        DecorationItem decoration_30 = new DecorationItem("Decoration 30");

        DecorationItem decoration_31 = new DecorationItem("Decoration 31");
        DecorationItem decoration_32 = new DecorationItem("Decoration 32");
        DecorationItem decoration_33 = new DecorationItem("Decoration 33");
        DecorationItem decoration_34 = new DecorationItem("Decoration 34");
        DecorationItem decoration_35 = new DecorationItem("Decoration 35");
        DecorationItem decoration_36 = new DecorationItem("Decoration 36");
        DecorationItem decoration_37 = new DecorationItem("Decoration 37");
        DecorationItem decoration_38 = new DecorationItem("Decoration 38");
        DecorationItem decoration_39 = new DecorationItem("Decoration 39");
        DecorationItem decoration_40 = new DecorationItem("Decoration 40");

        DecorationItem decoration_41 = new DecorationItem("Decoration 41");
        DecorationItem decoration_42 = new DecorationItem("Decoration 42");
        DecorationItem decoration_43 = new DecorationItem("Decoration 43");
        DecorationItem decoration_44 = new DecorationItem("Decoration 44");
        DecorationItem decoration_45 = new DecorationItem("Decoration 45");
        DecorationItem decoration_46 = new DecorationItem("Decoration 46");
        DecorationItem decoration_47 = new DecorationItem("Decoration 47");
        DecorationItem decoration_48 = new DecorationItem("Decoration 48");
        DecorationItem decoration_49 = new DecorationItem("Decoration 49");
        DecorationItem decoration_50 = new DecorationItem("Decoration 50");

        DecorationItem decoration_51 = new DecorationItem("Decoration 51");
        DecorationItem decoration_52 = new DecorationItem("Decoration 52");
        DecorationItem decoration_53 = new DecorationItem("Decoration 53");
        DecorationItem decoration_54 = new DecorationItem("Decoration 54");
        DecorationItem decoration_55 = new DecorationItem("Decoration 55");
        DecorationItem decoration_56 = new DecorationItem("Decoration 56");
        DecorationItem decoration_57 = new DecorationItem("Decoration 57");
        DecorationItem decoration_58 = new DecorationItem("Decoration 58");
        DecorationItem decoration_59 = new DecorationItem("Decoration 59");
        DecorationItem decoration_60 = new DecorationItem("Decoration 60");

        DecorationItem decoration_61 = new DecorationItem("Decoration 61");
        DecorationItem decoration_62 = new DecorationItem("Decoration 62");
        DecorationItem decoration_63 = new DecorationItem("Decoration 63");
        DecorationItem decoration_64 = new DecorationItem("Decoration 64");
        DecorationItem decoration_65 = new DecorationItem("Decoration 65");
        DecorationItem decoration_66 = new DecorationItem("Decoration 66");
        DecorationItem decoration_67 = new DecorationItem("Decoration 67");
        DecorationItem decoration_68 = new DecorationItem("Decoration 68");
        DecorationItem decoration_69 = new DecorationItem("Decoration 69");
        DecorationItem decoration_70 = new DecorationItem("Decoration 70");

        DecorationItem decoration_71 = new DecorationItem("Decoration 71");
        DecorationItem decoration_72 = new DecorationItem("Decoration 72");
        DecorationItem decoration_73 = new DecorationItem("Decoration 73");
        DecorationItem decoration_74 = new DecorationItem("Decoration 74");
        DecorationItem decoration_75 = new DecorationItem("Decoration 75");
        DecorationItem decoration_76 = new DecorationItem("Decoration 76");
        DecorationItem decoration_77 = new DecorationItem("Decoration 77");
        DecorationItem decoration_78 = new DecorationItem("Decoration 78");
        DecorationItem decoration_79 = new DecorationItem("Decoration 79");
        DecorationItem decoration_80 = new DecorationItem("Decoration 80");

        DecorationItem decoration_81 = new DecorationItem("Decoration 81");
        DecorationItem decoration_82 = new DecorationItem("Decoration 82");
        DecorationItem decoration_83 = new DecorationItem("Decoration 83");
        DecorationItem decoration_84 = new DecorationItem("Decoration 84");
        DecorationItem decoration_85 = new DecorationItem("Decoration 85");
        DecorationItem decoration_86 = new DecorationItem("Decoration 86");
        DecorationItem decoration_87 = new DecorationItem("Decoration 87");
        DecorationItem decoration_88 = new DecorationItem("Decoration 88");
        DecorationItem decoration_89 = new DecorationItem("Decoration 89");
        DecorationItem decoration_90 = new DecorationItem("Decoration 90");

        DecorationItem decoration_91 = new DecorationItem("Decoration 91");
        DecorationItem decoration_92 = new DecorationItem("Decoration 92");
        DecorationItem decoration_93 = new DecorationItem("Decoration 93");
        DecorationItem decoration_94 = new DecorationItem("Decoration 94");
        DecorationItem decoration_95 = new DecorationItem("Decoration 95");
        DecorationItem decoration_96 = new DecorationItem("Decoration 96");
        DecorationItem decoration_97 = new DecorationItem("Decoration 97");
        DecorationItem decoration_98 = new DecorationItem("Decoration 98");
        DecorationItem decoration_99 = new DecorationItem("Decoration 99");
        // Append order sets the row order in the RecyclerView; when this block finishes, the list
        // holds exactly 99 items.
        decorations.add(decoration_1);
            decorations.add(decoration_2);
            decorations.add(decoration_3);
            decorations.add(decoration_4);
            decorations.add(decoration_5);
            decorations.add(decoration_6);
            decorations.add(decoration_7);
            decorations.add(decoration_8);
            decorations.add(decoration_9);
            decorations.add(decoration_10);

            decorations.add(decoration_11);
            decorations.add(decoration_12);
            decorations.add(decoration_13);
            decorations.add(decoration_14);
            decorations.add(decoration_15);
            decorations.add(decoration_16);
            decorations.add(decoration_17);
            decorations.add(decoration_18);
            decorations.add(decoration_19);
            decorations.add(decoration_20);

            decorations.add(decoration_21);
            decorations.add(decoration_22);
            decorations.add(decoration_23);
            decorations.add(decoration_24);
            decorations.add(decoration_25);
            decorations.add(decoration_26);
            decorations.add(decoration_27);
            decorations.add(decoration_28);
            decorations.add(decoration_29);
            decorations.add(decoration_30);

            decorations.add(decoration_31);
            decorations.add(decoration_32);
            decorations.add(decoration_33);
            decorations.add(decoration_34);
            decorations.add(decoration_35);
            decorations.add(decoration_36);
            decorations.add(decoration_37);
            decorations.add(decoration_38);
            decorations.add(decoration_39);
            decorations.add(decoration_40);

            decorations.add(decoration_41);
            decorations.add(decoration_42);
            decorations.add(decoration_43);
            decorations.add(decoration_44);
            decorations.add(decoration_45);
            decorations.add(decoration_46);
            decorations.add(decoration_47);
            decorations.add(decoration_48);
            decorations.add(decoration_49);
            decorations.add(decoration_50);

            decorations.add(decoration_51);
            decorations.add(decoration_52);
            decorations.add(decoration_53);
            decorations.add(decoration_54);
            decorations.add(decoration_55);
            decorations.add(decoration_56);
            decorations.add(decoration_57);
            decorations.add(decoration_58);
            decorations.add(decoration_59);
            decorations.add(decoration_60);

            decorations.add(decoration_61);
            decorations.add(decoration_62);
            decorations.add(decoration_63);
            decorations.add(decoration_64);
            decorations.add(decoration_65);
            decorations.add(decoration_66);
            decorations.add(decoration_67);
            decorations.add(decoration_68);
            decorations.add(decoration_69);
            decorations.add(decoration_70);

            decorations.add(decoration_71);
            decorations.add(decoration_72);
            decorations.add(decoration_73);
            decorations.add(decoration_74);
            decorations.add(decoration_75);
            decorations.add(decoration_76);
            decorations.add(decoration_77);
            decorations.add(decoration_78);
            decorations.add(decoration_79);
            decorations.add(decoration_80);

            decorations.add(decoration_81);
            decorations.add(decoration_82);
            decorations.add(decoration_83);
            decorations.add(decoration_84);
            decorations.add(decoration_85);
            decorations.add(decoration_86);
            decorations.add(decoration_87);
            decorations.add(decoration_88);
            decorations.add(decoration_89);
            decorations.add(decoration_90);

            decorations.add(decoration_91);
            decorations.add(decoration_92);
            decorations.add(decoration_93);
            decorations.add(decoration_94);
            decorations.add(decoration_95);
            decorations.add(decoration_96);
            decorations.add(decoration_97);
            decorations.add(decoration_98);
            decorations.add(decoration_99);

        }else {
            // the view was recreated: rebuild the list from scratch
            decorations.clear();
            // Builds the same 99 items as the first branch; because the list was cleared first, it
            // again holds 99 entries instead of growing to 198, and any preview text set on the
            // old items goes with those discarded objects.
            DecorationItem decoration_1 = new DecorationItem("Decoration 1");
            DecorationItem decoration_2 = new DecorationItem("Decoration 2");
            DecorationItem decoration_3 = new DecorationItem("Decoration 3");
            DecorationItem decoration_4 = new DecorationItem("Decoration 4");
            DecorationItem decoration_5 = new DecorationItem("Decoration 5");
            DecorationItem decoration_6 = new DecorationItem("Decoration 6");
            DecorationItem decoration_7 = new DecorationItem("Decoration 7");
            DecorationItem decoration_8 = new DecorationItem("Decoration 8");
            DecorationItem decoration_9 = new DecorationItem("Decoration 9");
            DecorationItem decoration_10 = new DecorationItem("Decoration 10");

            DecorationItem decoration_11 = new DecorationItem("Decoration 11");
            DecorationItem decoration_12 = new DecorationItem("Decoration 12");
            DecorationItem decoration_13 = new DecorationItem("Decoration 13");
            DecorationItem decoration_14 = new DecorationItem("Decoration 14");
            DecorationItem decoration_15 = new DecorationItem("Decoration 15");
            DecorationItem decoration_16 = new DecorationItem("Decoration 16");
            DecorationItem decoration_17 = new DecorationItem("Decoration 17");
            DecorationItem decoration_18 = new DecorationItem("Decoration 18");
            DecorationItem decoration_19 = new DecorationItem("Decoration 19");
            DecorationItem decoration_20 = new DecorationItem("Decoration 20");

            DecorationItem decoration_21 = new DecorationItem("Decoration 21");
            DecorationItem decoration_22 = new DecorationItem("Decoration 22");
            DecorationItem decoration_23 = new DecorationItem("Decoration 23");
            DecorationItem decoration_24 = new DecorationItem("Decoration 24");
            DecorationItem decoration_25 = new DecorationItem("Decoration 25");
            DecorationItem decoration_26 = new DecorationItem("Decoration 26");
            DecorationItem decoration_27 = new DecorationItem("Decoration 27");
            DecorationItem decoration_28 = new DecorationItem("Decoration 28");
            DecorationItem decoration_29 = new DecorationItem("Decoration 29");
            DecorationItem decoration_30 = new DecorationItem("Decoration 30");

            DecorationItem decoration_31 = new DecorationItem("Decoration 31");
            DecorationItem decoration_32 = new DecorationItem("Decoration 32");
            DecorationItem decoration_33 = new DecorationItem("Decoration 33");
            DecorationItem decoration_34 = new DecorationItem("Decoration 34");
            DecorationItem decoration_35 = new DecorationItem("Decoration 35");
            DecorationItem decoration_36 = new DecorationItem("Decoration 36");
            DecorationItem decoration_37 = new DecorationItem("Decoration 37");
            DecorationItem decoration_38 = new DecorationItem("Decoration 38");
            DecorationItem decoration_39 = new DecorationItem("Decoration 39");
            DecorationItem decoration_40 = new DecorationItem("Decoration 40");

            DecorationItem decoration_41 = new DecorationItem("Decoration 41");
            DecorationItem decoration_42 = new DecorationItem("Decoration 42");
            DecorationItem decoration_43 = new DecorationItem("Decoration 43");
            DecorationItem decoration_44 = new DecorationItem("Decoration 44");
            DecorationItem decoration_45 = new DecorationItem("Decoration 45");
            DecorationItem decoration_46 = new DecorationItem("Decoration 46");
            DecorationItem decoration_47 = new DecorationItem("Decoration 47");
            DecorationItem decoration_48 = new DecorationItem("Decoration 48");
            DecorationItem decoration_49 = new DecorationItem("Decoration 49");
            DecorationItem decoration_50 = new DecorationItem("Decoration 50");

            DecorationItem decoration_51 = new DecorationItem("Decoration 51");
            DecorationItem decoration_52 = new DecorationItem("Decoration 52");
            DecorationItem decoration_53 = new DecorationItem("Decoration 53");
            DecorationItem decoration_54 = new DecorationItem("Decoration 54");
            DecorationItem decoration_55 = new DecorationItem("Decoration 55");
            DecorationItem decoration_56 = new DecorationItem("Decoration 56");
            DecorationItem decoration_57 = new DecorationItem("Decoration 57");
            DecorationItem decoration_58 = new DecorationItem("Decoration 58");
            DecorationItem decoration_59 = new DecorationItem("Decoration 59");
            DecorationItem decoration_60 = new DecorationItem("Decoration 60");

            DecorationItem decoration_61 = new DecorationItem("Decoration 61");
            DecorationItem decoration_62 = new DecorationItem("Decoration 62");
            DecorationItem decoration_63 = new DecorationItem("Decoration 63");
            DecorationItem decoration_64 = new DecorationItem("Decoration 64");
            DecorationItem decoration_65 = new DecorationItem("Decoration 65");
            DecorationItem decoration_66 = new DecorationItem("Decoration 66");
            DecorationItem decoration_67 = new DecorationItem("Decoration 67");
            DecorationItem decoration_68 = new DecorationItem("Decoration 68");
            DecorationItem decoration_69 = new DecorationItem("Decoration 69");
            DecorationItem decoration_70 = new DecorationItem("Decoration 70");

            DecorationItem decoration_71 = new DecorationItem("Decoration 71");
            DecorationItem decoration_72 = new DecorationItem("Decoration 72");
            DecorationItem decoration_73 = new DecorationItem("Decoration 73");
            DecorationItem decoration_74 = new DecorationItem("Decoration 74");
            DecorationItem decoration_75 = new DecorationItem("Decoration 75");
            DecorationItem decoration_76 = new DecorationItem("Decoration 76");
            DecorationItem decoration_77 = new DecorationItem("Decoration 77");
            DecorationItem decoration_78 = new DecorationItem("Decoration 78");
            DecorationItem decoration_79 = new DecorationItem("Decoration 79");
            DecorationItem decoration_80 = new DecorationItem("Decoration 80");

            DecorationItem decoration_81 = new DecorationItem("Decoration 81");
            DecorationItem decoration_82 = new DecorationItem("Decoration 82");
            DecorationItem decoration_83 = new DecorationItem("Decoration 83");
            DecorationItem decoration_84 = new DecorationItem("Decoration 84");
            DecorationItem decoration_85 = new DecorationItem("Decoration 85");
            DecorationItem decoration_86 = new DecorationItem("Decoration 86");
            DecorationItem decoration_87 = new DecorationItem("Decoration 87");
            DecorationItem decoration_88 = new DecorationItem("Decoration 88");
            DecorationItem decoration_89 = new DecorationItem("Decoration 89");
            DecorationItem decoration_90 = new DecorationItem("Decoration 90");

            DecorationItem decoration_91 = new DecorationItem("Decoration 91");
            DecorationItem decoration_92 = new DecorationItem("Decoration 92");
            DecorationItem decoration_93 = new DecorationItem("Decoration 93");
            DecorationItem decoration_94 = new DecorationItem("Decoration 94");
            DecorationItem decoration_95 = new DecorationItem("Decoration 95");
            DecorationItem decoration_96 = new DecorationItem("Decoration 96");
            DecorationItem decoration_97 = new DecorationItem("Decoration 97");
            DecorationItem decoration_98 = new DecorationItem("Decoration 98");
            DecorationItem decoration_99 = new DecorationItem("Decoration 99");
            // Same order as the first branch, so positions match across view rebuilds: index 0 is
            // "Decoration 1" on every path.
            decorations.add(decoration_1);
            decorations.add(decoration_2);
            decorations.add(decoration_3);
            decorations.add(decoration_4);
            decorations.add(decoration_5);
            decorations.add(decoration_6);
            decorations.add(decoration_7);
            decorations.add(decoration_8);
            decorations.add(decoration_9);
            decorations.add(decoration_10);

            decorations.add(decoration_11);
            decorations.add(decoration_12);
            decorations.add(decoration_13);
            decorations.add(decoration_14);
            decorations.add(decoration_15);
            decorations.add(decoration_16);
            decorations.add(decoration_17);
            decorations.add(decoration_18);
            decorations.add(decoration_19);
            decorations.add(decoration_20);

            decorations.add(decoration_21);
            decorations.add(decoration_22);
            decorations.add(decoration_23);
            decorations.add(decoration_24);
            decorations.add(decoration_25);
            decorations.add(decoration_26);
            decorations.add(decoration_27);
            decorations.add(decoration_28);
            decorations.add(decoration_29);
            decorations.add(decoration_30);

            decorations.add(decoration_31);
            decorations.add(decoration_32);
            decorations.add(decoration_33);
            decorations.add(decoration_34);
            decorations.add(decoration_35);
            decorations.add(decoration_36);
            decorations.add(decoration_37);
            decorations.add(decoration_38);
            decorations.add(decoration_39);
            decorations.add(decoration_40);

            decorations.add(decoration_41);
            decorations.add(decoration_42);
            decorations.add(decoration_43);
            decorations.add(decoration_44);
            decorations.add(decoration_45);
            decorations.add(decoration_46);
            decorations.add(decoration_47);
            decorations.add(decoration_48);
            decorations.add(decoration_49);
            decorations.add(decoration_50);

            decorations.add(decoration_51);
            decorations.add(decoration_52);
            decorations.add(decoration_53);
            decorations.add(decoration_54);
            decorations.add(decoration_55);
            decorations.add(decoration_56);
            decorations.add(decoration_57);
            decorations.add(decoration_58);
            decorations.add(decoration_59);
            decorations.add(decoration_60);

            decorations.add(decoration_61);
            decorations.add(decoration_62);
            decorations.add(decoration_63);
            decorations.add(decoration_64);
            decorations.add(decoration_65);
            decorations.add(decoration_66);
            decorations.add(decoration_67);
            decorations.add(decoration_68);
            decorations.add(decoration_69);
            decorations.add(decoration_70);

            decorations.add(decoration_71);
            decorations.add(decoration_72);
            decorations.add(decoration_73);
            decorations.add(decoration_74);
            decorations.add(decoration_75);
            decorations.add(decoration_76);
            decorations.add(decoration_77);
            decorations.add(decoration_78);
            decorations.add(decoration_79);
            decorations.add(decoration_80);

            decorations.add(decoration_81);
            decorations.add(decoration_82);
            decorations.add(decoration_83);
            decorations.add(decoration_84);
            decorations.add(decoration_85);
            decorations.add(decoration_86);
            decorations.add(decoration_87);
            decorations.add(decoration_88);
            decorations.add(decoration_89);
            decorations.add(decoration_90);

            decorations.add(decoration_91);
            decorations.add(decoration_92);
            decorations.add(decoration_93);
            decorations.add(decoration_94);
            decorations.add(decoration_95);
            decorations.add(decoration_96);
            decorations.add(decoration_97);
            decorations.add(decoration_98);
            decorations.add(decoration_99);

        }//endregion




        // Looked up only after the list is complete, so the adapter built next starts from all 99
        // items.
        recyclerView = view.findViewById(R.id.recycle_view_DF);


        // Built from the fragment's list and the cached activity; the watcher created below keeps
        // this same adapter and notifies it after it changes the items held in decorations.
        final TextDesignAdapter adapter = new TextDesignAdapter(decorations, activity);
        // A LinearLayoutManager given only a context lays rows out vertically, one row per item.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        // The RecyclerView needs both a layout manager and an adapter before it can lay out any
        // row; both are set here from the same activity and list.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The field has to be found before the watcher is added, because PreviewTextWatcher reads
        // textField on every change rather than the sequence passed to it.
        textField = view.findViewById(R.id.edit_text_DF);


        // The picker helper itself is created on each tap, not here.
        symbolsButton.setOnClickListener(new DialogOpenListener());
        // Every change to the field fires this watcher, whether it comes from typing, from the
        // close button or from any other code that edits the text, so each change reaches the
        // preview list.
        textField.addTextChangedListener(new PreviewTextWatcher(adapter));


        // A tap removes one code point; the long-press listener on the same button clears the
        // whole text instead.
        closeButton.setOnClickListener(new BackspaceListener());
        // Both listeners sit on the same button; the long-press handler returns false, and the
        // backspace handler's empty-text check covers any click that follows it.
        closeButton.setOnLongClickListener(new ClearTextListener());



        // Inflated with attachToRoot false, so the view is returned unattached and the fragment
        // framework adds it to the container.
        return view;
    }

    /**
     * Deletes from the end of the text, one code point per tap, whatever the cursor position.
     */
    public class BackspaceListener implements ImageView.OnClickListener {

        @Override
        public void onClick(View view) {


            // The live Editable of the field; deleting from it changes the field in place.
            Editable editable = textField.getText();
            // The text length, so deletion always happens at the end whatever the selection.
            final int length = editable.length();
            // Guards empty text: stepping back one code point from index 0 would make
            // offsetByCodePoints throw IndexOutOfBoundsException, so a tap on an empty field does
            // nothing. For an "a" followed by one supplementary character, length is 3 and the
            // offset is 1, so both surrogate chars are removed together and "a" remains. A letter
            // followed by a combining mark counts as two code points, so one tap removes only the
            // mark.
            if(length > 0) {
                // Removes the last code point; for "abc" that is index 2, leaving "ab".
                // The change fires the preview watcher.
                textField.getText().delete(Character.offsetByCodePoints(editable, length, -1), length);
            }
        }
    }

    /**
     * Empties the field on a long press of the close button.
     */
    public class ClearTextListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View view) {
            // Clearing the Editable fires the preview watcher, which then finds empty text and
            // sets every item back to the placeholder.
            textField.getText().clear();
            // Returning false reports the long press as not consumed, so the view may still go on
            // to its click handling; if it does, the backspace listener sees an empty field and
            // its length check makes it do nothing.
            return false;
        }
    }

    /**
     * Mirrors the field's current text into every decoration item and then refreshes the list;
     * only onTextChanged does any work.
     */
    public class PreviewTextWatcher implements TextWatcher {
        /**
         * The adapter to notify after the items change; it is set once, by the constructor.
         */
        public final TextDesignAdapter adapter;

        public PreviewTextWatcher(TextDesignAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Nothing is needed before a change; the update waits for onTextChanged, when the new text
         * is in place.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        /**
         * Ignores start, before and count and rereads the whole field, so each call rebuilds the
         * previews from the full string rather than from the changed range.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When onTextChanged runs, the field already holds the edited text.
            final String previewText = textField.getText().toString();
            // Empty text falls back to "Preview text", so the items never carry an empty string;
            // typing "hi" sets every item to "hi", and deleting both letters sets them back to
            // "Preview text".
            String text = previewText.isEmpty() ? "Preview text" : previewText;
            // Walks the whole list, 99 items after onCreateView, and gives each one the same
            // string.
            for(int index = 0; index < decorations.size(); index++) {
                // The item's text is a field that is written directly; no copy of the item is
                // made.
                decorations.get(index).text = text;
                // notify the adapter that its data changed
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Nothing is needed after the change; onTextChanged has already updated the items.
         */
        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Opens the symbol picker for the text field when the symbols button is tapped.
     */
    public class DialogOpenListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // A new helper is made for each tap and is given the cached activity and the field, so
            // it works on whichever text field the latest onCreateView assigned.
            FontShareHelper symbolPicker = new FontShareHelper();
            symbolPicker.show(activity, textField);
        }
    }
    //endregion
}
