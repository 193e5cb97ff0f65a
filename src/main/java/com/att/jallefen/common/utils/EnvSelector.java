/*
 * Holds one shared, reassignable EnvLogicEndPoint, which starts as an AuthEndpointProvider built
 * with 0.
 */
package com.att.jallefen.common.utils;

import com.att.halox.common.utils.AuthEndpointProvider;
import com.att.halox.common.utils.EnvLogicEndPoint;

public  class EnvSelector {

    public static EnvLogicEndPoint endPoint = new AuthEndpointProvider(0);
}
