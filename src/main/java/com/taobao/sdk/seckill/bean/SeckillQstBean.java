/*
 * Serializable question payload, so it can travel as an intent extra to the answer activity. It
 * carries login state, server time, the question text, its signature, the answer length, the tip
 * and two key strings. Every accessor is a plain field read or write except getTip, which splits
 * the stored tip into one-character strings.
 */
package com.taobao.sdk.seckill.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题bean.
 */
public class SeckillQstBean implements Serializable {

    /** 是否已登录 */
    private boolean lgin;

    /** 服务器当前时间 */
    private long now;

    /** 问题题目 */
    private String qst;

    /** 签名 */
    private String sign;

    private int sku;

    /** 答案个数 */
    private int len;

    private int stock;

    /** 提示字符串 */
    private String tip;

    /** 秒杀商品可否购买key */
    private String timk;

    /** 秒杀商品购买排到key */
    private String timkn;

	public boolean isLgin() {
		return lgin;
	}

	public void setLgin(boolean lgin) {
		this.lgin = lgin;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getQst() {
		return qst;
	}

	public void setQst(String qst) {
		this.qst = qst;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public long getNow() {
		return now;
	}

	public void setNow(long now) {
		this.now = now;
	}

	/**
	 * Trims the tip and returns one string per character, so " ab c " becomes ["a", "b", " ",
	 * "c"]; a null tip returns null, and a blank tip returns an empty list.
	 */
	public List<String> getTip() {
		if (tip != null) {
			char[] chars = tip.trim().toCharArray();
			if (chars != null) {
				List<String> tipList = new ArrayList<String>();
				for (char t : chars) {
					tipList.add(String.valueOf(t));
				}
				return tipList;
			}
		}
		return null;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public int getSku() {
		return sku;
	}

	public void setSku(int sku) {
		this.sku = sku;
	}

	public String getTimk() {
		return timk;
	}

	public void setTimk(String timk) {
		this.timk = timk;
	}

	public String getTimkn() {
		return timkn;
	}

	public void setTimkn(String timkn) {
		this.timkn = timkn;
	}
    
}
