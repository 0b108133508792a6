/*
 * Holds a flat table of public named int constants, one per field, with no methods and nothing
 * that changes after class initialization. Names run in code-point order, capitals first, and each
 * value is strictly larger than the one declared before it, so no two fields share a value. Most
 * fields carry their value inline as a literal; eleven are declared blank and get their value in
 * the static block at the end. That split decides how Java treats a field when other classes read
 * it, and whether it may serve as a switch case label.
 */
package app.common;

public final class ViewIds {
    /**
     * A static final field initialized with a literal is a constant variable: javac copies its
     * value into every class that reads it, so a changed number here reaches those classes only
     * once they are recompiled as well. Such fields may also appear as switch case labels.
     */
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    public static final int ChasingDots = 2131361803;
    public static final int Circle = 2131361804;
    public static final int CubeGrid = 2131361805;
    public static final int DoubleBounce = 2131361808;
    public static final int FadingCircle = 2131361815;
    public static final int FoldingCube = 2131361816;
    public static final int MultiplePulse = 2131361835;
    public static final int MultiplePulseRing = 2131361836;
    public static final int Pulse = 2131361848;
    public static final int PulseRing = 2131361849;
    public static final int RotatingCircle = 2131361852;
    public static final int RotatingPlane = 2131361853;
    /**
     * Capitalized names sort ahead of every lowercase one because uppercase letters have lower
     * code points. TOP_END at 2131361866 comes before ThreeBounce at 2131361869, since 'O' sorts
     * before 'h'.
     */
    public static final int TOP_END = 2131361866;
    public static final int TOP_START = 2131361867;
    public static final int ThreeBounce = 2131361869;
    public static final int WanderingCubes = 2131361878;
    public static final int Wave = 2131361879;
    /**
     * From accessibility_action_clickable_span through action0 the values climb by exactly one per
     * field, 2131361880 to 2131361913. Elsewhere the steps vary, so no value can be worked out
     * from its neighbour.
     */
    public static final int accessibility_action_clickable_span = 2131361880;
    public static final int accessibility_custom_action_0 = 2131361881;
    public static final int accessibility_custom_action_1 = 2131361882;
    /**
     * Ordering is by character, not by number: accessibility_custom_action_10 (2131361883) sits
     * between _1 (2131361882) and _2 (2131361893). _2 comes after _19 because the first differing
     * character, '2' against '1', decides.
     */
    public static final int accessibility_custom_action_10 = 2131361883;
    public static final int accessibility_custom_action_11 = 2131361884;
    public static final int accessibility_custom_action_12 = 2131361885;
    public static final int accessibility_custom_action_13 = 2131361886;
    public static final int accessibility_custom_action_14 = 2131361887;
    public static final int accessibility_custom_action_15 = 2131361888;
    public static final int accessibility_custom_action_16 = 2131361889;
    public static final int accessibility_custom_action_17 = 2131361890;
    public static final int accessibility_custom_action_18 = 2131361891;
    public static final int accessibility_custom_action_19 = 2131361892;
    public static final int accessibility_custom_action_2 = 2131361893;
    public static final int accessibility_custom_action_20 = 2131361894;
    public static final int accessibility_custom_action_21 = 2131361895;
    public static final int accessibility_custom_action_22 = 2131361896;
    public static final int accessibility_custom_action_23 = 2131361897;
    public static final int accessibility_custom_action_24 = 2131361898;
    public static final int accessibility_custom_action_25 = 2131361899;
    public static final int accessibility_custom_action_26 = 2131361900;
    public static final int accessibility_custom_action_27 = 2131361901;
    public static final int accessibility_custom_action_28 = 2131361902;
    public static final int accessibility_custom_action_29 = 2131361903;
    public static final int accessibility_custom_action_3 = 2131361904;
    public static final int accessibility_custom_action_30 = 2131361905;
    public static final int accessibility_custom_action_31 = 2131361906;
    public static final int accessibility_custom_action_4 = 2131361907;
    public static final int accessibility_custom_action_5 = 2131361908;
    public static final int accessibility_custom_action_6 = 2131361909;
    public static final int accessibility_custom_action_7 = 2131361910;
    public static final int accessibility_custom_action_8 = 2131361911;
    public static final int accessibility_custom_action_9 = 2131361912;
    public static final int action0 = 2131361913;
    public static final int action_bar = 2131361914;
    public static final int action_bar_activity_content = 2131361915;
    public static final int action_bar_container = 2131361916;
    public static final int action_bar_root = 2131361917;
    public static final int action_bar_spinner = 2131361918;
    public static final int action_bar_subtitle = 2131361919;
    public static final int action_bar_title = 2131361920;
    public static final int action_container = 2131361921;
    public static final int action_context_bar = 2131361922;
    /**
     * The step from action_context_bar (2131361922) to action_divider (2131361924) skips one
     * number; no field in this table holds the skipped value.
     */
    public static final int action_divider = 2131361924;
    public static final int action_image = 2131361925;
    public static final int action_menu_divider = 2131361926;
    public static final int action_menu_presenter = 2131361927;
    public static final int action_mode_bar = 2131361928;
    public static final int action_mode_bar_stub = 2131361929;
    public static final int action_mode_close_button = 2131361930;
    public static final int action_text = 2131361932;
    public static final int actions = 2131361933;
    public static final int activity_chooser_view_content = 2131361934;
    public static final int add = 2131361935;
    public static final int adjust_height = 2131361936;
    public static final int adjust_width = 2131361937;
    public static final int alertTitle = 2131361938;
    public static final int always = 2131361940;
    public static final int async = 2131361946;
    public static final int auto = 2131361947;
    public static final int automatic = 2131361948;
    /**
     * bannerContainer has no initializer and receives 2131361959 in the static block, which places
     * it between automatic (2131361948) and beginning (2131361963) in value order. Java requires a
     * blank static final to be assigned exactly once in a static initializer, or the class does
     * not compile.
     */
    public static final int bannerContainer;
    public static final int beginning = 2131361963;
    public static final int blocking = 2131361964;
    public static final int bottom = 2131361965;
    public static final int bottom_to_top = 2131361971;
    /**
     * Same blank-final form as bannerContainer; its static value 2131361986 lies between
     * bottom_to_top (2131361971) and buttonPanel (2131361997).
     */
    public static final int btnOpen;
    public static final int buttonPanel = 2131361997;
    public static final int cancel_action = 2131361999;
    public static final int cancel_button = 2131362000;
    public static final int center = 2131362002;
    public static final int checkbox = 2131362006;
    public static final int checked = 2131362007;
    public static final int chip = 2131362008;
    public static final int chip_group = 2131362010;
    public static final int chronometer = 2131362011;
    public static final int clear_text = 2131362029;
    public static final int collapseActionView = 2131362032;
    public static final int confirm_button = 2131362033;
    public static final int container = 2131362037;
    public static final int content = 2131362041;
    public static final int contentPanel = 2131362042;
    public static final int coordinator = 2131362044;
    public static final int custom = 2131362047;
    public static final int customPanel = 2131362048;
    public static final int custom_dialog_layout_design_user_input = 2131362049;
    public static final int cut = 2131362050;
    public static final int dark = 2131362052;
    public static final int dataBinding = 2131362053;
    public static final int date_picker_actions = 2131362055;
    public static final int decor_content_parent = 2131362056;
    public static final int default_activity_button = 2131362057;
    /**
     * design_bottom_sheet through dialog_rating_title take every value from 2131362059 to
     * 2131362075 without a gap, seventeen fields in a row.
     */
    public static final int design_bottom_sheet = 2131362059;
    public static final int design_menu_item_action_area = 2131362060;
    public static final int design_menu_item_action_area_stub = 2131362061;
    public static final int design_menu_item_text = 2131362062;
    public static final int design_navigation_view = 2131362063;
    public static final int dialog_button = 2131362064;
    public static final int dialog_rating_button_feedback_cancel = 2131362065;
    public static final int dialog_rating_button_feedback_submit = 2131362066;
    public static final int dialog_rating_button_negative = 2131362067;
    public static final int dialog_rating_button_positive = 2131362068;
    public static final int dialog_rating_buttons = 2131362069;
    public static final int dialog_rating_feedback = 2131362070;
    public static final int dialog_rating_feedback_buttons = 2131362071;
    public static final int dialog_rating_feedback_title = 2131362072;
    public static final int dialog_rating_icon = 2131362073;
    public static final int dialog_rating_rating_bar = 2131362074;
    public static final int dialog_rating_title = 2131362075;
    public static final int disableHome = 2131362078;
    public static final int dropdown_menu = 2131362083;
    public static final int edit_query = 2131362086;
    public static final int end = 2131362087;
    public static final int end_padder = 2131362088;
    /**
     * exo_ad_overlay through exo_vr cover every value from 2131362098 to 2131362121 with no gaps,
     * counting the three blank finals among them. Twenty-four fields sit in this run.
     */
    public static final int exo_ad_overlay = 2131362098;
    public static final int exo_artwork = 2131362099;
    public static final int exo_buffering = 2131362100;
    public static final int exo_content_frame = 2131362101;
    public static final int exo_controller = 2131362102;
    public static final int exo_controller_placeholder = 2131362103;
    public static final int exo_duration = 2131362104;
    public static final int exo_error_message = 2131362105;
    public static final int exo_ffwd = 2131362106;
    public static final int exo_next = 2131362107;
    public static final int exo_overlay = 2131362108;
    /**
     * exo_pause and exo_play are blank finals whose static values, 2131362109 and 2131362110, fill
     * the slot between exo_overlay (2131362108) and exo_position (2131362111).
     */
    public static final int exo_pause;
    public static final int exo_play;
    public static final int exo_position = 2131362111;
    public static final int exo_prev = 2131362112;
    /**
     * exo_progress is also assigned in the static block, 2131362113: one above exo_prev and one
     * below exo_progress_placeholder.
     */
    public static final int exo_progress;
    public static final int exo_progress_placeholder = 2131362114;
    public static final int exo_repeat_toggle = 2131362115;
    public static final int exo_rew = 2131362116;
    public static final int exo_shuffle = 2131362117;
    public static final int exo_shutter = 2131362118;
    public static final int exo_subtitles = 2131362119;
    public static final int exo_track_selection_view = 2131362120;
    public static final int exo_vr = 2131362121;
    public static final int expand_activities_button = 2131362122;
    public static final int expand_collapse = 2131362123;
    public static final int expanded_menu = 2131362125;
    public static final int fade = 2131362127;
    public static final int fill = 2131362129;
    public static final int filled = 2131362132;
    public static final int filter_chip = 2131362133;
    public static final int fit = 2131362134;
    public static final int fixed = 2131362136;
    public static final int fixed_height = 2131362137;
    public static final int fixed_width = 2131362138;
    public static final int forever = 2131362140;
    public static final int fragment_container_view_tag = 2131362141;
    public static final int ghost_view = 2131362144;
    public static final int ghost_view_holder = 2131362145;
    public static final int glide_custom_view_target_tag = 2131362147;
    public static final int gone = 2131362148;
    public static final int group_divider = 2131362149;
    public static final int hardware = 2131362155;
    public static final int home = 2131362157;
    public static final int homeAsUp = 2131362158;
    public static final int icon = 2131362161;
    public static final int icon_frame = 2131362162;
    public static final int icon_group = 2131362163;
    public static final int icon_only = 2131362164;
    public static final int ifRoom = 2131362166;
    public static final int image = 2131362167;
    public static final int info = 2131362175;
    public static final int invisible = 2131362176;
    public static final int italic = 2131362177;
    public static final int item_touch_helper_previous_elevation = 2131362178;
    /**
     * ivDelete, ivSave and ivShare are blank finals, while ivPreview between them is inline. That
     * makes ivPreview the only one of the four that is a constant variable, so it alone can be a
     * switch case label. The other three can be compared only in ordinary expressions such as
     * if-else chains.
     */
    public static final int ivDelete;
    public static final int ivPreview = 2131362198;
    public static final int ivSave;
    public static final int ivShare;
    public static final int key = 2131362207;
    public static final int keyText = 2131362208;
    public static final int labeled = 2131362210;
    public static final int largeLabel = 2131362211;
    public static final int left = 2131362212;
    public static final int left_to_right = 2131362213;
    public static final int license = 2131362215;
    public static final int license_activity_scrollview = 2131362216;
    public static final int license_activity_textview = 2131362217;
    public static final int license_list = 2131362218;
    public static final int light = 2131362219;
    public static final int line1 = 2131362220;
    public static final int line3 = 2131362221;
    public static final int linear = 2131362222;
    public static final int listMode = 2131362225;
    public static final int list_item = 2131362226;
    /**
     * Between lottie_layer_name (2131362232) and masked (2131362240) the step is eight, and from
     * masked to media_actions (2131362274) it is thirty-four. Gap sizes follow no pattern in this
     * table.
     */
    public static final int lottie_layer_name = 2131362232;
    public static final int masked = 2131362240;
    public static final int media_actions = 2131362274;
    public static final int message = 2131362275;
    public static final int middle = 2131362286;
    public static final int mini = 2131362287;
    /**
     * month_grid through multiply run without a gap from 2131362289 to 2131362315, twenty-seven
     * fields.
     */
    public static final int month_grid = 2131362289;
    public static final int month_navigation_bar = 2131362290;
    public static final int month_navigation_fragment_toggle = 2131362291;
    public static final int month_navigation_next = 2131362292;
    public static final int month_navigation_previous = 2131362293;
    public static final int month_title = 2131362294;
    public static final int mtrl_calendar_day_selector_frame = 2131362295;
    public static final int mtrl_calendar_days_of_week = 2131362296;
    public static final int mtrl_calendar_frame = 2131362297;
    public static final int mtrl_calendar_main_pane = 2131362298;
    public static final int mtrl_calendar_months = 2131362299;
    public static final int mtrl_calendar_selection_frame = 2131362300;
    public static final int mtrl_calendar_text_input_frame = 2131362301;
    public static final int mtrl_calendar_year_selector_frame = 2131362302;
    public static final int mtrl_card_checked_layer_id = 2131362303;
    public static final int mtrl_child_content_container = 2131362304;
    public static final int mtrl_internal_children_alpha_tag = 2131362305;
    public static final int mtrl_picker_fullscreen = 2131362306;
    public static final int mtrl_picker_header = 2131362307;
    public static final int mtrl_picker_header_selection_text = 2131362308;
    public static final int mtrl_picker_header_title_and_selection = 2131362309;
    public static final int mtrl_picker_header_toggle = 2131362310;
    public static final int mtrl_picker_text_input_date = 2131362311;
    public static final int mtrl_picker_text_input_range_end = 2131362312;
    public static final int mtrl_picker_text_input_range_start = 2131362313;
    public static final int mtrl_picker_title_text = 2131362314;
    public static final int multiply = 2131362315;
    public static final int navigation_header_container = 2131362324;
    public static final int never = 2131362325;
    public static final int no_licenses_text = 2131362327;
    public static final int none = 2131362328;
    public static final int normal = 2131362329;
    public static final int notification_background = 2131362330;
    public static final int notification_main_column = 2131362331;
    public static final int notification_main_column_container = 2131362332;
    public static final int off = 2131362333;
    public static final int on = 2131362334;
    public static final int onAttachStateChangeListener = 2131362335;
    public static final int onDateChanged = 2131362336;
    public static final int outline = 2131362338;
    public static final int packed = 2131362339;
    public static final int parallax = 2131362340;
    public static final int parent = 2131362341;
    public static final int parentPanel = 2131362343;
    public static final int parent_matrix = 2131362344;
    public static final int password_toggle = 2131362345;
    public static final int percent = 2131362347;
    public static final int pin = 2131362348;
    /**
     * playerView is assigned 2131362349 in the static block, which lies between pin (2131362348)
     * and prefs_title (2131362351).
     */
    public static final int playerView;
    public static final int prefs_title = 2131362351;
    public static final int progress_circular = 2131362353;
    public static final int progress_horizontal = 2131362354;
    public static final int radial = 2131362355;
    public static final int radio = 2131362356;
    /**
     * recyclerView (2131362357) and recycler_view (2131362359) are separate fields with separate
     * values. Their names differ only in capitalization and an underscore, so a change to one
     * leaves the other as it was.
     */
    public static final int recyclerView = 2131362357;
    public static final int recycler_view = 2131362359;
    public static final int restart = 2131362361;
    public static final int reverse = 2131362362;
    public static final int right = 2131362363;
    public static final int right_icon = 2131362364;
    public static final int right_side = 2131362365;
    public static final int right_to_left = 2131362366;
    public static final int rounded = 2131362372;
    public static final int save_non_transition_alpha = 2131362381;
    public static final int save_overlay_view = 2131362382;
    public static final int scale = 2131362383;
    public static final int screen = 2131362384;
    /**
     * scrollIndicatorDown through search_voice_btn take every value from 2131362386 to 2131362399.
     * scrollIndicatorUp, scrollView and scrollable sort in that order because 'U' < 'V' < 'a' by
     * code point.
     */
    public static final int scrollIndicatorDown = 2131362386;
    public static final int scrollIndicatorUp = 2131362387;
    public static final int scrollView = 2131362388;
    public static final int scrollable = 2131362389;
    public static final int search_badge = 2131362390;
    public static final int search_bar = 2131362391;
    public static final int search_button = 2131362392;
    public static final int search_close_btn = 2131362393;
    public static final int search_edit_frame = 2131362394;
    public static final int search_go_btn = 2131362395;
    public static final int search_mag_icon = 2131362396;
    public static final int search_plate = 2131362397;
    public static final int search_src_text = 2131362398;
    public static final int search_voice_btn = 2131362399;
    public static final int seekbar = 2131362401;
    public static final int seekbar_value = 2131362402;
    public static final int select_dialog_listview = 2131362404;
    public static final int selected = 2131362405;
    public static final int shortcut = 2131362408;
    public static final int showCustom = 2131362409;
    public static final int showHome = 2131362410;
    public static final int showTitle = 2131362411;
    public static final int slide = 2131362414;
    public static final int smallLabel = 2131362415;
    public static final int snackbar_action = 2131362416;
    public static final int snackbar_text = 2131362417;
    public static final int software = 2131362420;
    public static final int spacer = 2131362423;
    public static final int spherical_gl_surface_view = 2131362424;
    public static final int spinner = 2131362425;
    public static final int split_action_bar = 2131362426;
    public static final int spread = 2131362427;
    public static final int spread_inside = 2131362428;
    public static final int src_atop = 2131362429;
    public static final int src_in = 2131362430;
    public static final int src_over = 2131362431;
    public static final int standard = 2131362432;
    public static final int start = 2131362433;
    public static final int status_bar_latest_event_content = 2131362434;
    public static final int stretch = 2131362435;
    public static final int submenuarrow = 2131362437;
    public static final int submit_area = 2131362438;
    public static final int surface_view = 2131362439;
    public static final int switchWidget = 2131362442;
    public static final int tabMode = 2131362445;
    /**
     * tag_accessibility_actions through text2 form another unbroken run, 2131362447 to 2131362458.
     */
    public static final int tag_accessibility_actions = 2131362447;
    public static final int tag_accessibility_clickable_spans = 2131362448;
    public static final int tag_accessibility_heading = 2131362449;
    public static final int tag_accessibility_pane_title = 2131362450;
    public static final int tag_screen_reader_focusable = 2131362451;
    public static final int tag_transition_group = 2131362452;
    public static final int tag_unhandled_key_event_manager = 2131362453;
    public static final int tag_unhandled_key_listeners = 2131362454;
    public static final int test_checkbox_android_button_tint = 2131362455;
    public static final int test_checkbox_app_button_tint = 2131362456;
    public static final int text = 2131362457;
    public static final int text2 = 2131362458;
    public static final int textSpacerNoButtons = 2131362463;
    public static final int textSpacerNoTitle = 2131362464;
    public static final int textView = 2131362466;
    /**
     * textViewHeading gets 2131362468 in the static block, between textView (2131362466) and
     * textWatcher (2131362474). textWatcher sorts before text_input_end_icon because 'W' has a
     * lower code point than '_'.
     */
    public static final int textViewHeading;
    public static final int textWatcher = 2131362474;
    public static final int text_input_end_icon = 2131362476;
    public static final int text_input_start_icon = 2131362477;
    public static final int textinput_counter = 2131362480;
    public static final int textinput_error = 2131362481;
    public static final int textinput_helper_text = 2131362482;
    public static final int texture_view = 2131362483;
    public static final int time = 2131362484;
    public static final int title = 2131362485;
    public static final int titleDividerNoCustom = 2131362486;
    public static final int title_template = 2131362487;
    public static final int top = 2131362490;
    public static final int topPanel = 2131362492;
    public static final int top_to_bottom = 2131362496;
    public static final int touch_outside = 2131362497;
    public static final int transition_current_scene = 2131362498;
    public static final int transition_layout_save = 2131362499;
    public static final int transition_position = 2131362500;
    public static final int transition_scene_layoutid_cache = 2131362501;
    public static final int transition_transform = 2131362502;
    /**
     * After transition_transform (2131362502) the next value jumps by sixty-seven to 2131362569.
     * Order is preserved across the gap even though the numbers are not consecutive.
     */
    public static final int unchecked = 2131362569;
    public static final int uniform = 2131362570;
    public static final int unlabeled = 2131362571;
    public static final int up = 2131362572;
    public static final int useLogo = 2131362573;
    public static final int value = 2131362575;
    public static final int valueText = 2131362576;
    public static final int video_decoder_gl_surface_view = 2131362577;
    public static final int viewBg = 2131362583;
    public static final int view_offset_helper = 2131362585;
    public static final int visible = 2131362587;
    public static final int visible_removing_fragment_view_tag = 2131362588;
    /**
     * vpMediaPreview is assigned 2131362589 in the static block, between
     * visible_removing_fragment_view_tag (2131362588) and when_playing (2131362591).
     */
    public static final int vpMediaPreview;
    public static final int when_playing = 2131362591;
    public static final int wide = 2131362592;
    public static final int withText = 2131362593;
    public static final int wrap = 2131362594;
    public static final int wrap_content = 2131362595;
    public static final int zoom = 2131362596;

    static {
        // Runs once during class initialization, so the eleven blank finals hold their values from
        // the first time any code touches ViewIds. A read of one of them from another class goes
        // through the field and triggers that initialization if it has not yet happened, whereas
        // reads of the inline constants are already folded into the reading class. Each value here
        // still falls between the values of its declared neighbours. For example, ivSave
        // (2131362200) lies between ivPreview (2131362198) and ivShare (2131362203), which keeps
        // the whole table strictly increasing.
        bannerContainer = 2131361959;
        btnOpen = 2131361986;
        exo_pause = 2131362109;
        exo_play = 2131362110;
        exo_progress = 2131362113;
        ivDelete = 2131362186;
        ivSave = 2131362200;
        ivShare = 2131362203;
        playerView = 2131362349;
        textViewHeading = 2131362468;
        vpMediaPreview = 2131362589;
    }
}
