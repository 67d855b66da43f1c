/*
 * A TextStyle that wraps each non-space char in prefix and suffix and leaves spaces bare. For
 * example, "[" and "]" turn "a b" into "[a] [b]".
 */
package app.decoration;

public class BracketStyle implements TextStyle {

    public String prefix;
    public String suffix;

    public BracketStyle(String prefix, String suffix) {

        this.prefix=prefix;
        this.suffix=suffix;
    }

    @Override
    public String apply(String text) {

        StringBuilder builder =new StringBuilder();

        // Works per UTF-16 char, so each half of a surrogate pair is wrapped on its own.
        for(int i=0;i<text.length();i++) {

            if(text.charAt(i)==' ') {
                builder.append(" ");
            } else {

                builder.append(prefix);
                builder.append(text.charAt(i));
                builder.append(suffix);
            }

        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes both parts, so swapping prefix and suffix gives a different hash and preference
        // key.
        return 31 * prefix.hashCode() + suffix.hashCode();
    }
}
