package app.decoration;

/**
 * One emoticon of an EmoticonsActivity category; id numbers it across all categories.
 */
public class Emoticon extends DecorationItem {
    public int id;

    /**
     * The id is stored as given; this class does not check it for uniqueness.
     */
    public Emoticon(int id, String text) {
        super(text);
        this.id = id;
    }
}
