/*
 * Parsed from the gateway's JSON answer and handed whole to the cache adapter, which stores the
 * modules and the new check value.
 */
package com.taobao.weapp.component.library;

import java.io.Serializable;
import java.util.List;

/**
 * The gateway's answer to a component library update: the changed modules and the library's new
 * check value.
 */
public class WeAppComponentLibraryUpdateResponse implements Serializable {
    public List<WeAppModuleUpdateDO> modules;
    public String verify;
}
