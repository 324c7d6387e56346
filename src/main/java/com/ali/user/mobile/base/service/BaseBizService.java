/*
 * Builds an RPC proxy at construction for the interface given as the subclass's type argument,
 * using the default RpcManager, and keeps it in mRpcInterface.
 */
package com.ali.user.mobile.base.service;

import com.ali.user.mobile.rpc.RpcManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBizService<T> {
    protected RpcManager mRpcManager =  RpcManager.getDefaultManager();
    protected  T mRpcInterface;

    public BaseBizService(){

        // The RPC interface is the single type argument given by the subclass
        final Type mySuperType = getClass().getGenericSuperclass();
        // The direct superclass must be parameterized; a subclass that leaves it raw makes this
        // cast throw ClassCastException.
        final Type[] mySuperTypeArgs = ((ParameterizedType) mySuperType).getActualTypeArguments();
        if(mySuperTypeArgs.length!=1){
            throw new IllegalArgumentException("only and must set one type interface for the this rpc class");
        }
        Type generic = mySuperTypeArgs[0];
        // The type argument must be a plain class, not a generic type, for this cast to hold.
        mRpcInterface = (T)mRpcManager.getRpcProxy((Class)generic);
    }

}
