/*
 * Builds an Emoticon from an id and a text and appends it to the given list.
 */
package data.common.util;

import java.util.List;

import app.decoration.Emoticon;

public class EmoticonUtils {
    public static void add(int id, String text, List<Emoticon> list) {
        list.add(new Emoticon(id, text));
    }
}
