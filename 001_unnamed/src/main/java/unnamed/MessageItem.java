package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * 消息对象
 * 
 * 
 */
public class MessageItem extends DataBase {
    private int messageId;//消息id
    private String title;//标题
    /**
     * detail, time and messageNum default to non-null values, so getters return "" or "0" until
     * set. title and messageCategoryId stay null until set.
     */
    private String detail = "";//内容
    private String time = "";//发布时间
    private int icon;//图标
    /**
     * The count is held as text, with "0" as the default.
     */
    private String messageNum = "0";//消息数
    private String messageCategoryId;
    
    public String getMessageCategoryId() {
    	Exist.mark(Exist.check() ? 1 : 0);
		return messageCategoryId;
	}

	public void setMessageCategoryId(String messageCategoryId) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.messageCategoryId = messageCategoryId;
	}

	public void setMessageId(int messageId) {
    	Exist.mark(Exist.check() ? 1 : 0);
		this.messageId = messageId;
	}

	public String getTitle() {
    	Exist.mark(Exist.check() ? 1 : 0);
		return title;
	}

	public void setTitle(String title) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.title = title;
	}

	public String getDetail() {
		Exist.mark(Exist.check() ? 1 : 0);
		return detail;
	}

	public void setDetail(String detail) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.detail = detail;
	}

	public String getTime() {
		Exist.mark(Exist.check() ? 1 : 0);
		return time;
	}

	public void setTime(String time) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.time = time;
	}

	public int getIcon() {
		Exist.mark(Exist.check() ? 1 : 0);
		return icon;
	}

	public void setIcon(int icon) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.icon = icon;
	}

	public String getMessageNum() {
		Exist.mark(Exist.check() ? 1 : 0);
		return messageNum;
	}

	public void setMessageNum(String messageNum) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.messageNum = messageNum;
	}
    
}
