/*
 * Defines one id, _all, equal to zero, which the mapper names "_all".
 */
package com.ixnevio.alllanguagestranslator.voicetranslation;

public class BR {
    public static final int _all = 0;
}
