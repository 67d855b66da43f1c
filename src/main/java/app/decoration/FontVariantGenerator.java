/*
 * Builds every text style in a fixed order: the regional-indicator style, then one FontStyle per
 * definition, then the bracket, decoration and interleave styles. The interleaves include every
 * GlitchCharSet mark. With a context, the list is then sorted by integer positions stored in the
 * "stylish_position.xml" preferences under each style's hex hash code, and the first run seeds
 * those positions from the build order. transformAll applies every style, in the final order, to
 * one input.
 */
package app.decoration;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FontVariantGenerator {
    /**
     * Holds the order transformAll follows, which is the sorted order when a context was given.
     */
    public ArrayList<TextStyle> styles;

    /**
     * A null context skips the preferences step, leaving styles in build order.
     */
    public FontVariantGenerator(Context context) {
        long start = System.currentTimeMillis();

        ArrayList<TextStyle> fontStyles = new ArrayList<>();
        fontStyles.add(new RegionalIndicatorStyle());
        ArrayList<FontStyle> fonts= new ArrayList<>();
        for (String s : FontStyle.definitions) {
            fonts.add(new FontStyle(s));
        }

        fontStyles.addAll(fonts);

        // The raw Pair type makes first and second plain Objects, hence the String casts when each
        // pair becomes a BracketStyle prefix and suffix.
        ArrayList<Pair> brackets = new ArrayList<Pair>();
        brackets.add(new Pair("\u2af7","\u2af8"));
        brackets.add(new Pair("\u2570","\u256f"));
        brackets.add(new Pair("\u256d","\u256e"));
        brackets.add(new Pair("\u255f","\u2562"));
        brackets.add(new Pair("\u255a","\u255d"));
        brackets.add(new Pair("\u2554","\u2557"));
        brackets.add(new Pair("\u269e","\u269f"));
        brackets.add(new Pair("\u27c5","\u27c6"));
        brackets.add(new Pair("\u27e6","\u27e7"));
        brackets.add(new Pair("\u263e","\u263d"));
        brackets.add(new Pair("\u3010","\u3011"));
        brackets.add(new Pair("\u3014","\u3015"));
        brackets.add(new Pair("\u300a","\u300b"));
        brackets.add(new Pair("\u3018","\u3019"));
        brackets.add(new Pair("\u300e","\u300f"));
        brackets.add(new Pair("\u250b","\u250b"));
        brackets.add(new Pair("[\u0332\u0305","\u0332\u0305]"));

        for (Pair pair : brackets) {
            fontStyles.add(new BracketStyle((String) pair.first, (String) pair.second));
        }
        ArrayList<String> decorations = new ArrayList<>();
        decorations.add("\u0e56\u06e3\u06dc");
        decorations.add("\u2e3e");
        decorations.add("\u2e3d");
        decorations.add("\u2e3e\u2e3e");
        decorations.add("\u2e3d\u2e3d");
        decorations.add("\u2622");
        decorations.add("\u2623");
        decorations.add("\u2620");
        decorations.add("\u26a0");
        decorations.add("\u2624");
        decorations.add("\u2695");
        decorations.add("\u269a");
        decorations.add("\u2020");
        decorations.add("\u262f");
        decorations.add("\u2696");
        decorations.add("\u262e");
        decorations.add("\u2698");
        decorations.add("\u2694");
        decorations.add("\u262d");
        decorations.add("\u2692");
        decorations.add("\u2693");
        decorations.add("\u269b");
        decorations.add("\u269c");
        decorations.add("\u26a1");
        decorations.add("\u26b6");
        decorations.add("\u2625");
        decorations.add("\u2720");
        decorations.add("\u2719");
        decorations.add("\u271e");
        decorations.add("\u271f");
        decorations.add("\u2727");
        decorations.add("\u22c6");
        decorations.add("\u2605");
        decorations.add("\u2606");
        decorations.add("\u272a");
        decorations.add("\u272b");
        decorations.add("\u272c");
        decorations.add("\u272d");
        decorations.add("\u272e");
        decorations.add("\u272f");
        decorations.add("\u2638");
        decorations.add("\u2735");
        decorations.add("\u2742");
        decorations.add("\u2618");
        decorations.add("\u2661");
        decorations.add("\u2665");
        decorations.add("\u2764");
        // Repeats an earlier entry, so the two DecorateStyles have equal hashes and share one
        // preference key.
        decorations.add("\u2698");
        decorations.add("\u2740");
        decorations.add("\u2743");
        decorations.add("\u2741");
        decorations.add("\u273c");
        decorations.add("\u2600");
        decorations.add("\u270c");
        decorations.add("\u266b");
        decorations.add("\u266a");
        decorations.add("\u2603");
        decorations.add("\u2744");
        decorations.add("\u2745");
        decorations.add("\u2746");
        decorations.add("\u2615");
        decorations.add("\u2602");
        decorations.add("\u2766");
        decorations.add("\u2708");
        decorations.add("\u2655");
        decorations.add("\u265b");
        decorations.add("\u2656");
        decorations.add("\u265c");
        decorations.add("\u2601");
        decorations.add("\u263e");



        for (String s : decorations) {
            fontStyles.add(new DecorateStyle(s));
        }

        // DecorateStyle and InterleaveStyle both hash only their string. A string found in both
        // lists, or twice in this one, gives styles that share a preference key.
        ArrayList<String> interleaves = new ArrayList<>();

        interleaves.add("\u20e0");
        interleaves.add("\u033e");
        interleaves.add("\u035a");
        interleaves.add("\u032b");
        interleaves.add("\u030f");
        interleaves.add("\u0352");
        interleaves.add("\u0310");
        interleaves.add("\u0325");
        interleaves.add("\u0303");
        interleaves.add("\u2665");
        interleaves.add("\u034e");
        interleaves.add("\u033d\u0353");
        interleaves.add("\u031f");
        interleaves.add("\u0359");
        interleaves.add("\u033a");
        interleaves.add("\u0346");
        interleaves.add("\u033e");
        interleaves.add("\u0333");
        interleaves.add("\u0332");
        interleaves.add("\u0338");
        interleaves.add("\u0337");
        interleaves.add("\u0334");
        interleaves.add("\u0336");

        // Each mark from the three GlitchCharSet arrays becomes its own one-char interleave
        // string.
        for (char s : GlitchCharSet.upMarks) {
            interleaves.add("" + s);
        }

        for (char s : GlitchCharSet.middleMarks) {
            interleaves.add("" + s);
        }

        for (char s : GlitchCharSet.downMarks) {
            interleaves.add("" + s);
        }
        for (String interleave : interleaves) {
            fontStyles.add(new InterleaveStyle(interleave));
        }

        // styles and fontStyles now name the same list, so the sort below reorders it in place.
        styles = fontStyles;

        if (context != null) {
            // Keys are style instances. BracketStyle, DecorateStyle, InterleaveStyle and
            // RegionalIndicatorStyle override hashCode but not equals, so each instance stays a
            // separate key even when hashes collide.
            HashMap<TextStyle, Integer> order = new HashMap<>();
            for (int i = 0; i < styles.size(); i++) order.put(styles.get(i), i);
            SharedPreferences prefs = context.getSharedPreferences("stylish_position.xml", Context.MODE_PRIVATE);
            // Runs before sorting, so index 0 is still the regional-indicator style. If its key is
            // missing, every style's build index is written under its hex hash.
            if (prefs.getInt(Integer.toHexString(styles.get(0).hashCode()), -1) == -1) {
                SharedPreferences.Editor editor = prefs.edit();
                for (int i = 0; i < styles.size(); i++) {
                    // On a hash collision the later index overwrites the earlier one, so copies at
                    // indexes 60 and 100 both read back 100.
                    editor.putInt(Integer.toHexString(styles.get(i).hashCode()), i);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the reads below already see the seeded values.
                editor.apply();
            }
            for (int i = 0; i < styles.size(); i++) {
                TextStyle style = styles.get(i);
                // A style whose key was never saved falls back to its build index i.
                order.put(style, prefs.getInt(Integer.toHexString(style.hashCode()), i));
            }

            // The comparator needs an entry for every style, which the loop above supplies.
            // Collections.sort is stable, so equal positions keep build order.
            Collections.sort(styles, new StyleOrderComparator(order));
        }

        // Prints the elapsed milliseconds for the whole build to standard output.
        System.out.println("time = " + (System.currentTimeMillis() - start));
    }

    /**
     * Result i is styles.get(i) applied to text, so the output follows the current style order.
     */
    public ArrayList<String> transformAll(final  String text) {
        ArrayList<String> results = new ArrayList<>();
        for (TextStyle style : styles) {
            results.add(style.apply(text));
        }
        return results;
    }

}
