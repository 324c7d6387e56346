/*
 * Holds every part a shared message can have in plain fields, with one int code for its kind. The
 * is* methods only set that code and the setters only store their argument, so parts of other
 * kinds may stay set and nothing here checks them.
 */
package com.selrovel.openapi.message;

import android.graphics.Bitmap;

/**
 * One message to share. isMessageText / isMessageImage / isMessageComponent mark which kind it is
 * (LWAPIFactory calls one of them on each new message); the setters fill its parts.
 */
public class LWMessage implements IILWMessage, IMessageComponent {
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_COMPONENT = 3;

    /**
     * Stays 0, which matches none of the three codes, until one of the is* methods runs; calling
     * another one later replaces the kind.
     */
    private int messageType;
    private String messageTitle;
    private String messageText;
    private String messageLinkUrl;
    /**
     * Thumbnail given as a file path; messageImageThumbBMP holds one as a bitmap, and both can be
     * set at once.
     */
    private String messageImageThumbPath;
    private String messageImageURL;
    private String messageChat;
    private Bitmap messageImageThumbBMP;
    private String messageSource;
    private String shareType;

    public void isMessageText() {
        messageType = TYPE_TEXT;
    }

    public void isMessageImage() {
        messageType = TYPE_IMAGE;
    }

    public void isMessageComponent() {
        messageType = TYPE_COMPONENT;
    }

    @Override
    public void setMessageTitle(String title) {
        messageTitle = title;
    }

    @Override
    public void setMessageText(String text) {
        messageText = text;
    }

    @Override
    public void setMessageLinkUrl(String url) {
        messageLinkUrl = url;
    }

    @Override
    public void setMessageImageThumbPath(String path) {
        messageImageThumbPath = path;
    }

    @Override
    public void setMessageImageURL(String url) {
        messageImageURL = url;
    }

    @Override
    public void setMessageChat(String chat) {
        messageChat = chat;
    }

    @Override
    public void setMessageImageThumbBMP(Bitmap thumb) {
        messageImageThumbBMP = thumb;
    }

    public void setMesssageSource(String source) {
        messageSource = source;
    }

    public void setShareType(String type) {
        shareType = type;
    }
}
