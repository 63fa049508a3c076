package com.evrinex.core.common.exception.unauthorized;

/**
 * Told when the server answers a request with 401 Unauthorized.
 */
public interface UnauthorizedExceptionListener {
    void onUnauthorizedException();
}
