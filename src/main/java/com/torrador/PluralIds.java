package com.torrador;

/**
 * Ids of the plurals resources.
 */
public final class PluralIds {

    /**
     * This is a compile-time constant inlined into callers, so change it only together with them.
     */
    public static final int number_of_items_selected = 2131558400;

}
