/*
 * Component that adds one public url string to the fields it takes from BaseComponent.
 */
package com.taobao.tao.detail.component;

import com.taobao.detail.domain.component.BaseComponent;

public class LinkComponent extends BaseComponent{
	public String url;
}
