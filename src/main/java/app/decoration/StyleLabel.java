/*
 * Holds one public label string set by the constructor.
 */
package app.decoration;

public class StyleLabel {
    public String label;

    public StyleLabel(String l) {
        this.label=l;
    }
}
