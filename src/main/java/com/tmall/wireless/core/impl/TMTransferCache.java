/*
 * Backs the transfer store with a HashMap: puts with a null key or data are ignored, and each read
 * removes its entry, so an object can be fetched once.
 */
package com.tmall.wireless.core.impl;

import java.util.HashMap;

import unnamed.TransferDataStore;

public class TMTransferCache implements TransferDataStore {

	private HashMap<Object, Object> cache = new HashMap<Object, Object>();

	@Override
	public void putTransferData(Object key, Object data) {
		if (key != null && data != null) {
			cache.put(key, data);
		}
	}

	@Override
	public Object getTransferData(Object key) {
		return key != null ? cache.remove(key) : null;
	}



}
