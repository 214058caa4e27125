package com.mibevia.android;

/**
 * Wrapper class for application array resources.
 */
public final class R$array {

    /**
     * This class uses the same layout with type 0x0A. For example, 2131361792 is 0x7F0A0000, and
     * menu_options at 2131361805 is entry 13. The type byte keeps these IDs apart from the
     * animation IDs.
     */
    public static final int backup_country_codes = 2131361792;
    public static final int backup_country_names = 2131361793;
    public static final int recurrence_freq = 2131361794;
    public static final int repeat_by_nth_fri = 2131361795;
    public static final int repeat_by_nth_mon = 2131361796;
    public static final int repeat_by_nth_sat = 2131361797;
    public static final int repeat_by_nth_sun = 2131361798;
    public static final int repeat_by_nth_thurs = 2131361799;
    public static final int repeat_by_nth_tues = 2131361800;
    public static final int repeat_by_nth_wed = 2131361801;
    public static final int timezone_rename_ids = 2131361802;
    public static final int timezone_rename_labels = 2131361803;
    public static final int backup_limit_entries = 2131361804;
    public static final int menu_options = 2131361805;
}
