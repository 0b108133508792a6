/*
 * Holds a flat table of int constants, each marked with androidx @IdRes so that lint treats it as
 * a view id resource wherever other code passes it. The class has no methods and no instance
 * state, and callers only read its static fields. Most fields get their value inline, which makes
 * them compile-time constants copied into each caller at build time. The rest are blank finals
 * that the static initializer at the bottom fills in when the class is first initialized. Fields
 * are sorted in ASCII order of their names, and their values rise in step with that order, the
 * initializer filling the gaps left between the inline values.
 */
package app.databinding;

/**
 * This class represents a list of view ids and their values.
 */
public final class ViewIds {
    /**
     * First and smallest value in the table, 2131361792. Every value shown runs from here up to
     * 2131362596, so all are positive ints and far from zero. Because this field has a constant
     * initializer, Java treats it as a constant variable, and any class that reads it gets the
     * literal copied into its own bytecode. Changing the number here changes callers only after
     * they are recompiled too.
     */
    @androidx.annotation.IdRes
    public static final int AFRIKAANS = 2131361792;

    /**
     * Names are ordered by raw character code, not alphabetically ignoring case. That puts every
     * all-caps or capitalised name, such as ALT at 2131361793, ahead of every name that starts
     * with a lowercase letter. The uppercase run continues to Wave and takes the lower numbers,
     * and the lowercase names take the numbers after it.
     */
    @androidx.annotation.IdRes
    public static final int ALT = 2131361793;

    @androidx.annotation.IdRes
    public static final int ARABIC = 2131361794;

    @androidx.annotation.IdRes
    public static final int BENGALI = 2131361795;

    @androidx.annotation.IdRes
    public static final int BOTTOM_END = 2131361796;

    @androidx.annotation.IdRes
    public static final int BOTTOM_START = 2131361797;

    /**
     * CENTER, 2131361798, is a different field from the lowercase center further down, 2131362002,
     * because Java identifiers are case-sensitive. Code that picks the wrong spelling still
     * compiles and gets the other id, so comparisons against one will never match the other.
     */
    @androidx.annotation.IdRes
    public static final int CENTER = 2131361798;

    @androidx.annotation.IdRes
    public static final int CHINESE_SIMPLIFIED = 2131361799;

    @androidx.annotation.IdRes
    public static final int CHINESE_TRADITIONAL = 2131361800;

    @androidx.annotation.IdRes
    public static final int CTRL = 2131361801;

    @androidx.annotation.IdRes
    public static final int CZECH = 2131361802;

    /**
     * ChasingDots, 2131361803, comes after CZECH, 2131361802, because the second character 'Z'
     * (90) sorts before 'h' (104). Mixed-case names therefore interleave with all-caps names by
     * character code rather than by any visual grouping.
     */
    @androidx.annotation.IdRes
    public static final int ChasingDots = 2131361803;

    @androidx.annotation.IdRes
    public static final int Circle = 2131361804;

    @androidx.annotation.IdRes
    public static final int CubeGrid = 2131361805;

    @androidx.annotation.IdRes
    public static final int DANISH = 2131361806;

    @androidx.annotation.IdRes
    public static final int DUTCH = 2131361807;

    @androidx.annotation.IdRes
    public static final int DoubleBounce = 2131361808;

    @androidx.annotation.IdRes
    public static final int ENGLISH = 2131361809;

    @androidx.annotation.IdRes
    public static final int FARSI = 2131361810;

    /**
     * FIXED_LINE, 2131361811, and FIXED_LINE_OR_MOBILE, 2131361812, get adjacent values because a
     * name that is a prefix of another sorts first. The two are plain distinct ints with no shared
     * bits that mark one as containing the other.
     */
    @androidx.annotation.IdRes
    public static final int FIXED_LINE = 2131361811;

    @androidx.annotation.IdRes
    public static final int FIXED_LINE_OR_MOBILE = 2131361812;

    @androidx.annotation.IdRes
    public static final int FRENCH = 2131361813;

    @androidx.annotation.IdRes
    public static final int FUNCTION = 2131361814;

    @androidx.annotation.IdRes
    public static final int FadingCircle = 2131361815;

    @androidx.annotation.IdRes
    public static final int FoldingCube = 2131361816;

    @androidx.annotation.IdRes
    public static final int GERMAN = 2131361817;

    @androidx.annotation.IdRes
    public static final int GREEK = 2131361818;

    @androidx.annotation.IdRes
    public static final int GUJARATI = 2131361819;

    @androidx.annotation.IdRes
    public static final int HEBREW = 2131361820;

    @androidx.annotation.IdRes
    public static final int HINDI = 2131361821;

    @androidx.annotation.IdRes
    public static final int INDONESIA = 2131361822;

    @androidx.annotation.IdRes
    public static final int ITALIAN = 2131361823;

    @androidx.annotation.IdRes
    public static final int JAPANESE = 2131361824;

    @androidx.annotation.IdRes
    public static final int KAZAKH = 2131361825;

    @androidx.annotation.IdRes
    public static final int KOREAN = 2131361826;

    /**
     * LEFT, 2131361827, and the lowercase left, 2131362212, are separate ids 385 apart. A switch
     * over ids needs a case for each spelling that can reach it, because one never equals the
     * other.
     */
    @androidx.annotation.IdRes
    public static final int LEFT = 2131361827;

    /**
     * The five LOCALE_ names hold consecutive values 2131361828 through 2131361832. They are
     * ordinary ids, not bit flags. For example, 2131361828 | 2131361829 evaluates to 2131361829,
     * which is LOCALE_NETWORK_SIM itself, so OR-ing ids from this run yields another id rather
     * than a combined marker.
     */
    @androidx.annotation.IdRes
    public static final int LOCALE_NETWORK = 2131361828;

    @androidx.annotation.IdRes
    public static final int LOCALE_NETWORK_SIM = 2131361829;

    @androidx.annotation.IdRes
    public static final int LOCALE_ONLY = 2131361830;

    @androidx.annotation.IdRes
    public static final int LOCALE_SIM = 2131361831;

    @androidx.annotation.IdRes
    public static final int LOCALE_SIM_NETWORK = 2131361832;

    @androidx.annotation.IdRes
    public static final int META = 2131361833;

    @androidx.annotation.IdRes
    public static final int MOBILE = 2131361834;

    @androidx.annotation.IdRes
    public static final int MultiplePulse = 2131361835;

    @androidx.annotation.IdRes
    public static final int MultiplePulseRing = 2131361836;

    /**
     * The NETWORK_ names run 2131361837 through 2131361841 in name order: NETWORK_LOCALE,
     * NETWORK_LOCALE_SIM, NETWORK_ONLY, NETWORK_SIM, NETWORK_SIM_LOCALE. The numeric order
     * therefore follows the text of each name, not any ranking of the combinations.
     */
    @androidx.annotation.IdRes
    public static final int NETWORK_LOCALE = 2131361837;

    @androidx.annotation.IdRes
    public static final int NETWORK_LOCALE_SIM = 2131361838;

    @androidx.annotation.IdRes
    public static final int NETWORK_ONLY = 2131361839;

    @androidx.annotation.IdRes
    public static final int NETWORK_SIM = 2131361840;

    @androidx.annotation.IdRes
    public static final int NETWORK_SIM_LOCALE = 2131361841;

    @androidx.annotation.IdRes
    public static final int PAGER = 2131361842;

    @androidx.annotation.IdRes
    public static final int PERSONAL_NUMBER = 2131361843;

    @androidx.annotation.IdRes
    public static final int POLISH = 2131361844;

    @androidx.annotation.IdRes
    public static final int PORTUGUESE = 2131361845;

    @androidx.annotation.IdRes
    public static final int PREMIUM_RATE = 2131361846;

    @androidx.annotation.IdRes
    public static final int PUNJABI = 2131361847;

    /**
     * Pulse, 2131361848, follows PUNJABI, 2131361847, because uppercase 'U' (85) sorts before
     * lowercase 'u' (117). MultiplePulse and MultiplePulseRing sit elsewhere at 2131361835 and
     * 2131361836, so related-looking names are not kept together.
     */
    @androidx.annotation.IdRes
    public static final int Pulse = 2131361848;

    @androidx.annotation.IdRes
    public static final int PulseRing = 2131361849;

    /**
     * RIGHT, 2131361850, has no numeric relation to the lowercase right at 2131362363 or to LEFT
     * at 2131361827. Code that needs to pair or mirror these ids has to name both fields
     * explicitly rather than compute one from the other.
     */
    @androidx.annotation.IdRes
    public static final int RIGHT = 2131361850;

    @androidx.annotation.IdRes
    public static final int RUSSIAN = 2131361851;

    @androidx.annotation.IdRes
    public static final int RotatingCircle = 2131361852;

    @androidx.annotation.IdRes
    public static final int RotatingPlane = 2131361853;

    @androidx.annotation.IdRes
    public static final int SHARED_COST = 2131361854;

    @androidx.annotation.IdRes
    public static final int SHIFT = 2131361855;

    /**
     * The SIM_ names fill 2131361856 through 2131361860, with SIM_ONLY last because 'O' sorts
     * after 'N' and 'L'. Together with the LOCALE_ and NETWORK_ runs above, every ordering of the
     * three words has its own field, each with a distinct value.
     */
    @androidx.annotation.IdRes
    public static final int SIM_LOCALE = 2131361856;

    @androidx.annotation.IdRes
    public static final int SIM_LOCALE_NETWORK = 2131361857;

    @androidx.annotation.IdRes
    public static final int SIM_NETWORK = 2131361858;

    @androidx.annotation.IdRes
    public static final int SIM_NETWORK_LOCALE = 2131361859;

    @androidx.annotation.IdRes
    public static final int SIM_ONLY = 2131361860;

    @androidx.annotation.IdRes
    public static final int SLOVAK = 2131361861;

    @androidx.annotation.IdRes
    public static final int SPANISH = 2131361862;

    @androidx.annotation.IdRes
    public static final int SWEDISH = 2131361863;

    @androidx.annotation.IdRes
    public static final int SYM = 2131361864;

    @androidx.annotation.IdRes
    public static final int TOLL_FREE = 2131361865;

    @androidx.annotation.IdRes
    public static final int TOP_END = 2131361866;

    @androidx.annotation.IdRes
    public static final int TOP_START = 2131361867;

    /**
     * TURKISH, 2131361868, and ThreeBounce, 2131361869, show the case rule again: 'U' (85) in the
     * second position sorts before 'h' (104), so the all-caps name comes first although 'h' reads
     * earlier alphabetically.
     */
    @androidx.annotation.IdRes
    public static final int TURKISH = 2131361868;

    @androidx.annotation.IdRes
    public static final int ThreeBounce = 2131361869;

    @androidx.annotation.IdRes
    public static final int UAN = 2131361870;

    @androidx.annotation.IdRes
    public static final int UKRAINIAN = 2131361871;

    /**
     * UNKNOWN is an ordinary entry with value 2131361872, placed by its spelling between UKRAINIAN
     * and URDU. It is not a reserved or default value, and nothing in this class returns it for a
     * missing id.
     */
    @androidx.annotation.IdRes
    public static final int UNKNOWN = 2131361872;

    @androidx.annotation.IdRes
    public static final int URDU = 2131361873;

    @androidx.annotation.IdRes
    public static final int UZBEK = 2131361874;

    @androidx.annotation.IdRes
    public static final int VIETNAMESE = 2131361875;

    @androidx.annotation.IdRes
    public static final int VOICEMAIL = 2131361876;

    @androidx.annotation.IdRes
    public static final int VOIP = 2131361877;

    @androidx.annotation.IdRes
    public static final int WanderingCubes = 2131361878;

    /**
     * Wave, 2131361879, is the last name that starts with an uppercase letter. The first lowercase
     * name below takes the next number, 2131361880, so the two runs meet with no gap between them.
     */
    @androidx.annotation.IdRes
    public static final int Wave = 2131361879;

    /**
     * The lowercase run starts here at 2131361880. Every later field up to zoom is a
     * lowercase-first name, whether it is set inline or through the static initializer.
     */
    @androidx.annotation.IdRes
    public static final int accessibility_action_clickable_span = 2131361880;

    /**
     * The numbered accessibility_custom_action_ fields sort by text, not by number: _0 is
     * 2131361881, _1 is 2131361882 and _10 is 2131361883. Code that maps an index n to one of
     * these ids cannot use 2131361881 + n and has to name each field or build a lookup array.
     */
    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_0 = 2131361881;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_1 = 2131361882;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_10 = 2131361883;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_11 = 2131361884;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_12 = 2131361885;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_13 = 2131361886;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_14 = 2131361887;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_15 = 2131361888;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_16 = 2131361889;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_17 = 2131361890;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_18 = 2131361891;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_19 = 2131361892;

    /**
     * accessibility_custom_action_2 is 2131361893, ten higher than _10 at 2131361883, because "2"
     * sorts after "19". For example, 2131361881 + 2 = 2131361883 gives _10, not _2, which shows
     * why arithmetic on the _0 value picks the wrong field.
     */
    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_2 = 2131361893;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_20 = 2131361894;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_21 = 2131361895;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_22 = 2131361896;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_23 = 2131361897;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_24 = 2131361898;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_25 = 2131361899;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_26 = 2131361900;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_27 = 2131361901;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_28 = 2131361902;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_29 = 2131361903;

    /**
     * accessibility_custom_action_3, 2131361904, falls between _29 at 2131361903 and _30 at
     * 2131361905. Only the suffixes 0 and 1 land on their own offset from _0; from 10 onward, each
     * suffix sits out of line with its number.
     */
    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_3 = 2131361904;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_30 = 2131361905;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_31 = 2131361906;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_4 = 2131361907;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_5 = 2131361908;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_6 = 2131361909;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_7 = 2131361910;

    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_8 = 2131361911;

    /**
     * accessibility_custom_action_9, 2131361912, is the highest of the 32 numbered entries,
     * suffixes 0 through 31, and closes the range 2131361881 to 2131361912. Any lookup array over
     * these ids should be built in numeric suffix order from the fields themselves.
     */
    @androidx.annotation.IdRes
    public static final int accessibility_custom_action_9 = 2131361912;

    /**
     * action0, 2131361913, sorts before action_bar, 2131361914, because the digit '0' (48) has a
     * lower code than the underscore (95).
     */
    @androidx.annotation.IdRes
    public static final int action0 = 2131361913;

    @androidx.annotation.IdRes
    public static final int action_bar = 2131361914;

    @androidx.annotation.IdRes
    public static final int action_bar_activity_content = 2131361915;

    @androidx.annotation.IdRes
    public static final int action_bar_container = 2131361916;

    @androidx.annotation.IdRes
    public static final int action_bar_root = 2131361917;

    @androidx.annotation.IdRes
    public static final int action_bar_spinner = 2131361918;

    @androidx.annotation.IdRes
    public static final int action_bar_subtitle = 2131361919;

    @androidx.annotation.IdRes
    public static final int action_bar_title = 2131361920;

    @androidx.annotation.IdRes
    public static final int action_container = 2131361921;

    @androidx.annotation.IdRes
    public static final int action_context_bar = 2131361922;

    @androidx.annotation.IdRes
    public static final int action_delete = 2131361923;

    @androidx.annotation.IdRes
    public static final int action_divider = 2131361924;

    @androidx.annotation.IdRes
    public static final int action_image = 2131361925;

    @androidx.annotation.IdRes
    public static final int action_menu_divider = 2131361926;

    @androidx.annotation.IdRes
    public static final int action_menu_presenter = 2131361927;

    @androidx.annotation.IdRes
    public static final int action_mode_bar = 2131361928;

    @androidx.annotation.IdRes
    public static final int action_mode_bar_stub = 2131361929;

    @androidx.annotation.IdRes
    public static final int action_mode_close_button = 2131361930;

    @androidx.annotation.IdRes
    public static final int action_select_all = 2131361931;

    @androidx.annotation.IdRes
    public static final int action_text = 2131361932;

    @androidx.annotation.IdRes
    public static final int actions = 2131361933;

    @androidx.annotation.IdRes
    public static final int activity_chooser_view_content = 2131361934;

    /**
     * add, 2131361935, adjust_height and adjust_width get consecutive values. Names that share a
     * stem are ordered by the first character that differs, here 'd' before 'j'.
     */
    @androidx.annotation.IdRes
    public static final int add = 2131361935;

    @androidx.annotation.IdRes
    public static final int adjust_height = 2131361936;

    @androidx.annotation.IdRes
    public static final int adjust_width = 2131361937;

    @androidx.annotation.IdRes
    public static final int alertTitle = 2131361938;

    @androidx.annotation.IdRes
    public static final int all = 2131361939;

    @androidx.annotation.IdRes
    public static final int always = 2131361940;

    /**
     * appBarLayout, 2131361941, is set inline. The next three names, appRatingLayout, app_list and
     * arc_progress, are declared without a value and receive 2131361942, 2131361943 and 2131361944
     * in the static initializer, so the numbering stays unbroken across the two ways of assigning.
     */
    @androidx.annotation.IdRes
    public static final int appBarLayout = 2131361941;

    /**
     * First blank final in the table. It has no initializer, so it is not a constant variable: it
     * cannot appear as a switch case label or annotation value, and each read from another class
     * loads the field at run time and first triggers initialization of this class. The static
     * block sets it to 2131361942.
     */
    @androidx.annotation.IdRes
    public static final int appRatingLayout;

    @androidx.annotation.IdRes
    public static final int app_list;

    @androidx.annotation.IdRes
    public static final int arc_progress;

    /**
     * arrow resumes inline values at 2131361945, right after arc_progress, which the static block
     * sets to 2131361944. Moving a field between the inline form and the blank-final form does not
     * change its number, only whether callers inline it.
     */
    @androidx.annotation.IdRes
    public static final int arrow = 2131361945;

    @androidx.annotation.IdRes
    public static final int async = 2131361946;

    @androidx.annotation.IdRes
    public static final int auto = 2131361947;

    @androidx.annotation.IdRes
    public static final int automatic = 2131361948;

    /**
     * av, 2131361949, sorts before every longer name that starts with av, such as avCleaner at
     * 2131361950. From avCleaner to avStorage, inline and blank-final fields alternate, for
     * example avEmptyKeywords inline at 2131361953 between blank finals at 2131361952 and
     * 2131361954.
     */
    @androidx.annotation.IdRes
    public static final int av = 2131361949;

    @androidx.annotation.IdRes
    public static final int avCleaner;

    @androidx.annotation.IdRes
    public static final int avEmptyChat;

    @androidx.annotation.IdRes
    public static final int avEmptyKeywordChat;

    @androidx.annotation.IdRes
    public static final int avEmptyKeywords = 2131361953;

    @androidx.annotation.IdRes
    public static final int avEmptyMedia;

    @androidx.annotation.IdRes
    public static final int avNoFiles;

    @androidx.annotation.IdRes
    public static final int avNoSavedStatuses;

    @androidx.annotation.IdRes
    public static final int avNotification = 2131361957;

    @androidx.annotation.IdRes
    public static final int avStorage = 2131361958;

    /**
     * bannerContainer is a blank final with value 2131361959 from the static block. A caller that
     * writes case ViewIds.bannerContainer: fails to compile with a constant-expression error,
     * while the same case with barrier, set inline, compiles.
     */
    @androidx.annotation.IdRes
    public static final int bannerContainer;

    @androidx.annotation.IdRes
    public static final int barrier = 2131361960;

    @androidx.annotation.IdRes
    public static final int battery_saver = 2131361961;

    /**
     * battery_saver, 2131361961, is inline while battery_saver_option, 2131361962, is blank, so
     * only the first can be folded into other classes at compile time. The pair still differs by
     * exactly one.
     */
    @androidx.annotation.IdRes
    public static final int battery_saver_option;

    @androidx.annotation.IdRes
    public static final int beginning = 2131361963;

    @androidx.annotation.IdRes
    public static final int blocking = 2131361964;

    @androidx.annotation.IdRes
    public static final int bottom = 2131361965;

    @androidx.annotation.IdRes
    public static final int bottom_nav_cleaner = 2131361966;

    @androidx.annotation.IdRes
    public static final int bottom_nav_direct_message = 2131361967;

    @androidx.annotation.IdRes
    public static final int bottom_nav_status_saver = 2131361968;

    @androidx.annotation.IdRes
    public static final int bottom_nav_warm = 2131361969;

    /**
     * bottom_navigation is a blank final set to 2131361970. It sits between bottom_nav_warm,
     * 2131361969, and bottom_to_top, 2131361971, because "nav_" and "navi" differ at the fourth
     * character, where '_' (95) sorts before 'i' (105).
     */
    @androidx.annotation.IdRes
    public static final int bottom_navigation;

    @androidx.annotation.IdRes
    public static final int bottom_to_top = 2131361971;

    @androidx.annotation.IdRes
    public static final int btmTnC;

    /**
     * The btn names mix both forms: btnAdd at 2131361973 and btnAllow at 2131361974 are inline,
     * and btnAutoStart through btnHowItWorks, 2131361975 to 2131361981, are blank finals. A switch
     * over button ids can only list the inline ones as case labels, so the rest need if-else
     * comparisons.
     */
    @androidx.annotation.IdRes
    public static final int btnAdd = 2131361973;

    @androidx.annotation.IdRes
    public static final int btnAllow = 2131361974;

    @androidx.annotation.IdRes
    public static final int btnAutoStart;

    @androidx.annotation.IdRes
    public static final int btnBatterySaver;

    @androidx.annotation.IdRes
    public static final int btnDirectLink;

    @androidx.annotation.IdRes
    public static final int btnExternalStorage;

    @androidx.annotation.IdRes
    public static final int btnGenerateMessages;

    @androidx.annotation.IdRes
    public static final int btnGrantPermission;

    @androidx.annotation.IdRes
    public static final int btnHowItWorks;

    @androidx.annotation.IdRes
    public static final int btnLearnHow = 2131361982;

    @androidx.annotation.IdRes
    public static final int btnNegative = 2131361983;

    @androidx.annotation.IdRes
    public static final int btnNext;

    @androidx.annotation.IdRes
    public static final int btnNotificationAccess;

    @androidx.annotation.IdRes
    public static final int btnOpen = 2131361986;

    @androidx.annotation.IdRes
    public static final int btnOpenSource;

    @androidx.annotation.IdRes
    public static final int btnPolicy;

    /**
     * btnPositive, 2131361989, and btnNegative, 2131361983, are both inline, but btnPolicy,
     * 2131361988, which sits between btnOpenSource and btnPositive, is blank. Whether a field is
     * inline depends on the field, not on its name group.
     */
    @androidx.annotation.IdRes
    public static final int btnPositive = 2131361989;

    @androidx.annotation.IdRes
    public static final int btnPreferenceDebugScreen;

    @androidx.annotation.IdRes
    public static final int btnPremium = 2131361991;

    @androidx.annotation.IdRes
    public static final int btnPurchase;

    @androidx.annotation.IdRes
    public static final int btnRate;

    @androidx.annotation.IdRes
    public static final int btnRestorePurchase;

    @androidx.annotation.IdRes
    public static final int btnSelectApps;

    @androidx.annotation.IdRes
    public static final int btnSend;

    @androidx.annotation.IdRes
    public static final int buttonPanel = 2131361997;

    /**
     * button_restart is a blank final set to 2131361998. It follows buttonPanel, 2131361997,
     * because the 'P' (80) in buttonPanel comes before '_' (95).
     */
    @androidx.annotation.IdRes
    public static final int button_restart;

    @androidx.annotation.IdRes
    public static final int cancel_action = 2131361999;

    @androidx.annotation.IdRes
    public static final int cancel_button = 2131362000;

    @androidx.annotation.IdRes
    public static final int cardView = 2131362001;

    /**
     * center, 2131362002, is not CENTER, 2131361798. center_horizontal and center_vertical follow
     * at 2131362003 and 2131362004 because an underscore suffix sorts after the shorter prefix.
     */
    @androidx.annotation.IdRes
    public static final int center = 2131362002;

    @androidx.annotation.IdRes
    public static final int center_horizontal = 2131362003;

    @androidx.annotation.IdRes
    public static final int center_vertical = 2131362004;

    @androidx.annotation.IdRes
    public static final int chains = 2131362005;

    @androidx.annotation.IdRes
    public static final int checkbox = 2131362006;

    @androidx.annotation.IdRes
    public static final int checked = 2131362007;

    @androidx.annotation.IdRes
    public static final int chip = 2131362008;

    @androidx.annotation.IdRes
    public static final int chipOnlyDeleted;

    @androidx.annotation.IdRes
    public static final int chip_group = 2131362010;

    @androidx.annotation.IdRes
    public static final int chronometer = 2131362011;

    @androidx.annotation.IdRes
    public static final int circular = 2131362012;

    @androidx.annotation.IdRes
    public static final int civ = 2131362013;

    @androidx.annotation.IdRes
    public static final int civDelete = 2131362014;

    @androidx.annotation.IdRes
    public static final int civShare = 2131362015;

    /**
     * cl is a blank final set to 2131362016, while cl1 through cl3 are inline at 2131362017 to
     * 2131362019 and cl4 is blank again at 2131362020. The digit in these names happens to match
     * the offset from cl here, but that only holds because nothing else sorts between them.
     */
    @androidx.annotation.IdRes
    public static final int cl;

    @androidx.annotation.IdRes
    public static final int cl1 = 2131362017;

    @androidx.annotation.IdRes
    public static final int cl2 = 2131362018;

    @androidx.annotation.IdRes
    public static final int cl3 = 2131362019;

    @androidx.annotation.IdRes
    public static final int cl4;

    @androidx.annotation.IdRes
    public static final int clAud = 2131362021;

    @androidx.annotation.IdRes
    public static final int clDoc = 2131362022;

    @androidx.annotation.IdRes
    public static final int clFeedback;

    @androidx.annotation.IdRes
    public static final int clOtherApps;

    @androidx.annotation.IdRes
    public static final int clPosition = 2131362025;

    @androidx.annotation.IdRes
    public static final int clRateus;

    @androidx.annotation.IdRes
    public static final int clVid = 2131362027;

    /**
     * clamp, 2131362028, comes after clVid, 2131362027, because uppercase 'V' (86) sorts before
     * lowercase 'a' (97). The cl-prefixed names with a capital letter next therefore all come
     * before clamp, clear_text and the clip_ names.
     */
    @androidx.annotation.IdRes
    public static final int clamp = 2131362028;

    @androidx.annotation.IdRes
    public static final int clear_text = 2131362029;

    @androidx.annotation.IdRes
    public static final int clip_horizontal = 2131362030;

    @androidx.annotation.IdRes
    public static final int clip_vertical = 2131362031;

    @androidx.annotation.IdRes
    public static final int collapseActionView = 2131362032;

    /**
     * confirm_button, 2131362033, and the constraintLayout pair at 2131362034 and 2131362035 are
     * all inline. constraintLayout2 follows constraintLayout directly because the shorter name is
     * a prefix of the longer one.
     */
    @androidx.annotation.IdRes
    public static final int confirm_button = 2131362033;

    @androidx.annotation.IdRes
    public static final int constraintLayout = 2131362034;

    @androidx.annotation.IdRes
    public static final int constraintLayout2 = 2131362035;

    @androidx.annotation.IdRes
    public static final int contact_selector = 2131362036;

    @androidx.annotation.IdRes
    public static final int container = 2131362037;

    @androidx.annotation.IdRes
    public static final int container_1 = 2131362038;

    @androidx.annotation.IdRes
    public static final int container_2 = 2131362039;

    @androidx.annotation.IdRes
    public static final int container_play_pause = 2131362040;

    @androidx.annotation.IdRes
    public static final int content = 2131362041;

    @androidx.annotation.IdRes
    public static final int contentPanel = 2131362042;

    @androidx.annotation.IdRes
    public static final int content_main = 2131362043;

    @androidx.annotation.IdRes
    public static final int coordinator = 2131362044;

    @androidx.annotation.IdRes
    public static final int countryCodeHolder = 2131362045;

    /**
     * countryCodePicker is a blank final set to 2131362046, one above the inline
     * countryCodeHolder, 2131362045. 'H' (72) sorting before 'P' (80) decides the order.
     */
    @androidx.annotation.IdRes
    public static final int countryCodePicker;

    /**
     * custom, 2131362047, customPanel and custom_dialog_layout_design_user_input follow in that
     * order, because 'P' (80) sorts before '_' (95). The same prefix rule places cut, 2131362050,
     * right after them.
     */
    @androidx.annotation.IdRes
    public static final int custom = 2131362047;

    @androidx.annotation.IdRes
    public static final int customPanel = 2131362048;

    @androidx.annotation.IdRes
    public static final int custom_dialog_layout_design_user_input = 2131362049;

    @androidx.annotation.IdRes
    public static final int cut = 2131362050;

    @androidx.annotation.IdRes
    public static final int cvStatus = 2131362051;

    @androidx.annotation.IdRes
    public static final int dark = 2131362052;

    @androidx.annotation.IdRes
    public static final int dataBinding = 2131362053;

    /**
     * date is a blank final set to 2131362054, and date_picker_actions is inline at 2131362055. A
     * change to one has no effect on the other, since each value is written out on its own.
     */
    @androidx.annotation.IdRes
    public static final int date;

    @androidx.annotation.IdRes
    public static final int date_picker_actions = 2131362055;

    @androidx.annotation.IdRes
    public static final int decor_content_parent = 2131362056;

    @androidx.annotation.IdRes
    public static final int default_activity_button = 2131362057;

    /**
     * deleteBtn, 2131362058, is blank and is set in the static block, while the design_ names that
     * follow, 2131362059 to 2131362063, are inline.
     */
    @androidx.annotation.IdRes
    public static final int deleteBtn;

    @androidx.annotation.IdRes
    public static final int design_bottom_sheet = 2131362059;

    @androidx.annotation.IdRes
    public static final int design_menu_item_action_area = 2131362060;

    @androidx.annotation.IdRes
    public static final int design_menu_item_action_area_stub = 2131362061;

    @androidx.annotation.IdRes
    public static final int design_menu_item_text = 2131362062;

    @androidx.annotation.IdRes
    public static final int design_navigation_view = 2131362063;

    @androidx.annotation.IdRes
    public static final int dialog_button = 2131362064;

    /**
     * The dialog_rating_ names fill 2131362065 through 2131362075, ordered by text, so
     * dialog_rating_button_feedback_cancel comes before dialog_rating_button_feedback_submit, and
     * dialog_rating_title is last. All eleven are inline constants.
     */
    @androidx.annotation.IdRes
    public static final int dialog_rating_button_feedback_cancel = 2131362065;

    @androidx.annotation.IdRes
    public static final int dialog_rating_button_feedback_submit = 2131362066;

    @androidx.annotation.IdRes
    public static final int dialog_rating_button_negative = 2131362067;

    @androidx.annotation.IdRes
    public static final int dialog_rating_button_positive = 2131362068;

    @androidx.annotation.IdRes
    public static final int dialog_rating_buttons = 2131362069;

    @androidx.annotation.IdRes
    public static final int dialog_rating_feedback = 2131362070;

    @androidx.annotation.IdRes
    public static final int dialog_rating_feedback_buttons = 2131362071;

    @androidx.annotation.IdRes
    public static final int dialog_rating_feedback_title = 2131362072;

    @androidx.annotation.IdRes
    public static final int dialog_rating_icon = 2131362073;

    @androidx.annotation.IdRes
    public static final int dialog_rating_rating_bar = 2131362074;

    @androidx.annotation.IdRes
    public static final int dialog_rating_title = 2131362075;

    @androidx.annotation.IdRes
    public static final int dimensions = 2131362076;

    @androidx.annotation.IdRes
    public static final int direct = 2131362077;

    @androidx.annotation.IdRes
    public static final int disableHome = 2131362078;

    /**
     * disclaimer_description is blank with 2131362079, and disclaimer_title is inline at
     * 2131362080. Because the two forms differ, code in another class sees a title value baked in
     * at compile time but reads the description from this class at run time.
     */
    @androidx.annotation.IdRes
    public static final int disclaimer_description;

    @androidx.annotation.IdRes
    public static final int disclaimer_title = 2131362080;

    @androidx.annotation.IdRes
    public static final int dot = 2131362081;

    /**
     * drawer_layout is a blank final set to 2131362082. It sits between dot, 2131362081, and
     * dropdown_menu, 2131362083, since "dr" follows "do" and "drawer" precedes "dropdown" at the
     * third letter.
     */
    @androidx.annotation.IdRes
    public static final int drawer_layout;

    @androidx.annotation.IdRes
    public static final int dropdown_menu = 2131362083;

    @androidx.annotation.IdRes
    public static final int dynamic = 2131362084;

    @androidx.annotation.IdRes
    public static final int editText_search = 2131362085;

    @androidx.annotation.IdRes
    public static final int edit_query = 2131362086;

    @androidx.annotation.IdRes
    public static final int end = 2131362087;

    @androidx.annotation.IdRes
    public static final int end_padder = 2131362088;

    @androidx.annotation.IdRes
    public static final int enterAlways = 2131362089;

    @androidx.annotation.IdRes
    public static final int enterAlwaysCollapsed = 2131362090;

    /**
     * etChatCount, etMsgCount and etSecret are blank finals at 2131362091 to 2131362093. etWatcher
     * is inline at 2131362094, and the next two names are blank again at 2131362095 and
     * 2131362096, so the et names split across both forms.
     */
    @androidx.annotation.IdRes
    public static final int etChatCount;

    @androidx.annotation.IdRes
    public static final int etMsgCount;

    @androidx.annotation.IdRes
    public static final int etSecret;

    @androidx.annotation.IdRes
    public static final int etWatcher = 2131362094;

    @androidx.annotation.IdRes
    public static final int etWhatsAppMessage;

    @androidx.annotation.IdRes
    public static final int etWhatsAppNumber;

    @androidx.annotation.IdRes
    public static final int exitUntilCollapsed = 2131362097;

    /**
     * The exo_ names occupy the 24 consecutive values 2131362098 through 2131362121, all inline.
     * Their order is purely by spelling, so values such as exo_pause at 2131362109 and exo_play at
     * 2131362110 carry no sequence meaning.
     */
    @androidx.annotation.IdRes
    public static final int exo_ad_overlay = 2131362098;

    @androidx.annotation.IdRes
    public static final int exo_artwork = 2131362099;

    @androidx.annotation.IdRes
    public static final int exo_buffering = 2131362100;

    @androidx.annotation.IdRes
    public static final int exo_content_frame = 2131362101;

    @androidx.annotation.IdRes
    public static final int exo_controller = 2131362102;

    @androidx.annotation.IdRes
    public static final int exo_controller_placeholder = 2131362103;

    @androidx.annotation.IdRes
    public static final int exo_duration = 2131362104;

    @androidx.annotation.IdRes
    public static final int exo_error_message = 2131362105;

    @androidx.annotation.IdRes
    public static final int exo_ffwd = 2131362106;

    @androidx.annotation.IdRes
    public static final int exo_next = 2131362107;

    @androidx.annotation.IdRes
    public static final int exo_overlay = 2131362108;

    @androidx.annotation.IdRes
    public static final int exo_pause = 2131362109;

    @androidx.annotation.IdRes
    public static final int exo_play = 2131362110;

    @androidx.annotation.IdRes
    public static final int exo_position = 2131362111;

    @androidx.annotation.IdRes
    public static final int exo_prev = 2131362112;

    @androidx.annotation.IdRes
    public static final int exo_progress = 2131362113;

    @androidx.annotation.IdRes
    public static final int exo_progress_placeholder = 2131362114;

    @androidx.annotation.IdRes
    public static final int exo_repeat_toggle = 2131362115;

    @androidx.annotation.IdRes
    public static final int exo_rew = 2131362116;

    @androidx.annotation.IdRes
    public static final int exo_shuffle = 2131362117;

    @androidx.annotation.IdRes
    public static final int exo_shutter = 2131362118;

    @androidx.annotation.IdRes
    public static final int exo_subtitles = 2131362119;

    @androidx.annotation.IdRes
    public static final int exo_track_selection_view = 2131362120;

    @androidx.annotation.IdRes
    public static final int exo_vr = 2131362121;

    @androidx.annotation.IdRes
    public static final int expand_activities_button = 2131362122;

    @androidx.annotation.IdRes
    public static final int expand_collapse = 2131362123;

    @androidx.annotation.IdRes
    public static final int expanded_help_view = 2131362124;

    @androidx.annotation.IdRes
    public static final int expanded_menu = 2131362125;

    /**
     * fab, 2131362126, fade and fastscroll are adjacent, ordered by their second and third
     * characters. The fill and fit names that follow show again that a prefix such as fill sorts
     * before fill_horizontal.
     */
    @androidx.annotation.IdRes
    public static final int fab = 2131362126;

    @androidx.annotation.IdRes
    public static final int fade = 2131362127;

    @androidx.annotation.IdRes
    public static final int fastscroll = 2131362128;

    @androidx.annotation.IdRes
    public static final int fill = 2131362129;

    @androidx.annotation.IdRes
    public static final int fill_horizontal = 2131362130;

    @androidx.annotation.IdRes
    public static final int fill_vertical = 2131362131;

    @androidx.annotation.IdRes
    public static final int filled = 2131362132;

    @androidx.annotation.IdRes
    public static final int filter_chip = 2131362133;

    @androidx.annotation.IdRes
    public static final int fit = 2131362134;

    @androidx.annotation.IdRes
    public static final int fitToContents = 2131362135;

    @androidx.annotation.IdRes
    public static final int fixed = 2131362136;

    @androidx.annotation.IdRes
    public static final int fixed_height = 2131362137;

    @androidx.annotation.IdRes
    public static final int fixed_width = 2131362138;

    @androidx.annotation.IdRes
    public static final int flStatus = 2131362139;

    @androidx.annotation.IdRes
    public static final int forever = 2131362140;

    @androidx.annotation.IdRes
    public static final int fragment_container_view_tag = 2131362141;

    @androidx.annotation.IdRes
    public static final int fragment_host = 2131362142;

    @androidx.annotation.IdRes
    public static final int fragment_placeholder = 2131362143;

    @androidx.annotation.IdRes
    public static final int ghost_view = 2131362144;

    @androidx.annotation.IdRes
    public static final int ghost_view_holder = 2131362145;

    /**
     * glShimmer is a blank final set to 2131362146, just before the inline
     * glide_custom_view_target_tag, 2131362147. Uppercase 'S' (83) sorts before 'i' (105).
     */
    @androidx.annotation.IdRes
    public static final int glShimmer;

    @androidx.annotation.IdRes
    public static final int glide_custom_view_target_tag = 2131362147;

    @androidx.annotation.IdRes
    public static final int gone = 2131362148;

    @androidx.annotation.IdRes
    public static final int group_divider = 2131362149;

    @androidx.annotation.IdRes
    public static final int groups = 2131362150;

    @androidx.annotation.IdRes
    public static final int guidelineBottom = 2131362151;

    @androidx.annotation.IdRes
    public static final int guidelineEnd = 2131362152;

    @androidx.annotation.IdRes
    public static final int guidelineStart = 2131362153;

    @androidx.annotation.IdRes
    public static final int guidelineTop = 2131362154;

    @androidx.annotation.IdRes
    public static final int hardware = 2131362155;

    @androidx.annotation.IdRes
    public static final int hideable = 2131362156;

    /**
     * home, 2131362157, sorts before homeAsUp, 2131362158, by the prefix rule. horizontal then
     * follows at 2131362159, because 'r' comes after 'm'.
     */
    @androidx.annotation.IdRes
    public static final int home = 2131362157;

    @androidx.annotation.IdRes
    public static final int homeAsUp = 2131362158;

    @androidx.annotation.IdRes
    public static final int horizontal = 2131362159;

    @androidx.annotation.IdRes
    public static final int ic_audio_type = 2131362160;

    @androidx.annotation.IdRes
    public static final int icon = 2131362161;

    @androidx.annotation.IdRes
    public static final int icon_frame = 2131362162;

    @androidx.annotation.IdRes
    public static final int icon_group = 2131362163;

    @androidx.annotation.IdRes
    public static final int icon_only = 2131362164;

    @androidx.annotation.IdRes
    public static final int icon_view = 2131362165;

    @androidx.annotation.IdRes
    public static final int ifRoom = 2131362166;

    /**
     * image, imageView, imageView2 and imageView3 are consecutive from 2131362167.
     * imageView_arrow, 2131362171, comes after imageView3 because the digits 2 and 3 sort before
     * the underscore, and image_flag follows at 2131362172.
     */
    @androidx.annotation.IdRes
    public static final int image = 2131362167;

    @androidx.annotation.IdRes
    public static final int imageView = 2131362168;

    @androidx.annotation.IdRes
    public static final int imageView2 = 2131362169;

    @androidx.annotation.IdRes
    public static final int imageView3 = 2131362170;

    @androidx.annotation.IdRes
    public static final int imageView_arrow = 2131362171;

    @androidx.annotation.IdRes
    public static final int image_flag = 2131362172;

    @androidx.annotation.IdRes
    public static final int img_clear_query = 2131362173;

    @androidx.annotation.IdRes
    public static final int img_dismiss = 2131362174;

    @androidx.annotation.IdRes
    public static final int info = 2131362175;

    @androidx.annotation.IdRes
    public static final int invisible = 2131362176;

    @androidx.annotation.IdRes
    public static final int italic = 2131362177;

    @androidx.annotation.IdRes
    public static final int item_touch_helper_previous_elevation = 2131362178;

    /**
     * iv, 2131362179, iv1 and iv2 come before ivAppIcon, 2131362182, because digits sort before
     * uppercase letters. The iv names run to ivVidIcon at 2131362206, with ivBack, ivClose and
     * ivHelpIcon the only blank finals among them.
     */
    @androidx.annotation.IdRes
    public static final int iv = 2131362179;

    @androidx.annotation.IdRes
    public static final int iv1 = 2131362180;

    @androidx.annotation.IdRes
    public static final int iv2 = 2131362181;

    @androidx.annotation.IdRes
    public static final int ivAppIcon = 2131362182;

    /**
     * ivBack is a blank final set to 2131362183, between the inline ivAppIcon, 2131362182, and
     * ivChatDp, 2131362184.
     */
    @androidx.annotation.IdRes
    public static final int ivBack;

    @androidx.annotation.IdRes
    public static final int ivChatDp = 2131362184;

    @androidx.annotation.IdRes
    public static final int ivClose;

    @androidx.annotation.IdRes
    public static final int ivDelete = 2131362186;

    @androidx.annotation.IdRes
    public static final int ivFeedback = 2131362187;

    @androidx.annotation.IdRes
    public static final int ivGifIcon = 2131362188;

    @androidx.annotation.IdRes
    public static final int ivGroup = 2131362189;

    @androidx.annotation.IdRes
    public static final int ivHelpIcon;

    @androidx.annotation.IdRes
    public static final int ivIcon = 2131362191;

    @androidx.annotation.IdRes
    public static final int ivImg = 2131362192;

    @androidx.annotation.IdRes
    public static final int ivItem = 2131362193;

    @androidx.annotation.IdRes
    public static final int ivMediaType = 2131362194;

    @androidx.annotation.IdRes
    public static final int ivMore = 2131362195;

    @androidx.annotation.IdRes
    public static final int ivOtherApps = 2131362196;

    @androidx.annotation.IdRes
    public static final int ivPlay = 2131362197;

    @androidx.annotation.IdRes
    public static final int ivPreview = 2131362198;

    @androidx.annotation.IdRes
    public static final int ivRate = 2131362199;

    @androidx.annotation.IdRes
    public static final int ivSave = 2131362200;

    @androidx.annotation.IdRes
    public static final int ivSavedStatus = 2131362201;

    @androidx.annotation.IdRes
    public static final int ivSelectApps = 2131362202;

    @androidx.annotation.IdRes
    public static final int ivShare = 2131362203;

    @androidx.annotation.IdRes
    public static final int ivStatus = 2131362204;

    @androidx.annotation.IdRes
    public static final int ivThumbnail = 2131362205;

    @androidx.annotation.IdRes
    public static final int ivVidIcon = 2131362206;

    @androidx.annotation.IdRes
    public static final int key = 2131362207;

    @androidx.annotation.IdRes
    public static final int keyText = 2131362208;

    @androidx.annotation.IdRes
    public static final int keyword_delete = 2131362209;

    @androidx.annotation.IdRes
    public static final int labeled = 2131362210;

    @androidx.annotation.IdRes
    public static final int largeLabel = 2131362211;

    /**
     * left, 2131362212, differs from LEFT, 2131361827. left_to_right follows at 2131362213, and
     * the blank library_normal_ratingbar takes 2131362214 before license at 2131362215.
     */
    @androidx.annotation.IdRes
    public static final int left = 2131362212;

    @androidx.annotation.IdRes
    public static final int left_to_right = 2131362213;

    @androidx.annotation.IdRes
    public static final int library_normal_ratingbar;

    @androidx.annotation.IdRes
    public static final int license = 2131362215;

    @androidx.annotation.IdRes
    public static final int license_activity_scrollview = 2131362216;

    @androidx.annotation.IdRes
    public static final int license_activity_textview = 2131362217;

    @androidx.annotation.IdRes
    public static final int license_list = 2131362218;

    @androidx.annotation.IdRes
    public static final int light = 2131362219;

    /**
     * line1 is 2131362220 and line3 is 2131362221. There is no line2, so the digit in a name is
     * not an offset and says nothing about the gap to its neighbour.
     */
    @androidx.annotation.IdRes
    public static final int line1 = 2131362220;

    @androidx.annotation.IdRes
    public static final int line3 = 2131362221;

    @androidx.annotation.IdRes
    public static final int linear = 2131362222;

    @androidx.annotation.IdRes
    public static final int linear_flag_border = 2131362223;

    @androidx.annotation.IdRes
    public static final int linear_flag_holder = 2131362224;

    @androidx.annotation.IdRes
    public static final int listMode = 2131362225;

    @androidx.annotation.IdRes
    public static final int list_item = 2131362226;

    @androidx.annotation.IdRes
    public static final int list_item_section_sub_title = 2131362227;

    @androidx.annotation.IdRes
    public static final int list_item_section_title = 2131362228;

    /**
     * llAppRemoveApps, 2131362229, and llShimmer, 2131362231, are blank finals on either side of
     * the inline llContainer, 2131362230.
     */
    @androidx.annotation.IdRes
    public static final int llAppRemoveApps;

    @androidx.annotation.IdRes
    public static final int llContainer = 2131362230;

    @androidx.annotation.IdRes
    public static final int llShimmer;

    @androidx.annotation.IdRes
    public static final int lottie_layer_name = 2131362232;

    @androidx.annotation.IdRes
    public static final int lvHelp;

    @androidx.annotation.IdRes
    public static final int main_menu_feedback = 2131362234;

    @androidx.annotation.IdRes
    public static final int main_menu_help = 2131362235;

    @androidx.annotation.IdRes
    public static final int main_menu_premium = 2131362236;

    @androidx.annotation.IdRes
    public static final int main_menu_settings = 2131362237;

    @androidx.annotation.IdRes
    public static final int main_menu_share = 2131362238;

    @androidx.annotation.IdRes
    public static final int manage_monitored_apps = 2131362239;

    @androidx.annotation.IdRes
    public static final int masked = 2131362240;

    /**
     * The md_ names are all inline, from md_buttonDefaultNegative at 2131362241 to md_titleFrame
     * at 2131362273. Because each is a compile-time constant, they can serve as case labels in one
     * switch.
     */
    @androidx.annotation.IdRes
    public static final int md_buttonDefaultNegative = 2131362241;

    @androidx.annotation.IdRes
    public static final int md_buttonDefaultNeutral = 2131362242;

    @androidx.annotation.IdRes
    public static final int md_buttonDefaultPositive = 2131362243;

    @androidx.annotation.IdRes
    public static final int md_colorA = 2131362244;

    @androidx.annotation.IdRes
    public static final int md_colorALabel = 2131362245;

    @androidx.annotation.IdRes
    public static final int md_colorAValue = 2131362246;

    @androidx.annotation.IdRes
    public static final int md_colorB = 2131362247;

    @androidx.annotation.IdRes
    public static final int md_colorBLabel = 2131362248;

    @androidx.annotation.IdRes
    public static final int md_colorBValue = 2131362249;

    @androidx.annotation.IdRes
    public static final int md_colorChooserCustomFrame = 2131362250;

    @androidx.annotation.IdRes
    public static final int md_colorG = 2131362251;

    @androidx.annotation.IdRes
    public static final int md_colorGLabel = 2131362252;

    @androidx.annotation.IdRes
    public static final int md_colorGValue = 2131362253;

    @androidx.annotation.IdRes
    public static final int md_colorIndicator = 2131362254;

    @androidx.annotation.IdRes
    public static final int md_colorR = 2131362255;

    @androidx.annotation.IdRes
    public static final int md_colorRLabel = 2131362256;

    @androidx.annotation.IdRes
    public static final int md_colorRValue = 2131362257;

    @androidx.annotation.IdRes
    public static final int md_content = 2131362258;

    @androidx.annotation.IdRes
    public static final int md_contentListViewFrame = 2131362259;

    @androidx.annotation.IdRes
    public static final int md_contentRecyclerView = 2131362260;

    @androidx.annotation.IdRes
    public static final int md_contentScrollView = 2131362261;

    @androidx.annotation.IdRes
    public static final int md_control = 2131362262;

    @androidx.annotation.IdRes
    public static final int md_customViewFrame = 2131362263;

    @androidx.annotation.IdRes
    public static final int md_grid = 2131362264;

    @androidx.annotation.IdRes
    public static final int md_hexInput = 2131362265;

    @androidx.annotation.IdRes
    public static final int md_icon = 2131362266;

    @androidx.annotation.IdRes
    public static final int md_imageView = 2131362267;

    @androidx.annotation.IdRes
    public static final int md_label = 2131362268;

    @androidx.annotation.IdRes
    public static final int md_minMax = 2131362269;

    @androidx.annotation.IdRes
    public static final int md_promptCheckbox = 2131362270;

    @androidx.annotation.IdRes
    public static final int md_root = 2131362271;

    @androidx.annotation.IdRes
    public static final int md_title = 2131362272;

    @androidx.annotation.IdRes
    public static final int md_titleFrame = 2131362273;

    @androidx.annotation.IdRes
    public static final int media_actions = 2131362274;

    /**
     * message is a blank final set to 2131362275, placed after media_actions, 2131362274, and
     * before the mi_ names, because 's' (115) sorts after 'd' (100) and before 'i' in "mi"? No:
     * "mes" sorts before "mi" because 'e' (101) comes before 'i' (105).
     */
    @androidx.annotation.IdRes
    public static final int message;

    /**
     * The mi_ names, 2131362276 to 2131362285, are inline and run from mi_button_back to mi_title.
     * mi_pager, 2131362283, comes right before mi_pager_indicator, 2131362284, by the prefix rule.
     */
    @androidx.annotation.IdRes
    public static final int mi_button_back = 2131362276;

    @androidx.annotation.IdRes
    public static final int mi_button_cta = 2131362277;

    @androidx.annotation.IdRes
    public static final int mi_button_cta_wrapper = 2131362278;

    @androidx.annotation.IdRes
    public static final int mi_button_next = 2131362279;

    @androidx.annotation.IdRes
    public static final int mi_description = 2131362280;

    @androidx.annotation.IdRes
    public static final int mi_frame = 2131362281;

    @androidx.annotation.IdRes
    public static final int mi_image = 2131362282;

    @androidx.annotation.IdRes
    public static final int mi_pager = 2131362283;

    @androidx.annotation.IdRes
    public static final int mi_pager_indicator = 2131362284;

    @androidx.annotation.IdRes
    public static final int mi_title = 2131362285;

    @androidx.annotation.IdRes
    public static final int middle = 2131362286;

    @androidx.annotation.IdRes
    public static final int mini = 2131362287;

    @androidx.annotation.IdRes
    public static final int mirror = 2131362288;

    @androidx.annotation.IdRes
    public static final int month_grid = 2131362289;

    @androidx.annotation.IdRes
    public static final int month_navigation_bar = 2131362290;

    @androidx.annotation.IdRes
    public static final int month_navigation_fragment_toggle = 2131362291;

    @androidx.annotation.IdRes
    public static final int month_navigation_next = 2131362292;

    @androidx.annotation.IdRes
    public static final int month_navigation_previous = 2131362293;

    @androidx.annotation.IdRes
    public static final int month_title = 2131362294;

    /**
     * The mtrl_ names occupy 2131362295 through 2131362314, all inline. mtrl_calendar_ entries
     * come first, then mtrl_card_, mtrl_child_, mtrl_internal_ and mtrl_picker_, following the
     * text after the shared prefix.
     */
    @androidx.annotation.IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131362295;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_days_of_week = 2131362296;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_frame = 2131362297;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_main_pane = 2131362298;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_months = 2131362299;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_selection_frame = 2131362300;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_text_input_frame = 2131362301;

    @androidx.annotation.IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131362302;

    @androidx.annotation.IdRes
    public static final int mtrl_card_checked_layer_id = 2131362303;

    @androidx.annotation.IdRes
    public static final int mtrl_child_content_container = 2131362304;

    @androidx.annotation.IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131362305;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_fullscreen = 2131362306;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_header = 2131362307;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_header_selection_text = 2131362308;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131362309;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_header_toggle = 2131362310;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_text_input_date = 2131362311;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_text_input_range_end = 2131362312;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_text_input_range_start = 2131362313;

    @androidx.annotation.IdRes
    public static final int mtrl_picker_title_text = 2131362314;

    @androidx.annotation.IdRes
    public static final int multiply = 2131362315;

    /**
     * name is a blank final set to 2131362316, between multiply, 2131362315, and nav_faq,
     * 2131362317, because 'm' comes before 'e' in "name" versus "nav_".
     */
    @androidx.annotation.IdRes
    public static final int name;

    @androidx.annotation.IdRes
    public static final int nav_faq = 2131362317;

    @androidx.annotation.IdRes
    public static final int nav_other_apps = 2131362318;

    @androidx.annotation.IdRes
    public static final int nav_premium = 2131362319;

    @androidx.annotation.IdRes
    public static final int nav_restart_service = 2131362320;

    @androidx.annotation.IdRes
    public static final int nav_settings = 2131362321;

    @androidx.annotation.IdRes
    public static final int nav_share = 2131362322;

    /**
     * navigationView is a blank final set to 2131362323 and follows the nav_ names, because '_'
     * (95) sorts before 'i' (105). It precedes the inline navigation_header_container, 2131362324,
     * because 'V' (86) sorts before '_'.
     */
    @androidx.annotation.IdRes
    public static final int navigationView;

    @androidx.annotation.IdRes
    public static final int navigation_header_container = 2131362324;

    @androidx.annotation.IdRes
    public static final int never = 2131362325;

    @androidx.annotation.IdRes
    public static final int noScroll = 2131362326;

    @androidx.annotation.IdRes
    public static final int no_licenses_text = 2131362327;

    @androidx.annotation.IdRes
    public static final int none = 2131362328;

    @androidx.annotation.IdRes
    public static final int normal = 2131362329;

    @androidx.annotation.IdRes
    public static final int notification_background = 2131362330;

    @androidx.annotation.IdRes
    public static final int notification_main_column = 2131362331;

    @androidx.annotation.IdRes
    public static final int notification_main_column_container = 2131362332;

    @androidx.annotation.IdRes
    public static final int off = 2131362333;

    @androidx.annotation.IdRes
    public static final int on = 2131362334;

    @androidx.annotation.IdRes
    public static final int onAttachStateChangeListener = 2131362335;

    @androidx.annotation.IdRes
    public static final int onDateChanged = 2131362336;

    @androidx.annotation.IdRes
    public static final int one = 2131362337;

    @androidx.annotation.IdRes
    public static final int outline = 2131362338;

    @androidx.annotation.IdRes
    public static final int packed = 2131362339;

    @androidx.annotation.IdRes
    public static final int parallax = 2131362340;

    @androidx.annotation.IdRes
    public static final int parent = 2131362341;

    /**
     * parentLayout is blank with 2131362342, and parentPanel is inline at 2131362343. parent,
     * 2131362341, comes first, and parent_matrix comes after both at 2131362344.
     */
    @androidx.annotation.IdRes
    public static final int parentLayout;

    @androidx.annotation.IdRes
    public static final int parentPanel = 2131362343;

    @androidx.annotation.IdRes
    public static final int parent_matrix = 2131362344;

    @androidx.annotation.IdRes
    public static final int password_toggle = 2131362345;

    @androidx.annotation.IdRes
    public static final int peekHeight = 2131362346;

    @androidx.annotation.IdRes
    public static final int percent = 2131362347;

    @androidx.annotation.IdRes
    public static final int pin = 2131362348;

    @androidx.annotation.IdRes
    public static final int playerView = 2131362349;

    @androidx.annotation.IdRes
    public static final int preferenceDivider = 2131362350;

    @androidx.annotation.IdRes
    public static final int prefs_title = 2131362351;

    @androidx.annotation.IdRes
    public static final int progress_bar = 2131362352;

    @androidx.annotation.IdRes
    public static final int progress_circular = 2131362353;

    @androidx.annotation.IdRes
    public static final int progress_horizontal = 2131362354;

    @androidx.annotation.IdRes
    public static final int radial = 2131362355;

    @androidx.annotation.IdRes
    public static final int radio = 2131362356;

    /**
     * recyclerView, 2131362357, and recycler_view, 2131362359, are two different ids with
     * recycler_countryDialog, 2131362358, between them. A lookup with one will not find a view
     * registered under the other.
     */
    @androidx.annotation.IdRes
    public static final int recyclerView = 2131362357;

    @androidx.annotation.IdRes
    public static final int recycler_countryDialog = 2131362358;

    @androidx.annotation.IdRes
    public static final int recycler_view = 2131362359;

    @androidx.annotation.IdRes
    public static final int repeat = 2131362360;

    @androidx.annotation.IdRes
    public static final int restart = 2131362361;

    @androidx.annotation.IdRes
    public static final int reverse = 2131362362;

    /**
     * right is 2131362363, unrelated to RIGHT at 2131361850. right_icon, right_side and
     * right_to_left follow at 2131362364 to 2131362366.
     */
    @androidx.annotation.IdRes
    public static final int right = 2131362363;

    @androidx.annotation.IdRes
    public static final int right_icon = 2131362364;

    @androidx.annotation.IdRes
    public static final int right_side = 2131362365;

    @androidx.annotation.IdRes
    public static final int right_to_left = 2131362366;

    @androidx.annotation.IdRes
    public static final int rlClickConsumer = 2131362367;

    @androidx.annotation.IdRes
    public static final int rl_holder = 2131362368;

    @androidx.annotation.IdRes
    public static final int rl_query_holder = 2131362369;

    @androidx.annotation.IdRes
    public static final int rl_title = 2131362370;

    @androidx.annotation.IdRes
    public static final int rootLayout = 2131362371;

    @androidx.annotation.IdRes
    public static final int rounded = 2131362372;

    /**
     * The rv names span 2131362373 to 2131362380. rvKeywords, 2131362376, is the only inline one;
     * the other seven are set by the static block, so a switch over these ids can list only
     * rvKeywords as a case label.
     */
    @androidx.annotation.IdRes
    public static final int rvAppList;

    @androidx.annotation.IdRes
    public static final int rvCleaner;

    @androidx.annotation.IdRes
    public static final int rvKeywordChats;

    @androidx.annotation.IdRes
    public static final int rvKeywords = 2131362376;

    @androidx.annotation.IdRes
    public static final int rvMedia;

    @androidx.annotation.IdRes
    public static final int rvMessages;

    @androidx.annotation.IdRes
    public static final int rvNotifMessages;

    @androidx.annotation.IdRes
    public static final int rvStatus;

    @androidx.annotation.IdRes
    public static final int save_non_transition_alpha = 2131362381;

    @androidx.annotation.IdRes
    public static final int save_overlay_view = 2131362382;

    @androidx.annotation.IdRes
    public static final int scale = 2131362383;

    @androidx.annotation.IdRes
    public static final int screen = 2131362384;

    @androidx.annotation.IdRes
    public static final int scroll = 2131362385;

    @androidx.annotation.IdRes
    public static final int scrollIndicatorDown = 2131362386;

    @androidx.annotation.IdRes
    public static final int scrollIndicatorUp = 2131362387;

    @androidx.annotation.IdRes
    public static final int scrollView = 2131362388;

    @androidx.annotation.IdRes
    public static final int scrollable = 2131362389;

    /**
     * The search_ names are inline at 2131362390 through 2131362399, ordered by the word after the
     * prefix, from search_badge to search_voice_btn.
     */
    @androidx.annotation.IdRes
    public static final int search_badge = 2131362390;

    @androidx.annotation.IdRes
    public static final int search_bar = 2131362391;

    @androidx.annotation.IdRes
    public static final int search_button = 2131362392;

    @androidx.annotation.IdRes
    public static final int search_close_btn = 2131362393;

    @androidx.annotation.IdRes
    public static final int search_edit_frame = 2131362394;

    @androidx.annotation.IdRes
    public static final int search_go_btn = 2131362395;

    @androidx.annotation.IdRes
    public static final int search_mag_icon = 2131362396;

    @androidx.annotation.IdRes
    public static final int search_plate = 2131362397;

    @androidx.annotation.IdRes
    public static final int search_src_text = 2131362398;

    @androidx.annotation.IdRes
    public static final int search_voice_btn = 2131362399;

    /**
     * secSubtext is a blank final set to 2131362400, just before the inline seekbar, 2131362401,
     * because 'c' (99) sorts before 'e' (101).
     */
    @androidx.annotation.IdRes
    public static final int secSubtext;

    @androidx.annotation.IdRes
    public static final int seekbar = 2131362401;

    @androidx.annotation.IdRes
    public static final int seekbar_value = 2131362402;

    @androidx.annotation.IdRes
    public static final int selectAll;

    @androidx.annotation.IdRes
    public static final int select_dialog_listview = 2131362404;

    @androidx.annotation.IdRes
    public static final int selected = 2131362405;

    @androidx.annotation.IdRes
    public static final int settings = 2131362406;

    /**
     * shimmer_view_container is blank with 2131362407, between settings, 2131362406, and shortcut,
     * 2131362408, since 'i' (105) sorts before 'o' (111).
     */
    @androidx.annotation.IdRes
    public static final int shimmer_view_container;

    @androidx.annotation.IdRes
    public static final int shortcut = 2131362408;

    @androidx.annotation.IdRes
    public static final int showCustom = 2131362409;

    @androidx.annotation.IdRes
    public static final int showHome = 2131362410;

    @androidx.annotation.IdRes
    public static final int showTitle = 2131362411;

    @androidx.annotation.IdRes
    public static final int size;

    @androidx.annotation.IdRes
    public static final int skipCollapsed = 2131362413;

    @androidx.annotation.IdRes
    public static final int slide = 2131362414;

    @androidx.annotation.IdRes
    public static final int smallLabel = 2131362415;

    @androidx.annotation.IdRes
    public static final int snackbar_action = 2131362416;

    @androidx.annotation.IdRes
    public static final int snackbar_text = 2131362417;

    @androidx.annotation.IdRes
    public static final int snap = 2131362418;

    @androidx.annotation.IdRes
    public static final int snapMargins = 2131362419;

    @androidx.annotation.IdRes
    public static final int software = 2131362420;

    @androidx.annotation.IdRes
    public static final int spaceBottom = 2131362421;

    @androidx.annotation.IdRes
    public static final int spaceTop = 2131362422;

    @androidx.annotation.IdRes
    public static final int spacer = 2131362423;

    @androidx.annotation.IdRes
    public static final int spherical_gl_surface_view = 2131362424;

    /**
     * spinner is a blank final set to 2131362425. It comes after spherical_gl_surface_view,
     * 2131362424, because 'i' sorts after 'h', and before split_action_bar, 2131362426.
     */
    @androidx.annotation.IdRes
    public static final int spinner;

    @androidx.annotation.IdRes
    public static final int split_action_bar = 2131362426;

    @androidx.annotation.IdRes
    public static final int spread = 2131362427;

    @androidx.annotation.IdRes
    public static final int spread_inside = 2131362428;

    @androidx.annotation.IdRes
    public static final int src_atop = 2131362429;

    @androidx.annotation.IdRes
    public static final int src_in = 2131362430;

    @androidx.annotation.IdRes
    public static final int src_over = 2131362431;

    @androidx.annotation.IdRes
    public static final int standard = 2131362432;

    @androidx.annotation.IdRes
    public static final int start = 2131362433;

    @androidx.annotation.IdRes
    public static final int status_bar_latest_event_content = 2131362434;

    @androidx.annotation.IdRes
    public static final int stretch = 2131362435;

    @androidx.annotation.IdRes
    public static final int sub_text;

    @androidx.annotation.IdRes
    public static final int submenuarrow = 2131362437;

    @androidx.annotation.IdRes
    public static final int submit_area = 2131362438;

    @androidx.annotation.IdRes
    public static final int surface_view = 2131362439;

    /**
     * switchAutoStart, 2131362440, and switchNotif, 2131362441, are blank finals. switchWidget,
     * 2131362442, and switch_1 and switch_2 are inline, and the numbered ones sort last because
     * '_' comes after every letter here.
     */
    @androidx.annotation.IdRes
    public static final int switchAutoStart;

    @androidx.annotation.IdRes
    public static final int switchNotif;

    @androidx.annotation.IdRes
    public static final int switchWidget = 2131362442;

    @androidx.annotation.IdRes
    public static final int switch_1 = 2131362443;

    @androidx.annotation.IdRes
    public static final int switch_2 = 2131362444;

    @androidx.annotation.IdRes
    public static final int tabMode = 2131362445;

    /**
     * tabs is a blank final set to 2131362446, directly after tabMode, 2131362445, because
     * uppercase 'M' (77) sorts before lowercase 's' (115).
     */
    @androidx.annotation.IdRes
    public static final int tabs;

    /**
     * The tag_ names run from 2131362447 to 2131362454, all inline, and are followed by the two
     * test_checkbox_ names at 2131362455 and 2131362456.
     */
    @androidx.annotation.IdRes
    public static final int tag_accessibility_actions = 2131362447;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_clickable_spans = 2131362448;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_heading = 2131362449;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_pane_title = 2131362450;

    @androidx.annotation.IdRes
    public static final int tag_screen_reader_focusable = 2131362451;

    @androidx.annotation.IdRes
    public static final int tag_transition_group = 2131362452;

    @androidx.annotation.IdRes
    public static final int tag_unhandled_key_event_manager = 2131362453;

    @androidx.annotation.IdRes
    public static final int tag_unhandled_key_listeners = 2131362454;

    @androidx.annotation.IdRes
    public static final int test_checkbox_android_button_tint = 2131362455;

    @androidx.annotation.IdRes
    public static final int test_checkbox_app_button_tint = 2131362456;

    /**
     * text, 2131362457, text2, textEnd and the other textX names come before text_container,
     * 2131362475, because digits and letters all sort before the underscore. textView_code follows
     * textViewHeading for the same reason.
     */
    @androidx.annotation.IdRes
    public static final int text = 2131362457;

    @androidx.annotation.IdRes
    public static final int text2 = 2131362458;

    @androidx.annotation.IdRes
    public static final int textEnd = 2131362459;

    @androidx.annotation.IdRes
    public static final int textInputLayout = 2131362460;

    @androidx.annotation.IdRes
    public static final int textInputMessage = 2131362461;

    @androidx.annotation.IdRes
    public static final int textInputPhoneNumber = 2131362462;

    @androidx.annotation.IdRes
    public static final int textSpacerNoButtons = 2131362463;

    @androidx.annotation.IdRes
    public static final int textSpacerNoTitle = 2131362464;

    @androidx.annotation.IdRes
    public static final int textStart = 2131362465;

    @androidx.annotation.IdRes
    public static final int textView = 2131362466;

    @androidx.annotation.IdRes
    public static final int textView3 = 2131362467;

    @androidx.annotation.IdRes
    public static final int textViewHeading = 2131362468;

    @androidx.annotation.IdRes
    public static final int textView_code = 2131362469;

    @androidx.annotation.IdRes
    public static final int textView_countryName = 2131362470;

    @androidx.annotation.IdRes
    public static final int textView_noresult = 2131362471;

    @androidx.annotation.IdRes
    public static final int textView_selectedCountry = 2131362472;

    @androidx.annotation.IdRes
    public static final int textView_title = 2131362473;

    @androidx.annotation.IdRes
    public static final int textWatcher = 2131362474;

    @androidx.annotation.IdRes
    public static final int text_container = 2131362475;

    @androidx.annotation.IdRes
    public static final int text_input_end_icon = 2131362476;

    @androidx.annotation.IdRes
    public static final int text_input_start_icon = 2131362477;

    @androidx.annotation.IdRes
    public static final int text_label = 2131362478;

    @androidx.annotation.IdRes
    public static final int text_layout = 2131362479;

    @androidx.annotation.IdRes
    public static final int textinput_counter = 2131362480;

    @androidx.annotation.IdRes
    public static final int textinput_error = 2131362481;

    @androidx.annotation.IdRes
    public static final int textinput_helper_text = 2131362482;

    @androidx.annotation.IdRes
    public static final int texture_view = 2131362483;

    @androidx.annotation.IdRes
    public static final int time = 2131362484;

    @androidx.annotation.IdRes
    public static final int title = 2131362485;

    @androidx.annotation.IdRes
    public static final int titleDividerNoCustom = 2131362486;

    @androidx.annotation.IdRes
    public static final int title_template = 2131362487;

    @androidx.annotation.IdRes
    public static final int toggleNotifications = 2131362488;

    /**
     * toolbar is blank with 2131362489, between the inline toggleNotifications, 2131362488, and
     * top, 2131362490. topAlertView is also blank at 2131362491.
     */
    @androidx.annotation.IdRes
    public static final int toolbar;

    @androidx.annotation.IdRes
    public static final int top = 2131362490;

    @androidx.annotation.IdRes
    public static final int topAlertView;

    @androidx.annotation.IdRes
    public static final int topPanel = 2131362492;

    @androidx.annotation.IdRes
    public static final int top_alert_header = 2131362493;

    @androidx.annotation.IdRes
    public static final int top_panel_view = 2131362494;

    @androidx.annotation.IdRes
    public static final int top_space = 2131362495;

    @androidx.annotation.IdRes
    public static final int top_to_bottom = 2131362496;

    @androidx.annotation.IdRes
    public static final int touch_outside = 2131362497;

    @androidx.annotation.IdRes
    public static final int transition_current_scene = 2131362498;

    @androidx.annotation.IdRes
    public static final int transition_layout_save = 2131362499;

    @androidx.annotation.IdRes
    public static final int transition_position = 2131362500;

    @androidx.annotation.IdRes
    public static final int transition_scene_layoutid_cache = 2131362501;

    @androidx.annotation.IdRes
    public static final int transition_transform = 2131362502;

    /**
     * tv is a blank final set to 2131362503, while tv1 through tv5 are inline at 2131362504 to
     * 2131362508. As with line1 and line3, the digits happen to match their offset from tv only
     * because nothing else sorts between them.
     */
    @androidx.annotation.IdRes
    public static final int tv;

    @androidx.annotation.IdRes
    public static final int tv1 = 2131362504;

    @androidx.annotation.IdRes
    public static final int tv2 = 2131362505;

    @androidx.annotation.IdRes
    public static final int tv3 = 2131362506;

    @androidx.annotation.IdRes
    public static final int tv4 = 2131362507;

    @androidx.annotation.IdRes
    public static final int tv5 = 2131362508;

    @androidx.annotation.IdRes
    public static final int tvAppName = 2131362509;

    @androidx.annotation.IdRes
    public static final int tvAppVersion;

    @androidx.annotation.IdRes
    public static final int tvChatDpText = 2131362511;

    @androidx.annotation.IdRes
    public static final int tvChatName = 2131362512;

    /**
     * tvCount is blank with 2131362513. The tvEmpty names nearby are split: tvEmptyKeywordHeading
     * and tvEmptyKeywordListSub are inline at 2131362517 and 2131362518, and the other four are
     * set in the static block.
     */
    @androidx.annotation.IdRes
    public static final int tvCount;

    @androidx.annotation.IdRes
    public static final int tvDesc = 2131362514;

    @androidx.annotation.IdRes
    public static final int tvEmptyChatHeading;

    @androidx.annotation.IdRes
    public static final int tvEmptyKeywordChatHeading;

    @androidx.annotation.IdRes
    public static final int tvEmptyKeywordHeading = 2131362517;

    @androidx.annotation.IdRes
    public static final int tvEmptyKeywordListSub = 2131362518;

    @androidx.annotation.IdRes
    public static final int tvEmptyMediaHeading;

    @androidx.annotation.IdRes
    public static final int tvEmptyMediaSubHeading;

    @androidx.annotation.IdRes
    public static final int tvEmptyMessagesListSub;

    @androidx.annotation.IdRes
    public static final int tvExt = 2131362522;

    @androidx.annotation.IdRes
    public static final int tvFileName = 2131362523;

    @androidx.annotation.IdRes
    public static final int tvFileSize = 2131362524;

    @androidx.annotation.IdRes
    public static final int tvGroup = 2131362525;

    @androidx.annotation.IdRes
    public static final int tvItem = 2131362526;

    @androidx.annotation.IdRes
    public static final int tvLastMessage = 2131362527;

    @androidx.annotation.IdRes
    public static final int tvLastModifiedDate = 2131362528;

    @androidx.annotation.IdRes
    public static final int tvNoFilesHeading;

    @androidx.annotation.IdRes
    public static final int tvNoSavedStatusHeading;

    @androidx.annotation.IdRes
    public static final int tvNotifText;

    @androidx.annotation.IdRes
    public static final int tvNotificationHeading = 2131362532;

    @androidx.annotation.IdRes
    public static final int tvNotificationSubHeading = 2131362533;

    @androidx.annotation.IdRes
    public static final int tvNum1 = 2131362534;

    @androidx.annotation.IdRes
    public static final int tvNum2 = 2131362535;

    @androidx.annotation.IdRes
    public static final int tvNum3 = 2131362536;

    @androidx.annotation.IdRes
    public static final int tvNum4 = 2131362537;

    @androidx.annotation.IdRes
    public static final int tvOtherAppsTitle = 2131362538;

    @androidx.annotation.IdRes
    public static final int tvPermDesc1 = 2131362539;

    @androidx.annotation.IdRes
    public static final int tvPermDesc2 = 2131362540;

    @androidx.annotation.IdRes
    public static final int tvPermDesc3 = 2131362541;

    /**
     * tvPermDesc4 is a blank final set to 2131362542, while tvPermDesc1 through tvPermDesc3 and
     * all four tvPermTitle names, 2131362543 to 2131362546, are inline.
     */
    @androidx.annotation.IdRes
    public static final int tvPermDesc4;

    @androidx.annotation.IdRes
    public static final int tvPermTitle1 = 2131362543;

    @androidx.annotation.IdRes
    public static final int tvPermTitle2 = 2131362544;

    @androidx.annotation.IdRes
    public static final int tvPermTitle3 = 2131362545;

    @androidx.annotation.IdRes
    public static final int tvPermTitle4 = 2131362546;

    @androidx.annotation.IdRes
    public static final int tvPrimaryMessage = 2131362547;

    @androidx.annotation.IdRes
    public static final int tvPro = 2131362548;

    @androidx.annotation.IdRes
    public static final int tvSecondaryMessage = 2131362549;

    @androidx.annotation.IdRes
    public static final int tvSelectApps = 2131362550;

    @androidx.annotation.IdRes
    public static final int tvSelectCountryAndNumber = 2131362551;

    @androidx.annotation.IdRes
    public static final int tvSender = 2131362552;

    @androidx.annotation.IdRes
    public static final int tvSource;

    @androidx.annotation.IdRes
    public static final int tvStorageInfo;

    @androidx.annotation.IdRes
    public static final int tvSubText = 2131362555;

    /**
     * tvTimeStamp, 2131362556, and tvTimestamp, 2131362557, differ only in the case of one letter,
     * and tv_timestamp, 2131362568, is a third id. Each points to a different resource, so they
     * are not interchangeable.
     */
    @androidx.annotation.IdRes
    public static final int tvTimeStamp = 2131362556;

    @androidx.annotation.IdRes
    public static final int tvTimestamp = 2131362557;

    @androidx.annotation.IdRes
    public static final int tvTitle = 2131362558;

    @androidx.annotation.IdRes
    public static final int tvTotalFilesSize = 2131362559;

    @androidx.annotation.IdRes
    public static final int tvTotalNoFiles;

    @androidx.annotation.IdRes
    public static final int tvTotalSize;

    @androidx.annotation.IdRes
    public static final int tvVersion = 2131362562;

    /**
     * tv_description, 2131362563, and tv_help_text, 2131362564, are blank finals. They sort after
     * every tv name with a capital letter next, because '_' has a higher code than any uppercase
     * letter.
     */
    @androidx.annotation.IdRes
    public static final int tv_description;

    @androidx.annotation.IdRes
    public static final int tv_help_text;

    @androidx.annotation.IdRes
    public static final int tv_message = 2131362565;

    @androidx.annotation.IdRes
    public static final int tv_perm_title = 2131362566;

    @androidx.annotation.IdRes
    public static final int tv_sender = 2131362567;

    @androidx.annotation.IdRes
    public static final int tv_timestamp = 2131362568;

    /**
     * unchecked, 2131362569, through useLogo, 2131362573, are inline. up sorts after unlabeled and
     * before useLogo, since 'n' < 'p' < 's'.
     */
    @androidx.annotation.IdRes
    public static final int unchecked = 2131362569;

    @androidx.annotation.IdRes
    public static final int uniform = 2131362570;

    @androidx.annotation.IdRes
    public static final int unlabeled = 2131362571;

    @androidx.annotation.IdRes
    public static final int up = 2131362572;

    @androidx.annotation.IdRes
    public static final int useLogo = 2131362573;

    @androidx.annotation.IdRes
    public static final int v_item_background = 2131362574;

    @androidx.annotation.IdRes
    public static final int value = 2131362575;

    @androidx.annotation.IdRes
    public static final int valueText = 2131362576;

    @androidx.annotation.IdRes
    public static final int video_decoder_gl_surface_view = 2131362577;

    @androidx.annotation.IdRes
    public static final int view = 2131362578;

    @androidx.annotation.IdRes
    public static final int view1 = 2131362579;

    @androidx.annotation.IdRes
    public static final int view3 = 2131362580;

    @androidx.annotation.IdRes
    public static final int view4 = 2131362581;

    @androidx.annotation.IdRes
    public static final int view5 = 2131362582;

    @androidx.annotation.IdRes
    public static final int viewBg = 2131362583;

    /**
     * viewPager is blank with 2131362584, while viewpager is inline at 2131362586, with
     * view_offset_helper between them. They are separate ids that differ only by case.
     */
    @androidx.annotation.IdRes
    public static final int viewPager;

    @androidx.annotation.IdRes
    public static final int view_offset_helper = 2131362585;

    @androidx.annotation.IdRes
    public static final int viewpager = 2131362586;

    @androidx.annotation.IdRes
    public static final int visible = 2131362587;

    @androidx.annotation.IdRes
    public static final int visible_removing_fragment_view_tag = 2131362588;

    /**
     * vpMediaPreview, 2131362589, and vpStatuses, 2131362590, follow
     * visible_removing_fragment_view_tag because 'p' sorts after 'i'. Both are inline.
     */
    @androidx.annotation.IdRes
    public static final int vpMediaPreview = 2131362589;

    @androidx.annotation.IdRes
    public static final int vpStatuses = 2131362590;

    @androidx.annotation.IdRes
    public static final int when_playing = 2131362591;

    @androidx.annotation.IdRes
    public static final int wide = 2131362592;

    @androidx.annotation.IdRes
    public static final int withText = 2131362593;

    @androidx.annotation.IdRes
    public static final int wrap = 2131362594;

    @androidx.annotation.IdRes
    public static final int wrap_content = 2131362595;

    /**
     * Last and largest value, 2131362596. Every value in the table stays below Integer.MAX_VALUE,
     * 2147483647, so none is negative when used as an int.
     */
    @androidx.annotation.IdRes
    public static final int zoom = 2131362596;

    static {
        // Runs once, when the JVM initializes this class, that is on the first read of any blank
        // final or other first active use. Java requires each blank static final to be assigned
        // exactly once here. Leaving one out or assigning it twice fails compilation, and constant
        // variables read from other classes never trigger this block. Assignments follow
        // declaration order, and their values increase from 2131361942 to 2131362584.
        appRatingLayout = 2131361942;
        app_list = 2131361943;
        arc_progress = 2131361944;
        avCleaner = 2131361950;
        avEmptyChat = 2131361951;
        avEmptyKeywordChat = 2131361952;
        avEmptyMedia = 2131361954;
        avNoFiles = 2131361955;
        avNoSavedStatuses = 2131361956;
        bannerContainer = 2131361959;
        battery_saver_option = 2131361962;
        bottom_navigation = 2131361970;
        btmTnC = 2131361972;
        btnAutoStart = 2131361975;
        btnBatterySaver = 2131361976;
        btnDirectLink = 2131361977;
        btnExternalStorage = 2131361978;
        btnGenerateMessages = 2131361979;
        btnGrantPermission = 2131361980;
        btnHowItWorks = 2131361981;
        btnNext = 2131361984;
        btnNotificationAccess = 2131361985;
        btnOpenSource = 2131361987;
        btnPolicy = 2131361988;
        btnPreferenceDebugScreen = 2131361990;
        btnPurchase = 2131361992;
        btnRate = 2131361993;
        btnRestorePurchase = 2131361994;
        btnSelectApps = 2131361995;
        btnSend = 2131361996;
        button_restart = 2131361998;
        chipOnlyDeleted = 2131362009;
        // cl gets 2131362016, one below the inline cl1 at 2131362017. Callers that read cl go
        // through this class at run time, while callers of cl1 have the literal compiled in.
        cl = 2131362016;
        cl4 = 2131362020;
        clFeedback = 2131362023;
        clOtherApps = 2131362024;
        clRateus = 2131362026;
        countryCodePicker = 2131362046;
        date = 2131362054;
        deleteBtn = 2131362058;
        disclaimer_description = 2131362079;
        drawer_layout = 2131362082;
        etChatCount = 2131362091;
        etMsgCount = 2131362092;
        etSecret = 2131362093;
        etWhatsAppMessage = 2131362095;
        etWhatsAppNumber = 2131362096;
        glShimmer = 2131362146;
        ivBack = 2131362183;
        ivClose = 2131362185;
        ivHelpIcon = 2131362190;
        library_normal_ratingbar = 2131362214;
        llAppRemoveApps = 2131362229;
        llShimmer = 2131362231;
        lvHelp = 2131362233;
        // message gets 2131362275, which fills the gap between media_actions, 2131362274, and
        // mi_button_back, 2131362276.
        message = 2131362275;
        name = 2131362316;
        navigationView = 2131362323;
        parentLayout = 2131362342;
        rvAppList = 2131362373;
        rvCleaner = 2131362374;
        rvKeywordChats = 2131362375;
        rvMedia = 2131362377;
        rvMessages = 2131362378;
        rvNotifMessages = 2131362379;
        rvStatus = 2131362380;
        secSubtext = 2131362400;
        selectAll = 2131362403;
        shimmer_view_container = 2131362407;
        size = 2131362412;
        spinner = 2131362425;
        sub_text = 2131362436;
        switchAutoStart = 2131362440;
        switchNotif = 2131362441;
        tabs = 2131362446;
        // toolbar gets 2131362489, just before topAlertView, 2131362491, which the next line sets.
        // The inline top, 2131362490, fills the number between them.
        toolbar = 2131362489;
        topAlertView = 2131362491;
        tv = 2131362503;
        tvAppVersion = 2131362510;
        tvCount = 2131362513;
        tvEmptyChatHeading = 2131362515;
        tvEmptyKeywordChatHeading = 2131362516;
        tvEmptyMediaHeading = 2131362519;
        tvEmptyMediaSubHeading = 2131362520;
        tvEmptyMessagesListSub = 2131362521;
        tvNoFilesHeading = 2131362529;
        tvNoSavedStatusHeading = 2131362530;
        tvNotifText = 2131362531;
        tvPermDesc4 = 2131362542;
        tvSource = 2131362553;
        tvStorageInfo = 2131362554;
        tvTotalNoFiles = 2131362560;
        tvTotalSize = 2131362561;
        tv_description = 2131362563;
        tv_help_text = 2131362564;
        // viewPager gets 2131362584, the largest value assigned in this block. zoom, set inline to
        // 2131362596, remains the largest value in the class.
        viewPager = 2131362584;
    }
}
