package com.utils;

/**
 * Puts Unicode Bengali, stored in logical order, into the order its glyphs are drawn, for the
 * bundled font on devices that do not shape Bengali.
 */
public class BanglaRenderer {
    private static final char NUKTA = '\u09bc';
    private static final char HASANTA = '\u09cd';
    private static final char SIGN_E = '\u09c7';

    /**
     * Moves a pre-base vowel sign in front of the consonant cluster it follows, and splits the
     * two-part signs O and AU around that cluster; everything else stays where it is.
     */
    public static String convert(String text) {
        StringBuilder drawn = new StringBuilder(text.length());
        // Where the consonant cluster that ends the output so far starts, or -1 when none does.
        int clusterStart = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isConsonant(c)) {
                // A consonant joins the open cluster only right after a hasanta. Otherwise it
                // starts a new cluster. The clusterStart test comes first, so charAt is never read
                // on empty output.
                if (clusterStart < 0 || drawn.charAt(drawn.length() - 1) != HASANTA) {
                    clusterStart = drawn.length();
                }
                drawn.append(c);
            } else if (c == NUKTA || c == HASANTA) {
                // Nukta and hasanta stay inside the open cluster without ending it, so a following
                // sign still moves before the whole cluster.
                drawn.append(c);
            } else if (clusterStart >= 0 && (c == '\u09bf' || c == SIGN_E || c == '\u09c8')) {
                // Example: শ ক ্ ত ি becomes শ ি ক ্ ত, with the sign inserted at the start of the
                // conjunct. The reset that follows stops a second sign from moving too.
                drawn.insert(clusterStart, c);
                clusterStart = -1;
            } else if (clusterStart >= 0 && (c == '\u09cb' || c == '\u09cc')) {
                // O draws as E before the cluster plus AA after it. AU draws as E before plus the
                // length mark after.
                drawn.insert(clusterStart, SIGN_E);
                drawn.append(c == '\u09cb' ? '\u09be' : '\u09d7');
                clusterStart = -1;
            } else {
                drawn.append(c);
                // Any other character closes the cluster, so a sign after a vowel letter or a
                // space stays where it is.
                clusterStart = -1;
            }
        }
        return drawn.toString();
    }

    private static boolean isConsonant(char c) {
        return (c >= '\u0995' && c <= '\u09b9') || c == '\u09dc' || c == '\u09dd' || c == '\u09df';
    }
}
