package com.sellevel.anim;

// Nested font and id holders, which map resource names to their integer
// constant values.
public final class R {

  public static final class font {

    public static final int poppins = 0x7f090000;

    public static final int roboto = 0x7f090001;

    private font() {}
  }

  public static final class id {

    public static final int A1 = 0x7f0a0000;

    public static final int A2 = 0x7f0a0001;

    public static final int A3 = 0x7f0a0002;

    public static final int Add_image_sticker = 0x7f0a0004;

    public static final int Add_image_sticker_icon = 0x7f0a0005;

    public static final int Add_image_sticker_text = 0x7f0a0006;

    public static final int CvMain = 0x7f0a000b;

    public static final int Mini = 0x7f0a000f;

    public static final int Normal = 0x7f0a0011;

    public static final int Q1 = 0x7f0a0012;

    public static final int Q2 = 0x7f0a0013;

    public static final int Q3 = 0x7f0a0014;

    public static final int WorkImageGrid = 0x7f0a001c;

    public static final int actionLay = 0x7f0a0041;

    public static final int activity_back = 0x7f0a0055;

    public static final int activity_main = 0x7f0a0057;

    public static final int adLabel = 0x7f0a0058;

    public static final int adView = 0x7f0a0059;

    public static final int ad_app_icon = 0x7f0a005a;

    public static final int ad_body = 0x7f0a005b;

    public static final int ad_call_to_action = 0x7f0a005c;

    public static final int ad_headline = 0x7f0a005d;

    public static final int ad_media = 0x7f0a005e;

    public static final int ad_view = 0x7f0a005f;

    public static final int addFragment = 0x7f0a0061;

    public static final int add_emoji_1 = 0x7f0a0062;

    public static final int add_emoji_icon = 0x7f0a0063;

    public static final int add_frame = 0x7f0a0064;

    public static final int add_frame_icon = 0x7f0a0065;

    public static final int add_text = 0x7f0a0066;

    public static final int add_text_icon = 0x7f0a0067;

    public static final int add_to_whatsapp = 0x7f0a0068;

    public static final int add_to_whatsapp_button = 0x7f0a0069;

    public static final int add_whatsapp = 0x7f0a006a;

    public static final int add_whatsapp_text = 0x7f0a006b;

    public static final int adsLoadingView = 0x7f0a006e;

    public static final int ani_text = 0x7f0a0085;

    public static final int ani_video_layout = 0x7f0a0086;

    public static final int animated_images = 0x7f0a0089;

    public static final int animated_videos = 0x7f0a008a;

    public static final int aniv_icon = 0x7f0a008b;

    public static final int appBar = 0x7f0a008e;

    public static final int appBarLayout = 0x7f0a008f;

    public static final int author = 0x7f0a0094;

    public static final int auto = 0x7f0a0095;

    public static final int auto_center = 0x7f0a0099;

    public static final int back = 0x7f0a009b;

    public static final int backIV = 0x7f0a009c;

    public static final int back_btn = 0x7f0a009d;

    public static final int back_icon = 0x7f0a009e;

    public static final int banner_ad = 0x7f0a009f;

    public static final int bell_icon = 0x7f0a00a4;

    public static final int bgLabelView = 0x7f0a00a6;

    public static final int bold = 0x7f0a00ab;

    public static final int bottom = 0x7f0a00ac;

    public static final int bottomL = 0x7f0a00ad;

    public static final int bottom_view_color = 0x7f0a00af;

    public static final int btClose = 0x7f0a00b9;

    public static final int btSalvar = 0x7f0a00ba;

    public static final int btnAccess = 0x7f0a00bb;

    public static final int btnAction1 = 0x7f0a00bc;

    public static final int btnAction2 = 0x7f0a00bd;

    public static final int btnAddText_toolbar = 0x7f0a00be;

    public static final int btnBack = 0x7f0a00bf;

    public static final int btnBackTextTools = 0x7f0a00c0;

    public static final int btnBackThoughts = 0x7f0a00c1;

    public static final int btnCancel = 0x7f0a00c2;

    public static final int btnDone = 0x7f0a00c3;

    public static final int btnOneCheck = 0x7f0a00c4;

    public static final int btnRedo = 0x7f0a00c5;

    public static final int btnRename = 0x7f0a00c6;

    public static final int btnSave = 0x7f0a00c7;

    public static final int btnTwoCheck = 0x7f0a00c8;

    public static final int btnUndo = 0x7f0a00c9;

    public static final int btn_add_new_pack = 0x7f0a00ca;

    public static final int btn_align_center = 0x7f0a00cb;

    public static final int btn_align_left = 0x7f0a00cc;

    public static final int btn_align_right = 0x7f0a00cd;

    public static final int btn_all_caps = 0x7f0a00ce;

    public static final int btn_back = 0x7f0a00cf;

    public static final int btn_bold = 0x7f0a00d0;

    public static final int btn_create = 0x7f0a00d1;

    public static final int btn_italic = 0x7f0a00d2;

    public static final int btn_next_step = 0x7f0a00d3;

    public static final int btn_picker_color_highlight = 0x7f0a00d4;

    public static final int btn_picker_color_photo = 0x7f0a00d5;

    public static final int btn_picker_color_shadow = 0x7f0a00d6;

    public static final int btn_picker_color_stroke = 0x7f0a00d7;

    public static final int btn_picker_color_text = 0x7f0a00d8;

    public static final int button16_9 = 0x7f0a00d9;

    public static final int button1_1 = 0x7f0a00da;

    public static final int button2 = 0x7f0a00db;

    public static final int button3_4 = 0x7f0a00dc;

    public static final int button4_3 = 0x7f0a00dd;

    public static final int button9_16 = 0x7f0a00de;

    public static final int buttonCircle = 0x7f0a00df;

    public static final int buttonContinue = 0x7f0a00e0;

    public static final int buttonCustom = 0x7f0a00e1;

    public static final int buttonDone = 0x7f0a00e2;

    public static final int buttonFitImage = 0x7f0a00e3;

    public static final int buttonFree = 0x7f0a00e4;

    public static final int buttonLeave = 0x7f0a00e5;

    public static final int buttonRotateLeft = 0x7f0a00e7;

    public static final int buttonRotateRight = 0x7f0a00e8;

    public static final int buttonShowCircleButCropAsSquare = 0x7f0a00e9;

    public static final int cancel = 0x7f0a00ec;

    public static final int cardItem = 0x7f0a00ee;

    public static final int card_view = 0x7f0a00ef;

    public static final int categoryTitle = 0x7f0a00f1;

    public static final int center = 0x7f0a00f2;

    public static final int check = 0x7f0a00fa;

    public static final int checkbox = 0x7f0a00fb;

    public static final int circle = 0x7f0a00fe;

    public static final int circle_square = 0x7f0a0100;

    public static final int clMain = 0x7f0a0101;

    public static final int clView = 0x7f0a0102;

    public static final int cl_banner = 0x7f0a0103;

    public static final int cl_chose_pack = 0x7f0a0104;

    public static final int cl_create_new_pack = 0x7f0a0105;

    public static final int cl_empty = 0x7f0a0106;

    public static final int cl_language = 0x7f0a0107;

    public static final int cl_root = 0x7f0a0108;

    public static final int cl_tools = 0x7f0a0109;

    public static final int collageView = 0x7f0a0110;

    public static final int colorSelector = 0x7f0a0116;

    public static final int color_dialog_hint_text = 0x7f0a0117;

    public static final int color_section = 0x7f0a0119;

    public static final int constraintAdjust = 0x7f0a011e;

    public static final int constraintLayout = 0x7f0a011f;

    public static final int constraintLayout13 = 0x7f0a0120;

    public static final int constraintLayout14 = 0x7f0a0121;

    public static final int constraintLayout7 = 0x7f0a0122;

    public static final int constraintLayoutBtn = 0x7f0a0123;

    public static final int constraint_layout_confirm = 0x7f0a0124;

    public static final int constraint_layout_confirm_wings = 0x7f0a0125;

    public static final int container = 0x7f0a0126;

    public static final int contentLayout = 0x7f0a0128;

    public static final int cropImageView = 0x7f0a0130;

    public static final int crop_progress_bar = 0x7f0a0131;

    public static final int custom = 0x7f0a0133;

    public static final int customView = 0x7f0a0135;

    public static final int custom_img_text = 0x7f0a0136;

    public static final int custom_tab_img = 0x7f0a0137;

    public static final int custom_tab_indicator = 0x7f0a0138;

    public static final int custom_tab_text = 0x7f0a0139;

    public static final int deleteIV = 0x7f0a0141;

    public static final int detailImageView = 0x7f0a0149;

    public static final int dialog_button = 0x7f0a014a;

    public static final int displayVV = 0x7f0a0152;

    public static final int divider = 0x7f0a0153;

    public static final int downloadIV = 0x7f0a0154;

    public static final int dragHandleBtn = 0x7f0a0159;

    public static final int east = 0x7f0a0162;

    public static final int editorView = 0x7f0a0164;

    public static final int edtAuthorName = 0x7f0a0165;

    public static final int edtFileName = 0x7f0a0166;

    public static final int edtPackName = 0x7f0a0167;

    public static final int edtQuotes = 0x7f0a0168;

    public static final int emoji = 0x7f0a016b;

    public static final int emoji_img = 0x7f0a016c;

    public static final int emptyLay = 0x7f0a016d;

    public static final int exitAppId = 0x7f0a0172;

    public static final int faq = 0x7f0a0177;

    public static final int faq_icon = 0x7f0a0178;

    public static final int faq_text = 0x7f0a0179;

    public static final int fav = 0x7f0a017a;

    public static final int fav_recycle = 0x7f0a017b;

    public static final int fav_tray_image = 0x7f0a017c;

    public static final int file_placeholder = 0x7f0a017d;

    public static final int fit_image = 0x7f0a0188;

    public static final int flAdNative = 0x7f0a018a;

    public static final int flAdNatives = 0x7f0a018b;

    public static final int fl_adplaceholder = 0x7f0a018c;

    public static final int fl_banner = 0x7f0a018d;

    public static final int fl_native = 0x7f0a018e;

    public static final int folderFragment = 0x7f0a0192;

    public static final int font_section = 0x7f0a0193;

    public static final int fragment_view = 0x7f0a0196;

    public static final int frameLayout = 0x7f0a0197;

    public static final int frameLayout2 = 0x7f0a0198;

    public static final int frameLayoutEditMai = 0x7f0a0199;

    public static final int frames = 0x7f0a019a;

    public static final int free = 0x7f0a019b;

    public static final int frmBorder = 0x7f0a019c;

    public static final int frmBorder_highlight = 0x7f0a019d;

    public static final int func_options = 0x7f0a01a0;

    public static final int fy_recycler = 0x7f0a01a1;

    public static final int general_options = 0x7f0a01a2;

    public static final int general_setting_bar = 0x7f0a01a3;

    public static final int give_us_a_review_landmine_button = 0x7f0a01a6;

    public static final int give_us_a_review_landmine_main_layout = 0x7f0a01a7;

    public static final int give_us_a_review_landmine_text_1 = 0x7f0a01a8;

    public static final int give_us_a_review_landmine_text_2 = 0x7f0a01a9;

    public static final int gridImage = 0x7f0a01b1;

    public static final int gridImageVideo = 0x7f0a01b2;

    public static final int header_title = 0x7f0a01b7;

    public static final int homeFragment = 0x7f0a01bd;

    public static final int horiSCV = 0x7f0a01bf;

    public static final int horizontal = 0x7f0a01c0;

    public static final int ic_home = 0x7f0a01c2;

    public static final int iconError = 0x7f0a01c4;

    public static final int iconMinusValueSticker = 0x7f0a01c5;

    public static final int iconPlusValueSticker = 0x7f0a01c6;

    public static final int iconSuccess = 0x7f0a01c7;

    public static final int iconplayer = 0x7f0a01ca;

    public static final int imageCopySticker = 0x7f0a01cf;

    public static final int imageShadowColorText = 0x7f0a01d0;

    public static final int imageSpaceV = 0x7f0a01d1;

    public static final int imageTextAlignCenter = 0x7f0a01d2;

    public static final int imageTextAlignLeft = 0x7f0a01d3;

    public static final int imageTextAlignRight = 0x7f0a01d4;

    public static final int imageTextAllCap = 0x7f0a01d5;

    public static final int imageTextBold = 0x7f0a01d6;

    public static final int imageTextFirstCap = 0x7f0a01d7;

    public static final int imageTextItalic = 0x7f0a01d8;

    public static final int imageTextStrikethrough = 0x7f0a01d9;

    public static final int imageTextUnderline = 0x7f0a01da;

    public static final int imageView = 0x7f0a01db;

    public static final int imageView2 = 0x7f0a01dc;

    public static final int imageView9 = 0x7f0a01dd;

    public static final int imageViewAuto = 0x7f0a01de;

    public static final int imageViewBackground = 0x7f0a01df;

    public static final int imageViewBackgroundCover = 0x7f0a01e0;

    public static final int imageViewClean = 0x7f0a01e1;

    public static final int imageViewCloseWings = 0x7f0a01e2;

    public static final int imageViewEraser = 0x7f0a01e3;

    public static final int imageViewExtract = 0x7f0a01e4;

    public static final int imageViewRedo = 0x7f0a01e5;

    public static final int imageViewRestore = 0x7f0a01e6;

    public static final int imageViewSaveWings = 0x7f0a01e7;

    public static final int imageViewUndo = 0x7f0a01e8;

    public static final int imageViewZoom = 0x7f0a01e9;

    public static final int image_sticker = 0x7f0a01eb;

    public static final int image_sticker_icon = 0x7f0a01ec;

    public static final int image_sticker_text = 0x7f0a01ed;

    public static final int imagecurvedown = 0x7f0a01ee;

    public static final int imagecurveup = 0x7f0a01ef;

    public static final int imagespaceH = 0x7f0a01f0;

    public static final int img = 0x7f0a01f1;

    public static final int img1 = 0x7f0a01f2;

    public static final int imgPhotoEditor = 0x7f0a01f3;

    public static final int imgPhotoEditorClose = 0x7f0a01f4;

    public static final int imgPhotoEditorImage = 0x7f0a01f5;

    public static final int imgPhotoEditorZoom = 0x7f0a01f6;

    public static final int imgToolIcon = 0x7f0a01f7;

    public static final int img_brightness = 0x7f0a01f8;

    public static final int img_contrast = 0x7f0a01f9;

    public static final int img_exposure = 0x7f0a01fa;

    public static final int img_hue = 0x7f0a01fb;

    public static final int img_saturation = 0x7f0a01fc;

    public static final int includeShimmer = 0x7f0a01fe;

    public static final int includeShimmers = 0x7f0a01ff;

    public static final int indicatorLayout = 0x7f0a0202;

    public static final int indicator_brightness = 0x7f0a0203;

    public static final int indicator_contrast = 0x7f0a0204;

    public static final int indicator_exposure = 0x7f0a0205;

    public static final int indicator_hue = 0x7f0a0206;

    public static final int indicator_saturation = 0x7f0a0207;

    public static final int infoText = 0x7f0a0209;

    public static final int inside_cut_lay = 0x7f0a020a;

    public static final int invite_icon = 0x7f0a020c;

    public static final int invite_text = 0x7f0a020d;

    public static final int italic = 0x7f0a020f;

    public static final int item_card_view = 0x7f0a0210;

    public static final int ivVideoItem = 0x7f0a0212;

    public static final int iv_Q1_down = 0x7f0a0213;

    public static final int iv_Q1_up = 0x7f0a0214;

    public static final int iv_Q2_down = 0x7f0a0215;

    public static final int iv_Q2_up = 0x7f0a0216;

    public static final int iv_Q3_down = 0x7f0a0217;

    public static final int iv_Q3_up = 0x7f0a0218;

    public static final int iv_add = 0x7f0a0219;

    public static final int iv_add_whatsapp = 0x7f0a021a;

    public static final int iv_album = 0x7f0a021b;

    public static final int iv_back = 0x7f0a021c;

    public static final int iv_back_album_image = 0x7f0a021d;

    public static final int iv_checked = 0x7f0a021e;

    public static final int iv_close = 0x7f0a021f;

    public static final int iv_close_full_src = 0x7f0a0220;

    public static final int iv_close_icon = 0x7f0a0221;

    public static final int iv_country_flag = 0x7f0a0222;

    public static final int iv_effect = 0x7f0a0223;

    public static final int iv_effect_base = 0x7f0a0224;

    public static final int iv_folder = 0x7f0a0225;

    public static final int iv_home = 0x7f0a0226;

    public static final int iv_image = 0x7f0a0227;

    public static final int iv_img = 0x7f0a0228;

    public static final int iv_placeholder = 0x7f0a0229;

    public static final int iv_plus = 0x7f0a022a;

    public static final int iv_search = 0x7f0a022b;

    public static final int iv_selected = 0x7f0a022c;

    public static final int iv_setting = 0x7f0a022d;

    public static final int iv_sticker_tray = 0x7f0a022e;

    public static final int iv_tray = 0x7f0a022f;

    public static final int ivduration = 0x7f0a0230;

    public static final int lav_actionBar = 0x7f0a0234;

    public static final int lay_lasso_cut = 0x7f0a0235;

    public static final int layersLabelView = 0x7f0a0236;

    public static final int layout_root = 0x7f0a0238;

    public static final int leftBottom = 0x7f0a023a;

    public static final int leftTop = 0x7f0a023c;

    public static final int lin_ads = 0x7f0a0240;

    public static final int lin_no_photo = 0x7f0a0241;

    public static final int linear = 0x7f0a0244;

    public static final int linearAccess = 0x7f0a0245;

    public static final int linearLayout = 0x7f0a0246;

    public static final int linearLayout2 = 0x7f0a0247;

    public static final int linearLayout4 = 0x7f0a0248;

    public static final int linearLayout5 = 0x7f0a0249;

    public static final int linearLayout7 = 0x7f0a024a;

    public static final int linearLayoutAdjust = 0x7f0a024b;

    public static final int linearLayoutAuto = 0x7f0a024c;

    public static final int linearLayoutCurrentImage = 0x7f0a024d;

    public static final int linearLayoutEraser = 0x7f0a024e;

    public static final int linearLayoutOption = 0x7f0a024f;

    public static final int linearLayoutTools = 0x7f0a0250;

    public static final int listView = 0x7f0a0252;

    public static final int llBackgroundlayout = 0x7f0a0255;

    public static final int llColorlayout = 0x7f0a0256;

    public static final int llCurveTextlayout = 0x7f0a0257;

    public static final int llFontlayout = 0x7f0a0258;

    public static final int llGradientlayout = 0x7f0a0259;

    public static final int llMainRecyclerColorLayout = 0x7f0a025a;

    public static final int llMainRecyclerFontLayout = 0x7f0a025b;

    public static final int llMainStyleLayout = 0x7f0a025c;

    public static final int llOpacitylayout = 0x7f0a025d;

    public static final int llRotatelayout = 0x7f0a025e;

    public static final int llShadowTextlayout = 0x7f0a025f;

    public static final int llSizelayout = 0x7f0a0260;

    public static final int llSpacingTextlayout = 0x7f0a0261;

    public static final int llStickerColorlayout = 0x7f0a0262;

    public static final int llStickerHorizontallayout = 0x7f0a0263;

    public static final int llStickerOpacitylayout = 0x7f0a0264;

    public static final int llStickerRotationlayout = 0x7f0a0265;

    public static final int llStickerSizelayout = 0x7f0a0266;

    public static final int llStickerVerticallayout = 0x7f0a0267;

    public static final int llStyleLayout = 0x7f0a0268;

    public static final int ll_add = 0x7f0a0269;

    public static final int ll_bottom_bar = 0x7f0a026a;

    public static final int ll_folder = 0x7f0a026b;

    public static final int ll_home = 0x7f0a026c;

    public static final int ll_img_brightness = 0x7f0a026d;

    public static final int ll_img_contrast = 0x7f0a026e;

    public static final int ll_img_exposure = 0x7f0a026f;

    public static final int ll_img_hue = 0x7f0a0270;

    public static final int ll_img_saturation = 0x7f0a0271;

    public static final int ll_nav = 0x7f0a0272;

    public static final int ll_search = 0x7f0a0273;

    public static final int ll_setting = 0x7f0a0274;

    public static final int loaderLay = 0x7f0a0275;

    public static final int lockStickerBtn = 0x7f0a0277;

    public static final int lottieAnimationView = 0x7f0a0278;

    public static final int lottie_animation = 0x7f0a0279;

    public static final int lybottom = 0x7f0a027c;

    public static final int mContentRootView = 0x7f0a027d;

    public static final int main = 0x7f0a027e;

    public static final int mainImageView = 0x7f0a027f;

    public static final int main_ads_native = 0x7f0a0280;

    public static final int main_layout = 0x7f0a0281;

    public static final int main_nav = 0x7f0a0282;

    public static final int main_rel = 0x7f0a0283;

    public static final int main_rel_parent = 0x7f0a0284;

    public static final int mainrelative = 0x7f0a0285;

    public static final int mid_txt = 0x7f0a02b4;

    public static final int myTrayImage = 0x7f0a02d7;

    public static final int nativeAdvanceAd = 0x7f0a02d8;

    public static final int native_ad_icon_load = 0x7f0a02d9;

    public static final int next_Add_image_sticker_icon = 0x7f0a02e8;

    public static final int next_image_sticker = 0x7f0a02e9;

    public static final int next_video_layout = 0x7f0a02ea;

    public static final int normal = 0x7f0a02ee;

    public static final int north = 0x7f0a02ef;

    public static final int not_show = 0x7f0a02f0;

    public static final int notification = 0x7f0a02f1;

    public static final int notify_switch = 0x7f0a02f5;

    public static final int outside_cut_lay = 0x7f0a02fa;

    public static final int pack_name = 0x7f0a02fd;

    public static final int pack_size = 0x7f0a02fe;

    public static final int parent_layout = 0x7f0a0304;

    public static final int pbLoading = 0x7f0a0309;

    public static final int pd_loading = 0x7f0a030a;

    public static final int photo_container = 0x7f0a0310;

    public static final int pixelGridView = 0x7f0a0312;

    public static final int play = 0x7f0a0313;

    public static final int playBtn = 0x7f0a0314;

    public static final int privacy_icon = 0x7f0a031b;

    public static final int privacy_policy = 0x7f0a031c;

    public static final int privacy_text = 0x7f0a031d;

    public static final int progress = 0x7f0a031e;

    public static final int progressBar = 0x7f0a031f;

    public static final int progressBar1 = 0x7f0a0320;

    public static final int progressBar3 = 0x7f0a0321;

    public static final int progress_bar = 0x7f0a0322;

    public static final int progress_bar2 = 0x7f0a0323;

    public static final int progress_circular_loading = 0x7f0a0325;

    public static final int progressbar = 0x7f0a0327;

    public static final int q1 = 0x7f0a0328;

    public static final int q2 = 0x7f0a0329;

    public static final int q3 = 0x7f0a032a;

    public static final int rate = 0x7f0a032d;

    public static final int rate_icon = 0x7f0a032e;

    public static final int rate_text = 0x7f0a032f;

    public static final int rate_us = 0x7f0a0330;

    public static final int ratingBar = 0x7f0a0331;

    public static final int ratio_16_9 = 0x7f0a0333;

    public static final int ratio_3_4 = 0x7f0a0334;

    public static final int ratio_4_3 = 0x7f0a0335;

    public static final int ratio_9_16 = 0x7f0a0336;

    public static final int rcv_album = 0x7f0a0337;

    public static final int rcv_album_images = 0x7f0a0338;

    public static final int rectangle = 0x7f0a0339;

    public static final int recyclerEmoji = 0x7f0a033b;

    public static final int recyclerThoughts = 0x7f0a033c;

    public static final int recyclerView = 0x7f0a033d;

    public static final int recycler_color_highlight = 0x7f0a033e;

    public static final int recycler_color_photo = 0x7f0a033f;

    public static final int recycler_color_stroke = 0x7f0a0340;

    public static final int recycler_color_text = 0x7f0a0341;

    public static final int recycler_font = 0x7f0a0342;

    public static final int redo = 0x7f0a0346;

    public static final int relBtn = 0x7f0a0347;

    public static final int rel_process = 0x7f0a0348;

    public static final int rel_save = 0x7f0a0349;

    public static final int relativeEdit = 0x7f0a034a;

    public static final int relativeLayout = 0x7f0a034b;

    public static final int relativeLayout2 = 0x7f0a034c;

    public static final int relativeLayout3 = 0x7f0a034d;

    public static final int relativeLayout5 = 0x7f0a034e;

    public static final int relativeLayoutAuto = 0x7f0a034f;

    public static final int relativeLayoutBackground = 0x7f0a0350;

    public static final int relativeLayoutEraser = 0x7f0a0351;

    public static final int relativeLayoutExtract = 0x7f0a0352;

    public static final int relativeLayoutRestore = 0x7f0a0353;

    public static final int relativeLayoutSeekBar = 0x7f0a0354;

    public static final int relativeLayoutZoom = 0x7f0a0355;

    public static final int relative_layout_loading = 0x7f0a0356;

    public static final int repostIV = 0x7f0a0358;

    public static final int rightBottom = 0x7f0a035d;

    public static final int rightTop = 0x7f0a035f;

    public static final int rl_color_photo = 0x7f0a0363;

    public static final int rl_container = 0x7f0a0364;

    public static final int rl_effects_container = 0x7f0a0365;

    public static final int rl_main_tool = 0x7f0a0366;

    public static final int rl_photo_tool = 0x7f0a0367;

    public static final int rl_text_tool = 0x7f0a0368;

    public static final int rootCard = 0x7f0a0369;

    public static final int roubdRect1 = 0x7f0a036a;

    public static final int rvCatergories_Parent = 0x7f0a036e;

    public static final int rvVideoList = 0x7f0a036f;

    public static final int rv_emoji = 0x7f0a0370;

    public static final int rv_frame = 0x7f0a0371;

    public static final int rv_languages = 0x7f0a0372;

    public static final int rv_sticker = 0x7f0a0373;

    public static final int save = 0x7f0a0374;

    public static final int save_image_btn = 0x7f0a0375;

    public static final int sbLetterSpacing = 0x7f0a0379;

    public static final int sbLineHeight = 0x7f0a037a;

    public static final int sbPadding = 0x7f0a037b;

    public static final int sbRadius = 0x7f0a037c;

    public static final int sbTranparencyHighlight = 0x7f0a037d;

    public static final int sbTranparencyText = 0x7f0a037e;

    public static final int sb_Dy_shadow = 0x7f0a037f;

    public static final int sb_busy_mode = 0x7f0a0380;

    public static final int sb_dRadius_shadow = 0x7f0a0381;
  }
}
