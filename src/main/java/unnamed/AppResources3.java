/*
 * Holds integer identifiers in six static nested classes, StringRes, LayoutRes, IdRes,
 * DrawableRes, DimenRes and ColorRes, which callers read as qualified names such as
 * AppResources3.StringRes.app_name; no type here has methods or instance state. Within each nested
 * class every value shares one upper 16-bit prefix (0x7f08 for StringRes, 0x7f03 for LayoutRes,
 * 0x7f09 for IdRes, 0x7f02 for DrawableRes, 0x7f07 for DimenRes, 0x7f0b for ColorRes), so a number
 * from one class never equals a number from another, even where two classes declare the same field
 * name. Most fields carry their value in the declaration and are compile-time constants. A few are
 * declared blank and get their value in the static block at the end of their class, which makes
 * reading them an ordinary run-time field access. No order of calls is required: each static block
 * runs by itself when its class is first initialized.
 */
package unnamed;

/**
 * The outer class declares no members of its own apart from the six nested holders, and being
 * final it cannot be extended. Since no constructor is declared, the implicit public no-argument
 * one exists, but an instance would hold nothing, so every value is reached through a nested class
 * name.
 */
public final class AppResources3 {
    /**
     * Values lie between 0x7f080000 (app_name) and 0x7f0802d4 (uik_icon_more_android). Fields are
     * listed roughly by name, not by number, so a line's position says nothing about its value,
     * and neighbouring lines often hold distant numbers.
     */
    public final static class StringRes {
        /**
         * A field written with an initializer like this is a constant variable: javac copies
         * 0x7f0800fb into every class that reads it, and such a read does not initialize
         * StringRes. A changed value therefore reaches those callers only when they are
         * recompiled. Such fields may also appear as switch case labels and annotation values,
         * which the blank finals of this class may not.
         */
        public final static int actionbar_activity_not_found=0x7f0800fb;
        /**
         * buy 0x7f0802ca, addcart 0x7f0802cb and confirm 0x7f0802cc are consecutive. IdRes also
         * declares buy and confirm, as 0x7f0903be and 0x7f0903bf, so the same simple name gives
         * different numbers in the two holders and the holder must always be written,
         * StringRes.buy versus IdRes.buy.
         */
        public final static int addcart=0x7f0802cb;
        /**
         * Lowest value in this holder: its low 16 bits are zero, so subtracting app_name from any
         * StringRes value leaves that value's low half, at most 0x2d4 for uik_icon_more_android.
         */
        public final static int app_name=0x7f080000;
        public final static int app_testname=0x7f080117;
        public final static int buy=0x7f0802ca;
        /**
         * The five edit_event strings follow the weekday run directly. Their numeric order is
         * alarm 0x103, duration 0x104, title_hint 0x105, desc_hint 0x106, place_hint 0x107, which
         * differs from the listed order alarm, desc, duration, place, title.
         */
        public final static int calendarsdk_edit_event_alarm=0x7f080103;
        public final static int calendarsdk_edit_event_desc_hint=0x7f080106;
        public final static int calendarsdk_edit_event_duration=0x7f080104;
        public final static int calendarsdk_edit_event_place_hint=0x7f080107;
        public final static int calendarsdk_edit_event_title_hint=0x7f080105;
        /**
         * The weekday values are consecutive from monday 0x7f0800fc to sunday 0x7f080102, Monday
         * first; for example thursday is monday + 3 = 0x7f0800ff. The alphabetical listing
         * scatters them as friday, monday, saturday, sunday, thursday, tuesday, wednesday, so the
         * line order must not be taken for the numeric order.
         */
        public final static int calendarsdk_wk_friday=0x7f080100;
        public final static int calendarsdk_wk_monday=0x7f0800fc;
        public final static int calendarsdk_wk_saturday=0x7f080101;
        public final static int calendarsdk_wk_sunday=0x7f080102;
        public final static int calendarsdk_wk_thursday=0x7f0800ff;
        public final static int calendarsdk_wk_tuesday=0x7f0800fd;
        public final static int calendarsdk_wk_wednesday=0x7f0800fe;
        public final static int confirm=0x7f0802cc;
        /**
         * The five lowest values here are app_name 0x0, log_switch_info 0x1, tm_netbus_network_err
         * 0x2, this entry 0x3 and the other change_error_msg string 0x4. The name ordering puts
         * their declarations far apart.
         */
        public final static int default_spdy_change_error_msg=0x7f080003;
        /**
         * Blank final: it has no initializer, and the static block at the end of StringRes sets it
         * to 0x7f080209. It is therefore not a constant variable. Other classes read it from
         * StringRes at run time, and the first such read initializes StringRes. It cannot serve as
         * a switch case label or an annotation value, and the block must assign it exactly once or
         * the class does not compile.
         */
        public final static int fujin;
        public final static int hello=0x7f080116;
        /**
         * The icon_ strings run from icon_arrow 0x7f080203 through icon_team 0x7f080207 in the
         * order arrow, gas, park, 4s, team. peccancy_type follows at 0x208, then fujin 0x209 and
         * leida 0x20a from the static block. IdRes has its own icon_gas, icon_park and icon_team
         * at unrelated 0x7f09 values.
         */
        public final static int icon_4s=0x7f080206;
        public final static int icon_arrow=0x7f080203;
        public final static int icon_gas=0x7f080204;
        public final static int icon_park=0x7f080205;
        public final static int icon_team=0x7f080207;
        /**
         * The iconfont_ entries occupy several separate value ranges. Most fall in
         * 0x7f080012..0x7f0800ba, while iconfont_fanhui, close, scane, clocation, carlife and
         * webview_refresh sit at 0x7f08020c..0x7f080211. A range check on the number alone cannot
         * tell whether a value is an iconfont_ entry.
         */
        public final static int iconfont_add=0x7f08002b;
        public final static int iconfont_all_orders=0x7f08002d;
        /**
         * From iconfont_anzhuogengduo at 0x7f080037 to iconfont_zuji at 0x7f0800b8, the entries in
         * that range rise by one from line to line in name order; for example biaochi is 0x3a and
         * biaoqing 0x3b. Lines with other values, such as iconfont_back 0x27 or iconfont_carlife
         * 0x210, are interleaved by name and interrupt the run visually but not numerically.
         */
        public final static int iconfont_anzhuogengduo=0x7f080037;
        public final static int iconfont_anzhuoxiala=0x7f080038;
        /**
         * iconfont_back 0x27, iconfont_more 0x28, back3 0x29 and back4 0x2a are consecutive, and
         * this holder has no back2. The digits therefore do not give offsets from iconfont_back:
         * back3 is back + 2 and back4 is back + 3.
         */
        public final static int iconfont_back=0x7f080027;
        public final static int iconfont_back3=0x7f080029;
        public final static int iconfont_back4=0x7f08002a;
        public final static int iconfont_baocundaozhuomian=0x7f080039;
        public final static int iconfont_biaochi=0x7f08003a;
        public final static int iconfont_biaoqing=0x7f08003b;
        public final static int iconfont_carlife=0x7f080210;
        public final static int iconfont_category=0x7f080017;
        public final static int iconfont_chakan=0x7f08003c;
        public final static int iconfont_chanpincanshu=0x7f08003d;
        public final static int iconfont_chiping=0x7f08003e;
        public final static int iconfont_clocation=0x7f08020f;
        public final static int iconfont_close=0x7f08020d;
        public final static int iconfont_cuowu=0x7f08003f;
        public final static int iconfont_daifahuo=0x7f080040;
        public final static int iconfont_daifukuan=0x7f080041;
        public final static int iconfont_daipingjia=0x7f080042;
        public final static int iconfont_daishouhuo=0x7f080043;
        public final static int iconfont_datumoshi=0x7f080044;
        /**
         * iconfont_increase 0x7f0800b9 and iconfont_decrease 0x7f0800ba are adjacent, with
         * decrease one higher. They sit just above iconfont_zuji and just below the xlistview_
         * strings, which start at 0x7f0800bb.
         */
        public final static int iconfont_decrease=0x7f0800ba;
        /**
         * iconfont_delete_2 0x7f080035 follows iconfont_voice 0x33 and one other entry at 0x34,
         * and iconfont_horn at 0x36 comes after it; the orders group sits just below at
         * 0x2c..0x32. The _2 suffix is part of the name, and no iconfont_delete field exists in
         * this holder.
         */
        public final static int iconfont_delete_2=0x7f080035;
        public final static int iconfont_delivered_orders=0x7f08002f;
        public final static int iconfont_dianhua=0x7f080045;
        public final static int iconfont_dianpu=0x7f080046;
        public final static int iconfont_dianpushouye=0x7f080047;
        public final static int iconfont_dianzan=0x7f080048;
        public final static int iconfont_dingwei=0x7f080049;
        public final static int iconfont_erweima=0x7f08004a;
        public final static int iconfont_fandouer=0x7f08004b;
        public final static int iconfont_faner=0x7f08004c;
        /**
         * fangxiang1..fangxiang4 are 0x7f08004d..0x7f080050, so fangxiangN = 0x7f08004c + N; for
         * example fangxiang3 = 0x7f08004f. fanhui1 follows immediately at 0x51.
         */
        public final static int iconfont_fangxiang1=0x7f08004d;
        public final static int iconfont_fangxiang2=0x7f08004e;
        public final static int iconfont_fangxiang3=0x7f08004f;
        public final static int iconfont_fangxiang4=0x7f080050;
        /**
         * Blank final, set to 0x7f08020c in the static block, well away from the constants
         * fanhui1..fanhui8 at 0x7f080051..0x7f080058, so fanhui1 is not fanhui + 1. DrawableRes
         * also declares iconfont_fanhui, but as a constant 0x7f02010a. The two same-named fields
         * differ in value and in whether javac inlines them.
         */
        public final static int iconfont_fanhui;
        /**
         * fanhui1 through fanhui8 are consecutive, so fanhuiN = 0x7f080050 + N for N from 1 to 8;
         * for example fanhui5 = 0x7f080055. iconfont_fenlei follows at 0x59.
         */
        public final static int iconfont_fanhui1=0x7f080051;
        public final static int iconfont_fanhui2=0x7f080052;
        public final static int iconfont_fanhui3=0x7f080053;
        public final static int iconfont_fanhui4=0x7f080054;
        public final static int iconfont_fanhui5=0x7f080055;
        public final static int iconfont_fanhui6=0x7f080056;
        public final static int iconfont_fanhui7=0x7f080057;
        public final static int iconfont_fanhui8=0x7f080058;
        public final static int iconfont_fenlei=0x7f080059;
        public final static int iconfont_fu=0x7f08001a;
        public final static int iconfont_fu_selected=0x7f080020;
        public final static int iconfont_fun=0x7f080014;
        public final static int iconfont_fun_selected=0x7f08001d;
        public final static int iconfont_gengduo=0x7f08005a;
        public final static int iconfont_gongnengjianyi=0x7f08005b;
        public final static int iconfont_goumai=0x7f08005c;
        public final static int iconfont_gouwuche=0x7f08005d;
        public final static int iconfont_gouwuchexuanzhong=0x7f08005e;
        public final static int iconfont_guanyuwo=0x7f08005f;
        public final static int iconfont_guanzhu=0x7f080060;
        public final static int iconfont_guanzhu1=0x7f080061;
        public final static int iconfont_guanzhudianpu=0x7f080062;
        public final static int iconfont_guanzhuxuanzhong=0x7f080063;
        /**
         * iconfont_refresh 0x21, share 0x22, message 0x23, search 0x24, home 0x25 and maotou 0x26
         * run consecutively up to iconfont_back at 0x27. The listing scatters them by name.
         */
        public final static int iconfont_home=0x7f080025;
        /**
         * homepage 0x12, personal 0x13, fun 0x14, mcart 0x15 and my 0x16 each have a _selected
         * twin exactly 9 higher: homepage_selected 0x1b, personal 0x1c, fun 0x1d, mcart 0x1e, my
         * 0x1f. iconfont_fu breaks that spacing, since fu is 0x1a and fu_selected 0x20, a gap of
         * 6. No single offset maps every plain value to its _selected one.
         */
        public final static int iconfont_homepage=0x7f080012;
        public final static int iconfont_homepage_selected=0x7f08001b;
        public final static int iconfont_hongbao=0x7f080064;
        public final static int iconfont_horn=0x7f080036;
        public final static int iconfont_huanyipi=0x7f080065;
        public final static int iconfont_huidaodingbu=0x7f080066;
        public final static int iconfont_huiyuan=0x7f080067;
        public final static int iconfont_huiyuanqia=0x7f080068;
        public final static int iconfont_increase=0x7f0800b9;
        public final static int iconfont_jiancai=0x7f080069;
        public final static int iconfont_jifen=0x7f08006a;
        public final static int iconfont_jifen1=0x7f08006b;
        public final static int iconfont_jindianzi=0x7f08006c;
        public final static int iconfont_jinrudianpu=0x7f08006d;
        public final static int iconfont_jisutuikuan=0x7f08006e;
        public final static int iconfont_ju=0x7f08006f;
        public final static int iconfont_kefuyouxian=0x7f080070;
        public final static int iconfont_laba=0x7f080071;
        /**
         * Listed out of name order between laba and lianjie, but its value 0x7f080072 does lie
         * between theirs (0x71 and 0x73), so the one-by-one value run stays unbroken at this
         * point.
         */
        public final static int iconfont_selrovel=0x7f080072;
        public final static int iconfont_lianjie=0x7f080073;
        public final static int iconfont_liebiaomoshi=0x7f080074;
        public final static int iconfont_liebiaomoshi2=0x7f080075;
        public final static int iconfont_liebiaoshitu=0x7f080076;
        public final static int iconfont_mail=0x7f080019;
        public final static int iconfont_mao=0x7f080077;
        public final static int iconfont_maotou=0x7f080026;
        public final static int iconfont_mcart=0x7f080015;
        public final static int iconfont_mcart_selected=0x7f08001e;
        public final static int iconfont_message=0x7f080023;
        public final static int iconfont_mima=0x7f080078;
        public final static int iconfont_more=0x7f080028;
        public final static int iconfont_my=0x7f080016;
        public final static int iconfont_my_selected=0x7f08001f;
        /**
         * nianhuo, nianhuo1 and nianhuo2 are 0x79..0x7b, and their xuanzhong counterparts are
         * 0x7c..0x7e. Each xuanzhong entry is its counterpart + 3; for example nianhuo1 0x7a pairs
         * with nianhuoxuanzhong1 0x7d.
         */
        public final static int iconfont_nianhuo=0x7f080079;
        public final static int iconfont_nianhuo1=0x7f08007a;
        public final static int iconfont_nianhuo2=0x7f08007b;
        public final static int iconfont_nianhuoxuanzhong=0x7f08007c;
        public final static int iconfont_nianhuoxuanzhong1=0x7f08007d;
        public final static int iconfont_nianhuoxuanzhong2=0x7f08007e;
        /**
         * iconfont_orders 0x2c, all_orders 0x2d, pay_orders 0x2e, delivered_orders 0x2f,
         * received_orders 0x30, rate_orders 0x31 and refund_orders 0x32 form one run of seven
         * consecutive values. In the listing they are spread over many lines.
         */
        public final static int iconfont_orders=0x7f08002c;
        public final static int iconfont_paishe=0x7f08007f;
        public final static int iconfont_paishexuanzhong=0x7f080080;
        public final static int iconfont_paixing=0x7f080081;
        public final static int iconfont_pay_orders=0x7f08002e;
        public final static int iconfont_pengyouquan=0x7f080082;
        public final static int iconfont_personal=0x7f080013;
        public final static int iconfont_personal_selected=0x7f08001c;
        public final static int iconfont_pinglun=0x7f080083;
        public final static int iconfont_pinpaizhuanxiang=0x7f080084;
        public final static int iconfont_quanbudingdan=0x7f080085;
        public final static int iconfont_quanbushangpin=0x7f080086;
        public final static int iconfont_rate_orders=0x7f080031;
        public final static int iconfont_received_orders=0x7f080030;
        public final static int iconfont_refresh=0x7f080021;
        public final static int iconfont_refund_orders=0x7f080032;
        /**
         * sanjiao1..sanjiao4 are 0x7f080087..0x7f08008a, so sanjiaoN = 0x7f080086 + N.
         * iconfont_saoma follows at 0x8b, and shanchu, shanchu1 and shanchu2 at 0x8c..0x8e.
         */
        public final static int iconfont_sanjiao1=0x7f080087;
        public final static int iconfont_sanjiao2=0x7f080088;
        public final static int iconfont_sanjiao3=0x7f080089;
        public final static int iconfont_sanjiao4=0x7f08008a;
        public final static int iconfont_saoma=0x7f08008b;
        /**
         * iconfont_scan 0x7f080018 and iconfont_scane 0x7f08020e are different fields with values
         * far apart. Because the names differ by one letter, choosing the wrong one still compiles
         * and silently yields the other number.
         */
        public final static int iconfont_scan=0x7f080018;
        public final static int iconfont_scane=0x7f08020e;
        public final static int iconfont_search=0x7f080024;
        public final static int iconfont_shanchu=0x7f08008c;
        public final static int iconfont_shanchu1=0x7f08008d;
        public final static int iconfont_shanchu2=0x7f08008e;
        public final static int iconfont_shangsheng=0x7f08008f;
        public final static int iconfont_share=0x7f080022;
        public final static int iconfont_shengbo=0x7f080090;
        public final static int iconfont_shengritequan=0x7f080091;
        public final static int iconfont_shijian=0x7f080092;
        public final static int iconfont_shoucang=0x7f080093;
        public final static int iconfont_shoucangxuanzhong=0x7f080094;
        public final static int iconfont_shouhouwuyou=0x7f080095;
        public final static int iconfont_shouye=0x7f080096;
        public final static int iconfont_shouyexuanzhong=0x7f080097;
        public final static int iconfont_sousuo=0x7f080098;
        public final static int iconfont_tao=0x7f080099;
        public final static int iconfont_tianmaobao=0x7f08009a;
        public final static int iconfont_tianmaofenqi=0x7f08009b;
        public final static int iconfont_tianmaologo1=0x7f08009c;
        public final static int iconfont_tianmaoxingxiang1=0x7f08009d;
        public final static int iconfont_tibug=0x7f08009e;
        public final static int iconfont_tishi=0x7f08009f;
        public final static int iconfont_tuihuobaozhang=0x7f0800a0;
        public final static int iconfont_tuikuan=0x7f0800a1;
        public final static int iconfont_tuwenxiangqing=0x7f0800a2;
        public final static int iconfont_voice=0x7f080033;
        public final static int iconfont_wangwang=0x7f080034;
        public final static int iconfont_webview_refresh=0x7f080211;
        public final static int iconfont_weixin=0x7f0800a3;
        public final static int iconfont_weixuanzhongyuanquan=0x7f0800a4;
        public final static int iconfont_wentifankui=0x7f0800a5;
        public final static int iconfont_wo=0x7f0800a6;
        public final static int iconfont_wodexuanzhong=0x7f0800a7;
        public final static int iconfont_xiajiang=0x7f0800a8;
        public final static int iconfont_xianshihoumai=0x7f0800a9;
        public final static int iconfont_xiaoxi=0x7f0800aa;
        public final static int iconfont_xinlang=0x7f0800ab;
        public final static int iconfont_xinxi=0x7f0800ac;
        public final static int iconfont_xiugaioryijian=0x7f0800ad;
        public final static int iconfont_xuanzhong=0x7f0800ae;
        public final static int iconfont_xuanzhuan=0x7f0800af;
        public final static int iconfont_yiguanzhu=0x7f0800b0;
        public final static int iconfont_youhuiquan=0x7f0800b1;
        public final static int iconfont_yuyin=0x7f0800b2;
        public final static int iconfont_yuyinsousuo=0x7f0800b3;
        public final static int iconfont_zan=0x7f0800b4;
        public final static int iconfont_zanxuanzhong=0x7f0800b5;
        public final static int iconfont_zhongtumoshi=0x7f0800b6;
        public final static int iconfont_zhuanfa=0x7f0800b7;
        public final static int iconfont_zuji=0x7f0800b8;
        /**
         * Blank final, assigned 0x7f08020a in the static block. fujin is 0x7f080209 and the
         * constant more is 0x7f08020b, so the three values are adjacent even though their
         * declarations are scattered and two of them are read at run time rather than inlined.
         */
        public final static int leida;
        public final static int log_switch_info=0x7f080001;
        /**
         * The open description is 0x7f080161, one below the closed one at 0x7f080162, which is the
         * reverse of the listed order. share_copy_especial_title at 0x7f080160 sits just below
         * both.
         */
        public final static int md__drawerClosedIndicatorDesc=0x7f080162;
        public final static int md__drawerOpenIndicatorDesc=0x7f080161;
        /**
         * menu_refresh 0x108, menu_exist 0x109, menu_exist_totally 0x10a and menu_update 0x10b are
         * consecutive. The run continues into tm_str_exist_or_not at 0x10c and the three
         * tm_menu_scanner_ entries at 0x10d..0x10f.
         */
        public final static int menu_exist=0x7f080109;
        public final static int menu_exist_totally=0x7f08010a;
        public final static int menu_refresh=0x7f080108;
        public final static int menu_update=0x7f08010b;
        public final static int more=0x7f08020b;
        public final static int mtop_spdy_change_error_msg=0x7f080004;
        /**
         * The seven navi_menu_ strings fill 0x7f08000b..0x7f080011, but not in name order: refresh
         * 0x0b is the lowest, then share, message, search and home, and desktop 0x11 is the
         * highest.
         */
        public final static int navi_menu_desktop=0x7f080011;
        public final static int navi_menu_home=0x7f08000f;
        public final static int navi_menu_message=0x7f08000d;
        public final static int navi_menu_refresh=0x7f08000b;
        public final static int navi_menu_search=0x7f08000e;
        public final static int navi_menu_share=0x7f08000c;
        public final static int navi_menu_wangwang=0x7f080010;
        /**
         * The six pay_ strings are consecutive from pay_remote_call_failed 0x7f08015a to
         * pay_order_status_sub_orders_info_failed 0x7f08015f. Their numeric order is
         * remote_call_failed, status_error, status_check, check_failed, no_sub_orders_info,
         * sub_orders_info_failed, which differs from the lines.
         */
        public final static int pay_order_status_check=0x7f08015c;
        public final static int pay_order_status_check_failed=0x7f08015d;
        public final static int pay_order_status_error=0x7f08015b;
        public final static int pay_order_status_no_sub_orders_info=0x7f08015e;
        public final static int pay_order_status_sub_orders_info_failed=0x7f08015f;
        public final static int pay_remote_call_failed=0x7f08015a;
        public final static int peccancy_type=0x7f080208;
        /**
         * The top labels are pull 0x05, release 0x06 and refreshing 0x07, and the from_bottom
         * labels repeat those three at 0x08, 0x09 and 0x0a. Each from_bottom value equals its top
         * counterpart + 3; for example the release label goes from 0x7f080006 to 0x7f080009.
         */
        public final static int pull_to_refresh_from_bottom_pull_label=0x7f080008;
        public final static int pull_to_refresh_from_bottom_refreshing_label=0x7f08000a;
        public final static int pull_to_refresh_from_bottom_release_label=0x7f080009;
        public final static int pull_to_refresh_pull_label=0x7f080005;
        public final static int pull_to_refresh_refreshing_label=0x7f080007;
        public final static int pull_to_refresh_release_label=0x7f080006;
        public final static int share_copy_especial_title=0x7f080160;
        /**
         * short_cut is 0x118, short_cut_create_success 0x119 and short_cut_create_failed 0x11a, so
         * success is lower than failed, opposite to their listed order. hello 0x116 and
         * app_testname 0x117 come just before this trio.
         */
        public final static int short_cut=0x7f080118;
        public final static int short_cut_create_failed=0x7f08011a;
        public final static int short_cut_create_success=0x7f080119;
        public final static int taodetail_core_external_circular_progress_text=0x7f0802d3;
        /**
         * The six content_description strings on these lines take 0x7f0802cd..0x7f0802d2, directly
         * after confirm at 0x2cc. Their numeric order is pic, close, button_close, plus_buynum,
         * minus_buynum, skuimage, so plus is one below minus.
         */
        public final static int taosku_content_description_button_close=0x7f0802cf;
        public final static int taosku_content_description_close=0x7f0802ce;
        public final static int taosku_content_description_minus_buynum=0x7f0802d1;
        public final static int taosku_content_description_pic=0x7f0802cd;
        public final static int taosku_content_description_plus_buynum=0x7f0802d0;
        public final static int taosku_content_description_skuimage=0x7f0802d2;
        public final static int tm_common_load_error_tips=0x7f080111;
        public final static int tm_common_str_homepageframe=0x7f080123;
        /**
         * The four tm_loading_view_ strings are 0x7f0800c8..0x7f0800cb in the order empty,
         * network_failed, load_failed, reload. tm_str_response_parse_err_form_network at 0xc7 sits
         * just below them, although it is listed far later.
         */
        public final static int tm_loading_view_empty=0x7f0800c8;
        public final static int tm_loading_view_load_failed=0x7f0800ca;
        public final static int tm_loading_view_network_failed=0x7f0800c9;
        public final static int tm_loading_view_reload=0x7f0800cb;
        public final static int tm_menu_scanner_history=0x7f08010d;
        public final static int tm_menu_scanner_main=0x7f08010e;
        public final static int tm_menu_scanner_shopping_cart=0x7f08010f;
        public final static int tm_netbus_network_err=0x7f080002;
        /**
         * Most tm_str_ entries fall in 0x7f080112..0x7f080159, interleaved with other names such
         * as the short_cut trio 0x118..0x11a and tm_common_str_homepageframe 0x123.
         * tm_str_response_parse_err_form_network, at 0x7f0800c7, lies outside that span. Adjacent
         * lines rarely hold adjacent values; for example tm_str_about_us is 0x130 and
         * tm_str_account_login 0x112.
         */
        public final static int tm_str_about_us=0x7f080130;
        public final static int tm_str_account_login=0x7f080112;
        public final static int tm_str_account_register=0x7f08011b;
        public final static int tm_str_add=0x7f08012e;
        public final static int tm_str_all=0x7f080121;
        public final static int tm_str_apk_has_provided=0x7f080140;
        /**
         * These short tm_str_ words run consecutively in the order success 0x124, error 0x125, ok
         * 0x126, delete 0x127, confirm 0x128, save 0x129, cancel 0x12a, exist 0x12b, then download
         * 0x12c, install 0x12d and add 0x12e. tm_str_confirm and the plain confirm at 0x2cc are
         * separate entries.
         */
        public final static int tm_str_cancel=0x7f08012a;
        public final static int tm_str_clear_cache_successful=0x7f08013f;
        public final static int tm_str_click_to_login=0x7f080134;
        public final static int tm_str_confirm=0x7f080128;
        public final static int tm_str_delete=0x7f080127;
        /**
         * The two buy_end_time format strings are adjacent, _1 at 0x7f08014d and _2 at 0x7f08014e.
         * They sit between tm_str_save_file_failed 0x14c and tm_str_session_timeout_to_login
         * 0x14f.
         */
        public final static int tm_str_detail_jhs_buy_end_time_format_1=0x7f08014d;
        public final static int tm_str_detail_jhs_buy_end_time_format_2=0x7f08014e;
        public final static int tm_str_download=0x7f08012c;
        public final static int tm_str_empty_result_tip=0x7f080110;
        public final static int tm_str_error=0x7f080125;
        public final static int tm_str_exist=0x7f08012b;
        public final static int tm_str_exist_or_not=0x7f08010c;
        public final static int tm_str_favorites=0x7f080113;
        public final static int tm_str_feedback=0x7f080131;
        public final static int tm_str_follow=0x7f080143;
        public final static int tm_str_followed=0x7f08012f;
        public final static int tm_str_fun=0x7f080144;
        public final static int tm_str_hotline=0x7f080132;
        public final static int tm_str_in_loading=0x7f080150;
        public final static int tm_str_install=0x7f08012d;
        public final static int tm_str_loading=0x7f080154;
        public final static int tm_str_main=0x7f080142;
        public final static int tm_str_mine=0x7f080145;
        public final static int tm_str_mycart=0x7f080114;
        public final static int tm_str_mygift=0x7f080149;
        public final static int tm_str_network_err=0x7f08014a;
        public final static int tm_str_no_more=0x7f080151;
        public final static int tm_str_no_more_content=0x7f080159;
        public final static int tm_str_ok=0x7f080126;
        public final static int tm_str_pls_login=0x7f080122;
        public final static int tm_str_pls_wait=0x7f080135;
        public final static int tm_str_pull_down_to_see_more=0x7f080156;
        /**
         * tm_str_pull_to_refresh 0x153, tm_str_loading 0x154, release_to_refresh 0x155,
         * pull_down_to_see_more 0x156, release_to_see_more 0x157, pull_up_to_see_more 0x158 and
         * no_more_content 0x159 are consecutive. They are separate from the pull_to_refresh_
         * labels at 0x7f080005..0x7f08000a.
         */
        public final static int tm_str_pull_to_refresh=0x7f080153;
        public final static int tm_str_pull_up_to_see_more=0x7f080158;
        public final static int tm_str_reg_info=0x7f08011d;
        public final static int tm_str_reg_phonenum=0x7f08011e;
        public final static int tm_str_reg_send_msg=0x7f08011f;
        public final static int tm_str_reg_tmall=0x7f08011c;
        public final static int tm_str_release_to_refresh=0x7f080155;
        public final static int tm_str_release_to_see_more=0x7f080157;
        public final static int tm_str_reponse_emtpy=0x7f080147;
        public final static int tm_str_reponse_parse_error=0x7f080148;
        public final static int tm_str_response_parse_err_form_network=0x7f0800c7;
        public final static int tm_str_save=0x7f080129;
        public final static int tm_str_save_file_failed=0x7f08014c;
        public final static int tm_str_sdcard_not_found=0x7f080136;
        public final static int tm_str_search_load_more=0x7f080152;
        public final static int tm_str_session_timeout_to_login=0x7f08014f;
        public final static int tm_str_settings=0x7f080115;
        public final static int tm_str_shine_pic_get_path_failed=0x7f080137;
        public final static int tm_str_success=0x7f080124;
        public final static int tm_str_timeline_loading_subtext=0x7f08014b;
        public final static int tm_str_tmall=0x7f080141;
        public final static int tm_str_tmall_shuangshiyi=0x7f080120;
        public final static int tm_str_tmall_wap=0x7f080133;
        /**
         * The version strings run ver_check_fail 0x138, ver_query 0x139, ver_is_latest 0x13a,
         * ver_find_new 0x13b, ver_push_new 0x13c, ver_update_in_wifi 0x13d and ver_update_in_wlan
         * 0x13e. ver_detail stands apart at 0x146, so a range over 0x138..0x13e does not include
         * it.
         */
        public final static int tm_str_ver_check_fail=0x7f080138;
        public final static int tm_str_ver_detail=0x7f080146;
        public final static int tm_str_ver_find_new=0x7f08013b;
        public final static int tm_str_ver_is_latest=0x7f08013a;
        public final static int tm_str_ver_push_new=0x7f08013c;
        public final static int tm_str_ver_query=0x7f080139;
        public final static int tm_str_ver_update_in_wifi=0x7f08013d;
        public final static int tm_str_ver_update_in_wlan=0x7f08013e;
        /**
         * The uik_icon_ values begin at uik_icon_home 0x7f080215 and reach 0x7f0802c3 at
         * uik_icon_38, and uik_icon_more_android sits beyond the other blocks at 0x7f0802d4.
         * Digits in names such as 1212 and 38 are part of the identifier, not offsets:
         * uik_icon_1212 is 0x7f08029f.
         */
        public final static int uik_icon_1212=0x7f08029f;
        public final static int uik_icon_38=0x7f0802c3;
        public final static int uik_icon_activity=0x7f080272;
        public final static int uik_icon_add=0x7f080279;
        public final static int uik_icon_address_book=0x7f08026a;
        public final static int uik_icon_appreciate=0x7f080235;
        public final static int uik_icon_appreciated_fill=0x7f080287;
        public final static int uik_icon_attention=0x7f080270;
        public final static int uik_icon_attention_fill=0x7f080281;
        public final static int uik_icon_baby=0x7f0802b0;
        public final static int uik_icon_baby_fill=0x7f0802b1;
        public final static int uik_icon_back=0x7f080220;
        public final static int uik_icon_bad=0x7f0802bf;
        public final static int uik_icon_bar_code=0x7f08028c;
        public final static int uik_icon_big=0x7f080276;
        public final static int uik_icon_brand=0x7f0802ac;
        public final static int uik_icon_brand_fill=0x7f0802ad;
        public final static int uik_icon_camera=0x7f080241;
        public final static int uik_icon_camera_add=0x7f0802c0;
        public final static int uik_icon_camera_fill=0x7f08024d;
        public final static int uik_icon_camera_rotate=0x7f080296;
        /**
         * home 0x215, we 0x216, discover 0x217, cart 0x218 and my 0x219 each have a _fill twin
         * exactly 5 higher, home_fill 0x21a through my_fill 0x21e. Other _fill pairs use other
         * gaps: camera 0x241 to camera_fill 0x24d is 12, and baby 0x2b0 to baby_fill 0x2b1 is 1.
         * The gap is therefore not uniform across the holder.
         */
        public final static int uik_icon_cart=0x7f080218;
        public final static int uik_icon_cart_fill=0x7f08021d;
        public final static int uik_icon_cascades=0x7f080226;
        public final static int uik_icon_check=0x7f080259;
        public final static int uik_icon_choiceness=0x7f0802ae;
        public final static int uik_icon_choiceness_fill=0x7f0802af;
        public final static int uik_icon_close=0x7f08025b;
        public final static int uik_icon_clothes=0x7f0802b2;
        public final static int uik_icon_clothes_fill=0x7f0802b3;
        public final static int uik_icon_comment=0x7f08023d;
        public final static int uik_icon_comment_fill=0x7f08024a;
        public final static int uik_icon_copy=0x7f0802bd;
        public final static int uik_icon_countdown=0x7f0802b8;
        public final static int uik_icon_countdown_fill=0x7f0802b9;
        public final static int uik_icon_creative=0x7f0802b4;
        public final static int uik_icon_creative_fill=0x7f0802b5;
        public final static int uik_icon_delete=0x7f080233;
        public final static int uik_icon_delete_fill=0x7f080248;
        public final static int uik_icon_deliver=0x7f080251;
        public final static int uik_icon_discover=0x7f080217;
        public final static int uik_icon_discover_fill=0x7f08021c;
        public final static int uik_icon_down=0x7f0802a0;
        public final static int uik_icon_edit=0x7f080231;
        public final static int uik_icon_emoji=0x7f080234;
        public final static int uik_icon_evaluate=0x7f080252;
        public final static int uik_icon_explore=0x7f080271;
        public final static int uik_icon_explore_fill=0x7f080282;
        public final static int uik_icon_favor=0x7f08022c;
        public final static int uik_icon_favor_fill=0x7f080245;
        public final static int uik_icon_female=0x7f0802ab;
        public final static int uik_icon_filter=0x7f08023b;
        public final static int uik_icon_flash_light_close=0x7f08029b;
        public final static int uik_icon_flash_light_open=0x7f08029c;
        public final static int uik_icon_focus=0x7f0802c1;
        public final static int uik_icon_fold=0x7f080284;
        public final static int uik_icon_footprint=0x7f080239;
        public final static int uik_icon_form=0x7f080243;
        public final static int uik_icon_friend=0x7f080229;
        public final static int uik_icon_friend_add=0x7f080268;
        public final static int uik_icon_friend_add_fill=0x7f080269;
        public final static int uik_icon_friend_famous=0x7f08026d;
        public final static int uik_icon_friend_favor=0x7f080294;
        public final static int uik_icon_friend_fill=0x7f0802be;
        public final static int uik_icon_game=0x7f080286;
        public final static int uik_icon_goods=0x7f080274;
        public final static int uik_icon_home=0x7f080215;
        public final static int uik_icon_home_fill=0x7f08021a;
        public final static int uik_icon_info=0x7f080288;
        public final static int uik_icon_info_fill=0x7f080289;
        public final static int uik_icon_keyboard=0x7f0802a5;
        /**
         * light 0x297, light_fill 0x298, light_forbid 0x299 and light_auto 0x29a are consecutive
         * and lead straight into flash_light_close 0x29b and flash_light_open 0x29c, so the four
         * light states and the two flash entries form one run of six.
         */
        public final static int uik_icon_light=0x7f080297;
        public final static int uik_icon_light_auto=0x7f08029a;
        public final static int uik_icon_light_fill=0x7f080298;
        public final static int uik_icon_light_forbid=0x7f080299;
        public final static int uik_icon_like=0x7f08023c;
        public final static int uik_icon_like_fill=0x7f080249;
        public final static int uik_icon_link=0x7f080267;
        public final static int uik_icon_list=0x7f080225;
        public final static int uik_icon_loading=0x7f080236;
        public final static int uik_icon_location=0x7f08022e;
        public final static int uik_icon_location_fill=0x7f080247;
        public final static int uik_icon_lock=0x7f08026c;
        public final static int uik_icon_male=0x7f0802aa;
        public final static int uik_icon_message=0x7f080221;
        public final static int uik_icon_mobile=0x7f0802a1;
        public final static int uik_icon_mobile_fill=0x7f0802a2;
        public final static int uik_icon_mobile_taobao=0x7f08028a;
        public final static int uik_icon_more=0x7f08021f;
        public final static int uik_icon_more_android=0x7f0802d4;
        public final static int uik_icon_my=0x7f080219;
        public final static int uik_icon_my_fill=0x7f08021e;
        public final static int uik_icon_new=0x7f0802a8;
        public final static int uik_icon_new_fill=0x7f0802a9;
        public final static int uik_icon_notice=0x7f0802ba;
        public final static int uik_icon_notice_fill=0x7f0802bb;
        public final static int uik_icon_notification=0x7f080240;
        public final static int uik_icon_notification_fill=0x7f08024c;
        public final static int uik_icon_notification_forbid_fill=0x7f080278;
        public final static int uik_icon_order=0x7f08023f;
        public final static int uik_icon_pay=0x7f08024f;
        public final static int uik_icon_phone=0x7f080230;
        public final static int uik_icon_pic=0x7f080244;
        public final static int uik_icon_present=0x7f08026e;
        public final static int uik_icon_profile=0x7f08022a;
        /**
         * pull_up 0x7f080237 and pull_down 0x238 form one adjacent pair, and pull_right 0x2a3 and
         * pull_left 0x2a4 another, much higher. The four directions do not share one run, and in
         * each pair the order by value differs from the order by name.
         */
        public final static int uik_icon_pull_down=0x7f080238;
        public final static int uik_icon_pull_left=0x7f0802a4;
        public final static int uik_icon_pull_right=0x7f0802a3;
        public final static int uik_icon_pull_up=0x7f080237;
        public final static int uik_icon_qiang=0x7f0802bc;
        public final static int uik_icon_qr_code=0x7f08022b;
        public final static int uik_icon_question=0x7f080261;
        public final static int uik_icon_question_fill=0x7f080266;
        public final static int uik_icon_rank=0x7f0802a6;
        public final static int uik_icon_rank_fill=0x7f0802a7;
        public final static int uik_icon_recharge=0x7f08028f;
        public final static int uik_icon_recharge_fill=0x7f080290;
        public final static int uik_icon_redpacket=0x7f080283;
        public final static int uik_icon_refresh=0x7f0802c2;
        public final static int uik_icon_refund=0x7f080253;
        public final static int uik_icon_remind=0x7f080228;
        public final static int uik_icon_reward=0x7f08028d;
        public final static int uik_icon_reward_fill=0x7f08028e;
        public final static int uik_icon_right=0x7f08025d;
        /**
         * round_add 0x27a, round_add_fill 0x27b, round 0x27c, square 0x27d, square_check 0x27e and
         * square_check_fill 0x27f form one run, with selection_fill following at 0x280. Here the
         * _fill entries sit directly after their plain ones.
         */
        public final static int uik_icon_round=0x7f08027c;
        public final static int uik_icon_round_add=0x7f08027a;
        public final static int uik_icon_round_add_fill=0x7f08027b;
        /**
         * check 0x259, round_check 0x25a, close 0x25b, round_close 0x25c, right 0x25d and
         * round_right 0x25e run together. The matching fills, round_check_fill 0x262,
         * round_close_fill 0x263 and round_right_fill 0x264, follow after unfold, warn and
         * question. The gaps are 8, 7 and 6 respectively, so no fixed offset turns a round_ value
         * into its fill.
         */
        public final static int uik_icon_round_check=0x7f08025a;
        public final static int uik_icon_round_check_fill=0x7f080262;
        public final static int uik_icon_round_close=0x7f08025c;
        public final static int uik_icon_round_close_fill=0x7f080263;
        public final static int uik_icon_round_right=0x7f08025e;
        public final static int uik_icon_round_right_fill=0x7f080264;
        public final static int uik_icon_same=0x7f08023e;
        public final static int uik_icon_same_fill=0x7f08024b;
        public final static int uik_icon_scan=0x7f080222;
        public final static int uik_icon_search=0x7f080232;
        public final static int uik_icon_search_list=0x7f08029d;
        public final static int uik_icon_selection=0x7f08026f;
        public final static int uik_icon_selection_fill=0x7f080280;
        public final static int uik_icon_send=0x7f080250;
        public final static int uik_icon_service=0x7f08029e;
        public final static int uik_icon_settings=0x7f080223;
        public final static int uik_icon_share=0x7f080224;
        public final static int uik_icon_shop=0x7f080256;
        public final static int uik_icon_shop_fill=0x7f080258;
        public final static int uik_icon_similar=0x7f080285;
        public final static int uik_icon_sort=0x7f080227;
        public final static int uik_icon_square=0x7f08027d;
        public final static int uik_icon_square_check=0x7f08027e;
        public final static int uik_icon_square_check_fill=0x7f08027f;
        public final static int uik_icon_tag=0x7f080242;
        public final static int uik_icon_tag_fill=0x7f08024e;
        public final static int uik_icon_tao=0x7f08028b;
        public final static int uik_icon_taxi=0x7f08022f;
        public final static int uik_icon_ticket=0x7f080255;
        public final static int uik_icon_time=0x7f08022d;
        public final static int uik_icon_time_fill=0x7f080246;
        public final static int uik_icon_tmall=0x7f080277;
        public final static int uik_icon_top=0x7f08023a;
        public final static int uik_icon_unfold=0x7f08025f;
        public final static int uik_icon_unlock=0x7f08026b;
        public final static int uik_icon_upstage=0x7f0802b6;
        public final static int uik_icon_upstage_fill=0x7f0802b7;
        public final static int uik_icon_vip=0x7f080273;
        public final static int uik_icon_vip_card=0x7f080291;
        public final static int uik_icon_voice=0x7f080292;
        public final static int uik_icon_voice_fill=0x7f080293;
        public final static int uik_icon_wang=0x7f080254;
        public final static int uik_icon_wang_fill=0x7f080257;
        public final static int uik_icon_warn=0x7f080260;
        public final static int uik_icon_warn_fill=0x7f080265;
        public final static int uik_icon_we=0x7f080216;
        public final static int uik_icon_we_fill=0x7f08021b;
        public final static int uik_icon_weibo=0x7f080275;
        public final static int uik_icon_wifi=0x7f080295;
        /**
         * uik_image_load_error 0x212, uikit_search_text 0x213 and uik_progressText 0x214 lead
         * directly into uik_icon_home at 0x215. IdRes also declares uik_progressText, at
         * 0x7f0905ac, a separate number.
         */
        public final static int uik_image_load_error=0x7f080212;
        public final static int uik_progressText=0x7f080214;
        /**
         * The save-image strings are consecutive as save_image 0x2c4, see_origin 0x2c5,
         * save_image_success 0x2c6, fail_get 0x2c7, fail_full 0x2c8 and fail 0x2c9. The next
         * value, 0x2ca, is buy.
         */
        public final static int uik_save_image=0x7f0802c4;
        public final static int uik_save_image_fail=0x7f0802c9;
        public final static int uik_save_image_fail_full=0x7f0802c8;
        public final static int uik_save_image_fail_get=0x7f0802c7;
        public final static int uik_save_image_success=0x7f0802c6;
        public final static int uik_see_origin=0x7f0802c5;
        public final static int uikit_search_text=0x7f080213;
        /**
         * The twelve xlistview_ strings fill 0x7f0800bb..0x7f0800c6 without a gap, but header and
         * footer entries are interleaved by value. The header hints come first (0xbb..0xbe), then
         * footer_hint_ready 0xbf, the footer and header wuse text 0xc0 and 0xc1, the footer album
         * pair 0xc2 and 0xc3, and the header album trio 0xc4..0xc6.
         */
        public final static int xlistview_footer_hint_ready=0x7f0800bf;
        public final static int xlistview_footer_pull_to_next_album=0x7f0800c2;
        public final static int xlistview_footer_release_to_next_album=0x7f0800c3;
        public final static int xlistview_footer_wuse_text=0x7f0800c0;
        public final static int xlistview_header_hint_loading=0x7f0800bd;
        public final static int xlistview_header_hint_normal=0x7f0800bb;
        public final static int xlistview_header_hint_ready=0x7f0800bc;
        public final static int xlistview_header_last_time=0x7f0800be;
        public final static int xlistview_header_no_pre_album=0x7f0800c6;
        public final static int xlistview_header_pull_to_pre_album=0x7f0800c4;
        public final static int xlistview_header_release_to_pre_album=0x7f0800c5;
        public final static int xlistview_header_wuse_text=0x7f0800c1;

        static {
            // This block is the only code in StringRes; it runs once, when StringRes is first
            // initialized, for example by the first read of fujin, iconfont_fanhui or leida. The
            // JVM serializes class initialization, so a thread that reads these fields afterwards
            // sees the assigned numbers. Leaving out or repeating one of the three assignments
            // fails compilation.
            fujin=0x7f080209;
            // 0x7f08020c puts iconfont_fanhui between more (0x20b) and iconfont_close (0x20d),
            // inside the short run of late iconfont_ entries that ends with
            // iconfont_webview_refresh at 0x211.
            iconfont_fanhui=0x7f08020c;
            leida=0x7f08020a;
        }
    }

    /**
     * Values span 0x7f030000 (ab__actionbar) to 0x7f030118 (viewpager_item). Unlike StringRes,
     * this holder leaves many numbers without a field; for example nothing here uses
     * 0x7f030008..0x7f03000a, between ab_actionbar_view_item 0x07 and activity_main 0x0b.
     */
    public final static class LayoutRes {
        /**
         * The eight ab_ layouts take 0x7f030000..0x7f030007 in listing order. Six names use a
         * double underscore after ab and two a single one, so the names of, say,
         * ab__actionbar_more_item and ab_actionbar_more_item_textview differ in that character as
         * well as in their endings.
         */
        public final static int ab__actionbar=0x7f030000;
        public final static int ab__actionbar_image_item=0x7f030001;
        public final static int ab__actionbar_more=0x7f030002;
        public final static int ab__actionbar_more_item=0x7f030003;
        public final static int ab__actionbar_progress=0x7f030004;
        public final static int ab__simple_text=0x7f030005;
        public final static int ab_actionbar_more_item_textview=0x7f030006;
        public final static int ab_actionbar_view_item=0x7f030007;
        /**
         * activity_main 0x0b and activity_muitest 0x0f leave 0x0c..0x0e unused here, and
         * activity_near, assigned 0x16 in the static block, leaves a wider gap after them.
         */
        public final static int activity_main=0x7f03000b;
        public final static int activity_muitest=0x7f03000f;
        /**
         * Blank final, assigned 0x7f030016 in this holder's static block. Callers read it from
         * LayoutRes at run time instead of having the number compiled in, and it cannot be a
         * switch case label. discovery_item, main_layout, peccancy_layout and viewpager_item are
         * declared the same way.
         */
        public final static int activity_near;
        /**
         * The three calendarsdk_ layouts are consecutive, month_view 0x26, scene_calendar_fragment
         * 0x27 and scene_editor_fragment 0x28. comm_notification and comm_topbar follow at 0x2b
         * and 0x2c.
         */
        public final static int calendarsdk_month_view=0x7f030026;
        public final static int calendarsdk_scene_calendar_fragment=0x7f030027;
        public final static int calendarsdk_scene_editor_fragment=0x7f030028;
        public final static int comm_notification=0x7f03002b;
        public final static int comm_topbar=0x7f03002c;
        /**
         * Set to 0x7f03002e in the static block, between the constants comm_topbar 0x2c and
         * grid_item 0x33.
         */
        public final static int discovery_item;
        /**
         * grid_item 0x33, header_item 0x36, img_text_item 0x38, main_layout 0x3a (static block),
         * marker_view 0x3b and menu_item 0x3c ascend in both listing and value, with 0x34, 0x35,
         * 0x37 and 0x39 unused here.
         */
        public final static int grid_item=0x7f030033;
        public final static int header_item=0x7f030036;
        public final static int img_text_item=0x7f030038;
        /**
         * Set to 0x7f03003a in the static block; the nearest constants by value are img_text_item
         * 0x38 below and marker_view 0x3b above.
         */
        public final static int main_layout;
        public final static int marker_view=0x7f03003b;
        public final static int menu_item=0x7f03003c;
        public final static int page_guide_layout=0x7f030064;
        /**
         * Set to 0x7f030065 in the static block, directly after page_guide_layout 0x64. The
         * pull_to_refresh header layouts follow at 0x67 and 0x68, leaving 0x66 unused here.
         */
        public final static int peccancy_layout;
        public final static int pull_to_refresh_header_gif=0x7f030067;
        public final static int pull_to_refresh_header_vertical=0x7f030068;
        public final static int series_item=0x7f03006d;
        /**
         * From 0x7f030074 to 0x7f030087, the twenty lines beginning here rise by one per line with
         * no gap, so the listing order and the value order agree for this block.
         */
        public final static int taodetail_core_dialog_connecterror_layout=0x7f030074;
        public final static int taodetail_core_dialog_tb_container=0x7f030075;
        public final static int taodetail_core_external_circular_progress=0x7f030076;
        public final static int taosku_activity_main=0x7f030077;
        public final static int taosku_area_view=0x7f030078;
        public final static int taosku_bottombar=0x7f030079;
        public final static int taosku_cascade_list=0x7f03007a;
        public final static int taosku_cascade_menu_text=0x7f03007b;
        public final static int taosku_cascade_menu_view=0x7f03007c;
        public final static int taosku_forward_native=0x7f03007d;
        public final static int taosku_fragment=0x7f03007e;
        public final static int taosku_fragment_hybrid=0x7f03007f;
        public final static int taosku_include_title_view=0x7f030080;
        public final static int taosku_loading_mask=0x7f030081;
        public final static int taosku_scaleimage=0x7f030082;
        public final static int taosku_select=0x7f030083;
        public final static int taosku_service_line=0x7f030084;
        public final static int taosku_service_unit_view=0x7f030085;
        public final static int taosku_sku=0x7f030086;
        public final static int taosku_sn=0x7f030087;
        /**
         * text_img_item 0x8b, text_item 0x8c, tm_action_view_standalone 0x8d and
         * tm_actionbar_navi_menu 0x8e are consecutive. The values then jump to
         * tm_cliper_dialog_new at 0xb5 and tm_cliper_dialog_toast at 0xb6.
         */
        public final static int text_img_item=0x7f03008b;
        public final static int text_item=0x7f03008c;
        public final static int tm_action_view_standalone=0x7f03008d;
        public final static int tm_actionbar_navi_menu=0x7f03008e;
        public final static int tm_cliper_dialog_new=0x7f0300b5;
        public final static int tm_cliper_dialog_toast=0x7f0300b6;
        /**
         * The nine tm_dialog_ layouts, from base 0x7f0300b8 to red_button 0x7f0300c0, are
         * consecutive in listing order. 0xb7, between the cliper dialogs and tm_dialog_base, has
         * no field here.
         */
        public final static int tm_dialog_base=0x7f0300b8;
        public final static int tm_dialog_button=0x7f0300b9;
        public final static int tm_dialog_button_area=0x7f0300ba;
        public final static int tm_dialog_button_recommend=0x7f0300bb;
        public final static int tm_dialog_button_unrecommend=0x7f0300bc;
        public final static int tm_dialog_dimens=0x7f0300bd;
        public final static int tm_dialog_gri_button=0x7f0300be;
        public final static int tm_dialog_message=0x7f0300bf;
        public final static int tm_dialog_red_button=0x7f0300c0;
        /**
         * tm_loading_dialog 0xd6 and tm_loading_view 0xd7 are adjacent; 0xd8..0xdd are unused here
         * before tm_mui_actionbar_navi_menu.
         */
        public final static int tm_loading_dialog=0x7f0300d6;
        public final static int tm_loading_view=0x7f0300d7;
        /**
         * tm_mui_actionbar_navi_menu at 0xde stands alone. The other tm_mui_ layouts run
         * consecutively from 0x7f0300e0 to 0x7f0300e8 on consecutive lines, with 0x7f0300df unused
         * here.
         */
        public final static int tm_mui_actionbar_navi_menu=0x7f0300de;
        public final static int tm_mui_horizontal_item=0x7f0300e0;
        public final static int tm_mui_main_tab_grid_item=0x7f0300e1;
        public final static int tm_mui_vertical_item=0x7f0300e2;
        public final static int tm_mui_view_expanded_scroll_tab=0x7f0300e3;
        public final static int tm_mui_view_getmore_footer=0x7f0300e4;
        public final static int tm_mui_view_scroll_tab_hot_backgroud=0x7f0300e5;
        public final static int tm_mui_view_scroll_tab_hot_bar=0x7f0300e6;
        public final static int tm_mui_xlistview_footer=0x7f0300e7;
        public final static int tm_mui_xlistview_header=0x7f0300e8;
        /**
         * tm_scroll_tab 0xec, tm_scroll_tab_menu 0xed and tm_share_clip_url_watcherview 0xee are
         * consecutive, followed after a gap by the tm_view_ block at 0xf5.
         */
        public final static int tm_scroll_tab=0x7f0300ec;
        public final static int tm_scroll_tab_menu=0x7f0300ed;
        public final static int tm_share_clip_url_watcherview=0x7f0300ee;
        /**
         * tm_view_banner 0xf5, bannercover_item 0xf6, common_mask 0xf7, empty_view 0xf8 and
         * getmore_footer 0xf9 are consecutive. tm_widget_toast_base comes next at 0xfc.
         */
        public final static int tm_view_banner=0x7f0300f5;
        public final static int tm_view_bannercover_item=0x7f0300f6;
        public final static int tm_view_common_mask=0x7f0300f7;
        public final static int tm_view_empty_view=0x7f0300f8;
        public final static int tm_view_getmore_footer=0x7f0300f9;
        public final static int tm_widget_toast_base=0x7f0300fc;
        /**
         * The uik_ layouts and uikit_search_view, nineteen lines, run without a gap from
         * 0x7f030102 to 0x7f030114 in listing order. view_grid_item follows at 0x116.
         */
        public final static int uik_banner=0x7f030102;
        public final static int uik_choice_divider=0x7f030103;
        public final static int uik_circular_progress=0x7f030104;
        public final static int uik_edit_multiple_choice=0x7f030105;
        public final static int uik_error=0x7f030106;
        public final static int uik_error_button=0x7f030107;
        public final static int uik_filter_tab=0x7f030108;
        public final static int uik_fragment_filter=0x7f030109;
        public final static int uik_grid_base_item=0x7f03010a;
        public final static int uik_image_save_choice=0x7f03010b;
        public final static int uik_image_save_dialog=0x7f03010c;
        public final static int uik_imageviewer_dialog=0x7f03010d;
        public final static int uik_list_base_item=0x7f03010e;
        public final static int uik_listitem_filter_child=0x7f03010f;
        public final static int uik_listitem_filter_group=0x7f030110;
        public final static int uik_newbie_hint_fragment=0x7f030111;
        public final static int uik_zoom_image=0x7f030112;
        public final static int uik_zoom_page_item=0x7f030113;
        public final static int uikit_search_view=0x7f030114;
        public final static int view_grid_item=0x7f030116;
        /**
         * Blank final, set in the static block to 0x7f030118, the highest value in LayoutRes;
         * 0x117 has no field here.
         */
        public final static int viewpager_item;

        static {
            // Runs once when LayoutRes is first initialized and gives the five blank finals their
            // values. The fields with constant initializers do not depend on this block: they are
            // constant variables, initialized before any static block runs, and reading them does
            // not even initialize LayoutRes.
            activity_near=0x7f030016;
            discovery_item=0x7f03002e;
            main_layout=0x7f03003a;
            peccancy_layout=0x7f030065;
            viewpager_item=0x7f030118;
        }
    }

    /**
     * Values run from 0x7f090000 (disabled) to 0x7f0905d1 (menu_item_overflow). This holder has
     * the most blank finals, twenty-eight, all assigned in its static block; they fall in several
     * short runs interleaved with ordinary constants.
     */
    public final static class IdRes {
        /**
         * STYLE_CAT 0x0f, STYLE_CAT_WITH_BG 0x10 and STYLE_ITEM 0x11 are consecutive and the only
         * upper-case names here, so they sort to the top. The loadingView_ ids with similar words
         * are unrelated numbers, ordered by value as cat_with_bg 0x51c, item 0x51d, cat 0x51e.
         */
        public final static int STYLE_CAT=0x7f09000f;
        public final static int STYLE_CAT_WITH_BG=0x7f090010;
        public final static int STYLE_ITEM=0x7f090011;
        public final static int action_more=0x7f09020e;
        public final static int action_more_item=0x7f09020f;
        /**
         * actionbar itself is 0x7f090039. The other actionbar_ ids and the two action_more ids
         * fill 0x7f090204..0x7f090211, just after screen at 0x203, so actionbar lies outside that
         * run.
         */
        public final static int actionbar=0x7f090039;
        public final static int actionbar_actions=0x7f09020c;
        public final static int actionbar_home=0x7f090204;
        public final static int actionbar_home_is_back=0x7f090209;
        public final static int actionbar_home_left=0x7f090208;
        public final static int actionbar_item=0x7f09020d;
        public final static int actionbar_plus=0x7f09020b;
        public final static int actionbar_progress=0x7f090210;
        public final static int actionbar_text=0x7f090211;
        public final static int actionbar_title=0x7f090206;
        public final static int actionbar_title_indicator=0x7f090207;
        public final static int actionbar_title_view=0x7f090205;
        public final static int actionbar_view_plus=0x7f09020a;
        /**
         * Blank final, set to 0x7f0902f4 in the static block as the last of icon 0x2f1, title
         * 0x2f2, description 0x2f3 and arrow 0x2f4. arrow_image 0x3c8, arrow_left 0x549 and
         * arrow_right 0x70 are ordinary constants with no numeric tie to it.
         */
        public final static int arrow;
        public final static int arrow_image=0x7f0903c8;
        public final static int arrow_left=0x7f090549;
        public final static int arrow_right=0x7f090070;
        public final static int backgroundLayout=0x7f0905b6;
        public final static int bannercover_item=0x7f09057e;
        public final static int both=0x7f090003;
        public final static int bottom=0x7f09004a;
        /**
         * rightToLeft 0x1c, bottomToTop 0x1d, leftToRight 0x1e and topToBottom 0x1f are
         * consecutive. The next ids continue the run: slow 0x20, middle 0x21, fast 0x22, radical
         * 0x23, smart 0x24, lazy 0x25.
         */
        public final static int bottomToTop=0x7f09001d;
        public final static int bottombar=0x7f0903ba;
        public final static int btnId=0x7f0904e4;
        public final static int btn_left=0x7f0902ea;
        public final static int btn_skucard_closecard=0x7f0903d5;
        public final static int buy=0x7f0903be;
        /**
         * scene_month 0x2d2, navbar 0x2d3, calendar_view_scroll_container 0x2d4,
         * calendar_bottom_bar 0x2d5, the four scene_main ids 0x2d6..0x2d9 and the four edit_event_
         * ids 0x2da..0x2dd form one unbroken run of twelve ids spread across the listing.
         */
        public final static int calendar_bottom_bar=0x7f0902d5;
        public final static int calendar_view_scroll_container=0x7f0902d4;
        /**
         * notification_bar 0x2e7, car_notification 0x2e8, close_notification 0x2e9 and btn_left
         * 0x2ea continue into textview_left 0x2eb, textview_city 0x2ec, top_title 0x2ed, sec_title
         * 0x2ee and textview_right 0x2ef. Two of these nine, textview_left and top_title, are
         * blank finals, so this one run mixes inlined constants with run-time reads.
         */
        public final static int car_notification=0x7f0902e8;
        public final static int cart=0x7f090271;
        public final static int cartandbuy=0x7f0903bd;
        public final static int cascade_listview=0x7f0903c5;
        public final static int change_suit=0x7f09000a;
        public final static int channel_scroller=0x7f09057b;
        public final static int checked=0x7f0905ad;
        public final static int childList=0x7f0905b9;
        public final static int choice=0x7f090058;
        public final static int close_notification=0x7f0902e9;
        public final static int common_mask=0x7f09003a;
        public final static int common_mask_icon=0x7f090580;
        public final static int common_mask_tips=0x7f090581;
        public final static int common_mask_view=0x7f09057f;
        public final static int confirm=0x7f0903bf;
        /**
         * The contacts_clipwatcher_ ids, with relative 0x4d0 and divider 0x4d6 among them, fill
         * 0x7f0904cf..0x7f0904d8: title, relative, image, content, custom, extraImg, extraText,
         * divider, close, access. contacts_clipwatcher_pic 0x567 and contacts_clipwatcher_icon
         * 0x568 lie far from that block.
         */
        public final static int contacts_clipwatcher_access=0x7f0904d8;
        public final static int contacts_clipwatcher_close=0x7f0904d7;
        public final static int contacts_clipwatcher_content=0x7f0904d2;
        public final static int contacts_clipwatcher_custom=0x7f0904d3;
        public final static int contacts_clipwatcher_extraImg=0x7f0904d4;
        public final static int contacts_clipwatcher_extraText=0x7f0904d5;
        public final static int contacts_clipwatcher_icon=0x7f090568;
        public final static int contacts_clipwatcher_image=0x7f0904d1;
        public final static int contacts_clipwatcher_pic=0x7f090567;
        public final static int contacts_clipwatcher_title=0x7f0904cf;
        public final static int container=0x7f09054a;
        public final static int cursor=0x7f09054b;
        /**
         * Blank final, set to 0x7f0902f3 in the static block. It is the third of icon, title,
         * description, arrow at 0x2f1..0x2f4, and 0x2f0 has no field here.
         */
        public final static int description;
        public final static int detail_buy_tips=0x7f0903bc;
        public final static int detail_sku_limit=0x7f0903ee;
        public final static int detail_sku_limit_count=0x7f0903f3;
        public final static int detail_sku_service_checkbox=0x7f0903e5;
        public final static int detail_sku_service_content=0x7f0903e3;
        public final static int detail_sku_service_price=0x7f0903e4;
        public final static int detail_sku_sn_main_layout=0x7f0903ed;
        /**
         * The sn_ controls are consecutive: minus 0x7f0903f0, numtv 0x3f1, plus 0x3f2.
         * sn_main_layout 0x3ed, detail_sku_limit 0x3ee and an ll_sn_num id at 0x3ef come just
         * before them, and detail_sku_limit_count 0x3f3 just after.
         */
        public final static int detail_sku_sn_minus=0x7f0903f0;
        public final static int detail_sku_sn_numtv=0x7f0903f1;
        public final static int detail_sku_sn_plus=0x7f0903f2;
        public final static int devider=0x7f0903c9;
        /**
         * disabled is the lowest id in this holder, 0x7f090000. With pullFromStart 0x1,
         * pullFromEnd 0x2, both 0x3, manualOnly 0x4, pullDownFromTop 0x5, pullUpFromBottom 0x6,
         * rotate 0x7 and flip 0x8, it fills the first nine values without a gap.
         */
        public final static int disabled=0x7f090000;
        /**
         * Blank final, set to 0x7f09030b in the static block. The constants marker_icon 0x30c,
         * menu_image 0x30d and menu_text 0x30e follow it, and list_item_img 0x308 and
         * list_item_text 0x309 precede it, leaving 0x30a unused.
         */
        public final static int discovery;
        public final static int dismiss=0x7f090057;
        public final static int divider=0x7f0904d6;
        public final static int edit_event_btn_alarm=0x7f0902dd;
        public final static int edit_event_maintain=0x7f0902da;
        public final static int edit_event_start_time=0x7f0902dc;
        public final static int edit_event_txt_title=0x7f0902db;
        /**
         * error_icon 0x5ae, error_text 0x5af, error_title 0x5b0, error_subTitle 0x5b1 and
         * error_button 0x5b2 are consecutive, after checked at 0x5ad. error_view is not part of
         * that run: it sits at 0x5c3, after progressbar 0x5c2.
         */
        public final static int error_button=0x7f0905b2;
        public final static int error_icon=0x7f0905ae;
        public final static int error_subTitle=0x7f0905b1;
        public final static int error_text=0x7f0905af;
        public final static int error_title=0x7f0905b0;
        public final static int error_view=0x7f0905c3;
        public final static int extern=0x7f0903b8;
        public final static int fast=0x7f090022;
        public final static int filter_child_text=0x7f0905be;
        public final static int filter_group_text=0x7f0905c0;
        public final static int fl_skucard_sku=0x7f0903d0;
        public final static int flip=0x7f090008;
        public final static int forward_detail=0x7f0903c6;
        public final static int forward_detail_page=0x7f0903c7;
        public final static int fragment_container=0x7f090538;
        /**
         * gas 0x281, icon_gas 0x282 and text_gas 0x283 form one run, followed by
         * park/icon_park/text_park at 0x284..0x286, service at 0x287..0x289 and team at
         * 0x28a..0x28c. For each base X, icon_X = X + 1 and text_X = X + 2; for example text_team
         * = 0x7f09028a + 2 = 0x7f09028c. All twelve are blank finals.
         */
        public final static int gas;
        public final static int getmore_bg=0x7f090585;
        public final static int getmore_left=0x7f090586;
        public final static int glassscaleimagelayout=0x7f0903d8;
        public final static int gridview=0x7f09000c;
        public final static int gridview_item_button=0x7f0905cc;
        public final static int groupList=0x7f0905b8;
        public final static int guide_cover=0x7f090363;
        public final static int guide_cover_tag_key_id=0x7f090037;
        public final static int guide_cover_tag_key_listener=0x7f090038;
        /**
         * horizontal 0x5d and vertical 0x5e are adjacent, right after the uik_item_ ids at 0x5b
         * and 0x5c.
         */
        public final static int horizontal=0x7f09005d;
        /**
         * hotBar 0x12 is one below hotBackground 0x13, the reverse of their listed order. round
         * 0x14 and roundCornerRect 0x15 follow.
         */
        public final static int hotBackground=0x7f090013;
        public final static int hotBar=0x7f090012;
        public final static int hotalk_menu_view_layout=0x7f0903c4;
        /**
         * Blank final, set to 0x7f0902f1. icon_gas, icon_park, icon_service and icon_team are
         * separate blank finals at 0x282, 0x285, 0x288 and 0x28b and share nothing with it but the
         * word.
         */
        public final static int icon;
        /**
         * StringRes declares a constant icon_gas, 0x7f080204; this one is 0x7f090282 and is
         * assigned at run time, so the two fields differ in value and in how callers read them.
         */
        public final static int icon_gas;
        public final static int icon_park;
        public final static int icon_service;
        public final static int icon_team;
        /**
         * toast_icon 0x58e, iconfont_toast_icon 0x58f and toast_msg 0x590 are consecutive, so the
         * iconfont_ one sits between the other two.
         */
        public final static int iconfont_toast_icon=0x7f09058f;
        public final static int image_choice=0x7f0905ba;
        public final static int imageviewtouch=0x7f0903d9;
        public final static int img=0x7f0905c1;
        public final static int img_desc=0x7f0905bd;
        public final static int img_desc_layout=0x7f0905bb;
        public final static int img_skucard_photo=0x7f0903d6;
        public final static int indicator=0x7f09007e;
        /**
         * round 0x14 and roundCornerRect 0x15 lead into the six inner_mui_ ids: id_space 0x16,
         * item_image 0x17, item_title 0x18, item_price 0x19, item_original_price 0x1a and item_tag
         * 0x1b, ordered differently from the lines.
         */
        public final static int inner_mui_id_space=0x7f090016;
        public final static int inner_mui_item_image=0x7f090017;
        public final static int inner_mui_item_original_price=0x7f09001a;
        public final static int inner_mui_item_price=0x7f090019;
        public final static int inner_mui_item_tag=0x7f09001b;
        public final static int inner_mui_item_title=0x7f090018;
        public final static int labels=0x7f090541;
        public final static int lazy=0x7f090025;
        public final static int left=0x7f09003b;
        public final static int leftToRight=0x7f09001e;
        public final static int listLayout=0x7f0905b7;
        /**
         * list_getmore_parent 0x545, foot 0x546, progress 0x547 and foot_tv 0x548 are consecutive
         * and continue into arrow_left 0x549, container 0x54a and cursor 0x54b. list_getmore_image
         * is apart at 0x587, after getmore_bg 0x585 and getmore_left 0x586.
         */
        public final static int list_getmore_foot=0x7f090546;
        public final static int list_getmore_foot_tv=0x7f090548;
        public final static int list_getmore_image=0x7f090587;
        public final static int list_getmore_parent=0x7f090545;
        public final static int list_getmore_progress=0x7f090547;
        public final static int list_header_text=0x7f090304;
        public final static int list_item_grid=0x7f0902ff;
        public final static int list_item_img=0x7f090308;
        public final static int list_item_text=0x7f090309;
        public final static int ll_check_area=0x7f090569;
        public final static int ll_skucard_title=0x7f0903cd;
        public final static int ln_detail_buy_tips=0x7f0903bb;
        public final static int loadingView_cat=0x7f09051e;
        public final static int loadingView_cat_with_bg=0x7f09051c;
        public final static int loadingView_item=0x7f09051d;
        /**
         * m_container 0x27d, map 0x27e and myViewpager 0x27f are blank finals. navigationBar at
         * 0x280 is an ordinary constant, and the gas group starts at 0x281. In this stretch,
         * 0x27d..0x28c, navigationBar is the only field that callers compile in.
         */
        public final static int m_container;
        public final static int main_header=0x7f090240;
        public final static int manualOnly=0x7f090004;
        public final static int map;
        public final static int marker_icon=0x7f09030c;
        public final static int mask_layout=0x7f0903d7;
        /**
         * The md ids fill 0x7f09003d..0x7f090044. mdContent 0x3d and mdMenu 0x3e are distinct from
         * md__content 0x3f and md__menu 0x40, although the names differ only in case and
         * underscores. pageback 0x45 and pageback_back_img 0x46 follow.
         */
        public final static int mdActiveViewPosition=0x7f090042;
        public final static int mdContent=0x7f09003d;
        public final static int mdMenu=0x7f09003e;
        public final static int md__content=0x7f09003f;
        public final static int md__drawer=0x7f090041;
        public final static int md__menu=0x7f090040;
        public final static int md__translationX=0x7f090043;
        public final static int md__translationY=0x7f090044;
        public final static int menu_desktop_icon=0x7f090536;
        public final static int menu_desktop_text=0x7f090537;
        public final static int menu_home_icon=0x7f090408;
        public final static int menu_home_text=0x7f090409;
        public final static int menu_image=0x7f09030d;
        public final static int menu_item_desktop=0x7f090535;
        /**
         * The menu ids come in consecutive item/icon/text triples: refresh 0x3fa..0x3fc, share
         * 0x3fd..0x3ff, message 0x400..0x402 (plus menu_message_count 0x403), search 0x404..0x406
         * and home 0x407..0x409, with two more triples at 0x532..0x537. For each triple, icon =
         * item + 1 and text = item + 2; for example 0x7f090404 + 2 = 0x7f090406 for search.
         * menu_item_overflow 0x5d1 has no partners.
         */
        public final static int menu_item_home=0x7f090407;
        public final static int menu_item_message=0x7f090400;
        public final static int menu_item_overflow=0x7f0905d1;
        public final static int menu_item_refresh=0x7f0903fa;
        public final static int menu_item_search=0x7f090404;
        public final static int menu_item_share=0x7f0903fd;
        public final static int menu_item_wangwang=0x7f090532;
        public final static int menu_message_count=0x7f090403;
        public final static int menu_message_icon=0x7f090401;
        public final static int menu_message_text=0x7f090402;
        public final static int menu_refresh_icon=0x7f0903fb;
        public final static int menu_refresh_text=0x7f0903fc;
        public final static int menu_search_icon=0x7f090405;
        public final static int menu_search_text=0x7f090406;
        public final static int menu_share_icon=0x7f0903fe;
        public final static int menu_share_text=0x7f0903ff;
        public final static int menu_text=0x7f09030e;
        public final static int menu_wangwang_icon=0x7f090533;
        public final static int menu_wangwang_text=0x7f090534;
        /**
         * message_count is 0x7f09022e, a different id from menu_message_count at 0x7f090403.
         */
        public final static int message_count=0x7f09022e;
        public final static int middle=0x7f090021;
        public final static int myViewpager;
        public final static int navbar=0x7f0902d3;
        /**
         * textDown 0x5cd, navigate_to 0x5ce and nearest_icon 0x5cf are blank finals with
         * consecutive values, just after gridview_item_button 0x5cc. menu_item_overflow follows at
         * 0x5d1, leaving 0x5d0 unused here.
         */
        public final static int navigate_to;
        public final static int navigationBar=0x7f090280;
        public final static int nearest_icon;
        public final static int none=0x7f090047;
        public final static int notification_bar=0x7f0902e7;
        public final static int only_for_homepage=0x7f09000b;
        public final static int page_num=0x7f0905bc;
        public final static int pageback=0x7f090045;
        public final static int pageback_back_img=0x7f090046;
        public final static int park;
        /**
         * guide_cover 0x363 is followed by peccancy_detail 0x364, textUp 0x365 and
         * peccancy_detail_list 0x366, the last three being blank finals. The tm_change_suit_ pull
         * ids 0x369 and 0x36a and pull_to_refresh_image 0x36b come next.
         */
        public final static int peccancy_detail;
        public final static int peccancy_detail_list;
        public final static int price_text=0x7f0903e2;
        public final static int progress=0x7f09031f;
        public final static int progressLayout=0x7f0903d1;
        public final static int progressbar=0x7f0905c2;
        public final static int pullDownFromTop=0x7f090005;
        public final static int pullFromEnd=0x7f090002;
        public final static int pullFromStart=0x7f090001;
        public final static int pullUpFromBottom=0x7f090006;
        public final static int pull_to_refresh_image=0x7f09036b;
        /**
         * mask_layout 0x3d7 through price_text 0x3e2 form one unbroken run, in value order
         * glassscaleimagelayout, imageviewtouch, txview_popupwindow, zoomButtons, skuselectlayout,
         * sep3, select, select_text, qu_price, qu_text, price_text. The listing scatters them by
         * name.
         */
        public final static int qu_price=0x7f0903e0;
        public final static int qu_text=0x7f0903e1;
        public final static int radical=0x7f090023;
        public final static int relative=0x7f0904d0;
        public final static int reveal=0x7f090056;
        public final static int right=0x7f09003c;
        public final static int rightToLeft=0x7f09001c;
        public final static int root=0x7f0905bf;
        public final static int rotate=0x7f090007;
        public final static int round=0x7f090014;
        public final static int roundCornerRect=0x7f090015;
        public final static int scene_main=0x7f0902d6;
        public final static int scene_main_list_view=0x7f0902d7;
        public final static int scene_main_month=0x7f0902d8;
        public final static int scene_month=0x7f0902d2;
        public final static int scene_new_schedule=0x7f0902d9;
        public final static int screen=0x7f090203;
        public final static int scroll_controller=0x7f09057d;
        public final static int scroll_view=0x7f09057c;
        public final static int scrollview=0x7f09000e;
        public final static int searchbar_inner=0x7f0905c6;
        public final static int searchdoor_tabs=0x7f0905c4;
        public final static int sec_title=0x7f0902ee;
        public final static int select=0x7f0903de;
        public final static int selectIcon=0x7f09056a;
        public final static int select_text=0x7f0903df;
        public final static int sep3=0x7f0903dd;
        public final static int service;
        public final static int sku_area_container=0x7f0903b4;
        public final static int sku_area_content=0x7f0903b7;
        public final static int sku_area_divider=0x7f0903b9;
        public final static int sku_area_title=0x7f0903b5;
        public final static int sku_area_title_layout=0x7f0903b6;
        /**
         * sku_cascade_car1..3 are 0x3c0..0x3c2 and lead into textview 0x3c3, a menu_view_layout id
         * 0x3c4, cascade_listview 0x3c5, forward_detail 0x3c6, forward_detail_page 0x3c7,
         * arrow_image 0x3c8 and devider 0x3c9.
         */
        public final static int sku_cascade_car1=0x7f0903c0;
        public final static int sku_cascade_car2=0x7f0903c1;
        public final static int sku_cascade_car3=0x7f0903c2;
        public final static int sku_compontents_layout=0x7f0903ea;
        public final static int sku_forward_detail_layout=0x7f0903e8;
        public final static int sku_native_view_layout=0x7f0903e9;
        public final static int sku_number_view_layout=0x7f0903eb;
        public final static int sku_scroll=0x7f0903e6;
        public final static int sku_scroll_content=0x7f0903e7;
        public final static int sku_service_view_layout=0x7f0903ec;
        /**
         * The card ids run skucardcard_all 0x3ca, skucard_top 0x3cb, skucard_content 0x3cc,
         * ll_skucard_title 0x3cd, skucard_divider 0x3ce, skupage_bottombar_layout 0x3cf,
         * fl_skucard_sku 0x3d0, progressLayout 0x3d1, price 0x3d2, quantity 0x3d3, tv_sku_choosed
         * 0x3d4, closecard button 0x3d5 and photo image 0x3d6.
         */
        public final static int skucard_content=0x7f0903cc;
        public final static int skucard_divider=0x7f0903ce;
        public final static int skucard_top=0x7f0903cb;
        public final static int skucardcard_all=0x7f0903ca;
        public final static int skupage_bottombar_layout=0x7f0903cf;
        public final static int skuselectlayout=0x7f0903dc;
        public final static int slow=0x7f090020;
        public final static int smart=0x7f090024;
        public final static int standalone_action=0x7f090036;
        /**
         * IdRes.sun is 0x7f090055, between reveal's neighbours, and DrawableRes.sun is 0x7f0201f1;
         * the shared name gives two unrelated numbers.
         */
        public final static int sun=0x7f090055;
        public final static int tabArrow=0x7f0905b4;
        public final static int tabLabel=0x7f0905b3;
        public final static int tabLayout=0x7f0905b5;
        /**
         * These ten dialog ids use every value from 0x7f0903a7 to 0x7f0903b0, but in a different
         * order from the lines: content_ly is the lowest (0x3a7) and buttons_OK the highest
         * (0x3b0).
         */
        public final static int taodetail_TBDialog_buttons=0x7f0903ad;
        public final static int taodetail_TBDialog_buttons_Cancel=0x7f0903ae;
        public final static int taodetail_TBDialog_buttons_Neutral=0x7f0903af;
        public final static int taodetail_TBDialog_buttons_OK=0x7f0903b0;
        public final static int taodetail_TBDialog_buttons_bg=0x7f0903ab;
        public final static int taodetail_TBDialog_buttons_line=0x7f0903ac;
        public final static int taodetail_TBDialog_content_coustom=0x7f0903a8;
        public final static int taodetail_TBDialog_content_ly=0x7f0903a7;
        public final static int taodetail_TBDialog_content_message=0x7f0903aa;
        public final static int taodetail_TBDialog_icon=0x7f0903a9;
        /**
         * The ids on these lines ending in _buttons, _cancel, _errortext, _imageView,
         * _neterror_popu, _refresh and _set take 0x7f0903a0..0x7f0903a6, in the order
         * neterror_popu, errortext, imageView, buttons, set, refresh, cancel. The dialog block
         * above starts right after them at 0x3a7.
         */
        public final static int taodetail_buttons=0x7f0903a3;
        public final static int taodetail_cancel=0x7f0903a6;
        public final static int taodetail_errortext=0x7f0903a1;
        public final static int taodetail_imageView=0x7f0903a2;
        public final static int taodetail_neterror_popu=0x7f0903a0;
        public final static int taodetail_refresh=0x7f0903a5;
        public final static int taodetail_set=0x7f0903a4;
        public final static int taodetail_uik_circularProgress=0x7f0903b1;
        public final static int taodetail_uik_progressText=0x7f0903b2;
        public final static int taosku_ll_sn_num=0x7f0903ef;
        public final static int taosku_main_container=0x7f0903b3;
        public final static int team;
        public final static int textDown;
        public final static int textUp;
        public final static int text_gas;
        public final static int text_park;
        public final static int text_service;
        public final static int text_team;
        public final static int textview=0x7f0903c3;
        public final static int textview_city=0x7f0902ec;
        public final static int textview_left;
        public final static int textview_right=0x7f0902ef;
        public final static int title;
        public final static int title_bg=0x7f09029f;
        /**
         * The tmDialog ids run titleBar 0x4de, titleIcon 0x4df, titleText 0x4e0, titleBtn 0x4e1,
         * divider 0x4e2 and contentView 0x4e3. btnId 0x4e4 and tm_dialog_messageText 0x4e5
         * continue the run although their names sort elsewhere.
         */
        public final static int tmDialog_contentView=0x7f0904e3;
        public final static int tmDialog_divider=0x7f0904e2;
        public final static int tmDialog_titleBar=0x7f0904de;
        public final static int tmDialog_titleBtn=0x7f0904e1;
        public final static int tmDialog_titleIcon=0x7f0904df;
        public final static int tmDialog_titleText=0x7f0904e0;
        public final static int tm_change_suit_pull_to_refresh_image=0x7f090369;
        public final static int tm_change_suit_pull_to_refresh_text=0x7f09036a;
        public final static int tm_dialog_messageText=0x7f0904e5;
        /**
         * common_mask_view 0x57f, common_mask_icon 0x580 and common_mask_tips 0x581 lead into the
         * tm_empty_view_ ids description 0x582, icon_textview 0x583 and btn_action 0x584.
         * common_mask itself is 0x3a, far away.
         */
        public final static int tm_empty_view_btn_action=0x7f090584;
        public final static int tm_empty_view_description=0x7f090582;
        public final static int tm_empty_view_icon_textview=0x7f090583;
        /**
         * tm_scroll_tab_menu_btn 0x55f, scrollview 0x560, container 0x561, layout 0x562 and cursor
         * 0x563 are consecutive. The wuse_main_tab_ ids for title, close button and gridview
         * continue at 0x564..0x566.
         */
        public final static int tm_scroll_tab_container=0x7f090561;
        public final static int tm_scroll_tab_cursor=0x7f090563;
        public final static int tm_scroll_tab_layout=0x7f090562;
        public final static int tm_scroll_tab_menu_btn=0x7f09055f;
        public final static int tm_scroll_tab_scrollview=0x7f090560;
        public final static int tmall=0x7f090009;
        public final static int toast_icon=0x7f09058e;
        public final static int toast_msg=0x7f090590;
        public final static int top=0x7f09004b;
        public final static int topToBottom=0x7f09001f;
        public final static int top_title;
        public final static int triangle=0x7f090048;
        public final static int tv_action_msg=0x7f0903f9;
        public final static int tv_clip_tip=0x7f09056b;
        public final static int tv_sku_choosed=0x7f0903d4;
        public final static int tv_skucard_price=0x7f0903d2;
        public final static int tv_skucard_quantity=0x7f0903d3;
        public final static int txview_popupwindow=0x7f0903da;
        /**
         * uik_circularProgress 0x5ab and uik_progressText 0x5ac are adjacent. The uik_errorButton
         * ids are much lower, Pos 0x59 and Nag 0x5a, followed by uik_item_pic 0x5b and
         * uik_item_title 0x5c.
         */
        public final static int uik_circularProgress=0x7f0905ab;
        public final static int uik_errorButtonNag=0x7f09005a;
        public final static int uik_errorButtonPos=0x7f090059;
        public final static int uik_item_pic=0x7f09005b;
        public final static int uik_item_title=0x7f09005c;
        public final static int uik_progressText=0x7f0905ac;
        /**
         * The search ids run searchdoor_tabs 0x5c4, uikit_searchbar 0x5c5, searchbar_inner 0x5c6,
         * uikit_searchedit 0x5c7, uikit_edit_del_btn 0x5c8, uikit_searchbtn_container 0x5c9 and
         * uikit_searchbtn 0x5ca.
         */
        public final static int uikit_edit_del_btn=0x7f0905c8;
        public final static int uikit_searchbar=0x7f0905c5;
        public final static int uikit_searchbtn=0x7f0905ca;
        public final static int uikit_searchbtn_container=0x7f0905c9;
        public final static int uikit_searchedit=0x7f0905c7;
        public final static int underline=0x7f090049;
        public final static int vertical=0x7f09005e;
        public final static int viewpager=0x7f090435;
        public final static int webview=0x7f09000d;
        /**
         * labels 0x541 is followed by wuse_tab_gridview_text 0x542, wuse_tab_gridview_line 0x543
         * and wuse_main_scroll_tab_background 0x544, which lead directly into the list_getmore_
         * ids at 0x545.
         */
        public final static int wuse_main_scroll_tab_background=0x7f090544;
        public final static int wuse_main_tab_gridview=0x7f090566;
        public final static int wuse_main_tab_gridview_title=0x7f090564;
        public final static int wuse_main_tab_menu_close_btn=0x7f090565;
        public final static int wuse_tab_gridview_line=0x7f090543;
        public final static int wuse_tab_gridview_text=0x7f090542;
        /**
         * Footer ids are content 0x54c, shadow 0x54d, loading_status 0x54e, hint_textview 0x54f,
         * hint_more_btn 0x550, progressbar 0x551 and hint_title 0x552, and the header ids follow
         * at 0x553..0x55c. Content and shadow keep a gap of 7 (0x54c to 0x553, 0x54d to 0x554),
         * but other parts do not: footer_hint_title 0x552 against header_hint_title 0x555.
         */
        public final static int xlistview_footer_content=0x7f09054c;
        public final static int xlistview_footer_hint_more_btn=0x7f090550;
        public final static int xlistview_footer_hint_textview=0x7f09054f;
        public final static int xlistview_footer_hint_title=0x7f090552;
        public final static int xlistview_footer_loading_status=0x7f09054e;
        public final static int xlistview_footer_progressbar=0x7f090551;
        public final static int xlistview_footer_shadow=0x7f09054d;
        public final static int xlistview_header_content=0x7f090553;
        public final static int xlistview_header_hint_more_btn=0x7f090558;
        public final static int xlistview_header_hint_textview=0x7f090557;
        public final static int xlistview_header_hint_title=0x7f090555;
        public final static int xlistview_header_loading_status=0x7f090556;
        public final static int xlistview_header_no_more=0x7f09055a;
        public final static int xlistview_header_no_more_image=0x7f09055b;
        public final static int xlistview_header_no_more_text=0x7f09055c;
        public final static int xlistview_header_progressbar=0x7f090559;
        public final static int xlistview_header_shadow=0x7f090554;
        public final static int zoomButtons=0x7f0903db;

        static {
            // Assigns the twenty-eight blank finals declared above. It runs once, when IdRes is
            // initialized, which a read of one of these fields triggers; reads of the constant ids
            // do not, because callers hold those as literals. A number changed here reaches every
            // reader without recompiling them, unlike a changed constant id.
            arrow=0x7f0902f4;
            description=0x7f0902f3;
            discovery=0x7f09030b;
            gas=0x7f090281;
            icon=0x7f0902f1;
            icon_gas=0x7f090282;
            icon_park=0x7f090285;
            icon_service=0x7f090288;
            icon_team=0x7f09028b;
            m_container=0x7f09027d;
            map=0x7f09027e;
            myViewpager=0x7f09027f;
            navigate_to=0x7f0905ce;
            nearest_icon=0x7f0905cf;
            park=0x7f090284;
            peccancy_detail=0x7f090364;
            peccancy_detail_list=0x7f090366;
            service=0x7f090287;
            team=0x7f09028a;
            textDown=0x7f0905cd;
            textUp=0x7f090365;
            text_gas=0x7f090283;
            text_park=0x7f090286;
            text_service=0x7f090289;
            text_team=0x7f09028c;
            // 0x7f0902eb puts textview_left between the constants btn_left 0x2ea and textview_city
            // 0x2ec.
            textview_left=0x7f0902eb;
            title=0x7f0902f2;
            top_title=0x7f0902ed;
        }
    }

    /**
     * Values run from 0x7f020000 (ab_btn_clear_nor) to 0x7f02045f (transparent). Names are listed
     * roughly alphabetically while the values leave gaps; for example 0x7f020003 has no field, as
     * the values jump from ab_whitebg_text_selector 0x002 to jaldano_default_img 0x004.
     */
    public final static class DrawableRes {
        public final static int ab_btn_clear_nor=0x7f020000;
        public final static int ab_white=0x7f020001;
        public final static int ab_whitebg_text_selector=0x7f020002;
        /**
         * Listed out of name order, right after the ab_ entries, matching its low value
         * 0x7f020004. The next value in this holder is bg_cs_dw at 0x7f02005e.
         */
        public final static int jaldano_default_img=0x7f020004;
        /**
         * bg_cs_dw 0x5e through button_frame_cuw_access 0x6a rise by one per line, and the
         * calendarsdk_ drawables continue from 0x6b, so 0x7f02005e..0x7f020081 is one gapless run
         * of 36 values over 36 lines.
         */
        public final static int bg_cs_dw=0x7f02005e;
        public final static int bg_cs_mn=0x7f02005f;
        public final static int border_right=0x7f020060;
        public final static int border_top=0x7f020061;
        public final static int bottom_selector=0x7f020062;
        public final static int brand_tab_indicator_selected=0x7f020063;
        public final static int brand_tab_indicator_unselected=0x7f020064;
        public final static int btn_gray_bg=0x7f020065;
        public final static int btn_line=0x7f020066;
        public final static int btn_nor_bg=0x7f020067;
        public final static int btn_solid=0x7f020068;
        public final static int btn_text_nor_fg=0x7f020069;
        public final static int button_frame_cuw_access=0x7f02006a;
        public final static int calendarsdk_default_icon=0x7f02006b;
        public final static int calendarsdk_edit_event_alarm_selector=0x7f02006c;
        public final static int calendarsdk_edit_event_btn_alarm_checked=0x7f02006d;
        public final static int calendarsdk_edit_event_btn_bg=0x7f02006e;
        public final static int calendarsdk_edit_event_btn_duration_checked=0x7f02006f;
        public final static int calendarsdk_edit_event_desc_dashed_border=0x7f020070;
        public final static int calendarsdk_edit_event_duration_selector=0x7f020071;
        public final static int calendarsdk_edit_event_place_bg=0x7f020072;
        public final static int calendarsdk_edit_event_radio=0x7f020073;
        public final static int calendarsdk_edit_event_radio_big=0x7f020074;
        public final static int calendarsdk_edit_event_radio_big_default=0x7f020075;
        public final static int calendarsdk_edit_event_radio_big_press=0x7f020076;
        public final static int calendarsdk_edit_event_radio_default=0x7f020077;
        public final static int calendarsdk_edit_event_radio_press=0x7f020078;
        public final static int calendarsdk_edit_event_select_border=0x7f020079;
        public final static int calendarsdk_edit_event_submit=0x7f02007a;
        public final static int calendarsdk_edit_event_submit_default=0x7f02007b;
        public final static int calendarsdk_edit_event_submit_press=0x7f02007c;
        public final static int calendarsdk_edit_event_time_set_bg=0x7f02007d;
        public final static int calendarsdk_icon_cal_view=0x7f02007e;
        public final static int calendarsdk_icon_clock=0x7f02007f;
        public final static int calendarsdk_icon_list_view=0x7f020080;
        public final static int calendarsdk_icon_new=0x7f020081;
        /**
         * After calendarsdk_icon_new at 0x81 the run breaks: cat_transparent is 0x87, color_thumb
         * 0x89, connectorerr_bg 0x8a, contacts_clipwatcher_image_stroke 0x8b and
         * dialog_error_bt_cs 0x8e, and then gird_view_bg jumps to 0xf2.
         */
        public final static int cat_transparent=0x7f020087;
        public final static int color_thumb=0x7f020089;
        public final static int connectorerr_bg=0x7f02008a;
        public final static int contacts_clipwatcher_image_stroke=0x7f02008b;
        public final static int dialog_error_bt_cs=0x7f02008e;
        public final static int gird_view_bg=0x7f0200f2;
        public final static int gray_track=0x7f0200f3;
        public final static int ic_launcher=0x7f0200f5;
        public final static int ic_meizu_actionbar_back=0x7f0200f6;
        public final static int ic_next=0x7f0200f7;
        public final static int ic_split_dot=0x7f0200f8;
        public final static int ic_taosku_checkbox_locked_selected=0x7f0200fb;
        public final static int ic_taosku_checkbox_normal=0x7f0200fc;
        public final static int ic_taosku_checkbox_selected=0x7f0200fd;
        public final static int ic_taosku_empty_tip_taobao=0x7f0200fe;
        public final static int ic_taosku_empty_tip_taobao_big=0x7f0200ff;
        public final static int ic_taosku_next=0x7f020100;
        public final static int ic_taosku_roundclose=0x7f020101;
        /**
         * DrawableRes.icon_arrow is 0x7f020102, unrelated to the string StringRes.icon_arrow
         * 0x7f080203. Here icon_arrow starts a gapless run through icon_peccancy 0x109 that
         * includes the two blank finals below.
         */
        public final static int icon_arrow=0x7f020102;
        public final static int icon_friend=0x7f020103;
        /**
         * icon_mark_blue 0x7f020104 and icon_mark_red 0x7f020105 are blank finals given their
         * values in the static block. With icon_friend 0x103 before them and icon_navbar_back
         * 0x106 after, icon_arrow through icon_peccancy cover 0x102..0x109 without a gap.
         */
        public final static int icon_mark_blue;
        public final static int icon_mark_red;
        public final static int icon_navbar_back=0x7f020106;
        public final static int icon_near=0x7f020107;
        public final static int icon_nearest=0x7f020108;
        public final static int icon_peccancy=0x7f020109;
        /**
         * A constant here, 0x7f02010a, while the StringRes field of the same name is a blank
         * final. iconfont_fanhuip follows at 0x10b.
         */
        public final static int iconfont_fanhui=0x7f02010a;
        public final static int iconfont_fanhuip=0x7f02010b;
        public final static int indicator_bg_bottom=0x7f02010c;
        public final static int indicator_bg_top=0x7f02010d;
        public final static int layout_conners=0x7f02010f;
        public final static int lcar=0x7f020110;
        public final static int lcarbg=0x7f020111;
        public final static int list_item_bg=0x7f020112;
        public final static int list_selector=0x7f020113;
        /**
         * Blank final, set to 0x7f020114 in the static block, right after list_selector 0x113.
         * 0x115 has no field here, and map_bottom_bg follows at 0x116.
         */
        public final static int location_marker;
        public final static int map_bottom_bg=0x7f020116;
        public final static int mm_title_back_btn=0x7f0201bb;
        /**
         * mm_title_back_btn 0x1bb is followed, after a gap, by the four mz_ drawables at
         * 0x1be..0x1c1 and the four navi_menuitem_ drawables at 0x1c2..0x1c5.
         * navi_menuitem__message has a double underscore, unlike its three siblings.
         */
        public final static int mz_ic_sb_back=0x7f0201be;
        public final static int mz_ic_sb_more=0x7f0201bf;
        public final static int mz_smartbar_background=0x7f0201c0;
        public final static int mz_titlebar_background=0x7f0201c1;
        public final static int navi_menuitem__message=0x7f0201c2;
        public final static int navi_menuitem_home=0x7f0201c3;
        public final static int navi_menuitem_search=0x7f0201c4;
        public final static int navi_menuitem_share=0x7f0201c5;
        public final static int progress_small_white=0x7f0201d0;
        public final static int progress_white_16=0x7f0201d1;
        public final static int selector_tab_indicator=0x7f0201df;
        public final static int sgroove_copy=0x7f0201e0;
        /**
         * The six shape_button_nor_ drawables are consecutive in listing order: ds 0x1e1, dw
         * 0x1e2, gray_ds 0x1e3, gray_dw 0x1e4, gray_nm 0x1e5, nm 0x1e6.
         */
        public final static int shape_button_nor_ds=0x7f0201e1;
        public final static int shape_button_nor_dw=0x7f0201e2;
        public final static int shape_button_nor_gray_ds=0x7f0201e3;
        public final static int shape_button_nor_gray_dw=0x7f0201e4;
        public final static int shape_button_nor_gray_nm=0x7f0201e5;
        public final static int shape_button_nor_nm=0x7f0201e6;
        public final static int sina_bg_weibo_webview=0x7f0201e7;
        public final static int spinner_item_text_color_fg=0x7f0201e9;
        public final static int stoggle_copy1=0x7f0201f0;
        public final static int sun=0x7f0201f1;
        public final static int switch_thumb=0x7f0201f4;
        public final static int switch_track=0x7f0201f5;
        /**
         * From here to tm_bg_tab_item, the values climb by one per line from 0x7f0201f6 to
         * 0x7f020229, 52 entries without a gap. After that the sequence jumps to
         * tm_black_coner_shap at 0x7f020269.
         */
        public final static int taodetail_core_external_shape_waitview=0x7f0201f6;
        public final static int taosku_barcode_arrow=0x7f0201f7;
        public final static int taosku_bigimgdesc_bg=0x7f0201f8;
        public final static int taosku_bottombar_addtocart_bg=0x7f0201f9;
        public final static int taosku_bottombar_confirm_bg=0x7f0201fa;
        public final static int taosku_bottombar_confirm_tmall_bg=0x7f0201fb;
        public final static int taosku_bottombar_text_fg=0x7f0201fc;
        public final static int taosku_checkbox_bg=0x7f0201fd;
        public final static int taosku_disabled_bg=0x7f0201fe;
        public final static int taosku_line_bg=0x7f0201ff;
        public final static int taosku_list_item_bg=0x7f020200;
        public final static int taosku_match_item_expend_triangle=0x7f020201;
        public final static int taosku_normal_bg=0x7f020202;
        public final static int taosku_picture_load=0x7f020203;
        public final static int taosku_prop_bg_nor=0x7f020204;
        public final static int taosku_prop_selected_bg=0x7f020205;
        public final static int taosku_prop_selected_tmall_bg=0x7f020206;
        public final static int taosku_selected_bg=0x7f020207;
        public final static int taosku_service_checkbox_bg=0x7f020208;
        public final static int taosku_shop_hl_bg=0x7f020209;
        public final static int taosku_sn_btn_bg=0x7f02020a;
        public final static int taosku_sn_btn_normal_bg=0x7f02020b;
        public final static int taosku_sn_btn_press_bg=0x7f02020c;
        public final static int taosku_sn_minus_normal_bg=0x7f02020d;
        public final static int taosku_sn_minus_press_bg=0x7f02020e;
        public final static int taosku_sn_num_bg=0x7f02020f;
        public final static int taosku_sn_plus_normal_bg=0x7f020210;
        public final static int taosku_sn_plus_press_bg=0x7f020211;
        public final static int taosku_titleimg_bg=0x7f020212;
        public final static int textview_shape=0x7f020213;
        public final static int textview_shape_red=0x7f020214;
        public final static int tm_actionbar_btn_back=0x7f020215;
        public final static int tm_actionbar_btn_more=0x7f020216;
        public final static int tm_actionbar_btn_share=0x7f020217;
        public final static int tm_actionbar_shape=0x7f020218;
        public final static int tm_bar_bg_selector=0x7f020219;
        public final static int tm_bezel_image_circle_mask=0x7f02021a;
        public final static int tm_bg_get_more=0x7f02021b;
        public final static int tm_bg_get_more_pressed=0x7f02021c;
        /**
         * first, last and middle each have a base, _normal and _pressed entry at consecutive
         * values (first 0x21d..0x21f, last 0x220..0x222, middle 0x223..0x225). single has only a
         * base 0x226 and _pressed 0x227, with no _normal.
         */
        public final static int tm_bg_item_first=0x7f02021d;
        public final static int tm_bg_item_first_normal=0x7f02021e;
        public final static int tm_bg_item_first_pressed=0x7f02021f;
        public final static int tm_bg_item_last=0x7f020220;
        public final static int tm_bg_item_last_normal=0x7f020221;
        public final static int tm_bg_item_last_pressed=0x7f020222;
        public final static int tm_bg_item_middle=0x7f020223;
        public final static int tm_bg_item_middle_normal=0x7f020224;
        public final static int tm_bg_item_middle_pressed=0x7f020225;
        public final static int tm_bg_item_single=0x7f020226;
        public final static int tm_bg_item_single_pressed=0x7f020227;
        public final static int tm_bg_login_banner=0x7f020228;
        public final static int tm_bg_tab_item=0x7f020229;
        public final static int tm_black_coner_shap=0x7f020269;
        /**
         * tm_btn_actionbar_back 0x7f02026a and tm_btn_actionbar_more 0x7f02026c skip 0x26b.
         * tm_actionbar_btn_back and tm_actionbar_btn_more, with the words swapped, are other
         * fields at 0x215 and 0x216.
         */
        public final static int tm_btn_actionbar_back=0x7f02026a;
        public final static int tm_btn_actionbar_more=0x7f02026c;
        public final static int tm_btn_gri_bg=0x7f02026d;
        public final static int tm_btn_gri_bg_nor=0x7f02026e;
        public final static int tm_btn_gri_bg_pre=0x7f02026f;
        public final static int tm_btn_login_bg_selector=0x7f020270;
        public final static int tm_btn_menu_item_press=0x7f020271;
        public final static int tm_btn_menu_item_selector=0x7f020272;
        /**
         * The tm_btn_red group runs red 0x273, red_bg 0x274, red_bg_nor 0x275, red_bg_pre 0x276,
         * red_disabled 0x277, red_normal 0x278, red_pressed 0x279 and red_selector 0x27a.
         * tm_red_button and tm_mui_btn_red are separate fields elsewhere.
         */
        public final static int tm_btn_red=0x7f020273;
        public final static int tm_btn_red_bg=0x7f020274;
        public final static int tm_btn_red_bg_nor=0x7f020275;
        public final static int tm_btn_red_bg_pre=0x7f020276;
        public final static int tm_btn_red_disabled=0x7f020277;
        public final static int tm_btn_red_normal=0x7f020278;
        public final static int tm_btn_red_pressed=0x7f020279;
        public final static int tm_btn_red_selector=0x7f02027a;
        public final static int tm_btn_reg_bg_selector=0x7f02027b;
        public final static int tm_btn_white_bg=0x7f02027c;
        public final static int tm_btn_white_bg_nor=0x7f02027d;
        public final static int tm_btn_white_bg_pre=0x7f02027e;
        public final static int tm_button_red_nor=0x7f02027f;
        public final static int tm_button_red_press=0x7f020280;
        public final static int tm_checkbox=0x7f020282;
        public final static int tm_checkbox_color=0x7f020283;
        public final static int tm_clip_dialog_activity_bg=0x7f020284;
        public final static int tm_clip_dialog_food_default_bg=0x7f020285;
        public final static int tm_clip_dialog_title_bg=0x7f020286;
        public final static int tm_cliper_toast_bg=0x7f020287;
        public final static int tm_common_bg=0x7f020288;
        /**
         * tm_common_loading_style_cat 0x289 and _item 0x28a precede tm_common_placehold_large
         * 0x28b, middle 0x28c and small 0x28d. The similarly named tm_mui_placehold_ large, middle
         * and small are separate, at 0x356..0x358.
         */
        public final static int tm_common_loading_style_cat=0x7f020289;
        public final static int tm_common_loading_style_item=0x7f02028a;
        public final static int tm_common_placehold_large=0x7f02028b;
        public final static int tm_common_placehold_middle=0x7f02028c;
        public final static int tm_common_placehold_small=0x7f02028d;
        public final static int tm_dialog_bg=0x7f020297;
        public final static int tm_dialog_default_icon=0x7f020298;
        public final static int tm_dialog_divider=0x7f020299;
        public final static int tm_dialog_err_icon=0x7f02029a;
        public final static int tm_dialog_suc_icon=0x7f02029b;
        public final static int tm_icon_arrow_right=0x7f0202ad;
        public final static int tm_icon_bar_back=0x7f0202ae;
        public final static int tm_icon_dividing_line=0x7f0202af;
        public final static int tm_icon_item_default=0x7f0202b3;
        public final static int tm_icon_login_bag=0x7f0202b4;
        public final static int tm_icon_messsage=0x7f0202b5;
        public final static int tm_icon_point_item_group=0x7f0202b7;
        public final static int tm_icon_points=0x7f0202b8;
        public final static int tm_icon_user_level=0x7f0202c3;
        public final static int tm_list_shape_bg=0x7f020300;
        /**
         * tm_load_cat_end 0x301, fail 0x302 and full 0x303 sit immediately before tm_loading_cat_1
         * at 0x304.
         */
        public final static int tm_load_cat_end=0x7f020301;
        public final static int tm_load_cat_fail=0x7f020302;
        public final static int tm_load_cat_full=0x7f020303;
        /**
         * The twenty tm_loading_cat_N values follow the text order of the names, not numeric
         * order: cat_1 0x304, cat_10 0x305 through cat_19 0x30e, cat_2 0x30f, cat_20 0x310, then
         * cat_3 0x311 to cat_9 0x317. cat_2 is therefore cat_1 + 11, and frame N cannot be
         * computed as cat_1 + N - 1.
         */
        public final static int tm_loading_cat_1=0x7f020304;
        public final static int tm_loading_cat_10=0x7f020305;
        public final static int tm_loading_cat_11=0x7f020306;
        public final static int tm_loading_cat_12=0x7f020307;
        public final static int tm_loading_cat_13=0x7f020308;
        public final static int tm_loading_cat_14=0x7f020309;
        public final static int tm_loading_cat_15=0x7f02030a;
        public final static int tm_loading_cat_16=0x7f02030b;
        public final static int tm_loading_cat_17=0x7f02030c;
        public final static int tm_loading_cat_18=0x7f02030d;
        public final static int tm_loading_cat_19=0x7f02030e;
        public final static int tm_loading_cat_2=0x7f02030f;
        public final static int tm_loading_cat_20=0x7f020310;
        public final static int tm_loading_cat_3=0x7f020311;
        public final static int tm_loading_cat_4=0x7f020312;
        public final static int tm_loading_cat_5=0x7f020313;
        public final static int tm_loading_cat_6=0x7f020314;
        public final static int tm_loading_cat_7=0x7f020315;
        public final static int tm_loading_cat_8=0x7f020316;
        public final static int tm_loading_cat_9=0x7f020317;
        /**
         * The five tm_loading_item_N values do run in numeric order, directly after cat_9: item_N
         * = 0x7f020317 + N, so item_4 = 0x7f02031b.
         */
        public final static int tm_loading_item_1=0x7f020318;
        public final static int tm_loading_item_2=0x7f020319;
        public final static int tm_loading_item_3=0x7f02031a;
        public final static int tm_loading_item_4=0x7f02031b;
        public final static int tm_loading_item_5=0x7f02031c;
        public final static int tm_maintab_item_pressed_rect=0x7f02031d;
        public final static int tm_maintab_mui_style1_bg=0x7f02031e;
        public final static int tm_maintab_mui_style2_bg=0x7f02031f;
        public final static int tm_maintab_mui_style3_bg=0x7f020320;
        public final static int tm_maintab_trans_rect=0x7f020323;
        /**
         * From tm_mui_bg_black_shape at 0x7f02032c to tm_mui_xlistview_header_shadow at
         * 0x7f020370, the 69 lines rise by one each, so within this block the listing order and
         * the value order agree.
         */
        public final static int tm_mui_bg_black_shape=0x7f02032c;
        public final static int tm_mui_bg_dashline_vertical=0x7f02032d;
        public final static int tm_mui_bg_grey_shape=0x7f02032e;
        public final static int tm_mui_bg_input=0x7f02032f;
        public final static int tm_mui_bg_input_normal=0x7f020330;
        public final static int tm_mui_bg_round_corner_red=0x7f020331;
        public final static int tm_mui_bg_spinner=0x7f020332;
        public final static int tm_mui_bike=0x7f020333;
        public final static int tm_mui_btn_red=0x7f020334;
        public final static int tm_mui_btn_red_disabled=0x7f020335;
        public final static int tm_mui_btn_red_light=0x7f020336;
        public final static int tm_mui_btn_red_light_disabled=0x7f020337;
        public final static int tm_mui_btn_red_light_normal=0x7f020338;
        public final static int tm_mui_btn_red_light_pressed=0x7f020339;
        public final static int tm_mui_btn_red_normal=0x7f02033a;
        public final static int tm_mui_btn_red_pressed=0x7f02033b;
        public final static int tm_mui_btn_white=0x7f02033c;
        public final static int tm_mui_btn_white_disable=0x7f02033d;
        public final static int tm_mui_btn_white_normal=0x7f02033e;
        public final static int tm_mui_btn_white_pressed=0x7f02033f;
        public final static int tm_mui_c0_rect=0x7f020340;
        public final static int tm_mui_c1_a80_rect=0x7f020341;
        public final static int tm_mui_cent_line_with_gap_a20=0x7f020342;
        public final static int tm_mui_cent_line_with_gap_a40=0x7f020343;
        /**
         * The checkbox states are off 0x344, off_disable 0x345, on 0x346 and on_disable 0x347,
         * with the selector after them at 0x348. The radio button group puts its selector first,
         * at 0x359, with off, off_disable, on and on_disable following at 0x35a..0x35d.
         */
        public final static int tm_mui_check_off=0x7f020344;
        public final static int tm_mui_check_off_disable=0x7f020345;
        public final static int tm_mui_check_on=0x7f020346;
        public final static int tm_mui_check_on_disable=0x7f020347;
        public final static int tm_mui_checkbox_0_selector=0x7f020348;
        public final static int tm_mui_dash_dot=0x7f020349;
        public final static int tm_mui_dashline=0x7f02034a;
        public final static int tm_mui_dashline_vertical=0x7f02034b;
        public final static int tm_mui_image_retry=0x7f02034c;
        public final static int tm_mui_inner_divider=0x7f02034d;
        public final static int tm_mui_light_red_btn_text_selector=0x7f02034e;
        public final static int tm_mui_line_cl2=0x7f02034f;
        public final static int tm_mui_loading_default_grey_cat=0x7f020350;
        public final static int tm_mui_main_tab_btn_down=0x7f020351;
        public final static int tm_mui_main_tab_btn_up=0x7f020352;
        public final static int tm_mui_more_btn_down=0x7f020353;
        public final static int tm_mui_more_btn_up=0x7f020354;
        public final static int tm_mui_no_new_album_icon=0x7f020355;
        public final static int tm_mui_placehold_large=0x7f020356;
        public final static int tm_mui_placehold_middle=0x7f020357;
        public final static int tm_mui_placehold_small=0x7f020358;
        public final static int tm_mui_radiobutton_0_selector=0x7f020359;
        public final static int tm_mui_radiobutton_off=0x7f02035a;
        public final static int tm_mui_radiobutton_off_disable=0x7f02035b;
        public final static int tm_mui_radiobutton_on=0x7f02035c;
        public final static int tm_mui_radiobutton_on_disable=0x7f02035d;
        public final static int tm_mui_red_btn_pic_disabled=0x7f02035e;
        public final static int tm_mui_red_btn_pic_normal=0x7f02035f;
        public final static int tm_mui_red_btn_pic_pressed=0x7f020360;
        /**
         * tm_mui_switch_off 0x361 comes first. The thumb entries disabled, on, on_disabled and
         * selector follow at 0x362..0x365, and the track entries off, off_disabled, on,
         * on_disabled and selector at 0x366..0x36a. The thumb group has no _off entry of its own.
         */
        public final static int tm_mui_switch_off=0x7f020361;
        public final static int tm_mui_switch_thumb_disabled=0x7f020362;
        public final static int tm_mui_switch_thumb_on=0x7f020363;
        public final static int tm_mui_switch_thumb_on_disabled=0x7f020364;
        public final static int tm_mui_switch_thumb_selector=0x7f020365;
        public final static int tm_mui_switch_track_off=0x7f020366;
        public final static int tm_mui_switch_track_off_disabled=0x7f020367;
        public final static int tm_mui_switch_track_on=0x7f020368;
        public final static int tm_mui_switch_track_on_disabled=0x7f020369;
        public final static int tm_mui_switch_track_selector=0x7f02036a;
        public final static int tm_mui_system_btn_selector=0x7f02036b;
        public final static int tm_mui_tab_bar_indicator=0x7f02036c;
        public final static int tm_mui_tab_bar_indicator_off=0x7f02036d;
        public final static int tm_mui_tab_indicator_bar_stateful=0x7f02036e;
        public final static int tm_mui_xlistview_footer_shadow=0x7f02036f;
        public final static int tm_mui_xlistview_header_shadow=0x7f020370;
        public final static int tm_mytmall_bg_bubble=0x7f020374;
        /**
         * tm_navi_menu_item_bg 0x397, tm_navi_menu_red_round 0x398 and tm_outside_gray_border
         * 0x399 are consecutive. tm_red_button is 0x39b and tm_reload_btn_shap 0x39c.
         */
        public final static int tm_navi_menu_item_bg=0x7f020397;
        public final static int tm_navi_menu_red_round=0x7f020398;
        public final static int tm_outside_gray_border=0x7f020399;
        public final static int tm_red_button=0x7f02039b;
        public final static int tm_reload_btn_shap=0x7f02039c;
        public final static int tm_social_share_access_bg=0x7f02039e;
        public final static int tm_tab_bar_indicator=0x7f0203cb;
        public final static int tm_tip_bg=0x7f0203cc;
        public final static int tm_white_coner_shap=0x7f0203d5;
        public final static int tm_white_shap_without_conner=0x7f0203d6;
        /**
         * The entries from 0x7f0203e1 up to 0x7f020432 share one name prefix and are listed in
         * ascending value order, with gaps: for example 0x7f0203e5 and 0x7f0203e7..0x7f0203ec have
         * no field here.
         */
        public final static int tmall_bar_bg=0x7f0203e1;
        public final static int tmall_bar_button_bg_press=0x7f0203e2;
        public final static int tmall_bar_icon_option_more=0x7f0203e3;
        public final static int tmall_bar_segmentation=0x7f0203e4;
        public final static int tmall_bg_main_search=0x7f0203e6;
        public final static int tmall_button_gray=0x7f0203ed;
        public final static int tmall_button_red_bg_disable=0x7f0203f3;
        public final static int tmall_button_red_bg_nor=0x7f0203f4;
        public final static int tmall_button_red_bg_press=0x7f0203f5;
        public final static int tmall_checkbox_off=0x7f0203fd;
        public final static int tmall_checkbox_off_disabled=0x7f0203fe;
        public final static int tmall_checkbox_on=0x7f0203ff;
        public final static int tmall_checkbox_on_disable=0x7f020400;
        public final static int tmall_icon_bar_refresh_loading=0x7f02040a;
        public final static int tmall_icon_blank=0x7f02040b;
        public final static int tmall_icon_more=0x7f02040e;
        public final static int tmall_icon_search=0x7f02040f;
        public final static int tmall_icon_wait=0x7f020410;
        public final static int tmall_login_btn_reg_nor=0x7f020412;
        public final static int tmall_login_btn_reg_press=0x7f020413;
        public final static int tmall_menu_cart=0x7f020418;
        public final static int tmall_menu_item_bg=0x7f02041a;
        public final static int tmall_menu_like=0x7f02041b;
        public final static int tmall_menu_login=0x7f02041c;
        public final static int tmall_menu_setting=0x7f02041f;
        public final static int tmall_menu_shadow=0x7f020420;
        public final static int tmall_notification_icon=0x7f020422;
        public final static int tmall_red_button_bg_nor=0x7f020425;
        public final static int tmall_red_button_bg_press=0x7f020426;
        public final static int tmall_t1=0x7f02042d;
        public final static int tmall_t2=0x7f02042e;
        public final static int tmall_t3=0x7f02042f;
        public final static int tmall_t4=0x7f020430;
        public final static int tmall_t5=0x7f020431;
        public final static int tmall_t_gray=0x7f020432;
        /**
         * The highest value in this holder, 0x7f02045f, although it is listed before uik_arrow
         * 0x43e. ColorRes also declares transparent, as 0x7f0b0002, so the holder must be named to
         * get the intended number.
         */
        public final static int transparent=0x7f02045f;
        /**
         * The uik_ and uikit_ drawables on these 22 lines run from 0x43e to 0x453 without a gap.
         * The vpi__ drawables continue at 0x454.
         */
        public final static int uik_arrow=0x7f02043e;
        public final static int uik_button_error=0x7f02043f;
        public final static int uik_error_img=0x7f020440;
        public final static int uik_filter_group_dw=0x7f020441;
        public final static int uik_filter_group_nm=0x7f020442;
        public final static int uik_icon_selected=0x7f020443;
        public final static int uik_imagesave_btn=0x7f020444;
        public final static int uik_list_logo=0x7f020445;
        public final static int uik_loading_icon=0x7f020446;
        public final static int uik_loading_progress=0x7f020447;
        public final static int uik_shape_waitview=0x7f020448;
        public final static int uikit_button_bg_normal=0x7f020449;
        public final static int uikit_button_text_normal=0x7f02044a;
        public final static int uikit_filter_fold=0x7f02044b;
        public final static int uikit_filter_unfold_gray=0x7f02044c;
        public final static int uikit_filter_unfold_orange=0x7f02044d;
        public final static int uikit_input_delete=0x7f02044e;
        public final static int uikit_shape_button_normal_ds=0x7f02044f;
        public final static int uikit_shape_button_normal_dw=0x7f020450;
        public final static int uikit_shape_button_normal_nm=0x7f020451;
        public final static int uikit_tbsearch_fragment_edit_background=0x7f020452;
        public final static int uikit_tbsearch_search_btn=0x7f020453;
        /**
         * The vpi__ tab drawables are consecutive from tab_indicator 0x454: selected_focused,
         * selected and selected_pressed at 0x455..0x457, then unselected_focused, unselected and
         * unselected_pressed at 0x458..0x45a.
         */
        public final static int vpi__tab_indicator=0x7f020454;
        public final static int vpi__tab_selected_focused_holo=0x7f020455;
        public final static int vpi__tab_selected_holo=0x7f020456;
        public final static int vpi__tab_selected_pressed_holo=0x7f020457;
        public final static int vpi__tab_unselected_focused_holo=0x7f020458;
        public final static int vpi__tab_unselected_holo=0x7f020459;
        public final static int vpi__tab_unselected_pressed_holo=0x7f02045a;
        public final static int ww=0x7f02045c;

        static {
            // The only code in DrawableRes. It sets its three blank finals once, during the
            // class's initialization; the other fields are constant variables and need no run-time
            // step.
            icon_mark_blue=0x7f020104;
            icon_mark_red=0x7f020105;
            location_marker=0x7f020114;
        }
    }

    /**
     * Values run from 0x7f070000 (activity_horizontal_margin) to 0x7f070128. The upper-case
     * TMDialog and TMToast names come first in the listing only because capitals sort before
     * lower-case letters; their values lie mid-range.
     */
    public final static class DimenRes {
        /**
         * The TMDialog entries are minWidth 0x66, minHeight 0x67, buttonMargin 0x68,
         * TMDialogBase_margin 0x69, TMDialogBase_titleHeight 0x6a and contentWidth 0x6b. The Base
         * pair sits inside the TMDialog run, not apart from it.
         */
        public final static int TMDialogBase_margin=0x7f070069;
        public final static int TMDialogBase_titleHeight=0x7f07006a;
        public final static int TMDialog_buttonMargin=0x7f070068;
        public final static int TMDialog_contentWidth=0x7f07006b;
        public final static int TMDialog_minHeight=0x7f070067;
        public final static int TMDialog_minWidth=0x7f070066;
        /**
         * The TMToast entries are consecutive as iconMargin 0x96, MinWidth 0x97, MinHeight 0x98,
         * msgMargin 0x99, msgMarginRight 0x9a, mediumFontSize 0x9b and y_offset 0x9c, so width is
         * listed after height yet numbered before it.
         */
        public final static int TMToast_MinHeight=0x7f070098;
        public final static int TMToast_MinWidth=0x7f070097;
        public final static int TMToast_iconMargin=0x7f070096;
        public final static int TMToast_mediumFontSize=0x7f07009b;
        public final static int TMToast_msgMargin=0x7f070099;
        public final static int TMToast_msgMarginRight=0x7f07009a;
        public final static int TMToast_y_offset=0x7f07009c;
        /**
         * The actionbar dimensions run height 0xaa, height_double 0xab, item_height 0xac,
         * item_width 0xad, button_item_width 0xae, progress_width 0xaf, more_padding 0xb0,
         * more_item_height 0xb1, more_textsize 0xb2, more_item_width 0xb3 and the middle_middle_ex
         * text size 0xb4.
         */
        public final static int actionbar_button_item_width=0x7f0700ae;
        public final static int actionbar_default_text_size_middle_middle_ex=0x7f0700b4;
        public final static int actionbar_height=0x7f0700aa;
        public final static int actionbar_height_double=0x7f0700ab;
        public final static int actionbar_item_height=0x7f0700ac;
        public final static int actionbar_item_width=0x7f0700ad;
        public final static int actionbar_more_item_height=0x7f0700b1;
        public final static int actionbar_more_item_width=0x7f0700b3;
        public final static int actionbar_more_padding=0x7f0700b0;
        public final static int actionbar_more_textsize=0x7f0700b2;
        public final static int actionbar_progress_width=0x7f0700af;
        public final static int activity_horizontal_margin=0x7f070000;
        public final static int activity_vertical_margin=0x7f070001;
        public final static int channel_head_height=0x7f070002;
        public final static int contacts_clipwatcher_background_corner=0x7f0700c0;
        public final static int contacts_clipwatcher_button_height=0x7f0700bc;
        public final static int contacts_clipwatcher_icon_size=0x7f0700bf;
        public final static int contacts_clipwatcher_image_border=0x7f0700c1;
        public final static int contacts_clipwatcher_image_height=0x7f0700be;
        public final static int contacts_clipwatcher_image_width=0x7f0700bd;
        public final static int contacts_clipwatcher_shop_grade_height=0x7f0700c2;
        public final static int contacts_clipwatcher_shop_grade_width=0x7f0700c3;
        /**
         * The digits in contacts_margin_N and contacts_text_N are part of the names and do not
         * track the values: margin_15 is 0x7f0700b7, margin_18 0xb8, margin_9 0xb9, margin_12 0xba
         * and margin_6 0xbb, while text_16 0xb5 is lower than text_14 0xb6.
         */
        public final static int contacts_margin_12=0x7f0700ba;
        public final static int contacts_margin_15=0x7f0700b7;
        public final static int contacts_margin_18=0x7f0700b8;
        public final static int contacts_margin_6=0x7f0700bb;
        public final static int contacts_margin_9=0x7f0700b9;
        public final static int contacts_text_14=0x7f0700b6;
        public final static int contacts_text_16=0x7f0700b5;
        /**
         * The default indicator dimensions run circle radius 0xc7, circle stroke 0xc8, line width
         * 0xc9, line gap 0xca and line stroke 0xcb, then the eight title_indicator entries at
         * 0xcc..0xd3. guide_circle radius and stroke continue at 0xd4 and 0xd5.
         */
        public final static int default_circle_indicator_radius=0x7f0700c7;
        public final static int default_circle_indicator_stroke_width=0x7f0700c8;
        public final static int default_line_indicator_gap_width=0x7f0700ca;
        public final static int default_line_indicator_line_width=0x7f0700c9;
        public final static int default_line_indicator_stroke_width=0x7f0700cb;
        /**
         * Numerically these ids ascend very_mini 0x1e, mini 0x1f, mini_ex 0x20, small 0x21,
         * small_ex 0x22, middle_small 0x23, middle_small_ex 0x24, middle 0x25, middle_middle_ex
         * 0x26, big 0x27, large 0x28, large_ex 0x29, xlarge 0x2a, huge 0x2b, huge_ex 0x2c,
         * minus_huge 0x2d, very_huge 0x2e and very_huge2 0x2f, an order unlike the alphabetical
         * listing.
         */
        public final static int default_text_size_big=0x7f070027;
        public final static int default_text_size_huge=0x7f07002b;
        public final static int default_text_size_huge_ex=0x7f07002c;
        public final static int default_text_size_large=0x7f070028;
        public final static int default_text_size_large_ex=0x7f070029;
        public final static int default_text_size_middle=0x7f070025;
        public final static int default_text_size_middle_middle_ex=0x7f070026;
        public final static int default_text_size_middle_small=0x7f070023;
        public final static int default_text_size_middle_small_ex=0x7f070024;
        public final static int default_text_size_mini=0x7f07001f;
        public final static int default_text_size_mini_ex=0x7f070020;
        public final static int default_text_size_minus_huge=0x7f07002d;
        public final static int default_text_size_small=0x7f070021;
        public final static int default_text_size_small_ex=0x7f070022;
        public final static int default_text_size_very_huge=0x7f07002e;
        public final static int default_text_size_very_huge2=0x7f07002f;
        public final static int default_text_size_very_mini=0x7f07001e;
        public final static int default_text_size_xlarge=0x7f07002a;
        public final static int default_title_indicator_clip_padding=0x7f0700cc;
        public final static int default_title_indicator_footer_indicator_height=0x7f0700ce;
        public final static int default_title_indicator_footer_indicator_underline_padding=0x7f0700cf;
        public final static int default_title_indicator_footer_line_height=0x7f0700cd;
        public final static int default_title_indicator_footer_padding=0x7f0700d0;
        public final static int default_title_indicator_text_size=0x7f0700d1;
        public final static int default_title_indicator_title_padding=0x7f0700d2;
        public final static int default_title_indicator_top_padding=0x7f0700d3;
        /**
         * getmore_footer_height 0x62, icon_height 0x63 and text_marginleft 0x64 are consecutive,
         * followed by tm_fun_float_height 0x65 and the TMDialog block at 0x66.
         */
        public final static int getmore_footer_height=0x7f070062;
        public final static int getmore_footer_icon_height=0x7f070063;
        public final static int getmore_footer_text_marginleft=0x7f070064;
        public final static int guide_circle_indicator_radius=0x7f0700d4;
        public final static int guide_circle_indicator_stroke_width=0x7f0700d5;
        /**
         * channel_head_height 0x02 and the indicator entries right_padding 0x03, corner_radius
         * 0x04 and internal_padding 0x05 come first, followed by header_footer left_right 0x06,
         * top_bottom 0x07, internal 0x08 and max_width 0x09.
         */
        public final static int header_footer_internal_padding=0x7f070008;
        public final static int header_footer_left_right_padding=0x7f070006;
        public final static int header_footer_max_width=0x7f070009;
        public final static int header_footer_top_bottom_padding=0x7f070007;
        public final static int indicator_corner_radius=0x7f070004;
        public final static int indicator_internal_padding=0x7f070005;
        public final static int indicator_right_padding=0x7f070003;
        /**
         * The inner_mui_ entries run f24 0x90, m1 0x91, m27 0x92, m32 0x93, m33 0x94 and m14 0x95.
         * The trailing numbers are part of each name and do not set the order, since m14 is the
         * highest.
         */
        public final static int inner_mui_f24=0x7f070090;
        public final static int inner_mui_m1=0x7f070091;
        public final static int inner_mui_m14=0x7f070095;
        public final static int inner_mui_m27=0x7f070092;
        public final static int inner_mui_m32=0x7f070093;
        public final static int inner_mui_m33=0x7f070094;
        public final static int margin_padding=0x7f07000b;
        public final static int menu_height=0x7f0700c4;
        public final static int mui_actionbar_height=0x7f07006d;
        /**
         * mui_f9 through mui_f18 are 0x7a..0x83 in numeric order, then f24 0x84 before f20 0x85.
         * Each fN_dp for N from 9 to 18 is exactly fN + 12; for example f14 0x7f07007f becomes
         * f14_dp 0x7f07008b. f20 and f24 have no _dp form here.
         */
        public final static int mui_f10=0x7f07007b;
        public final static int mui_f10_dp=0x7f070087;
        public final static int mui_f11=0x7f07007c;
        public final static int mui_f11_dp=0x7f070088;
        public final static int mui_f12=0x7f07007d;
        public final static int mui_f12_dp=0x7f070089;
        public final static int mui_f13=0x7f07007e;
        public final static int mui_f13_dp=0x7f07008a;
        public final static int mui_f14=0x7f07007f;
        public final static int mui_f14_dp=0x7f07008b;
        public final static int mui_f15=0x7f070080;
        public final static int mui_f15_dp=0x7f07008c;
        public final static int mui_f16=0x7f070081;
        public final static int mui_f16_dp=0x7f07008d;
        public final static int mui_f17=0x7f070082;
        public final static int mui_f17_dp=0x7f07008e;
        public final static int mui_f18=0x7f070083;
        public final static int mui_f18_dp=0x7f07008f;
        public final static int mui_f20=0x7f070085;
        public final static int mui_f24=0x7f070084;
        public final static int mui_f9=0x7f07007a;
        public final static int mui_f9_dp=0x7f070086;
        /**
         * mui_tab_btn_height 0x6c and mui_actionbar_height 0x6d lead into m0 0x6e, m01 0x6f, m1
         * 0x70, m2 0x71, m3 0x72, m_padding 0x73 and page_padding 0x74. The five scroll_tab
         * entries follow at 0x75..0x79, and mui_f9 at 0x7a.
         */
        public final static int mui_m0=0x7f07006e;
        public final static int mui_m01=0x7f07006f;
        public final static int mui_m1=0x7f070070;
        public final static int mui_m2=0x7f070071;
        public final static int mui_m3=0x7f070072;
        public final static int mui_m_padding=0x7f070073;
        public final static int mui_page_padding=0x7f070074;
        public final static int mui_scroll_tab_arrow_width=0x7f070076;
        public final static int mui_scroll_tab_bar_height=0x7f070075;
        public final static int mui_scroll_tab_base_cursor_width=0x7f070079;
        public final static int mui_scroll_tab_text_margin=0x7f070077;
        public final static int mui_scroll_tab_text_padding=0x7f070078;
        public final static int mui_tab_btn_height=0x7f07006c;
        public final static int network_error_logo_bottom_margin=0x7f07005d;
        public final static int network_error_logo_hori_margin=0x7f07005c;
        /**
         * Blank final, assigned 0x7f0700fd in the static block, directly below uikit_TS_0 at
         * 0x7f0700fe.
         */
        public final static int pager_margin;
        public final static int smallscreen_tm_largeFontSize=0x7f070061;
        public final static int smallscreen_tm_superHugeFontSize=0x7f07005e;
        public final static int smallscreen_tm_superLargeFontSize=0x7f070060;
        public final static int smallscreen_tm_superLargePlusFontSize=0x7f07005f;
        /**
         * standard_width_one_px 0x30 and standard_width_one_dp 0x31 precede the numbered series,
         * where standard_widthN = 0x7f070032 + N for every N from 0 to 36; for example
         * standard_width25 = 0x32 + 25 = 0x7f07004b. The listing sorts them as text, so width10
         * appears before width2.
         */
        public final static int standard_width0=0x7f070032;
        public final static int standard_width1=0x7f070033;
        public final static int standard_width10=0x7f07003c;
        public final static int standard_width11=0x7f07003d;
        public final static int standard_width12=0x7f07003e;
        public final static int standard_width13=0x7f07003f;
        public final static int standard_width14=0x7f070040;
        public final static int standard_width15=0x7f070041;
        public final static int standard_width16=0x7f070042;
        public final static int standard_width17=0x7f070043;
        public final static int standard_width18=0x7f070044;
        public final static int standard_width19=0x7f070045;
        public final static int standard_width2=0x7f070034;
        public final static int standard_width20=0x7f070046;
        public final static int standard_width21=0x7f070047;
        public final static int standard_width22=0x7f070048;
        public final static int standard_width23=0x7f070049;
        public final static int standard_width24=0x7f07004a;
        public final static int standard_width25=0x7f07004b;
        public final static int standard_width26=0x7f07004c;
        public final static int standard_width27=0x7f07004d;
        public final static int standard_width28=0x7f07004e;
        public final static int standard_width29=0x7f07004f;
        public final static int standard_width3=0x7f070035;
        public final static int standard_width30=0x7f070050;
        public final static int standard_width31=0x7f070051;
        public final static int standard_width32=0x7f070052;
        public final static int standard_width33=0x7f070053;
        public final static int standard_width34=0x7f070054;
        public final static int standard_width35=0x7f070055;
        public final static int standard_width36=0x7f070056;
        public final static int standard_width4=0x7f070036;
        public final static int standard_width5=0x7f070037;
        public final static int standard_width6=0x7f070038;
        public final static int standard_width7=0x7f070039;
        public final static int standard_width8=0x7f07003a;
        public final static int standard_width9=0x7f07003b;
        public final static int standard_width_one_dp=0x7f070031;
        public final static int standard_width_one_px=0x7f070030;
        /**
         * tab_btn_height 0x57, tab_marsk_height 0x58, tab_indicator_height 0x59,
         * tab_indicator_width 0x5a and tab_bar_shadow_mask_height 0x5b are consecutive. The
         * network_error_logo entries 0x5c and 0x5d and the four smallscreen_ sizes 0x5e..0x61
         * follow.
         */
        public final static int tab_bar_shadow_mask_height=0x7f07005b;
        public final static int tab_btn_height=0x7f070057;
        public final static int tab_indicator_height=0x7f070059;
        public final static int tab_indicator_width=0x7f07005a;
        public final static int tab_marsk_height=0x7f070058;
        public final static int taodetail_core_external_circular_progress_marginbottom=0x7f070127;
        public final static int taodetail_core_external_circular_progress_margintop=0x7f070126;
        public final static int taodetail_core_external_circular_progress_ringsize=0x7f070124;
        public final static int taodetail_core_external_circular_progress_ringwidth=0x7f070125;
        public final static int taodetail_core_external_circular_progress_textsize=0x7f070128;
        public final static int taodetail_core_external_loading_mask_size=0x7f070123;
        public final static int taosku_loading_mask_size=0x7f070120;
        public final static int taosku_progress_font_size=0x7f070122;
        public final static int taosku_sku_view_horizontal_margin=0x7f070121;
        public final static int text_icon_width=0x7f0700c6;
        public final static int text_top_margin=0x7f0700c5;
        /**
         * The tm_btn_ sizes run large_min_height 0x14, large_min_width 0x15, min_height 0x16,
         * min_width 0x17, small_min_height 0x18 and small_min_width 0x19. The four tm_text_size_
         * entries continue from 0x1a (xsmall) to 0x1d (large).
         */
        public final static int tm_btn_large_min_height=0x7f070014;
        public final static int tm_btn_large_min_width=0x7f070015;
        public final static int tm_btn_min_height=0x7f070016;
        public final static int tm_btn_min_width=0x7f070017;
        public final static int tm_btn_small_min_height=0x7f070018;
        public final static int tm_btn_small_min_width=0x7f070019;
        /**
         * The tm_element_spacing_ entries are small 0x0c, medium_small 0x0d, normal 0x0e, large
         * 0x0f and xlarge 0x10, and tm_margin_10dp 0x11, tm_item_margin 0x12 and
         * tm_list_item_height 0x13 follow. margin_padding sits just below, at 0x0b.
         */
        public final static int tm_element_spacing_large=0x7f07000f;
        public final static int tm_element_spacing_medium_small=0x7f07000d;
        public final static int tm_element_spacing_normal=0x7f07000e;
        public final static int tm_element_spacing_small=0x7f07000c;
        public final static int tm_element_spacing_xlarge=0x7f070010;
        public final static int tm_fun_float_height=0x7f070065;
        public final static int tm_item_margin=0x7f070012;
        public final static int tm_list_item_height=0x7f070013;
        public final static int tm_margin_10dp=0x7f070011;
        public final static int tm_text_size_large=0x7f07001d;
        public final static int tm_text_size_normal=0x7f07001c;
        public final static int tm_text_size_small=0x7f07001b;
        public final static int tm_text_size_xsmall=0x7f07001a;
        public final static int tmall_header_footer_top_bottom_padding=0x7f07000a;
        /**
         * The uik_ dimensions fill 0x7f070106..0x7f07011f: the error entries 0x106..0x114, the
         * progress and ring sizes 0x115..0x11a, the four choice sizes 0x11b..0x11e and
         * uik_divider_height 0x11f. Within each group, the value order differs from the listing.
         */
        public final static int uik_choice_height=0x7f07011e;
        public final static int uik_choice_padding=0x7f07011c;
        public final static int uik_choice_text_size=0x7f07011b;
        public final static int uik_choice_width=0x7f07011d;
        public final static int uik_divider_height=0x7f07011f;
        public final static int uik_errorButtonHeight=0x7f07010f;
        public final static int uik_errorButtonMargin=0x7f070114;
        public final static int uik_errorButtonRadius=0x7f070110;
        public final static int uik_errorButtonStroke=0x7f070111;
        public final static int uik_errorButtonTextSize=0x7f070108;
        public final static int uik_errorButtonWidth=0x7f07010e;
        public final static int uik_errorIconFontSize=0x7f07010a;
        public final static int uik_errorIconMarginBottom=0x7f07010c;
        public final static int uik_errorIconMarginTop=0x7f07010b;
        public final static int uik_errorIconSize=0x7f070109;
        public final static int uik_errorSubTitleHeight=0x7f070113;
        public final static int uik_errorSubTitleSzie=0x7f070107;
        public final static int uik_errorTextMarginBottom=0x7f07010d;
        public final static int uik_errorTitleHeight=0x7f070112;
        public final static int uik_errorTitleSize=0x7f070106;
        public final static int uik_progressBarMarginBottom=0x7f070117;
        public final static int uik_progressBarMarginTop=0x7f070116;
        public final static int uik_progressSize=0x7f070115;
        public final static int uik_progressTextSize=0x7f07011a;
        public final static int uik_ringSize=0x7f070118;
        public final static int uik_ringWidth=0x7f070119;
        /**
         * uikit_TS_N = 0x7f0700fe + N for N from 0 to 7; for example TS_7 = 0x7f070105.
         * pager_margin takes the value just below TS_0.
         */
        public final static int uikit_TS_0=0x7f0700fe;
        public final static int uikit_TS_1=0x7f0700ff;
        public final static int uikit_TS_2=0x7f070100;
        public final static int uikit_TS_3=0x7f070101;
        public final static int uikit_TS_4=0x7f070102;
        public final static int uikit_TS_5=0x7f070103;
        public final static int uikit_TS_6=0x7f070104;
        public final static int uikit_TS_7=0x7f070105;

        static {
            // The only code in DimenRes: it assigns pager_margin once, when DimenRes is
            // initialized.
            pager_margin=0x7f0700fd;
        }
    }

    /**
     * Values run from 0x7f0b0000 (navi_menu_item_pressed) to 0x7f0b0217 (vpi__light_theme). These
     * entries are identifiers like the rest of the file, so the number of a color field says
     * nothing about the color it names.
     */
    public final static class ColorRes {
        /**
         * Upper-case names such as DialogTextColor 0x7f0b0013 and TextColorBlack 0x2a are listed
         * first only because of how capitals sort; by value they sit among the tm_ entries.
         */
        public final static int DialogTextColor=0x7f0b0013;
        public final static int TextColorBlack=0x7f0b002a;
        public final static int TextColorGray=0x7f0b002b;
        public final static int actionBarBgColor=0x7f0b001f;
        public final static int actionBarIconColor=0x7f0b001e;
        /**
         * actionbar_title 0x124, actionbar_press_color 0x125 and actionbar_transparent 0x126 are
         * consecutive and continue into share_title 0x127, share_hint 0x128, share_background
         * 0x129 and white_color 0x12a. actionBarBgColor and actionBarIconColor are separate, at
         * 0x1f and 0x1e.
         */
        public final static int actionbar_press_color=0x7f0b0125;
        public final static int actionbar_title=0x7f0b0124;
        public final static int actionbar_transparent=0x7f0b0126;
        public final static int background=0x7f0b000a;
        public final static int backgroundCatColor=0x7f0b0020;
        /**
         * navi_menu_item_pressed 0x00, navi_menu_item_normal 0x01, transparent 0x02,
         * translucent_background 0x03, white 0x04, white_a70 0x05, black 0x06, gray 0x07, red
         * 0x08, lightgrey 0x09 and background 0x0a are the eleven lowest values, spread across the
         * listing.
         */
        public final static int black=0x7f0b0006;
        public final static int blue=0x7f0b0091;
        public final static int blue1=0x7f0b013a;
        public final static int blue2=0x7f0b0141;
        public final static int button_disable=0x7f0b0135;
        public final static int common_background_color=0x7f0b000c;
        public final static int common_background_color_gray=0x7f0b000d;
        public final static int contacts_clipwathcer_image_border=0x7f0b0144;
        public final static int contacts_convenient_bg=0x7f0b0140;
        public final static int contacts_select=0x7f0b0138;
        public final static int cuw_dialog_title=0x7f0b0143;
        public final static int default_circle_indicator_fill_color=0x7f0b014e;
        public final static int default_circle_indicator_page_color=0x7f0b014f;
        public final static int default_circle_indicator_stroke_color=0x7f0b0150;
        public final static int default_line_indicator_selected_color=0x7f0b0151;
        public final static int default_line_indicator_unselected_color=0x7f0b0152;
        public final static int default_title_indicator_footer_color=0x7f0b0154;
        public final static int default_title_indicator_selected_color=0x7f0b0155;
        public final static int default_title_indicator_text_color=0x7f0b0156;
        public final static int default_underline_indicator_selected_color=0x7f0b0153;
        /**
         * Single-character suffixes come first in value (3, 4, 6, 9, a, b, c, d, e at
         * 0x1b3..0x1bb), then the two-character ones (4d, 4e, cf, e5, f5, f7 at 0x1bc..0x1c1).
         * detail_half_orange_light_2 0x1aa through detail_orange_light_1 0x1b2 lie just below.
         */
        public final static int detail_3=0x7f0b01b3;
        public final static int detail_4=0x7f0b01b4;
        public final static int detail_4d=0x7f0b01bc;
        public final static int detail_4e=0x7f0b01bd;
        public final static int detail_6=0x7f0b01b5;
        public final static int detail_9=0x7f0b01b6;
        public final static int detail_a=0x7f0b01b7;
        public final static int detail_b=0x7f0b01b8;
        public final static int detail_black=0x7f0b01ae;
        public final static int detail_c=0x7f0b01b9;
        public final static int detail_cf=0x7f0b01be;
        public final static int detail_d=0x7f0b01ba;
        public final static int detail_e=0x7f0b01bb;
        public final static int detail_e5=0x7f0b01bf;
        public final static int detail_f5=0x7f0b01c0;
        public final static int detail_f7=0x7f0b01c1;
        public final static int detail_gray=0x7f0b01af;
        public final static int detail_green=0x7f0b01b0;
        public final static int detail_half_orange_light_2=0x7f0b01aa;
        public final static int detail_orange=0x7f0b01b1;
        public final static int detail_orange_light_1=0x7f0b01b2;
        public final static int detail_transparent=0x7f0b01ab;
        public final static int detail_white=0x7f0b01ac;
        public final static int detail_white_70=0x7f0b01ad;
        /**
         * discovery_tab and discovery_tab_current are blank finals set to 0x7f0b0170 and
         * 0x7f0b0171 in the static block. The guide_circle colors end at 0x158 and nothing here
         * uses 0x159..0x16f.
         */
        public final static int discovery_tab;
        public final static int discovery_tab_current;
        public final static int divide_line_color=0x7f0b000e;
        public final static int flash_orange=0x7f0b0133;
        public final static int friend_list_line=0x7f0b0131;
        public final static int friend_name=0x7f0b0130;
        public final static int gray=0x7f0b0007;
        public final static int gray_back=0x7f0b0137;
        public final static int green_color=0x7f0b0142;
        public final static int guide_circle_indicator_fill_color=0x7f0b0157;
        public final static int guide_circle_indicator_stroke_color=0x7f0b0158;
        public final static int lightgrey=0x7f0b0009;
        public final static int line_grey=0x7f0b012c;
        public final static int list_text_gray=0x7f0b001b;
        public final static int loading_subtitle_color=0x7f0b0018;
        public final static int loading_title_color=0x7f0b0017;
        public final static int md__defaultBackground=0x7f0b0145;
        public final static int menu=0x7f0b0139;
        public final static int mui_background=0x7f0b0046;
        public final static int mui_border=0x7f0b004a;
        public final static int mui_btn_pressed_bg_dark=0x7f0b0047;
        public final static int mui_btn_pressed_bg_light_normal=0x7f0b0049;
        public final static int mui_btn_pressed_bg_light_pressed=0x7f0b0048;
        /**
         * Each mui_cN is followed directly by its _aNN variants: mui_c1 0x33 has a10, a20, a30,
         * a40, a80 and a95 at 0x34..0x39, and mui_c2 lands at 0x3a. The step from one mui_cN to
         * the next therefore depends on how many variants come between (c0 to c1 is 3, c1 to c2 is
         * 7).
         */
        public final static int mui_c0=0x7f0b0030;
        public final static int mui_c0_a40=0x7f0b0031;
        public final static int mui_c0_a80=0x7f0b0032;
        public final static int mui_c1=0x7f0b0033;
        public final static int mui_c1_a10=0x7f0b0034;
        public final static int mui_c1_a20=0x7f0b0035;
        public final static int mui_c1_a30=0x7f0b0036;
        public final static int mui_c1_a40=0x7f0b0037;
        public final static int mui_c1_a80=0x7f0b0038;
        public final static int mui_c1_a95=0x7f0b0039;
        public final static int mui_c2=0x7f0b003a;
        public final static int mui_c2_a95=0x7f0b003b;
        public final static int mui_c3=0x7f0b003c;
        public final static int mui_c4=0x7f0b003d;
        public final static int mui_c5=0x7f0b003e;
        public final static int mui_c6=0x7f0b003f;
        public final static int mui_c7=0x7f0b0040;
        public final static int mui_c7_a10=0x7f0b0041;
        public final static int mui_c7_a30=0x7f0b0042;
        public final static int mui_c7_a85=0x7f0b0043;
        public final static int mui_c8=0x7f0b0044;
        public final static int mui_c9=0x7f0b0045;
        public final static int mui_c_icon=0x7f0b004c;
        public final static int mui_c_title=0x7f0b004b;
        public final static int mui_color_text_b3=0x7f0b0212;
        public final static int mymessage_disabled=0x7f0b013d;
        public final static int mymessage_pressed=0x7f0b013e;
        /**
         * navi_menu_item_pressed is 0x7f0b0000, the lowest value in this holder, and
         * navi_menu_item_normal is one higher, the reverse of their listed order.
         */
        public final static int navi_menu_item_normal=0x7f0b0001;
        public final static int navi_menu_item_pressed=0x7f0b0000;
        public final static int no_result_background=0x7f0b0132;
        public final static int point_status=0x7f0b0010;
        public final static int price_red=0x7f0b000f;
        public final static int price_unclickable=0x7f0b0136;
        public final static int progressive_color=0x7f0b0011;
        public final static int progressive_color_disable=0x7f0b0012;
        public final static int red=0x7f0b0008;
        public final static int red1=0x7f0b013b;
        public final static int red2=0x7f0b013c;
        public final static int red_text=0x7f0b012e;
        public final static int result_info=0x7f0b012b;
        public final static int search_background=0x7f0b012d;
        public final static int seperate_background=0x7f0b012f;
        public final static int share_background=0x7f0b0129;
        public final static int share_dialog_title=0x7f0b0134;
        public final static int share_hint=0x7f0b0128;
        public final static int share_title=0x7f0b0127;
        public final static int tab_indicator_color=0x7f0b0014;
        public final static int taodetail_core_external_circular_progress_background=0x7f0b01c4;
        public final static int taodetail_core_external_circular_progress_ringcolor=0x7f0b01c2;
        public final static int taodetail_core_external_circular_progress_textcolor=0x7f0b01c3;
        /**
         * The colors on these lines span 0x7f0b0189..0x7f0b01a9. They reuse the suffix pattern of
         * the detail_ group (3, 4, 6, 9, a ... f7) but at other values: detail_3 is 0x1b3, while
         * the _3 entry here is 0x190.
         */
        public final static int taosku_3=0x7f0b0190;
        public final static int taosku_4=0x7f0b0191;
        public final static int taosku_4d=0x7f0b0199;
        public final static int taosku_4e=0x7f0b019a;
        public final static int taosku_6=0x7f0b0192;
        public final static int taosku_9=0x7f0b0193;
        public final static int taosku_a=0x7f0b0194;
        public final static int taosku_b=0x7f0b0195;
        public final static int taosku_black=0x7f0b018e;
        public final static int taosku_c=0x7f0b0196;
        public final static int taosku_cf=0x7f0b019b;
        public final static int taosku_common_text_fg=0x7f0b01a7;
        public final static int taosku_d=0x7f0b0197;
        public final static int taosku_divider_backgroud=0x7f0b018b;
        public final static int taosku_e=0x7f0b0198;
        public final static int taosku_e5=0x7f0b019c;
        public final static int taosku_f5=0x7f0b019d;
        public final static int taosku_f7=0x7f0b019e;
        public final static int taosku_gray=0x7f0b018f;
        public final static int taosku_half_transparent=0x7f0b0189;
        public final static int taosku_orange=0x7f0b018d;
        public final static int taosku_page_background=0x7f0b019f;
        public final static int taosku_progress_dark_backgroud=0x7f0b01a0;
        public final static int taosku_progress_dark_foregroud=0x7f0b01a1;
        public final static int taosku_shop_high_bg=0x7f0b01a5;
        public final static int taosku_sku_bg=0x7f0b01a3;
        public final static int taosku_tabwidget=0x7f0b01a6;
        public final static int taosku_text_accessory=0x7f0b01a2;
        public final static int taosku_tips=0x7f0b01a4;
        public final static int taosku_title_text_fg=0x7f0b01a9;
        public final static int taosku_tmall_text_fg=0x7f0b01a8;
        public final static int taosku_transparent=0x7f0b018a;
        public final static int taosku_white=0x7f0b018c;
        public final static int tm_bg_tab_item_selected=0x7f0b0021;
        public final static int tm_color_dark_red=0x7f0b002d;
        public final static int tm_color_dark_red_pressed=0x7f0b002e;
        public final static int tm_color_disabled=0x7f0b002c;
        public final static int tm_color_icon_gray=0x7f0b000b;
        public final static int tm_color_light_red=0x7f0b002f;
        public final static int tm_color_tab_text=0x7f0b0215;
        public final static int tm_color_text=0x7f0b0026;
        public final static int tm_fun_float_color=0x7f0b0025;
        public final static int tm_item_common_text=0x7f0b0019;
        public final static int tm_item_detail=0x7f0b001c;
        public final static int tm_item_title=0x7f0b001a;
        public final static int tm_list_divider=0x7f0b001d;
        /**
         * tm_loading_title_color 0x15 and tm_loading_subtitle_color 0x16 are separate from
         * loading_title_color 0x17 and loading_subtitle_color 0x18, which lack the tm_ prefix. The
         * four are consecutive, with the tm_ pair first.
         */
        public final static int tm_loading_subtitle_color=0x7f0b0016;
        public final static int tm_loading_title_color=0x7f0b0015;
        public final static int tm_text_color_content=0x7f0b0029;
        public final static int tm_text_color_get_more=0x7f0b0024;
        public final static int tm_text_color_subtitle=0x7f0b0028;
        public final static int tm_text_color_tab_normal=0x7f0b0022;
        public final static int tm_text_color_tab_selected=0x7f0b0023;
        public final static int tm_text_color_title=0x7f0b0027;
        public final static int translucent_background=0x7f0b0003;
        public final static int transparent=0x7f0b0002;
        public final static int treasuregrey=0x7f0b013f;
        /**
         * uik_A_orange is 0x7f0b0185 and uikit_A_orange is 0x7f0b0177, two fields whose names
         * differ only by the letters it. The uikit_ colors occupy 0x172..0x17a and the uik_ colors
         * 0x17b..0x188.
         */
        public final static int uik_A_orange=0x7f0b0185;
        /**
         * ColorRes.uik_choice_divider 0x7f0b0186 and LayoutRes.uik_choice_divider 0x7f030103 share
         * a name but are different numbers in different holders.
         */
        public final static int uik_choice_divider=0x7f0b0186;
        public final static int uik_dialog_bg=0x7f0b0187;
        public final static int uik_divider_color=0x7f0b0184;
        public final static int uik_errorButtonBackgroud=0x7f0b0182;
        public final static int uik_errorButtonColor=0x7f0b017e;
        public final static int uik_errorIconColor=0x7f0b017b;
        public final static int uik_errorSubTitleColor=0x7f0b017d;
        public final static int uik_errorTitleColor=0x7f0b017c;
        public final static int uik_progressBackground=0x7f0b0181;
        public final static int uik_progressTextColor=0x7f0b0180;
        public final static int uik_ringColor=0x7f0b017f;
        public final static int uik_text_color=0x7f0b0188;
        public final static int uik_title_color=0x7f0b0183;
        public final static int uikit_A_orange=0x7f0b0177;
        public final static int uikit_B_A=0x7f0b0172;
        public final static int uikit_B_F=0x7f0b0174;
        public final static int uikit_C_white=0x7f0b0178;
        public final static int uikit_F_black_light_4=0x7f0b017a;
        public final static int uikit_G_black_light_5=0x7f0b0175;
        public final static int uikit_H_orange_light_1=0x7f0b0176;
        public final static int uikit_K_black_light_6=0x7f0b0179;
        public final static int uikit_transparent=0x7f0b0173;
        /**
         * The eight vpi__ foreground and background colors are 0x146..0x14d, while vpi__dark_theme
         * 0x216 and vpi__light_theme 0x217 sit at the top of the holder, just after
         * tm_color_tab_text 0x215.
         */
        public final static int vpi__background_holo_dark=0x7f0b0146;
        public final static int vpi__background_holo_light=0x7f0b0147;
        public final static int vpi__bright_foreground_disabled_holo_dark=0x7f0b014a;
        public final static int vpi__bright_foreground_disabled_holo_light=0x7f0b014b;
        public final static int vpi__bright_foreground_holo_dark=0x7f0b0148;
        public final static int vpi__bright_foreground_holo_light=0x7f0b0149;
        public final static int vpi__bright_foreground_inverse_holo_dark=0x7f0b014c;
        public final static int vpi__bright_foreground_inverse_holo_light=0x7f0b014d;
        public final static int vpi__dark_theme=0x7f0b0216;
        public final static int vpi__light_theme=0x7f0b0217;
        public final static int white=0x7f0b0004;
        public final static int white_a70=0x7f0b0005;
        public final static int white_color=0x7f0b012a;

        static {
            // Run once, when ColorRes is initialized; discovery_tab and discovery_tab_current get
            // consecutive values just below uikit_B_A at 0x7f0b0172.
            discovery_tab=0x7f0b0170;
            discovery_tab_current=0x7f0b0171;
        }
    }
}
