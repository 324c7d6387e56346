/*
 * Holds integer Android resource ids, grouped by resource type in nested classes: drawables,
 * colors, dimensions, styles, view ids and layouts. Each value is a compile-time constant, so
 * javac copies it into every class that reads it, and a changed value reaches those callers only
 * once they are recompiled. An id means something only when resolved against the app's resource
 * table through the API for its type; none is a color, size or view by itself. No class here has
 * methods or mutable state.
 */
package unnamed;

public final class TaoskuResources {
    /**
     * Drawable ids for Resources.getDrawable, setImageResource or setBackgroundResource; no two
     * entries in this class share a value.
     */
    public final static class Drawable {
        public final static int ic_taosku_roundclose = 2130837761;
        public final static int ic_next = 2130837751;
        public final static int taosku_normal_bg = 2130838018;
        public final static int btn_text_nor_fg = 2130837609;
        public final static int spinner_item_text_color_fg = 2130837993;

        /**
         * The six shape_button_nor ids are distinct literals, none derived from another, so code
         * that picks a gray or non-gray variant must name each one directly.
         */
        public final static int shape_button_nor_gray_nm = 2130837989;
        public final static int shape_button_nor_nm = 2130837990;
        public final static int shape_button_nor_ds = 2130837985;
        public final static int shape_button_nor_dw = 2130837986;
        public final static int shape_button_nor_gray_ds = 2130837987;
        public final static int shape_button_nor_gray_dw = 2130837988;

        public final static int ic_taosku_next = 2130837760;
        public final static int ic_taosku_checkbox_selected = 2130837757;
        public final static int ic_taosku_checkbox_normal = 2130837756;
        public final static int ic_taosku_checkbox_locked_selected = 2130837755;
        public final static int taosku_selected_bg = 2130838023;
        public final static int taosku_prop_selected_tmall_bg = 2130838022;
        public final static int taosku_prop_selected_bg = 2130838021;

        /**
         * The taosku_ and taodetail_ entries in this class fill 2130838006 through 2130838034 with
         * each value used once, so every value in that run is already taken.
         */
        public final static int taosku_bottombar_addtocart_bg = 2130838009;
        public final static int taosku_bottombar_text_fg = 2130838012;
        public final static int taosku_bottombar_confirm_bg = 2130838010;
        public final static int taosku_bottombar_confirm_tmall_bg = 2130838011;
        public final static int taosku_disabled_bg = 2130838014;
        public final static int taosku_list_item_bg = 2130838016;
        /**
         * The sn normal and press ids for the button, minus and plus are separate drawables;
         * nothing in this class links a normal id to its press id.
         */
        public final static int taosku_sn_btn_normal_bg = 2130838027;
        public final static int taosku_sn_btn_press_bg = 2130838028;
        public final static int taosku_sn_minus_normal_bg = 2130838029;
        public final static int taosku_sn_minus_press_bg = 2130838030;
        public final static int taosku_sn_num_bg = 2130838031;
        public final static int taosku_sn_plus_normal_bg = 2130838032;
        public final static int taosku_sn_plus_press_bg = 2130838033;
        public final static int taosku_barcode_arrow = 2130838007;
        public final static int taosku_line_bg = 2130838015;
        public final static int taosku_match_item_expend_triangle = 2130838017;
        public final static int taosku_picture_load = 2130838019;
        public final static int taosku_service_checkbox_bg = 2130838024;
        public final static int taosku_shop_hl_bg = 2130838025;
        public final static int taosku_bigimgdesc_bg = 2130838008;
        public final static int taosku_titleimg_bg = 2130838034;
        public final static int ic_taosku_empty_tip_taobao_big = 2130837759;
        public final static int ic_taosku_empty_tip_taobao = 2130837758;

        /**
         * These entries have no taosku_ prefix but resolve the same way; their values sit in the
         * 2130837xxx run with the ic_ entries.
         */
        public final static int connectorerr_bg = 2130837642;
        public final static int dialog_error_bt_cs = 2130837646;
        public final static int bg_cs_dw = 2130837598;
        public final static int bg_cs_mn = 2130837599;
        public final static int btn_gray_bg = 2130837605;
        public final static int btn_nor_bg = 2130837607;
        public final static int taodetail_core_external_shape_waitview = 2130838006;

        public final static int taosku_checkbox_bg = 2130838013;
        public final static int ic_launcher = 2130837749;

        /**
         * Declaration order in this class has no effect on any value, so an entry can move between
         * groups without changing its id.
         */
        public final static int ic_split_dot = 2130837752;
        public final static int list_item_bg = 2130837778;
        public final static int taosku_prop_bg_nor = 2130838020;
        public final static int taosku_sn_btn_bg = 2130838026;
    }

    /**
     * Color resource ids, not ARGB values: pass them through Resources.getColor or
     * ContextCompat.getColor first, because TextView.setTextColor or Paint.setColor would take the
     * id itself as a color. The 60 values run from 2131427721 to 2131427780 with each used once.
     */
    public final static class Color {

        public final static int taosku_black = 2131427726;
        public final static int taosku_gray = 2131427727;
        public final static int taosku_orange = 2131427725;
        public final static int taosku_white = 2131427724;
        public final static int taosku_transparent = 2131427722;
        public final static int taosku_half_transparent = 2131427721;

        public final static int taosku_divider_backgroud = 2131427723;
        public final static int taosku_f5 = 2131427741;
        public final static int taosku_common_text_fg = 2131427751;
        public final static int taosku_a = 2131427732;
        public final static int taosku_d = 2131427735;
        public final static int taosku_tips = 2131427748;
        public final static int taosku_text_accessory = 2131427746;
        public final static int taosku_sku_bg = 2131427747;
        public final static int taosku_f7 = 2131427742;

        public final static int taosku_page_background = 2131427743;
        public final static int taosku_progress_dark_backgroud = 2131427744;
        public final static int taosku_progress_dark_foregroud = 2131427745;
        public final static int taosku_shop_high_bg = 2131427749;
        public final static int taosku_tabwidget = 2131427750;
        public final static int taosku_title_text_fg = 2131427753;
        public final static int taosku_tmall_text_fg = 2131427752;

        /**
         * The three taodetail_core_external_circular_progress colors share a name prefix with
         * entries in Dimen and Layout, but each is looked up only through the API for its own
         * type.
         */
        public final static int taodetail_core_external_circular_progress_ringcolor = 2131427778;
        public final static int taodetail_core_external_circular_progress_textcolor = 2131427779;
        public final static int taodetail_core_external_circular_progress_background = 2131427780;

        /**
         * These short-suffix taosku_ colors and the detail_ colors with the same suffixes are
         * different ids: taosku_3 is 2131427728 while detail_3 is 2131427763, so one set cannot
         * stand in for the other.
         */
        public final static int taosku_3 = 2131427728;
        public final static int taosku_4 = 2131427729;
        public final static int taosku_4d = 2131427737;
        public final static int taosku_4e = 2131427738;
        public final static int taosku_6 = 2131427730;
        public final static int taosku_9 = 2131427731;
        public final static int taosku_b = 2131427733;
        public final static int taosku_c = 2131427734;
        public final static int taosku_cf = 2131427739;
        public final static int taosku_e = 2131427736;
        public final static int taosku_e5 = 2131427740;

        /**
         * The detail_ colors take the 24 values 2131427754 through 2131427777.
         */
        public final static int detail_3 = 2131427763;
        public final static int detail_4 = 2131427764;
        public final static int detail_4d = 2131427772;
        public final static int detail_4e = 2131427773;
        public final static int detail_6 = 2131427765;
        public final static int detail_9 = 2131427766;
        public final static int detail_a = 2131427767;
        public final static int detail_b = 2131427768;
        public final static int detail_black = 2131427758;
        public final static int detail_c = 2131427769;
        public final static int detail_cf = 2131427774;
        public final static int detail_d = 2131427770;
        public final static int detail_e = 2131427771;
        public final static int detail_e5 = 2131427775;
        public final static int detail_f5 = 2131427776;
        public final static int detail_f7 = 2131427777;
        public final static int detail_gray = 2131427759;
        public final static int detail_green = 2131427760;
        public final static int detail_half_orange_light_2 = 2131427754;
        public final static int detail_orange = 2131427761;
        public final static int detail_orange_light_1 = 2131427762;
        public final static int detail_transparent = 2131427755;
        public final static int detail_white = 2131427756;
        public final static int detail_white_70 = 2131427757;
    }

    /**
     * Dimension ids; Resources.getDimensionPixelSize or getDimension converts each one for the
     * current display density, so the raw int is never a size. The nine values cover 2131165472
     * through 2131165480 once each.
     */
    public final static class Dimen {
        public final static int taosku_progress_font_size = 2131165474;
        public final static int taosku_sku_view_horizontal_margin = 2131165473;
        public final static int taosku_loading_mask_size = 2131165472;

        /**
         * getDimensionPixelSize returns a whole pixel count and getDimension a float, so a ring
         * size read with one and a ring width read with the other can be off by a fraction of a
         * pixel.
         */
        public final static int taodetail_core_external_loading_mask_size = 2131165475;
        public final static int taodetail_core_external_circular_progress_ringsize = 2131165476;
        public final static int taodetail_core_external_circular_progress_ringwidth = 2131165477;
        public final static int taodetail_core_external_circular_progress_margintop = 2131165478;
        public final static int taodetail_core_external_circular_progress_marginbottom = 2131165479;
        public final static int taodetail_core_external_circular_progress_textsize = 2131165480;
    }

    /**
     * Style ids, usable as a theme, with setTextAppearance, with PopupWindow.setAnimationStyle or
     * as a view's default style; TaoskuPopupAnimation sits in this class too, so it is a style id,
     * not an animation id.
     */
    public final static class Style {
        public final static int TaoskuPopupAnimation = 2131361987;
        public final static int TextView_AreaTitle = 2131361985;
        public final static int Theme_TextView_SpinnerNormal = 2131361990;
        public final static int Theme_TextView_SettingsItemTitle = 2131361988;
        public final static int Theme_TBDialog = 2131361989;
        public final static int TextView_SubText2 = 2131361986;

        /**
         * Button_Normal and TextView_SectionText lie below the 2131361985 to 2131361991 run that
         * holds the other seven styles, Button_NormalGray included.
         */
        public final static int Button_Normal = 2131361934;
        public final static int Button_NormalGray = 2131361991;
        public final static int TextView_SectionText = 2131361936;
    }

    /**
     * View ids for findViewById, which returns null when no view in the searched hierarchy has the
     * id, so a caller must search the view inflated from the matching layout. Every value except
     * cart and progress falls in 2131297184 through 2131297267, and no two entries share a value.
     */
    public final static class Id {
        public final static int taodetail_cancel = 2131297190;
        public final static int taodetail_refresh = 2131297189;
        public final static int taodetail_neterror_popu = 2131297184;
        public final static int taodetail_errortext = 2131297185;
        public final static int taodetail_buttons = 2131297187;
        /**
         * The Neutral, Cancel and OK button ids are distinct, so one click listener can tell the
         * buttons apart by View.getId().
         */
        public final static int taodetail_TBDialog_buttons_Neutral = 2131297199;
        public final static int taodetail_TBDialog_buttons_Cancel = 2131297198;
        public final static int taodetail_TBDialog_buttons_OK = 2131297200;

        /**
         * confirm, cartandbuy and buy are three different ids; cart below is one of the two values
         * outside this class's main run.
         */
        public final static int confirm = 2131297215;
        public final static int cartandbuy = 2131297213;
        public final static int cascade_listview = 2131297221;
        public final static int textview = 2131297219;
        public final static int cart = 2131296881;
        public final static int hotalk_menu_view_layout = 2131297220;
        public final static int forward_detail_page = 2131297223;
        public final static int forward_detail = 2131297222;
        public final static int arrow_image = 2131297224;

        public final static int mask_layout = 2131297239;
        public final static int glassscaleimagelayout = 2131297240;
        public final static int skuselectlayout = 2131297244;
        public final static int select = 2131297246;
        public final static int imageviewtouch = 2131297241;
        public final static int zoomButtons = 2131297243;
        public final static int buy = 2131297214;

        public final static int txview_popupwindow = 2131297242;
        public final static int progress = 2131297055;
        public final static int price_text = 2131297250;
        public final static int sep3 = 2131297245;
        public final static int qu_price = 2131297248;
        public final static int qu_text = 2131297249;
        public final static int select_text = 2131297247;
        public final static int progressLayout = 2131297233;

        public final static int fl_skucard_sku = 2131297232;

        public final static int sku_compontents_layout = 2131297258;
        public final static int detail_sku_service_content = 2131297251;
        public final static int detail_sku_service_price = 2131297252;
        public final static int detail_sku_service_checkbox = 2131297253;
        public final static int sku_scroll = 2131297254;
        public final static int sku_scroll_content = 2131297255;
        public final static int sku_forward_detail_layout = 2131297256;
        public final static int detail_sku_limit = 2131297262;
        public final static int detail_sku_sn_main_layout = 2131297261;

        /**
         * Value order need not follow declaration order: detail_sku_limit_count at 2131297267
         * comes right after taosku_main_container at 2131297203.
         */
        public final static int detail_sku_sn_minus = 2131297264;
        public final static int detail_sku_sn_numtv = 2131297265;
        public final static int detail_sku_sn_plus = 2131297266;
        public final static int taosku_main_container = 2131297203;
        public final static int detail_sku_limit_count = 2131297267;



        public final static int extern = 2131297208;

        public final static int taosku_ll_sn_num = 2131297263;

        public final static int sku_area_title_layout = 2131297206;
        public final static int sku_area_content = 2131297207;
        public final static int detail_buy_tips = 2131297212;
        public final static int ln_detail_buy_tips = 2131297211;
        public final static int bottombar = 2131297210;
        public final static int skucard_divider = 2131297230;




        /**
         * These two are view ids; the colors, dimensions and layout with circular_progress in
         * their names live in other classes and are no use to findViewById.
         */
        public final static int taodetail_uik_circularProgress = 2131297201;
        public final static int taodetail_uik_progressText = 2131297202;

        /**
         * The skucard ids carry btn_, img_, tv_ and ll_ name prefixes, but findViewById only
         * returns a View, so a caller's cast must match the view type the layout declares or it
         * fails with ClassCastException.
         */
        public final static int btn_skucard_closecard = 2131297237;
        public final static int img_skucard_photo = 2131297238;
        public final static int tv_skucard_price = 2131297234;
        public final static int tv_skucard_quantity = 2131297235;
        public final static int tv_sku_choosed = 2131297236;
        public final static int skupage_bottombar_layout = 2131297231;
        public final static int skucard_top = 2131297227;
        public final static int ll_skucard_title = 2131297229;
        public final static int skucard_content = 2131297228;
        public final static int skucardcard_all = 2131297226;

        public final static int sku_service_view_layout = 2131297260;
        public final static int sku_number_view_layout = 2131297259;
        public final static int sku_native_view_layout = 2131297257;

        public final static int sku_area_container = 2131297204;
        public final static int sku_area_title = 2131297205;

        public final static int devider = 2131297225;

        public final static int sku_cascade_car1 = 2131297216;
        public final static int sku_cascade_car2 = 2131297217;
        public final static int sku_cascade_car3 = 2131297218;

        public final static int sku_area_divider = 2131297209;
        /**
         * The remaining taodetail_ ids, together with the taodetail_ entries at the top of this
         * class, fill 2131297184 through 2131297200; taodetail_uik_ takes the next two values.
         */
        public final static int taodetail_TBDialog_buttons = 2131297197;
        public final static int taodetail_TBDialog_buttons_bg = 2131297195;
        public final static int taodetail_TBDialog_buttons_line = 2131297196;
        public final static int taodetail_TBDialog_content_coustom = 2131297192;
        public final static int taodetail_TBDialog_content_ly = 2131297191;
        public final static int taodetail_TBDialog_content_message = 2131297194;
        public final static int taodetail_TBDialog_icon = 2131297193;
        public final static int taodetail_imageView = 2131297186;
        public final static int taodetail_set = 2131297188;

    }

    /**
     * Layout ids for LayoutInflater.inflate or setContentView; the views named in Id exist only
     * inside a hierarchy inflated from a layout. The 20 values fill 2130903156 through 2130903175
     * once each.
     */
    public final static class Layout {

        /**
         * This layout shares its name with colors and dimensions above, but as a layout id it is
         * passed only to inflation calls.
         */
        public final static int taodetail_core_external_circular_progress = 2130903158;
        public final static int taodetail_core_dialog_connecterror_layout = 2130903156;
        public final static int taodetail_core_dialog_tb_container = 2130903157;
        public final static int taosku_cascade_menu_view = 2130903164;
        public final static int taosku_fragment = 2130903166;
        public final static int taosku_fragment_hybrid = 2130903167;

        public final static int taosku_cascade_menu_text = 2130903163;

        public final static int taosku_include_title_view = 2130903168;
        public final static int taosku_cascade_list = 2130903162;

        public final static int taosku_loading_mask = 2130903169;
        public final static int taosku_scaleimage = 2130903170;

        public final static int taosku_select = 2130903171;
        public final static int taosku_bottombar = 2130903161;
        public final static int taosku_forward_native = 2130903165;

        public final static int taosku_activity_main = 2130903159;
        public final static int taosku_sku = 2130903174;
        public final static int taosku_area_view = 2130903160;
        public final static int taosku_service_unit_view = 2130903173;
        public final static int taosku_sn = 2130903175;
        public final static int taosku_service_line = 2130903172;

    }
}
