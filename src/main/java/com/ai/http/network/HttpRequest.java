/*
 * Describes one HTTP call: method, URL, headers, body, timeout, redirect and cache settings, and
 * the expected response type, plus a stack of interceptors and an abort flag. Callers fill a
 * Builder through chained setters and call build(), which hands the Builder to the private
 * constructor to copy each field across. After that, interceptors are taken off the stack one at a
 * time with popInterceptor or inspected with peekInterceptor. Any thread can call abort to mark
 * the request so that isAborted reports true.
 */
package com.ai.http.network;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class HttpRequest<T> {
    private String method;
    private String userAgent;
    private Map<String, String> headers;
    /**
     * Last in, first out: the interceptor added most recently is the one returned first by
     * peekInterceptor and popInterceptor. Stays null until an interceptor is added, either here or
     * through the Builder.
     */
    private Stack<Interceptor> interceptors;
    private Object body;
    private InputStream inputStream;
    /**
     * Held in an AtomicBoolean so a flag set by abort on one thread is seen by isAborted on
     * another; nothing in this class clears it once set.
     */
    private AtomicBoolean aborted = new AtomicBoolean(false);
    private Class<T> responseType;
    private Map<String, String> params;
    private String url;
    private String contentType;
    private boolean useCache = false;
    private int redirectLimit;
    private boolean followRedirects = true;
    int retryCount;
    private int timeout;
    private Object tag;
    private int bufferSize;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Same as new Builder<T>(responseType); the method starts as GET until method(...) changes it.
     */
    public static <T> Builder<T> builder(Class<T> responseType) {
        return new Builder<T>(responseType);
    }


    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * Creates the stack on first use and puts the interceptor on top, so with A then B added,
     * popInterceptor returns B first; a null argument is ignored and the request is returned for
     * chaining.
     */
    public HttpRequest addInterceptor(Interceptor<T> interceptor) {
        if (interceptor != null) {
            if (interceptors == null) {
                interceptors = new Stack<Interceptor>();
            }
            this.interceptors.add(interceptor);
        }
        return this;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }


    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Copies the Builder's references, not their contents, so the request shares the Builder's
     * headers map, params map and interceptor stack; popping an interceptor here also removes it
     * from any other request built from the same Builder.
     */
    private HttpRequest(Builder<T> builder) {
        this.tag = builder.tag;
        this.url = builder.url;
        this.interceptors = (Stack) builder.interceptors;
        this.responseType = builder.responseType;
        this.method = builder.method;
        this.timeout = builder.timeout;
        this.userAgent = builder.userAgent;
        this.body = builder.body;
        this.headers = builder.headers;
        this.retryCount = builder.retryCount;
        this.contentType = builder.contentType;
        this.params = builder.params;
        this.gzipEnabled = builder.gzipEnabled;
        this.bufferSize = builder.bufferSize;
        this.redirectLimit = builder.redirectLimit;
        this.followRedirects = builder.followRedirects;
        this.useCache = builder.useCache;
    }

    public Class<T> getResponseType() {
        return responseType;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Removes and returns the top interceptor, or returns null when none was ever added or all
     * have already been popped.
     */
    public Interceptor popInterceptor() {
        if (interceptors != null && !interceptors.empty()) {
            return interceptors.pop();
        }
        return null;
    }

    /**
     * Like popInterceptor but leaves the interceptor on the stack.
     */
    public Interceptor peekInterceptor() {
        if (interceptors != null && !interceptors.empty()) {
            return interceptors.peek();
        }
        return null;
    }

    public Object getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Stack<Interceptor> getInterceptors() {
        return interceptors;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void abort() {
        aborted.set(true);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRedirectLimit() {
        return redirectLimit;
    }

    public boolean isAborted() {
        return aborted != null && aborted.get();
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isUseCache() {
        return useCache;
    }

    private boolean gzipEnabled;

    public static class Builder<T> {
        private boolean followRedirects = true;
        private String method;
        private HashMap<String, String> headers;
        private int timeout;
        private String url;
        private String userAgent;
        private Object tag;

        private int retryCount;

        private String contentType;
        private Class responseType;
        private Stack<Interceptor<T>> interceptors;
        private int redirectLimit;

        private HashMap<String, String> params;
        private boolean gzipEnabled;
        private Object body;
        private boolean useCache = false;
        private int bufferSize;

        /**
         * Leaves responseType null until responseType(...) is called.
         */
        public Builder() {
            this.method = "GET";
        }

        public Builder(Class<T> responseType) {
            this.responseType = responseType;
            this.method = "GET";
        }

        public Builder<T> timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Pushes in call order, so the last interceptor added sits on top and is popped first;
         * null is skipped.
         */
        public Builder<T> addInterceptor(Interceptor<T> interceptor) {
            if (interceptor != null) {
                if (interceptors == null) {
                    interceptors = new Stack<Interceptor<T>>();
                }
                interceptors.push(interceptor);
            }
            return this;
        }

        /**
         * Stored in a raw Class field, so the argument is not checked against T.
         */
        public Builder<T> responseType(Class<? extends Object> responseType) {
            this.responseType = responseType;
            return this;
        }


        public Builder<T> body(Object body) {
            this.body = body;
            return this;
        }

        /**
         * Target url to HttpRequest.
         *
         * @param url target url
         * @return Builder
         */
        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        /**
         * The map is created on first use, so getHeaders on the built request returns null if this
         * was never called; a repeated key replaces the earlier value, e.g. setting Accept twice
         * keeps only the second.
         */
        public Builder<T> header(String key, String value) {
            if (headers == null) {
                headers = new HashMap<String, String>();
            }
            this.headers.put(key, value);
            return this;
        }

        public Builder<T> followRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        /**
         * May be called more than once; each request it returns shares this Builder's maps and
         * interceptor stack.
         */
        public HttpRequest<T> build() {
            return new HttpRequest<T>(this);
        }

        /**
         * Negative values are clamped to 0, so redirectLimit(-3) stores 0.
         */
        public Builder<T> redirectLimit(int redirectLimit) {
            this.redirectLimit = redirectLimit;
            if (this.redirectLimit < 0) {
                this.redirectLimit = 0;
            }
            return this;
        }

        /**
         * set the request method('GET' , 'POST', 'PUT').
         *
         * @param method method
         * @return Builder
         */
        public Builder<T> method(String method) {
            this.method = method;
            return this;
        }

        public Builder<T> useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public Builder<T> bufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public Builder<T> contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }
    }
}
