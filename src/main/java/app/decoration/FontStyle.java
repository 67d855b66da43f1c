package app.decoration;

/**
 * Maps letters through a definition: 52 styled letters, a to z then A to Z, each followed by a
 * space, the form RegionalIndicatorStyle uses. Other characters pass unchanged.
 */
public class FontStyle implements TextStyle {

    /**
     * Built from Unicode's letter ranges; a range with only capitals serves both cases.
     */
    public static String[] definitions = {
            letters(0x1D41A, 0x1D400), // bold
            letters(0x1D482, 0x1D468), // bold italic
            letters(0x1D4EA, 0x1D4D0), // bold script
            letters(0x1D586, 0x1D56C), // bold fraktur
            letters(0x1D5BA, 0x1D5A0), // sans-serif
            letters(0x1D5EE, 0x1D5D4), // sans-serif bold
            letters(0x1D622, 0x1D608), // sans-serif italic
            letters(0x1D656, 0x1D63C), // sans-serif bold italic
            letters(0x1D68A, 0x1D670), // monospace
            letters(0x24D0, 0x24B6),   // circled
            letters(0xFF41, 0xFF21),   // fullwidth
            letters(0x249C, 0x1F110),  // parenthesized
            letters(0x1F130, 0x1F130), // squared
            letters(0x1F150, 0x1F150), // negative circled
            letters(0x1F170, 0x1F170), // negative squared
    };

    /**
     * The index here is the index into styled: a is 0, z is 25, A is 26, Z is 51.
     */
    private static final String plainLetters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public final String definition;
    public final String[] styled;

    public FontStyle(String definition) {
        this.definition = definition;
        // Splitting on spaces gives one entry per letter, and split drops the empty string after
        // the trailing space. A definition with fewer than 52 entries makes apply throw for the
        // later letters.
        this.styled = definition.split(" ");
    }

    /**
     * Builds two runs of 26 consecutive code points. For example, letters(0x24D0, 0x24B6) maps a
     * to U+24D0, b to U+24D1 and A to U+24B6.
     */
    private static String letters(int lowerA, int upperA) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 26; i++) builder.appendCodePoint(lowerA + i).append(' ');
        for (int i = 0; i < 26; i++) builder.appendCodePoint(upperA + i).append(' ');
        return builder.toString();
    }

    @Override
    public String apply(String text) {
        StringBuilder builder = new StringBuilder();
        // Works on UTF-16 units, so a surrogate pair in the input passes through as two unchanged
        // units.
        for (int i = 0; i < text.length(); i++) {
            char letter = text.charAt(i);
            int index = plainLetters.indexOf(letter);
            builder.append(index != -1 ? styled[index] : String.valueOf(letter));
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Depends on definition alone.
        return definition.hashCode();
    }
}
