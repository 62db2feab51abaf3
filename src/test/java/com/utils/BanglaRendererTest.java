package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BanglaRendererTest {

    @Test
    public void preBaseSignMovesBeforeTheWholeCluster() {
        // Only the sign moves, and only before the single consonant it follows. The AA later in
        // the word is not pre-base and stays put.
        assertEquals("\u09bf\u09b2\u099f\u09be\u09b0", BanglaRenderer.convert("\u09b2\u09bf\u099f\u09be\u09b0"));
        // শক্তি: the sign stands before the conjunct ক্ত, not between its parts.
        assertEquals("\u09b6\u09bf\u0995\u09cd\u09a4", BanglaRenderer.convert("\u09b6\u0995\u09cd\u09a4\u09bf"));
        // A nukta stays with its consonant, and precomposed য় counts as a consonant.
        assertEquals("\u09c7\u09ac\u09bc", BanglaRenderer.convert("\u09ac\u09bc\u09c7"));
        // A precomposed consonant acts as a base, so the sign moves before it.
        assertEquals("\u09c8\u09df", BanglaRenderer.convert("\u09df\u09c8"));
    }

    @Test
    public void twoPartSignsSplitAroundTheCluster() {
        // O splits into E before the consonant and AA after it.
        assertEquals("\u09c7\u0995\u09be", BanglaRenderer.convert("\u0995\u09cb"));
        // For AU, the E goes before the whole conjunct, not just its last consonant, and the
        // length mark goes at the end.
        assertEquals("\u09c7\u0995\u09cd\u09b7\u09d7", BanglaRenderer.convert("\u0995\u09cd\u09b7\u09cc"));
    }

    @Test
    public void textWithNothingToMoveStaysAsItIs() {
        assertEquals("Local Ganjaam 2", BanglaRenderer.convert("Local Ganjaam 2"));
        // আটা ? has no pre-base sign; a sign after a vowel letter has no cluster to move before.
        assertEquals("\u0986\u099f\u09be ?", BanglaRenderer.convert("\u0986\u099f\u09be ?"));
        // An independent vowel leaves no open cluster, so the sign stays after it.
        assertEquals("\u0985\u09bf", BanglaRenderer.convert("\u0985\u09bf"));
    }

    @Test
    public void bengaliIsToldFromLatinText() {
        // A single Bengali character in mixed text is enough.
        assertTrue(Utils.isProbablyBengali("Closeup1 \u09b2\u09c7\u09ac\u09c1"));
        assertFalse(Utils.isProbablyBengali("Bangla Prank"));
    }
}
