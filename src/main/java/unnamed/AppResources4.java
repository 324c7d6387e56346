/*
 * Maps fixed names to int identifier values, spread over six static nested classes and nothing
 * else: there are no methods, no mutable state and no call order to respect. Most fields get a
 * literal in their declaration and are therefore constant variables, whose values Java copies into
 * every class that reads them when that class is compiled. The others are declared blank and set
 * exactly once in the static block of their own nested class, so they are read from the field at
 * run time, and the first such read makes that nested class initialize. Every value in one nested
 * class has the same upper 16 bits, and no two nested classes share them.
 */
package unnamed;

/**
 * Declares only the six nested classes, so it acts purely as their namespace. Because one member
 * class is named String, the simple name String anywhere inside this outer class means
 * AppResources4.String and not java.lang.String; code added here that needs text must spell out
 * java.lang.String. Neither this class nor any nested class declares a constructor, so Java gives
 * each a public no-argument one, yet an instance would carry nothing because every field is
 * static.
 */
public final class AppResources4 {

    /**
     * Forty-two fields, declared so that each constant value is larger than the one above it; the
     * four blank fragment_ fields sit in their name position and, once assigned, continue that
     * rising sequence. Low halves run from 0x0000 to 0x002C, and three values in that span,
     * 0x0008, 0x001B and 0x001C, belong to no field here, so a value taken from one of those holes
     * or above 0x002C would not equal any existing Anim field.
     */
    public static final class Anim {
        /**
         * A constant variable: a class that reads ab__popup_enter compiles the literal 0x7f040000
         * into itself, so editing this literal changes what such a class sees only after it is
         * recompiled too, and that read never triggers initialization of Anim. The pair ends at
         * ab__popup_exit on the next line, one value higher at 0x7f040001.
         */
        public static final int ab__popup_enter=0x7f040000;
        public static final int ab__popup_exit=0x7f040001;
        /**
         * anim_down, anim_down_in and anim_down_out take the consecutive low values 2, 3 and 4 in
         * the same order as their names, and anim_up on the line after them takes 5, so in this
         * stretch the alphabetical order of the names and the order of the values agree.
         */
        public static final int anim_down=0x7f040002;
        public static final int anim_down_in=0x7f040003;
        public static final int anim_down_out=0x7f040004;
        public static final int anim_up=0x7f040005;
        /**
         * The in and out variants sit on adjacent values, 0x7f040006 and 0x7f040007. The constant
         * after them jumps to 0x7f040009 for fade_in, so 0x7f040008 is held by no field in Anim.
         */
        public static final int calendarsdk_slide_bottom_in=0x7f040006;
        public static final int calendarsdk_slide_bottom_out=0x7f040007;
        /**
         * fade_in and fade_out take 9 and 10 in the low half (0x09 and 0x0A), and the fast_ pair
         * right below takes 11 and 12, so the four fade variants form one unbroken run that ends
         * just before the blank fragment_ fields.
         */
        public static final int fade_in=0x7f040009;
        public static final int fade_out=0x7f04000A;
        public static final int fast_fade_in=0x7f04000B;
        public static final int fast_fade_out=0x7f04000C;
        /**
         * Declared without an initializer, so unlike its neighbours this is not a constant
         * variable: it cannot be a switch case label or an annotation element value, and every
         * read fetches the field at run time, first initializing Anim if that has not yet
         * happened. Java demands that the static block assign it exactly once; removing that
         * assignment or adding a second one is a compile error.
         */
        public static final int fragment_in_from_left;
        /**
         * Gets 0x7f04000E from the static block, one above fragment_in_from_left. Together the
         * four fragment_ fields cover 0x0D to 0x10 and close the gap between fast_fade_out at 0x0C
         * and notification_fade_in at 0x11.
         */
        public static final int fragment_in_from_right;
        public static final int fragment_out_to_left;
        public static final int fragment_out_to_right;
        /**
         * Resumes the constant run right after the blank fragment_ values: notification_fade_in is
         * 0x11, which is 17, and notification_fade_out on the next line is 0x12, which is 18, in
         * the low half.
         */
        public static final int notification_fade_in=0x7f040011;
        public static final int notification_fade_out=0x7f040012;
        /**
         * push_bottom_in and push_bottom_out take 0x13 and 0x14, then push_down_out and push_up_in
         * take 0x15 and 0x16. An in variant may sit above an out variant here, as push_up_in is
         * one above push_down_out, so the words in and out in a name fix neither parity nor
         * relative order of the values.
         */
        public static final int push_bottom_in=0x7f040013;
        public static final int push_bottom_out=0x7f040014;
        public static final int push_down_out=0x7f040015;
        public static final int push_up_in=0x7f040016;
        /**
         * The four slide_ fields hold 0x17 through 0x1A, in name order. The constant after them
         * jumps to 0x1D, leaving 0x1B and 0x1C held by no field in this class.
         */
        public static final int slide_in_from_bottom=0x7f040017;
        public static final int slide_in_from_top=0x7f040018;
        public static final int slide_out_to_bottom=0x7f040019;
        public static final int slide_out_to_top=0x7f04001A;
        /**
         * This scale_in and scale_out pair opens the run after the gap, at 0x1D and 0x1E; the
         * tf_slide_ pair on the next two lines continues it at 0x1F and 0x20.
         */
        public static final int taosku_scale_in=0x7f04001D;
        public static final int taosku_scale_out=0x7f04001E;
        public static final int tf_slide_in_top=0x7f04001F;
        public static final int tf_slide_out_top=0x7f040020;
        /**
         * These four lines take 0x21 through 0x24 one after another, and the uikit_ fields below
         * pick up at 0x25, so there is no hole between the two groups.
         */
        public static final int tm_fun_interaction_exit_anim=0x7f040021;
        public static final int tm_search_blow_up=0x7f040022;
        public static final int tm_window_grow_fade_in=0x7f040023;
        public static final int tm_window_shrink_fade_out=0x7f040024;
        /**
         * The eight uikit_ fields hold 0x25 to 0x2C in declaration order; uikit_shake, at
         * 0x7f04002C, is the highest value in Anim.
         */
        public static final int uikit_cycle_7=0x7f040025;
        public static final int uikit_filter_fadein=0x7f040026;
        public static final int uikit_filter_fadeout=0x7f040027;
        public static final int uikit_filter_fold=0x7f040028;
        public static final int uikit_filter_select=0x7f040029;
        public static final int uikit_filter_unfold=0x7f04002A;
        public static final int uikit_filter_unselect=0x7f04002B;
        public static final int uikit_shake=0x7f04002C;

        static {
            // Runs once, when Anim is initialized: on the first read of one of these four fields
            // or another active use of the class, but not on a read of any constant field. A
            // static initializer placed above this block in Anim that reads one of these fields by
            // simple name is rejected because the field is not yet definitely assigned; read by
            // qualified name there it would get 0. After this block each field keeps the value
            // written here.
            fragment_in_from_left=0x7f04000D;
            fragment_in_from_right=0x7f04000E;
            fragment_out_to_left=0x7f04000F;
            // The four assignments give consecutive values in declaration order and end at
            // 0x7f040010, so the last blank field sits directly below notification_fade_in at
            // 0x7f040011 without sharing a value with it.
            fragment_out_to_right=0x7f040010;
        }
    }
    /**
     * Holds view identifiers whose low halves span 0x0000, held by disabled, to 0x05D1, held by
     * menu_item_overflow. Unlike Anim, the declarations follow name order only, so values that are
     * numerically adjacent are scattered over the class and over its static block; checking
     * whether a value is already used means searching both places.
     */
    public static final class Id {
        /**
         * Names are ordered by character code, so upper-case names such as STYLE_CAT, at
         * 0x7f09000F, come before every lower-case one, and STYLE_CAT_WITH_BG and STYLE_ITEM
         * follow at 0x10 and 0x11. The same ordering puts mdActiveViewPosition before md__content
         * further down, because upper-case letters have lower codes than the underscore.
         */
        public static final int STYLE_CAT=0x7f09000F;
        public static final int STYLE_CAT_WITH_BG=0x7f090010;
        public static final int STYLE_ITEM=0x7f090011;
        /**
         * Name order does not give value order: action_more is 0x7f09020E and action_more_item
         * 0x7f09020F, but actionbar just below drops to 0x7f090039 while actionbar_actions rises
         * again to 0x7f09020C. Between them, the actionbar_ fields from actionbar_home to
         * actionbar_text plus these two action_ fields take every low value from 0x0204 through
         * 0x0211.
         */
        public static final int action_more=0x7f09020E;
        public static final int action_more_item=0x7f09020F;
        public static final int actionbar=0x7f090039;
        public static final int actionbar_actions=0x7f09020C;
        public static final int actionbar_home=0x7f090204;
        public static final int actionbar_home_is_back=0x7f090209;
        public static final int actionbar_home_left=0x7f090208;
        public static final int actionbar_item=0x7f09020D;
        public static final int actionbar_plus=0x7f09020B;
        public static final int actionbar_progress=0x7f090210;
        public static final int actionbar_text=0x7f090211;
        public static final int actionbar_title=0x7f090206;
        public static final int actionbar_title_indicator=0x7f090207;
        public static final int actionbar_title_view=0x7f090205;
        public static final int actionbar_view_plus=0x7f09020A;
        /**
         * Blank, like every field in Id that lacks an initializer; it receives 0x7f090264 in the
         * static block at the end of Id. Its neighbours by value mix both kinds: font_price 0x0260
         * is constant, price 0x0261 and myorders 0x0262 are blank, font_mycar_myorders 0x0263 is
         * constant, and wait_for_pay 0x0265 is blank again.
         */
        public static final int all_order_jiantou;
        public static final int arrow_image=0x7f0903C8;
        public static final int arrow_left=0x7f090549;
        public static final int arrow_right=0x7f090070;
        public static final int backgroundLayout=0x7f0905B6;
        public static final int bannercover_item=0x7f09057E;
        /**
         * Part of the lowest run in Id: every low value from 0x0000, held by disabled, to 0x0025,
         * held by lazy, belongs to a constant field. For instance pullFromStart is 0x0001,
         * pullFromEnd 0x0002, both 0x0003 and manualOnly 0x0004, although these declarations lie
         * far apart in the listing.
         */
        public static final int both=0x7f090003;
        public static final int bottom=0x7f09004A;
        /**
         * rightToLeft, bottomToTop, leftToRight and topToBottom hold 0x001C, 0x001D, 0x001E and
         * 0x001F, one consecutive run in that order even though their declarations are spread
         * across the class by spelling; slow, middle, fast, radical, smart and lazy then take
         * 0x0020 to 0x0025.
         */
        public static final int bottomToTop=0x7f09001D;
        public static final int bottom_divider=0x7f09052C;
        public static final int bottombar=0x7f0903BA;
        /**
         * Blank; set to 0x7f0902F5 in the static block. The four blank selector lists brand_,
         * model_, series_ and year_select_list hold 0x02F5, 0x02F8, 0x02FB and 0x02FE, three
         * apart, and the img_ and name_ ..._selected fields fill the two values after each:
         * img_year_selected 0x02F6 and name_year_selected 0x02F7 come right after
         * brand_select_list.
         */
        public static final int brand_select_list;
        public static final int btn;
        /**
         * btnId, at 0x7f0904E4, sits between the tmDialog_ fields, which hold 0x04DE to 0x04E3,
         * and tm_dialog_messageText at 0x04E5, so the whole span from 0x04DE to 0x04E5 is in use
         * although its names are scattered by spelling.
         */
        public static final int btnId=0x7f0904E4;
        /**
         * Blank, assigned 0x7f090250. The about_us fields interleave blank and constant entries
         * across 0x0240 to 0x0251: iv_about_us_seperator 0x0244 is constant,
         * rlay_about_us_copyright 0x0246 blank, tv_about_us_copyright 0x0247 constant, and this
         * field with iv_about_us_new, at 0x0251, closes the run.
         */
        public static final int btn_about_us_update;
        public static final int btn_car_archive;
        public static final int btn_initAgoo;
        /**
         * btn_left starts a run that continues in the static block: textview_left 0x02EB,
         * top_title 0x02ED, sec_title 0x02EE and textview_right 0x02EF are blank, while
         * textview_city 0x02EC is constant, so the run 0x02EA to 0x02EF mixes the two kinds of
         * field.
         */
        public static final int btn_left=0x7f0902EA;
        public static final int btn_logout;
        public static final int btn_sendMsg1;
        /**
         * The skucard fields and their neighbours take every low value from 0x03CA,
         * skucardcard_all, to 0x03D7, mask_layout; this one sits at 0x03D5, between tv_sku_choosed
         * at 0x03D4 and img_skucard_photo at 0x03D6.
         */
        public static final int btn_skucard_closecard=0x7f0903D5;
        public static final int btn_un_register;
        public static final int btn_user_name;
        /**
         * The same simple name buy also exists in String with 0x7f0802CA; the two are different
         * fields with different values, so code reading them must qualify as Id.buy or String.buy.
         * Here cartandbuy 0x03BD, buy 0x03BE and confirm 0x03BF are adjacent, and String.confirm,
         * 0x7f0802CC, again differs.
         */
        public static final int buy=0x7f0903BE;
        /**
         * The calendar-related ids share the range 0x02D2 to 0x02D9: scene_month 0x02D2, navbar
         * 0x02D3, calendar_view_scroll_container 0x02D4, calendar_bottom_bar 0x02D5 and the
         * scene_main fields from 0x02D6 to 0x02D8, with scene_new_schedule at 0x02D9.
         */
        public static final int calendar_bottom_bar=0x7f0902D5;
        public static final int calendar_view_scroll_container=0x7f0902D4;
        public static final int car_brand;
        public static final int car_location;
        public static final int car_name;
        public static final int car_name_btn;
        public static final int car_name_icon;
        /**
         * notification_bar 0x02E7, car_notification 0x02E8 and close_notification 0x02E9 are
         * adjacent by value even though the alphabet places them far apart, and btn_left follows
         * at 0x02EA.
         */
        public static final int car_notification=0x7f0902E8;
        public static final int car_select_list;
        /**
         * Blank, assigned 0x7f090271; the run continues with shopping_jiantou 0x0272, feedback
         * 0x0273 and feedback_jiantou 0x0274, all blank.
         */
        public static final int cart;
        public static final int cartandbuy=0x7f0903BD;
        public static final int cascade_listview=0x7f0903C5;
        public static final int category_icon=0x7f090524;
        public static final int category_list;
        public static final int category_title=0x7f090525;
        public static final int category_unread_bg=0x7f090527;
        public static final int category_unread_container=0x7f090526;
        public static final int category_unread_content=0x7f090528;
        public static final int change_suit=0x7f09000A;
        public static final int channel_scroller=0x7f09057B;
        public static final int checked=0x7f0905AD;
        public static final int childList=0x7f0905B9;
        public static final int choice=0x7f090058;
        public static final int city_select_list;
        public static final int close=0x7f09051F;
        public static final int close_notification=0x7f0902E9;
        /**
         * common_mask, common_mask_icon and common_mask_tips are blank, while common_mask_view
         * below is constant, even though the names share a prefix. The values are far apart too:
         * common_mask gets 0x003A, between actionbar 0x0039 and left 0x003B, while
         * common_mask_view is 0x057F and the icon and tips fields 0x0580 and 0x0581.
         */
        public static final int common_mask;
        public static final int common_mask_icon;
        public static final int common_mask_tips;
        public static final int common_mask_view=0x7f09057F;
        public static final int confirm=0x7f0903BF;
        /**
         * The clipwatcher fields occupy 0x04CF to 0x04D8 apart from relative at 0x04D0 and divider
         * at 0x04D6, which fall inside that span; contacts_clipwatcher_pic 0x0567 and
         * contacts_clipwatcher_icon 0x0568 form a second, separate pair.
         */
        public static final int contacts_clipwatcher_access=0x7f0904D8;
        public static final int contacts_clipwatcher_close=0x7f0904D7;
        public static final int contacts_clipwatcher_content=0x7f0904D2;
        public static final int contacts_clipwatcher_custom=0x7f0904D3;
        public static final int contacts_clipwatcher_extraImg=0x7f0904D4;
        public static final int contacts_clipwatcher_extraText=0x7f0904D5;
        public static final int contacts_clipwatcher_icon=0x7f090568;
        public static final int contacts_clipwatcher_image=0x7f0904D1;
        public static final int contacts_clipwatcher_pic=0x7f090567;
        public static final int contacts_clipwatcher_title=0x7f0904CF;
        /**
         * arrow_left 0x0549, container 0x054A and cursor 0x054B lie directly below the
         * xlistview_footer_ range, whose first entry, xlistview_footer_shadow, holds 0x054D and is
         * preceded by xlistview_footer_content at 0x054C.
         */
        public static final int container=0x7f09054A;
        public static final int content=0x7f0902C1;
        public static final int content_listView;
        public static final int coupon_btn;
        public static final int coupon_icon;
        public static final int cursor=0x7f09054B;
        public static final int detail_buy_tips=0x7f0903BC;
        public static final int detail_jiantou;
        /**
         * The logistics group holds five consecutive values: mycar_logistics 0x021F,
         * pic_mycar_logistics 0x0220, font_mycar_logistics 0x0221, this field 0x0222 and
         * time_mycar_logistics 0x0223. mycar_message, pic_mycar_message and num_mycar_message sit
         * just below at 0x021C to 0x021E.
         */
        public static final int detail_mycar_logistics=0x7f090222;
        public static final int detail_sku_limit=0x7f0903EE;
        public static final int detail_sku_limit_count=0x7f0903F3;
        public static final int detail_sku_service_checkbox=0x7f0903E5;
        public static final int detail_sku_service_content=0x7f0903E3;
        public static final int detail_sku_service_price=0x7f0903E4;
        public static final int detail_sku_sn_main_layout=0x7f0903ED;
        /**
         * The minus, numtv and plus fields take 0x03F0, 0x03F1 and 0x03F2 in that order;
         * detail_sku_limit sits below at 0x03EE, taosku_ll_sn_num at 0x03EF and
         * detail_sku_limit_count above at 0x03F3.
         */
        public static final int detail_sku_sn_minus=0x7f0903F0;
        public static final int detail_sku_sn_numtv=0x7f0903F1;
        public static final int detail_sku_sn_plus=0x7f0903F2;
        public static final int devider=0x7f0903C9;
        public static final int disabled=0x7f090000;
        public static final int dismiss=0x7f090057;
        public static final int divider=0x7f0904D6;
        /**
         * The edit_event fields hold 0x02DA to 0x02DD, but not in name order: edit_event_maintain
         * is 0x02DA, edit_event_txt_title 0x02DB, edit_event_start_time 0x02DC and this one
         * 0x02DD, with exit_layout2 next at 0x02DE.
         */
        public static final int edit_event_btn_alarm=0x7f0902DD;
        public static final int edit_event_maintain=0x7f0902DA;
        public static final int edit_event_start_time=0x7f0902DC;
        public static final int edit_event_txt_title=0x7f0902DB;
        /**
         * The error_ fields cover 0x05AE to 0x05B2 but their value order differs from name order:
         * error_icon 0x05AE, error_text 0x05AF, error_title 0x05B0, error_subTitle 0x05B1 and
         * error_button 0x05B2. error_view, at 0x05C3, is outside that run.
         */
        public static final int error_button=0x7f0905B2;
        public static final int error_icon=0x7f0905AE;
        public static final int error_subTitle=0x7f0905B1;
        public static final int error_text=0x7f0905AF;
        public static final int error_title=0x7f0905B0;
        public static final int error_view=0x7f0905C3;
        public static final int exit_layout2=0x7f0902DE;
        public static final int extern=0x7f0903B8;
        public static final int fast=0x7f090022;
        /**
         * Blank, assigned 0x7f090273. From 0x0271 to 0x027C only font_setting, 0x0276, and
         * label_manage_address, 0x0278, are constants; cart, shopping_jiantou, this field,
         * feedback_jiantou, settings, setting_jiantou, content_listView, btn_logout, pic_setting
         * and setting_content are set in the static block.
         */
        public static final int feedback;
        public static final int feedback_jiantou;
        public static final int filter_child_text=0x7f0905BE;
        public static final int filter_group_text=0x7f0905C0;
        public static final int fl_skucard_sku=0x7f0903D0;
        public static final int flip=0x7f090008;
        public static final int font_get_cart_time;
        public static final int font_mycar_logistics=0x7f090221;
        public static final int font_mycar_myorders=0x7f090263;
        public static final int font_price=0x7f090260;
        public static final int font_setting=0x7f090276;
        public static final int font_weihao=0x7f09025E;
        public static final int forward_detail=0x7f0903C6;
        public static final int forward_detail_page=0x7f0903C7;
        public static final int fragment_container=0x7f090538;
        public static final int get_card_time;
        public static final int getmore_bg=0x7f090585;
        public static final int getmore_left=0x7f090586;
        public static final int glassscaleimagelayout=0x7f0903D8;
        /**
         * gongliebtn and gongliicon are blank and hold 0x02DF and 0x02E1; the run continues with
         * meter_text 0x02E0, weizhangbtn 0x02E2, gujiabtn 0x02E3 and quxiaobtn 0x02E4, every one
         * of them blank, so this whole span of six values is fixed only in the static block.
         */
        public static final int gongliebtn;
        public static final int gongliicon;
        public static final int gridview=0x7f09000C;
        public static final int gridview_item_button;
        public static final int groupList=0x7f0905B8;
        public static final int guess_car_info;
        public static final int guide_cover=0x7f090363;
        /**
         * guide_cover_tag_key_id and guide_cover_tag_key_listener take the low values 0x0037 and
         * 0x0038, far from guide_cover itself at 0x0363, and standalone_action at 0x0036 sits just
         * below them.
         */
        public static final int guide_cover_tag_key_id=0x7f090037;
        public static final int guide_cover_tag_key_listener=0x7f090038;
        public static final int guide_view;
        public static final int gujiabtn;
        public static final int header_container=0x7f09052D;
        public static final int header_indicator=0x7f09052E;
        public static final int header_title=0x7f09052F;
        public static final int horizontal=0x7f09005D;
        public static final int hotBackground=0x7f090013;
        public static final int hotBar=0x7f090012;
        public static final int hotalk_menu_view_layout=0x7f0903C4;
        /**
         * icon and title take 0x02F1 and 0x02F2, just above the selector lists that start with
         * brand_select_list at 0x02F5, so both are constants sitting among mostly blank fields.
         */
        public static final int icon=0x7f0902F1;
        public static final int icon_container=0x7f090530;
        public static final int iconfont_toast_icon=0x7f09058F;
        public static final int image_choice=0x7f0905BA;
        public static final int imageviewtouch=0x7f0903D9;
        public static final int img=0x7f0905C1;
        public static final int img_brand_selected;
        public static final int img_desc=0x7f0905BD;
        public static final int img_desc_layout=0x7f0905BB;
        public static final int img_series_selected;
        public static final int img_skucard_photo=0x7f0903D6;
        public static final int img_year_selected;
        public static final int indicator=0x7f09007E;
        /**
         * The inner_mui_ fields run from 0x0016 to 0x001B, with values in this order: id_space,
         * item_image, item_title, item_price, item_original_price, item_tag; the declarations
         * instead follow spelling, so the price fields appear before item_price by value order.
         */
        public static final int inner_mui_id_space=0x7f090016;
        public static final int inner_mui_item_image=0x7f090017;
        public static final int inner_mui_item_original_price=0x7f09001A;
        public static final int inner_mui_item_price=0x7f090019;
        public static final int inner_mui_item_tag=0x7f09001B;
        public static final int inner_mui_item_title=0x7f090018;
        /**
         * The about_us block is filled without holes from main_header at 0x0240 through
         * iv_about_us_new at 0x0251; this logo box field is 0x0241 and tv_about_us_title and
         * tv_about_us_version, both blank, follow at 0x0242 and 0x0243.
         */
        public static final int iv_about_us_logo_box=0x7f090241;
        public static final int iv_about_us_new;
        public static final int iv_about_us_seperator=0x7f090244;
        public static final int label_manage_address=0x7f090278;
        public static final int labels=0x7f090541;
        public static final int layout_limit_num;
        public static final int lazy=0x7f090025;
        public static final int left=0x7f09003B;
        public static final int leftToRight=0x7f09001E;
        public static final int limittext;
        public static final int listLayout=0x7f0905B7;
        /**
         * list_getmore_parent 0x0545, list_getmore_foot 0x0546, list_getmore_progress 0x0547 and
         * list_getmore_foot_tv 0x0548 form one run; getmore_bg 0x0585, getmore_left 0x0586 and
         * list_getmore_image 0x0587 form another, about sixty values higher.
         */
        public static final int list_getmore_foot=0x7f090546;
        public static final int list_getmore_foot_tv=0x7f090548;
        public static final int list_getmore_image=0x7f090587;
        public static final int list_getmore_parent=0x7f090545;
        public static final int list_getmore_progress=0x7f090547;
        public static final int list_header_text=0x7f090304;
        public static final int list_item_grid=0x7f0902FF;
        public static final int list_item_img=0x7f090308;
        public static final int list_item_text;
        public static final int ll_check_area=0x7f090569;
        public static final int ll_skucard_title=0x7f0903CD;
        public static final int ln_detail_buy_tips=0x7f0903BB;
        /**
         * loadingView_cat_with_bg is 0x051C, loadingView_item 0x051D and loadingView_cat 0x051E,
         * so sorting these three by name does not sort them by value; close 0x051F follows
         * directly.
         */
        public static final int loadingView_cat=0x7f09051E;
        public static final int loadingView_cat_with_bg=0x7f09051C;
        public static final int loadingView_item=0x7f09051D;
        public static final int main_cartoon;
        public static final int main_header=0x7f090240;
        public static final int manualOnly=0x7f090004;
        public static final int mask1;
        public static final int mask_layout=0x7f0903D7;
        /**
         * The md-prefixed fields take 0x003D to 0x0044 in value order mdContent, mdMenu,
         * md__content, md__menu, md__drawer, mdActiveViewPosition, md__translationX,
         * md__translationY; the listing instead puts mdActiveViewPosition first because of
         * character-code ordering.
         */
        public static final int mdActiveViewPosition=0x7f090042;
        public static final int mdContent=0x7f09003D;
        public static final int mdMenu=0x7f09003E;
        public static final int md__content=0x7f09003F;
        public static final int md__drawer=0x7f090041;
        public static final int md__menu=0x7f090040;
        public static final int md__translationX=0x7f090043;
        public static final int md__translationY=0x7f090044;
        /**
         * Several menu entries are laid out as item, icon, text: menu_item_refresh 0x03FA,
         * menu_refresh_icon 0x03FB, menu_refresh_text 0x03FC; the share, search and home entries
         * follow that pattern at 0x03FD, 0x0404 and 0x0407, while the message entry adds
         * menu_message_count at 0x0403.
         */
        public static final int menu_desktop_icon=0x7f090536;
        public static final int menu_desktop_text=0x7f090537;
        public static final int menu_home_icon=0x7f090408;
        public static final int menu_home_text=0x7f090409;
        public static final int menu_image=0x7f09030D;
        public static final int menu_item_desktop=0x7f090535;
        public static final int menu_item_home=0x7f090407;
        public static final int menu_item_message=0x7f090400;
        public static final int menu_item_overflow=0x7f0905D1;
        public static final int menu_item_refresh=0x7f0903FA;
        public static final int menu_item_search=0x7f090404;
        public static final int menu_item_share=0x7f0903FD;
        public static final int menu_item_wangwang=0x7f090532;
        public static final int menu_message_count=0x7f090403;
        public static final int menu_message_icon=0x7f090401;
        public static final int menu_message_text=0x7f090402;
        public static final int menu_refresh_icon=0x7f0903FB;
        public static final int menu_refresh_text=0x7f0903FC;
        public static final int menu_search_icon=0x7f090405;
        public static final int menu_search_text=0x7f090406;
        public static final int menu_share_icon=0x7f0903FE;
        public static final int menu_share_text=0x7f0903FF;
        public static final int menu_text=0x7f09030E;
        public static final int menu_unsubscribe=0x7f090054;
        public static final int menu_wangwang_icon=0x7f090533;
        public static final int menu_wangwang_text=0x7f090534;
        /**
         * The message_ fields are all blank. message_time 0x0299, message_title 0x029A,
         * message_content 0x029B and message_detail 0x029C are adjacent, but message_count, set to
         * 0x022E, belongs to a different run that starts near my_mainLayout.
         */
        public static final int message_content;
        public static final int message_count;
        public static final int message_detail;
        public static final int message_time;
        public static final int message_title;
        public static final int messagebox_detail;
        public static final int messagebox_item_icon;
        public static final int messagebox_item_title;
        public static final int messagebox_num;
        public static final int messagebox_time;
        public static final int meter_et;
        public static final int meter_text;
        public static final int middle=0x7f090021;
        public static final int model_select_list;
        public static final int msg_btn;
        public static final int msg_text;
        public static final int msglist_list=0x7f090523;
        public static final int my_car_name;
        public static final int my_icon;
        /**
         * my_mainLayout, at 0x022B, is the only constant in the span from 0x022B to 0x023F; every
         * value from msg_btn at 0x022C to btn at 0x023F is given to a blank field, and
         * main_header, constant again, follows at 0x0240.
         */
        public static final int my_mainLayout=0x7f09022B;
        public static final int my_nick;
        public static final int mycar_logistics=0x7f09021F;
        public static final int mycar_message=0x7f09021C;
        public static final int mycar_wangwang_message=0x7f090224;
        public static final int myorders;
        public static final int name_brand_selected;
        public static final int name_series_selected;
        public static final int name_year_selected;
        public static final int navbar=0x7f0902D3;
        public static final int none=0x7f090047;
        public static final int notification_bar=0x7f0902E7;
        public static final int num_mycar_message=0x7f09021E;
        public static final int num_mycar_wangwang_message=0x7f090226;
        public static final int num_wait_for_pay;
        public static final int num_wait_for_recieve;
        public static final int num_wait_for_refund;
        public static final int num_wait_for_send;
        public static final int only_for_homepage=0x7f09000B;
        public static final int open=0x7f090521;
        public static final int order_btn;
        public static final int order_icon;
        public static final int page_num=0x7f0905BC;
        public static final int pageback=0x7f090045;
        public static final int pageback_back_img=0x7f090046;
        public static final int pic_mycar_logistics=0x7f090220;
        public static final int pic_mycar_message=0x7f09021D;
        public static final int pic_mycar_wangwang_message=0x7f090225;
        public static final int pic_setting;
        public static final int pic_wait_for_pay;
        public static final int pic_wait_for_recieve;
        public static final int pic_wait_for_refund;
        public static final int pic_wait_for_send;
        public static final int price;
        public static final int price_text=0x7f0903E2;
        public static final int progress=0x7f09031F;
        public static final int progressLayout=0x7f0903D1;
        public static final int progressbar=0x7f0905C2;
        /**
         * pullDownFromTop 0x0005 and pullUpFromBottom 0x0006 are adjacent, while pullFromStart
         * 0x0001 and pullFromEnd 0x0002 sit a few values lower; rotate 0x0007 and flip 0x0008 come
         * after, all part of the low run.
         */
        public static final int pullDownFromTop=0x7f090005;
        public static final int pullFromEnd=0x7f090002;
        public static final int pullFromStart=0x7f090001;
        public static final int pullUpFromBottom=0x7f090006;
        public static final int pull_to_refresh_image=0x7f09036B;
        public static final int qu_price=0x7f0903E0;
        public static final int qu_text=0x7f0903E1;
        public static final int quxiaobtn;
        public static final int radical=0x7f090023;
        public static final int relative=0x7f0904D0;
        public static final int reveal=0x7f090056;
        public static final int right=0x7f09003C;
        public static final int rightToLeft=0x7f09001C;
        /**
         * rlay_about_us_copyright is blank and set to 0x0246, while its divider just below is
         * constant at 0x0249, three values higher, with tv_about_us_copyright 0x0247 and
         * rlay_about_us_protocol 0x0248 between them.
         */
        public static final int rlay_about_us_copyright;
        public static final int rlay_about_us_copyright_divider=0x7f090249;
        public static final int rlay_about_us_guide;
        public static final int rlay_about_us_legend;
        public static final int rlay_about_us_protocol;
        public static final int rlay_about_us_protocol_divider=0x7f09024E;
        public static final int root=0x7f0905BF;
        public static final int rotate=0x7f090007;
        public static final int round=0x7f090014;
        public static final int roundCornerRect=0x7f090015;
        public static final int rushsurfacetop;
        public static final int scene_main=0x7f0902D6;
        public static final int scene_main_list_view=0x7f0902D7;
        public static final int scene_main_month=0x7f0902D8;
        public static final int scene_month=0x7f0902D2;
        public static final int scene_new_schedule=0x7f0902D9;
        public static final int screen=0x7f090203;
        public static final int scroll_controller=0x7f09057D;
        public static final int scroll_view=0x7f09057C;
        public static final int scrollview=0x7f09000E;
        public static final int searchbar_inner=0x7f0905C6;
        public static final int searchdoor_tabs=0x7f0905C4;
        public static final int sec_title;
        public static final int select=0x7f0903DE;
        public static final int selectIcon=0x7f09056A;
        public static final int select_text=0x7f0903DF;
        public static final int sep3=0x7f0903DD;
        public static final int series_select_list;
        public static final int setting_btn;
        public static final int setting_content;
        public static final int setting_icon;
        public static final int setting_jiantou;
        public static final int settings;
        public static final int settings_about_us_item=0x7f090245;
        public static final int shopping_jiantou;
        /**
         * The sku_area fields hold 0x03B4 to 0x03B7 and 0x03B9; extern takes the value in between
         * at 0x03B8, and bottombar 0x03BA, ln_detail_buy_tips 0x03BB and detail_buy_tips 0x03BC
         * follow before cartandbuy at 0x03BD.
         */
        public static final int sku_area_container=0x7f0903B4;
        public static final int sku_area_content=0x7f0903B7;
        public static final int sku_area_divider=0x7f0903B9;
        public static final int sku_area_title=0x7f0903B5;
        public static final int sku_area_title_layout=0x7f0903B6;
        public static final int sku_cascade_car1=0x7f0903C0;
        public static final int sku_cascade_car2=0x7f0903C1;
        public static final int sku_cascade_car3=0x7f0903C2;
        /**
         * The sku_ layout ids are contiguous: sku_scroll 0x03E6, sku_scroll_content 0x03E7,
         * sku_forward_detail_layout 0x03E8, sku_native_view_layout 0x03E9, sku_compontents_layout
         * 0x03EA, sku_number_view_layout 0x03EB, sku_service_view_layout 0x03EC, then
         * detail_sku_sn_main_layout 0x03ED.
         */
        public static final int sku_compontents_layout=0x7f0903EA;
        public static final int sku_forward_detail_layout=0x7f0903E8;
        public static final int sku_native_view_layout=0x7f0903E9;
        public static final int sku_number_view_layout=0x7f0903EB;
        public static final int sku_scroll=0x7f0903E6;
        public static final int sku_scroll_content=0x7f0903E7;
        public static final int sku_service_view_layout=0x7f0903EC;
        public static final int skucard_content=0x7f0903CC;
        public static final int skucard_divider=0x7f0903CE;
        public static final int skucard_top=0x7f0903CB;
        public static final int skucardcard_all=0x7f0903CA;
        public static final int skupage_bottombar_layout=0x7f0903CF;
        public static final int skuselectlayout=0x7f0903DC;
        public static final int slow=0x7f090020;
        public static final int smart=0x7f090024;
        public static final int snap_container=0x7f090529;
        public static final int snap_detail=0x7f09052B;
        public static final int snap_shot=0x7f09052A;
        public static final int space=0x7f090520;
        public static final int space2=0x7f090522;
        public static final int standalone_action=0x7f090036;
        public static final int sun=0x7f090055;
        /**
         * tabLabel 0x05B3, tabArrow 0x05B4 and tabLayout 0x05B5 are adjacent but ordered
         * differently from their names; backgroundLayout 0x05B6, listLayout 0x05B7, groupList
         * 0x05B8 and childList 0x05B9 continue the same run.
         */
        public static final int tabArrow=0x7f0905B4;
        public static final int tabLabel=0x7f0905B3;
        public static final int tabLayout=0x7f0905B5;
        public static final int taodetail_TBDialog_buttons=0x7f0903AD;
        public static final int taodetail_TBDialog_buttons_Cancel=0x7f0903AE;
        public static final int taodetail_TBDialog_buttons_Neutral=0x7f0903AF;
        public static final int taodetail_TBDialog_buttons_OK=0x7f0903B0;
        public static final int taodetail_TBDialog_buttons_bg=0x7f0903AB;
        public static final int taodetail_TBDialog_buttons_line=0x7f0903AC;
        public static final int taodetail_TBDialog_content_coustom=0x7f0903A8;
        public static final int taodetail_TBDialog_content_ly=0x7f0903A7;
        public static final int taodetail_TBDialog_content_message=0x7f0903AA;
        public static final int taodetail_TBDialog_icon=0x7f0903A9;
        public static final int taodetail_buttons=0x7f0903A3;
        public static final int taodetail_cancel=0x7f0903A6;
        public static final int taodetail_errortext=0x7f0903A1;
        public static final int taodetail_imageView=0x7f0903A2;
        public static final int taodetail_neterror_popu=0x7f0903A0;
        public static final int taodetail_refresh=0x7f0903A5;
        public static final int taodetail_set=0x7f0903A4;
        public static final int taodetail_uik_circularProgress=0x7f0903B1;
        public static final int taodetail_uik_progressText=0x7f0903B2;
        public static final int taosku_ll_sn_num=0x7f0903EF;
        public static final int taosku_main_container=0x7f0903B3;
        public static final int textView1;
        public static final int textview=0x7f0903C3;
        public static final int textview_city=0x7f0902EC;
        public static final int textview_left;
        public static final int textview_right;
        public static final int time=0x7f090531;
        public static final int time_mycar_logistics=0x7f090223;
        public static final int tips;
        public static final int tips_close;
        public static final int title=0x7f0902F2;
        public static final int title_bg;
        public static final int tmDialog_contentView=0x7f0904E3;
        public static final int tmDialog_divider=0x7f0904E2;
        public static final int tmDialog_titleBar=0x7f0904DE;
        public static final int tmDialog_titleBtn=0x7f0904E1;
        public static final int tmDialog_titleIcon=0x7f0904DF;
        public static final int tmDialog_titleText=0x7f0904E0;
        public static final int tm_change_suit_pull_to_refresh_image=0x7f090369;
        public static final int tm_change_suit_pull_to_refresh_text=0x7f09036A;
        public static final int tm_dialog_messageText=0x7f0904E5;
        public static final int tm_empty_view_btn_action=0x7f090584;
        public static final int tm_empty_view_description=0x7f090582;
        public static final int tm_empty_view_icon_textview=0x7f090583;
        public static final int tm_scroll_tab_container=0x7f090561;
        public static final int tm_scroll_tab_cursor=0x7f090563;
        public static final int tm_scroll_tab_layout=0x7f090562;
        public static final int tm_scroll_tab_menu_btn=0x7f09055F;
        public static final int tm_scroll_tab_scrollview=0x7f090560;
        public static final int tmall=0x7f090009;
        public static final int toast_icon=0x7f09058E;
        public static final int toast_msg=0x7f090590;
        public static final int top=0x7f09004B;
        public static final int topToBottom=0x7f09001F;
        public static final int top_title;
        public static final int triangle=0x7f090048;
        public static final int tv_about_us_copyright=0x7f090247;
        public static final int tv_about_us_guide=0x7f09024F;
        public static final int tv_about_us_legend=0x7f09024C;
        public static final int tv_about_us_protocol=0x7f09024A;
        public static final int tv_about_us_title;
        public static final int tv_about_us_version;
        public static final int tv_action_msg=0x7f0903F9;
        public static final int tv_clip_tip=0x7f09056B;
        public static final int tv_sku_choosed=0x7f0903D4;
        public static final int tv_skucard_price=0x7f0903D2;
        public static final int tv_skucard_quantity=0x7f0903D3;
        public static final int txview_popupwindow=0x7f0903DA;
        /**
         * uik_circularProgress 0x05AB and uik_progressText 0x05AC lie just below checked 0x05AD
         * and error_icon 0x05AE, while the other uik_ ids, the error buttons and item fields, sit
         * much lower at 0x0059 to 0x005C.
         */
        public static final int uik_circularProgress=0x7f0905AB;
        public static final int uik_errorButtonNag=0x7f09005A;
        public static final int uik_errorButtonPos=0x7f090059;
        public static final int uik_item_pic=0x7f09005B;
        public static final int uik_item_title=0x7f09005C;
        public static final int uik_progressText=0x7f0905AC;
        /**
         * The search bar ids take 0x05C4 to 0x05CA: searchdoor_tabs, uikit_searchbar,
         * searchbar_inner, uikit_searchedit, uikit_edit_del_btn, uikit_searchbtn_container and
         * uikit_searchbtn, in that value order, which again differs from name order.
         */
        public static final int uikit_edit_del_btn=0x7f0905C8;
        public static final int uikit_searchbar=0x7f0905C5;
        public static final int uikit_searchbtn=0x7f0905CA;
        public static final int uikit_searchbtn_container=0x7f0905C9;
        public static final int uikit_searchedit=0x7f0905C7;
        public static final int underline=0x7f090049;
        public static final int user_name;
        public static final int vertical=0x7f09005E;
        public static final int viewpager=0x7f090435;
        /**
         * Blank, assigned 0x7f090265. The order-status ids follow a stride of three: wait_for_pay
         * 0x0265, pic_wait_for_pay 0x0266, num_wait_for_pay 0x0267; then wait_for_send 0x0268, pic
         * 0x0269, num 0x026A; recieve starts at 0x026B and refund at 0x026E, so
         * num_wait_for_refund ends the set at 0x0270.
         */
        public static final int wait_for_pay;
        public static final int wait_for_recieve;
        public static final int wait_for_refund;
        public static final int wait_for_send;
        public static final int weathertext;
        public static final int webview=0x7f09000D;
        public static final int weihao;
        public static final int weizhangbtn;
        public static final int wuse_main_scroll_tab_background=0x7f090544;
        public static final int wuse_main_tab_gridview=0x7f090566;
        public static final int wuse_main_tab_gridview_title=0x7f090564;
        public static final int wuse_main_tab_menu_close_btn=0x7f090565;
        public static final int wuse_tab_gridview_line=0x7f090543;
        public static final int wuse_tab_gridview_text=0x7f090542;
        /**
         * Footer ids run from 0x054C to 0x0552 and header ids from 0x0553 to 0x055C, so
         * xlistview_header_content, at 0x0553, is one past xlistview_footer_hint_title at 0x0552;
         * within each group value order differs from name order.
         */
        public static final int xlistview_footer_content=0x7f09054C;
        public static final int xlistview_footer_hint_more_btn=0x7f090550;
        public static final int xlistview_footer_hint_textview=0x7f09054F;
        public static final int xlistview_footer_hint_title=0x7f090552;
        public static final int xlistview_footer_loading_status=0x7f09054E;
        public static final int xlistview_footer_progressbar=0x7f090551;
        public static final int xlistview_footer_shadow=0x7f09054D;
        public static final int xlistview_header_content=0x7f090553;
        public static final int xlistview_header_hint_more_btn=0x7f090558;
        public static final int xlistview_header_hint_textview=0x7f090557;
        public static final int xlistview_header_hint_title=0x7f090555;
        public static final int xlistview_header_loading_status=0x7f090556;
        public static final int xlistview_header_no_more=0x7f09055A;
        public static final int xlistview_header_no_more_image=0x7f09055B;
        public static final int xlistview_header_no_more_text=0x7f09055C;
        public static final int xlistview_header_progressbar=0x7f090559;
        public static final int xlistview_header_shadow=0x7f090554;
        public static final int year_select_list;
        public static final int zoomButtons=0x7f0903DB;

        static {
            // Assigns every blank field declared in Id, each exactly once, as Java requires of a
            // blank static final. It runs on first initialization of Id and never again; reads of
            // the constant fields do not trigger it. The values here fill holes among the
            // constants, for example all_order_jiantou at 0x0264 between font_mycar_myorders
            // 0x0263 and wait_for_pay 0x0265.
            all_order_jiantou=0x7f090264;
            brand_select_list=0x7f0902F5;
            btn=0x7f09023F;
            btn_about_us_update=0x7f090250;
            btn_car_archive=0x7f09025A;
            btn_initAgoo=0x7f09021B;
            btn_logout=0x7f09027A;
            btn_sendMsg1=0x7f09021A;
            btn_un_register=0x7f090219;
            btn_user_name=0x7f090258;
            car_brand=0x7f090255;
            car_location=0x7f090259;
            car_name=0x7f090257;
            car_name_btn=0x7f090231;
            car_name_icon=0x7f090233;
            car_select_list=0x7f090212;
            cart=0x7f090271;
            category_list=0x7f09029E;
            city_select_list=0x7f090213;
            common_mask=0x7f09003A;
            common_mask_icon=0x7f090580;
            common_mask_tips=0x7f090581;
            content_listView=0x7f090279;
            coupon_btn=0x7f090236;
            coupon_icon=0x7f090237;
            detail_jiantou=0x7f09029D;
            feedback=0x7f090273;
            feedback_jiantou=0x7f090274;
            font_get_cart_time=0x7f09025B;
            get_card_time=0x7f09025C;
            gongliebtn=0x7f0902DF;
            gongliicon=0x7f0902E1;
            gridview_item_button=0x7f0905CC;
            guess_car_info=0x7f090253;
            guide_view=0x7f090303;
            gujiabtn=0x7f0902E3;
            img_brand_selected=0x7f0902F9;
            img_series_selected=0x7f0902FC;
            img_year_selected=0x7f0902F6;
            iv_about_us_new=0x7f090251;
            layout_limit_num=0x7f09025D;
            limittext=0x7f09023C;
            list_item_text=0x7f090309;
            main_cartoon=0x7f09023D;
            mask1=0x7f09023E;
            message_content=0x7f09029B;
            message_count=0x7f09022E;
            message_detail=0x7f09029C;
            message_time=0x7f090299;
            message_title=0x7f09029A;
            messagebox_detail=0x7f0902A4;
            messagebox_item_icon=0x7f0902A0;
            messagebox_item_title=0x7f0902A2;
            messagebox_num=0x7f0902A1;
            messagebox_time=0x7f0902A3;
            meter_et=0x7f090227;
            meter_text=0x7f0902E0;
            model_select_list=0x7f0902F8;
            msg_btn=0x7f09022C;
            msg_text=0x7f09022D;
            my_car_name=0x7f090232;
            my_icon=0x7f09022F;
            my_nick=0x7f090230;
            myorders=0x7f090262;
            name_brand_selected=0x7f0902FA;
            name_series_selected=0x7f0902FD;
            name_year_selected=0x7f0902F7;
            num_wait_for_pay=0x7f090267;
            num_wait_for_recieve=0x7f09026D;
            num_wait_for_refund=0x7f090270;
            num_wait_for_send=0x7f09026A;
            order_btn=0x7f090234;
            order_icon=0x7f090235;
            pic_setting=0x7f09027B;
            pic_wait_for_pay=0x7f090266;
            pic_wait_for_recieve=0x7f09026C;
            pic_wait_for_refund=0x7f09026F;
            pic_wait_for_send=0x7f090269;
            price=0x7f090261;
            quxiaobtn=0x7f0902E4;
            rlay_about_us_copyright=0x7f090246;
            rlay_about_us_guide=0x7f09024D;
            rlay_about_us_legend=0x7f09024B;
            rlay_about_us_protocol=0x7f090248;
            rushsurfacetop=0x7f09023A;
            sec_title=0x7f0902EE;
            series_select_list=0x7f0902FB;
            setting_btn=0x7f090238;
            setting_content=0x7f09027C;
            setting_icon=0x7f090239;
            setting_jiantou=0x7f090277;
            settings=0x7f090275;
            shopping_jiantou=0x7f090272;
            textView1=0x7f090218;
            textview_left=0x7f0902EB;
            textview_right=0x7f0902EF;
            tips=0x7f090252;
            tips_close=0x7f090254;
            title_bg=0x7f09029F;
            top_title=0x7f0902ED;
            tv_about_us_title=0x7f090242;
            tv_about_us_version=0x7f090243;
            user_name=0x7f090256;
            wait_for_pay=0x7f090265;
            wait_for_recieve=0x7f09026B;
            wait_for_refund=0x7f09026E;
            wait_for_send=0x7f090268;
            weathertext=0x7f09023B;
            weihao=0x7f09025F;
            weizhangbtn=0x7f0902E2;
            year_select_list=0x7f0902FE;
        }
    }
    /**
     * Layout identifiers with low halves from 0x0000 to 0x0117. The static block assigns the blank
     * ones, which land in holes of the constant sequence: activity_car_selector and
     * activity_city_selector take 0x08 and 0x09, right after ab_actionbar_view_item at 0x07.
     */
    public static final class Layout {
        public static final int ab__actionbar=0x7f030000;
        public static final int ab__actionbar_image_item=0x7f030001;
        public static final int ab__actionbar_more=0x7f030002;
        public static final int ab__actionbar_more_item=0x7f030003;
        public static final int ab__actionbar_progress=0x7f030004;
        public static final int ab__simple_text=0x7f030005;
        public static final int ab_actionbar_more_item_textview=0x7f030006;
        public static final int ab_actionbar_view_item=0x7f030007;
        public static final int activity_car_selector;
        public static final int activity_city_selector;
        /**
         * activity_main is 0x0B and the blank activity_main12 is 0x0C. No Layout field holds 0x0A,
         * so the activity_ values from 0x08 to 0x15 have that single hole.
         */
        public static final int activity_main=0x7f03000B;
        public static final int activity_main12;
        public static final int activity_message_center=0x7f03000D;
        public static final int activity_modmeter;
        public static final int activity_muitest=0x7f03000F;
        public static final int activity_my_main;
        public static final int activity_mycar_about_us;
        public static final int activity_mycar_main;
        public static final int activity_mycar_settings;
        public static final int activity_mycar_settings_btn=0x7f030014;
        public static final int activity_mycar_settings_content;
        /**
         * These three blank fields are set to 0x19, 0x1A and 0x1B; they appear here between
         * activity_ and calendarsdk_ entries although alphabetically they do not belong there. No
         * field in Layout holds 0x16 to 0x18.
         */
        public static final int jaldano_message_detail;
        public static final int jaldano_messagebox_activity_detail;
        public static final int jaldano_messagebox_item;
        /**
         * The calendarsdk_ layouts take 0x26 to 0x28 and the blank carmenu_dialog follows at 0x29.
         * No Layout field holds 0x2A; comm_notification resumes at 0x2B.
         */
        public static final int calendarsdk_month_view=0x7f030026;
        public static final int calendarsdk_scene_calendar_fragment=0x7f030027;
        public static final int calendarsdk_scene_editor_fragment=0x7f030028;
        public static final int carmenu_dialog;
        public static final int comm_notification=0x7f03002B;
        public static final int comm_topbar=0x7f03002C;
        /**
         * The four selector fragments are blank and get 0x2F, 0x30, 0x31 and 0x32 in brand, model,
         * series, year order; grid_item takes 0x33, and guide_dialog 0x35, header_item 0x36 and
         * img_text_item 0x38 leave 0x34 and 0x37 to no field here.
         */
        public static final int fragment_brand_selector;
        public static final int fragment_model_selector;
        public static final int fragment_series_selector;
        public static final int fragment_year_selector;
        public static final int grid_item;
        public static final int guide_dialog;
        public static final int header_item;
        public static final int img_text_item;
        public static final int menu_item=0x7f03003C;
        /**
         * page_guide_layout is 0x64 and the pull_to_refresh_ header layouts are 0x67 and 0x68; the
         * blank series_item takes 0x6D, so values 0x65, 0x66 and 0x69 to 0x6C belong to no Layout
         * field.
         */
        public static final int page_guide_layout=0x7f030064;
        public static final int pull_to_refresh_header_gif=0x7f030067;
        public static final int pull_to_refresh_header_vertical=0x7f030068;
        public static final int series_item;
        /**
         * The twenty fields declared from this line to the one holding 0x7f030087 take every low
         * value from 0x74 to 0x87 in declaration order, one of the few places in Layout where name
         * order and value order agree over a long run.
         */
        public static final int taodetail_core_dialog_connecterror_layout=0x7f030074;
        public static final int taodetail_core_dialog_tb_container=0x7f030075;
        public static final int taodetail_core_external_circular_progress=0x7f030076;
        public static final int taosku_activity_main=0x7f030077;
        public static final int taosku_area_view=0x7f030078;
        public static final int taosku_bottombar=0x7f030079;
        public static final int taosku_cascade_list=0x7f03007A;
        public static final int taosku_cascade_menu_text=0x7f03007B;
        public static final int taosku_cascade_menu_view=0x7f03007C;
        public static final int taosku_forward_native=0x7f03007D;
        public static final int taosku_fragment=0x7f03007E;
        public static final int taosku_fragment_hybrid=0x7f03007F;
        public static final int taosku_include_title_view=0x7f030080;
        public static final int taosku_loading_mask=0x7f030081;
        public static final int taosku_scaleimage=0x7f030082;
        public static final int taosku_select=0x7f030083;
        public static final int taosku_service_line=0x7f030084;
        public static final int taosku_service_unit_view=0x7f030085;
        public static final int taosku_sku=0x7f030086;
        public static final int taosku_sn=0x7f030087;
        /**
         * testdb 0x8A and text_img_item 0x8B precede the blank text_item at 0x8C, and the two
         * lines after text_item continue at 0x8D and 0x8E, after which the next constant jumps to
         * 0xB5.
         */
        public static final int testdb=0x7f03008A;
        public static final int text_img_item=0x7f03008B;
        public static final int text_item;
        public static final int tm_action_view_standalone=0x7f03008D;
        public static final int tm_actionbar_navi_menu=0x7f03008E;
        public static final int tm_cliper_dialog_new=0x7f0300B5;
        public static final int tm_cliper_dialog_toast=0x7f0300B6;
        /**
         * The dialog layouts fill 0xB8 to 0xC0 in declaration order; the two cliper layouts above
         * take 0xB5 and 0xB6, and no Layout field holds 0xB7.
         */
        public static final int tm_dialog_base=0x7f0300B8;
        public static final int tm_dialog_button=0x7f0300B9;
        public static final int tm_dialog_button_area=0x7f0300BA;
        public static final int tm_dialog_button_recommend=0x7f0300BB;
        public static final int tm_dialog_button_unrecommend=0x7f0300BC;
        public static final int tm_dialog_dimens=0x7f0300BD;
        public static final int tm_dialog_gri_button=0x7f0300BE;
        public static final int tm_dialog_message=0x7f0300BF;
        public static final int tm_dialog_red_button=0x7f0300C0;
        /**
         * From 0xD6 to 0xDE every value belongs to a field, with the blank messagebox category
         * layout at 0xD9; 0xDF is held by no field, and the mui_ layouts resume at 0xE0 and run to
         * 0xE8.
         */
        public static final int tm_loading_dialog=0x7f0300D6;
        public static final int tm_loading_view=0x7f0300D7;
        public static final int tm_messagebox_activity_alert=0x7f0300D8;
        public static final int tm_messagebox_activity_category;
        public static final int tm_messagebox_activity_list=0x7f0300DA;
        public static final int tm_messagebox_view_category_item=0x7f0300DB;
        public static final int tm_messagebox_view_list_item=0x7f0300DC;
        public static final int tm_messagebox_view_list_recommend_item=0x7f0300DD;
        public static final int tm_mui_actionbar_navi_menu=0x7f0300DE;
        public static final int tm_mui_horizontal_item=0x7f0300E0;
        public static final int tm_mui_main_tab_grid_item=0x7f0300E1;
        public static final int tm_mui_vertical_item=0x7f0300E2;
        public static final int tm_mui_view_expanded_scroll_tab=0x7f0300E3;
        public static final int tm_mui_view_getmore_footer=0x7f0300E4;
        public static final int tm_mui_view_scroll_tab_hot_backgroud=0x7f0300E5;
        public static final int tm_mui_view_scroll_tab_hot_bar=0x7f0300E6;
        public static final int tm_mui_xlistview_footer=0x7f0300E7;
        public static final int tm_mui_xlistview_header=0x7f0300E8;
        public static final int tm_scroll_tab=0x7f0300EC;
        public static final int tm_scroll_tab_menu=0x7f0300ED;
        public static final int tm_share_clip_url_watcherview=0x7f0300EE;
        public static final int tm_view_banner=0x7f0300F5;
        public static final int tm_view_bannercover_item=0x7f0300F6;
        public static final int tm_view_common_mask;
        public static final int tm_view_empty_view=0x7f0300F8;
        public static final int tm_view_getmore_footer=0x7f0300F9;
        public static final int tm_widget_toast_base=0x7f0300FC;
        /**
         * The uik_ layouts fill 0x102 to 0x113 and uikit_search_view takes 0x114. No Layout field
         * holds 0x115; the blank view_grid_item is 0x116 and view_list_empty, at 0x117, is the
         * highest value in Layout.
         */
        public static final int uik_banner=0x7f030102;
        public static final int uik_choice_divider=0x7f030103;
        public static final int uik_circular_progress=0x7f030104;
        public static final int uik_edit_multiple_choice=0x7f030105;
        public static final int uik_error=0x7f030106;
        public static final int uik_error_button=0x7f030107;
        public static final int uik_filter_tab=0x7f030108;
        public static final int uik_fragment_filter=0x7f030109;
        public static final int uik_grid_base_item=0x7f03010A;
        public static final int uik_image_save_choice=0x7f03010B;
        public static final int uik_image_save_dialog=0x7f03010C;
        public static final int uik_imageviewer_dialog=0x7f03010D;
        public static final int uik_list_base_item=0x7f03010E;
        public static final int uik_listitem_filter_child=0x7f03010F;
        public static final int uik_listitem_filter_group=0x7f030110;
        public static final int uik_newbie_hint_fragment=0x7f030111;
        public static final int uik_zoom_image=0x7f030112;
        public static final int uik_zoom_page_item=0x7f030113;
        public static final int uikit_search_view=0x7f030114;
        public static final int view_grid_item;
        public static final int view_list_empty=0x7f030117;

        static {
            // Assigns the blank Layout fields exactly once, the first time Layout initializes;
            // reading a constant Layout field never triggers this block. Values here are spread
            // over the whole range, from activity_car_selector at 0x08 up to view_grid_item at
            // 0x116.
            activity_car_selector=0x7f030008;
            activity_city_selector=0x7f030009;
            activity_main12=0x7f03000C;
            activity_modmeter=0x7f03000E;
            activity_my_main=0x7f030010;
            activity_mycar_about_us=0x7f030011;
            activity_mycar_main=0x7f030012;
            activity_mycar_settings=0x7f030013;
            activity_mycar_settings_content=0x7f030015;
            jaldano_message_detail=0x7f030019;
            jaldano_messagebox_activity_detail=0x7f03001A;
            jaldano_messagebox_item=0x7f03001B;
            carmenu_dialog=0x7f030029;
            fragment_brand_selector=0x7f03002F;
            fragment_model_selector=0x7f030030;
            fragment_series_selector=0x7f030031;
            fragment_year_selector=0x7f030032;
            grid_item=0x7f030033;
            guide_dialog=0x7f030035;
            header_item=0x7f030036;
            img_text_item=0x7f030038;
            series_item=0x7f03006D;
            text_item=0x7f03008C;
            tm_messagebox_activity_category=0x7f0300D9;
            tm_view_common_mask=0x7f0300F7;
            view_grid_item=0x7f030116;
        }
    }
    /**
     * Drawable identifiers with low halves from 0x0000 to 0x0460. Declarations largely follow name
     * order and blank fields are set in the static block at the end. Simple names such as sun,
     * transparent and pic_wait_for_pay also exist in other nested classes with different values,
     * so a static import of two nested classes on demand makes such a name ambiguous where it is
     * used.
     */
    public static final class Drawable2 {
        public static final int ab_btn_clear_nor=0x7f020000;
        public static final int ab_white=0x7f020001;
        public static final int ab_whitebg_text_selector=0x7f020002;
        /**
         * The two jaldano_ drawables take 0x0004 and 0x0005. No Drawable2 field holds 0x0003 or
         * any value from 0x0006 to 0x005D; bg_cs_dw, the next constant, is 0x005E.
         */
        public static final int jaldano_default_img=0x7f020004;
        public static final int jaldano_mycar_default_login=0x7f020005;
        public static final int bg_cs_dw=0x7f02005E;
        public static final int bg_cs_mn=0x7f02005F;
        public static final int brand_tab_indicator_selected=0x7f020063;
        public static final int brand_tab_indicator_unselected=0x7f020064;
        public static final int btn_gray_bg=0x7f020065;
        public static final int btn_line=0x7f020066;
        public static final int btn_nor_bg=0x7f020067;
        public static final int btn_solid=0x7f020068;
        public static final int btn_text_nor_fg=0x7f020069;
        public static final int button_frame_cuw_access=0x7f02006A;
        public static final int calendarsdk_default_icon=0x7f02006B;
        public static final int calendarsdk_edit_event_alarm_selector=0x7f02006C;
        public static final int calendarsdk_edit_event_btn_alarm_checked=0x7f02006D;
        public static final int calendarsdk_edit_event_btn_bg=0x7f02006E;
        public static final int calendarsdk_edit_event_btn_duration_checked=0x7f02006F;
        public static final int calendarsdk_edit_event_desc_dashed_border=0x7f020070;
        public static final int calendarsdk_edit_event_duration_selector=0x7f020071;
        public static final int calendarsdk_edit_event_place_bg=0x7f020072;
        public static final int calendarsdk_edit_event_radio=0x7f020073;
        public static final int calendarsdk_edit_event_radio_big=0x7f020074;
        public static final int calendarsdk_edit_event_radio_big_default=0x7f020075;
        public static final int calendarsdk_edit_event_radio_big_press=0x7f020076;
        public static final int calendarsdk_edit_event_radio_default=0x7f020077;
        public static final int calendarsdk_edit_event_radio_press=0x7f020078;
        public static final int calendarsdk_edit_event_select_border=0x7f020079;
        public static final int calendarsdk_edit_event_submit=0x7f02007A;
        public static final int calendarsdk_edit_event_submit_default=0x7f02007B;
        public static final int calendarsdk_edit_event_submit_press=0x7f02007C;
        public static final int calendarsdk_edit_event_time_set_bg=0x7f02007D;
        public static final int calendarsdk_icon_cal_view=0x7f02007E;
        public static final int calendarsdk_icon_clock=0x7f02007F;
        public static final int calendarsdk_icon_list_view=0x7f020080;
        public static final int calendarsdk_icon_new=0x7f020081;
        /**
         * carnewbtn is 0x0082 and cat_transparent 0x0087; the four blank carr fields between them
         * get 0x0083 to 0x0086, in the order carr1_d, carr1_n, carr2_d, carr2_n.
         */
        public static final int carnewbtn=0x7f020082;
        public static final int carr1_d;
        public static final int carr1_n;
        public static final int carr2_d;
        public static final int carr2_n;
        public static final int cat_transparent=0x7f020087;
        public static final int color_thumb=0x7f020089;
        public static final int connectorerr_bg=0x7f02008A;
        public static final int contacts_clipwatcher_image_stroke=0x7f02008B;
        /**
         * day and default_car_logo are blank and get 0x008C and 0x008D, directly after
         * contacts_clipwatcher_image_stroke at 0x008B and before dialog_error_bt_cs at 0x008E.
         */
        public static final int day;
        public static final int default_car_logo;
        public static final int dialog_error_bt_cs=0x7f02008E;
        public static final int gird_view_bg=0x7f0200F2;
        public static final int gray_track=0x7f0200F3;
        public static final int ic_launcher=0x7f0200F5;
        public static final int ic_meizu_actionbar_back=0x7f0200F6;
        public static final int ic_next=0x7f0200F7;
        public static final int ic_split_dot=0x7f0200F8;
        public static final int ic_taosku_checkbox_locked_selected=0x7f0200FB;
        public static final int ic_taosku_checkbox_normal=0x7f0200FC;
        public static final int ic_taosku_checkbox_selected=0x7f0200FD;
        public static final int ic_taosku_empty_tip_taobao=0x7f0200FE;
        public static final int ic_taosku_empty_tip_taobao_big=0x7f0200FF;
        public static final int ic_taosku_next=0x7f020100;
        public static final int ic_taosku_roundclose=0x7f020101;
        public static final int icon_navbar_back=0x7f020106;
        public static final int iconfont_fanhui=0x7f02010A;
        public static final int iconfont_fanhuip=0x7f02010B;
        public static final int indicator_bg_bottom=0x7f02010C;
        public static final int indicator_bg_top=0x7f02010D;
        public static final int jiantou=0x7f02010E;
        public static final int layout_conners=0x7f02010F;
        public static final int lcar=0x7f020110;
        public static final int lcarbg=0x7f020111;
        public static final int list_item_bg=0x7f020112;
        public static final int list_selector=0x7f020113;
        public static final int logo=0x7f020115;
        public static final int message_btn=0x7f020117;
        public static final int mm_title_back_btn=0x7f0201BB;
        public static final int mycarbtn=0x7f0201BD;
        public static final int mz_ic_sb_back=0x7f0201BE;
        public static final int mz_ic_sb_more=0x7f0201BF;
        public static final int mz_smartbar_background=0x7f0201C0;
        public static final int mz_titlebar_background=0x7f0201C1;
        public static final int navi_menuitem__message=0x7f0201C2;
        public static final int navi_menuitem_home=0x7f0201C3;
        public static final int navi_menuitem_search=0x7f0201C4;
        public static final int navi_menuitem_share=0x7f0201C5;
        /**
         * night and no_icon are blank and take 0x01C6 and 0x01C7; the constants other_day 0x01C8
         * and other_night 0x01C9 follow directly.
         */
        public static final int night;
        public static final int no_icon;
        public static final int other_day=0x7f0201C8;
        public static final int other_night=0x7f0201C9;
        /**
         * Declared in pay, recieve, refund, send order with values 0x01CA to 0x01CD in that same
         * order. The String fields of the same names run in pay, send, recieve, refund order
         * (0x01C8 to 0x01CB) and the Id ones in pay, send, recieve, refund with a stride of three,
         * so matching by position across classes does not work.
         */
        public static final int pic_wait_for_pay=0x7f0201CA;
        public static final int pic_wait_for_recieve=0x7f0201CB;
        public static final int pic_wait_for_refund=0x7f0201CC;
        public static final int pic_wait_for_send=0x7f0201CD;
        public static final int progress_small_white=0x7f0201D0;
        public static final int progress_white_16=0x7f0201D1;
        /**
         * rain_day and rain_night get 0x01D3 and 0x01D4, and s1 to s5 follow at 0x01D5 to 0x01D9,
         * all seven blank and consecutive.
         */
        public static final int rain_day;
        public static final int rain_night;
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int selector_tab_indicator=0x7f0201DF;
        public static final int sgroove_copy=0x7f0201E0;
        public static final int shape_button_nor_ds=0x7f0201E1;
        public static final int shape_button_nor_dw=0x7f0201E2;
        public static final int shape_button_nor_gray_ds=0x7f0201E3;
        public static final int shape_button_nor_gray_dw=0x7f0201E4;
        public static final int shape_button_nor_gray_nm=0x7f0201E5;
        public static final int shape_button_nor_nm=0x7f0201E6;
        public static final int sina_bg_weibo_webview=0x7f0201E7;
        public static final int spinner_item_text_color_fg=0x7f0201E9;
        public static final int stoggle_copy1=0x7f0201F0;
        public static final int sun=0x7f0201F1;
        /**
         * sun above is constant at 0x01F1, while sun_day and sun_night are blank and take 0x01F2
         * and 0x01F3. Id also has a field named sun, at 0x7f090055, unrelated in value to this
         * one.
         */
        public static final int sun_day;
        public static final int sun_night;
        public static final int switch_thumb=0x7f0201F4;
        public static final int switch_track=0x7f0201F5;
        public static final int taodetail_core_external_shape_waitview=0x7f0201F6;
        public static final int taosku_barcode_arrow=0x7f0201F7;
        public static final int taosku_bigimgdesc_bg=0x7f0201F8;
        public static final int taosku_bottombar_addtocart_bg=0x7f0201F9;
        public static final int taosku_bottombar_confirm_bg=0x7f0201FA;
        public static final int taosku_bottombar_confirm_tmall_bg=0x7f0201FB;
        public static final int taosku_bottombar_text_fg=0x7f0201FC;
        public static final int taosku_checkbox_bg=0x7f0201FD;
        public static final int taosku_disabled_bg=0x7f0201FE;
        public static final int taosku_line_bg=0x7f0201FF;
        public static final int taosku_list_item_bg=0x7f020200;
        public static final int taosku_match_item_expend_triangle=0x7f020201;
        public static final int taosku_normal_bg=0x7f020202;
        public static final int taosku_picture_load=0x7f020203;
        public static final int taosku_prop_bg_nor=0x7f020204;
        public static final int taosku_prop_selected_bg=0x7f020205;
        public static final int taosku_prop_selected_tmall_bg=0x7f020206;
        public static final int taosku_selected_bg=0x7f020207;
        public static final int taosku_service_checkbox_bg=0x7f020208;
        public static final int taosku_shop_hl_bg=0x7f020209;
        public static final int taosku_sn_btn_bg=0x7f02020A;
        public static final int taosku_sn_btn_normal_bg=0x7f02020B;
        public static final int taosku_sn_btn_press_bg=0x7f02020C;
        public static final int taosku_sn_minus_normal_bg=0x7f02020D;
        public static final int taosku_sn_minus_press_bg=0x7f02020E;
        public static final int taosku_sn_num_bg=0x7f02020F;
        public static final int taosku_sn_plus_normal_bg=0x7f020210;
        public static final int taosku_sn_plus_press_bg=0x7f020211;
        public static final int taosku_titleimg_bg=0x7f020212;
        public static final int textview_shape=0x7f020213;
        public static final int textview_shape_red=0x7f020214;
        public static final int tm_actionbar_btn_back=0x7f020215;
        public static final int tm_actionbar_btn_more=0x7f020216;
        public static final int tm_actionbar_btn_share=0x7f020217;
        public static final int tm_actionbar_shape=0x7f020218;
        public static final int tm_bar_bg_selector=0x7f020219;
        public static final int tm_bezel_image_circle_mask=0x7f02021A;
        public static final int tm_bg_get_more=0x7f02021B;
        public static final int tm_bg_get_more_pressed=0x7f02021C;
        public static final int tm_bg_item_first=0x7f02021D;
        public static final int tm_bg_item_first_normal=0x7f02021E;
        public static final int tm_bg_item_first_pressed=0x7f02021F;
        public static final int tm_bg_item_last=0x7f020220;
        public static final int tm_bg_item_last_normal=0x7f020221;
        public static final int tm_bg_item_last_pressed=0x7f020222;
        public static final int tm_bg_item_middle=0x7f020223;
        public static final int tm_bg_item_middle_normal=0x7f020224;
        public static final int tm_bg_item_middle_pressed=0x7f020225;
        public static final int tm_bg_item_single=0x7f020226;
        public static final int tm_bg_item_single_pressed=0x7f020227;
        public static final int tm_bg_login_banner=0x7f020228;
        public static final int tm_bg_tab_item=0x7f020229;
        public static final int tm_bg_tree_list_group_expander=0x7f02022A;
        public static final int tm_black_coner_shap=0x7f020269;
        public static final int tm_btn_actionbar_back=0x7f02026A;
        public static final int tm_btn_actionbar_more=0x7f02026C;
        public static final int tm_btn_gri_bg=0x7f02026D;
        public static final int tm_btn_gri_bg_nor=0x7f02026E;
        public static final int tm_btn_gri_bg_pre=0x7f02026F;
        public static final int tm_btn_login_bg_selector=0x7f020270;
        public static final int tm_btn_menu_item_press=0x7f020271;
        public static final int tm_btn_menu_item_selector=0x7f020272;
        public static final int tm_btn_red=0x7f020273;
        public static final int tm_btn_red_bg=0x7f020274;
        public static final int tm_btn_red_bg_nor=0x7f020275;
        public static final int tm_btn_red_bg_pre=0x7f020276;
        public static final int tm_btn_red_disabled=0x7f020277;
        public static final int tm_btn_red_normal=0x7f020278;
        public static final int tm_btn_red_pressed=0x7f020279;
        public static final int tm_btn_red_selector=0x7f02027A;
        public static final int tm_btn_reg_bg_selector=0x7f02027B;
        public static final int tm_btn_white_bg=0x7f02027C;
        public static final int tm_btn_white_bg_nor=0x7f02027D;
        public static final int tm_btn_white_bg_pre=0x7f02027E;
        public static final int tm_button_red_nor=0x7f02027F;
        public static final int tm_button_red_press=0x7f020280;
        public static final int tm_car_brand=0x7f020281;
        public static final int tm_checkbox=0x7f020282;
        public static final int tm_checkbox_color=0x7f020283;
        public static final int tm_clip_dialog_activity_bg=0x7f020284;
        public static final int tm_clip_dialog_food_default_bg=0x7f020285;
        public static final int tm_clip_dialog_title_bg=0x7f020286;
        public static final int tm_cliper_toast_bg=0x7f020287;
        public static final int tm_common_bg=0x7f020288;
        public static final int tm_common_loading_style_cat=0x7f020289;
        public static final int tm_common_loading_style_item=0x7f02028A;
        public static final int tm_common_placehold_large=0x7f02028B;
        public static final int tm_common_placehold_middle=0x7f02028C;
        public static final int tm_common_placehold_small=0x7f02028D;
        public static final int tm_coupon_bg_blue=0x7f02028E;
        public static final int tm_coupon_bg_gray=0x7f02028F;
        public static final int tm_coupon_bg_green=0x7f020290;
        public static final int tm_coupon_bg_red=0x7f020291;
        public static final int tm_coupon_bg_right=0x7f020292;
        public static final int tm_coupon_bg_yellow=0x7f020293;
        public static final int tm_coupon_stamp_invalid=0x7f020294;
        public static final int tm_coupon_stamp_used=0x7f020295;
        public static final int tm_coupon_tag_1111=0x7f020296;
        public static final int tm_dialog_bg=0x7f020297;
        public static final int tm_dialog_default_icon=0x7f020298;
        public static final int tm_dialog_divider=0x7f020299;
        public static final int tm_dialog_err_icon=0x7f02029A;
        public static final int tm_dialog_suc_icon=0x7f02029B;
        public static final int tm_draw_anim_yaoyiyao=0x7f02029E;
        public static final int tm_icon_arrow_right=0x7f0202AD;
        public static final int tm_icon_bar_back=0x7f0202AE;
        public static final int tm_icon_dividing_line=0x7f0202AF;
        public static final int tm_icon_item_default=0x7f0202B3;
        public static final int tm_icon_login_bag=0x7f0202B4;
        public static final int tm_icon_messsage=0x7f0202B5;
        public static final int tm_icon_point_item_group=0x7f0202B7;
        public static final int tm_icon_points=0x7f0202B8;
        public static final int tm_icon_user_level=0x7f0202C3;
        public static final int tm_list_shape_bg=0x7f020300;
        public static final int tm_load_cat_end=0x7f020301;
        public static final int tm_load_cat_fail=0x7f020302;
        public static final int tm_load_cat_full=0x7f020303;
        /**
         * Names sort as text, so the numeric suffix does not give value order: tm_loading_cat_1 is
         * 0x0304, tm_loading_cat_10 0x0305 through tm_loading_cat_19 0x030E, then tm_loading_cat_2
         * 0x030F, tm_loading_cat_20 0x0310, tm_loading_cat_3 0x0311 and so on up to
         * tm_loading_cat_9 at 0x0317.
         */
        public static final int tm_loading_cat_1=0x7f020304;
        public static final int tm_loading_cat_10=0x7f020305;
        public static final int tm_loading_cat_11=0x7f020306;
        public static final int tm_loading_cat_12=0x7f020307;
        public static final int tm_loading_cat_13=0x7f020308;
        public static final int tm_loading_cat_14=0x7f020309;
        public static final int tm_loading_cat_15=0x7f02030A;
        public static final int tm_loading_cat_16=0x7f02030B;
        public static final int tm_loading_cat_17=0x7f02030C;
        public static final int tm_loading_cat_18=0x7f02030D;
        public static final int tm_loading_cat_19=0x7f02030E;
        public static final int tm_loading_cat_2=0x7f02030F;
        public static final int tm_loading_cat_20=0x7f020310;
        public static final int tm_loading_cat_3=0x7f020311;
        public static final int tm_loading_cat_4=0x7f020312;
        public static final int tm_loading_cat_5=0x7f020313;
        public static final int tm_loading_cat_6=0x7f020314;
        public static final int tm_loading_cat_7=0x7f020315;
        public static final int tm_loading_cat_8=0x7f020316;
        public static final int tm_loading_cat_9=0x7f020317;
        /**
         * With single-digit suffixes, name order and value order coincide: tm_loading_item_1 is
         * 0x0318 and tm_loading_item_5 is 0x031C, one step per suffix.
         */
        public static final int tm_loading_item_1=0x7f020318;
        public static final int tm_loading_item_2=0x7f020319;
        public static final int tm_loading_item_3=0x7f02031A;
        public static final int tm_loading_item_4=0x7f02031B;
        public static final int tm_loading_item_5=0x7f02031C;
        public static final int tm_maintab_item_pressed_rect=0x7f02031D;
        public static final int tm_maintab_mui_style1_bg=0x7f02031E;
        public static final int tm_maintab_mui_style2_bg=0x7f02031F;
        public static final int tm_maintab_mui_style3_bg=0x7f020320;
        public static final int tm_maintab_trans_rect=0x7f020323;
        public static final int tm_messagebox_alert_bg=0x7f020324;
        public static final int tm_messagebox_ic_bubble_dots=0x7f020326;
        public static final int tm_messagebox_ic_bubble_multinumbers=0x7f020327;
        public static final int tm_messagebox_ic_bubble_unidigit=0x7f020328;
        public static final int tm_messagebox_ic_time=0x7f020329;
        public static final int tm_messagebox_item_selector=0x7f02032A;
        public static final int tm_messagebox_open_bg=0x7f02032B;
        public static final int tm_mui_bg_black_shape=0x7f02032C;
        public static final int tm_mui_bg_dashline_vertical=0x7f02032D;
        public static final int tm_mui_bg_grey_shape=0x7f02032E;
        public static final int tm_mui_bg_input=0x7f02032F;
        public static final int tm_mui_bg_input_normal=0x7f020330;
        public static final int tm_mui_bg_round_corner_red=0x7f020331;
        public static final int tm_mui_bg_spinner=0x7f020332;
        public static final int tm_mui_bike=0x7f020333;
        public static final int tm_mui_btn_red=0x7f020334;
        public static final int tm_mui_btn_red_disabled=0x7f020335;
        public static final int tm_mui_btn_red_light=0x7f020336;
        public static final int tm_mui_btn_red_light_disabled=0x7f020337;
        public static final int tm_mui_btn_red_light_normal=0x7f020338;
        public static final int tm_mui_btn_red_light_pressed=0x7f020339;
        public static final int tm_mui_btn_red_normal=0x7f02033A;
        public static final int tm_mui_btn_red_pressed=0x7f02033B;
        public static final int tm_mui_btn_white=0x7f02033C;
        public static final int tm_mui_btn_white_disable=0x7f02033D;
        public static final int tm_mui_btn_white_normal=0x7f02033E;
        public static final int tm_mui_btn_white_pressed=0x7f02033F;
        public static final int tm_mui_c0_rect=0x7f020340;
        public static final int tm_mui_c1_a80_rect=0x7f020341;
        public static final int tm_mui_cent_line_with_gap_a20=0x7f020342;
        public static final int tm_mui_cent_line_with_gap_a40=0x7f020343;
        public static final int tm_mui_check_off=0x7f020344;
        public static final int tm_mui_check_off_disable=0x7f020345;
        public static final int tm_mui_check_on=0x7f020346;
        public static final int tm_mui_check_on_disable=0x7f020347;
        public static final int tm_mui_checkbox_0_selector=0x7f020348;
        public static final int tm_mui_dash_dot=0x7f020349;
        public static final int tm_mui_dashline=0x7f02034A;
        public static final int tm_mui_dashline_vertical=0x7f02034B;
        public static final int tm_mui_image_retry=0x7f02034C;
        public static final int tm_mui_inner_divider=0x7f02034D;
        public static final int tm_mui_light_red_btn_text_selector=0x7f02034E;
        public static final int tm_mui_line_cl2=0x7f02034F;
        public static final int tm_mui_loading_default_grey_cat=0x7f020350;
        public static final int tm_mui_main_tab_btn_down=0x7f020351;
        public static final int tm_mui_main_tab_btn_up=0x7f020352;
        public static final int tm_mui_more_btn_down=0x7f020353;
        public static final int tm_mui_more_btn_up=0x7f020354;
        public static final int tm_mui_no_new_album_icon=0x7f020355;
        public static final int tm_mui_placehold_large=0x7f020356;
        public static final int tm_mui_placehold_middle=0x7f020357;
        public static final int tm_mui_placehold_small=0x7f020358;
        public static final int tm_mui_radiobutton_0_selector=0x7f020359;
        public static final int tm_mui_radiobutton_off=0x7f02035A;
        public static final int tm_mui_radiobutton_off_disable=0x7f02035B;
        public static final int tm_mui_radiobutton_on=0x7f02035C;
        public static final int tm_mui_radiobutton_on_disable=0x7f02035D;
        public static final int tm_mui_red_btn_pic_disabled=0x7f02035E;
        public static final int tm_mui_red_btn_pic_normal=0x7f02035F;
        public static final int tm_mui_red_btn_pic_pressed=0x7f020360;
        public static final int tm_mui_switch_off=0x7f020361;
        public static final int tm_mui_switch_thumb_disabled=0x7f020362;
        public static final int tm_mui_switch_thumb_on=0x7f020363;
        public static final int tm_mui_switch_thumb_on_disabled=0x7f020364;
        public static final int tm_mui_switch_thumb_selector=0x7f020365;
        public static final int tm_mui_switch_track_off=0x7f020366;
        public static final int tm_mui_switch_track_off_disabled=0x7f020367;
        public static final int tm_mui_switch_track_on=0x7f020368;
        public static final int tm_mui_switch_track_on_disabled=0x7f020369;
        public static final int tm_mui_switch_track_selector=0x7f02036A;
        public static final int tm_mui_system_btn_selector=0x7f02036B;
        public static final int tm_mui_tab_bar_indicator=0x7f02036C;
        public static final int tm_mui_tab_bar_indicator_off=0x7f02036D;
        public static final int tm_mui_tab_indicator_bar_stateful=0x7f02036E;
        public static final int tm_mui_xlistview_footer_shadow=0x7f02036F;
        public static final int tm_mui_xlistview_header_shadow=0x7f020370;
        public static final int tm_mycarmain_click=0x7f020371;
        /**
         * Breaks the run around it: tm_mycarmain_click is 0x0371 and tm_mycarsettings_btn 0x0372,
         * but this field is 0x0460, the highest value in Drawable2, above transparent at 0x045F.
         */
        public static final int tm_mycarmain_pressed=0x7f020460;
        public static final int tm_mycarsettings_btn=0x7f020372;
        public static final int tm_mymtall_icon_tool_default=0x7f020373;
        public static final int tm_mytmall_bg_bubble=0x7f020374;
        /**
         * These two bubble fields are blank and get 0x0375 and 0x0376 in the static block, filling
         * the gap between tm_mytmall_bg_bubble at 0x0374 and tm_mytmall_bg_item_first at 0x0377.
         */
        public static final int tm_mytmall_bg_bubble_large;
        public static final int tm_mytmall_bg_bubble_large_wide;
        public static final int tm_mytmall_bg_item_first=0x7f020377;
        public static final int tm_mytmall_bg_item_last=0x7f020378;
        public static final int tm_mytmall_bg_item_middel=0x7f020379;
        public static final int tm_mytmall_bg_order_tab_item=0x7f02037A;
        public static final int tm_mytmall_bg_share=0x7f02037B;
        public static final int tm_mytmall_bg_star=0x7f02037C;
        public static final int tm_mytmall_bg_tab_coupon=0x7f02037D;
        public static final int tm_mytmall_bg_tool_card=0x7f02037E;
        public static final int tm_mytmall_bg_user=0x7f02037F;
        public static final int tm_mytmall_btn_login=0x7f020380;
        public static final int tm_mytmall_btn_point_to_split=0x7f020381;
        public static final int tm_mytmall_btn_white=0x7f020382;
        public static final int tm_mytmall_btn_white_normal=0x7f020383;
        public static final int tm_mytmall_btn_white_pressed=0x7f020384;
        public static final int tm_mytmall_icon_check=0x7f020385;
        public static final int tm_mytmall_icon_list_scrollbar=0x7f020386;
        public static final int tm_mytmall_icon_more_about_us=0x7f020387;
        public static final int tm_mytmall_icon_more_feedback=0x7f020388;
        public static final int tm_mytmall_icon_more_hot_line=0x7f020389;
        public static final int tm_mytmall_icon_more_settings=0x7f02038A;
        public static final int tm_mytmall_icon_more_wap_page=0x7f02038B;
        public static final int tm_mytmall_icon_new=0x7f02038C;
        public static final int tm_mytmall_icon_no_coupon=0x7f02038D;
        public static final int tm_mytmall_icon_wx=0x7f02038E;
        public static final int tm_mytmall_pic_anim_yao01=0x7f02038F;
        public static final int tm_mytmall_pic_anim_yao02=0x7f020390;
        public static final int tm_mytmall_share_selrovel=0x7f020391;
        public static final int tm_mytmall_share_selrovel_chat=0x7f020392;
        public static final int tm_mytmall_share_link=0x7f020393;
        public static final int tm_mytmall_share_qrcode=0x7f020394;
        public static final int tm_mytmall_share_shop=0x7f020395;
        public static final int tm_mytmall_share_weibo=0x7f020396;
        public static final int tm_navi_menu_item_bg=0x7f020397;
        public static final int tm_navi_menu_red_round=0x7f020398;
        public static final int tm_outside_gray_border=0x7f020399;
        public static final int tm_point_item_huodong=0x7f02039A;
        public static final int tm_red_button=0x7f02039B;
        public static final int tm_reload_btn_shap=0x7f02039C;
        public static final int tm_social_share_access_bg=0x7f02039E;
        public static final int tm_split_bg_back_to_game=0x7f0203A1;
        public static final int tm_split_bg_circle_blur=0x7f0203A2;
        public static final int tm_split_bg_circle_frame=0x7f0203A3;
        public static final int tm_split_bg_red_wave=0x7f0203A4;
        public static final int tm_split_bg_red_wave_top=0x7f0203A5;
        public static final int tm_split_bg_share=0x7f0203A6;
        public static final int tm_split_btn_back=0x7f0203A7;
        public static final int tm_split_btn_play=0x7f0203A8;
        public static final int tm_split_btn_show_off=0x7f0203A9;
        public static final int tm_split_cat_bonus=0x7f0203AA;
        public static final int tm_split_guide_send_bonus=0x7f0203AB;
        public static final int tm_split_icon_bonus=0x7f0203AC;
        public static final int tm_split_icon_bonus_left=0x7f0203AD;
        public static final int tm_split_icon_bonus_middle=0x7f0203AE;
        public static final int tm_split_icon_bonus_right=0x7f0203AF;
        /**
         * Here the suffixes are zero-padded, so name order and value order agree: head01 is 0x03B0
         * and head08 is 0x03B7, one step per suffix, unlike the unpadded tm_loading_cat_ fields.
         */
        public static final int tm_split_icon_head01=0x7f0203B0;
        public static final int tm_split_icon_head02=0x7f0203B1;
        public static final int tm_split_icon_head03=0x7f0203B2;
        public static final int tm_split_icon_head04=0x7f0203B3;
        public static final int tm_split_icon_head05=0x7f0203B4;
        public static final int tm_split_icon_head06=0x7f0203B5;
        public static final int tm_split_icon_head07=0x7f0203B6;
        public static final int tm_split_icon_head08=0x7f0203B7;
        public static final int tm_split_icon_pin=0x7f0203B8;
        public static final int tm_split_icon_points_left=0x7f0203B9;
        public static final int tm_split_icon_points_middle=0x7f0203BA;
        public static final int tm_split_icon_points_right=0x7f0203BB;
        public static final int tm_split_icon_reshake=0x7f0203BC;
        public static final int tm_split_icon_reshake_disable=0x7f0203BD;
        public static final int tm_split_icon_sad=0x7f0203BE;
        public static final int tm_split_icon_small_bonus=0x7f0203BF;
        public static final int tm_split_icon_small_points=0x7f0203C0;
        public static final int tm_split_icon_split_points_bottom=0x7f0203C1;
        public static final int tm_split_icon_start_spliting=0x7f0203C2;
        public static final int tm_split_icon_start_spliting_disable=0x7f0203C3;
        public static final int tm_split_icon_waiting_circle=0x7f0203C4;
        public static final int tm_split_icon_waiting_spliting=0x7f0203C5;
        public static final int tm_split_icon_wating_shaking=0x7f0203C6;
        public static final int tm_split_pic_get_bonus=0x7f0203C7;
        public static final int tm_split_pic_get_nothing=0x7f0203C8;
        public static final int tm_split_pic_get_points=0x7f0203C9;
        public static final int tm_split_pic_succeed=0x7f0203CA;
        public static final int tm_tab_bar_indicator=0x7f0203CB;
        public static final int tm_tip_bg=0x7f0203CC;
        public static final int tm_white_coner_shap=0x7f0203D5;
        public static final int tm_white_shap_without_conner=0x7f0203D6;
        public static final int tmall_bar_bg=0x7f0203E1;
        public static final int tmall_bar_button_bg_press=0x7f0203E2;
        public static final int tmall_bar_icon_option_more=0x7f0203E3;
        public static final int tmall_bar_segmentation=0x7f0203E4;
        public static final int tmall_bg_main_search=0x7f0203E6;
        public static final int tmall_button_gray=0x7f0203ED;
        public static final int tmall_button_red_bg_disable=0x7f0203F3;
        public static final int tmall_button_red_bg_nor=0x7f0203F4;
        public static final int tmall_button_red_bg_press=0x7f0203F5;
        public static final int tmall_checkbox_off=0x7f0203FD;
        public static final int tmall_checkbox_off_disabled=0x7f0203FE;
        public static final int tmall_checkbox_on=0x7f0203FF;
        public static final int tmall_checkbox_on_disable=0x7f020400;
        public static final int tmall_icon_bar_refresh_loading=0x7f02040A;
        public static final int tmall_icon_blank=0x7f02040B;
        public static final int tmall_icon_more=0x7f02040E;
        public static final int tmall_icon_search=0x7f02040F;
        public static final int tmall_icon_wait=0x7f020410;
        public static final int tmall_login_btn_reg_nor=0x7f020412;
        public static final int tmall_login_btn_reg_press=0x7f020413;
        public static final int tmall_menu_cart=0x7f020418;
        public static final int tmall_menu_item_bg=0x7f02041A;
        public static final int tmall_menu_like=0x7f02041B;
        public static final int tmall_menu_login=0x7f02041C;
        public static final int tmall_menu_setting=0x7f02041F;
        public static final int tmall_menu_shadow=0x7f020420;
        public static final int tmall_notification_icon=0x7f020422;
        public static final int tmall_red_button_bg_nor=0x7f020425;
        public static final int tmall_red_button_bg_press=0x7f020426;
        public static final int tmall_t1=0x7f02042D;
        public static final int tmall_t2=0x7f02042E;
        public static final int tmall_t3=0x7f02042F;
        public static final int tmall_t4=0x7f020430;
        public static final int tmall_t5=0x7f020431;
        public static final int tmall_t_gray=0x7f020432;
        /**
         * Blank, set to 0x045F. Color2 declares a constant of the same name with a different
         * value, 0x7f0b0002, so the class prefix decides which one is read.
         */
        public static final int transparent;
        public static final int uik_arrow=0x7f02043E;
        public static final int uik_button_error=0x7f02043F;
        public static final int uik_error_img=0x7f020440;
        public static final int uik_filter_group_dw=0x7f020441;
        public static final int uik_filter_group_nm=0x7f020442;
        public static final int uik_icon_selected=0x7f020443;
        public static final int uik_imagesave_btn=0x7f020444;
        public static final int uik_list_logo=0x7f020445;
        public static final int uik_loading_icon=0x7f020446;
        public static final int uik_loading_progress=0x7f020447;
        public static final int uik_shape_waitview=0x7f020448;
        public static final int uikit_button_bg_normal=0x7f020449;
        public static final int uikit_button_text_normal=0x7f02044A;
        public static final int uikit_filter_fold=0x7f02044B;
        public static final int uikit_filter_unfold_gray=0x7f02044C;
        public static final int uikit_filter_unfold_orange=0x7f02044D;
        public static final int uikit_input_delete=0x7f02044E;
        public static final int uikit_shape_button_normal_ds=0x7f02044F;
        public static final int uikit_shape_button_normal_dw=0x7f020450;
        public static final int uikit_shape_button_normal_nm=0x7f020451;
        public static final int uikit_tbsearch_fragment_edit_background=0x7f020452;
        public static final int uikit_tbsearch_search_btn=0x7f020453;
        /**
         * The seven vpi__ drawables take 0x0454 to 0x045A in declaration order; welcome 0x045B and
         * ww 0x045C follow.
         */
        public static final int vpi__tab_indicator=0x7f020454;
        public static final int vpi__tab_selected_focused_holo=0x7f020455;
        public static final int vpi__tab_selected_holo=0x7f020456;
        public static final int vpi__tab_selected_pressed_holo=0x7f020457;
        public static final int vpi__tab_unselected_focused_holo=0x7f020458;
        public static final int vpi__tab_unselected_holo=0x7f020459;
        public static final int vpi__tab_unselected_pressed_holo=0x7f02045A;
        public static final int welcome=0x7f02045B;
        public static final int ww=0x7f02045C;

        static {
            // Assigns the twenty blank Drawable2 fields exactly once, when Drawable2 first
            // initializes. The values range from carr1_d at 0x0083 to transparent at 0x045F.
            carr1_d=0x7f020083;
            carr1_n=0x7f020084;
            carr2_d=0x7f020085;
            carr2_n=0x7f020086;
            day=0x7f02008C;
            default_car_logo=0x7f02008D;
            night=0x7f0201C6;
            no_icon=0x7f0201C7;
            rain_day=0x7f0201D3;
            rain_night=0x7f0201D4;
            s1=0x7f0201D5;
            s2=0x7f0201D6;
            s3=0x7f0201D7;
            s4=0x7f0201D8;
            s5=0x7f0201D9;
            sun_day=0x7f0201F2;
            sun_night=0x7f0201F3;
            tm_mytmall_bg_bubble_large=0x7f020375;
            tm_mytmall_bg_bubble_large_wide=0x7f020376;
            transparent=0x7f02045F;
        }
    }
    /**
     * Color identifiers with low halves from 0x0000 to 0x0217. Every low value from 0x0000 through
     * 0x004C belongs to a constant field here. Only the four get_ fields are blank and set in the
     * static block.
     */
    public static final class Color2 {
        /**
         * Upper-case names sort first by character code, so DialogTextColor, TextColorBlack and
         * TextColorGray open the class although their values, 0x0013, 0x002A and 0x002B, sit among
         * lower-case ones.
         */
        public static final int DialogTextColor=0x7f0b0013;
        public static final int TextColorBlack=0x7f0b002A;
        public static final int TextColorGray=0x7f0b002B;
        public static final int actionBarBgColor=0x7f0b001F;
        public static final int actionBarIconColor=0x7f0b001E;
        public static final int actionbar_press_color=0x7f0b0125;
        public static final int actionbar_title=0x7f0b0124;
        public static final int actionbar_transparent=0x7f0b0126;
        public static final int background=0x7f0b000A;
        public static final int backgroundCatColor=0x7f0b0020;
        public static final int black=0x7f0b0006;
        public static final int blue=0x7f0b0091;
        public static final int blue1=0x7f0b013A;
        public static final int blue2=0x7f0b0141;
        public static final int button_disable=0x7f0b0135;
        public static final int common_background_color=0x7f0b000C;
        public static final int common_background_color_gray=0x7f0b000D;
        public static final int contacts_clipwathcer_image_border=0x7f0b0144;
        public static final int contacts_convenient_bg=0x7f0b0140;
        public static final int contacts_select=0x7f0b0138;
        public static final int cuw_dialog_title=0x7f0b0143;
        public static final int day_bg=0x7f0b016E;
        /**
         * The indicator colors occupy 0x014E to 0x0156, but by value the underline selected color
         * at 0x0153 comes before the three title indicator colors at 0x0154 to 0x0156, although it
         * is declared after them.
         */
        public static final int default_circle_indicator_fill_color=0x7f0b014E;
        public static final int default_circle_indicator_page_color=0x7f0b014F;
        public static final int default_circle_indicator_stroke_color=0x7f0b0150;
        public static final int default_line_indicator_selected_color=0x7f0b0151;
        public static final int default_line_indicator_unselected_color=0x7f0b0152;
        public static final int default_title_indicator_footer_color=0x7f0b0154;
        public static final int default_title_indicator_selected_color=0x7f0b0155;
        public static final int default_title_indicator_text_color=0x7f0b0156;
        public static final int default_underline_indicator_selected_color=0x7f0b0153;
        public static final int detail_3=0x7f0b01B3;
        public static final int detail_4=0x7f0b01B4;
        public static final int detail_4d=0x7f0b01BC;
        public static final int detail_4e=0x7f0b01BD;
        public static final int detail_6=0x7f0b01B5;
        public static final int detail_9=0x7f0b01B6;
        public static final int detail_a=0x7f0b01B7;
        public static final int detail_b=0x7f0b01B8;
        public static final int detail_black=0x7f0b01AE;
        public static final int detail_c=0x7f0b01B9;
        public static final int detail_cf=0x7f0b01BE;
        public static final int detail_d=0x7f0b01BA;
        public static final int detail_e=0x7f0b01BB;
        public static final int detail_e5=0x7f0b01BF;
        public static final int detail_f5=0x7f0b01C0;
        public static final int detail_f7=0x7f0b01C1;
        public static final int detail_gray=0x7f0b01AF;
        public static final int detail_green=0x7f0b01B0;
        public static final int detail_half_orange_light_2=0x7f0b01AA;
        public static final int detail_orange=0x7f0b01B1;
        public static final int detail_orange_light_1=0x7f0b01B2;
        public static final int detail_transparent=0x7f0b01AB;
        public static final int detail_white=0x7f0b01AC;
        public static final int detail_white_70=0x7f0b01AD;
        public static final int divide_line_color=0x7f0b000E;
        public static final int flash_orange=0x7f0b0133;
        public static final int friend_list_line=0x7f0b0131;
        public static final int friend_name=0x7f0b0130;
        /**
         * The four get_ fields are blank and take 0x0167 to 0x016A; tips 0x016B, jiantou 0x016C,
         * not_login 0x016D, day_bg 0x016E and night_bg 0x016F continue from there. Id and String
         * also declare fields named get_card_time, with their own values.
         */
        public static final int get_card_time;
        public static final int get_limit_num;
        public static final int get_mymessage;
        public static final int get_wangwang;
        public static final int gray=0x7f0b0007;
        public static final int gray_back=0x7f0b0137;
        public static final int green_color=0x7f0b0142;
        public static final int guide_circle_indicator_fill_color=0x7f0b0157;
        public static final int guide_circle_indicator_stroke_color=0x7f0b0158;
        public static final int jiantou=0x7f0b016C;
        public static final int lightgrey=0x7f0b0009;
        public static final int line=0x7f0b0166;
        public static final int line_grey=0x7f0b012C;
        public static final int list_text_gray=0x7f0b001B;
        public static final int loading_subtitle_color=0x7f0b0018;
        public static final int loading_title_color=0x7f0b0017;
        public static final int md__defaultBackground=0x7f0b0145;
        public static final int menu=0x7f0b0139;
        public static final int mui_background=0x7f0b0046;
        public static final int mui_border=0x7f0b004A;
        public static final int mui_btn_pressed_bg_dark=0x7f0b0047;
        public static final int mui_btn_pressed_bg_light_normal=0x7f0b0049;
        public static final int mui_btn_pressed_bg_light_pressed=0x7f0b0048;
        /**
         * The mui_ colors fill 0x0030 to 0x004C without a hole: mui_c0 to mui_c9 with their alpha
         * variants from 0x0030 to 0x0045, then mui_background 0x0046, the three pressed colors
         * 0x0047 to 0x0049, mui_border 0x004A, mui_c_title 0x004B and mui_c_icon 0x004C.
         */
        public static final int mui_c0=0x7f0b0030;
        public static final int mui_c0_a40=0x7f0b0031;
        public static final int mui_c0_a80=0x7f0b0032;
        public static final int mui_c1=0x7f0b0033;
        public static final int mui_c1_a10=0x7f0b0034;
        public static final int mui_c1_a20=0x7f0b0035;
        public static final int mui_c1_a30=0x7f0b0036;
        public static final int mui_c1_a40=0x7f0b0037;
        public static final int mui_c1_a80=0x7f0b0038;
        public static final int mui_c1_a95=0x7f0b0039;
        public static final int mui_c2=0x7f0b003A;
        public static final int mui_c2_a95=0x7f0b003B;
        public static final int mui_c3=0x7f0b003C;
        public static final int mui_c4=0x7f0b003D;
        public static final int mui_c5=0x7f0b003E;
        public static final int mui_c6=0x7f0b003F;
        public static final int mui_c7=0x7f0b0040;
        public static final int mui_c7_a10=0x7f0b0041;
        public static final int mui_c7_a30=0x7f0b0042;
        public static final int mui_c7_a85=0x7f0b0043;
        public static final int mui_c8=0x7f0b0044;
        public static final int mui_c9=0x7f0b0045;
        public static final int mui_c_icon=0x7f0b004C;
        public static final int mui_c_title=0x7f0b004B;
        public static final int mui_color_text_b3=0x7f0b0212;
        public static final int mymessage_disabled=0x7f0b013D;
        public static final int mymessage_pressed=0x7f0b013E;
        /**
         * The pressed variant holds the lower value: navi_menu_item_pressed is 0x0000 and
         * navi_menu_item_normal 0x0001, the reverse of their declaration order.
         */
        public static final int navi_menu_item_normal=0x7f0b0001;
        public static final int navi_menu_item_pressed=0x7f0b0000;
        public static final int night_bg=0x7f0b016F;
        public static final int no_result_background=0x7f0b0132;
        public static final int not_login=0x7f0b016D;
        public static final int point_status=0x7f0b0010;
        public static final int price_red=0x7f0b000F;
        public static final int price_unclickable=0x7f0b0136;
        public static final int progressive_color=0x7f0b0011;
        public static final int progressive_color_disable=0x7f0b0012;
        public static final int red=0x7f0b0008;
        public static final int red1=0x7f0b013B;
        public static final int red2=0x7f0b013C;
        public static final int red_text=0x7f0b012E;
        public static final int result_info=0x7f0b012B;
        public static final int search_background=0x7f0b012D;
        public static final int seperate_background=0x7f0b012F;
        public static final int share_background=0x7f0b0129;
        public static final int share_dialog_title=0x7f0b0134;
        public static final int share_hint=0x7f0b0128;
        public static final int share_title=0x7f0b0127;
        public static final int tab_indicator_color=0x7f0b0014;
        public static final int taodetail_core_external_circular_progress_background=0x7f0b01C4;
        public static final int taodetail_core_external_circular_progress_ringcolor=0x7f0b01C2;
        public static final int taodetail_core_external_circular_progress_textcolor=0x7f0b01C3;
        public static final int taosku_3=0x7f0b0190;
        public static final int taosku_4=0x7f0b0191;
        public static final int taosku_4d=0x7f0b0199;
        public static final int taosku_4e=0x7f0b019A;
        public static final int taosku_6=0x7f0b0192;
        public static final int taosku_9=0x7f0b0193;
        public static final int taosku_a=0x7f0b0194;
        public static final int taosku_b=0x7f0b0195;
        public static final int taosku_black=0x7f0b018E;
        public static final int taosku_c=0x7f0b0196;
        public static final int taosku_cf=0x7f0b019B;
        public static final int taosku_common_text_fg=0x7f0b01A7;
        public static final int taosku_d=0x7f0b0197;
        public static final int taosku_divider_backgroud=0x7f0b018B;
        public static final int taosku_e=0x7f0b0198;
        public static final int taosku_e5=0x7f0b019C;
        public static final int taosku_f5=0x7f0b019D;
        public static final int taosku_f7=0x7f0b019E;
        public static final int taosku_gray=0x7f0b018F;
        public static final int taosku_half_transparent=0x7f0b0189;
        public static final int taosku_orange=0x7f0b018D;
        public static final int taosku_page_background=0x7f0b019F;
        public static final int taosku_progress_dark_backgroud=0x7f0b01A0;
        public static final int taosku_progress_dark_foregroud=0x7f0b01A1;
        public static final int taosku_shop_high_bg=0x7f0b01A5;
        public static final int taosku_sku_bg=0x7f0b01A3;
        public static final int taosku_tabwidget=0x7f0b01A6;
        public static final int taosku_text_accessory=0x7f0b01A2;
        public static final int taosku_tips=0x7f0b01A4;
        public static final int taosku_title_text_fg=0x7f0b01A9;
        public static final int taosku_tmall_text_fg=0x7f0b01A8;
        public static final int taosku_transparent=0x7f0b018A;
        public static final int taosku_white=0x7f0b018C;
        public static final int tips=0x7f0b016B;
        public static final int tm_bg_tab_item_selected=0x7f0b0021;
        public static final int tm_color_dark_red=0x7f0b002D;
        public static final int tm_color_dark_red_pressed=0x7f0b002E;
        public static final int tm_color_disabled=0x7f0b002C;
        public static final int tm_color_icon_gray=0x7f0b000B;
        public static final int tm_color_light_red=0x7f0b002F;
        public static final int tm_color_tab_text=0x7f0b0215;
        public static final int tm_color_text=0x7f0b0026;
        public static final int tm_fun_float_color=0x7f0b0025;
        public static final int tm_item_common_text=0x7f0b0019;
        public static final int tm_item_detail=0x7f0b001C;
        public static final int tm_item_title=0x7f0b001A;
        public static final int tm_list_divider=0x7f0b001D;
        public static final int tm_loading_subtitle_color=0x7f0b0016;
        public static final int tm_loading_title_color=0x7f0b0015;
        public static final int tm_mytmall_color_about_us_btn_update=0x7f0b0162;
        public static final int tm_mytmall_color_category_summary=0x7f0b015F;
        public static final int tm_mytmall_color_coupon_tab_selected=0x7f0b0163;
        public static final int tm_mytmall_color_coupon_tab_unselected=0x7f0b0164;
        public static final int tm_mytmall_color_order_tab_item_pressed=0x7f0b015E;
        public static final int tm_mytmall_color_settings_item=0x7f0b0161;
        public static final int tm_mytmall_color_settings_title=0x7f0b0160;
        public static final int tm_mytmall_color_tab_coupon_pressed=0x7f0b0165;
        public static final int tm_mytmall_color_tools_list=0x7f0b015C;
        public static final int tm_mytmall_color_user_name=0x7f0b015D;
        public static final int tm_text_color_content=0x7f0b0029;
        public static final int tm_text_color_get_more=0x7f0b0024;
        public static final int tm_text_color_subtitle=0x7f0b0028;
        public static final int tm_text_color_tab_normal=0x7f0b0022;
        public static final int tm_text_color_tab_selected=0x7f0b0023;
        public static final int tm_text_color_title=0x7f0b0027;
        public static final int translucent_background=0x7f0b0003;
        public static final int transparent=0x7f0b0002;
        public static final int treasuregrey=0x7f0b013F;
        /**
         * The uik_ colors lie between 0x017B and 0x0188 and the uikit_ colors between 0x0172 and
         * 0x017A, with uikit_B_A at 0x0172 and uikit_F_black_light_4 at 0x017A; declaration order
         * follows names, not these values.
         */
        public static final int uik_A_orange=0x7f0b0185;
        public static final int uik_choice_divider=0x7f0b0186;
        public static final int uik_dialog_bg=0x7f0b0187;
        public static final int uik_divider_color=0x7f0b0184;
        public static final int uik_errorButtonBackgroud=0x7f0b0182;
        public static final int uik_errorButtonColor=0x7f0b017E;
        public static final int uik_errorIconColor=0x7f0b017B;
        public static final int uik_errorSubTitleColor=0x7f0b017D;
        public static final int uik_errorTitleColor=0x7f0b017C;
        public static final int uik_progressBackground=0x7f0b0181;
        public static final int uik_progressTextColor=0x7f0b0180;
        public static final int uik_ringColor=0x7f0b017F;
        public static final int uik_text_color=0x7f0b0188;
        public static final int uik_title_color=0x7f0b0183;
        public static final int uikit_A_orange=0x7f0b0177;
        public static final int uikit_B_A=0x7f0b0172;
        public static final int uikit_B_F=0x7f0b0174;
        public static final int uikit_C_white=0x7f0b0178;
        public static final int uikit_F_black_light_4=0x7f0b017A;
        public static final int uikit_G_black_light_5=0x7f0b0175;
        public static final int uikit_H_orange_light_1=0x7f0b0176;
        public static final int uikit_K_black_light_6=0x7f0b0179;
        public static final int uikit_transparent=0x7f0b0173;
        /**
         * The vpi__ background and foreground colors take 0x0146 to 0x014D, while vpi__dark_theme
         * and vpi__light_theme, declared just after them, jump to 0x0216 and 0x0217, the highest
         * values in Color2.
         */
        public static final int vpi__background_holo_dark=0x7f0b0146;
        public static final int vpi__background_holo_light=0x7f0b0147;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f0b014A;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f0b014B;
        public static final int vpi__bright_foreground_holo_dark=0x7f0b0148;
        public static final int vpi__bright_foreground_holo_light=0x7f0b0149;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f0b014C;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f0b014D;
        public static final int vpi__dark_theme=0x7f0b0216;
        public static final int vpi__light_theme=0x7f0b0217;
        public static final int white=0x7f0b0004;
        public static final int white_a70=0x7f0b0005;
        public static final int white_color=0x7f0b012A;

        static {
            // Assigns the four blank get_ colors once, when Color2 first initializes; their values
            // run from 0x0167 to 0x016A in declaration order.
            get_card_time=0x7f0b0167;
            get_limit_num=0x7f0b0168;
            get_mymessage=0x7f0b0169;
            get_wangwang=0x7f0b016A;
        }
    }
    /**
     * Named String, so inside AppResources4 the simple name String means this nested class, not
     * java.lang.String. It holds text identifiers with low halves from 0x0000 to 0x02D4, most
     * constant and the rest assigned in its static block.
     */
    public static final class String {
        /**
         * Blank, set to 0x7f0801D9 in the static block; tm_str_about_us further down is a separate
         * constant with 0x7f080130.
         */
        public static final int about_us;
        public static final int actionbar_activity_not_found=0x7f0800FB;
        public static final int addcart=0x7f0802CB;
        /**
         * Blank, and assigned 0x7f080000, the lowest value in String, in the static block.
         * log_switch_info, at 0x0001, is the constant right above it by value.
         */
        public static final int app_name;
        public static final int app_name_mytmall=0x7f080187;
        public static final int app_testname=0x7f080117;
        public static final int buy=0x7f0802CA;
        public static final int calculate_price=0x7f0801BA;
        /**
         * Declared alphabetically, but the values follow the week: monday 0x00FC, tuesday 0x00FD,
         * wednesday 0x00FE, thursday 0x00FF, friday 0x0100, saturday 0x0101, sunday 0x0102. So
         * friday, declared first in this group, holds the fifth value.
         */
        public static final int calendarsdk_edit_event_alarm=0x7f080103;
        public static final int calendarsdk_edit_event_desc_hint=0x7f080106;
        public static final int calendarsdk_edit_event_duration=0x7f080104;
        public static final int calendarsdk_edit_event_place_hint=0x7f080107;
        public static final int calendarsdk_edit_event_title_hint=0x7f080105;
        public static final int calendarsdk_wk_friday=0x7f080100;
        public static final int calendarsdk_wk_monday=0x7f0800FC;
        public static final int calendarsdk_wk_saturday=0x7f080101;
        public static final int calendarsdk_wk_sunday=0x7f080102;
        public static final int calendarsdk_wk_thursday=0x7f0800FF;
        public static final int calendarsdk_wk_tuesday=0x7f0800FD;
        public static final int calendarsdk_wk_wednesday=0x7f0800FE;
        public static final int card_time_tip;
        public static final int check_order=0x7f0801BC;
        public static final int clear_cache;
        public static final int compare_with_me;
        public static final int confirm=0x7f0802CC;
        public static final int coupon_text=0x7f080201;
        public static final int default_car_name;
        public static final int default_car_time;
        public static final int default_limit_num;
        public static final int default_spdy_change_error_msg=0x7f080003;
        public static final int empty_and_retry;
        public static final int feedback=0x7f0801DA;
        public static final int get_card_time;
        public static final int goods_mgr;
        public static final int guess_car_info;
        public static final int hello=0x7f080116;
        /**
         * The iconfont_ strings occupy 0x0012 to 0x00BA and a second, smaller run from 0x020C to
         * 0x0211, which holds iconfont_fanhui and iconfont_close, both blank, then iconfont_scane,
         * iconfont_clocation, iconfont_carlife and iconfont_webview_refresh.
         */
        public static final int iconfont_add=0x7f08002B;
        public static final int iconfont_all_orders=0x7f08002D;
        public static final int iconfont_anzhuogengduo=0x7f080037;
        public static final int iconfont_anzhuoxiala=0x7f080038;
        public static final int iconfont_back=0x7f080027;
        public static final int iconfont_back3=0x7f080029;
        public static final int iconfont_back4=0x7f08002A;
        public static final int iconfont_baocundaozhuomian=0x7f080039;
        public static final int iconfont_biaochi=0x7f08003A;
        public static final int iconfont_biaoqing=0x7f08003B;
        public static final int iconfont_carlife=0x7f080210;
        public static final int iconfont_category=0x7f080017;
        public static final int iconfont_chakan=0x7f08003C;
        public static final int iconfont_chanpincanshu=0x7f08003D;
        public static final int iconfont_chiping=0x7f08003E;
        public static final int iconfont_clocation=0x7f08020F;
        public static final int iconfont_close;
        public static final int iconfont_cuowu=0x7f08003F;
        public static final int iconfont_daifahuo=0x7f080040;
        public static final int iconfont_daifukuan=0x7f080041;
        public static final int iconfont_daipingjia=0x7f080042;
        public static final int iconfont_daishouhuo=0x7f080043;
        public static final int iconfont_datumoshi=0x7f080044;
        public static final int iconfont_decrease=0x7f0800BA;
        public static final int iconfont_delete_2=0x7f080035;
        public static final int iconfont_delivered_orders=0x7f08002F;
        public static final int iconfont_dianhua=0x7f080045;
        public static final int iconfont_dianpu=0x7f080046;
        public static final int iconfont_dianpushouye=0x7f080047;
        public static final int iconfont_dianzan=0x7f080048;
        public static final int iconfont_dingwei=0x7f080049;
        public static final int iconfont_erweima=0x7f08004A;
        public static final int iconfont_fandouer=0x7f08004B;
        public static final int iconfont_faner=0x7f08004C;
        public static final int iconfont_fangxiang1=0x7f08004D;
        public static final int iconfont_fangxiang2=0x7f08004E;
        public static final int iconfont_fangxiang3=0x7f08004F;
        public static final int iconfont_fangxiang4=0x7f080050;
        /**
         * Blank, set to 0x7f08020C in the static block, while iconfont_fanhui1 to iconfont_fanhui8
         * are constants from 0x0051 to 0x0058. Drawable2 also has a constant named iconfont_fanhui
         * with its own value.
         */
        public static final int iconfont_fanhui;
        public static final int iconfont_fanhui1=0x7f080051;
        public static final int iconfont_fanhui2=0x7f080052;
        public static final int iconfont_fanhui3=0x7f080053;
        public static final int iconfont_fanhui4=0x7f080054;
        public static final int iconfont_fanhui5=0x7f080055;
        public static final int iconfont_fanhui6=0x7f080056;
        public static final int iconfont_fanhui7=0x7f080057;
        public static final int iconfont_fanhui8=0x7f080058;
        public static final int iconfont_fenlei=0x7f080059;
        /**
         * The plain and _selected icons form two runs: homepage 0x0012, personal 0x0013, fun
         * 0x0014, mcart 0x0015, my 0x0016, with fu at 0x001A; the _selected variants take 0x001B
         * to 0x0020 in the same order, so fu_selected is 0x0020.
         */
        public static final int iconfont_fu=0x7f08001A;
        public static final int iconfont_fu_selected=0x7f080020;
        public static final int iconfont_fun=0x7f080014;
        public static final int iconfont_fun_selected=0x7f08001D;
        public static final int iconfont_gengduo=0x7f08005A;
        public static final int iconfont_gongnengjianyi=0x7f08005B;
        public static final int iconfont_goumai=0x7f08005C;
        public static final int iconfont_gouwuche=0x7f08005D;
        public static final int iconfont_gouwuchexuanzhong=0x7f08005E;
        public static final int iconfont_guanyuwo=0x7f08005F;
        public static final int iconfont_guanzhu=0x7f080060;
        public static final int iconfont_guanzhu1=0x7f080061;
        public static final int iconfont_guanzhudianpu=0x7f080062;
        public static final int iconfont_guanzhuxuanzhong=0x7f080063;
        public static final int iconfont_home=0x7f080025;
        public static final int iconfont_homepage=0x7f080012;
        public static final int iconfont_homepage_selected=0x7f08001B;
        public static final int iconfont_hongbao=0x7f080064;
        public static final int iconfont_horn=0x7f080036;
        public static final int iconfont_huanyipi=0x7f080065;
        public static final int iconfont_huidaodingbu=0x7f080066;
        public static final int iconfont_huiyuan=0x7f080067;
        public static final int iconfont_huiyuanqia=0x7f080068;
        /**
         * iconfont_increase is 0x00B9 and iconfont_decrease 0x00BA, the end of the first iconfont_
         * run; xlistview_header_hint_normal continues at 0x00BB.
         */
        public static final int iconfont_increase=0x7f0800B9;
        public static final int iconfont_jiancai=0x7f080069;
        public static final int iconfont_jifen=0x7f08006A;
        public static final int iconfont_jifen1=0x7f08006B;
        public static final int iconfont_jindianzi=0x7f08006C;
        public static final int iconfont_jinrudianpu=0x7f08006D;
        public static final int iconfont_jisutuikuan=0x7f08006E;
        public static final int iconfont_ju=0x7f08006F;
        public static final int iconfont_kefuyouxian=0x7f080070;
        public static final int iconfont_laba=0x7f080071;
        public static final int iconfont_selrovel=0x7f080072;
        public static final int iconfont_lianjie=0x7f080073;
        public static final int iconfont_liebiaomoshi=0x7f080074;
        public static final int iconfont_liebiaomoshi2=0x7f080075;
        public static final int iconfont_liebiaoshitu=0x7f080076;
        public static final int iconfont_mail=0x7f080019;
        public static final int iconfont_mao=0x7f080077;
        public static final int iconfont_maotou=0x7f080026;
        public static final int iconfont_mcart=0x7f080015;
        public static final int iconfont_mcart_selected=0x7f08001E;
        public static final int iconfont_message=0x7f080023;
        public static final int iconfont_mima=0x7f080078;
        public static final int iconfont_more=0x7f080028;
        public static final int iconfont_my=0x7f080016;
        public static final int iconfont_my_selected=0x7f08001F;
        public static final int iconfont_nianhuo=0x7f080079;
        public static final int iconfont_nianhuo1=0x7f08007A;
        public static final int iconfont_nianhuo2=0x7f08007B;
        public static final int iconfont_nianhuoxuanzhong=0x7f08007C;
        public static final int iconfont_nianhuoxuanzhong1=0x7f08007D;
        public static final int iconfont_nianhuoxuanzhong2=0x7f08007E;
        public static final int iconfont_orders=0x7f08002C;
        public static final int iconfont_paishe=0x7f08007F;
        public static final int iconfont_paishexuanzhong=0x7f080080;
        public static final int iconfont_paixing=0x7f080081;
        public static final int iconfont_pay_orders=0x7f08002E;
        public static final int iconfont_pengyouquan=0x7f080082;
        public static final int iconfont_personal=0x7f080013;
        public static final int iconfont_personal_selected=0x7f08001C;
        public static final int iconfont_pinglun=0x7f080083;
        public static final int iconfont_pinpaizhuanxiang=0x7f080084;
        public static final int iconfont_quanbudingdan=0x7f080085;
        public static final int iconfont_quanbushangpin=0x7f080086;
        public static final int iconfont_rate_orders=0x7f080031;
        public static final int iconfont_received_orders=0x7f080030;
        public static final int iconfont_refresh=0x7f080021;
        public static final int iconfont_refund_orders=0x7f080032;
        public static final int iconfont_sanjiao1=0x7f080087;
        public static final int iconfont_sanjiao2=0x7f080088;
        public static final int iconfont_sanjiao3=0x7f080089;
        public static final int iconfont_sanjiao4=0x7f08008A;
        public static final int iconfont_saoma=0x7f08008B;
        public static final int iconfont_scan=0x7f080018;
        public static final int iconfont_scane=0x7f08020E;
        public static final int iconfont_search=0x7f080024;
        public static final int iconfont_shanchu=0x7f08008C;
        public static final int iconfont_shanchu1=0x7f08008D;
        public static final int iconfont_shanchu2=0x7f08008E;
        public static final int iconfont_shangsheng=0x7f08008F;
        public static final int iconfont_share=0x7f080022;
        public static final int iconfont_shengbo=0x7f080090;
        public static final int iconfont_shengritequan=0x7f080091;
        public static final int iconfont_shijian=0x7f080092;
        public static final int iconfont_shoucang=0x7f080093;
        public static final int iconfont_shoucangxuanzhong=0x7f080094;
        public static final int iconfont_shouhouwuyou=0x7f080095;
        public static final int iconfont_shouye=0x7f080096;
        public static final int iconfont_shouyexuanzhong=0x7f080097;
        public static final int iconfont_sousuo=0x7f080098;
        public static final int iconfont_tao=0x7f080099;
        public static final int iconfont_tianmaobao=0x7f08009A;
        public static final int iconfont_tianmaofenqi=0x7f08009B;
        public static final int iconfont_tianmaologo1=0x7f08009C;
        public static final int iconfont_tianmaoxingxiang1=0x7f08009D;
        public static final int iconfont_tibug=0x7f08009E;
        public static final int iconfont_tishi=0x7f08009F;
        public static final int iconfont_tuihuobaozhang=0x7f0800A0;
        public static final int iconfont_tuikuan=0x7f0800A1;
        public static final int iconfont_tuwenxiangqing=0x7f0800A2;
        public static final int iconfont_voice=0x7f080033;
        public static final int iconfont_wangwang=0x7f080034;
        public static final int iconfont_webview_refresh=0x7f080211;
        public static final int iconfont_weixin=0x7f0800A3;
        public static final int iconfont_weixuanzhongyuanquan=0x7f0800A4;
        public static final int iconfont_wentifankui=0x7f0800A5;
        public static final int iconfont_wo=0x7f0800A6;
        public static final int iconfont_wodexuanzhong=0x7f0800A7;
        public static final int iconfont_xiajiang=0x7f0800A8;
        public static final int iconfont_xianshihoumai=0x7f0800A9;
        public static final int iconfont_xiaoxi=0x7f0800AA;
        public static final int iconfont_xinlang=0x7f0800AB;
        public static final int iconfont_xinxi=0x7f0800AC;
        public static final int iconfont_xiugaioryijian=0x7f0800AD;
        public static final int iconfont_xuanzhong=0x7f0800AE;
        public static final int iconfont_xuanzhuan=0x7f0800AF;
        public static final int iconfont_yiguanzhu=0x7f0800B0;
        public static final int iconfont_youhuiquan=0x7f0800B1;
        public static final int iconfont_yuyin=0x7f0800B2;
        public static final int iconfont_yuyinsousuo=0x7f0800B3;
        public static final int iconfont_zan=0x7f0800B4;
        public static final int iconfont_zanxuanzhong=0x7f0800B5;
        public static final int iconfont_zhongtumoshi=0x7f0800B6;
        public static final int iconfont_zhuanfa=0x7f0800B7;
        public static final int iconfont_zuji=0x7f0800B8;
        public static final int last_num=0x7f0801B9;
        public static final int log_switch_info=0x7f080001;
        public static final int logout=0x7f0801DC;
        public static final int main_list_first_title;
        public static final int main_list_sec_title=0x7f0801C7;
        public static final int main_not_login=0x7f0801DF;
        public static final int main_settings_first_title;
        public static final int main_settings_sec_title=0x7f0801DE;
        public static final int manage_address=0x7f0801C4;
        public static final int md__drawerClosedIndicatorDesc=0x7f080162;
        public static final int md__drawerOpenIndicatorDesc=0x7f080161;
        public static final int menu_exist=0x7f080109;
        public static final int menu_exist_totally=0x7f08010A;
        public static final int menu_refresh=0x7f080108;
        public static final int menu_update;
        public static final int message_center_first_title=0x7f0801E3;
        public static final int message_center_logistics=0x7f0801E6;
        public static final int message_center_mycar;
        public static final int message_center_sec_title=0x7f0801E4;
        public static final int message_center_wangwang;
        public static final int mtop_spdy_change_error_msg=0x7f080004;
        public static final int my_bag=0x7f0801C2;
        public static final int my_message_title;
        public static final int my_order=0x7f0801BB;
        public static final int navi_menu_desktop=0x7f080011;
        public static final int navi_menu_home=0x7f08000F;
        public static final int navi_menu_message=0x7f08000D;
        public static final int navi_menu_refresh=0x7f08000B;
        public static final int navi_menu_search=0x7f08000E;
        public static final int navi_menu_share=0x7f08000C;
        public static final int navi_menu_wangwang=0x7f080010;
        public static final int order_text=0x7f080200;
        /**
         * The pay_ strings run from pay_remote_call_failed at 0x015A through
         * pay_order_status_sub_orders_info_failed at 0x015F, with pay_order_status_error at 0x015B
         * ahead of the three check strings, so their value order differs from name order.
         */
        public static final int pay_order_status_check=0x7f08015C;
        public static final int pay_order_status_check_failed=0x7f08015D;
        public static final int pay_order_status_error=0x7f08015B;
        public static final int pay_order_status_no_sub_orders_info=0x7f08015E;
        public static final int pay_order_status_sub_orders_info_failed=0x7f08015F;
        public static final int pay_remote_call_failed=0x7f08015A;
        public static final int pic_about_us;
        public static final int pic_clear_cache;
        public static final int pic_editor_car_archive=0x7f0801CD;
        public static final int pic_manage_address;
        public static final int pic_message_box;
        public static final int pic_mymessage;
        public static final int pic_wait_for_pay=0x7f0801C8;
        public static final int pic_wait_for_recieve=0x7f0801CA;
        public static final int pic_wait_for_refund=0x7f0801CB;
        public static final int pic_wait_for_send=0x7f0801C9;
        public static final int pic_wangwang;
        /**
         * Top pull labels take 0x0005 to 0x0007 and the from_bottom ones 0x0008 to 0x000A, each
         * group in pull, release, refreshing order by value, while the declarations put refreshing
         * before release.
         */
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080008;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f08000A;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080009;
        public static final int pull_to_refresh_pull_label=0x7f080005;
        public static final int pull_to_refresh_refreshing_label=0x7f080007;
        public static final int pull_to_refresh_release_label=0x7f080006;
        public static final int red_tips=0x7f0801D3;
        public static final int setting=0x7f0801C3;
        public static final int setting_text=0x7f080202;
        public static final int share_copy_especial_title=0x7f080160;
        public static final int shopping_car=0x7f0801C1;
        public static final int short_cut=0x7f080118;
        public static final int short_cut_create_failed=0x7f08011A;
        public static final int short_cut_create_success=0x7f080119;
        public static final int taodetail_core_external_circular_progress_text=0x7f0802D3;
        public static final int taosku_content_description_button_close=0x7f0802CF;
        public static final int taosku_content_description_close=0x7f0802CE;
        public static final int taosku_content_description_minus_buynum=0x7f0802D1;
        public static final int taosku_content_description_pic=0x7f0802CD;
        public static final int taosku_content_description_plus_buynum=0x7f0802D0;
        public static final int taosku_content_description_skuimage=0x7f0802D2;
        public static final int title_activity_main=0x7f0801C5;
        public static final int tm_common_load_error_tips=0x7f080111;
        public static final int tm_common_str_homepageframe=0x7f080123;
        public static final int tm_loading_view_empty=0x7f0800C8;
        public static final int tm_loading_view_load_failed=0x7f0800CA;
        public static final int tm_loading_view_network_failed=0x7f0800C9;
        public static final int tm_loading_view_reload=0x7f0800CB;
        public static final int tm_menu_scanner_history=0x7f08010D;
        public static final int tm_menu_scanner_main=0x7f08010E;
        public static final int tm_menu_scanner_shopping_cart=0x7f08010F;
        public static final int tm_msgbox_actionbar_title=0x7f0801EC;
        public static final int tm_msgbox_cancel=0x7f0801F5;
        public static final int tm_msgbox_default_title;
        public static final int tm_msgbox_delete_error=0x7f0801F2;
        public static final int tm_msgbox_delete_tip=0x7f0801F3;
        public static final int tm_msgbox_empty=0x7f0801ED;
        public static final int tm_msgbox_history_msg=0x7f0801EB;
        public static final int tm_msgbox_new_msg=0x7f0801EA;
        public static final int tm_msgbox_ok=0x7f0801F4;
        public static final int tm_msgbox_open=0x7f0801FE;
        public static final int tm_msgbox_subscribe=0x7f0801F6;
        /**
         * By value the time strings run min 0x01EF, hour 0x01F0, justnow 0x01F1, not in
         * declaration order; the blank default title, set in the static block, takes 0x01EE just
         * below them.
         */
        public static final int tm_msgbox_time_hour=0x7f0801F0;
        public static final int tm_msgbox_time_justnow=0x7f0801F1;
        public static final int tm_msgbox_time_min=0x7f0801EF;
        public static final int tm_msgbox_unsubscribe=0x7f0801F7;
        public static final int tm_msgbox_unsubscribe_alert=0x7f0801FD;
        public static final int tm_msgbox_unsubscribe_invalid_category=0x7f0801FB;
        public static final int tm_msgbox_unsubscribe_not_logined=0x7f0801FA;
        public static final int tm_msgbox_unsubscribe_not_subscribed=0x7f0801F9;
        public static final int tm_msgbox_unsubscribe_other_error=0x7f0801FC;
        public static final int tm_msgbox_unsubscribe_succ=0x7f0801F8;
        public static final int tm_mytmall_coupon_title=0x7f0801B5;
        public static final int tm_mytmall_interactive_city=0x7f08019D;
        public static final int tm_mytmall_no_more_content=0x7f08019C;
        public static final int tm_mytmall_point_list_title=0x7f0801B6;
        public static final int tm_mytmall_push_msg_title_right=0x7f0801AB;
        public static final int tm_mytmall_push_new_vesrion_title_left=0x7f0801AC;
        public static final int tm_mytmall_str_about_title=0x7f0801AD;
        public static final int tm_mytmall_str_address_management=0x7f0801B3;
        public static final int tm_mytmall_str_build_symbol;
        public static final int tm_mytmall_str_clear_cache=0x7f0801A9;
        public static final int tm_mytmall_str_clear_cache_succeed=0x7f0801AA;
        public static final int tm_mytmall_str_copyright;
        public static final int tm_mytmall_str_description;
        public static final int tm_mytmall_str_logout=0x7f0801A8;
        public static final int tm_mytmall_str_logout_settings=0x7f0801A7;
        public static final int tm_mytmall_str_pic_settings=0x7f08019F;
        public static final int tm_mytmall_str_pic_settings_mobile=0x7f0801A3;
        public static final int tm_mytmall_str_pic_settings_smart=0x7f0801A0;
        public static final int tm_mytmall_str_pic_settings_wifi=0x7f0801A1;
        public static final int tm_mytmall_str_pic_settings_wlan=0x7f0801A2;
        public static final int tm_mytmall_str_protocol;
        public static final int tm_mytmall_str_push_settings=0x7f0801A4;
        public static final int tm_mytmall_str_push_settings_ring=0x7f0801A6;
        public static final int tm_mytmall_str_push_settings_title=0x7f0801A5;
        public static final int tm_mytmall_str_refunding=0x7f08018D;
        public static final int tm_mytmall_str_schedule=0x7f08019E;
        public static final int tm_mytmall_str_to_be_delivered=0x7f08018A;
        public static final int tm_mytmall_str_to_be_paid=0x7f080189;
        public static final int tm_mytmall_str_to_be_rated=0x7f08018C;
        public static final int tm_mytmall_str_to_be_received=0x7f08018B;
        public static final int tm_mytmall_str_user_guide=0x7f0801B4;
        public static final int tm_mytmall_str_version_symbol;
        public static final int tm_mytmall_str_zero=0x7f080188;
        public static final int tm_netbus_network_err=0x7f080002;
        public static final int tm_split_bonus_from_friends=0x7f080198;
        public static final int tm_split_cancel=0x7f080192;
        public static final int tm_split_get_another_gift=0x7f080199;
        public static final int tm_split_get_more_points=0x7f08019B;
        public static final int tm_split_get_points_from_friends=0x7f08019A;
        public static final int tm_split_rule=0x7f080197;
        public static final int tm_split_rule_desp=0x7f080193;
        public static final int tm_split_split_quota_out=0x7f080196;
        public static final int tm_split_tmall_point=0x7f080191;
        public static final int tm_split_trade_succ_get_chance=0x7f080195;
        public static final int tm_split_trade_succ_getting_points=0x7f080194;
        public static final int tm_str_about_us=0x7f080130;
        public static final int tm_str_account_login=0x7f080112;
        public static final int tm_str_account_register=0x7f08011B;
        public static final int tm_str_add=0x7f08012E;
        public static final int tm_str_all=0x7f080121;
        public static final int tm_str_apk_has_provided=0x7f080140;
        public static final int tm_str_cancel=0x7f08012A;
        public static final int tm_str_clear_cache_successful=0x7f08013F;
        public static final int tm_str_click_to_login=0x7f080134;
        public static final int tm_str_confirm=0x7f080128;
        public static final int tm_str_delete=0x7f080127;
        public static final int tm_str_detail_jhs_buy_end_time_format_1=0x7f08014D;
        public static final int tm_str_detail_jhs_buy_end_time_format_2=0x7f08014E;
        public static final int tm_str_doing_refresh_fm_channel;
        public static final int tm_str_download=0x7f08012C;
        public static final int tm_str_empty_list=0x7f0801B7;
        public static final int tm_str_empty_result_tip=0x7f080110;
        public static final int tm_str_error=0x7f080125;
        public static final int tm_str_exist=0x7f08012B;
        public static final int tm_str_exist_or_not=0x7f08010C;
        public static final int tm_str_favorites=0x7f080113;
        public static final int tm_str_feedback=0x7f080131;
        public static final int tm_str_follow=0x7f080143;
        public static final int tm_str_followed=0x7f08012F;
        public static final int tm_str_fun=0x7f080144;
        public static final int tm_str_hotline=0x7f080132;
        public static final int tm_str_in_loading=0x7f080150;
        public static final int tm_str_install=0x7f08012D;
        public static final int tm_str_loading=0x7f080154;
        public static final int tm_str_main=0x7f080142;
        public static final int tm_str_mine=0x7f080145;
        public static final int tm_str_mycart=0x7f080114;
        public static final int tm_str_mygift=0x7f080149;
        public static final int tm_str_network_err=0x7f08014A;
        public static final int tm_str_no_more=0x7f080151;
        public static final int tm_str_no_more_content=0x7f080159;
        public static final int tm_str_ok=0x7f080126;
        public static final int tm_str_pls_login=0x7f080122;
        public static final int tm_str_pls_wait=0x7f080135;
        /**
         * The three fm_channel strings are blank and get pull_down 0x0179, release 0x017A and
         * doing 0x017B in the static block, although they are declared in doing, pull_down,
         * release order.
         */
        public static final int tm_str_pull_down_refresh_fm_channel;
        public static final int tm_str_pull_down_to_see_more=0x7f080156;
        public static final int tm_str_pull_to_refresh=0x7f080153;
        public static final int tm_str_pull_up_to_see_more=0x7f080158;
        public static final int tm_str_reg_info=0x7f08011D;
        public static final int tm_str_reg_phonenum=0x7f08011E;
        public static final int tm_str_reg_send_msg=0x7f08011F;
        public static final int tm_str_reg_tmall=0x7f08011C;
        public static final int tm_str_release_refresh_fm_channel;
        public static final int tm_str_release_to_refresh=0x7f080155;
        public static final int tm_str_release_to_see_more=0x7f080157;
        public static final int tm_str_reponse_emtpy=0x7f080147;
        public static final int tm_str_reponse_parse_error=0x7f080148;
        public static final int tm_str_response_parse_err_form_network=0x7f0800C7;
        public static final int tm_str_save=0x7f080129;
        public static final int tm_str_save_file_failed=0x7f08014C;
        public static final int tm_str_sdcard_not_found=0x7f080136;
        public static final int tm_str_search_load_more=0x7f080152;
        public static final int tm_str_session_timeout_to_login=0x7f08014F;
        public static final int tm_str_settings=0x7f080115;
        public static final int tm_str_shine_pic_get_path_failed=0x7f080137;
        public static final int tm_str_success=0x7f080124;
        public static final int tm_str_timeline_loading_subtext=0x7f08014B;
        public static final int tm_str_tmall=0x7f080141;
        public static final int tm_str_tmall_shuangshiyi=0x7f080120;
        public static final int tm_str_tmall_wap=0x7f080133;
        public static final int tm_str_ver_check_fail=0x7f080138;
        public static final int tm_str_ver_detail=0x7f080146;
        /**
         * The version strings fill 0x0138 to 0x013E: check_fail, query, is_latest, find_new,
         * push_new, update_in_wifi, update_in_wlan, in that value order;
         * tm_str_clear_cache_successful 0x013F and tm_str_apk_has_provided 0x0140 follow.
         */
        public static final int tm_str_ver_find_new=0x7f08013B;
        public static final int tm_str_ver_is_latest=0x7f08013A;
        public static final int tm_str_ver_push_new=0x7f08013C;
        public static final int tm_str_ver_query=0x7f080139;
        public static final int tm_str_ver_update_in_wifi=0x7f08013D;
        public static final int tm_str_ver_update_in_wlan=0x7f08013E;
        public static final int tmall_mytmall_loading=0x7f080190;
        public static final int tmall_mytmall_pulldown_to_refresh=0x7f08018E;
        public static final int tmall_mytmall_release_to_refresh=0x7f08018F;
        /**
         * The uik_icon_ strings start at 0x0215 with home and run up to 0x02C3. The five basic
         * icons home, we, discover, cart and my hold 0x0215 to 0x0219 and their _fill variants
         * exactly five higher, 0x021A to 0x021E; other pairs do not share that gap, for example
         * camera 0x0241 and camera_fill 0x024D.
         */
        public static final int uik_icon_1212=0x7f08029F;
        public static final int uik_icon_38=0x7f0802C3;
        public static final int uik_icon_activity=0x7f080272;
        public static final int uik_icon_add=0x7f080279;
        public static final int uik_icon_address_book=0x7f08026A;
        public static final int uik_icon_appreciate=0x7f080235;
        public static final int uik_icon_appreciated_fill=0x7f080287;
        public static final int uik_icon_attention=0x7f080270;
        public static final int uik_icon_attention_fill=0x7f080281;
        public static final int uik_icon_baby=0x7f0802B0;
        public static final int uik_icon_baby_fill=0x7f0802B1;
        public static final int uik_icon_back=0x7f080220;
        public static final int uik_icon_bad=0x7f0802BF;
        public static final int uik_icon_bar_code=0x7f08028C;
        public static final int uik_icon_big=0x7f080276;
        public static final int uik_icon_brand=0x7f0802AC;
        public static final int uik_icon_brand_fill=0x7f0802AD;
        public static final int uik_icon_camera=0x7f080241;
        public static final int uik_icon_camera_add=0x7f0802C0;
        public static final int uik_icon_camera_fill=0x7f08024D;
        public static final int uik_icon_camera_rotate=0x7f080296;
        public static final int uik_icon_cart=0x7f080218;
        public static final int uik_icon_cart_fill=0x7f08021D;
        public static final int uik_icon_cascades=0x7f080226;
        public static final int uik_icon_check=0x7f080259;
        public static final int uik_icon_choiceness=0x7f0802AE;
        public static final int uik_icon_choiceness_fill=0x7f0802AF;
        public static final int uik_icon_close=0x7f08025B;
        public static final int uik_icon_clothes=0x7f0802B2;
        public static final int uik_icon_clothes_fill=0x7f0802B3;
        public static final int uik_icon_comment=0x7f08023D;
        public static final int uik_icon_comment_fill=0x7f08024A;
        public static final int uik_icon_copy=0x7f0802BD;
        public static final int uik_icon_countdown=0x7f0802B8;
        public static final int uik_icon_countdown_fill=0x7f0802B9;
        public static final int uik_icon_creative=0x7f0802B4;
        public static final int uik_icon_creative_fill=0x7f0802B5;
        public static final int uik_icon_delete=0x7f080233;
        public static final int uik_icon_delete_fill=0x7f080248;
        public static final int uik_icon_deliver=0x7f080251;
        public static final int uik_icon_discover=0x7f080217;
        public static final int uik_icon_discover_fill=0x7f08021C;
        public static final int uik_icon_down=0x7f0802A0;
        public static final int uik_icon_edit=0x7f080231;
        public static final int uik_icon_emoji=0x7f080234;
        public static final int uik_icon_evaluate=0x7f080252;
        public static final int uik_icon_explore=0x7f080271;
        public static final int uik_icon_explore_fill=0x7f080282;
        public static final int uik_icon_favor=0x7f08022C;
        public static final int uik_icon_favor_fill=0x7f080245;
        public static final int uik_icon_female=0x7f0802AB;
        public static final int uik_icon_filter=0x7f08023B;
        public static final int uik_icon_flash_light_close=0x7f08029B;
        public static final int uik_icon_flash_light_open=0x7f08029C;
        public static final int uik_icon_focus=0x7f0802C1;
        public static final int uik_icon_fold=0x7f080284;
        public static final int uik_icon_footprint=0x7f080239;
        public static final int uik_icon_form=0x7f080243;
        public static final int uik_icon_friend=0x7f080229;
        public static final int uik_icon_friend_add=0x7f080268;
        public static final int uik_icon_friend_add_fill=0x7f080269;
        public static final int uik_icon_friend_famous=0x7f08026D;
        public static final int uik_icon_friend_favor=0x7f080294;
        public static final int uik_icon_friend_fill=0x7f0802BE;
        public static final int uik_icon_game=0x7f080286;
        public static final int uik_icon_goods=0x7f080274;
        public static final int uik_icon_home=0x7f080215;
        public static final int uik_icon_home_fill=0x7f08021A;
        public static final int uik_icon_info=0x7f080288;
        public static final int uik_icon_info_fill=0x7f080289;
        public static final int uik_icon_keyboard=0x7f0802A5;
        public static final int uik_icon_light=0x7f080297;
        public static final int uik_icon_light_auto=0x7f08029A;
        public static final int uik_icon_light_fill=0x7f080298;
        public static final int uik_icon_light_forbid=0x7f080299;
        public static final int uik_icon_like=0x7f08023C;
        public static final int uik_icon_like_fill=0x7f080249;
        public static final int uik_icon_link=0x7f080267;
        public static final int uik_icon_list=0x7f080225;
        public static final int uik_icon_loading=0x7f080236;
        public static final int uik_icon_location=0x7f08022E;
        public static final int uik_icon_location_fill=0x7f080247;
        public static final int uik_icon_lock=0x7f08026C;
        public static final int uik_icon_male=0x7f0802AA;
        public static final int uik_icon_message=0x7f080221;
        public static final int uik_icon_mobile=0x7f0802A1;
        public static final int uik_icon_mobile_fill=0x7f0802A2;
        public static final int uik_icon_mobile_taobao=0x7f08028A;
        public static final int uik_icon_more=0x7f08021F;
        /**
         * At 0x7f0802D4 this is the highest value in String, declared among the other uik_icon_
         * names rather than at the end.
         */
        public static final int uik_icon_more_android=0x7f0802D4;
        public static final int uik_icon_my=0x7f080219;
        public static final int uik_icon_my_fill=0x7f08021E;
        public static final int uik_icon_new=0x7f0802A8;
        public static final int uik_icon_new_fill=0x7f0802A9;
        public static final int uik_icon_notice=0x7f0802BA;
        public static final int uik_icon_notice_fill=0x7f0802BB;
        public static final int uik_icon_notification=0x7f080240;
        public static final int uik_icon_notification_fill=0x7f08024C;
        public static final int uik_icon_notification_forbid_fill=0x7f080278;
        public static final int uik_icon_order=0x7f08023F;
        public static final int uik_icon_pay=0x7f08024F;
        public static final int uik_icon_phone=0x7f080230;
        public static final int uik_icon_pic=0x7f080244;
        public static final int uik_icon_present=0x7f08026E;
        public static final int uik_icon_profile=0x7f08022A;
        public static final int uik_icon_pull_down=0x7f080238;
        public static final int uik_icon_pull_left=0x7f0802A4;
        public static final int uik_icon_pull_right=0x7f0802A3;
        public static final int uik_icon_pull_up=0x7f080237;
        public static final int uik_icon_qiang=0x7f0802BC;
        public static final int uik_icon_qr_code=0x7f08022B;
        public static final int uik_icon_question=0x7f080261;
        public static final int uik_icon_question_fill=0x7f080266;
        public static final int uik_icon_rank=0x7f0802A6;
        public static final int uik_icon_rank_fill=0x7f0802A7;
        public static final int uik_icon_recharge=0x7f08028F;
        public static final int uik_icon_recharge_fill=0x7f080290;
        public static final int uik_icon_redpacket=0x7f080283;
        public static final int uik_icon_refresh=0x7f0802C2;
        public static final int uik_icon_refund=0x7f080253;
        public static final int uik_icon_remind=0x7f080228;
        public static final int uik_icon_reward=0x7f08028D;
        public static final int uik_icon_reward_fill=0x7f08028E;
        public static final int uik_icon_right=0x7f08025D;
        public static final int uik_icon_round=0x7f08027C;
        public static final int uik_icon_round_add=0x7f08027A;
        public static final int uik_icon_round_add_fill=0x7f08027B;
        public static final int uik_icon_round_check=0x7f08025A;
        public static final int uik_icon_round_check_fill=0x7f080262;
        public static final int uik_icon_round_close=0x7f08025C;
        public static final int uik_icon_round_close_fill=0x7f080263;
        public static final int uik_icon_round_right=0x7f08025E;
        public static final int uik_icon_round_right_fill=0x7f080264;
        public static final int uik_icon_same=0x7f08023E;
        public static final int uik_icon_same_fill=0x7f08024B;
        public static final int uik_icon_scan=0x7f080222;
        public static final int uik_icon_search=0x7f080232;
        public static final int uik_icon_search_list=0x7f08029D;
        public static final int uik_icon_selection=0x7f08026F;
        public static final int uik_icon_selection_fill=0x7f080280;
        public static final int uik_icon_send=0x7f080250;
        public static final int uik_icon_service=0x7f08029E;
        public static final int uik_icon_settings=0x7f080223;
        public static final int uik_icon_share=0x7f080224;
        public static final int uik_icon_shop=0x7f080256;
        public static final int uik_icon_shop_fill=0x7f080258;
        public static final int uik_icon_similar=0x7f080285;
        public static final int uik_icon_sort=0x7f080227;
        public static final int uik_icon_square=0x7f08027D;
        public static final int uik_icon_square_check=0x7f08027E;
        public static final int uik_icon_square_check_fill=0x7f08027F;
        public static final int uik_icon_tag=0x7f080242;
        public static final int uik_icon_tag_fill=0x7f08024E;
        public static final int uik_icon_tao=0x7f08028B;
        public static final int uik_icon_taxi=0x7f08022F;
        public static final int uik_icon_ticket=0x7f080255;
        public static final int uik_icon_time=0x7f08022D;
        public static final int uik_icon_time_fill=0x7f080246;
        public static final int uik_icon_tmall=0x7f080277;
        public static final int uik_icon_top=0x7f08023A;
        public static final int uik_icon_unfold=0x7f08025F;
        public static final int uik_icon_unlock=0x7f08026B;
        public static final int uik_icon_upstage=0x7f0802B6;
        public static final int uik_icon_upstage_fill=0x7f0802B7;
        public static final int uik_icon_vip=0x7f080273;
        public static final int uik_icon_vip_card=0x7f080291;
        public static final int uik_icon_voice=0x7f080292;
        public static final int uik_icon_voice_fill=0x7f080293;
        public static final int uik_icon_wang=0x7f080254;
        public static final int uik_icon_wang_fill=0x7f080257;
        public static final int uik_icon_warn=0x7f080260;
        public static final int uik_icon_warn_fill=0x7f080265;
        public static final int uik_icon_we=0x7f080216;
        public static final int uik_icon_we_fill=0x7f08021B;
        public static final int uik_icon_weibo=0x7f080275;
        public static final int uik_icon_wifi=0x7f080295;
        /**
         * uik_image_load_error 0x0212, uikit_search_text 0x0213 and uik_progressText 0x0214 sit
         * right after the second iconfont_ run ends at 0x0211 and right before uik_icon_home at
         * 0x0215.
         */
        public static final int uik_image_load_error=0x7f080212;
        public static final int uik_progressText=0x7f080214;
        public static final int uik_save_image=0x7f0802C4;
        public static final int uik_save_image_fail=0x7f0802C9;
        public static final int uik_save_image_fail_full=0x7f0802C8;
        public static final int uik_save_image_fail_get=0x7f0802C7;
        public static final int uik_save_image_success=0x7f0802C6;
        public static final int uik_see_origin=0x7f0802C5;
        public static final int uikit_search_text=0x7f080213;
        public static final int user_name;
        public static final int wait_for_pay=0x7f0801BD;
        public static final int wait_for_recieve=0x7f0801BF;
        public static final int wait_for_refund=0x7f0801C0;
        public static final int wait_for_send=0x7f0801BE;
        public static final int wait_list;
        /**
         * The xlistview strings take 0x00BB to 0x00C6, header and footer interleaved by value:
         * header hints 0x00BB to 0x00BE, footer_hint_ready 0x00BF, the two wuse texts 0x00C0 and
         * 0x00C1, album footer 0x00C2 and 0x00C3, album header 0x00C4 to 0x00C6.
         */
        public static final int xlistview_footer_hint_ready=0x7f0800BF;
        public static final int xlistview_footer_pull_to_next_album=0x7f0800C2;
        public static final int xlistview_footer_release_to_next_album=0x7f0800C3;
        public static final int xlistview_footer_wuse_text=0x7f0800C0;
        public static final int xlistview_header_hint_loading=0x7f0800BD;
        public static final int xlistview_header_hint_normal=0x7f0800BB;
        public static final int xlistview_header_hint_ready=0x7f0800BC;
        public static final int xlistview_header_last_time=0x7f0800BE;
        public static final int xlistview_header_no_pre_album=0x7f0800C6;
        public static final int xlistview_header_pull_to_pre_album=0x7f0800C4;
        public static final int xlistview_header_release_to_pre_album=0x7f0800C5;
        public static final int xlistview_header_wuse_text=0x7f0800C1;

        static {
            // Assigns each blank String field exactly once, when String first initializes. Values
            // range from app_name at 0x0000 up to iconfont_close at 0x020D, so they fill holes
            // anywhere in the class rather than a single block.
            about_us=0x7f0801D9;
            app_name=0x7f080000;
            card_time_tip=0x7f0801D4;
            clear_cache=0x7f0801DB;
            compare_with_me=0x7f0801D5;
            default_car_name=0x7f0801D1;
            default_car_time=0x7f0801D0;
            default_limit_num=0x7f0801D2;
            empty_and_retry=0x7f0801D7;
            get_card_time=0x7f0801B8;
            goods_mgr=0x7f0801D8;
            guess_car_info=0x7f0801CE;
            iconfont_close=0x7f08020D;
            iconfont_fanhui=0x7f08020C;
            main_list_first_title=0x7f0801C6;
            main_settings_first_title=0x7f0801DD;
            menu_update=0x7f08010B;
            message_center_mycar=0x7f0801E5;
            message_center_wangwang=0x7f0801E7;
            my_message_title=0x7f0801FF;
            pic_about_us=0x7f0801E2;
            pic_clear_cache=0x7f0801E1;
            pic_manage_address=0x7f0801E0;
            pic_message_box=0x7f0801CC;
            pic_mymessage=0x7f0801E8;
            pic_wangwang=0x7f0801E9;
            tm_msgbox_default_title=0x7f0801EE;
            tm_mytmall_str_build_symbol=0x7f0801AF;
            tm_mytmall_str_copyright=0x7f0801B0;
            tm_mytmall_str_description=0x7f0801B2;
            tm_mytmall_str_protocol=0x7f0801B1;
            tm_mytmall_str_version_symbol=0x7f0801AE;
            tm_str_doing_refresh_fm_channel=0x7f08017B;
            tm_str_pull_down_refresh_fm_channel=0x7f080179;
            tm_str_release_refresh_fm_channel=0x7f08017A;
            user_name=0x7f0801CF;
            wait_list=0x7f0801D6;
        }
    }
}
