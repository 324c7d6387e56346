/*
 * One entry of an update answer; getFromLibrary parses view into a component when a component's
 * type matches name.
 */
package com.taobao.weapp.component.library;

import java.io.Serializable;

/**
 * One module of the component library: the type name it is used under, its description (a
 * component as JSON text) and its check value.
 */
public class WeAppModuleUpdateDO implements Serializable {
    public String name;
    public String view;
    public String verify;
}
