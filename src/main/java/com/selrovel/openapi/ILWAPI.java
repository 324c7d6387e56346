package com.selrovel.openapi;

/**
 * The open API through which the app hands shares to the chat app; LWAPIFactory.createLWAPI gives
 * the shared instance.
 */
public interface ILWAPI {
}
