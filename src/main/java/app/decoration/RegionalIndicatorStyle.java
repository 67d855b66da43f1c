/*
 * A TextStyle that swaps each ASCII letter, in either case, for an entry of a static 52-slot table
 * and copies every other char as is.
 */
package app.decoration;

import java.util.Arrays;

public class RegionalIndicatorStyle implements TextStyle {

    public static final String[] symbols = new String[52];
    static {
        String map = "\uD83C\uDDE6 \uD83C\uDDE7 \uD83C\uDDE8 \uD83C\uDDE9 \uD83C\uDDEA \uD83C\uDDEB \uD83C\uDDEC \uD83C\uDDED "
                + "\uD83C\uDDEE \uD83C\uDDEF \uD83C\uDDF0 \uD83C\uDDF1 \uD83C\uDDF2 \uD83C\uDDF3 \uD83C\uDDF4 \uD83C\uDDF5 "
                + "\uD83C\uDDF6 \uD83C\uDDF7 \uD83C\uDDF8 \uD83C\uDDF9 \uD83C\uDDFA \uD83C\uDDFB \uD83C\uDDFC \uD83C\uDDFD "
                + "\uD83C\uDDFE \uD83C\uDDFF "
                + "\uD83C\uDDE6 \uD83C\uDDE7 \uD83C\uDDE8 \uD83C\uDDE9 \uD83C\uDDEA \uD83C\uDDEB \uD83C\uDDEC \uD83C\uDDED "
                + "\uD83C\uDDEE \uD83C\uDDEF \uD83C\uDDF0 \uD83C\uDDF1 \uD83C\uDDF2 \uD83C\uDDF3 \uD83C\uDDF4 \uD83C\uDDF5 "
                + "\uD83C\uDDF6 \uD83C\uDDF7 \uD83C\uDDF8 \uD83C\uDDF9 \uD83C\uDDFA \uD83C\uDDFB \uD83C\uDDFC \uD83C\uDDFD "
                + "\uD83C\uDDFE \uD83C\uDDFF ";
        // map is 52 three-char entries, each two chars then a space, and its second 26 repeat the
        // first. Slice i covers chars 3i to 3i+3, trailing space included.
        for(int i=0;i<52;i++){
            symbols[i] = map.substring(i*3,(i+1)*3);
        }
    }

    private static final String charactersWithoutUnicode = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";


    @Override
    public String apply(String text) {
        StringBuilder builder = new StringBuilder();
        Object c= null;
        for(int i=0;i<text.length();i++){
            char letter = text.charAt(i);
            // The letter's place in this string picks the slot: 'a' is 0 and 'A' is 26, and both
            // slots hold the same entry.
            int index = charactersWithoutUnicode.indexOf(letter);
            if(index!=-1){
                try {
                    c = symbols[index];
                } catch (Exception e) {
                    builder.append(letter);
                }
            }else c=letter;
            // Each replaced letter brings its entry's trailing space, so "Hi!" becomes two
            // entries, each followed by a space, then "!".
            builder.append(c);
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the shared static table, so every instance gets the same hash and preference key.
        return Arrays.hashCode(symbols);
    }
}
