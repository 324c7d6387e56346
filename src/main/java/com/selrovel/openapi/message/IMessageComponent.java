/*
 * LWMessage implements this together with IILWMessage, so the text, image URL and thumbnail path
 * setters named in both write the same fields.
 */
package com.selrovel.openapi.message;

import android.graphics.Bitmap;

/**
 * The parts of a component message (a card with title, text, link and pictures).
 */
public interface IMessageComponent {

    void setMessageTitle(String title);

    void setMessageText(String text);

    void setMessageLinkUrl(String url);

    void setMessageImageThumbPath(String path);

    void setMessageImageURL(String url);

    void setMessageChat(String chat);

    void setMessageImageThumbBMP(Bitmap thumb);
}
