/*
 * Static lookup tables of styled digit strings: styledDigits holds 15 styles, each a row of ten
 * strings, and numberLabels gives one label per row, "1" through "15". A row is chosen by style
 * and an entry by digit position. A label's index matches its row's index, so label "4" sits at
 * index 3 alongside styledDigits[3].
 */
package app.decoration;

public class DigitStyles {
    /**
     * Plain numbers in row order; a new style row needs a matching label here so that both arrays
     * keep the same length, now 15.
     */
    public static String[] numberLabels =
    { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"
    };

public static String[][] styledDigits =
{ { "\u24ea", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468" },//fancy1
  { "\u0585", "\u0575", "\u0577", "\u0545", "\u056f", "\u054f", "\u0573", "\u0534", "\u0551", "\u0563" },//fancy2
  { "\u24ff", "\u278a", "\u278b", "\u278c", "\u278d", "\u278e", "\u278f", "\u2790", "\u2791", "\u2792" },//fancy3
  { "0\u0334", "1\u0334", "2\u0334", "3\u0334", "4\u0334", "5\u0334", "6\u0334", "7\u0334", "8\u0334", "9\u0334" },//strike
  { "[\u0332\u03050\u0332\u0305]", "[\u0332\u03051\u0332\u0305]", "[\u0332\u03052\u0332\u0305]", "[\u0332\u03053\u0332\u0305]", "[\u0332\u03054\u0332\u0305]", "[\u0332\u03055\u0332\u0305]", "[\u0332\u03056\u0332\u0305]", "[\u0332\u03057\u0332\u0305]", "[\u0332\u03058\u0332\u0305]", "[\u0332\u03059\u0332\u0305]" },//darklined
  { "\u30100\u3011", "\u30101\u3011", "\u30102\u3011", "\u30103\u3011", "\u30104\u3011", "\u30105\u3011", "\u30106\u3011", "\u30107\u3011", "\u30108\u3011", "\u30109\u3011" },//darkbracket
  { "\u300e0\u300f", "\u300e1\u300f", "\u300e2\u300f", "\u300e3\u300f", "\u300e4\u300f", "\u300e5\u300f", "\u300e6\u300f", "\u300e7\u300f", "\u300e8\u300f", "\u300e9\u300f" },//doublebracket
  { "0\u033d\u0353", "1\u033d\u0353", "2\u033d\u0353", "3\u033d\u0353", "4\u033d\u0353", "5\u033d\u0353", "6\u033d\u0353", "7\u033d\u0353", "8\u033d\u0353", "9\u033d\u0353" },//skyline
  { "0\u2665", "1\u2665", "2\u2665", "3\u2665", "4\u2665", "5\u2665", "6\u2665", "7\u2665", "8\u2665", "9\u2665" },//heart
  { "0\u273f", "1\u273f", "2\u273f", "3\u273f", "4\u273f", "5\u273f", "6\u273f", "7\u273f", "8\u273f", "9\u273f" },//flower
  { "0\u2605", "1\u2605", "2\u2605", "3\u2605", "4\u2605", "5\u2605", "6\u2605", "7\u2605", "8\u2605", "9\u2605" },//star
  { "\u5f610\u5f61", "\u5f611\u5f61", "\u5f612\u5f61", "\u5f613\u5f61", "\u5f614\u5f61", "\u5f615\u5f61", "\u5f616\u5f61", "\u5f617\u5f61", "\u5f618\u5f61", "\u5f619\u5f61" },
  { "\u24ea", "\u24f5", "\u24f6", "\u24f7", "\u24f8", "\u24f9", "\u24fa", "\u24fb", "\u24fc", "\u24fd" },//circle
  { "\u25ba0\u25c4", "\u25ba1\u25c4", "\u25ba2\u25c4", "\u25ba3\u25c4", "\u25ba4\u25c4", "\u25ba5\u25c4", "\u25ba6\u25c4", "\u25ba7\u25c4", "\u25ba8\u25c4", "\u25ba9\u25c4" },//arrow
  { "\u26550", "\u26551", "\u26552", "\u26553", "\u26554", "\u26555", "\u26556", "\u26557", "\u26558", "\u26559" },//fancycrown
};

}
