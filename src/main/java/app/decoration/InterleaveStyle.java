/*
 * A TextStyle that appends the interleave string after every non-space char and leaves spaces as
 * they are. For example, "~" turns "ab c" into "a~b~ c~".
 */
package app.decoration;

public class InterleaveStyle implements TextStyle {

    public String interleave;

    public InterleaveStyle(String interleave) {
        this.interleave=interleave;
    }

    @Override
    public String apply(String text) {
        try {
            StringBuilder builder =new StringBuilder();

            for(int i=0;i<text.length();i++) {

                if(text.charAt(i)==' ') {
                    builder.append(" ");
                } else {
                    builder.append(text.charAt(i));
                    builder.append(interleave);
                }

            }
            return builder.toString();
        } catch (OutOfMemoryError e) {
            return "";
        }
    }

    @Override
    public int hashCode() {
        return interleave.hashCode();
    }
}
