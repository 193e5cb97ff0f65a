package com.att.jallefen.common.utils;

import com.att.halox.common.utils.AuthEndpointProvider;

public  class EnvSelector {

    public static EnvLogicEndPoint endPoint = new AuthEndpointProvider(0);
}
