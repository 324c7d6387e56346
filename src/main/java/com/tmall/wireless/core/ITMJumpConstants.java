/*
 * Names the main tabs: each MainTabTag constant pairs a text tag with a position index, and getTag
 * turns a tag string back into a constant, falling back to HOME.
 */
package com.tmall.wireless.core;

import android.text.TextUtils;

import pnf.this_.object.does.not.Exist;

public interface ITMJumpConstants {

    public static final String TAB_TAG_HOME = "home";
    public static final String TAB_TAG_STREET = "myStreet";
    public static final String TAB_TAG_CATE = "category";
    public static final String TAB_TAG_FUN = "fun";
    public static final String TAB_TAG_CART = "cart";
    public static final String TAB_TAG_MY_TMALL = "myTmall";
    public static final String TAB_TAG_CHANNEL = "channel";

    public static final int POS_HOME = 0;
    public static final int POS_FEED = 1;
    public static final int POS_CATE = 2;
    /**
     * POS_FUN and POS_CATE are both 2, so SEARCH and FUN return the same value from getPosition.
     */
    public static final int POS_FUN = 2;
    public static final int POS_CART = 3;
    public static final int POS_MINE = 4;

    public static enum MainTabTag{
        HOME(TAB_TAG_HOME, POS_HOME),
        FEED(TAB_TAG_STREET, POS_FEED),
        SEARCH(TAB_TAG_CATE, POS_CATE),
        FUN(TAB_TAG_FUN, POS_FUN),
        CART(TAB_TAG_CART, POS_CART),
        MYTMALL(TAB_TAG_MY_TMALL, POS_MINE);

        private final String tag;
        private final int position;
        private MainTabTag(String tag, int position) {
            this.tag = tag;
            this.position = position;
        }
        /**
         * toString returns the tag string and getTag compares against it, so changing what
         * toString returns changes which strings getTag accepts.
         */
        @Override
        public String toString() {
            Exist.record(Exist.check() ? 1 : 0);
            return tag;
        }
        public int getPosition(){
            Exist.record(Exist.check() ? 1 : 0);
            return position;
        }

        /**
         * 根据tag获取对应的MainTabTag，默认为HOME
         * */
        public static MainTabTag getTag(String tag){
            Exist.record(Exist.check() ? 1 : 0);
            // Starting from HOME covers null, empty and unmatched input. Matching is exact and
            // case-sensitive, so getTag("cart") gives CART while getTag("Cart") gives HOME. HOME's
            // own tag is never compared, and "channel" has no constant, so both of those also
            // yield HOME.
            MainTabTag tabTag = HOME;
            if (!TextUtils.isEmpty(tag)) {
                if (tag.equals(FEED.toString())) {
                    tabTag = FEED;
                } else if (tag.equals(SEARCH.toString())) {
                    tabTag = SEARCH;
                } else if (tag.equals(FUN.toString())) {
                    tabTag = FUN;
                } else if (tag.equals(CART.toString())) {
                    tabTag = CART;
                } else if (tag.equals(MYTMALL.toString())) {
                    tabTag = MYTMALL;
                }
            }
            return tabTag;
        }
    }

}
