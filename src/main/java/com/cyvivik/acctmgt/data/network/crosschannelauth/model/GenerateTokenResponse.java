/*
 * Response for the token call. The GenerateToken payload sits in data, while notifications and the
 * clientErrorException flag go to the MicroServiceResponse base.
 */
package com.cyvivik.acctmgt.data.network.crosschannelauth.model;

import com.cyvivik.acctmgt.data.network.crosschannelauth.model.property.GenerateToken;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class GenerateTokenResponse extends MicroServiceResponse {

    /**
     * Package-visible and not final. Nothing guards against null, and getData returns whatever was
     * stored.
     */
    GenerateToken data;

    public GenerateTokenResponse(GenerateToken data, Notifications notifications, boolean clientErrorException){
        super(notifications, clientErrorException);
        this.data =  data;
    }

    public GenerateToken getData() {
        return data;
    }
}
