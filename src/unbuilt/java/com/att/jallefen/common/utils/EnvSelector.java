package com.att.jallefen.common.utils;

public  class EnvSelector {

    public static EnvLogicEndPoint endPoint = new AuthEndpointProvider(0);
}
