/*
 * Setters for the parts of a plain text or image message.
 */
package com.selrovel.openapi.message;

/**
 * A message to share: text, image or a component (title, text, link, pictures).
 */
public interface IILWMessage {

    void setMessageText(String text);

    void setMessageImageURL(String url);

    void setMessageImageThumbPath(String path);
}
