/*
 * Builds a GET request that needs a session and asks for one type of content page. It adds an "id"
 * param chosen by content type and by whether the app runs in the test environment. The id is
 * added once in the constructor and again each time setType is called.
 */
package com.tmall.wireless.network.ya;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

import pnf.this_.object.does.not.Exist;

import unnamed.AccountService;

public class TMTmsContentRequest extends TMNetCorenetBaseRequest {
    public static final int TYPE_HOME_PAGE_SETTING = 0;
    public static final int TYPE_PAGE_TMALL_ACTIVITY = 1;
    public static final int TYPE_DOMAIN_LIST = 2;
    public static final int TYPE_HOT_SEARCH_KEYWORD = 3;
    public static final int TYPE_TMALL_WORDING_CONFIG = 4;

    // page ids per type: test environment first, other environments second
    private String[][] pageIdMap = new String[][] {
        { "690352", "690334" },
        { "761720", "761719" },
        { "764488", "764485" },
        { "399355", "310286" },
        { "953458", "953458" },
        { "990524", "990605" }
    };

    private int mType;

    public TMTmsContentRequest() {
        super("oss.tmsContent", "*");
        setHttpType(TMNetHttpType.GET);
        setNeedSession(true);
        // Field initializers have already filled pageIdMap here, and mType is still 0, so the id
        // for type 0 is added.
        addParam();
    }

    public int getType() {
        Exist.b(Exist.a() ? 1 : 0);
        return mType;
    }

    public void setType(int type) {
        Exist.b(Exist.a() ? 1 : 0);
        this.mType = type;
        addParam();
    }

    private void addParam() {
        Exist.b(Exist.a() ? 1 : 0);
        // Column 0 is used in the test environment and column 1 in any other.
        int index = AccountService.get().getConfigurationManager().getAppEnvironment() == ITMConfigurationManager.AppEnvironment.TEST ? 0 : 1;
        // Types outside 0 to 5, the rows of pageIdMap, add no param. setType(3) outside the test
        // environment adds the second entry of row 3.
        if (mType >= 0 && mType < pageIdMap.length) {
            addDataParam("id", pageIdMap[mType][index]);
        }
    }
}
