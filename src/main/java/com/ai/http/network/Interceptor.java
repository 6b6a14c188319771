/*
 * Declares an empty generic interface with no methods to implement.
 */
package com.ai.http.network;

public interface Interceptor<T> {
}
