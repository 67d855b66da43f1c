/*
 * Contract for a style: apply maps input text to its styled form.
 */
package app.decoration;

public interface TextStyle {
    String apply(String text);
}
