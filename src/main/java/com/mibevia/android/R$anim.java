package com.mibevia.android;

/**
 * Wrapper class for application animation resources.
 */
public final class R$anim {


    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. For example, 2131034112 is
     * 0x7F050000, which means package 0x7F, type 0x05 for this class and entry 0. Entries rise by
     * one, so show_from_bottom at 2131034150 is entry 38. These are static final ints, so callers
     * copy the numbers in at compile time. Changing a value here without rebuilding those callers
     * leaves them with stale IDs.
     */
    public static final int abc_fade_in = 2131034112;
    public static final int abc_fade_out = 2131034113;
    public static final int abc_grow_fade_in_from_bottom = 2131034114;
    public static final int abc_popup_enter = 2131034115;
    public static final int abc_popup_exit = 2131034116;
    public static final int abc_shrink_fade_out_from_bottom = 2131034117;
    public static final int abc_slide_in_bottom = 2131034118;
    public static final int abc_slide_in_top = 2131034119;
    public static final int abc_slide_out_bottom = 2131034120;
    public static final int abc_slide_out_top = 2131034121;
    public static final int decelerate_cubic = 2131034122;
    public static final int design_fab_in = 2131034123;
    public static final int design_fab_out = 2131034124;
    public static final int design_snackbar_in = 2131034125;
    public static final int design_snackbar_out = 2131034126;
    public static final int fab_fade_in = 2131034127;
    public static final int fab_fade_out = 2131034128;
    public static final int fab_jump_from_down = 2131034129;
    public static final int fab_jump_from_right = 2131034130;
    public static final int fab_jump_to_down = 2131034131;
    public static final int fab_jump_to_right = 2131034132;
    public static final int fab_roll_from_down = 2131034133;
    public static final int fab_roll_from_right = 2131034134;
    public static final int fab_roll_to_down = 2131034135;
    public static final int fab_roll_to_right = 2131034136;
    public static final int fab_scale_down = 2131034137;
    public static final int fab_scale_up = 2131034138;
    public static final int fab_slide_in_from_left = 2131034139;
    public static final int fab_slide_in_from_right = 2131034140;
    public static final int fab_slide_out_to_left = 2131034141;
    public static final int fab_slide_out_to_right = 2131034142;
    public static final int hide_to_bottom = 2131034143;
    public static final int jump_from_down = 2131034144;
    public static final int jump_to_down = 2131034145;
    public static final int popup_enter = 2131034146;
    public static final int popup_exit = 2131034147;
    public static final int scale_down = 2131034148;
    public static final int scale_up = 2131034149;
    public static final int show_from_bottom = 2131034150;
}
