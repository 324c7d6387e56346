/*
 * Builds the SDK's entry objects. createLWAPI returns LWAPI.getInstance(). Each message method
 * creates a new LWMessage, fills the fields for one message kind (text, image or component), and
 * returns it as an IILWMessage.
 */
package com.selrovel.openapi;

import android.graphics.Bitmap;

import com.selrovel.openapi.message.IILWMessage;
import com.selrovel.openapi.message.IMessageComponent;
import com.selrovel.openapi.message.LWMessage;

public class LWAPIFactory {

    /**
     * Hands back whatever LWAPI.getInstance() supplies rather than constructing an LWAPI here.
     */
    public static ILWAPI createLWAPI(){

        return LWAPI.getInstance();
    };

    public static IILWMessage createTextMessage(String msgContent){

        LWMessage message = new LWMessage();
        message.isMessageText();
        message.setMessageText(msgContent);

        return message;

    };

    /**
     * The thumbnail argument goes through setMessageImageThumbPath, so it is stored as a path
     * string next to the full image URL.
     */
    public static IILWMessage createImageMessage(String msgImageURL, String msgImageThumbURL){

        LWMessage message = new LWMessage();
        message.isMessageImage();
        message.setMessageImageURL(msgImageURL);
        message.setMessageImageThumbPath(msgImageThumbURL);

        return message;

    };

    public static IILWMessage createComMessage(String msgTitle,String msgContent,
            String msgChat,String msgLinkUrl,Bitmap thumbBMP,String msgImageThumbURL,String msgImageURL,
            String msgSource,String msgShareType){

        // One LWMessage object is used through three types: IILWMessage for the return value,
        // IMessageComponent for the shared content fields, and LWMessage itself for the source and
        // share type.
        LWMessage message = new LWMessage();
        IILWMessage theMessage = message;
        message.isMessageComponent();

        IMessageComponent component = message;

        component.setMessageTitle(msgTitle);
        component.setMessageText(msgContent);
        component.setMessageLinkUrl(msgLinkUrl);
        component.setMessageImageThumbPath(msgImageThumbURL);
        component.setMessageImageURL(msgImageURL);
        component.setMessageChat(msgChat);
        component.setMessageImageThumbBMP(thumbBMP);
        message.setMesssageSource(msgSource);
        message.setShareType(msgShareType);

        return theMessage;

    };

}
