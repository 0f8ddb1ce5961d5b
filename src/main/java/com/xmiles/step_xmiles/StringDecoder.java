/*
 * One static pass-through method: callers get the same String reference back.
 */
package com.xmiles.step_xmiles;

public class StringDecoder {

    /** The app's strings stay hidden: each is handed back as it is given. */
    public static String decode(String text) {
        return text;
    }
}
