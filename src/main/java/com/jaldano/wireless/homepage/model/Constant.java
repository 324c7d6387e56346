/*
 * Defines the kinds of row a list can show, each pairing a fixed numeric type code with a display
 * description.
 */
package com.jaldano.wireless.homepage.model;

public class Constant {
	
	public static enum ROWTYPE {
		ACTIVITY(0, "活动页面"),
		TOOL(1, "工具");
		
		private int type;
		private String desc;
		private ROWTYPE(int type, String desc) {
			this.type=type;
			this.desc=desc;
		}

		public String getDesc() {
			return desc;
		}
		public int getType() {
			return type;
		}
	}
	
}
