/*
 * Holds integer id constants for the module_mine package; every value shares the upper half 0x7f08
 * and differs only in its low 16 bits. Code passes these values to calls such as findViewById, or
 * uses them as view tag keys. The class has no methods and no state beyond these constants, and
 * its private constructor plus the final modifier block both instances and subclasses. Each field
 * is a constant variable, so javac copies its value into every class that reads it, and a changed
 * value only reaches callers that are recompiled. The values rise with the character order of the
 * names, uppercase before lowercase, and they skip some numbers. Code must therefore name each id
 * rather than compute it from a neighbour.
 */
package com.taldaza.hshn.module_mine;

/**
 * The class is final and holds only static final ints, so nothing can subclass it to shadow a
 * name. The dollar sign is a legal identifier character in Java, so callers write R$id.someName
 * exactly as declared.
 */
public final class R$id {
  /**
   * BOTTOM_END is the lowest value here. 0x7f080000 is 2130706432 + 524288 = 2131230720, and
   * adding 1 gives 2131230721. That is below Integer.MAX_VALUE (2147483647), so every id in this
   * class is a positive int and never equals View.NO_ID (-1). Because the value is a constant
   * expression, it can also label a case in a switch over view.getId().
   */
  public static final int BOTTOM_END = 0x7f080001;

  /**
   * BOTTOM_START sits at low half 0x0002, directly after BOTTOM_END's 0x0001, because both names
   * share the prefix BOTTOM_ and 'E' (0x45) sorts before 'S' (0x53). Adjacent names are not always
   * one apart, as the next entries show.
   */
  public static final int BOTTOM_START = 0x7f080002;

  /**
   * Names that begin with a capital letter come first, because capital letters have lower
   * character codes than lowercase ones: 'B' is 0x42 while 'a' is 0x61. That is why this id
   * (0x7f080003) precedes aboutLogo (0x7f080017).
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

  /**
   * Low halves 0x0007 and 0x0008 are skipped between BaseQuickAdapter_viewholder_support (0x0006)
   * and FixedBehind (0x0009). Adding one to the predecessor therefore lands on a value no field
   * here holds, so refer to the named constant instead.
   */
  public static final int FixedBehind = 0x7f080009;

  /**
   * FixedFront (0x000a) follows FixedBehind (0x0009) because, after the shared prefix Fixed, 'B'
   * (0x42) sorts below 'F' (0x46).
   */
  public static final int FixedFront = 0x7f08000a;

  /**
   * MatchLayout is 0x000c while FixedFront is 0x000a, so 0x000b has no name in this class.
   */
  public static final int MatchLayout = 0x7f08000c;

  public static final int NO_DEBUG = 0x7f08000d;

  /**
   * SHOW_ALL is 0x000f, two above NO_DEBUG's 0x000d, leaving 0x000e unnamed here.
   */
  public static final int SHOW_ALL = 0x7f08000f;

  public static final int SHOW_PATH = 0x7f080010;

  public static final int SHOW_PROGRESS = 0x7f080011;

  /**
   * Scale (0x0013) sorts after SHOW_PROGRESS because the second characters compare 'c' (0x63)
   * above 'H' (0x48); 0x0012 is skipped between them. Java names are case-sensitive, so Scale and
   * the later scale (0x7f080253) are separate ids and a lookup with one never returns a view
   * registered under the other.
   */
  public static final int Scale = 0x7f080013;

  public static final int TOP_END = 0x7f080014;

  public static final int TOP_START = 0x7f080015;

  /**
   * Translate (0x0016) is the last capital-led name; the lowercase block starts at the very next
   * value, 0x0017.
   */
  public static final int Translate = 0x7f080016;

  /**
   * aboutLogo opens the lowercase names at low half 0x0017, which is 23 in decimal. A name that is
   * a prefix of another sorts first, which is why aboutLogoBottom (0x0018) comes right after it.
   */
  public static final int aboutLogo = 0x7f080017;

  public static final int aboutLogoBottom = 0x7f080018;

  /**
   * aboutUs (0x0019) follows aboutLogoBottom because, after "about", 'L' (0x4C) sorts below 'U'
   * (0x55).
   */
  public static final int aboutUs = 0x7f080019;

  public static final int accelerate = 0x7f08001a;

  public static final int accessibility_action_clickable_span = 0x7f08001b;

  /**
   * The numbered series starts at _0 = 0x7f08001c and, through _31, fills a run with no skipped
   * values.
   */
  public static final int accessibility_custom_action_0 = 0x7f08001c;

  public static final int accessibility_custom_action_1 = 0x7f08001d;

  /**
   * Suffixes sort as text, not as numbers: _1 (0x001d) is followed by _10 through _19 (0x001e to
   * 0x0027), and only then by _2. Code that adds a suffix number to the _0 id, for example _0 + 2
   * = 0x001e, gets the value of _10, not _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f08001e;

  public static final int accessibility_custom_action_11 = 0x7f08001f;

  public static final int accessibility_custom_action_12 = 0x7f080020;

  public static final int accessibility_custom_action_13 = 0x7f080021;

  public static final int accessibility_custom_action_14 = 0x7f080022;

  public static final int accessibility_custom_action_15 = 0x7f080023;

  public static final int accessibility_custom_action_16 = 0x7f080024;

  public static final int accessibility_custom_action_17 = 0x7f080025;

  public static final int accessibility_custom_action_18 = 0x7f080026;

  public static final int accessibility_custom_action_19 = 0x7f080027;

  /**
   * _2 lands at 0x7f080028, which is 0x28 - 0x1d = 11 entries after _1; the ten two-digit names
   * _10 to _19 sit between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f080028;

  public static final int accessibility_custom_action_20 = 0x7f080029;

  public static final int accessibility_custom_action_21 = 0x7f08002a;

  public static final int accessibility_custom_action_22 = 0x7f08002b;

  public static final int accessibility_custom_action_23 = 0x7f08002c;

  public static final int accessibility_custom_action_24 = 0x7f08002d;

  public static final int accessibility_custom_action_25 = 0x7f08002e;

  public static final int accessibility_custom_action_26 = 0x7f08002f;

  public static final int accessibility_custom_action_27 = 0x7f080030;

  public static final int accessibility_custom_action_28 = 0x7f080031;

  public static final int accessibility_custom_action_29 = 0x7f080032;

  /**
   * _3 is 0x0033, directly after _29 at 0x0032; the ten names _20 to _29 again separate it from _2
   * (0x0028).
   */
  public static final int accessibility_custom_action_3 = 0x7f080033;

  /**
   * _30 (0x0034) and _31 (0x0035) sit between _3 and _4, since "30" and "31" sort after "3" but
   * before "4".
   */
  public static final int accessibility_custom_action_30 = 0x7f080034;

  public static final int accessibility_custom_action_31 = 0x7f080035;

  public static final int accessibility_custom_action_4 = 0x7f080036;

  public static final int accessibility_custom_action_5 = 0x7f080037;

  public static final int accessibility_custom_action_6 = 0x7f080038;

  public static final int accessibility_custom_action_7 = 0x7f080039;

  public static final int accessibility_custom_action_8 = 0x7f08003a;

  /**
   * The series ends at _9 = 0x7f08003b. The 32 names _0 to _31 occupy 0x1c through 0x3b, and 0x3b
   * - 0x1c + 1 = 59 - 28 + 1 = 32 values, with none skipped.
   */
  public static final int accessibility_custom_action_9 = 0x7f08003b;

  /**
   * action0 (0x003c) follows the whole accessibility block because the names first differ at the
   * third character, where 'c' sorts below 't'.
   */
  public static final int action0 = 0x7f08003c;

  /**
   * action_bar comes after action0 because '0' (0x30) sorts below '_' (0x5F). This places every
   * action_ name between action0 and actions.
   */
  public static final int action_bar = 0x7f08003d;

  public static final int action_bar_activity_content = 0x7f08003e;

  public static final int action_bar_container = 0x7f08003f;

  public static final int action_bar_root = 0x7f080040;

  public static final int action_bar_spinner = 0x7f080041;

  public static final int action_bar_subtitle = 0x7f080042;

  public static final int action_bar_title = 0x7f080043;

  public static final int action_container = 0x7f080044;

  public static final int action_context_bar = 0x7f080045;

  public static final int action_divider = 0x7f080046;

  public static final int action_image = 0x7f080047;

  public static final int action_menu_divider = 0x7f080048;

  public static final int action_menu_presenter = 0x7f080049;

  public static final int action_mode_bar = 0x7f08004a;

  public static final int action_mode_bar_stub = 0x7f08004b;

  public static final int action_mode_close_button = 0x7f08004c;

  public static final int action_text = 0x7f08004d;

  /**
   * actions (0x004e) follows action_text (0x004d) because '_' (0x5F) sorts below 's' (0x73).
   */
  public static final int actions = 0x7f08004e;

  public static final int activity_chooser_view_content = 0x7f08004f;

  public static final int add = 0x7f080050;

  public static final int agentweb_webview_id = 0x7f080051;

  public static final int agreeText = 0x7f080052;

  public static final int agreementContent = 0x7f080053;

  public static final int agreementDialog = 0x7f080054;

  public static final int agreementImg = 0x7f080055;

  public static final int agreementText = 0x7f080056;

  public static final int agreementTitle = 0x7f080057;

  public static final int alertTitle = 0x7f080058;

  /**
   * aligned is 0x0059 and the next name, allOrder, is 0x005b, so 0x005a has no field in this
   * class.
   */
  public static final int aligned = 0x7f080059;

  public static final int allOrder = 0x7f08005b;

  public static final int always = 0x7f08005c;

  public static final int animateToEnd = 0x7f08005d;

  public static final int animateToStart = 0x7f08005e;

  public static final int appbar = 0x7f08005f;

  public static final int areaNum = 0x7f080060;

  public static final int asConfigured = 0x7f080061;

  public static final int async = 0x7f080062;

  public static final int authResultImage = 0x7f080063;

  public static final int authResultText = 0x7f080064;

  public static final int authResultTip = 0x7f080065;

  public static final int authsdk_back_btn = 0x7f080066;

  public static final int authsdk_checkbox_view = 0x7f080067;

  public static final int authsdk_iv_loading = 0x7f080068;

  public static final int authsdk_login_view = 0x7f080069;

  public static final int authsdk_logorl_view = 0x7f08006a;

  public static final int authsdk_nologobg_view = 0x7f08006b;

  public static final int authsdk_number_view = 0x7f08006c;

  public static final int authsdk_progressBar = 0x7f08006d;

  public static final int authsdk_protocol_view = 0x7f08006e;

  public static final int authsdk_switch_view = 0x7f08006f;

  public static final int authsdk_title_rl = 0x7f080070;

  public static final int authsdk_title_tv = 0x7f080071;

  public static final int authsdk_title_view = 0x7f080072;

  public static final int authsdk_webview = 0x7f080073;

  public static final int auto = 0x7f080074;

  public static final int autoComplete = 0x7f080075;

  public static final int autoCompleteToEnd = 0x7f080076;

  public static final int autoCompleteToStart = 0x7f080077;

  public static final int back = 0x7f080078;

  public static final int backView = 0x7f080079;

  public static final int backgroundView = 0x7f08007a;

  /**
   * barrier is 0x007c, one value past the 0x007b that follows backgroundView (0x007a); only these
   * named values can be passed to lookups.
   */
  public static final int barrier = 0x7f08007c;

  public static final int baseline = 0x7f08007d;

  /**
   * beginning is 0x007f, so 0x007e, between baseline (0x007d) and this entry, is not named here.
   */
  public static final int beginning = 0x7f08007f;

  public static final int bidirectional = 0x7f080080;

  public static final int blocking = 0x7f080081;

  public static final int bottom = 0x7f080082;

  /**
   * bottomLine (0x0083) and the later bottom_line (0x0088) are separate ids, so a view given one
   * id is not found by searching for the other. The four names between them sort before the
   * underscore because capital letters are below 0x5F.
   */
  public static final int bottomLine = 0x7f080083;

  public static final int bottomRecyclerView = 0x7f080084;

  public static final int bottomSelect = 0x7f080085;

  public static final int bottomText = 0x7f080086;

  public static final int bottomView = 0x7f080087;

  /**
   * bottom_line ends the bottom group because '_' (0x5F) sorts after the capitals that start
   * bottomLine through bottomView.
   */
  public static final int bottom_line = 0x7f080088;

  public static final int bounce = 0x7f080089;

  /**
   * btnCancel (0x008a) and btn_cancel (0x008e) differ only in spelling style, yet they hold
   * different values. btnCheck, btnOk and btnSubmit fall between them because capitals sort before
   * the underscore.
   */
  public static final int btnCancel = 0x7f08008a;

  public static final int btnCheck = 0x7f08008b;

  public static final int btnOk = 0x7f08008c;

  public static final int btnSubmit = 0x7f08008d;

  public static final int btn_cancel = 0x7f08008e;

  public static final int btn_commit = 0x7f08008f;

  public static final int buttonPanel = 0x7f080090;

  public static final int cacheSize = 0x7f080091;

  public static final int cacheSizeShow = 0x7f080092;

  /**
   * cameraView is 0x0094 and cacheSizeShow is 0x0092, leaving 0x0093 unnamed between them.
   */
  public static final int cameraView = 0x7f080094;

  public static final int cancel = 0x7f080095;

  public static final int cancelAuth = 0x7f080096;

  public static final int cancelDialog = 0x7f080097;

  public static final int cancelText = 0x7f080098;

  public static final int cancel_action = 0x7f080099;

  public static final int cancel_button = 0x7f08009a;

  public static final int cancellationUser = 0x7f08009b;

  public static final int cancellationUserTip = 0x7f08009c;

  public static final int capture_layout = 0x7f08009d;

  public static final int cb_original = 0x7f08009e;

  public static final int center = 0x7f08009f;

  public static final int center_horizontal = 0x7f0800a0;

  public static final int center_vertical = 0x7f0800a1;

  public static final int chain = 0x7f0800a2;

  /**
   * check is 0x00a4 and chain is 0x00a2, so 0x00a3 is skipped between the two.
   */
  public static final int check = 0x7f0800a4;

  public static final int checkbox = 0x7f0800a5;

  public static final int checked = 0x7f0800a6;

  public static final int chip = 0x7f0800a7;

  /**
   * chip1 to chip3 run 0x00a8 to 0x00aa without a skipped value, and they sort after chip because
   * a prefix comes first. They sort before chip_group because digits are below '_'.
   */
  public static final int chip1 = 0x7f0800a8;

  public static final int chip2 = 0x7f0800a9;

  public static final int chip3 = 0x7f0800aa;

  public static final int chip_group = 0x7f0800ab;

  public static final int chronometer = 0x7f0800ac;

  public static final int circle_center = 0x7f0800ad;

  public static final int circular = 0x7f0800ae;

  public static final int cl_common_head = 0x7f0800af;

  public static final int cl_common_search_head = 0x7f0800b0;

  public static final int clamp = 0x7f0800b1;

  public static final int clearContent = 0x7f0800b2;

  /**
   * clearText (0x00b3) and clear_text (0x00b4) are adjacent in value but are distinct ids; they
   * must not be treated as the same view.
   */
  public static final int clearText = 0x7f0800b3;

  public static final int clear_text = 0x7f0800b4;

  public static final int clip_horizontal = 0x7f0800b5;

  public static final int clip_vertical = 0x7f0800b6;

  public static final int closeDialog = 0x7f0800b7;

  public static final int closePage = 0x7f0800b8;

  public static final int collapseActionView = 0x7f0800b9;

  public static final int column_line = 0x7f0800ba;

  public static final int commitAuth = 0x7f0800bb;

  public static final int commonDialog = 0x7f0800bc;

  public static final int compatible = 0x7f0800bd;

  public static final int confirm = 0x7f0800be;

  public static final int confirmInvite = 0x7f0800bf;

  public static final int confirmText = 0x7f0800c0;

  public static final int confirmTip = 0x7f0800c1;

  public static final int confirm_button = 0x7f0800c2;

  public static final int container = 0x7f0800c3;

  public static final int content = 0x7f0800c4;

  public static final int contentLayout = 0x7f0800c5;

  public static final int contentPanel = 0x7f0800c6;

  public static final int content_container = 0x7f0800c7;

  public static final int controls_shadow = 0x7f0800c8;

  public static final int controls_wrapper = 0x7f0800c9;

  public static final int coordinator = 0x7f0800ca;

  public static final int coordinator_view = 0x7f0800cb;

  public static final int copyright = 0x7f0800cc;

  public static final int cos = 0x7f0800cd;

  public static final int custom = 0x7f0800ce;

  public static final int customPanel = 0x7f0800cf;

  public static final int customactivityoncrash_error_activity_image = 0x7f0800d0;

  public static final int customactivityoncrash_error_activity_more_info_button = 0x7f0800d1;

  public static final int customactivityoncrash_error_activity_restart_button = 0x7f0800d2;

  public static final int cut = 0x7f0800d3;

  public static final int dataBinding = 0x7f0800d4;

  public static final int date_picker_actions = 0x7f0800d5;

  public static final int day = 0x7f0800d6;

  public static final int decelerate = 0x7f0800d7;

  public static final int decelerateAndComplete = 0x7f0800d8;

  public static final int decor_content_parent = 0x7f0800d9;

  public static final int defaultImg = 0x7f0800da;

  public static final int defaultTip = 0x7f0800db;

  public static final int default_activity_button = 0x7f0800dc;

  public static final int deltaRelative = 0x7f0800dd;

  /**
   * design_bottom_sheet is 0x00df and deltaRelative is 0x00dd, so 0x00de has no name here.
   */
  public static final int design_bottom_sheet = 0x7f0800df;

  public static final int design_menu_item_action_area = 0x7f0800e0;

  public static final int design_menu_item_action_area_stub = 0x7f0800e1;

  public static final int design_menu_item_text = 0x7f0800e2;

  public static final int design_navigation_view = 0x7f0800e3;

  public static final int detectionTip = 0x7f0800e4;

  public static final int dialogTitle = 0x7f0800e5;

  public static final int dialog_button = 0x7f0800e6;

  /**
   * disableHome is 0x00e9, three above dialog_button (0x00e6); 0x00e7 and 0x00e8 are unnamed.
   */
  public static final int disableHome = 0x7f0800e9;

  /**
   * dr_photo_dio_fake_status_id is 0x00ec, leaving 0x00ea and 0x00eb unnamed after disableHome.
   */
  public static final int dr_photo_dio_fake_status_id = 0x7f0800ec;

  public static final int dr_photo_dio_status_id = 0x7f0800ed;

  public static final int dr_photo_dio_viewpager_id = 0x7f0800ee;

  public static final int dragDown = 0x7f0800ef;

  public static final int dragEnd = 0x7f0800f0;

  public static final int dragLeft = 0x7f0800f1;

  public static final int dragRight = 0x7f0800f2;

  public static final int dragStart = 0x7f0800f3;

  public static final int dragUp = 0x7f0800f4;

  public static final int dropdown_menu = 0x7f0800f5;

  public static final int easeIn = 0x7f0800f6;

  public static final int easeInOut = 0x7f0800f7;

  public static final int easeOut = 0x7f0800f8;

  public static final int edit_query = 0x7f0800f9;

  /**
   * end is 0x00fb and edit_query is 0x00f9, so 0x00fa is skipped.
   */
  public static final int end = 0x7f0800fb;

  public static final int end_padder = 0x7f0800fc;

  public static final int enterAlways = 0x7f0800fd;

  public static final int enterAlwaysCollapsed = 0x7f0800fe;

  public static final int error_text = 0x7f0800ff;

  /**
   * The low half carries from 0x00ff (error_text) to 0x0100 here, which is 256 in decimal. The
   * upper half stays 0x7f08, since the low 16 bits have room up to 0xffff.
   */
  public static final int exitUntilCollapsed = 0x7f080100;

  public static final int expand_activities_button = 0x7f080101;

  public static final int expanded_menu = 0x7f080102;

  public static final int fade = 0x7f080103;

  public static final int fansHead = 0x7f080104;

  public static final int fansId = 0x7f080105;

  public static final int fansName = 0x7f080106;

  public static final int fansTime = 0x7f080107;

  public static final int fill = 0x7f080108;

  public static final int fillCenter = 0x7f080109;

  public static final int fillEnd = 0x7f08010a;

  public static final int fillStart = 0x7f08010b;

  public static final int fill_horizontal = 0x7f08010c;

  public static final int fill_vertical = 0x7f08010d;

  public static final int filled = 0x7f08010e;

  public static final int first_image = 0x7f08010f;

  public static final int fitCenter = 0x7f080110;

  public static final int fitEnd = 0x7f080111;

  public static final int fitStart = 0x7f080112;

  /**
   * fixed is 0x0114, two above fitStart (0x0112), so 0x0113 is unnamed.
   */
  public static final int fixed = 0x7f080114;

  public static final int flip = 0x7f080115;

  public static final int floating = 0x7f080116;

  public static final int folder_list = 0x7f080117;

  public static final int forever = 0x7f080118;

  public static final int fragment_container_view_tag = 0x7f080119;

  public static final int front = 0x7f08011a;

  public static final int frontView = 0x7f08011b;

  public static final int getVerifyCode = 0x7f08011c;

  public static final int ghost_view = 0x7f08011d;

  public static final int ghost_view_holder = 0x7f08011e;

  public static final int glide_custom_view_target_tag = 0x7f08011f;

  public static final int gone = 0x7f080120;

  /**
   * grid is 0x0123 while gone is 0x0120; 0x0121 and 0x0122 have no field in this class.
   */
  public static final int grid = 0x7f080123;

  public static final int group_divider = 0x7f080124;

  /**
   * guideline is 0x0127, three above group_divider (0x0124), so two values are skipped.
   */
  public static final int guideline = 0x7f080127;

  /**
   * header_title is 0x0129, skipping 0x0128 after guideline.
   */
  public static final int header_title = 0x7f080129;

  public static final int height = 0x7f08012a;

  /**
   * hintText is 0x012c and height is 0x012a, so 0x012b is not named here.
   */
  public static final int hintText = 0x7f08012c;

  public static final int home = 0x7f08012d;

  public static final int homeAsUp = 0x7f08012e;

  public static final int honorRequest = 0x7f08012f;

  public static final int horizontal = 0x7f080130;

  public static final int hour = 0x7f080131;

  public static final int ib_delete = 0x7f080132;

  public static final int icon = 0x7f080133;

  public static final int icon_frame = 0x7f080134;

  public static final int icon_group = 0x7f080135;

  public static final int idLayer = 0x7f080136;

  /**
   * id_container (0x0137) follows idLayer (0x0136) because 'L' (0x4C) sorts below '_' (0x5F).
   */
  public static final int id_container = 0x7f080137;

  public static final int id_recycler = 0x7f080138;

  public static final int id_tag_autolayout_margin = 0x7f080139;

  public static final int id_tag_autolayout_padding = 0x7f08013a;

  public static final int id_tag_autolayout_size = 0x7f08013b;

  public static final int identifyBackImage = 0x7f08013c;

  public static final int identifyFrontImage = 0x7f08013d;

  public static final int ifRoom = 0x7f08013e;

  public static final int ignore = 0x7f08013f;

  public static final int ignoreRequest = 0x7f080140;

  public static final int image = 0x7f080141;

  public static final int imageCoverLayout = 0x7f080142;

  public static final int image_flash = 0x7f080143;

  public static final int image_preview = 0x7f080144;

  public static final int image_switch = 0x7f080145;

  public static final int image_view_crop = 0x7f080146;

  public static final int image_view_logo = 0x7f080147;

  public static final int image_view_state_aspect_ratio = 0x7f080148;

  public static final int image_view_state_rotate = 0x7f080149;

  public static final int image_view_state_scale = 0x7f08014a;

  public static final int immersion_fits_layout_overlap = 0x7f08014b;

  public static final int immersion_navigation_bar_view = 0x7f08014c;

  public static final int immersion_status_bar_view = 0x7f08014d;

  public static final int incoming = 0x7f08014e;

  public static final int indicatorLayout = 0x7f08014f;

  public static final int indicator_container = 0x7f080150;

  public static final int info = 0x7f080151;

  public static final int infoLayout = 0x7f080152;

  public static final int inputCode = 0x7f080153;

  public static final int inputContent = 0x7f080154;

  public static final int inputPhone = 0x7f080155;

  public static final int inputTip = 0x7f080156;

  public static final int inputVerifyCode = 0x7f080157;

  public static final int integralNumber = 0x7f080158;

  public static final int integralRecyclerView = 0x7f080159;

  public static final int integralRule = 0x7f08015a;

  public static final int integralViewPager = 0x7f08015b;

  public static final int invisible = 0x7f08015c;

  public static final int inviteAvatar = 0x7f08015d;

  public static final int inviteBind = 0x7f08015e;

  public static final int inviteId = 0x7f08015f;

  public static final int inviteName = 0x7f080160;

  public static final int inviteNext = 0x7f080161;

  public static final int invitePhone = 0x7f080162;

  public static final int inviteTip = 0x7f080163;

  public static final int italic = 0x7f080164;

  public static final int item_touch_helper_previous_elevation = 0x7f080165;

  public static final int ivArrow = 0x7f080166;

  public static final int ivFlashlight = 0x7f080167;

  public static final int ivImage = 0x7f080168;

  public static final int ivPicture = 0x7f080169;

  /**
   * ivPlay (0x016a) and the later iv_play (0x016e) are separate ids, like the other camel-case and
   * underscore pairs in this class.
   */
  public static final int ivPlay = 0x7f08016a;

  public static final int iv_dot = 0x7f08016b;

  public static final int iv_left_icon = 0x7f08016c;

  public static final int iv_photo = 0x7f08016d;

  public static final int iv_play = 0x7f08016e;

  public static final int iv_rightIco = 0x7f08016f;

  public static final int iv_video = 0x7f080170;

  public static final int jumpToEnd = 0x7f080171;

  public static final int jumpToStart = 0x7f080172;

  public static final int labelGroup = 0x7f080173;

  public static final int labeled = 0x7f080174;

  public static final int largeLabel = 0x7f080175;

  public static final int layout = 0x7f080176;

  public static final int layout_aspect_ratio = 0x7f080177;

  public static final int layout_rotate_wheel = 0x7f080178;

  public static final int layout_scale_wheel = 0x7f080179;

  public static final int left = 0x7f08017a;

  public static final int leftTv = 0x7f08017b;

  public static final int left_back = 0x7f08017c;

  public static final int line = 0x7f08017d;

  public static final int line1 = 0x7f08017e;

  public static final int line3 = 0x7f08017f;

  public static final int linear = 0x7f080180;

  public static final int listMode = 0x7f080181;

  public static final int list_item = 0x7f080182;

  public static final int ll_empty = 0x7f080183;

  public static final int ll_error = 0x7f080184;

  public static final int ll_loading = 0x7f080185;

  public static final int loadImg = 0x7f080186;

  public static final int loadIngDialog = 0x7f080187;

  public static final int loadText = 0x7f080188;

  public static final int load_more_load_complete_view = 0x7f080189;

  public static final int load_more_load_end_view = 0x7f08018a;

  public static final int load_more_load_fail_view = 0x7f08018b;

  public static final int load_more_loading_view = 0x7f08018c;

  public static final int loading = 0x7f08018d;

  public static final int loadingLayout = 0x7f08018e;

  public static final int loading_emptyImg = 0x7f08018f;

  public static final int loading_errorImg = 0x7f080190;

  public static final int loading_progress = 0x7f080191;

  public static final int loading_text = 0x7f080192;

  public static final int logOut = 0x7f080193;

  public static final int login = 0x7f080194;

  public static final int loginLogo = 0x7f080195;

  public static final int longImg = 0x7f080196;

  /**
   * mainframe_error_container_id is 0x0199, three above longImg (0x0196); 0x0197 and 0x0198 are
   * unnamed.
   */
  public static final int mainframe_error_container_id = 0x7f080199;

  public static final int mainframe_error_viewsub_id = 0x7f08019a;

  public static final int manText = 0x7f08019b;

  public static final int margin = 0x7f08019c;

  public static final int marginBottom = 0x7f08019d;

  public static final int marginLeft = 0x7f08019e;

  public static final int marginRight = 0x7f08019f;

  public static final int marginTop = 0x7f0801a0;

  public static final int masked = 0x7f0801a1;

  public static final int material_clock_display = 0x7f0801a2;

  public static final int material_clock_face = 0x7f0801a3;

  public static final int material_clock_hand = 0x7f0801a4;

  public static final int material_clock_period_am_button = 0x7f0801a5;

  public static final int material_clock_period_pm_button = 0x7f0801a6;

  public static final int material_clock_period_toggle = 0x7f0801a7;

  public static final int material_hour_text_input = 0x7f0801a8;

  public static final int material_hour_tv = 0x7f0801a9;

  public static final int material_label = 0x7f0801aa;

  public static final int material_minute_text_input = 0x7f0801ab;

  public static final int material_minute_tv = 0x7f0801ac;

  public static final int material_textinput_timepicker = 0x7f0801ad;

  public static final int material_timepicker_cancel_button = 0x7f0801ae;

  public static final int material_timepicker_container = 0x7f0801af;

  public static final int material_timepicker_edit_text = 0x7f0801b0;

  public static final int material_timepicker_mode_button = 0x7f0801b1;

  public static final int material_timepicker_ok_button = 0x7f0801b2;

  public static final int material_timepicker_view = 0x7f0801b3;

  public static final int material_value_index = 0x7f0801b4;

  public static final int maxHeight = 0x7f0801b5;

  public static final int maxWidth = 0x7f0801b6;

  public static final int media_actions = 0x7f0801b7;

  public static final int menu_crop = 0x7f0801b8;

  public static final int menu_loader = 0x7f0801b9;

  public static final int message = 0x7f0801ba;

  public static final int middle = 0x7f0801bb;

  public static final int min = 0x7f0801bc;

  public static final int minHeight = 0x7f0801bd;

  public static final int minWidth = 0x7f0801be;

  public static final int mineFansRecyclerView = 0x7f0801bf;

  public static final int mineNotify = 0x7f0801c0;

  public static final int mineSetting = 0x7f0801c1;

  public static final int mini = 0x7f0801c2;

  public static final int mirror = 0x7f0801c3;

  public static final int mixed = 0x7f0801c4;

  public static final int modifyNickName = 0x7f0801c5;

  public static final int mojitoView = 0x7f0801c6;

  public static final int moneyInfo = 0x7f0801c7;

  public static final int month = 0x7f0801c8;

  public static final int month_grid = 0x7f0801c9;

  public static final int month_navigation_bar = 0x7f0801ca;

  public static final int month_navigation_fragment_toggle = 0x7f0801cb;

  public static final int month_navigation_next = 0x7f0801cc;

  public static final int month_navigation_previous = 0x7f0801cd;

  public static final int month_title = 0x7f0801ce;

  public static final int motion_base = 0x7f0801cf;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0801d0;

  public static final int mtrl_calendar_days_of_week = 0x7f0801d1;

  public static final int mtrl_calendar_frame = 0x7f0801d2;

  public static final int mtrl_calendar_main_pane = 0x7f0801d3;

  public static final int mtrl_calendar_months = 0x7f0801d4;

  public static final int mtrl_calendar_selection_frame = 0x7f0801d5;

  public static final int mtrl_calendar_text_input_frame = 0x7f0801d6;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0801d7;

  public static final int mtrl_card_checked_layer_id = 0x7f0801d8;

  public static final int mtrl_child_content_container = 0x7f0801d9;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0801da;

  public static final int mtrl_motion_snapshot_view = 0x7f0801db;

  public static final int mtrl_picker_fullscreen = 0x7f0801dc;

  public static final int mtrl_picker_header = 0x7f0801dd;

  public static final int mtrl_picker_header_selection_text = 0x7f0801de;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0801df;

  public static final int mtrl_picker_header_toggle = 0x7f0801e0;

  public static final int mtrl_picker_text_input_date = 0x7f0801e1;

  public static final int mtrl_picker_text_input_range_end = 0x7f0801e2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0801e3;

  public static final int mtrl_picker_title_text = 0x7f0801e4;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0801e5;

  public static final int multipleView = 0x7f0801e6;

  public static final int multiply = 0x7f0801e7;

  public static final int musicSeekBar = 0x7f0801e8;

  public static final int nav_controller_view_tag = 0x7f0801e9;

  public static final int nav_host_fragment_container = 0x7f0801ea;

  public static final int navigation_header_container = 0x7f0801eb;

  public static final int never = 0x7f0801ec;

  public static final int newVersion = 0x7f0801ed;

  /**
   * none is 0x01f6 while newVersion is 0x01ed: 0x1f6 - 0x1ed = 9, so the eight values 0x01ee to
   * 0x01f5 lie between them with no name here. This is the widest skip in the class.
   */
  public static final int none = 0x7f0801f6;

  public static final int normal = 0x7f0801f7;

  public static final int notification_background = 0x7f0801f8;

  public static final int notification_main_column = 0x7f0801f9;

  public static final int notification_main_column_container = 0x7f0801fa;

  public static final int nullIntegralShow = 0x7f0801fb;

  public static final int off = 0x7f0801fc;

  public static final int on = 0x7f0801fd;

  public static final int onAttachStateChangeListener = 0x7f0801fe;

  public static final int onDateChanged = 0x7f0801ff;

  /**
   * oneKeyLogin is 0x0200, which is 512 in decimal. The options entries that follow continue at
   * 0x0201 without a skipped value.
   */
  public static final int oneKeyLogin = 0x7f080200;

  /**
   * 选项1
   */
  public static final int options1 = 0x7f080201;

  /**
   * 选项2
   */
  public static final int options2 = 0x7f080202;

  /**
   * 选项3
   */
  public static final int options3 = 0x7f080203;

  /**
   * optionspicker (0x0204) follows options3 because '3' (0x33) sorts below 'p' (0x70).
   */
  public static final int optionspicker = 0x7f080204;

  /**
   * 个人中心订单
   */
  public static final int orderView = 0x7f080205;

  /**
   * outgoing (0x0206) follows orderView because 'd' sorts below 't' at the third character.
   */
  public static final int outgoing = 0x7f080206;

  public static final int outline = 0x7f080207;

  public static final int outmost_container = 0x7f080208;

  public static final int packed = 0x7f080209;

  public static final int padding = 0x7f08020a;

  public static final int paddingBottom = 0x7f08020b;

  public static final int paddingLeft = 0x7f08020c;

  public static final int paddingRight = 0x7f08020d;

  public static final int paddingTop = 0x7f08020e;

  public static final int parallax = 0x7f08020f;

  public static final int parent = 0x7f080210;

  public static final int parentPanel = 0x7f080211;

  public static final int parentRelative = 0x7f080212;

  public static final int parent_matrix = 0x7f080213;

  public static final int password_toggle = 0x7f080214;

  public static final int path = 0x7f080215;

  public static final int pathRelative = 0x7f080216;

  public static final int payDialog = 0x7f080217;

  /**
   * percent is 0x0219 and payDialog is 0x0217, so 0x0218 is unnamed.
   */
  public static final int percent = 0x7f080219;

  public static final int performance = 0x7f08021a;

  public static final int phoneView = 0x7f08021b;

  public static final int pictureLeftBack = 0x7f08021c;

  public static final int picture_id_preview = 0x7f08021d;

  public static final int picture_recycler = 0x7f08021e;

  public static final int picture_right = 0x7f08021f;

  public static final int picture_title = 0x7f080220;

  public static final int picture_tv_cancel = 0x7f080221;

  public static final int picture_tv_ok = 0x7f080222;

  public static final int picture_tv_photo = 0x7f080223;

  public static final int picture_tv_video = 0x7f080224;

  public static final int pin = 0x7f080225;

  public static final int pns_nav_return = 0x7f080226;

  public static final int pns_nav_title = 0x7f080227;

  public static final int pns_optional_layer_container = 0x7f080228;

  public static final int pns_protocol_checkbox = 0x7f080229;

  public static final int pns_protocol_textview = 0x7f08022a;

  public static final int position = 0x7f08022b;

  public static final int postLayout = 0x7f08022c;

  public static final int previewView = 0x7f08022d;

  public static final int preview_image = 0x7f08022e;

  public static final int preview_pager = 0x7f08022f;

  public static final int progress_circular = 0x7f080230;

  public static final int progress_horizontal = 0x7f080231;

  public static final int qrCode = 0x7f080232;

  public static final int qrCodeBg = 0x7f080233;

  public static final int qrCodeView = 0x7f080234;

  public static final int radio = 0x7f080235;

  /**
   * reAuth is 0x0237, two above radio (0x0235), leaving 0x0236 unnamed.
   */
  public static final int reAuth = 0x7f080237;

  public static final int readIcon = 0x7f080238;

  public static final int readIconLayer = 0x7f080239;

  public static final int readText = 0x7f08023a;

  public static final int realAuth = 0x7f08023b;

  public static final int rectangles = 0x7f08023c;

  public static final int recycler_view = 0x7f08023d;

  public static final int refreshLayout = 0x7f08023e;

  public static final int repeat = 0x7f08023f;

  public static final int resourcesLabel = 0x7f080240;

  public static final int resourcesNumber = 0x7f080241;

  public static final int reverseSawtooth = 0x7f080242;

  public static final int right = 0x7f080243;

  public static final int rightTv = 0x7f080244;

  public static final int right_icon = 0x7f080245;

  public static final int right_side = 0x7f080246;

  public static final int rlAlbum = 0x7f080247;

  public static final int rlSeekBar = 0x7f080248;

  public static final int rootView = 0x7f080249;

  public static final int rootViewBg = 0x7f08024a;

  public static final int rotate_scroll_wheel = 0x7f08024b;

  public static final int rounded = 0x7f08024c;

  public static final int row_index_key = 0x7f08024d;

  public static final int rv_gallery = 0x7f08024e;

  public static final int rv_topbar = 0x7f08024f;

  public static final int save_non_transition_alpha = 0x7f080250;

  public static final int save_overlay_view = 0x7f080251;

  public static final int sawtooth = 0x7f080252;

  /**
   * scale (0x0253) is distinct from the capital-led Scale (0x0013); the 0x240 gap between them
   * comes only from where lowercase names sort.
   */
  public static final int scale = 0x7f080253;

  public static final int scale_scroll_wheel = 0x7f080254;

  public static final int screen = 0x7f080255;

  public static final int scroll = 0x7f080256;

  public static final int scrollIndicatorDown = 0x7f080257;

  public static final int scrollIndicatorUp = 0x7f080258;

  /**
   * scrollView (0x0259) and scroll_view (0x025a) are adjacent values but name two different ids.
   */
  public static final int scrollView = 0x7f080259;

  public static final int scroll_view = 0x7f08025a;

  public static final int scrollable = 0x7f08025b;

  public static final int searchCancel = 0x7f08025c;

  public static final int searchClean = 0x7f08025d;

  public static final int searchContent = 0x7f08025e;

  public static final int searchFans = 0x7f08025f;

  public static final int searchFansRelative = 0x7f080260;

  public static final int searchIcon = 0x7f080261;

  public static final int searchLayout = 0x7f080262;

  public static final int searchTipImg = 0x7f080263;

  public static final int searchTipText = 0x7f080264;

  public static final int searchViewBg = 0x7f080265;

  public static final int search_badge = 0x7f080266;

  public static final int search_bar = 0x7f080267;

  public static final int search_button = 0x7f080268;

  public static final int search_close_btn = 0x7f080269;

  public static final int search_edit_frame = 0x7f08026a;

  public static final int search_go_btn = 0x7f08026b;

  public static final int search_mag_icon = 0x7f08026c;

  public static final int search_plate = 0x7f08026d;

  public static final int search_src_text = 0x7f08026e;

  public static final int search_voice_btn = 0x7f08026f;

  public static final int second = 0x7f080270;

  public static final int seeTargetImageTv = 0x7f080271;

  public static final int seekbar = 0x7f080272;

  public static final int seekbar_value = 0x7f080273;

  public static final int selectArea = 0x7f080274;

  public static final int selectSex = 0x7f080275;

  public static final int select_bar_layout = 0x7f080276;

  public static final int select_dialog_listview = 0x7f080277;

  public static final int selected = 0x7f080278;

  public static final int selection_type = 0x7f080279;

  public static final int serviceIcon = 0x7f08027a;

  public static final int serviceName = 0x7f08027b;

  public static final int serviceNum = 0x7f08027c;

  public static final int serviceRecyclerView = 0x7f08027d;

  public static final int serviceTitle = 0x7f08027e;

  public static final int serviceView = 0x7f08027f;

  public static final int sexDialog = 0x7f080280;

  public static final int shareDialog = 0x7f080281;

  public static final int shareTitle = 0x7f080282;

  public static final int shortcut = 0x7f080283;

  public static final int showCustom = 0x7f080284;

  public static final int showHome = 0x7f080285;

  public static final int showTime = 0x7f080286;

  public static final int showTitle = 0x7f080287;

  public static final int sin = 0x7f080288;

  public static final int singleTv = 0x7f080289;

  /**
   * slide is 0x028b and singleTv is 0x0289, so 0x028a has no field.
   */
  public static final int slide = 0x7f08028b;

  public static final int smallLabel = 0x7f08028c;

  public static final int snackbar_action = 0x7f08028d;

  public static final int snackbar_text = 0x7f08028e;

  public static final int snap = 0x7f08028f;

  /**
   * spacer is 0x0291, skipping 0x0290 after snap (0x028f).
   */
  public static final int spacer = 0x7f080291;

  public static final int special_effects_controller_view_tag = 0x7f080292;

  public static final int spinner = 0x7f080293;

  public static final int spline = 0x7f080294;

  public static final int split_action_bar = 0x7f080295;

  public static final int spread = 0x7f080296;

  public static final int spread_inside = 0x7f080297;

  public static final int square = 0x7f080298;

  /**
   * src_atop is 0x029a and square is 0x0298, leaving 0x0299 unnamed.
   */
  public static final int src_atop = 0x7f08029a;

  public static final int src_in = 0x7f08029b;

  public static final int src_over = 0x7f08029c;

  public static final int srl_classics_arrow = 0x7f08029d;

  public static final int srl_classics_center = 0x7f08029e;

  public static final int srl_classics_progress = 0x7f08029f;

  public static final int srl_classics_title = 0x7f0802a0;

  public static final int srl_classics_update = 0x7f0802a1;

  public static final int srl_tag = 0x7f0802a2;

  public static final int standard = 0x7f0802a3;

  public static final int start = 0x7f0802a4;

  public static final int startAuth = 0x7f0802a5;

  public static final int startHorizontal = 0x7f0802a6;

  public static final int startVertical = 0x7f0802a7;

  public static final int state_aspect_ratio = 0x7f0802a8;

  public static final int state_rotate = 0x7f0802a9;

  public static final int state_scale = 0x7f0802aa;

  public static final int staticLayout = 0x7f0802ab;

  public static final int staticPostLayout = 0x7f0802ac;

  public static final int status_bar_latest_event_content = 0x7f0802ad;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0802ae;

  public static final int statusbarutil_translucent_view = 0x7f0802af;

  public static final int stop = 0x7f0802b0;

  public static final int stretch = 0x7f0802b1;

  public static final int submenuarrow = 0x7f0802b2;

  public static final int submit_area = 0x7f0802b3;

  public static final int surfaceView = 0x7f0802b4;

  public static final int suspensionBg = 0x7f0802b5;

  public static final int switchWidget = 0x7f0802b6;

  /**
   * tabMode is 0x02b9, three above switchWidget (0x02b6), so 0x02b7 and 0x02b8 are skipped.
   */
  public static final int tabMode = 0x7f0802b9;

  /**
   * tag_accessibility_actions is 0x02bb, skipping 0x02ba. View.setTag(int, Object) accepts only
   * application resource ids as keys, and a top byte of 0x7f meets that.
   */
  public static final int tag_accessibility_actions = 0x7f0802bb;

  public static final int tag_accessibility_clickable_spans = 0x7f0802bc;

  public static final int tag_accessibility_heading = 0x7f0802bd;

  public static final int tag_accessibility_pane_title = 0x7f0802be;

  public static final int tag_on_apply_window_listener = 0x7f0802bf;

  public static final int tag_on_receive_content_listener = 0x7f0802c0;

  public static final int tag_on_receive_content_mime_types = 0x7f0802c1;

  public static final int tag_screen_reader_focusable = 0x7f0802c2;

  public static final int tag_state_description = 0x7f0802c3;

  public static final int tag_transition_group = 0x7f0802c4;

  public static final int tag_unhandled_key_event_manager = 0x7f0802c5;

  public static final int tag_unhandled_key_listeners = 0x7f0802c6;

  public static final int tag_window_insets_animation_callback = 0x7f0802c7;

  public static final int test_checkbox_android_button_tint = 0x7f0802c8;

  public static final int test_checkbox_app_button_tint = 0x7f0802c9;

  public static final int test_radiobutton_android_button_tint = 0x7f0802ca;

  public static final int test_radiobutton_app_button_tint = 0x7f0802cb;

  public static final int text = 0x7f0802cc;

  public static final int text1 = 0x7f0802cd;

  public static final int text2 = 0x7f0802ce;

  public static final int text3 = 0x7f0802cf;

  public static final int text4 = 0x7f0802d0;

  public static final int text5 = 0x7f0802d1;

  public static final int text6 = 0x7f0802d2;

  /**
   * textSize is 0x02d4 while text6 is 0x02d2, so 0x02d3 is unnamed.
   */
  public static final int textSize = 0x7f0802d4;

  public static final int textSpacerNoButtons = 0x7f0802d5;

  public static final int textSpacerNoTitle = 0x7f0802d6;

  /**
   * textTip is 0x02d8, two above textSpacerNoTitle (0x02d6).
   */
  public static final int textTip = 0x7f0802d8;

  /**
   * textWatcher is 0x02da, again two above textTip, so 0x02d9 is skipped as well.
   */
  public static final int textWatcher = 0x7f0802da;

  public static final int text_input_end_icon = 0x7f0802db;

  public static final int text_input_error_icon = 0x7f0802dc;

  public static final int text_input_start_icon = 0x7f0802dd;

  public static final int text_view_crop = 0x7f0802de;

  public static final int text_view_rotate = 0x7f0802df;

  public static final int text_view_scale = 0x7f0802e0;

  public static final int textinput_counter = 0x7f0802e1;

  public static final int textinput_error = 0x7f0802e2;

  public static final int textinput_helper_text = 0x7f0802e3;

  public static final int textinput_placeholder = 0x7f0802e4;

  public static final int textinput_prefix_text = 0x7f0802e5;

  public static final int textinput_suffix_text = 0x7f0802e6;

  public static final int time = 0x7f0802e7;

  public static final int timepicker = 0x7f0802e8;

  public static final int title = 0x7f0802e9;

  public static final int titleBar = 0x7f0802ea;

  public static final int titleDividerNoCustom = 0x7f0802eb;

  public static final int titleText = 0x7f0802ec;

  public static final int titleView = 0x7f0802ed;

  public static final int title_container = 0x7f0802ee;

  public static final int title_template = 0x7f0802ef;

  /**
   * toolbar is 0x02f1 and title_template is 0x02ef, so 0x02f0 is not named.
   */
  public static final int toolbar = 0x7f0802f1;

  public static final int toolbar_title = 0x7f0802f2;

  public static final int top = 0x7f0802f3;

  public static final int topImg = 0x7f0802f4;

  /**
   * topPanel is 0x02f6, two above topImg (0x02f4).
   */
  public static final int topPanel = 0x7f0802f6;

  public static final int top_line = 0x7f0802f7;

  public static final int touch_outside = 0x7f0802f8;

  /**
   * transition_current_scene is 0x02fb, three above touch_outside (0x02f8); 0x02f9 and 0x02fa are
   * unnamed.
   */
  public static final int transition_current_scene = 0x7f0802fb;

  public static final int transition_layout_save = 0x7f0802fc;

  public static final int transition_position = 0x7f0802fd;

  public static final int transition_scene_layoutid_cache = 0x7f0802fe;

  public static final int transition_transform = 0x7f0802ff;

  public static final int triangle = 0x7f080300;

  public static final int tvCamera = 0x7f080301;

  public static final int tvCheck = 0x7f080302;

  public static final int tvTitle = 0x7f080303;

  /**
   * tv_PlayPause (0x0304) follows tvTitle because 'T' (0x54) sorts below '_' (0x5F).
   */
  public static final int tv_PlayPause = 0x7f080304;

  public static final int tv_Quit = 0x7f080305;

  public static final int tv_Stop = 0x7f080306;

  /**
   * tv_confirm (0x0307) comes after tv_Stop because capital letters sort before lowercase ones
   * after the shared prefix tv_.
   */
  public static final int tv_confirm = 0x7f080307;

  public static final int tv_content = 0x7f080308;

  public static final int tv_duration = 0x7f080309;

  public static final int tv_empty = 0x7f08030a;

  public static final int tv_folder_name = 0x7f08030b;

  public static final int tv_gif = 0x7f08030c;

  public static final int tv_isGif = 0x7f08030d;

  public static final int tv_long_chart = 0x7f08030e;

  public static final int tv_media_num = 0x7f08030f;

  public static final int tv_musicStatus = 0x7f080310;

  public static final int tv_musicTime = 0x7f080311;

  public static final int tv_musicTotal = 0x7f080312;

  public static final int tv_prompt = 0x7f080313;

  public static final int tv_selected = 0x7f080314;

  public static final int tv_sign = 0x7f080315;

  public static final int tv_title_middle = 0x7f080316;

  public static final int tv_title_right = 0x7f080317;

  public static final int typeName = 0x7f080318;

  public static final int ucrop = 0x7f080319;

  public static final int ucrop_frame = 0x7f08031a;

  public static final int ucrop_photobox = 0x7f08031b;

  public static final int unAgreeText = 0x7f08031c;

  /**
   * unchecked is 0x031e while unAgreeText is 0x031c, so 0x031d is skipped.
   */
  public static final int unchecked = 0x7f08031e;

  public static final int uniform = 0x7f08031f;

  public static final int unlabeled = 0x7f080320;

  public static final int up = 0x7f080321;

  public static final int update = 0x7f080322;

  public static final int updateContentView = 0x7f080323;

  public static final int useLogo = 0x7f080324;

  public static final int userAgreement = 0x7f080325;

  public static final int userConfirm = 0x7f080326;

  public static final int userCustomLayout = 0x7f080327;

  public static final int userHead = 0x7f080328;

  public static final int userId = 0x7f080329;

  /**
   * 我的信息
   */
  public static final int userInfo = 0x7f08032a;

  public static final int userInviteCode = 0x7f08032b;

  public static final int userName = 0x7f08032c;

  public static final int utvBottomIconView = 0x7f08032d;

  public static final int utvLeftIconView = 0x7f08032e;

  public static final int utvRightIconView = 0x7f08032f;

  public static final int utvTopIconView = 0x7f080330;

  public static final int verifyCodeView = 0x7f080331;

  public static final int versionText = 0x7f080332;

  public static final int vertical = 0x7f080333;

  public static final int video = 0x7f080334;

  public static final int video_line = 0x7f080335;

  public static final int video_play_preview = 0x7f080336;

  public static final int video_view = 0x7f080337;

  public static final int view = 0x7f080338;

  public static final int viewBorder = 0x7f080339;

  public static final int viewClickMask = 0x7f08033a;

  public static final int viewPager = 0x7f08033b;

  /**
   * view_count_tag (0x033c) holds an ordinary id value like its neighbours; its use as a view id
   * or a tag key depends only on which call it is given to.
   */
  public static final int view_count_tag = 0x7f08033c;

  public static final int view_index_tag = 0x7f08033d;

  public static final int view_offset_helper = 0x7f08033e;

  public static final int view_overlay = 0x7f08033f;

  public static final int view_tag = 0x7f080340;

  public static final int view_tree_lifecycle_owner = 0x7f080341;

  public static final int view_tree_saved_state_registry_owner = 0x7f080342;

  public static final int view_tree_view_model_store_owner = 0x7f080343;

  public static final int viewfinderView = 0x7f080344;

  public static final int visible = 0x7f080345;

  public static final int visible_removing_fragment_view_tag = 0x7f080346;

  /**
   * waitingLabel (0x0347) starts the w names right after visible_removing_fragment_view_tag
   * (0x0346).
   */
  public static final int waitingLabel = 0x7f080347;

  public static final int waitingLabelImage = 0x7f080348;

  public static final int waitingRecyclerView = 0x7f080349;

  /**
   * web_parent_layout_id is 0x034b and waitingRecyclerView is 0x0349, so 0x034a is unnamed.
   */
  public static final int web_parent_layout_id = 0x7f08034b;

  public static final int width = 0x7f08034c;

  public static final int withText = 0x7f08034d;

  public static final int withinBounds = 0x7f08034e;

  public static final int womanText = 0x7f08034f;

  public static final int wrap = 0x7f080350;

  public static final int wrap_content = 0x7f080351;

  public static final int wrapper_controls = 0x7f080352;

  public static final int wrapper_reset_rotate = 0x7f080353;

  public static final int wrapper_rotate_by_angle = 0x7f080354;

  public static final int wrapper_states = 0x7f080355;

  public static final int wxCircle = 0x7f080356;

  public static final int wxFriend = 0x7f080357;

  public static final int xTabLayout = 0x7f080358;

  public static final int year = 0x7f080359;

  /**
   * zero_corner_chip is the highest value here: 0x035a is 858 in decimal, well inside the low 16
   * bits. View.generateViewId returns values no higher than 0x00FFFFFF, far below 0x7f080001, so
   * ids made at runtime cannot equal any of these.
   */
  public static final int zero_corner_chip = 0x7f08035a;

  /**
   * The constructor is private and empty, so no R$id object can be created outside this class; the
   * constants are reached only statically.
   */
  private R$id() {
  }
}
