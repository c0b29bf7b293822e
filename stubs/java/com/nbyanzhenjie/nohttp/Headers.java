// Stand-in for NoHttp's Headers: only the type is used (DownloadListener.onStart), no member is read.
package com.nbyanzhenjie.nohttp;

public class Headers {
}
