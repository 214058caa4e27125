package com.mibevia.android;

/**
 * Integer IDs of string resources, passed to Context.getString or Resources.getString to get the
 * text. Each value packs 0xPPTTEEEE: package 0x7F, type 0x08 for strings here, and a 16-bit entry
 * index. For example, 2131230720 = 0x7F080000 is entry 0. The number alone picks the string.
 * Fields are listed out of numeric order, so reordering them changes nothing. Each value must
 * match the packaged resource table. A wrong number returns another string or throws
 * Resources.NotFoundException. As static final ints these are compile-time constants inlined into
 * callers, so a caller compiled against an older value keeps that old number.
 */
public final class R$string {
    /**
     * 2131230836 = 0x7F080074, entry 116. The app's own strings run from entry 110
     * (ACRA_formUriBasicAuthLogin) to entry 363 (website_url). Within that range, names starting
     * with an uppercase letter hold lower entries than lowercase ones, e.g. Note at 116 and
     * academy_label at 123.
     */
    public static final int Note = 2131230836;
    public static final int SYNC_CONTENT_PROVIDER = 2131230837;
    public static final int SessionType_Add_Title = 2131230838;
    public static final int SessionType_Edit_Title = 2131230839;
    public static final int SessionType_View_Title = 2131230840;
    public static final int TechniquesPracticed = 2131230841;
    /**
     * This field holds only the resource ID. The text it names is read from resources at run time,
     * so the number says nothing about that text.
     */
    public static final int YOUTUBE_DEVELOPER_KEY = 2131230842;
    /**
     * Entry 112 follows formUriBasicAuthLogin (110) and formUriBasicAuthPassword (111), since '_'
     * comes after 'U' in character order.
     */
    public static final int ACRA_form_uri = 2131230832;
    /**
     * 2131230830 - 2131230720 = 110, the lowest entry among the app's own strings.
     */
    public static final int ACRA_formUriBasicAuthLogin = 2131230830;
    public static final int ACRA_formUriBasicAuthPassword = 2131230831;
    /**
     * 2131230833, entry 113, sorts before academy_label (entry 123) because 'C' comes before 'c'.
     */
    public static final int AcademyLabel = 2131230833;
    public static final int GoogleAnalytics_TrackingId = 2131230835;
    /**
     * DryRun is entry 114 and TrackingId entry 115. These two IDs differ by one, so swapping them
     * in code silently reads the other setting's text.
     */
    public static final int GoogleAnalytics_DryRun = 2131230834;
    /**
     * Strings with the abc_ prefix fill entries 0 to 18 (2131230720 to 2131230738), the lowest of
     * this type.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_toolbar_collapse_description = 2131230738;
    /**
     * The two _format variants sit at entries 1 and 2, between home_description (0) and
     * up_description (3).
     */
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int academy_label = 2131230843;
    public static final int accept = 2131230844;
    public static final int acessibility_recurrence_choose_end_date_description = 2131230770;
    public static final int add_edit_video_technique_spinner_prompt = 2131230847;
    public static final int action_example = 2131230845;
    public static final int action_settings = 2131230846;
    public static final int app_name = 2131230849;
    /**
     * 2131230848, entry 128. Despite the name, this is a string resource, so it is read with
     * getString and any number must be parsed from the text.
     */
    public static final int ampm_circle_radius_multiplier = 2131230848;
    public static final int appbar_scrolling_view_behavior = 2131230850;
    public static final int attachvideo_title_view = 2131230853;
    public static final int attachvideo_title_edit = 2131230852;
    public static final int attachvideo_title_add = 2131230851;
    public static final int auth_google_play_services_client_google_display_name = 2131230855;
    public static final int auth_google_play_services_client_facebook_display_name = 2131230854;
    public static final int backup_google_user_account = 2131230867;
    public static final int backup_error_with_database = 2131230866;
    public static final int backup_enable_sync_error = 2131230863;
    public static final int backup_enable_logging = 2131230862;
    public static final int backup_enable_backup_now = 2131230861;
    public static final int backup_enable_backup_desc = 2131230860;
    public static final int backup_enable_backup = 2131230859;
    public static final int backup_dbfile_pattern = 2131230858;
    public static final int backup_account_authorization_sucess = 2131230857;
    public static final int backup_account_authorization_error = 2131230856;
    public static final int backup_unlimited = 2131230879;
    public static final int backup_upload_limit = 2131230880;
    public static final int backup_starting = 2131230878;
    public static final int backup_select_account = 2131230877;
    public static final int backup_no_user_error = 2131230872;
    public static final int backup_ok_notification_title = 2131230875;
    public static final int backup_limit_prompt = 2131230870;
    public static final int backup_limit_per_backup = 2131230869;
    public static final int backup_limit_description = 2131230868;
    public static final int backup_error_notification_content = 2131230864;
    public static final int backup_error_notification_title = 2131230865;
    public static final int backup_nice_dbfile_pattern = 2131230871;
    public static final int backup_ok_notification_content_nodb = 2131230874;
    public static final int backup_ok_notification_content_db = 2131230873;
    public static final int backup_wait_dialog_title = 2131230885;
    public static final int backup_wait_dialog_msg = 2131230884;
    public static final int backup_user_account_error = 2131230883;
    public static final int backup_user_account_description = 2131230882;
    public static final int backup_user_account = 2131230881;
    public static final int backup_please_wait = 2131230876;
    public static final int btnClearName_content_descr = 2131230886;
    public static final int cannot_open_youtube = 2131230887;
    public static final int character_counter_pattern = 2131230888;
    public static final int common_error = 2131230895;
    public static final int common_No = 2131230891;
    public static final int common_OK = 2131230892;
    public static final int common_Yes = 2131230893;
    /**
     * 2131230890 is entry 170, one above circle_radius_multiplier (169); both are string
     * resources, not dimensions.
     */
    public static final int circle_radius_multiplier_24HourMode = 2131230890;
    public static final int circle_radius_multiplier = 2131230889;
    public static final int create_calendar_title = 2131230900;
    public static final int create_calendar_message = 2131230899;
    public static final int common_save = 2131230896;
    public static final int common_cancel = 2131230894;
    public static final int common_signin_button_text_long = 2131230898;
    public static final int common_signin_button_text = 2131230897;
    public static final int date_pattern = 2131230902;
    public static final int date_label = 2131230901;
    public static final int decline = 2131230903;
    public static final int directory_name = 2131230909;
    public static final int description_label = 2131230907;
    public static final int delete_text = 2131230906;
    public static final int delete_are_you_sure = 2131230904;
    public static final int delete_confirm_delete = 2131230905;
    public static final int details = 2131230908;
    public static final int gi_text = 2131230923;
    public static final int git_revision = 2131230924;
    public static final int hello_blank_fragment = 2131230925;
    public static final int hello_world = 2131230926;
    public static final int hint_enter_description = 2131230927;
    public static final int hint_enter_notes = 2131230928;
    public static final int error_description_blank = 2131230912;
    public static final int error_instructor_blank = 2131230913;
    public static final int error_opening_video = 2131230914;
    public static final int error_player = 2131230915;
    public static final int error_technique_name_blank = 2131230916;
    public static final int error_video_not_selected = 2131230917;
    public static final int error_academy_blank = 2131230911;
    public static final int directory_name_instruction = 2131230910;
    public static final int fab_add_existing_video = 2131230918;
    public static final int faq_add_personal_video = 2131230920;
    public static final int fab_add_new_video = 2131230919;
    public static final int faq_download_youtube_videos = 2131230922;
    public static final int faq_addyoutube_video = 2131230921;
    public static final int instructor_label = 2131230929;
    public static final int intro_message = 2131230930;
    public static final int invalid_dir_permission = 2131230931;
    public static final int invalid_directory = 2131230932;
    public static final int lbl_technique_name = 2131230933;
    public static final int long_date_time_pattern = 2131230934;
    public static final int media = 2131230936;
    public static final int long_text = 2131230935;
    public static final int mins = 2131230940;
    public static final int menu_sorting = 2131230939;
    public static final int menu_filter_list = 2131230938;
    public static final int menu_clear_filters = 2131230937;
    public static final int month_day_time_pattern = 2131230941;
    public static final int msg_technique_saved = 2131230944;
    public static final int msg_error_saving = 2131230942;
    public static final int navigation_drawer_open = 2131230947;
    public static final int msg_technique_deleted = 2131230943;
    public static final int navigation_drawer_close = 2131230946;
    public static final int notes = 2131230952;
    public static final int no_gi_text = 2131230948;
    public static final int name_label = 2131230945;
    public static final int note_title_view = 2131230951;
    public static final int note_title_add = 2131230949;
    public static final int onUpgradeError = 2131230956;
    public static final int note_title_edit = 2131230950;
    public static final int operation_not_allowed = 2131230959;
    public static final int permission_msg = 2131230960;
    public static final int position_label = 2131230965;
    public static final int pound_spacer = 2131230966;
    public static final int open_in_youtube = 2131230957;
    public static final int open_video = 2131230958;
    public static final int permission_request_title = 2131230964;
    public static final int permission_request_message = 2131230963;
    public static final int permission_read_label = 2131230962;
    public static final int permission_notification_title = 2131230961;
    public static final int restore_fragment_btnRestore = 2131230967;
    public static final int search_hint = 2131230984;
    public static final int search = 2131230983;
    public static final int restore_fragment_restore_wait = 2131230976;
    public static final int restore_fragment_select = 2131230977;
    public static final int restore_fragment_restore_title = 2131230975;
    public static final int restore_fragment_restore_success = 2131230974;
    public static final int restore_fragment_restore_interrupted = 2131230973;
    public static final int restore_fragment_restore_failed = 2131230972;
    public static final int save_dialog_msg = 2131230981;
    public static final int sample_show_log = 2131230980;
    public static final int restore_fragment_permission_error = 2131230971;
    public static final int restore_fragment_no_backups = 2131230970;
    public static final int restore_fragment_error = 2131230969;
    public static final int restore_fragment_connect_wait = 2131230968;
    public static final int restore_fragment_wait = 2131230978;
    public static final int sample_hide_log = 2131230979;
    public static final int send_feedback_email_chooser = 2131230994;
    public static final int select_tags = 2131230988;
    public static final int select = 2131230985;
    public static final int save_dialog_title = 2131230982;
    public static final int select_date_label = 2131230986;
    public static final int select_techniques = 2131230989;
    public static final int send_feedback_email = 2131230993;
    public static final int select_session_type = 2131230987;
    public static final int select_video = 2131230990;
    public static final int send_feedback_subject = 2131230996;
    public static final int send_feedback = 2131230992;
    public static final int send_feedback_txtIncludeAppBuild = 2131230997;
    public static final int send_feedback_txtmessage = 2131230999;
    public static final int send_feedback_txtIncludeDb = 2131230998;
    public static final int selection_radius_multiplier = 2131230991;
    public static final int send_feedback_email_no_apps = 2131230995;
    public static final int settings_video_folder_select_msg = 2131231005;
    public static final int settings_video_folder_error_msg = 2131231004;
    public static final int session_type = 2131231001;
    public static final int start_session_time = 2131231014;
    public static final int session_length = 2131231000;
    public static final int store_picture_title = 2131231016;
    public static final int start_end_time = 2131231013;
    public static final int settings_videos_error_dialog_title = 2131231007;
    public static final int settings_videos = 2131231006;
    public static final int settings_video_description_KitKat = 2131231003;
    public static final int switch_off = 2131230828;
    public static final int settings_video_description = 2131231002;
    /**
     * select_day, select_hours, select_minutes and select_year take entries 94 to 97, inside the
     * picker range 51 to 109.
     */
    public static final int select_hours = 2131230815;
    public static final int select_day = 2131230814;
    public static final int select_minutes = 2131230816;
    public static final int sort_order_ascending = 2131231011;
    public static final int select_year = 2131230817;
    public static final int sort_order_descending = 2131231012;
    public static final int sort_by_date_modified = 2131231009;
    public static final int sort_by_date_created = 2131231008;
    public static final int sort_by_entry_name = 2131231010;
    public static final int switch_on = 2131230829;
    public static final int store_picture_message = 2131231015;
    public static final int title_Tags = 2131231059;
    public static final int tab_sessions = 2131231019;
    public static final int tag_updated = 2131231034;
    public static final int tag_title_view = 2131231033;
    public static final int tag_title_edit = 2131231032;
    public static final int tag_title_add = 2131231031;
    public static final int tag_save_error = 2131231030;
    public static final int tag_dialog_update = 2131231028;
    public static final int tags_label = 2131231035;
    public static final int tag_deleted = 2131231025;
    public static final int tag_delete_error = 2131231024;
    public static final int tag_dialog_delete = 2131231027;
    public static final int tag_fragment_select_tags = 2131231029;
    public static final int tab_techniques = 2131231020;
    public static final int tag_dialog_add = 2131231026;
    public static final int tag_added = 2131231023;
    public static final int tab_notes = 2131231018;
    public static final int text_size_multiplier_inner = 2131231036;
    public static final int text_size_multiplier_normal = 2131231037;
    public static final int text_size_multiplier_outer = 2131231038;
    public static final int title_HelpFeedback = 2131231050;
    public static final int title_About = 2131231040;
    public static final int time_pattern = 2131231039;
    public static final int title_Add_TechniqueV2 = 2131231044;
    /**
     * time_placeholder (102) and time_separator (103) belong to the picker range, while
     * time_pattern at 2131231039 (entry 319) belongs to the app's range.
     */
    public static final int time_placeholder = 2131230822;
    public static final int title_Add_Session = 2131231043;
    public static final int title_AdminMenu = 2131231045;
    public static final int time_separator = 2131230823;
    public static final int title_AddVideoNote = 2131231042;
    public static final int tab_videos = 2131231021;
    public static final int timer_delete = 2131230824;
    public static final int title_Backup = 2131231046;
    public static final int time_picker_ampm_label = 2131230820;
    public static final int time_picker_time_seperator = 2131230821;
    public static final int title_AddSession = 2131231041;
    public static final int title_Edit_TechniqueV2 = 2131231049;
    public static final int tab_youTube = 2131231022;
    public static final int tab_all = 2131231017;
    public static final int title_Techniques = 2131231060;
    public static final int title_Browse = 2131231047;
    public static final int title_Select_Directory = 2131231055;
    /**
     * The 00 and 30 labels are entries 98 and 99, next to the time picker AM/PM label at entry
     * 100.
     */
    public static final int time_picker_00_label = 2131230818;
    public static final int title_add = 2131231067;
    public static final int time_picker_30_label = 2131230819;
    public static final int title_edit_Video = 2131231070;
    public static final int title_edit__note = 2131231071;
    public static final int title_Edit_Session = 2131231048;
    public static final int view_activity_error = 2131231079;
    public static final int title_SessionTypes = 2131231057;
    public static final int title_class_note = 2131231068;
    public static final int title_View_Technique = 2131231063;
    public static final int title_View_TechniqueV2 = 2131231064;
    public static final int view_video_NOGI = 2131231080;
    public static final int title_Settings = 2131231058;
    public static final int title_search_results = 2131231072;
    public static final int title_section3 = 2131231075;
    public static final int title_Record_Video = 2131231053;
    public static final int title_Restore = 2131231054;
    public static final int view_video_from = 2131231081;
    public static final int title_LatestEntries = 2131231051;
    /**
     * 2131231083 = 0x7F08016B, entry 363, the highest string ID here. These numbers can change
     * when the set of string resources changes. Store a resource name, not this number, in any
     * data that outlives a build.
     */
    public static final int website_url = 2131231083;
    public static final int title_View_Session = 2131231062;
    public static final int title_section1 = 2131231073;
    public static final int view_video_technique = 2131231082;
    public static final int year_c = 2131230825;
    public static final int title_Mind_Map = 2131231052;
    public static final int year_picker_description = 2131230826;
    public static final int title_activity_blank = 2131231065;
    public static final int yearly_plain = 2131230827;
    public static final int title_SendFeedback = 2131231056;
    public static final int title_View = 2131231061;
    public static final int title_activity_main_navigation = 2131231066;
    public static final int title_youtube = 2131231078;
    public static final int title_edit = 2131231069;
    public static final int title_techniques_by_tag = 2131231076;
    public static final int title_video = 2131231077;
    public static final int title_section2 = 2131231074;
    /**
     * The numbers radius multipliers take entries 233 to 235, inner through outer, in the same
     * order as the three text_size multipliers at 316 to 318.
     */
    public static final int numbers_radius_multiplier_outer = 2131230955;
    public static final int numbers_radius_multiplier_normal = 2131230954;
    public static final int numbers_radius_multiplier_inner = 2131230953;
    /**
     * The common_google_play_services strings take entries 22 to 47 (2131230742 to 2131230767).
     * The common_android_wear strings just below take entries 19 to 21.
     */
    public static final int common_google_play_services_sign_in_failed_title = 2131230759;
    public static final int common_google_play_services_sign_in_failed_text = 2131230758;
    public static final int common_google_play_services_network_error_title = 2131230755;
    public static final int common_google_play_services_network_error_text = 2131230754;
    public static final int common_google_play_services_needs_enabling_title = 2131230753;
    public static final int common_google_play_services_notification_needs_update_title = 2131230756;
    public static final int status_bar_notification_info_overflow = 2131230769;
    public static final int every_weekday = 2131230777;
    public static final int done_label = 2131230775;
    public static final int common_google_play_services_unknown_issue = 2131230760;
    public static final int common_google_play_services_unsupported_title = 2131230762;
    public static final int common_google_play_services_unsupported_text = 2131230761;
    public static final int common_google_play_services_updating_title = 2131230767;
    public static final int common_google_play_services_updating_text = 2131230766;
    public static final int common_google_play_services_update_title = 2131230765;
    public static final int common_google_play_services_update_text = 2131230764;
    public static final int common_google_play_services_update_button = 2131230763;
    public static final int common_google_play_services_notification_ticker = 2131230757;
    /**
     * Entry 48, between the Play services block (ending at 47) and
     * status_bar_notification_info_overflow (49).
     */
    public static final int common_open_on_phone = 2131230768;
    public static final int common_google_play_services_invalid_account_title = 2131230752;
    public static final int common_google_play_services_invalid_account_text = 2131230751;
    public static final int common_google_play_services_install_title = 2131230750;
    public static final int common_google_play_services_install_text_tablet = 2131230749;
    public static final int common_google_play_services_install_text_phone = 2131230748;
    public static final int common_google_play_services_install_button = 2131230747;
    public static final int common_google_play_services_enable_text = 2131230744;
    public static final int common_google_play_services_enable_title = 2131230745;
    public static final int common_google_play_services_enable_button = 2131230743;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230746;
    public static final int common_google_play_services_api_unavailable_text = 2131230742;
    public static final int common_android_wear_update_title = 2131230741;
    public static final int common_android_wear_update_text = 2131230740;
    public static final int common_android_wear_notification_needs_update_text = 2131230739;
    /**
     * 2131230771 is entry 51. The day, hour, minute, recurrence and picker strings that follow run
     * up to seconds_label_description at entry 93.
     */
    public static final int day_c = 2131230771;
    public static final int day_of_week_label_typeface = 2131230772;
    public static final int day_picker_description = 2131230773;
    public static final int deleted_key = 2131230774;
    public static final int endByDate = 2131230776;
    public static final int expiration_picker_seperator = 2131230778;
    public static final int hint_time_zone_search = 2131230779;
    public static final int hms_picker_hours_label = 2131230780;
    public static final int hms_picker_minutes_label = 2131230781;
    public static final int hms_picker_seconds_label = 2131230782;
    public static final int hour_picker_description = 2131230783;
    public static final int hours_label = 2131230784;
    public static final int hours_label_description = 2131230785;
    public static final int item_is_selected = 2131230786;
    public static final int max_error = 2131230787;
    public static final int min_error = 2131230788;
    public static final int min_max_error = 2131230789;
    public static final int minute_picker_description = 2131230790;
    public static final int minutes_label = 2131230791;
    public static final int minutes_label_description = 2131230792;
    public static final int month_c = 2131230793;
    public static final int monthly = 2131230794;
    public static final int no_results_found = 2131230795;
    public static final int number_delete = 2131230796;
    public static final int number_picker_minus_label = 2131230797;
    public static final int number_picker_plus_minus = 2131230798;
    public static final int number_picker_seperator = 2131230799;
    /**
     * Entry 80. It sits among the picker strings, apart from the app's range, like the other
     * entries below 110.
     */
    public static final int palestine_display_name = 2131230800;
    public static final int picker_cancel = 2131230801;
    public static final int picker_set = 2131230802;
    public static final int radial_numbers_typeface = 2131230803;
    public static final int recurrence_end_continously = 2131230804;
    public static final int recurrence_end_count_label = 2131230805;
    public static final int recurrence_end_date_label = 2131230807;
    public static final int recurrence_end_date = 2131230806;
    public static final int recurrence_month_pattern_by_day = 2131230808;
    public static final int sans_serif = 2131230809;
    public static final int save_label = 2131230810;
    public static final int searchview_description_clear = 2131230811;
    public static final int seconds_label = 2131230812;
    public static final int seconds_label_description = 2131230813;
}
