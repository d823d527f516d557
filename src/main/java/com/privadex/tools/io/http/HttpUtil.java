/*
 * Sends GET or POST requests built from a RequestBean through one pooled Apache HttpClient and
 * returns a ResponseBean. The one instance is created when the class loads, and its constructor
 * builds the pool and the client. execute turns the bean into an HttpGet or HttpPost, applies
 * timeouts and charset, sends it, and reads the body only on status 200. The connection is
 * released in the finally block on every path that sends a request. Failures are logged and
 * reported as status code 0 rather than thrown.
 */
package com.privadex.tools.io.http;

import com.privadex.tools.utils.Exceptions;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUtil {
    private final static Logger log = LoggerFactory.getLogger(HttpUtil.class);
    /**
     * Eager singleton, and its constructor assigns the static httpClient, so the client exists
     * before any caller can reach getInstance.
     */
    private static HttpUtil instance = new HttpUtil();
    private int defaultMaxTotalConn = 200;
    private int defaultMaxConnPerHost = 30;
    private int defaultConnectionTimeout = 8000;
    private int defaultSocketTimeout = 30000;
    private HttpClientConnectionManager connectionManager;
    private static CloseableHttpClient httpClient;
    private static String DEFAULT_CHARSET = "UTF-8";

    private HttpUtil() {
        // The pool allows at most 200 open connections in all and 30 to any one host.
        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
        cm.setMaxTotal(defaultMaxTotalConn);
        cm.setDefaultMaxPerRoute(defaultMaxConnPerHost);
        connectionManager = cm;
        HttpRequestRetryHandler httpRequestRetryHandler = new HttpRequestRetryHandler() {
            public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
                // HttpClient passes the number of executions so far, so failures at counts 1 and 2
                // may retry and the third failure stops: at most three attempts.
                if (executionCount >= 3) {// 如果超过最大重试次数,那么就不要继续了
                    return false;
                }
                if (exception instanceof NoHttpResponseException) {// 如果服务器丢掉了连接,那么就重试
                    return true;
                }
                if (exception instanceof SSLHandshakeException) {// 不要重试SSL握手异常
                    return false;
                }
                // Requests that carry a body, such as POST, are not retried for other IO errors,
                // while GET requests are.
                HttpRequest request = (HttpRequest) context.getAttribute(HttpCoreContext.HTTP_REQUEST);
                boolean idempotent = !(request instanceof HttpEntityEnclosingRequest);
                if (idempotent) {// 如果请求被认为是幂等的,那么就重试
                    return true;
                }
                return false;
            }
        };

        httpClient = HttpClients.custom().setRetryHandler(httpRequestRetryHandler).setConnectionManager(connectionManager).build();
    }

    public static HttpUtil getInstance() {
        return instance;
    }

    public ResponseBean execute(RequestBean request) {
        // Zero or negative timeouts fall back to the defaults: the RequestBean default of -1 gives
        // 8000 ms to connect and 30000 ms between reads.
        int connectionTimeout = request.getConnectTimeout() > 0 ? request.getConnectTimeout() : defaultConnectionTimeout;
        int socketTimeout = request.getSocketTimeout() > 0 ? request.getSocketTimeout() : defaultSocketTimeout;
        RequestConfig.Builder builder = RequestConfig.custom().setConnectTimeout(connectionTimeout).setSocketTimeout(socketTimeout);
        RequestConfig rquestConfig = builder.build();
        String charset = request.getCharset();
        // The charset encodes the POST form and decodes a STRING result.
        charset = charset == null ? DEFAULT_CHARSET : charset;

        HttpRequestBase httpRequest = null;
        // The method is matched exactly, so "get" or "PUT" reaches the RuntimeException below.
        if (request.getMethod().equals("GET")) {
            try {
                // For GET, every parameter is appended to the URL's query string; a malformed URL
                // becomes an IllegalArgumentException.
                URIBuilder uriBuilder = new URIBuilder(request.getUrl());
                if (null != request.getParameters() && request.getParameters().size() > 0) {
                    for (Map.Entry<String, String> entry : request.getParameters().entrySet()) {
                        uriBuilder.addParameter(entry.getKey(), entry.getValue());
                    }
                }
                URI uri = uriBuilder.build();
                httpRequest = new HttpGet(uri);
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("url格式错误：" + request.getUrl(), e);
            }
        } else if (request.getMethod().equals("POST")) {
            HttpPost post = new HttpPost(request.getUrl());
            post.addHeader("Content-Type", "application/x-www-form-urlencoded; text/html; charset=" + charset);
            // A null map sends no body, while an empty map sends an empty form entity.
            if (request.getParameters() != null) {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                if (request.getParameters().size() > 0) {
                    for (Map.Entry<String, String> entry : request.getParameters().entrySet()) {
                        params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
                    }
                }
                post.setEntity(new UrlEncodedFormEntity(params, Charset.forName(charset)));

            }
            httpRequest = post;
        } else {
            throw new RuntimeException("其他请求模式暂未实现");
        }

        // The User-Agent header and the timeouts apply to GET and POST alike.
        httpRequest.addHeader("User-Agent", "Mozilla/4.0");
        httpRequest.setConfig(rquestConfig);

        ResponseBean retResponse = new ResponseBean();
        HttpEntity entity = null;
        log.debug(httpRequest.getRequestLine().toString());
        CloseableHttpResponse response = null;
        try {
            response = httpClient.execute(httpRequest);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            retResponse.setStatusCode(statusCode);
            // Only status 200 fills the body, content type and headers; any other status returns
            // just its code, with every result field left null.
            if (HttpStatus.SC_OK == statusCode) {
                entity = response.getEntity();
                if (entity != null) {
                    retResponse.setContentType(ContentType.getOrDefault(entity));
                    // With INPUT_STREAM and no handler, the body is left unread and no result is
                    // stored.
                    if (request.getResultType().equals(HttpResultType.STRING)) {
                        retResponse.setStringResult(EntityUtils.toString(entity, charset));
                    } else if (request.getResultType().equals(HttpResultType.BYTES)) {
                        retResponse.setByteResult(EntityUtils.toByteArray(entity));
                    } else if (request.getResultType().equals(HttpResultType.INPUT_STREAM) && request.getStreamHandler() != null) {
                        // The handler must finish reading inside doExecute, since the connection
                        // is released in the finally block once execute returns.
                        request.getStreamHandler().doExecute(entity.getContent());
                    }
                    // Headers are kept only when a 200 response has an entity.
                    HeaderElementIterator it = new BasicHeaderElementIterator(response.headerIterator());
                    retResponse.setHeaderElementIterator(it);
                }
            }
        } catch (Exception e) {
            // Status 0 tells the caller that no whole response arrived, also when the failure came
            // after a 200 status line.
            retResponse.setStatusCode(0);
            log.error("HttpUtil execute url {}\n error:{}", httpRequest.getURI().toString(), Exceptions.getStackTraceAsString(e));
        } finally {
            if (httpRequest != null) {
                // Returns the connection to the pool, after which a stream handed to a
                // StreamHandler can no longer be read.
                httpRequest.releaseConnection();
            }
        }
        return retResponse;
    }


}
