// Stand-in for the maker's push SDK (outside code, com.taobao.agoo): the answer to binding or
// removing a user alias.
package com.taobao.agoo;

public interface IBindAlias {
    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
