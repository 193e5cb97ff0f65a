/*
 * Tells the ObjectResponse base which classes to parse replies into, chosen by the mode fixed at
 * construction.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.DefaultFailObject;
import com.att.halox.common.beans.UserInfor;
import com.att.halox.common.core.ObjectResponse;
import com.att.halox.common.core.UniversalCallBack;

public final class TypedObjectResponse extends ObjectResponse{
    public final int mode;

    public TypedObjectResponse(final UniversalCallBack universalCallBack, int s){
        super(universalCallBack);
        mode = s;
    }

    /**
     * Every mode, including unlisted values, maps failures to DefaultFailObject.
     */
    @Override
    public final Class getOnFailedInstance(){
        switch (mode){
            case 0:
                return DefaultFailObject.class;
            default:
                return DefaultFailObject.class;
            case 1:
                return DefaultFailObject.class;
            case 2:
                return DefaultFailObject.class;
        }
    }
    /**
     * Mode 1 parses success replies as UserInfor. Modes 0 and 2, and any other value, use
     * AuthsvcResponse.
     */
    @Override
    public final Class getOnSuccessInstance(){
        switch (mode){
            case 0:
                return AuthsvcResponse.class;
            case 1:
                return UserInfor.class;
            default:
                return AuthsvcResponse.class;
            case 2:
                return AuthsvcResponse.class;
        }
    }


}
