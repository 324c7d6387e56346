/*
 * Holds one message entry as plain fields with accessors; detail and time default to empty strings
 * and the message count to "0".
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * 消息对象
 * 
 * 
 */
public class MessageItem extends DataBase {
    private int messageId;//消息id
    /**
     * No default, so getTitle returns null until setTitle is called.
     */
    private String title;//标题
    private String detail = "";//内容
    private String time = "";//发布时间
    private int icon;//图标
    /**
     * Kept as text rather than a number, starting at "0".
     */
    private String messageNum = "0";//消息数
    /**
     * No default, so it stays null until setMessageCategoryId is called.
     */
    private String messageCategoryId;
    
    public String getMessageCategoryId() {
    	Exist.b(Exist.a() ? 1 : 0);
		return messageCategoryId;
	}

	public void setMessageCategoryId(String messageCategoryId) {
		Exist.b(Exist.a() ? 1 : 0);
		this.messageCategoryId = messageCategoryId;
	}

	public void setMessageId(int messageId) {
    	Exist.b(Exist.a() ? 1 : 0);
		this.messageId = messageId;
	}

	public String getTitle() {
    	Exist.b(Exist.a() ? 1 : 0);
		return title;
	}

	public void setTitle(String title) {
		Exist.b(Exist.a() ? 1 : 0);
		this.title = title;
	}

	public String getDetail() {
		Exist.b(Exist.a() ? 1 : 0);
		return detail;
	}

	public void setDetail(String detail) {
		Exist.b(Exist.a() ? 1 : 0);
		this.detail = detail;
	}

	public String getTime() {
		Exist.b(Exist.a() ? 1 : 0);
		return time;
	}

	public void setTime(String time) {
		Exist.b(Exist.a() ? 1 : 0);
		this.time = time;
	}

	public int getIcon() {
		Exist.b(Exist.a() ? 1 : 0);
		return icon;
	}

	public void setIcon(int icon) {
		Exist.b(Exist.a() ? 1 : 0);
		this.icon = icon;
	}

	public String getMessageNum() {
		Exist.b(Exist.a() ? 1 : 0);
		return messageNum;
	}

	public void setMessageNum(String messageNum) {
		Exist.b(Exist.a() ? 1 : 0);
		this.messageNum = messageNum;
	}
    
}
