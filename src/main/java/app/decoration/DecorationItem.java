/*
 * Holds an item's text, taken from the constructor, and a preview string that starts as "Preview
 * Text" and can be replaced through setPreviewText.
 */
package app.decoration;

public class DecorationItem {

    public String text;
    public String previewText = "Preview Text";

    public DecorationItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

}
