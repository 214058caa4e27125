package com.mibevia.android;

/**
 * XML resource IDs, type 0x06. searchable is 2131099648 = 0x7F060000, entry 0.
 */
public final class R$xml {
    public static final int searchable = 2131099648;
    public static final int sync_adapter = 2131099649;
}
