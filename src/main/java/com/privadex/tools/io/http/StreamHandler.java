/*
 * Callback that reads the body of a 200 INPUT_STREAM response during HttpUtil.execute.
 */
package com.privadex.tools.io.http;

import java.io.InputStream;

public interface StreamHandler {
    void doExecute(InputStream inputStream);
}
