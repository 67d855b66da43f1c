/*
 * A TextStyle that puts the decoration before every char, spaces included, and once more at the
 * end. For example, "*" turns "a b" into "*a* *b*", and empty text yields "*" alone.
 */
package app.decoration;

public class DecorateStyle implements TextStyle {
    public String decoration;

    public DecorateStyle(String decoration) {
        this.decoration=decoration;
    }

    @Override
    public String apply(String text) {
        StringBuilder builder= new StringBuilder();
        for(int i=0;i<text.length();i++){
            if (text.charAt(i)==' ') {
                builder.append(decoration);
                builder.append(" ");
            } else{
                builder.append(decoration);
                builder.append(text.charAt(i));
            }
        }
        builder.append(decoration);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return decoration.hashCode();
    }
}
