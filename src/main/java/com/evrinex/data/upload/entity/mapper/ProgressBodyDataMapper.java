/*
 * Converts a core ProgressRequestBody into the data layer's ProgressBody, passing along its file,
 * listener and mime type.
 */
package com.evrinex.data.upload.entity.mapper;

import com.evrinex.core.upload.model.ProgressRequestBody;
import com.evrinex.data.upload.entity.ProgressBody;

public class ProgressBodyDataMapper {

    ProgressBodyDataMapper() {
        // empty
    }

    public ProgressBody transform(ProgressRequestBody progressRequestBody) {
        ProgressBody body = null;
        // Yields null for a null request body, or for one whose file has a length of zero.
        if (progressRequestBody != null && progressRequestBody.getFile().length() > 0) {
            body = new ProgressBody(progressRequestBody.getFile(), progressRequestBody
                    .getListener(), progressRequestBody.getMimeType());
        }
        return body;
    }
}
