/*
 * getPinYin runs each char through initial and joins the results; null text gives null, and ASCII
 * comes back lowercased.
 */
package com.ml.erp.app.utils;

import java.io.UnsupportedEncodingException;

/**
 * Spells Chinese text by the initials of its characters: GB2312 orders its first-level characters
 * by pinyin, so the code of a character tells its initial. Other characters stay as they are.
 */
public class Cn2Spell {
    private static final int[] AREA_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String INITIALS = "abcdefghjklmnopqrstwxyz";

    public static String getPinYin(String text) {
        if (text == null)
            return null;
        StringBuilder spell = new StringBuilder();
        for (char c : text.toCharArray())
            spell.append(initial(c));
        return spell.toString();
    }

    private static char initial(char c) {
        if (c < 0x80)
            return Character.toLowerCase(c);
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length < 2)
                return c;
            // Each byte minus 160 gives area and position, combined as area times 100 plus
            // position. For bytes 0xB0 0xA1 this gives 16*100 + 1 = 1601, the first table entry,
            // so the initial is 'a'.
            int code = ((bytes[0] & 0xff) - 160) * 100 + (bytes[1] & 0xff) - 160;
            // Searches down from the second-to-last entry for the first start not above the code;
            // the 24 entries bound 23 ranges, one per letter of INITIALS. Codes below the first
            // entry fall out of the loop, and codes at or past the last entry keep c.
            for (int i = AREA_STARTS.length - 2; i >= 0; i--)
                if (code >= AREA_STARTS[i])
                    return code < AREA_STARTS[AREA_STARTS.length - 1] ? INITIALS.charAt(i) : c;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return c;
    }
}
